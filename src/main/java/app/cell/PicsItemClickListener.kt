/*
 * Opens the shared image previewer on a tapped picture, starting at the given index within the
 * given list, after the same 300 ms global tap debounce that the cells use.
 */
package app.cell

import android.view.View
import android.widget.Checkable
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import app.preview.ImagePreviewManager

/**
 * 图片点击监听
 * **/
class PicsItemClickListener(interval:Long,private val view: View,private val cell:DynamicLorleVanCell,private val list:ArrayList<String>,private val index:Int):View.OnClickListener {
    override fun onClick(v: View) {
        Tracker.onClick(v)
        val currentTimeMillis = System.currentTimeMillis()
        //防止重复点击
        if (currentTimeMillis - AppApplication.lastClickTime > 300L || view is Checkable) {
            AppApplication.lastClickTime = currentTimeMillis
            // The single instance is refilled on every accepted tap, so it shows only the latest
            // list and index.
            ImagePreviewManager.Holder.instance.apply {
                init(cell.context)
                setImageList(list)
                currentIndex = index
                show()
            }
        }
    }
}
