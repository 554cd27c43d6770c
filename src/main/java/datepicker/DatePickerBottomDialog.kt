/*
 * Shows a bottom-sheet date picker whose title, minimum-date flag and result callback are set by
 * the companion show() before the dialog is attached. initView locks the text fields of the
 * platform picker's day, month and year spinners and sets the title. It also styles the panel and
 * buttons, and sets the earliest date to now when limitMinDate is on. initListener wires cancel
 * and confirm; confirm reads the picker, passes a 1-based month to onDateSelected and dismisses.
 * Both buttons debounce against the app-wide last click time.
 */
package datepicker

import android.graphics.Color
import android.widget.Checkable
import android.widget.EditText
import android.widget.NumberPicker
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ActivityUtils
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.R
import com.pelneto.yasibro.databinding.FragmentDatePickerBottomBinding
import java.util.Date
import utils.DensityUtils2
import style.applyBackgroundStyle
import style.applyBorderStyle
import style.applyFillStyle
import ui.base.BaseBottomSheetDialogFragment
import viewgroup.children

class DatePickerBottomDialog : BaseBottomSheetDialogFragment<FragmentDatePickerBottomBinding>() {

    /**
     * Receives the picked date with month in 1–12; when null, confirm only dismisses.
     */
    var onDateSelected: ((year: Int, month: Int, day: Int) -> Unit)? = null

    var title: String? = null

    /**
     * When true, initView sets the picker's minimum to the current moment, so earlier dates cannot
     * be chosen.
     */
    var limitMinDate = false


    override fun initListener() {

        // 300 毫秒内的重复点击忽略
        val cancelTextView = binding.cancelTextView
        cancelTextView.setOnClickListener {

            Tracker.onClick(it)
            val currentTimeMillis = System.currentTimeMillis()
            // lastClickTime lives in AppApplication, so any recorded tap counts: last tap at 1000
            // ms and this one at 1250 gives 250 and is dropped, while one at 1301 passes.
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || cancelTextView is Checkable) {

                AppApplication.lastClickTime = currentTimeMillis
                this.dismiss()

            }

        }

        val confirmTextView = binding.confirmTextView
        confirmTextView.setOnClickListener {

            Tracker.onClick(it)
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || confirmTextView is Checkable) {

                AppApplication.lastClickTime = currentTimeMillis

                val  year: Int  = binding.datePicker.year
                val  month: Int  = binding.datePicker.month
                val  day: Int  = binding.datePicker.dayOfMonth

                // DatePicker.month is 0-based, so March arrives as 2 and is passed on as 3; year
                // and day go through unchanged.
                onDateSelected?.invoke(year, month + 1, day)

                this.dismiss()

            }

        }

    }

    override fun initView() {

        // 更改默认日期选择器的日期，禁止选中，但依然允许滑动
        var id = resources.getIdentifier("day", "id", "android")
        var numberPicker = binding.datePicker.findViewById<NumberPicker>(id)
        numberPicker.children().forEach {

            if (it is EditText) {

                // With no filters and no click or focus, the spinner's text field cannot be tapped
                // into or typed in.
                it.filters = arrayOf()
                it.isClickable = false
                it.isFocusable = false

            }

        }
        id = resources.getIdentifier("month", "id", "android")
        numberPicker = binding.datePicker.findViewById<NumberPicker>(id)
        numberPicker.children().forEach {

            if (it is EditText) {

                it.filters = arrayOf()
                it.isClickable = false
                it.isFocusable = false

            }

        }
        id = resources.getIdentifier("year", "id", "android")
        numberPicker = binding.datePicker.findViewById<NumberPicker>(id)
        numberPicker.children().forEach {

            if (it is EditText) {

                it.filters = arrayOf()
                it.isClickable = false
                it.isFocusable = false

            }

        }

        binding.titleTextView.text = title

        // 设置主要样式，内容
        binding.contentConstraintLayout.applyBackgroundStyle(
            Color.parseColor("#ffffff"),

            DensityUtils2.dpToPx(16f), DensityUtils2.dpToPx(0f),
            DensityUtils2.dpToPx(16f), DensityUtils2.dpToPx(0f)
        )

        // 取消按钮样式
        binding.cancelTextView.applyBorderStyle(
            Color.parseColor("#ffffff"),

            DensityUtils2.dpToPx(16f).toFloat(), DensityUtils2.dpToPx(1f),
            ContextCompat.getColor(AppApplication.instance!!, R.color.color_db3654)
        )

        // 完成按钮样式
        binding.confirmTextView.applyFillStyle(
            ContextCompat.getColor(AppApplication.instance!!, R.color.color_db3654),

            DensityUtils2.dpToPx(16f)
        )

        // 限制最小时间
        if (limitMinDate) {

            binding.datePicker.minDate = Date().time

        }

    }


    companion object {

        fun show(title: String?, limitMinDate: Boolean, onDateSelected: ((year: Int, month: Int, day: Int) -> Unit)?) {

            // The fields are set before show() so that initView can read title and limitMinDate
            // once the view is built.
            val f = DatePickerBottomDialog()

            f.onDateSelected = onDateSelected
            f.limitMinDate = limitMinDate
            f.title = title

            // The cast throws if ActivityUtils.getTopActivity() does not return a FragmentActivity.
            f.show((ActivityUtils.getTopActivity() as FragmentActivity).supportFragmentManager, "")

        }

    }

}
