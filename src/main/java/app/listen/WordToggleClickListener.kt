/*
 * A click listener that uses the app-wide 300 ms throttle. An accepted click flips whether the
 * word at index is shown, but only while the answer is not being viewed.
 */
package app.listen

import android.view.View
import android.widget.Checkable
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.modules.practice.listen.models.WordSplitBean

class WordToggleClickListener(
    delay: Long,
    val root:View,
    val cell: IntensiveWordFragment,
    val index:Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        Tracker.onClick(view)
        val currentTime = System.currentTimeMillis()
        if (currentTime - AppApplication.lastClickTime > 300L || root is Checkable) {
            AppApplication.lastClickTime = currentTime
            cell.viewModel.run {
                // Both false and null count as not seeing the answer.
                if (isSeeAnswer.value != true) {
                    val bean: WordSplitBean = words.value!![index]
                    // null or false becomes true, and true becomes false.
                    bean.isShow = bean.isShow != true
                    // The list is changed in place, so the same list is emitted again to make
                    // subscribers redraw.
                    words.onNext(words.value)
                }
            }
        }
    }
}
