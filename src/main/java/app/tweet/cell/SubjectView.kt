/*
 * Shows a rounded white column-tag cell backed by a SquareBannerViewModel. initSetup creates the
 * view model with the cell's compositeDisposable, initBindVM subscribes its titleText through a
 * CallbackDispatcher, and a debounced root click jumps to the view model's banner target and
 * reports it. Because vm is lateinit, initSetup must run before initBindVM and before any click.
 */
package app.tweet.cell

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.Checkable
import account.UmengAnalytics
import app.dispatch.CallbackDispatcher
import app.square.detail.SquareBannerViewModel
import app.util.CommonUtils
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.SquareSubjectCellBinding
import utils.DensityUtils2
import style.ViewStyler
import ui.base.BaseCell

class SubjectView(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : BaseCell<SquareSubjectCellBinding>(context, attrs, defStyleAttr) {

    companion object {
        @JvmField
        val defaultValue = 0
    }

    lateinit var vm : SquareBannerViewModel

    override fun initBindView()
    {
        val root = binding.root
        root.setOnClickListener { v ->
            Tracker.onClick(v)

            val currentTime = System.currentTimeMillis()
            if (currentTime - AppApplication.lastClickTime > 300 || root is Checkable) {
                AppApplication.lastClickTime = currentTime

                // With no banner, an accepted click only updates lastClickTime.
                vm.banner?.let { banner ->
                    CommonUtils.instance.dealJump(banner.redirectType, banner.redirectPara)
                    UmengAnalytics.reportClickAd("广场栏目标签", banner.title)
                }
            }
        }
    }

    override fun initBindVM() {
        // The subscription joins compositeDisposable, the same container the view model was given.
        var disposable = vm.titleText.subscribe(CallbackDispatcher(this, 28))
        compositeDisposable.add(disposable)
    }

    override fun initSetup() {
        // Shares this cell's compositeDisposable, so the view model's subscriptions and the cell's
        // sit in one container.
        vm = SquareBannerViewModel(compositeDisposable)

        // White background with a 10 dp corner radius converted to pixels.
        ViewStyler.setRoundBackground(binding.root,
            Color.parseColor("#ffffff"),
            DensityUtils2.dp2px(10f),
        )
    }
}
