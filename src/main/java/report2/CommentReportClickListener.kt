package report2

import android.view.View
import android.widget.Checkable
import app.callbacks2.ConsumerDispatcher
import app.net.ExceptionConsumer
import app.net.RetrofitClient
import app.net.schedule
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication

/**
 * A tap on a report reason in ReportDialogFragment: sends the comment report with that reason.
 * ConsumerDispatcher 12 toasts on success and closes the sheet.
 */
class CommentReportClickListener(
    private val intervalMillis: Long,
    private val view: View,
    private val fragment: ReportDialogFragment,
    private val position: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        Tracker.onClick(v)
        val clickTime = System.currentTimeMillis()
        // Clicks within the interval of the last app-wide click are ignored, except on Checkable views.
        if (clickTime - AppApplication.lastClickTime > intervalMillis || view is Checkable) {
            AppApplication.lastClickTime = clickTime
            val viewModel = fragment.viewModel
            val reason = viewModel.dictList.value!![position]
            val data = hashMapOf<String, Any>(
                "type" to viewModel.commentType.value,
                "targetId" to (viewModel.targetId ?: ""),
                "targetTitle" to (viewModel.targetTitle ?: ""),
                "reason" to (reason.key ?: "")
            )
            viewModel.compositeDisposable.add(
                RetrofitClient.api.addCommentReport(data).schedule()
                    .subscribe(ConsumerDispatcher(viewModel, 12), ExceptionConsumer())
            )
        }
    }
}
