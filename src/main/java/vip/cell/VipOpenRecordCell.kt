/*
 * Displays one VIP purchase record inside a rounded card. initSetup creates a
 * VipOrderDetailViewModel sharing the cell's compositeDisposable, and initBindVM calls bindRecord
 * and routes six streams to consumers built with this cell and a fixed number. initBindView wires
 * two debounced taps: the address hint opens an OderAddressNavigator through UserSession for the
 * record's order code, and the copy label puts that code on the clipboard and shows a short toast.
 * Both taps read vm.record at click time, so they act on whatever record is bound then.
 */
package vip.cell

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.Checkable
import com.blankj.utilcode.util.ToastUtils
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.VipOpenRecordCellBinding
import account.UserSession
import app.callback.SwitchedCallback
import app.callback3.DispatchingConsumer
import app.callback5.CallbackConsumer
import app.consumers3.MultiActionConsumer
import app.navigation.OderAddressNavigator
import app.vip.VipOrderDetailViewModel
import style.roundedSolid
import ui.base.BaseCell
import utils.ClipboardUtils
import utils.dp

class VipOpenRecordCell(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseCell<VipOpenRecordCellBinding>(context, null, defStyleAttr) {

    /**
     * Navigates only when both record and orderCode are non-null. Otherwise the tap still updates
     * lastClickTime but does nothing else.
     */
    class OrderCodeClickListener(l: Long, private val view: View, private val cell: VipOpenRecordCell) :
        View.OnClickListener {

        override fun onClick(v: View) {
            Tracker.onClick(v)
            val currentTimeMillis = System.currentTimeMillis()
            // Ignore repeated taps within 300 ms; checkable views always pass
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || view is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                cell.vm.record?.orderCode?.let {
                    UserSession.navigate(OderAddressNavigator(
                        orderCode = it
                    ))
                }
            }
        }
    }


    /**
     * Unlike the navigation tap, this one always copies and always shows the toast; a missing
     * record or code copies an empty string.
     */
    class CopyOrderClickListener(l: Long, private val view: View, private val cell: VipOpenRecordCell) :
        View.OnClickListener {

        override fun onClick(v: View) {
            Tracker.onClick(v)
            val currentTimeMillis = System.currentTimeMillis()
            // Ignore repeated taps within 300 ms; checkable views always pass
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || view is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                ClipboardUtils.copy(cell.vm.record?.orderCode ?: "")
                ToastUtils.showShort("复制成功")
            }
        }
    }

    /**
     * Created in initSetup; initBindVM and both listeners dereference it, so it must be assigned
     * first.
     */
    lateinit var vm: VipOrderDetailViewModel

    override fun initBindVM() {
        vm.bindRecord()
        compositeDisposable.add(vm.itemName
            .subscribe(VipOpenRecordConsumer(this, 0)))
        // VipOpenRecordConsumer is reused with selectors 0 and 1 for itemName and deliveryFlag,
        // while the other streams each get a consumer constructed with its own number.
        compositeDisposable.add(vm.createDate
            .subscribe(DispatchingConsumer(this, 15)))
        compositeDisposable.add(vm.price
            .subscribe(SwitchedCallback(this, 11)))
        compositeDisposable.add(vm.vipPeriod
            .subscribe(MultiActionConsumer(this, 21)))
        compositeDisposable.add(vm.orderCode
            .subscribe(CallbackConsumer(this, 9)))
        compositeDisposable.add(vm.deliveryFlag
            .subscribe(VipOpenRecordConsumer(this, 1)))
    }

    override fun initBindView() {
        val addressHintTextView = binding.addressHintTextView
        addressHintTextView.setOnClickListener(OrderCodeClickListener(
            300L, addressHintTextView, this))
        val copyTextView = binding.copyTextView
        copyTextView.setOnClickListener(CopyOrderClickListener(
            300L, copyTextView, this))
    }

    override fun initSetup() {
        vm = VipOrderDetailViewModel(compositeDisposable)
        binding.root.roundedSolid(
            Color.parseColor("#FFFFFF"),
            16f.dp
        )
    }

    companion object {
        const val defaultFlag: Int = 0
    }
}
