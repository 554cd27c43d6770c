/*
 * Shows a single promotional banner image taken from the first element of a list, and opens its
 * redirect on tap. setData stores that element in advert and reports its exposure. The click
 * listener is attached once in initBindView and reads advert at tap time.
 */
package home.live

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Checkable
import com.bumptech.glide.Glide
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.HomeHotAdvertCellBinding
import com.pelneto.yasibro.pri.models.AdvertBean
import utils.dp
import com.bumptech.glide.request.RequestOptions
import account.UmengAnalytics
import ui.base.BaseCell
import app.util.CommonUtils
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

class HotAdvertCell @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : BaseCell<HomeHotAdvertCellBinding>(context, attrs, defStyleAttr) {


    var advert: AdvertBean? = null


    override fun initSetup() {

    }


    override fun initBindVM() {

    }


    override fun initBindView() {
        // binding.picImageView is also the view the listener checks for Checkable.
        binding.picImageView.setOnClickListener(HotAdvertClickListener(300L, binding.picImageView, this))
    }


    fun setData(list: ArrayList<AdvertBean>) {
        // An empty list changes nothing: the previous image and advert stay, and no exposure is
        // reported.
        if (list.size > 0) {
            val bean = list[0]
            advert = bean
            val url = bean?.picUrl ?: ""
            val imageView = binding.picImageView
            try {
                // The image is cropped first and then given 10 dp rounded corners. A null picUrl
                // loads an empty string, and any exception while starting the load is ignored.
                Glide.with(imageView.context)
                        .asDrawable()
                        .load(url)
                        .apply(RequestOptions().transform(CenterCrop(), RoundedCorners(10f.dp)))
                        .into(imageView)
            } catch (e: Exception) {
            }
            UmengAnalytics.reportExposureAd("活动区banner", advert?.advertName)
        }
    }


    class HotAdvertClickListener(private val delta: Long, private val view: View, private val cell: HotAdvertCell) : View.OnClickListener {

        override fun onClick(v: View?) {
            Tracker.onClick(v)
            val nowTime = System.currentTimeMillis()
            // ignore repeated taps within the debounce interval, except on checkable views
            if (nowTime - AppApplication.lastClickTime > delta || view is Checkable) {
                AppApplication.lastClickTime = nowTime
                // Before any setData, advert is null, so a tap only updates the shared
                // lastClickTime and opens nothing.
                cell.advert?.let {
                    CommonUtils.instance.dealJump(it.redirectType, it.redirectPara)
                    UmengAnalytics.reportClickAd("活动区banner", it.advertName)
                }
            }
        }


    }


}
