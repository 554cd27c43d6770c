/*
 * A click listener that uses the app-wide 300 ms throttle. An accepted click sends index to
 * playSelectedSubject and re-emits replayState's current value.
 */
package app.listen

import android.view.View
import android.widget.Checkable
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication

class ReplayClickListener(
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
                playSelectedSubject.onNext(index)
                // This is the same value again, emitted so that its subscribers run again.
                // `value!!` throws if replayState is empty.
                replayState.onNext(replayState.value!!)
            }
        }
    }
}
