/*
 * A click listener that reports every click to the tracker and accepts one only if more than 300
 * ms have passed since the last accepted click app-wide, or if root is Checkable. An accepted
 * click selects the page at index only while auto-play-next is off.
 */
package app.listen

import android.view.View
import android.widget.Checkable
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication

class PlayIndexClickListener(
    delay: Long,
    val root:View,
    val cell: ListenDetailAudioFragment,
    val index:Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        Tracker.onClick(view)
        val currentTime = System.currentTimeMillis()
        if (currentTime - AppApplication.lastClickTime > 300L || root is Checkable) {
            AppApplication.lastClickTime = currentTime
            cell.vm.run {
                if (!canAutoPlayNext.value!!) {
                    selectedPage.onNext(index)
                    // Re-emitting isAnswer's current value makes its subscribers run again for the
                    // new page.
                    isAnswer.onNext(isAnswer.value!!)
                }
            }
        }
    }
}
