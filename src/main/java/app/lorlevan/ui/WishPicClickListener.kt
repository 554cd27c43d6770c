package app.lorlevan.ui

import android.view.View
import android.widget.Checkable
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import app.preview.ImagePreviewManager

/**
 * Click on one picture of a wish cell: opens the image preview over [list] at [index]. Clicks
 * closer together than [interval] ms are dropped.
 */
class WishPicClickListener(
    private val interval: Long,
    private val view: View,
    private val cell: LorleVanCellView,
    private val list: ArrayList<String>,
    private val index: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        Tracker.onClick(v)
        val currentTimeMillis = System.currentTimeMillis()
        if (currentTimeMillis - AppApplication.lastClickTime > interval || view is Checkable) {
            AppApplication.lastClickTime = currentTimeMillis
            ImagePreviewManager.Holder.instance.apply {
                init(cell.context)
                setImageList(list)
                currentIndex = index
                show()
            }
        }
    }
}
