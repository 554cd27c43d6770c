/*
 * Shows one square-page banner cell. setData stores the SquareBannerBean, loads its picture with
 * centre-crop and 12 dp rounded corners, and reports an exposure. The root click handler, gated by
 * the app-wide 300 ms lastClickTime, reads the stored banner to jump through CommonUtils and
 * report a click, so clicks before setData do nothing.
 */
package app.tweet.cell

import android.content.Context
import android.util.AttributeSet
import android.widget.Checkable
import account.UmengAnalytics
import app.util.CommonUtils
import com.bumptech.glide.Glide
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.BannerCellBinding
import com.pelneto.yasibro.modules.exam_circle.square.models.SquareBannerBean
import com.bumptech.glide.request.RequestOptions
import utils.DensityUtils2
import ui.base.BaseCell
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

class BannerView(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : BaseCell<BannerCellBinding>(context, attrs, defStyleAttr) {

    /**
     * Set only by setData; while null, an accepted click only updates lastClickTime.
     */
    var banner : SquareBannerBean? = null

    fun setData(squareBannerBean: SquareBannerBean) {
        this.banner = squareBannerBean

        //加载图片
        val url = squareBannerBean.picUrl
        val picImageView = binding.picImageView
        // Any exception from starting the load is swallowed, so the exposure report below still
        // runs.
        try {
            // The transforms apply in order, cropping first and then rounding the 12 dp corners
            // converted to pixels.
            Glide.with(picImageView.context)
                .asDrawable()
                .load(url)
                .apply(
                    RequestOptions()
                        .transform(
                            CenterCrop(),
                            RoundedCorners(DensityUtils2.dp2px(12f))
                        )
                )
                .into(picImageView)
        } catch (e: Exception) {
        }


        // Reported on every setData call, so rebinding the same banner reports again.
        UmengAnalytics.reportExposureAd("广场页banner", squareBannerBean.title)
    }

    override fun initBindView()
    {
        val root = binding.root
        root.setOnClickListener { v ->
            Tracker.onClick(v)

            val currentTime = System.currentTimeMillis()
            // Passes when over 300 ms since the last accepted click anywhere in the app, or root
            // is Checkable.
            if (currentTime - AppApplication.lastClickTime > 300 || root is Checkable) {
                AppApplication.lastClickTime = currentTime

                banner?.let { banner ->
                    CommonUtils.instance.dealJump(banner.redirectType, banner.redirectPara)

                    UmengAnalytics.reportClickAd("广场页banner", banner.title)
                }
            }
        }
    }

    override fun initBindVM() {

    }

    override fun initSetup() {
    }
}
