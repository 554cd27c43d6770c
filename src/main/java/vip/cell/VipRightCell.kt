/*
 * Shows one VIP privilege entry and reports taps on it. initSetup creates a VipAdvertViewModel
 * over the cell's compositeDisposable, and initBindVM refreshes it and subscribes its icon, name,
 * description and proPageSelected streams. initBindView puts a debounced listener on the root that
 * passes vm.advert to Analytics.track. The listener reads the view model at tap time, so vm must
 * be assigned by initSetup before any tap.
 */
package vip.cell

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Checkable
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.VipRightCellBinding
import app.callback.SwitchedCallback
import app.callback3.DispatchingConsumer
import app.callback5.CallbackConsumer
import app.consumers3.MultiActionConsumer
import app.vip.VipAdvertViewModel
import analytics.Analytics
import ui.base.BaseCell

class VipRightCell(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseCell<VipRightCellBinding>(context, null, defStyleAttr) {

    /**
     * Accepted taps only call Analytics.track; nothing navigates here. Because
     * AppApplication.lastClickTime is shared, a tap within 300 ms of any other accepted debounced
     * tap is dropped unless the root is Checkable.
     */
    class RightClickListener(l: Long, private val view: View, private val cell: VipRightCell) :
        View.OnClickListener {

        override fun onClick(v: View) {
            Tracker.onClick(v)
            val currentTimeMillis = System.currentTimeMillis()
            // Ignore repeated taps within 300 ms; checkable views always pass
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || view is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                Analytics.track(cell.vm.advert)
            }
        }
    }

    lateinit var vm: VipAdvertViewModel

    override fun initBindVM() {
        vm.refresh()
        compositeDisposable.add(vm.iconText
            .subscribe(DispatchingConsumer(this, 18)))
        compositeDisposable.add(vm.nameText
            .subscribe(SwitchedCallback(this, 14)))
        compositeDisposable.add(vm.descText
            .subscribe(MultiActionConsumer(this, 24)))
        compositeDisposable.add(vm.proPageSelected
            .subscribe(CallbackConsumer(this, 12)))
    }

    override fun initBindView() {
        val root = binding.root
        root.setOnClickListener(RightClickListener(300L, root, this))
    }

    override fun initSetup() {
        vm = VipAdvertViewModel(compositeDisposable)
    }

    companion object {
        const val defaultFlag: Int = 0
    }
}
