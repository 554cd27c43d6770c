/*
 * Shows an app update prompt with release notes, then either downloads an APK from appUrl or, when
 * appUrl is blank, opens the app market page. The caller fills appUrl, updateContent,
 * recommendVersion and forceUpdate before the views are set up. A download runs through
 * ApkDownloader with an UpdateDownloadCallback, which drives the seek bar and sets apkFile.
 * Pressing the install button then checks that the file can be read and starts the system package
 * installer on it. When the dialog closes, onDismissCallback runs.
 */
package app.clicks

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.widget.Checkable
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import app.common.AppUtils
import app.ui.selection.ApkDownloader
import app.config.SystemPrefs
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.StringUtils
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.R
import com.pelneto.yasibro.databinding.FragmentUpdateVersionBinding
import density.dp2px
import com.tbruyelle.rxpermissions3.RxPermissions
import style.applyRoundBackground
import ui.base.BaseDialogFragment
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException

class UpdateVersionDialog : BaseDialogFragment<FragmentUpdateVersionBinding>() {

    /**
     * This is null until a download succeeds. While it is null, the install button does nothing
     * unless it shows the retry label.
     */
    var apkFile: File? = null
    @JvmField var appUrl: String? = null
    var updateContent = ""
    var recommendVersion = ""
    var forceUpdate = false

    var onDismissCallback: (() -> Unit)? = null

    companion object {
        const val FLAG_NONE = 0
    }

    override fun initData() {
        val leftTextView: View = binding.leftTextView
        leftTextView.setOnClickListener { view ->
            Tracker.onClick(view)
            val currentTimeMillis = System.currentTimeMillis()
            // ignores clicks within 300 ms of the previous one
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || leftTextView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                // Records the postponed recommendVersion under a fixed key in SystemPrefs, then
                // closes the dialog.
                SystemPrefs.systemPrefsEditor.putString("lastRecommendUpdateVersionNextTimeClick", recommendVersion).apply()
                dismissAllowingStateLoss()
            }
        }
        val rightTextView: View = binding.rightTextView
        rightTextView.setOnClickListener { view ->
            Tracker.onClick(view)
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || rightTextView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                installOrDownload()
            }
        }
        val installTextView: View = binding.installTextView
        installTextView.setOnClickListener { view ->
            Tracker.onClick(view)
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || installTextView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                // The retry label is the text UpdateDownloadCallback.onError sets after a failed
                // download, so in that state the button restarts the download instead of
                // installing.
                if (binding.installTextView.text == "重新下载") {
                    installOrDownload()
                } else {
                    val file = apkFile
                    if (file != null) {
                        var fileExists = false
                        var intent: Intent? = null
                        if (file.exists()) {
                            fileExists = true
                        } else {
                            // If the file is missing, its path is checked again as a plain File.
                            // On API 29 and above it is also tried as a content Uri: if the
                            // resolver can open it for reading, the descriptor is closed and the
                            // file counts as present. A blank path skips both checks.
                            val absolutePath = file.absolutePath
                            val pathFile = if (StringUtils.isSpace(absolutePath)) null else File(absolutePath)
                            if (pathFile != null) {
                                if (pathFile.exists()) {
                                    fileExists = true
                                } else if (Build.VERSION.SDK_INT >= 29) {
                                    // the path may be a content uri on Android 10+
                                    try {
                                        val uri = Uri.parse(absolutePath)
                                        val descriptor = Utils.getApp().contentResolver.openAssetFileDescriptor(uri, "r")
                                        if (descriptor != null) {
                                            try {
                                                descriptor.close()
                                            } catch (e: IOException) {
                                            }
                                            fileExists = true
                                        }
                                    } catch (e: FileNotFoundException) {
                                    }
                                }
                            }
                        }
                        if (fileExists) {
                            val sdkInt = Build.VERSION.SDK_INT
                            val uri: Uri? = if (sdkInt < 24) {
                                Uri.fromFile(file)
                            } else {
                                val authority = Utils.getApp().packageName + ".utilcode.fileprovider"
                                FileProvider.getUriForFile(Utils.getApp(), authority, file)
                            }
                            if (uri != null) {
                                val installIntent = Intent("android.intent.action.VIEW")
                                installIntent.setDataAndType(uri, "application/vnd.android.package-archive")
                                // The read grant lets the installer open the content Uri. NEW_TASK
                                // is required because the activity is started from the application
                                // context, not from an activity.
                                if (sdkInt >= 24) {
                                    installIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                                }
                                intent = installIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            }
                        }
                        if (intent != null) {
                            Utils.getApp().startActivity(intent)
                        }
                    }
                }
            }
        }
    }

    fun installOrDownload() {
        if (!appUrl.isNullOrBlank()) {
            // The top activity must be a FragmentActivity for this cast. Both storage permissions
            // are requested first, and if either is denied the subscriber gets false and nothing
            // is downloaded.
            val activity = ActivityUtils.getTopActivity() as FragmentActivity
            RxPermissions(activity).request("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")
                .subscribe { granted ->
                    if (granted) {
                        // The callback holds this dialog, so progress, failure and the finished
                        // file go to its views and to apkFile.
                        ApkDownloader.downloadApk(appUrl.orEmpty(), null, UpdateDownloadCallback(this))
                    }
                }
        } else {
            val uri = Uri.parse("market://details?id=${AppApplication.instance!!.packageName}")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            if (intent.resolveActivity(AppApplication.instance!!.packageManager) != null) {
                ActivityUtils.startActivity(intent)
            } else {
                ToastUtils.showShort("您的系统中没有安装应用市场")
            }
        }
    }

    override fun initView() {
        // Back presses and outside touches cannot close the dialog. With forceUpdate the postpone
        // button is hidden too, so updating is the only action left.
        isCancelable = false
        if (forceUpdate) {
            binding.leftTextView.visibility = View.GONE
        } else {
            binding.leftTextView.visibility = View.VISIBLE
        }
        binding.contentTextView.movementMethod = ScrollingMovementMethod.getInstance()
        binding.contentTextView.text = updateContent
        binding.leftTextView.text = "下次再说"
        binding.rightTextView.text = "更新"
        binding.contentTextView.applyRoundBackground(cornerRadius = dp2px(22f), strokeWidth = dp2px(1f), bgColor = Color.parseColor("#FBFBFB"), strokeColor = Color.parseColor("#F1F1F1"))
        binding.leftTextView.applyRoundBackground(cornerRadius = dp2px(14f), bgColor = AppUtils.getColorCompat(R.color.commonButtonChecked))
        // Consuming every touch keeps the seek bar display-only, so the user cannot drag the
        // download progress.
        binding.seekBar.setOnTouchListener { _, _ -> true } //拦截触摸事件
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Runs the caller's callback before the base class handles the dismissal, whichever button
        // closed the dialog.
        onDismissCallback?.invoke()
        super.onDismiss(dialog)
    }
}
