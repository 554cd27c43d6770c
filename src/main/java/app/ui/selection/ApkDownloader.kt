package app.ui.selection

import okhttp3.OkHttpClient
import java.io.File

/**
 * One OkHttpClient is shared by all downloads.
 */
object ApkDownloader {
    @JvmField val httpClient = OkHttpClient()
    val tag: String = this::class.java.simpleName

    /** Downloads [url] in the background (see [ApkDownloadCallback]), reporting to [listener]; [requestTag] tags the request. */
    fun downloadApk(url: String, requestTag: Any?, listener: DownloadListener) {
        httpClient.newCall(okhttp3.Request.Builder().url(url).tag(requestTag).build()).enqueue(ApkDownloadCallback(listener))
    }

    interface DownloadListener {
        /**
         * Percent is bytes read over Content-Length, times 100.
         */
        fun onProgress(percent: Int)
        fun onError(e: Exception)
        fun onSuccess(file: File)
    }
}
