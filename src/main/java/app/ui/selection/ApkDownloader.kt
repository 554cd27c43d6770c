package app.ui.selection

import okhttp3.OkHttpClient
import java.io.File

/**
 * One OkHttpClient is shared by all downloads.
 */
object ApkDownloader {
    @JvmField val httpClient = OkHttpClient()
    val tag: String = this::class.java.simpleName

    interface DownloadListener {
        /**
         * Percent is bytes read over Content-Length, times 100.
         */
        fun onProgress(percent: Int)
        fun onError(e: Exception)
        fun onSuccess(file: File)
    }
}
