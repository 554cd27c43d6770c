/*
 * Shows a carousel of advert banners with a rectangle indicator, and reports exposure and clicks
 * per banner. initSetup installs an empty adapter and a page listener. setData replaces both
 * adverts and the adapter with the new list. The page listener indexes adverts by the selected
 * position, so adverts and the adapter's data must be the same list, and setData passes the same
 * reference to both.
 */
package home.live

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.bumptech.glide.Glide
import com.pelneto.yasibro.databinding.HomeBannerCellBinding
import com.pelneto.yasibro.modules.main.MainActivity
import com.pelneto.yasibro.pri.models.AdvertBean
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.indicator.RectangleIndicator
import com.youth.banner.listener.OnPageChangeListener
import utils.dp
import com.bumptech.glide.request.RequestOptions
import account.UmengAnalytics
import ui.base.BaseCell
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

class BannerCell @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : BaseCell<HomeBannerCellBinding>(context, attrs, defStyleAttr) {

    var adverts = ArrayList<AdvertBean>()


    override fun initSetup() {
        binding.banner.setIndicator(RectangleIndicator(context))
        // This adapter stays empty until setData supplies the list.
        binding.banner.setAdapter(BannerCarouselAdapter(ArrayList()))
        binding.banner.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}


            override fun onPageSelected(position: Int) {
                // Any exception, such as a position outside adverts, is caught and ignored.
                try {
                    // only report while the home tab is showing
                    if (MainActivity.currentTab == 0 && ActivityUtils.getTopActivity() is MainActivity) {
                        adverts[position].apply {
                            UmengAnalytics.reportExposureAd("首页banner", advertName)
                        }
                    }
                } catch (e: Exception) {

                }
            }


            override fun onPageScrollStateChanged(state: Int) {}
        })
    }


    fun setData(list: ArrayList<AdvertBean>) {
        adverts = list
        // A new adapter is built on each call instead of notifying the old one.
        binding.banner.setAdapter(BannerCarouselAdapter(list))
        // The first banner is reported right away, without the tab check used in onPageSelected.
        // An empty list reports nothing.
        if (list.size > 0) {
            UmengAnalytics.reportExposureAd("首页banner", list[0].advertName)
        }
    }


    inner class BannerCarouselAdapter(list: List<AdvertBean>) : BannerAdapter<AdvertBean, BannerCarouselAdapter.BannerViewHolder>(list) {


        override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerCarouselAdapter.BannerViewHolder {
            val imageView = ImageView(parent.context)
            // -1 is MATCH_PARENT for both width and height, with 16 dp margins on each side.
            val layoutParams = ViewGroup.MarginLayoutParams(-1, -1)
            layoutParams.leftMargin = 16f.dp
            layoutParams.rightMargin = 16f.dp
            imageView.layoutParams = layoutParams
            return BannerViewHolder(imageView)
        }


        override fun onBindView(holder: BannerViewHolder, data: AdvertBean, position: Int, size: Int) {
            val url = data.picUrl ?: ""
            val imageView = holder.imageView
            try {
                // CenterCrop runs before RoundedCorners, so the 14 dp corners are cut on the
                // cropped image. A null picUrl loads an empty string.
                Glide.with(imageView.context)
                        .asDrawable()
                        .load(url)
                        .apply(RequestOptions().transform(CenterCrop(), RoundedCorners(14f.dp)))
                        .into(imageView)
            } catch (e: Exception) {

            }
            // A fresh listener on each bind captures this banner's bean, so a recycled holder
            // redirects to the bean it now shows.
            holder.imageView.setOnClickListener(BannerClickListener(300, holder.imageView, data))
        }


        inner class BannerViewHolder(var imageView: ImageView) : RecyclerView.ViewHolder(imageView)


    }


}
