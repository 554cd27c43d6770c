/*
 * Handles a click on one row of a list in DallaRexReportDialog. When the click gets past the
 * debounce, it marks the row at its position as the only chosen one and stores that bean in the
 * dialog's view model. It then pushes the bean's fields into the model's subjects, so that bound
 * views refresh.
 */
package app.dallarex

import android.view.View
import android.widget.Checkable
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication

class OralItemClickListener(
    private val clickDelay: Long,
    private val itemView: View,
    private val owner: DallaRexReportDialog,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        Tracker.onClick(v)
        val currentTimeMillis = System.currentTimeMillis()
        // Ignore repeated clicks within the click delay, unless the view is checkable
        if (currentTimeMillis - AppApplication.lastClickTime > clickDelay || itemView is Checkable) {
            // lastClickTime is shared across the app, so a recent click on any guarded view also
            // blocks this one. With clickDelay 500, a previous click at 1000 and this one at 1400,
            // the gap is 400, not above 500, and the click is ignored unless itemView is
            // Checkable.
            AppApplication.lastClickTime = currentTimeMillis
            owner.viewModel.apply {
                // Every flag is cleared first, so that exactly one item ends up chosen.
                for (it in items.value!!) {
                    it.customIsChoose = false
                }
                // This position is the listener's own list index. The view model's position, set
                // on the next lines, gets the teacherId instead.
                val bean = items.value!![this@OralItemClickListener.position]
                item = bean
                position = bean.teacherId
                bean.customIsChoose = true
                // A null rightNum counts as 0, so the value is true only for one or more.
                loading.onNext((bean.rightNum ?: 0) > 0)
                title.onNext(bean.picUrl ?: "")
                subtitle.onNext(bean.teacherName ?: "")
                // Re-emitting the same list tells observers that the choice flags inside it have
                // changed.
                items.onNext(items.value!!)
            }
        }
    }
}
