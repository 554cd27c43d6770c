/*
 * Shows one unpaid order as a rounded card with pay and cancel buttons. initSetup creates an
 * OrderCardViewModel and styles the card and both buttons. initBindVM binds the model's order
 * code, picture, title, description, count and price to the views. initBindView wires taps on the
 * card, copy, cancel and pay. Payment is handed to the host through payCallback, while cancel
 * calls AppApiWork directly. All listeners share AppApplication.lastClickTime with PayedOrderCell,
 * so a tap within 300 ms of the last accepted one anywhere is dropped.
 */
package app.myorder.cell

import android.content.Context
import utils.loadImage
import android.graphics.Color
import android.util.AttributeSet
import android.widget.Checkable
import account.UserSession
import ui.base.BaseCell
import com.blankj.utilcode.util.ToastUtils
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.MyOrderUnpayCellBinding
import app.navigation.OrderDetailNavigator
import app.api.AppApiWork
import app.net.ExceptionConsumer
import style.applyRoundStyle
import utils.ClipboardUtils
import utils.DensityUtils2
import app.order2.OrderCardViewModel

class UnpaidOrderCell(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    BaseCell<MyOrderUnpayCellBinding>(context, null, defStyleAttr) {

    companion object {
        const val STYLE_DEFAULT = 0
    }

    /**
     * Lateinit and assigned only in initSetup; reading it earlier, from initBindVM or a tap,
     * throws UninitializedPropertyAccessException.
     */
    lateinit var vm: OrderCardViewModel

    /**
     * Set by the host of the cell. While it is null, a pay tap still updates the debounce
     * timestamp but does nothing else.
     */
    var payCallback: (() -> Unit)? = null

    /**
     * bindOrderData runs before the subscriptions. Unlike the paid card, there are no flag streams
     * here, so every binding sets only text or an image.
     */
    override fun initBindVM() {
        vm.bindOrderData()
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
    }

    override fun initBindView() {
        val root = binding.root
        root.setOnClickListener {
            // Clicks within 300 ms of the last accepted one are ignored
            val currentTimeMillis = System.currentTimeMillis()
            // If a tap is accepted at 5000 ms, this and every other debounced view stay blocked
            // until 5301 ms. Dropped taps leave the timestamp unchanged, and a Checkable view
            // bypasses the check.
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || root is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                vm.order?.let {
                    // Opening the detail needs both the order and its code; if either is missing,
                    // the tap is swallowed with no feedback.
                    it.orderCode?.let { UserSession.requireLogin(OrderDetailNavigator(it)) }
                }
            }
        }

        val copyTextView = binding.copyTextView
        copyTextView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || copyTextView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                // A null order or code copies an empty string, yet the toast still appears.
                ClipboardUtils.copy(vm.order?.orderCode ?: "")
                ToastUtils.showShort("复制成功")
            }
        }

        val cancelTextView = binding.cancelTextView
        cancelTextView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || cancelTextView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                vm.order?.let {
                    it.orderCode?.let {
                        // Success signals MyOrderActivity.ordersSubject, so the order tabs reload;
                        // failures go to ExceptionConsumer. Nothing is sent when the order or its
                        // code is null.
                        vm.compositeDisposable.add(
                            AppApiWork.orderCancel(it)
                                .subscribe(app.subscribers.EventDispatchConsumer.myOrderRefresher, ExceptionConsumer())
                        )
                    }
                }
            }
        }

        val payTextView = binding.payTextView
        payTextView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || payTextView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                // Only forwards the tap: the cell does no payment work itself and passes no
                // arguments to the callback.
                payCallback?.invoke()
            }
        }
    }

    override fun initSetup() {
        // Passes the cell's compositeDisposable in; cancel requests are later added to
        // vm.compositeDisposable.
        vm = OrderCardViewModel(compositeDisposable)

        binding.root.run {
            applyRoundStyle(Color.parseColor("#FFFFFF"), DensityUtils2.dp(16f))
        }

        // The pay and cancel buttons both get a 12 dp round style, each in a different fill
        // colour, while the card uses 16 dp.
        binding.payTextView.run {
            applyRoundStyle(Color.parseColor("#FFC64F"), DensityUtils2.dp(12f))
        }

        binding.cancelTextView.run {
            applyRoundStyle(Color.parseColor("#D8D8D8"), DensityUtils2.dp(12f))
        }
    }
}
