/*
 * Shows one advert as a banner image with rounded corners, and on tap follows the advert's
 * redirect and reports the click. setData stores the advert and loads its picture; the click
 * listener set in initBindView reads that stored advert, so a tap before setData does nothing.
 * Every setData call also reports an exposure.
 */
package com.pelneto.yasibro.modules.lesson.recommend.views

import android.content.Context
import android.util.AttributeSet
import android.widget.Checkable
import com.bumptech.glide.Glide
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.LessonAdvertCellBinding
import com.pelneto.yasibro.pri.models.AdvertBean
import ui.base.BaseCell
import com.bumptech.glide.request.RequestOptions
import util.DensityUtils
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import account.UmengAnalytics
import app.util.CommonUtils

class LessonAdvertCell(context: Context, attrs: AttributeSet?) : BaseCell<LessonAdvertCellBinding>(context, attrs, 0) {
    var advert: AdvertBean? = null

    override fun initBindView() {
        val root = binding.root
        root.setOnClickListener { view ->
            Tracker.onClick(view)
            // Ignore repeated clicks within 300 ms, shared app-wide
            val currentTimeMillis = System.currentTimeMillis()
            // Example: with a last click at 1000 ms and this one at 1250 ms, the gap is 250, so
            // the tap is ignored unless the root is Checkable.
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || root is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                advert?.apply {
                    CommonUtils.instance.dealJump(redirectType, redirectPara)
                    UmengAnalytics.reportClickAd("推荐好课banner", advertName)
                }
            }
        }
    }

    fun setData(bean: AdvertBean) {
        advert = bean
        (bean.picUrl ?: "").let {
            val picImageView = binding.picImageView
            try {
                // CenterCrop runs before RoundedCorners, so the 12 dp corners are cut from the
                // cropped image.
                Glide.with(picImageView.context).asDrawable().load(it)
                    .apply(RequestOptions().transform(CenterCrop(), RoundedCorners(DensityUtils.dpToPx(12f))))
                    .into(picImageView)
            } catch (e: Exception) {
                // image load failures are ignored
            }
        }
        // Runs on every setData call, so rebinding the same advert reports it again.
        UmengAnalytics.reportExposureAd("推荐好课banner", bean.advertName)
    }
}
