/*
 * Handles taps on a writing-practice cell with the same shared debounce as the other cells. A
 * writingDataVO status other than 0 shows a short toast, otherwise the subjectId is wrapped in
 * WriteDetailRoute and passed to UserSession.requireLogin.
 */
package app.cell

import android.view.View
import android.widget.Checkable
import com.blankj.utilcode.util.ToastUtils
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import account.UserSession
import app.navigation.WriteDetailRoute

class WriteCellClickListener(
    private val interval: Long = 300,
    private val root: View,
    private val cell: WriteCellView
) : View.OnClickListener {

    override fun onClick(v: View) {
        Tracker.onClick(v)
        val nowTime = System.currentTimeMillis()
        // Ignore repeated clicks within the interval, except on checkable views
        if (nowTime - AppApplication.lastClickTime > interval || root is Checkable) {
            AppApplication.lastClickTime = nowTime
            // A null practice or writingDataVO yields a null status, which also counts as not 0,
            // and a null subjectId makes the tap do nothing.
            if (cell.vm.practice?.writingDataVO?.status != 0) {
                ToastUtils.showShort("该题已下架")
            } else {
                cell.vm.practice?.writingDataVO?.subjectId?.let {
                    UserSession.requireLogin(WriteDetailRoute(it))
                }
            }
        }
    }
}
