/*
 * Binds a hot-news row to a HotNewsViewModel: the title stream sets the text, the hot flag shows
 * or hides a marker image, and a tap follows the news redirect and then reports the item as read.
 */
package app.home.searchuser

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Checkable
import app.api.AppApiWork
import app.net.ExceptionConsumer
import app.util.CommonUtils
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.HomeSearchHotNewsCellBinding
import home.search.viewmodel.HotNewsViewModel
import ui.base.BaseCell

class SearchHotNewsCell(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseCell<HomeSearchHotNewsCellBinding>(context, null, defStyleAttr) {

    lateinit var vm: HotNewsViewModel

    override fun initSetup() {
        vm = HotNewsViewModel(compositeDisposable)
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
                    vm.apply {
                        // A missing hotNews makes the tap a no-op. A missing hotId still allows
                        // the jump but skips the read report.
                        hotNews?.run {
                            CommonUtils.dealJump(redirectType, redirectPara)

                            val newsHotId = hotId
                            if (newsHotId != null) {
                                // The report is fire-and-forget: its result is ignored, errors go
                                // to ExceptionConsumer, and the navigation above does not wait for
                                // it. Its disposable is stored in vm.compositeDisposable.
                                val disposable = AppApiWork.hotspotRead(newsHotId.toLong())
                                    .subscribe({ }, ExceptionConsumer(false))
                                vm.compositeDisposable.add(disposable)
                            }
                        }

                    }
                }
            }
        })
    }

    override fun initBindVM() {
        vm.refresh()

        vm.title.subscribe {
            binding.titleTextView.text = it
        }.also { compositeDisposable.add(it) }

        vm.hot.subscribe {
            // The code uses GONE, not INVISIBLE, so a row that is not hot gives up the marker's
            // space.
            if (it) {
                binding.hotImageView.visibility = View.VISIBLE
            } else {
                binding.hotImageView.visibility = View.GONE
            }
        }.also { compositeDisposable.add(it) }
    }
}
