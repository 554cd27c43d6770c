/*
 * Handles a tap on one product in a coupon's product list, reading the product by position from
 * the dialog's view model. Taps that come within 300 ms of the last app-wide click are dropped
 * unless the view is Checkable; any other tap updates the shared click time. When hasMore is true
 * it fetches a page config and passes it to CouponClickHandler with 0. Otherwise a VIP product
 * only logs, and any other product is fetched by item code and passed on with 1. Each request's
 * disposable is added to the view model's composite.
 */
package app.coupon.card

import account.UserSession
import android.view.View
import android.widget.Checkable
import app.coupon.CouponClickHandler
import app.net.ExceptionConsumer
import app.net.RetrofitClient
import app.net.RxSchedulers
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.modules.me.my_coupon.models.MyCouponProductBean
import com.pelneto.yasibro.modules.product.models.ProductCatalogType
import com.pelneto.yasibro.utils.LogUtils

class CouponProductClickListener(
    couponId: Long,
    private val view: View,
    private val adapter: CouponProductDialog,
    private val position: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        Tracker.onClick(v)
        val currentTimeMillis = System.currentTimeMillis()
        // 300ms 内的重复点击忽略，可勾选的控件除外
        if (currentTimeMillis - AppApplication.lastClickTime <= 300L && view !is Checkable) {
            return
        }
        AppApplication.lastClickTime = currentTimeMillis
        with(adapter.viewModel) {
            // position is fixed when the listener is built, so it must still index the current
            // products list when the tap arrives.
            val product: MyCouponProductBean = products.value[position]
            if (hasMore) {
                val configDisposable = RetrofitClient.api.getConfig("h5ActivityItemDeatilPage")
                    .compose(RxSchedulers.schedulersUnPackTransform())
                    .subscribe(CouponClickHandler(product, 0), ExceptionConsumer())
                compositeDisposable.add(configDisposable)
            } else {
                when (product.itemCatalog) {
                    ProductCatalogType.vip.value -> LogUtils.i(
                        "优惠券入口",
                        UserSession
                    )
                    else -> {
                        // A null item code becomes an empty string, so the request is still sent.
                        val productDisposable = RetrofitClient.api.getCommonProductsByCode(product.itemCode.orEmpty())
                            .compose(RxSchedulers.schedulersUnPackTransform())
                            .subscribe(
                                CouponClickHandler(product, 1),
                                ExceptionConsumer()
                            )
                        compositeDisposable.add(productDisposable)
                    }
                }
            }
        }
    }
}
