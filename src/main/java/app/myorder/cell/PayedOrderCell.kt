/*
 * Shows one paid order as a rounded card. initSetup creates an OrderDetailViewModel over the
 * cell's compositeDisposable. initBindVM feeds that model's order code, picture, title,
 * description, count, price and two flags into the bound views. initBindView wires taps on the
 * card, copy, appraise and address entries. Every listener shares the debounce timestamp on
 * AppApplication. Each subscription is held in compositeDisposable, so disposing that container
 * ends them all.
 */
package app.myorder.cell

import android.content.Context
import utils.loadImage
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.Checkable
import account.UserSession
import ui.base.BaseCell
import com.blankj.utilcode.util.ToastUtils
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.MyOrderPayedCellBinding
import app.navigation.MyOrderAppraiseRoute
import app.navigation.OderAddressNavigator
import app.navigation.OrderDetailNavigator
import style.applyRoundStyle
import utils.ClipboardUtils
import utils.DensityUtils2
import app.order2.OrderDetailViewModel

class PayedOrderCell(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    BaseCell<MyOrderPayedCellBinding>(context, null, defStyleAttr) {

    companion object {
        const val STYLE_DEFAULT = 0
    }

    /**
     * Lateinit and assigned only in initSetup, so initBindVM or any tap that reads it before then
     * throws UninitializedPropertyAccessException.
     */
    lateinit var vm: OrderDetailViewModel

    /**
     * Calls bindOrderDetail first, then subscribes each view model stream to one view. Each
     * emission overwrites that view's text, image or visibility.
     */
    override fun initBindVM() {
        vm.bindOrderDetail()
        compositeDisposable.add(vm.orderCode.subscribe {
            binding.oralCodeTextView.text = it
        })
        compositeDisposable.add(vm.pic.subscribe {
            binding.picImageView.loadImage(it)
        })
        compositeDisposable.add(vm.title.subscribe {
            binding.titleTextView.text = it
        })
        compositeDisposable.add(vm.desc.subscribe {
            binding.descTextView.text = it
        })
        compositeDisposable.add(vm.count.subscribe {
            binding.countTextView.text = it
        })
        compositeDisposable.add(vm.price.subscribe {
            binding.priceTextView.text = it
        })
        // True shows the address entry; false sets it GONE, so it takes no space in the layout.
        compositeDisposable.add(vm.needAddress.subscribe {
            binding.addressTextView.visibility = if (it) View.VISIBLE else View.GONE
        })
        // Inverse of the flag: the appraise entry is visible only while hasComment is false, so an
        // order that emits true hides it.
        compositeDisposable.add(vm.hasComment.subscribe {
            binding.appraiseTextView.visibility = if (it) View.GONE else View.VISIBLE
        })
        compositeDisposable.add(vm.hasComment.subscribe(PayedAppraiseConsumer(this, 1)))
    }

    override fun initBindView() {
        val root = binding.root
        root.setOnClickListener {
            // Clicks within 300 ms of the last accepted one are ignored
            val currentTimeMillis = System.currentTimeMillis()
            // lastClickTime is shared by every debounced listener here and in UnpaidOrderCell, so
            // a tap on any of them blocks the others. If a tap is accepted at 1000 ms, one at 1200
            // ms is dropped (200 ≤ 300) and leaves the timestamp unchanged, while one at 1301 ms
            // passes. A Checkable view skips the check.
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || root is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                // Navigation needs both an order and its code; if either is null, the tap still
                // sets the timestamp but nothing opens.
                vm.order?.let {
                    it.orderCode?.let { UserSession.requireLogin(OrderDetailNavigator(it)) }
                }
            }
        }

        val copyTextView = binding.copyTextView
        copyTextView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || copyTextView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                // With no order or code, an empty string is copied and the toast still shows.
                ClipboardUtils.copy(vm.order?.orderCode ?: "")
                ToastUtils.showShort("复制成功")
            }
        }

        val appraiseTextView = binding.appraiseTextView
        appraiseTextView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || appraiseTextView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                // Checks the order itself, not the visibility flag: a null ifComment counts as not
                // yet commented, so only an explicit true blocks the appraise route.
                if (vm.order?.ifComment != true) {
                    vm.order?.let {
                        UserSession.requireLogin(MyOrderAppraiseRoute(it))
                    }
                }
            }
        }

        val addressTextView = binding.addressTextView
        addressTextView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || addressTextView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                vm.order?.let {
                    it.orderCode?.let { UserSession.requireLogin(OderAddressNavigator(it)) }
                }
            }
        }
    }

    override fun initSetup() {
        // Hands the view model the cell's compositeDisposable; this must run before initBindVM and
        // initBindView read vm.
        vm = OrderDetailViewModel(compositeDisposable)

        binding.root.run {
            // Gives the card root a white round style at 16 dp.
            applyRoundStyle(Color.parseColor("#FFFFFF"), DensityUtils2.dp(16f))
        }
    }
}
