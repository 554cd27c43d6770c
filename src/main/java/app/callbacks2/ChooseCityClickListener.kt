/*
 * Handles a tap on one city row: after a debounce check it marks that city as the only chosen one,
 * republishes the city list and publishes that city's places as the school list.
 */
package app.callbacks2

import android.view.View
import android.widget.Checkable
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.modules.choose_exam_location.controllers.ChooseWelneRaActivity

class ChooseCityClickListener(
    private val interval: Long,
    private val view: View,
    private val activity: ChooseWelneRaActivity,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        Tracker.onClick(view)
        val currentTimeMillis = System.currentTimeMillis()
        // Ignore repeated clicks within the interval unless the view is checkable
        if (currentTimeMillis - AppApplication.lastClickTime <= interval && this.view !is Checkable) {
            return
        }
        // lastClickTime is app-wide, so this tap also starts the debounce window for the other
        // listeners that read it.
        AppApplication.lastClickTime = currentTimeMillis

        with(activity) {
            with(vm) {
                allCities.apply {
                    value.forEachIndexed { index, item ->
                        item.isChoose = index == position
                    }
                    // position must be a valid index into allCities.value, or the lookup below
                    // throws.
                    onNext(value)
                }
                filteredSchools.onNext(allCities.value[position].places ?: arrayListOf())
            }
        }
    }
}
