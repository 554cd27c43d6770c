/*
 * Scans a single file path with the system media scanner. Construction connects, the connection
 * callback starts the scan, and completion disconnects and notifies the optional listener.
 */
package app.media

import android.content.Context
import android.media.MediaScannerConnection
import android.net.Uri

class MediaScanner(context: Context, path: String, listener: ScanListener?) : MediaScannerConnection.MediaScannerConnectionClient {
    val scanner: MediaScannerConnection = MediaScannerConnection(context, this)
    val filePath: String = path
    val listener: ScanListener?

    interface ScanListener {
        fun onScanFinish()
    }

    /**
     * Runs after scanner and filePath are initialized and assigns listener before connecting, so
     * the callbacks find it set.
     */
    init {
        this.listener = listener
        scanner.connect()
    }

    override fun onMediaScannerConnected() {
        scanner.scanFile(filePath, null)
    }

    // uri is null when the scan fails
    override fun onScanCompleted(path: String, uri: Uri?) {
        // The listener is told on failure too and receives neither the path nor the uri.
        scanner.disconnect()
        listener?.onScanFinish()
    }
}
