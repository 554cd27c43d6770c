/*
 * Works as a card cell for one entry of the AI main list. initSetup creates the
 * AiMainInfoViewModel and styles the card and its tag. initBindVM refreshes the summary and binds
 * series name, count description and tag to the three text views, keeping each subscription in
 * compositeDisposable. initBindView attaches a debounced click that records the series name for
 * analytics, then routes by the bean's redirectType.
 */
package garrodex

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.Checkable
import analytics.Analytics
import app.elrania.AiMainInfoViewModel
import app.navigation.AiListNavigator
import style.setupContainerStyle
import style.setupFrameStyle
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.AiMainItemCellBinding
import app.callbacks.Router as ARouterUtils
import account.UserSession
import ui.base.BaseCell
import util.DensityUtils

class AiMainItemView : BaseCell<AiMainItemCellBinding> {

    /**
     * Assigned in initSetup. Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var vm: AiMainInfoViewModel

    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr)

    override fun initBindVM() {
        vm.refreshSummary()
        vm.seriesName
            .subscribe {
                binding.titleTextView.text = it
            }
            .apply { compositeDisposable.add(this) }
        vm.numDesc
            .subscribe {
                binding.descTextView.text = it
            }
            .apply { compositeDisposable.add(this) }
        vm.tagName
            .subscribe {
                binding.hintTextView.text = it
            }
            .apply { compositeDisposable.add(this) }
    }

    override fun initBindView() {
        val root = binding.root
        root.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                Tracker.onClick(view)
                val currentTimeMillis = System.currentTimeMillis()
                // Ignore repeated clicks within 300 ms, unless the view is checkable
                if (currentTimeMillis - AppApplication.lastClickTime > 300L || root is Checkable) {
                    // The 300 ms window uses the app-wide lastClickTime. With a previous click at
                    // 1000, a click at 1250 is dropped and one at 1301 passes.
                    AppApplication.lastClickTime = currentTimeMillis
                    // The name is recorded before routing, even when no navigation follows.
                    Analytics.seriesName = vm.aiMainListBean?.seriesName
                    // Type 0 opens a web page, and type 1 opens the series list behind a login
                    // requirement. Any other type, or a null bean, does nothing.
                    when (vm.aiMainListBean?.redirectType) {
                        0 -> {
                            // When h5Url is null, no navigation happens.
                            vm.aiMainListBean?.h5Url
                                ?.let { ARouterUtils.navigate("/app/FullWebActivity", "url", it) }
                        }
                        1 -> {
                            // Without a seriesId nothing opens. When there is one, it is widened
                            // to Long for the navigator.
                            vm.aiMainListBean?.seriesId?.let { id ->
                                val name = vm.aiMainListBean?.seriesName ?: ""
                                UserSession.requireLogin(AiListNavigator(id.toLong(), name))
                            }
                        }
                    }
                }
            }
        })
    }

    override fun initSetup() {
        vm = AiMainInfoViewModel(compositeDisposable)

        // White card with a 16 dp corner radius, converted to pixels.
        binding.root.setupContainerStyle(
            bgColor = Color.parseColor("#ffffff"),
            radius = DensityUtils.dp2px(16F))
        // The tag gets a fill with alpha 00, which is fully transparent, so only its 1 dp border
        // and 6 dp rounded corners show.
        binding.hintTextView.setupFrameStyle(
            bgColor = Color.parseColor("#00ffffff"),
            radius = DensityUtils.dp2px(6F),
            borderWidth = DensityUtils.dp2px(1F),
            borderColor = Color.parseColor("#FF7A16")
        )
    }

    companion object {
        const val defaultIndex = 0
    }
}
