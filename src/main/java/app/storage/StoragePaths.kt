package app.storage

import com.pelneto.yasibro.AppApplication

/** Where the app keeps its own files (recordings go in folders below it). */
object StoragePaths {
    /** The app's external files folder, or its internal files folder when there is no external one. */
    fun rootDir(): String {
        val context = AppApplication.instance!!
        return (context.getExternalFilesDir(null) ?: context.filesDir).absolutePath
    }
}
