/*
 * Click listener that, behind the shared 300 ms throttle, opens a ChoosePartTopicFragment set to
 * part1 on the activity hosting the given part-one fragment.
 */
package app.examdate

import android.view.View
import android.widget.Checkable
import androidx.fragment.app.FragmentActivity
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.modules.exam_circle.memory.models.ExamPartType

class PartOneClickListener(delay: Long = 300, private val view: View, private val dialog: PublishVelviViaPart1Fragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        Tracker.onClick(v)
        val currentTime = System.currentTimeMillis()

        // Returns early when the last throttled click anywhere in the app was 300 ms or less ago,
        // unless view is Checkable.
        if (!(currentTime - AppApplication.lastClickTime > 300L || view is Checkable)) {
            return
        }

        AppApplication.lastClickTime = currentTime

        // dialog.context must be a FragmentActivity, or this cast throws.
        ChoosePartTopicFragment().apply {
            this.examPartType = ExamPartType.part1
        }.show((dialog.context as FragmentActivity).supportFragmentManager, "")


    }

}
