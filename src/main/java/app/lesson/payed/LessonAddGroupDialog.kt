/*
 * Shows a rounded white dialog with a title, a QQ number and a word, and gives the QQ number and
 * the word each their own copy-to-clipboard button. The caller fills titleText, qqNumberText and
 * wordText. initView styles the panels and puts those strings into the views once, and initData
 * wires the two copy buttons, which read the fields again at click time.
 */
package app.lesson.payed

import android.graphics.Color
import android.widget.Checkable
import utils.ClipboardUtils
import utils.DensityUtils2
import style.ViewStyler
import com.blankj.utilcode.util.ToastUtils
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.FragmentLessonAddGroupDialogBinding
import ui.base.BaseDialogFragment

class LessonAddGroupDialog : BaseDialogFragment<FragmentLessonAddGroupDialogBinding>() {

    /**
     * Set these before initView runs, because the text views are filled only once there; a later
     * change to qqNumberText or wordText still changes what gets copied, but not what is shown.
     */
    var titleText = ""
    var qqNumberText = ""
    var wordText = ""

    /**
     * Both copy buttons get a fully transparent fill, since parseColor reads the #AARRGGBB string
     * #000096FF as alpha 00, framed by a 1 dp opaque border with 12.5 dp corners.
     */
    override fun initView() {
        //背景
        ViewStyler.setBackgroundStyle(
            binding.root,
            Color.parseColor("#FFFFFF"),
            DensityUtils2.dp(16f),
        )

        //QQ号Group
        //背景
        ViewStyler.setBackgroundStyle(
            binding.qqNumberConstraintLayout,
            Color.parseColor("#FFF5F6FA"),
            DensityUtils2.dp(15f)
        )
        //复制按钮
        ViewStyler.setBorderStyle(
            binding.qqNumberCopyTextView,
            Color.parseColor("#000096FF"),
            DensityUtils2.dp(12.5f),
            DensityUtils2.dp(1f),
            Color.parseColor("#FF0096FF"),
        )

        //口令Group
        //背景
        ViewStyler.setBackgroundStyle(
            binding.wordConstraintLayout,
            Color.parseColor("#FFF5F6FA"),
            DensityUtils2.dp(15f)
        )
        //复制按钮
        ViewStyler.setBorderStyle(
            binding.wordCopyTextView,
            Color.parseColor("#000096FF"),
            DensityUtils2.dp(12.5f),
            DensityUtils2.dp(1f),
            Color.parseColor("#FF0096FF"),
        )

        binding.titleTextView.text = titleText
        binding.qqNumberTextView.text = qqNumberText
        binding.wordTextView.text = wordText
    }

    override fun initData() {
        // clicks within 300 ms of the last one are ignored, except on checkable views
        val qqNumberCopyTextView = binding.qqNumberCopyTextView
        qqNumberCopyTextView.setOnClickListener {
            Tracker.onClick(it)
            val currentTimeMillis = System.currentTimeMillis()
            // lastClickTime is shared across the whole app, so this tap is dropped if any
            // throttled click anywhere came less than 300 ms before: after a click at t=1000, a
            // tap at t=1250 is ignored and one at t=1301 copies.
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || qqNumberCopyTextView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                ClipboardUtils.copyToClipboard(qqNumberText)
                ToastUtils.showShort("复制成功")
            }
        }
        val wordCopyTextView = binding.wordCopyTextView
        wordCopyTextView.setOnClickListener {
            Tracker.onClick(it)
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || wordCopyTextView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                ClipboardUtils.copyToClipboard(wordText)
                ToastUtils.showShort("复制成功")
            }
        }
    }

}
