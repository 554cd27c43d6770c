/*
 * Handles taps on a reading-practice cell. After a debounce, it either shows a short toast when
 * the readingDataVO status is not 0, or builds a PracticeReadDetailNavigator and hands it to
 * UserSession.requireLogin. The debounce uses AppApplication.lastClickTime, which every listener
 * in this package shares.
 */
package app.cell

import android.view.View
import android.widget.Checkable
import com.blankj.utilcode.util.ToastUtils
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import account.UserSession
import app.navigation.PracticeReadDetailNavigator
import com.pelneto.yasibro.modules.practice.listen.models.PracticePaperQuestionType

class ReadCellClickListener(
    private val interval: Long = 300,
    private val root: View,
    private val cell: ReadCellView,
) : View.OnClickListener {

    override fun onClick(v: View) {
        Tracker.onClick(v)
        // Tracker.onClick runs even for taps dropped below. Example with interval 300: the last
        // accepted tap was at 1000 ms, so a tap at 1200 gives 200 and is dropped, while a tap at
        // 1301 passes and becomes the new timestamp.
        val nowTime = System.currentTimeMillis()
        // Ignore repeated clicks within the interval, except on checkable views
        if (nowTime - AppApplication.lastClickTime > interval || root is Checkable) {
            AppApplication.lastClickTime = nowTime
            val vm = cell.vm
            // A null practice or readingDataVO gives a null status, which also takes the toast
            // branch.
            if (vm.practice?.readingDataVO?.status != 0) {
                ToastUtils.showShort("该题已下架")
            } else {
                val readingDataVO = vm.practice?.readingDataVO
                val subjectId = readingDataVO?.subjectId?.toLong()
                val questionType = PracticePaperQuestionType.fromValue(readingDataVO?.type ?: "")
                val subjectIdForLog = readingDataVO?.subjectIdForLog ?: ""
                // Both an id and a known question type are required, otherwise the tap does
                // nothing.
                if (subjectId != null && questionType != null) {
                    UserSession.requireLogin(
                        PracticeReadDetailNavigator(
                            subjectId = subjectId,
                            subjectIdForLog = subjectIdForLog,
                            type = questionType,
                            customQuestionSubType = -1,
                        )
                    )
                }
            }
        }
    }
}
