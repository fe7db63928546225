package com.galtavel.usga.helper.download

import androidx.lifecycle.MutableLiveData
import java.io.File

/**
 * One file being downloaded from [url] to [file]; its progress is posted to downloadState.
 */
data class DownloadItem(val url: String, val file: File) {
    val downloadState = MutableLiveData<DownloadProgress>()
}
