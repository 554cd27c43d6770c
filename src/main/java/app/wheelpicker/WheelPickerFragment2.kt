/*
 * Shows a bottom sheet with one wheel listing the titles of the top-level items, and returns the
 * chosen index through onSelected. The companion show builds an instance, assigns the title, items
 * and callback, and then shows it on the top activity's fragment manager. initView fills the
 * wheel. initListener tracks whether the wheel is idle and handles cancel and confirm with the
 * same app-wide 300 ms click guard. Confirm acts only when the wheel is idle and its position lies
 * within items.
 */
package app.wheelpicker

import android.graphics.Color
import android.view.View
import android.widget.Checkable
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.aigestudio.wheelpicker.WheelPicker
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.R
import com.pelneto.yasibro.databinding.FragmentWheelPickerBinding
import utils.DensityUtils2
import style.ViewStyler
import ui.base.BaseBottomSheetDialogFragment

class WheelPickerFragment2 :
    BaseBottomSheetDialogFragment<FragmentWheelPickerBinding>() {

    var title: String? = null
    var items: ArrayList<WheelPickerDataBean> = ArrayList()
    /**
     * Called with an index into items when confirm succeeds; it is not called on cancel.
     */
    var onSelected: ((position: Int) -> Unit)? = null
    /**
     * Starts true so that confirm works before any scroll. It is false while the wheel reports a
     * non-zero scroll state.
     */
    var scrollIdle = true

    override fun initView() {
        binding.titleTextView.text = this@WheelPickerFragment2.title

        ViewStyler.setRoundBackground(
            binding.root, Color.parseColor("#ffffff"),
            leftTopRadius = DensityUtils2.dp2px(16f),
            leftBottomRadius = DensityUtils2.dp2px(0f),
            rightTopRadius = DensityUtils2.dp2px(16f),
            rightBottomRadius = DensityUtils2.dp2px(0f)
        )

        ViewStyler.setStrokeRoundBackground(
            binding.cancelTextView,
            solidColor = Color.parseColor("#ffffff"),
            topLeftRadius = DensityUtils2.dp2px(16f).toFloat(),
            strokeWidth = DensityUtils2.dp2px(1f),
            strokeColor = ContextCompat.getColor(AppApplication.instance!!, R.color.color_5152e0)
        )
        ViewStyler.setSolidRoundBackground(
            binding.confirmTextView,
            solidColor = ContextCompat.getColor(AppApplication.instance!!, R.color.color_5152e0),
            topRightRadius = DensityUtils2.dp2px(16f).toFloat()
        )

        binding.picker.visibleItemCount = 5
        binding.picker.itemTextColor = Color.parseColor("#80333643")
        binding.picker.selectedItemTextColor = Color.parseColor("#333643")
        binding.picker.itemSpace = DensityUtils2.dp2px(24f)
        binding.picker.itemTextSize = DensityUtils2.sp2px(16f)
        // Only the top-level titles are shown; each entry's subList is ignored here.
        binding.picker.data = items.map { it.title }
        if (binding.picker.data.size > 0) {
            binding.picker.setSelectedItemPosition(0, false)
        }
    }

    override fun initListener() {
        binding.picker.setOnWheelChangeListener(object : WheelPicker.OnWheelChangeListener {
            override fun onWheelScrolled(offset: Int) {
                "picker1 onWheelScrolled: offset=$offset".logInfo(TAG)
            }

            override fun onWheelScrollStateChanged(state: Int) {
                "picker1 onWheelScrollStateChanged: state=$state".logInfo(TAG)
                // Scroll state 0 counts as idle, and any other state blocks confirm.
                scrollIdle = state == 0
            }

            override fun onWheelSelected(position: Int) {
                "picker1 onWheelSelected: position=$position".logInfo(TAG)
            }
        })

        val cancelTextView: View = binding.cancelTextView
        cancelTextView.setOnClickListener { view ->
            Tracker.onClick(view)
            val currentTimeMillis = System.currentTimeMillis()
            //300毫秒内的重复点击不处理
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || cancelTextView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                dismiss()
            }
        }
        val confirmTextView: View = binding.confirmTextView
        confirmTextView.setOnClickListener { view ->
            Tracker.onClick(view)
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || confirmTextView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                // A click made while scrolling is swallowed, because lastClickTime has already
                // been updated, so the user must tap again after the wheel stops.
                if (scrollIdle) {
                    val index = binding.picker.currentItemPosition
                    if (index >= 0 && index < items.size) {
                        onSelected?.invoke(index)
                        dismiss()
                    } else {
                        ToastUtils.showShort("数据出错")
                    }
                }
            }
        }
    }

    companion object {
        private const val TAG = "WheelPickerFragment"

        /**
         * Precondition: the top activity must be a FragmentActivity, otherwise the cast throws.
         */
        @JvmStatic
        fun show(
            title: String?,
            items: ArrayList<WheelPickerDataBean>,
            onSelected: ((position: Int) -> Unit)?
        ) {
            // The fields are assigned before show is called, so initView and initListener find
            // them already set.
            WheelPickerFragment2().apply {
                this.onSelected = onSelected
                this.title = title
                this.items = items
                (ActivityUtils.getTopActivity() as FragmentActivity)
                    .supportFragmentManager
                    .let { show(it, "") }
            }
        }
    }

}
