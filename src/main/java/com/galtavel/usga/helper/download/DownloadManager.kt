package com.galtavel.usga.helper.download

import android.net.Uri
import com.galtavel.usga.helper.util.FileUtils
import java.io.IOException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Downloads a course's files into its folder (FileUtils.basePath), each under the last segment of
 * its URL, e.g. .../data.json to data.json.
 */
class DownloadManager(private val fileUtils: FileUtils) : Downloader {

    private val client = OkHttpClient()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val items = HashMap<String, DownloadItem>()
    private val jobs = HashMap<String, Job>()
    private val progressListeners = HashMap<String, (DownloadProgress) -> Unit>()

    @Volatile
    private var queuePaused = false

    override fun download(url: String): DownloadItem {
        val fileName = Uri.parse(url).lastPathSegment ?: url.substringAfterLast('/')
        val item = DownloadItem(url, fileUtils.getFile(fileName))
        items[url] = item
        jobs[url] = scope.launch { fetch(item) }
        return item
    }

    private suspend fun fetch(item: DownloadItem) {
        while (queuePaused) delay(PAUSE_POLL_MS)
        try {
            client.newCall(Request.Builder().url(item.url).build()).execute().use { response ->
                val body = response.body
                if (!response.isSuccessful || body == null) throw IOException("HTTP ${response.code}")
                val total = body.contentLength()
                var received = 0L
                body.byteStream().use { input ->
                    item.file.outputStream().use { output ->
                        val buffer = ByteArray(BUFFER_SIZE)
                        while (true) {
                            val read = input.read(buffer)
                            currentCoroutineContext().ensureActive()
                            if (read == -1) break
                            output.write(buffer, 0, read)
                            received += read
                            if (total > 0) publish(item, DownloadProgress(DownloadState.DOWNLOADING, (received * 100 / total).toInt()))
                        }
                    }
                }
            }
            publish(item, DownloadProgress(DownloadState.COMPLETED, 100))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            publish(item, DownloadProgress(DownloadState.FAILED))
        }
    }

    private fun publish(item: DownloadItem, progress: DownloadProgress) {
        item.downloadState.postValue(progress)
        progressListeners[item.url]?.invoke(progress)
    }

    override fun onProgressChanged(url: String, function: (DownloadProgress) -> Unit) {
        progressListeners[url] = function
    }

    override fun disposeDownload(url: String) {
        jobs.remove(url)?.cancel()
        items.remove(url)
        progressListeners.remove(url)
    }

    override fun disposeAll() {
        items.keys.toList().forEach { disposeDownload(it) }
    }

    override suspend fun pause(downloadItem: DownloadItem) {
        jobs.remove(downloadItem.url)?.cancel()
    }

    override suspend fun pauseQueue() {
        queuePaused = true
    }

    override suspend fun resumeQueue() {
        queuePaused = false
    }

    private companion object {
        const val BUFFER_SIZE = 8192
        const val PAUSE_POLL_MS = 100L
    }
}
