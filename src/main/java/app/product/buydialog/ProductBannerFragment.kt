/*
 * Shows one product banner as a picture or as a play icon for a video. productBean must be set
 * before initView. initView pushes it into the view model's subjects, and the subscriptions in
 * initListener update the views from them. A click opens the full-screen video, through the login
 * requirement, only for video banners.
 */
package app.product.buydialog

import android.view.View
import android.widget.Checkable
import androidx.fragment.app.viewModels
import com.bytedance.applog.tracker.Tracker
import account.UserSession
import app.navigation.FullScreenVideoRoute
import app.order.ProductBannerViewModel
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.FragmentProductBannerBinding
import com.pelneto.yasibro.modules.product.models.ProductBannerBean
import ui.base.BaseFragment
import utils.load as loadCover

class ProductBannerFragment : BaseFragment<FragmentProductBannerBinding>() {

    companion object {
        const val DEFAULT_TYPE = 0
    }

    var productBean: ProductBannerBean? = null


    private val vm: ProductBannerViewModel by viewModels()

    override fun initView() {
        vm.banner = productBean
        // A missing bean or a null isPic counts as a picture, so the play icon stays hidden.
        vm.bannerVisible.onNext(productBean?.isPic ?: true)
        // The url is the image loaded in initListener. It falls back to an empty string when there
        // is no bean or url.
        vm.bannerTitle.onNext(productBean?.url ?: "")
    }

    override fun initData() {
        val root = binding.root
        root.setOnClickListener { view ->
            Tracker.onClick(view)
            val clickTime = System.currentTimeMillis()
            // 300 毫秒内的重复点击忽略，可勾选控件除外
            if (clickTime - AppApplication.lastClickTime > 300L || root is Checkable) {
                AppApplication.lastClickTime = clickTime
                val banner = vm.banner
                // isPic == false rules out null as well as true, so only banners marked as video
                // and carrying a videoUrl navigate.
                if (banner != null && banner.isPic == false && banner.videoUrl != null) {
                    UserSession.requireLogin(FullScreenVideoRoute(banner.videoUrl ?: ""))
                }
            }
        }
    }

    override fun initListener() {
        compositeDisposable.add(vm.bannerVisible.subscribe {
            binding.picImageView.visibility = if (it) View.VISIBLE else View.GONE
            // The two views always show opposite states: when the picture shows, the play icon is
            // hidden, and the reverse.
            binding.playImageView.visibility = if (it) View.GONE else View.VISIBLE
        })
        compositeDisposable.add(vm.bannerTitle.subscribe {
            binding.picImageView.loadCover(it)
        })
    }
}
