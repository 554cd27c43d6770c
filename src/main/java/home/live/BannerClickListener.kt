/*
 * Handles a tap on one banner image. It drops taps inside the shared debounce interval, then opens
 * the advert's redirect and reports the click. The bean is fixed when the listener is built,
 * unlike the item cells' listeners, which read their cell's current advert at tap time.
 */
package home.live

import android.view.View
import android.widget.Checkable
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.pri.models.AdvertBean
import account.UmengAnalytics
import app.util.CommonUtils

class BannerClickListener(private val delta: Long, private val view: View, private val advert: AdvertBean) : View.OnClickListener {


    override fun onClick(v: View?) {
        Tracker.onClick(v)
        val nowTime = System.currentTimeMillis()
        // ignore repeated taps within the debounce interval, except on checkable views
        if (nowTime - AppApplication.lastClickTime > delta || view is Checkable) {
            AppApplication.lastClickTime = nowTime
            CommonUtils.instance.dealJump(advert.redirectType, advert.redirectPara)
            UmengAnalytics.reportClickAd("首页banner", advert.advertName)
        }
    }


}
