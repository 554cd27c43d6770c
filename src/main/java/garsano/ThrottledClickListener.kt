package garsano

import android.view.View
import android.widget.Checkable
import com.blankj.utilcode.util.ToastUtils
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication

/**
 * Ignores clicks within 300 ms of the previous one (unless the view is Checkable)
 * and toggles the chosen state of the teacher at [position].
 */
class ThrottledClickListener(
    interval: Long,
    private val view: View,
    private val fragment: GarsaNoRecommendFragment,
    private val position: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        Tracker.onClick(v)
        val currentTime = System.currentTimeMillis()
        // lastClickTime is app-wide, so a click on any view within 300 ms blocks this one.
        // Checkable views are never throttled.
        if (currentTime - AppApplication.lastClickTime <= 300 && view !is Checkable) return
        AppApplication.lastClickTime = currentTime
        val vm = fragment.viewModel
        val list = vm.teacherList.value
        val item = list[position]
        // At least one teacher must stay chosen
        if (item.customIsChoose && vm.chosenCount.value <= 1) {
            ToastUtils.showShort("至少要选择一个")
            return
        }
        item.customIsChoose = !item.customIsChoose
        // Re-emits the same list instance. countChosen then refreshes chooseCount for the next
        // click.
        vm.teacherList.onNext(list)
        vm.countChosen()
    }
}
