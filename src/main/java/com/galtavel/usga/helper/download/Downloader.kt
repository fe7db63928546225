/*
 * Declares the operations for starting URL downloads, watching their progress, releasing them, and
 * pausing or resuming a queue.
 */
package com.galtavel.usga.helper.download

interface Downloader {
  fun download(url: String): DownloadItem
  fun onProgressChanged(url: String,function: (DownloadProgress) -> Unit)
  fun disposeDownload(url: String)
  fun disposeAll()
  suspend fun pause(downloadItem: DownloadItem)
  suspend fun pauseQueue()
  suspend fun resumeQueue()
}
