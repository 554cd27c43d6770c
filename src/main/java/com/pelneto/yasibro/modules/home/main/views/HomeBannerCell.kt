/*
 * Shows adverts as a paging image banner and reports ad exposures. initSetup installs an
 * indicator, an empty adapter and a page listener, and setData replaces both the banners list and
 * the adapter. A selected page is reported only while tabIndexSubject holds 0 and MainActivity is
 * the top activity. The first advert is reported directly whenever a non-empty list is set. Images
 * load through Glide with center crop and rounded corners, and each image gets a click listener
 * carrying its advert.
 */
package com.pelneto.yasibro.modules.home.main.views

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.pelneto.yasibro.databinding.HomeBannerCellBinding
import com.pelneto.yasibro.modules.main.MainActivity
import com.pelneto.yasibro.pri.models.AdvertBean
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.indicator.RectangleIndicator
import com.youth.banner.listener.OnPageChangeListener
import ui.base.BaseCell
import util.DensityUtils
import account.UmengAnalytics
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import home.live.BannerClickListener as AdvertClickListener
import com.bumptech.glide.request.RequestOptions

class HomeBannerCell(context: Context, attributeSet: AttributeSet?) :
    BaseCell<HomeBannerCellBinding>(context, attributeSet, 0) {

    var banners: ArrayList<AdvertBean> = arrayListOf()

    override fun initSetup() {
        binding.banner.setIndicator(RectangleIndicator(context))
        // Starting with an empty list gives the banner an adapter before any data arrives.
        binding.banner.setAdapter(BannerImageAdapter(arrayListOf()))
        binding.banner.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int,
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Any exception, such as a position past the end of banners, is caught and that
                // report is skipped.
                try {
                    if (MainActivity.tabIndexSubject.value == 0 && com.blankj.utilcode.util.ActivityUtils.getTopActivity() is MainActivity) {
                        UmengAnalytics.reportExposureAd("首页banner", banners[position].advertName)
                    }

                } catch (e: Exception) {

                }

            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })
    }

    fun setData(list: ArrayList<AdvertBean>) {
        // banners is set before the adapter, so the page listener indexes the same list the banner
        // shows.
        this.banners = list
        binding.banner.setAdapter(BannerImageAdapter(list))

        // An empty list sends no exposure report.
        if (list.count() > 0) {
            UmengAnalytics.reportExposureAd("首页banner", list[0].advertName)
        }
    }

    inner class BannerImageAdapter(data: List<AdvertBean>) :
        BannerAdapter<AdvertBean, BannerImageAdapter.ImageHolder>(data) {
        override fun onCreateHolder(parent: ViewGroup, viewType: Int): ImageHolder {
            val imageView = ImageView(parent.context)
            // Each page fills the banner, with 16dp margins on the left and right.
            imageView.layoutParams =
                ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT).apply {
                    leftMargin = DensityUtils.dpToPx(16.0F)
                    rightMargin = DensityUtils.dpToPx(16.0F)
                }
            return ImageHolder(imageView)
        }

        override fun onBindView(holder: ImageHolder, data: AdvertBean, position: Int, size: Int) {
            // A missing picture URL is passed to Glide as an empty string.
            val url = data.picUrl ?: ""
            holder.imageView.apply {
                try {
                    // CenterCrop runs before RoundedCorners, so the 14dp corners are cut from the
                    // cropped image that fills the view.
                    Glide.with(context)
                        .asDrawable()
                        .load(url)
                        .apply(RequestOptions().transform(CenterCrop(), RoundedCorners(DensityUtils.dpToPx(14.0F))))
                        .into(this)

                } catch (e: Exception) {

                }

            }

            // A new listener is set on every bind, so a recycled holder's clicks carry the advert
            // it now shows, with a 300 interval.
            holder.imageView.setOnClickListener(
                AdvertClickListener(300, holder.imageView, data)
            )
        }

        /**
         * The ImageView is both the holder's root view and the view that onBindView loads into.
         */
        inner class ImageHolder(var imageView: ImageView) : RecyclerView.ViewHolder(imageView)
    }
}
