/*
 * Handles a tap on one calendar cell. After the shared 300ms throttle it reads the day at position
 * from the fragment's vm.days. Filler cells and days outside the month are ignored. Future days
 * are refused unless vm.loading is true, and non-common exam types accept only exam days. An
 * accepted day goes to vm.selectedDate.
 */
package app.examdate

import android.view.View
import android.widget.Checkable
import com.blankj.utilcode.util.ToastUtils
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.modules.exam_circle.publish_oral_memory.viewmodels.ExamType
import java.util.Date
import util.DateFormatHelper

class ExamDateDayClickListener(throttleMillis: Long, val view: View, val fragment: ExamDateFragment, val position: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        Tracker.onClick(v)
        val currentTimeMillis = System.currentTimeMillis()
        // 300ms 内的重复点击不响应，Checkable 视图除外
        if (currentTimeMillis - AppApplication.lastClickTime <= 300L && view !is Checkable) return
        AppApplication.lastClickTime = currentTimeMillis
        val vm = fragment.vm
        val days = vm.days.value!!
        val day = days[position]
        if (day.isFixText || !day.isDayInMonth) return
        // The check below compares strings character by character; it matches date order only when
        // formatStringYMD uses this same zero-padded pattern.
        val currentDateText = DateFormatHelper.formatDate(Date(), "yyyy年MM月dd日")
        // 日期晚于今天时提示考试未开始
        if (!vm.loading && currentDateText < day.formatStringYMD) {
            ToastUtils.showShort(  "考试未开始")
            return
        }
        if (vm.examType.value != ExamType.common && !day.isExamDay) {
            // 非 common 类型只能选择考试日
            ToastUtils.showShort("请选择考试日期")
            return
        }
        vm.selectedDate.onNext(day)
    }
}
