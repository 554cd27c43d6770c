/*
 * Click handler for one speed row in SpeedPopup. An accepted click passes the speed at its
 * position to the popup's onSpeedSelected and closes the popup.
 */
package app.listen2

import android.view.View
import android.widget.Checkable
import com.pelneto.yasibro.AppApplication

class SpeedOptionClickListener(
    private val delayMillis: Long,
    private val view: View,
    private val popup: SpeedPopup,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val now = System.currentTimeMillis()
        // 间隔时间内的重复点击不响应（可选中控件除外）
        if (now - AppApplication.lastClickTime > delayMillis || view is Checkable) {
            AppApplication.lastClickTime = now
            popup.onSpeedSelected?.invoke(popup.speeds[position])
            popup.popupWindow.dismiss() // 选择速度后dismiss popup
        }
    }
}
