/*
 * Shows one advert as a cell, loading its picture with a center crop and showing its name as the
 * title. setData stores the advert and reports an exposure. A root click then redirects and
 * reports a click, throttled through the app-wide last-click time.
 */
package advert2

import account.UmengAnalytics
import android.content.Context
import android.util.AttributeSet
import android.widget.Checkable
import app.util.CommonUtils
import com.bumptech.glide.Glide
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.MeCommonUseCellBinding
import com.pelneto.yasibro.pri.models.AdvertBean
import com.bumptech.glide.request.RequestOptions
import ui.base.BaseView
import com.bumptech.glide.load.resource.bitmap.CenterCrop

class AdvertCellView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseView<MeCommonUseCellBinding>(context, attrs, defStyleAttr) {
    /**
     * Stays null until setData runs, so clicks before binding pass the throttle but do nothing.
     */
    var advert: AdvertBean? = null

    override fun initBindView() {
        super.initBindView()
        binding.run {
            root.setOnClickListener {
                Tracker.onClick(it)
                //ignore repeated clicks within 300 ms
                val currentTimeMillis = System.currentTimeMillis()
                // The timestamp is shared app-wide, so a click on any other view that writes it
                // also blocks this one. Example: last click at 1000 ms and now 1250 ms gives a 250
                // ms gap, which is not over 300, so the click is ignored. A Checkable root always
                // passes.
                if (currentTimeMillis - AppApplication.lastClickTime > 300L || root is Checkable) {
                    AppApplication.lastClickTime = currentTimeMillis
                    advert?.let {
                        CommonUtils.redirect(it.redirectType, it.redirectPara)
                        UmengAnalytics.reportClickAd("常用功能", it.advertName)
                    }
                }
            }
        }
    }

    fun setData(bean: AdvertBean) {
        this.advert = bean
        binding.run {
            val pic = bean.picUrl
            // Any exception from starting the image load is swallowed, so the title and exposure
            // report below still run.
            try {
                Glide.with(picImageView.context).asDrawable().load(pic)
                    .apply(RequestOptions().transform(CenterCrop()))
                    .into(picImageView)
            } catch (e: Exception) {
            }
            titleTextView.text = bean.advertName
            // Runs on every setData call, so rebinding the same advert reports another exposure.
            UmengAnalytics.reportExposureAd("常用功能", bean.advertName)
        }
    }
}
