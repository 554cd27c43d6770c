/*
 * Shows a bottom-sheet picker with two linked wheels: the first lists each option's title and the
 * second lists the titles in the chosen option's subList. initView builds both wheels from title
 * and options, so those must be set before the view is created. initListener refills the second
 * wheel whenever the first selects a new entry. Scroll-state callbacks record whether each wheel
 * is idle. Confirm reports both positions through pickListener only when both wheels are idle and
 * both positions are in range, and then dismisses.
 */
package app.wheelpicker

import android.graphics.Color
import android.view.View
import android.widget.Checkable
import ui.base.BaseBottomSheetDialogFragment
import com.aigestudio.wheelpicker.WheelPicker
import com.blankj.utilcode.util.ToastUtils
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.R
import com.pelneto.yasibro.databinding.FragmentWheel2PickerBinding
import compat.ColorCompat
import ext.setBackgroundColorAndCornerRadii
import ext.setBackgroundColorAndRadius
import utils.dp
import util.sp

class WheelPickerFragment : BaseBottomSheetDialogFragment<FragmentWheel2PickerBinding>() {

    /**
     * Called with the first wheel's index into options and the second wheel's index into that
     * option's subList, only after a confirm passes all checks.
     */
    var pickListener: ((Int, Int) -> Unit)? = null

    var title: String? = null

    var options: ArrayList<PickerItem> = arrayListOf()

    /**
     * Each flag holds whether its wheel's last reported scroll state was idle; confirm does
     * nothing while either flag is false.
     */
    var picker1Idle = true
    var picker2Idle = true

    override fun initListener() {
        binding.picker1.setOnWheelChangeListener(object : WheelPicker.OnWheelChangeListener {
            override fun onWheelScrolled(offset: Int) =
                "picker1 onWheelScrolled: offset=$offset".logInfo("Wheel2PickerFragment")

            override fun onWheelScrollStateChanged(state: Int) {
                "picker1 onWheelScrollStateChanged: state=$state".logInfo("Wheel2PickerFragment")
                picker1Idle = state == WheelPicker.SCROLL_STATE_IDLE
            }

            override fun onWheelSelected(position: Int) {
                "picker1 onWheelSelected: position=$position".logInfo("Wheel2PickerFragment")
                // The second wheel takes the subList of the newly selected option and is reset to
                // its first entry, so its old index cannot point past a shorter list.
                binding.picker2.data = options[position].subList.map { it.title }
                if (binding.picker2.data.isNotEmpty()) {
                    binding.picker2.setSelectedItemPosition(0, false)
                }
            }
        })

        binding.picker2.setOnWheelChangeListener(object : WheelPicker.OnWheelChangeListener {
            override fun onWheelScrolled(offset: Int) =
                "picker1 onWheelScrolled: offset=$offset".logInfo("Wheel2PickerFragment")

            override fun onWheelScrollStateChanged(state: Int) {
                "picker1 onWheelScrollStateChanged: state=$state".logInfo("Wheel2PickerFragment")
                picker2Idle = state == WheelPicker.SCROLL_STATE_IDLE
            }

            override fun onWheelSelected(position: Int) {
                "picker1 onWheelSelected: position=$position".logInfo("Wheel2PickerFragment")
            }
        })

        // Both buttons share the app-wide AppApplication.lastClickTime, so a click on either one
        // throttles the other.
        binding.cancelTextView.setOnClickListener(DismissClickListener(300L, binding.cancelTextView, this))
        binding.confirmTextView.setOnClickListener(ConfirmClickListener(300L, binding.confirmTextView, this))
    }

    override fun initView() {
        binding.titleTextView.text = title

        binding.root.setBackgroundColorAndCornerRadii(
            Color.parseColor("#ffffff"),
            16f.dp.toFloat(),
            0f.dp.toFloat(),
            16f.dp.toFloat(),
            0f.dp.toFloat()
        )
        binding.cancelTextView.setBackgroundColorAndRadius(
            Color.parseColor("#ffffff"),
            16f.dp.toFloat(),
            1f.dp,
            ColorCompat.getColor(AppApplication.instance!!, R.color.color_666666)
        )
        binding.confirmTextView.setBackgroundColorAndRadius(
            ColorCompat.getColor(AppApplication.instance!!, R.color.color_666666),
            16f.dp.toFloat()
        )

        binding.picker1.visibleItemCount = 5
        binding.picker1.setItemTextColor(Color.parseColor("#80333643"))
        binding.picker1.setSelectedItemTextColor(Color.parseColor("#333643"))
        binding.picker1.setItemSpace(24f.dp)
        binding.picker1.setItemTextSize(16f.sp)

        binding.picker2.visibleItemCount = 5
        binding.picker2.setItemTextColor(Color.parseColor("#80333643"))
        binding.picker2.setSelectedItemTextColor(Color.parseColor("#333643"))
        binding.picker2.setItemSpace(24f.dp)
        binding.picker2.setItemTextSize(16f.sp)

        // Both wheels are emptied first and then filled from options.
        binding.picker1.data = arrayListOf<String>()
        binding.picker2.data = arrayListOf<String>()

        binding.picker1.data = options.map { it.title }
        // With no options, the second wheel stays empty and no selection is set on either wheel.
        if (options.isNotEmpty()) {
            binding.picker2.data = options[0].subList.map { it.title }
        }

        if (binding.picker1.data.isNotEmpty()) {
            binding.picker1.setSelectedItemPosition(0, false)
        }
        if (binding.picker2.data.isNotEmpty()) {
            binding.picker2.setSelectedItemPosition(0, false)
        }
    }

    class DismissClickListener(
        delayMillis: Long,
        private val target: View,
        private val fragment: WheelPickerFragment
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            Tracker.onClick(v)
            val currentTimeMillis = System.currentTimeMillis()
            // Ignore repeated clicks within 300 ms
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || target is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                fragment.dismiss()
            }
        }
    }

    class ConfirmClickListener(
        delayMillis: Long,
        private val target: View,
        private val fragment: WheelPickerFragment
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            Tracker.onClick(v)
            val currentTimeMillis = System.currentTimeMillis()
            // Ignore repeated clicks within 300 ms
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || target is Checkable) {
                // The timestamp is saved before the idle check, so a confirm that is ignored
                // during a scroll still starts a new 300 ms window.
                AppApplication.lastClickTime = currentTimeMillis

                // 处于非IDLE状态
                if (!fragment.picker1Idle || !fragment.picker2Idle) {
                    return
                }

                val picker1Position = fragment.binding.picker1.currentItemPosition
                val picker2Position = fragment.binding.picker2.currentItemPosition
                // If options has 3 entries, a position of 3 fails this check, shows the error
                // toast and keeps the sheet open.
                if (picker1Position < 0 || picker1Position >= fragment.options.size) {
                    ToastUtils.showShort("数据出错")
                    return
                }
                val item1 = fragment.options[picker1Position]

                // The second index is checked against the subList of the option chosen on the
                // first wheel, because the second wheel's data comes from that subList.
                if (picker2Position < 0 || picker2Position >= item1.subList.size) {
                    ToastUtils.showShort("数据出错")
                    return
                }

                // The listener is called before dismiss; if no listener is set, a valid confirm
                // only closes the sheet.
                fragment.pickListener?.invoke(picker1Position, picker2Position)
                fragment.dismiss()
            }
        }
    }
}
