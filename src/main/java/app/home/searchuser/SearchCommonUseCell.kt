/*
 * Binds a card to an AdvertViewModel: its pic and title streams fill the image and title, and a
 * tap follows the advert's redirect and reports the click. Every subscription goes into the cell's
 * compositeDisposable, the same one handed to the view model.
 */
package app.home.searchuser

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Checkable
import app.util.CommonUtils
import account.UmengAnalytics
import com.bumptech.glide.Glide
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.HomeSearchCommonUseCellBinding
import home.search.viewmodel.AdvertViewModel
import ui.base.BaseCell

class SearchCommonUseCell(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseCell<HomeSearchCommonUseCellBinding>(context, null, defStyleAttr) {

    companion object {
        const val DEFAULT_INDEX: Int = 0
    }

    lateinit var vm: AdvertViewModel

    override fun initSetup() {
        vm = AdvertViewModel(compositeDisposable)
    }

    override fun initBindView() {
        val root = binding.root
        root.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                Tracker.onClick(view)
                val currentTimeMillis = System.currentTimeMillis()
                // Ignore repeated taps within 300 ms unless the view is checkable
                if (currentTimeMillis - AppApplication.lastClickTime > 300L || root is Checkable) {
                    AppApplication.lastClickTime = currentTimeMillis
                    // With no advert loaded the tap does nothing. Otherwise the jump runs first,
                    // then a report with a fixed label and the advert name.
                    vm.advert?.apply {
                        CommonUtils.dealJump(redirectType, redirectPara)
                        UmengAnalytics.reportClickAd("搜索常用功能",advertName)
                    }
                }
            }
        })
    }

    override fun initBindVM() {
        vm.refresh()

        vm.pic.subscribe {
            Glide.with(binding.picImageView).load(it).into(binding.picImageView)
        }.also { compositeDisposable.add(it) }

        vm.title.subscribe {
            binding.titleTextView.text = it
        }.also { compositeDisposable.add(it) }
    }
}
