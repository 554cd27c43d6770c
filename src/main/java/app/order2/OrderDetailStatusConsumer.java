/*
 * Handles two kinds of emission for OrderViewModel2, chosen by mode: mode 0 ignores its value and
 * posts a route to the product main page for the current order's item, and any other mode checks a
 * server order-status response.
 */
package app.order2;

import android.util.Log;

import com.blankj.utilcode.util.ToastUtils;
import com.pelneto.yasibro.modules.me.my_order.models.OrderBean;
import com.pelneto.yasibro.modules.me.my_vip.models.OrderStatusBean;
import com.pelneto.yasibro.modules.product.models.ProductCatalogType;
import com.pelneto.yasibro.pri.net.AppApiContentBean;

import java.util.Objects;

import app.bus.AppBus;
import app.navigation.ProductMainRoute;

public final class OrderDetailStatusConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final int mode;
    public final OrderViewModel2 owner;

    public OrderDetailStatusConsumer(OrderViewModel2 owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void accept(Object o) {
        switch (mode) {
            case 0: {
                ProductCatalogType none = ProductCatalogType.none;
                OrderBean order = owner.order;
                // With no order or no item code, an empty code is posted rather than null.
                String itemCode = order == null || order.getItemCode() == null ? "" : order.getItemCode();
                AppBus.INSTANCE.post(new ProductMainRoute(none, itemCode, "我的订单详情页", -1));
                return;
            }
            default: {
                AppApiContentBean<OrderStatusBean> response = (AppApiContentBean<OrderStatusBean>) o;
                Log.i("OrderDetailActivityVM", "alipay success: " + response + " ");
                // Only an order status equal to 2 counts as paid and notifies the owner; a missing
                // payload or any other status shows the failure toast.
                boolean paid = response.getData() != null && Objects.equals(response.getData().getOrderStatus(), 2);
                if (paid) {
                    owner.notifyOrderChanged();
                } else {
                    ToastUtils.showShort("验证失败");
                }
                return;
            }
        }
    }
}
