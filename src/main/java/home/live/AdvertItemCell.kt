/*
 * Shows one advert tile with an image and a title, and opens the advert's redirect on tap. setData
 * stores the bean in advert, which the click listener reads at tap time. It also reports an
 * exposure on every bind, so a tile that the list binds again reports again.
 */
package home.live

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Checkable
import com.bumptech.glide.Glide
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.HomeAdvertItemCellBinding
import com.pelneto.yasibro.pri.models.AdvertBean
import com.bumptech.glide.request.RequestOptions
import account.UmengAnalytics
import ui.base.BaseView
import app.util.CommonUtils
import com.bumptech.glide.load.resource.bitmap.CenterCrop

class AdvertItemCell @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : BaseView<HomeAdvertItemCellBinding>(context, attrs, defStyleAttr) {

    var advert: AdvertBean? = null


    override fun initBindView() {
        super.initBindView()
        binding.root.setOnClickListener(AdvertClickListener(300L, binding.root, this))
    }


    fun setData(bean: AdvertBean) {
        advert = bean
        val url = bean.picUrl
        val imageView = binding.picImageView
        // An exception while starting the image load is swallowed, so the title and the exposure
        // report still run.
        try {
            Glide.with(imageView.context)
                    .asDrawable()
                    .load(url)
                    .apply(RequestOptions().transform(CenterCrop()))
                    .into(imageView)
        } catch (e: Exception) {

        }
        binding.titleTextView.text = bean.advertName
        UmengAnalytics.reportExposureAd("金刚区", bean.advertName)
    }


    class AdvertClickListener(private val delta: Long, private val view: View, private val cell: AdvertItemCell) : View.OnClickListener {

        override fun onClick(v: View?) {
            Tracker.onClick(v)
            // With delta 300, a tap at 1000 ms is handled and its time is stored. A tap at 1200 ms
            // is dropped without updating the time, so a tap at 1301 ms is handled. lastClickTime
            // is app-wide, so a recent handled tap on any other view that uses it also blocks this
            // one.
            val nowTime = System.currentTimeMillis()
            // ignore repeated taps within the debounce interval, except on checkable views
            if (nowTime - AppApplication.lastClickTime > delta || view is Checkable) {
                AppApplication.lastClickTime = nowTime
                cell.advert?.let {
                    CommonUtils.instance.dealJump(it.redirectType, it.redirectPara)
                    UmengAnalytics.reportClickAd("金刚区", it.advertName)
                }
            }
        }


    }


}
