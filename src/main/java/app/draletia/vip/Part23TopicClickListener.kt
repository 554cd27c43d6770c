/*
 * Flips the clicked topic's customIsChoose flag in the Part2&3 fragment's view model and re-emits
 * the list so the rows redraw. Repeat clicks arriving too fast are dropped via a timestamp held on
 * AppApplication.
 */
package app.draletia.vip

import android.view.View
import android.widget.Checkable
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.modules.vip_right.oral_answer.models.DraleTiaVipTopicBean

class Part23TopicClickListener(
    time: Long, private val view: View, private val fragment: DraleTiaVipPart23Fragment,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(clickView: View) {
        Tracker.onClick(clickView)
        val now = System.currentTimeMillis()
        // Ignore clicks within 300 ms of the last one, unless the view is checkable
        if (now - AppApplication.lastClickTime > 300L || view is Checkable) {
            AppApplication.lastClickTime = now
            fragment.viewModel.topics.let {
                val topicBean: DraleTiaVipTopicBean = it.value!![position]
                // A null or false flag becomes true; true becomes false.
                topicBean.customIsChoose = topicBean.customIsChoose != true
                // Re-emits the same list so its subscribers redraw.
                it.onNext(it.value!!)
            }
        }
    }
}
