/*
 * Passes ApkDownloader results into an UpdateVersionDialog. Progress moves its seek bar. A failure
 * resets the bar and sets the install button to the retry text, which the dialog checks to start
 * the download again. A success stores the file in apkFile so it can be installed.
 */
package app.clicks

import app.ui.selection.ApkDownloader
import com.blankj.utilcode.util.ToastUtils
import com.pelneto.yasibro.R
import java.io.File

class UpdateDownloadCallback(val dialog: UpdateVersionDialog) : ApkDownloader.DownloadListener {

    override fun onProgress(percent: Int) {
        dialog.binding.seekBar.progress = percent
    }

    override fun onError(e: Exception) {
        ToastUtils.showShort("下载失败")
        dialog.binding.installTextView.setBackgroundResource(R.drawable.big_blue_button_normal_bg)
        dialog.binding.installTextView.text = "重新下载"
        dialog.binding.seekBar.progress = 0
    }

    override fun onSuccess(apkFile: File) {
        dialog.apkFile = apkFile
        dialog.binding.installTextView.setBackgroundResource(R.drawable.big_blue_button_normal_bg)
    }
}
