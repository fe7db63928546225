package com.galtavel.usga.helper.download

enum class DownloadState {
    DOWNLOADING, COMPLETED, FAILED
}
