/*
 * Shows one order row: initSetup creates an OrderItemViewModel tied to the cell's
 * compositeDisposable and rounds the card, initBindVM pushes the view model's order code, picture,
 * title, description, count and price streams into the views, and initBindView wires three taps.
 * Tapping the card opens order details behind a login check, the copy label puts the order code on
 * the clipboard, and the re-buy label requests the product by item code unless the order is in the
 * VIP catalog. All three taps share the app-wide lastClickTime, so a tap within 300 ms of any
 * other throttled tap is dropped.
 */
package app.myorder.cell

import account.UserSession
import utils.loadImage
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.Checkable
import ui.base.BaseCell
import com.blankj.utilcode.util.ToastUtils
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.MyOrderCancelCellBinding
import com.pelneto.yasibro.modules.product.models.ProductCatalogType
import com.pelneto.yasibro.utils.LogUtils
import app.navigation.OrderDetailNavigator
import app.net.ExceptionConsumer
import app.net.RetrofitClient
import style.setCornerBackground as setCornerBackgroundPerCorner
import unnamed.MessageBuilder
import utils.ClipboardUtils
import utils.dpToPx
import app.order2.OrderItemViewModel

class MyOrderCancelCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseCell<MyOrderCancelCellBinding>(context, attrs, defStyleAttr) {
    companion object {
        const val DEFAULT_VALUE = 0
        const val defaultValue = 0
        const val DEFAULT_FLAG = 0
    }

    /**
     * Created in initSetup; initBindVM and initBindView both read it, so they must run after
     * initSetup or they throw UninitializedPropertyAccessException.
     */
    lateinit var vm: OrderItemViewModel
    override fun initSetup() {
        vm = OrderItemViewModel(compositeDisposable)

        binding.root.setCornerBackgroundPerCorner(
            Color.parseColor("#FFFFFF"),
            16f.dpToPx
        )
    }

    override fun initBindVM() {
        // Runs before the subscriptions below, each of which keeps its Disposable in
        // compositeDisposable, so disposing that container detaches every view update at once.
        vm.bindOrderData()
        compositeDisposable.add(vm.orderCode.subscribe {
            binding.oralCodeTextView.text = it
        })
        compositeDisposable.add(vm.pic.subscribe {
            binding.picImageView.loadImage(it, 8.0f)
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
        root.setOnClickListener { view ->
            Tracker.onClick(view)
            // 点击时间间隔 300 毫秒
            val now = System.currentTimeMillis()
            // lastClickTime is shared across the app: tap the copy label at 1000 ms, then the card
            // at 1200 ms, and 200 is not above 300, so the card tap is ignored. A Checkable view
            // would skip this check.
            if (now - AppApplication.lastClickTime > 300L || root is Checkable) {
                AppApplication.lastClickTime = now
                // Nothing opens when the order or its code is null; otherwise the detail route is
                // handed to requireLogin.
                vm.order?.orderCode?.let { UserSession.requireLogin(OrderDetailNavigator(it)) }
            }
        }
        val copyTextView = binding.copyTextView
        copyTextView.setOnClickListener { view ->
            Tracker.onClick(view)
            // 点击时间间隔 300 毫秒
            val now = System.currentTimeMillis()
            if (now - AppApplication.lastClickTime > 300L || copyTextView is Checkable) {
                AppApplication.lastClickTime = now
                // A missing order or code copies an empty string, and the success toast still
                // shows.
                ClipboardUtils.copy(vm.order?.orderCode ?: "")
                ToastUtils.showShort("复制成功")
            }
        }
        val reBuyTextView = binding.reBuyTextView
        reBuyTextView.setOnClickListener { view ->
            Tracker.onClick(view)
            // 点击时间间隔 300 毫秒
            val now = System.currentTimeMillis()
            if (now - AppApplication.lastClickTime > 300L || reBuyTextView is Checkable) {
                AppApplication.lastClickTime = now
                // Local copy of the property, read for both the catalog check and the request
                // below.
                val vm = vm
                // VIP orders are not re-bought from here; the member page opens instead.
                if (vm.order?.itemCatalog == ProductCatalogType.vip.value) {
                    // For VIP-catalog orders this branch only writes a log line with UserSession;
                    // no product request is made.
                    LogUtils.i("我的订单已取消", UserSession)
                } else {
                    val itemCode = vm.order?.itemCode ?: ""
                    // Fetches products for itemCode, which is empty if the order has none, through
                    // MessageBuilder's scheduler and unpack transform; results go to
                    // DispatchConsumer with vm and 21, and errors go to ExceptionConsumer.
                    val disposable = MessageBuilder.setSchedulersUnPackTransform(
                        RetrofitClient.api.getCommonProductsByCode(itemCode),
                        "RetrofitClient.api.getPr\u2026edulersUnPackTransform())"
                    ).subscribe(app.me.relation.DispatchConsumer(vm, 21), ExceptionConsumer())
                    // Held in the view model's disposables so the request is cancelled along with
                    // them.
                    vm.compositeDisposable.add(disposable)
                }
            }
        }
    }
}
