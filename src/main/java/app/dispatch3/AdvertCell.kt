/*
 * Shows one advert banner in a list cell. setData stores the AdvertBean, loads its picture with
 * Glide as a center-cropped bitmap with rounded corners, and reports an exposure event. A tap on
 * the cell reads the stored bean and passes its redirect type and parameter to
 * CommonUtils.dealJump. A click is reported only when the bean's page region matches velviViaList.
 * A tap on the close image calls closeCallback, which the owner sets. Both taps share the app-wide
 * AppApplication.lastClickTime, so any debounced tap within 300 ms of another, in any cell, is
 * dropped.
 */
package app.dispatch3

import account.UmengAnalytics
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.Checkable
import app.util.CommonUtils
import com.bumptech.glide.Glide
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.AdvertCellBinding
import com.pelneto.yasibro.pri.models.AdvertBean
import com.pelneto.yasibro.pri.models.AdvertPageRegion
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import ui.base.BaseCell
import utils.DensityUtils2

class AdvertCell @JvmOverloads constructor(context: Context, attr:AttributeSet? = null, defAttrStyle:Int = 0):BaseCell<AdvertCellBinding>(context, attr, defAttrStyle) {

    /**
     * Set by setData and read by the cell tap; while it is null, a tap still updates lastClickTime
     * but jumps nowhere.
     */
    var advertBean:AdvertBean? = null

    /**
     * Called by the close tap; if it is left null, a close tap only updates lastClickTime.
     */
    var closeCallback: (() -> Unit)? = null

    override fun initBindVM() {
    }

    override fun initSetup() {

    }

    @SuppressLint("CheckResult")
    override fun initBindView() {
        binding.apply {
            root.setOnClickListener { view ->
                Tracker.onClick(view)
                val currentTimeMillis = System.currentTimeMillis()
                // ignore repeated clicks within 300 ms, except on checkable views
                if (currentTimeMillis - AppApplication.lastClickTime > 300L || root is Checkable) {
                    AppApplication.lastClickTime = currentTimeMillis

                    advertBean?.let {
                        CommonUtils.instance.dealJump(it.redirectType, it.redirectPara)

                        // The click report is limited to this page region, while the exposure
                        // report in setData is sent for every bean whatever its region.
                        if (it.pageRegion == AdvertPageRegion.velviViaList.value){
                            UmengAnalytics.reportClickAd("口语回忆列表banner", it.advertName)
                        }
                    }
                }
            }

            closeImageView.setOnClickListener { view ->
                Tracker.onClick(view)
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - AppApplication.lastClickTime > 300L || closeImageView is Checkable) {
                    AppApplication.lastClickTime = currentTimeMillis
                    closeCallback?.invoke()
                }
            }
        }
    }

    @SuppressLint("CheckResult")
    fun setData(bean:AdvertBean){
        advertBean = bean

        val picStr = bean.picUrl

        binding.apply {
            try {
                // Any exception thrown while building or starting the Glide request is caught and
                // ignored, so advertBean stays set and the exposure report below still runs.
                Glide.with(picImageView.context)
                    .asBitmap()
                    .load(picStr)
                    .apply(
                        RequestOptions()
                            .transform(
                                CenterCrop(),
                                RoundedCorners(DensityUtils2.dpToPx(16F))
                            )
                    )
                    .into(picImageView)
            }catch (e:Exception){

            }
        }

        // Sent on every setData call, so binding the same bean again reports another exposure.
        UmengAnalytics.reportExposureAd("口语回忆列表banner", bean.advertName)
    }
}
