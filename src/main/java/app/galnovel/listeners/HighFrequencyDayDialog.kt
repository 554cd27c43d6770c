/*
 * Shows a bottom sheet with period choices (season, 7, 30, 60 and 120 days) and a cancel row.
 * initListener gives each row its own click listener, which holds a reference to the dialog. Each
 * listener reports the click to Tracker, then checks a debounce based on the app-wide
 * AppApplication.lastClickTime. Only when that check passes does it give the matching
 * HighFrequencyDay to onDaySelected and dismiss. onDaySelected and seasonText are plain mutable
 * fields that the caller sets; seasonText is copied into the text view only inside initView, so a
 * later change is not shown.
 */
package app.galnovel.listeners

import android.graphics.Color
import android.view.View
import android.widget.Checkable
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.FragmentHighFrequencyDayDialogBinding
import com.pelneto.yasibro.modules.exam_circle.memory.models.HighFrequencyDay
import ui.base.BaseBottomSheetDialogFragment
import utils.dp
import views.changeBackground

/**
 * 高频天数选择对话框
 * 继承自 [BaseBottomSheetDialogFragment] 并使用 [FragmentHighFrequencyDayDialogBinding] 视图绑定。
 * 提供多个天数选项：赛季、7天、30天、60天、120天，用户可以选择任一选项，触发回调 [onDaySelected]，
 * 或点击取消按钮关闭对话框。
 */
class HighFrequencyDayDialog : BaseBottomSheetDialogFragment<FragmentHighFrequencyDayDialogBinding>() {

    /**
     * 选择天数的回调函数。
     * 当用户选择某个天数时，会调用此回调，传回 [HighFrequencyDay] 类型。
     */
    var onDaySelected: ((day: HighFrequencyDay) -> Unit)? = null

    /**
     * 用于显示赛季文本的内容。
     */
    var seasonText = ""

    /**
     * 设置视图的监听器，主要处理按钮点击事件。
     */
    override fun initListener() {
        // 监听取消按钮点击事件，关闭对话框
        binding!!.cancelFrameLayout.setOnClickListener(CancelClickListener(300, binding!!.cancelFrameLayout, this));

        // 监听赛季选项按钮点击事件，回调选择的天数并关闭对话框
        binding!!.daySeasonFrameLayout.setOnClickListener(SeasonClickListener(300, binding!!.daySeasonFrameLayout, this));

        // 监听7天选项按钮点击事件，回调选择的天数并关闭对话框
        binding!!.day7FrameLayout.setOnClickListener(Day7ClickListener(300, binding!!.day7FrameLayout, this));

        // 监听30天选项按钮点击事件，回调选择的天数并关闭对话框
        binding!!.day30FrameLayout.setOnClickListener(Day30ClickListener(300, binding!!.day30FrameLayout, this));

        // 监听60天选项按钮点击事件，回调选择的天数并关闭对话框
        binding!!.day60FrameLayout.setOnClickListener(Day60ClickListener(300, binding!!.day60FrameLayout, this));

        // 监听120天选项按钮点击事件，回调选择的天数并关闭对话框
        binding!!.day120FrameLayout.setOnClickListener(Day120ClickListener(300, binding!!.day120FrameLayout, this));
    }

    /**
     * 初始化视图中的样式和数据。
     * 包括按钮的背景和显示的赛季文本。
     */
    override fun initView() {
        // 设置顶部布局的背景样式，使用圆角和白色背景
        binding!!.topLinearLayout.changeBackground (corner = 16f.dp, solidColor = Color.parseColor("#ffffff"))

        // 设置取消按钮的背景样式，使用圆角和白色背景
        binding!!.cancelFrameLayout.changeBackground (corner = 16f.dp, solidColor = Color.parseColor("#ffffff"))
        // 设置赛季文本内容
        binding!!.seasonTextView.text = seasonText
    }

    /**
     * 取消按钮点击监听器，用于关闭对话框。
     * @param delayMillis 防止快速点击的延迟时间（毫秒）。
     * @param targetView 需要控制点击事件的视图。
     * @param dialog 关闭的对话框实例。
     */
    class CancelClickListener(private val delayMillis: Long, private val targetView: View, private val dialog: HighFrequencyDayDialog) : View.OnClickListener {
        override fun onClick(v: View?) {
            // This runs before the debounce check, so clicks that are then ignored are still
            // reported.
            Tracker.onClick(v)
            val currentTime = System.currentTimeMillis()
            // lastClickTime is shared by the whole app, so a recent debounced click anywhere else
            // also blocks this one. With delayMillis 300 and a last click at 1000 ms, a tap at
            // 1250 gives 250, which is not above 300, so it is dropped; a tap at 1301 gives 301
            // and passes. A Checkable target always skips the time check.
            if (currentTime - AppApplication.lastClickTime > delayMillis || targetView is Checkable) {
                // Only an accepted click moves the timestamp, so a burst of dropped taps does not
                // keep extending the blocked window.
                AppApplication.lastClickTime = currentTime
                // The dialog closes without calling onDaySelected, so the caller gets no result on
                // cancel.
                dialog.dismiss() // 关闭对话框
            }
        }
    }

    /**
     * 赛季按钮点击监听器，用于选择赛季并关闭对话框。
     * @param delayMillis 防止快速点击的延迟时间（毫秒）。
     * @param targetView 需要控制点击事件的视图。
     * @param dialog 关闭的对话框实例。
     */
    class SeasonClickListener(private val delayMillis: Long, private val targetView: View, private val dialog: HighFrequencyDayDialog) : View.OnClickListener {
        override fun onClick(v: View?) {
            Tracker.onClick(v)
            val currentTime = System.currentTimeMillis()
            // Every listener in initListener is given 300, so choosing an option right after
            // another debounced tap is silently ignored and the dialog stays open.
            if (currentTime - AppApplication.lastClickTime > delayMillis || targetView is Checkable) {
                AppApplication.lastClickTime = currentTime
                // The callback runs before dismiss, while the dialog is still showing; when
                // onDaySelected is null, the dialog still closes and no choice is delivered.
                dialog.onDaySelected?.invoke(HighFrequencyDay.season) // 执行回调，传递赛季选择
                dialog.dismiss() // 关闭对话框
            }
        }
    }

    /**
     * 7天按钮点击监听器，用于选择7天并关闭对话框。
     * @param delayMillis 防止快速点击的延迟时间（毫秒）。
     * @param targetView 需要控制点击事件的视图。
     * @param dialog 关闭的对话框实例。
     */
    class Day7ClickListener(private val delayMillis: Long, private val targetView: View, private val dialog: HighFrequencyDayDialog) : View.OnClickListener {
        /**
         * The flow is the same as SeasonClickListener: report, debounce, callback, dismiss. Only
         * the HighFrequencyDay value passed on differs.
         */
        override fun onClick(v: View?) {
            Tracker.onClick(v)
            val currentTime = System.currentTimeMillis()
            if (currentTime - AppApplication.lastClickTime > delayMillis || targetView is Checkable) {
                AppApplication.lastClickTime = currentTime
                dialog.onDaySelected?.invoke(HighFrequencyDay.day7) // 执行回调，传递7天选择
                dialog.dismiss() // 关闭对话框
            }
        }
    }

    /**
     * 30天按钮点击监听器，用于选择30天并关闭对话框。
     * @param delayMillis 防止快速点击的延迟时间（毫秒）。
     * @param targetView 需要控制点击事件的视图。
     * @param dialog 关闭的对话框实例。
     */
    class Day30ClickListener(private val delayMillis: Long, private val targetView: View, private val dialog: HighFrequencyDayDialog) : View.OnClickListener {
        override fun onClick(v: View?) {
            Tracker.onClick(v)
            val currentTime = System.currentTimeMillis()
            if (currentTime - AppApplication.lastClickTime > delayMillis || targetView is Checkable) {
                AppApplication.lastClickTime = currentTime
                // If onDaySelected is reassigned while the dialog is open, the value read at click
                // time is used, since the listener reads it through the dialog on each click.
                dialog.onDaySelected?.invoke(HighFrequencyDay.day30) // 执行回调，传递30天选择
                dialog.dismiss() // 关闭对话框
            }
        }
    }

    /**
     * 60天按钮点击监听器，用于选择60天并关闭对话框。
     * @param delayMillis 防止快速点击的延迟时间（毫秒）。
     * @param targetView 需要控制点击事件的视图。
     * @param dialog 关闭的对话框实例。
     */
    class Day60ClickListener(private val delayMillis: Long, private val targetView: View, private val dialog: HighFrequencyDayDialog) : View.OnClickListener {
        override fun onClick(v: View?) {
            Tracker.onClick(v)
            val currentTime = System.currentTimeMillis()
            if (currentTime - AppApplication.lastClickTime > delayMillis || targetView is Checkable) {
                AppApplication.lastClickTime = currentTime
                dialog.onDaySelected?.invoke(HighFrequencyDay.day60) // 执行回调，传递60天选择
                dialog.dismiss() // 关闭对话框
            }
        }
    }

    /**
     * 120天按钮点击监听器，用于选择120天并关闭对话框。
     * @param delayMillis 防止快速点击的延迟时间（毫秒）。
     * @param targetView 需要控制点击事件的视图。
     * @param dialog 关闭的对话框实例。
     */
    class Day120ClickListener(private val delayMillis: Long, private val targetView: View, private val dialog: HighFrequencyDayDialog) : View.OnClickListener {
        override fun onClick(v: View?) {
            Tracker.onClick(v)
            val currentTime = System.currentTimeMillis()
            // If the system clock moves backwards, the difference turns negative and fails the
            // check until the time passes lastClickTime plus delayMillis.
            if (currentTime - AppApplication.lastClickTime > delayMillis || targetView is Checkable) {
                AppApplication.lastClickTime = currentTime
                // Each option delivers exactly one value per accepted click; the dismiss that
                // follows removes the dialog, so a second accepted tap is not expected.
                dialog.onDaySelected?.invoke(HighFrequencyDay.day120) // 执行回调，传递120天选择
                dialog.dismiss() // 关闭对话框
            }
        }
    }
}
