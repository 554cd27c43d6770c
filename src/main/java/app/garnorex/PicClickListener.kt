package app.garnorex

import android.view.View
import android.widget.Checkable
import app.preview.ImagePreviewManager
import com.blankj.utilcode.util.ActivityUtils
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication

class PicClickListener(throttleMillis: Long, val view: View, val picUrl: String) : View.OnClickListener {
    private val throttleWindow = throttleMillis

    override fun onClick(v: View?) {
        Tracker.onClick(v)
        val nowTime = System.currentTimeMillis()
        // lastClickTime is shared app-wide, so a click within throttleMillis of any other accepted click
        // is dropped. Clicks on Checkable views always pass.
        if (nowTime - AppApplication.lastClickTime > throttleWindow || view is Checkable) {
            AppApplication.lastClickTime = nowTime
            //点击事件
            val imageList = listOf(picUrl)
            //图片预览
            ImagePreviewManager.ImagePreviewManagerHolder.manager.let { man ->
                man.setActivity(ActivityUtils.getTopActivity())
                // The preview gets a one-item list holding just this picture.
                man.setImageList(imageList)
                man.show()
            }
        }
    }
}
