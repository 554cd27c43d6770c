/*
 * Receives the OkHttp response that ApkDownloader starts and streams its body into app_new.apk in
 * the app cache directory, replacing any earlier file. It reports percent progress, the finished
 * file or any exception to the DownloadListener. Both methods run on OkHttp's background thread,
 * so listener code that touches views must switch threads itself.
 */
package app.ui.selection

import android.util.Log
import com.blankj.utilcode.util.Utils
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class ApkDownloadCallback(private val listener: ApkDownloader.DownloadListener) : Callback {
    override fun onResponse(call: Call, response: Response) {
        val buf = ByteArray(2048)
        var inputStream: InputStream? = null
        var fileOutputStream: FileOutputStream? = null
        try {
            inputStream = response.body?.byteStream()
            // A null body throws here and is reported through onError. An unknown length of -1
            // only suppresses progress updates.
            val total = response.body?.contentLength()!!

            val saveDirectory = Utils.getApp().cacheDir?.absolutePath ?: ""
            val baseDir = File(saveDirectory, "").absoluteFile
            val targetFile = File(baseDir, "app_new.apk")
            Log.w(ApkDownloader.tag, "最终路径：$targetFile")
            fileOutputStream = FileOutputStream(targetFile)
            var progress = 0L
            while (true) {
                val len = inputStream?.read(buf)!!
                if (len == -1) {
                    break
                }
                fileOutputStream.write(buf, 0, len)
                progress += len
                if (total > 0) {
                    // The percent is truncated: 2048 of 10,000 bytes gives 20.
                    listener.onProgress((progress * 1f / total * 100).toInt())
                }
            }
            fileOutputStream.flush()
            // Called before the finally block closes both streams.
            listener.onSuccess(targetFile)
        } catch (e: Exception) {
            listener.onError(e)
        } finally {
            try {
                inputStream?.close()
                fileOutputStream?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    override fun onFailure(call: Call, e: IOException) {
        e.printStackTrace()
        listener.onError(e)
    }

}
