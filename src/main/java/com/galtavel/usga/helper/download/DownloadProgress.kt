package com.galtavel.usga.helper.download

/**
 * State of a download and how much of it has arrived, in percent.
 */
data class DownloadProgress(val state: DownloadState, val percentage: Int = 0)
