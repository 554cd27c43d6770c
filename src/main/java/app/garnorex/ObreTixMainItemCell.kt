/*
 * Shows one entry as a white card and sends taps to the matching screen. initSetup creates the
 * ObreTixDetailViewModel2 on the cell's compositeDisposable. initBindView wires four click
 * handlers that read vm.item at click time, and initBindVM refreshes the view model and binds its
 * streams to the text views and to ObreTixStatusConsumer. All four handlers share one throttle:
 * each records an accepted click in AppApplication.lastClickTime, which the whole app uses, and
 * ignores a click within 300 ms of the last accepted one.
 */
package app.garnorex

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.Checkable
import app.navigation.ObreTixAskRecordRoute
import app.navigation.ObreTixDetailRoute
import app.navigation.ObreTixModifyRoute
import app.navigation.ObreTixReportRoute
import app.callbacks.Router
import style.ViewStyler
import utils.ClipboardUtils
import utils.DensityUtils2
import app.quavatra.ObreTixDetailViewModel2
import com.blankj.utilcode.util.ToastUtils
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.ObreTixMainItemCellBinding
import com.pelneto.yasibro.modules.vip_right.write_correct.models.ObreTixStatusType
import ui.base.BaseCell

class ObreTixMainItemCell @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : BaseCell<ObreTixMainItemCellBinding>(context, attrs, defStyleAttr) {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    /** Maps an ObreTixStatusType's ordinal to the case ObreTixStatusConsumer draws: 1 checking, 2 waitModify, 3 finish. */
    object ObreTixStatusTypeMap {
        @JvmField
        val `$SwitchMap$com$pelneto$yasibro$modules$vip_right$write_correct$models$ObreTixStatusType`: IntArray =
            IntArray(ObreTixStatusType.values().size).also {
                it[ObreTixStatusType.checking.ordinal] = 1
                it[ObreTixStatusType.waitModify.ordinal] = 2
                it[ObreTixStatusType.finish.ordinal] = 3
            }
    }

    /**
     * Created in initSetup; the click handlers read it only when clicked, so they see whatever
     * item it holds then.
     */
    lateinit var vm: ObreTixDetailViewModel2

    override fun initSetup() {
        vm = ObreTixDetailViewModel2(compositeDisposable)

        //设置样式
        ViewStyler.applyBackground(binding.root, Color.parseColor("#FFFFFF"), DensityUtils2.dp2px(16f))
    }

    override fun initBindView() {
        val root = this.binding.root
        root.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                Tracker.onClick(v)
                val nowTime = System.currentTimeMillis()
                // Example: an accepted click at 1000 ms sets lastClickTime; a tap at 1250 ms gives
                // 250, not over 300, and is dropped; one at 1301 ms passes.
                if (nowTime - AppApplication.lastClickTime > 300 || root is Checkable) {
                    AppApplication.lastClickTime = nowTime
                    val viewModel = vm
                    // Nothing happens without an item or a correctingId, though the click time is
                    // already recorded.
                    viewModel.item?.correctingId?.let {
                        // Only checking and waitModify lead anywhere, to the detail and modify
                        // screens; finish and any other state make the card tap a no-op.
                        when (viewModel.state.value) {
                            ObreTixStatusType.checking -> Router.navigate(ObreTixDetailRoute(it.toLong()))
                            ObreTixStatusType.waitModify -> Router.navigate(ObreTixModifyRoute(it.toLong()))
                            else -> {}
                        }
                    }
                }
            }
        })

        val copyImageView = binding.copyImageView
        copyImageView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                Tracker.onClick(v)
                val nowTime = System.currentTimeMillis()
                if (nowTime - AppApplication.lastClickTime > 300 || copyImageView is Checkable) {
                    AppApplication.lastClickTime = nowTime
                    // A null code copies nothing and shows no toast.
                    vm.item?.correctingCode?.let {
                        ClipboardUtils.copy(it)
                        ToastUtils.showShort("复制成功")
                    }
                }
            }
        })

        val askRecordTextView = binding.askRecordTextView
        askRecordTextView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                Tracker.onClick(v)
                val nowTime = System.currentTimeMillis()
                if (nowTime - AppApplication.lastClickTime > 300 || askRecordTextView is Checkable) {
                    AppApplication.lastClickTime = nowTime
                    // The id is converted to Long for the route, as on the other handlers.
                    vm.item?.correctingId?.let {
                        Router.navigate(ObreTixAskRecordRoute(it.toLong()))
                    }
                }
            }
        })

        val seeReportTextView = binding.seeReportTextView
        seeReportTextView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                Tracker.onClick(v)
                val nowTime = System.currentTimeMillis()
                if (nowTime - AppApplication.lastClickTime > 300 || seeReportTextView is Checkable) {
                    AppApplication.lastClickTime = nowTime
                    // Opens this entry's report screen, keyed by the same correctingId.
                    vm.item?.correctingId?.let {
                        Router.navigate(ObreTixReportRoute(it.toLong()))
                    }
                }
            }
        })
    }

    override fun initBindVM() {
        vm.refresh()
        // The status label, its colour and icon, and the returned essay's reason follow the state.
        vm.state.subscribe(ObreTixStatusConsumer(this, 0)).also { compositeDisposable.add(it) }

        vm.title.subscribe {
            binding.titleTextView.text = it
        }.also { compositeDisposable.add(it) }
        vm.submitTime.subscribe {
            binding.submitTimeTextView.text = it
        }.also { compositeDisposable.add(it) }
        vm.backTime.subscribe {
            binding.backTimeTextView.text = it
        }.also { compositeDisposable.add(it) }
        // The error content (a returned essay's reason) shows only in the waitModify state.
        vm.errorContent.subscribe {
            binding.errorContentTextView.text = it
        }.also { compositeDisposable.add(it) }
        // A separate ObreTixStatusConsumer, constructed with 1 rather than the 0 used for state,
        // receives the isHasQuestion values.
        vm.isHasQuestion.subscribe(ObreTixStatusConsumer(this, 1)).also { compositeDisposable.add(it) }
    }
}
