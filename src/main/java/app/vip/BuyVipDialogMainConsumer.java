/*
 * Handles two kinds of response for a PurchaseViewModel, chosen by kind. Kind 0 takes the VIP
 * catalogue and publishes the first entry's product list, preselecting its first product. Any
 * other kind takes an order-status response and either submits the order or reports a failed
 * payment.
 */
package app.vip;

import android.util.Log;

import com.blankj.utilcode.util.ToastUtils;
import com.pelneto.yasibro.modules.me.my_vip.models.OrderStatusBean;
import com.pelneto.yasibro.modules.me.my_vip.models.ProductBean;
import com.pelneto.yasibro.modules.me.my_vip.models.VipMainBean;
import com.pelneto.yasibro.pri.net.AppApiContentBean;

import java.util.ArrayList;

public final class BuyVipDialogMainConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final int kind;
    public final PurchaseViewModel viewModel;

    public BuyVipDialogMainConsumer(PurchaseViewModel purchaseViewModel, int i) {
        this.kind = i;
        this.viewModel = purchaseViewModel;
    }

    @Override
    public final void accept(Object obj) {
        // kind is fixed at construction, so each instance expects one payload type. A mismatched
        // object fails the cast with ClassCastException.
        switch (this.kind) {
            case 0:
                PurchaseViewModel viewModel = this.viewModel;
                AppApiContentBean bean = (AppApiContentBean) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel, "this$0");
                ArrayList<VipMainBean> arrayList = (ArrayList) bean.getData();
                // A null list becomes empty, so nothing is published and no product is selected.
                if (arrayList == null) {
                    arrayList = new ArrayList<>();
                }
                if (arrayList.size() > 0) {
                    VipMainBean vipMainBean = arrayList.get(0);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(vipMainBean, "newList[0]");
                    ArrayList<ProductBean> itemList = vipMainBean.getItemList();
                    if (itemList == null) {
                        itemList = new ArrayList<>();
                    }
                    // products receives the list even when it is empty. selectProduct(0) runs only
                    // when there is at least one item, so index 0 is never used on an empty list.
                    viewModel.products.onNext(itemList);
                    if (itemList.size() > 0) {
                        viewModel.selectProduct(0);
                    }
                }
                return;
            default:
                PurchaseViewModel viewModel2 = this.viewModel;
                AppApiContentBean bean2 = (AppApiContentBean) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel2, "this$0");
                Log.i("BuyVipDialogFragmentVM", "wechat success: " + bean2 + " ");
                OrderStatusBean orderStatusBean = (OrderStatusBean) bean2.getData();
                Integer orderStatus = orderStatusBean == null ? null : orderStatusBean.getOrderStatus();
                boolean verified = false;
                // Only a status of exactly 2 counts as verified. A null bean, a null status or a
                // value such as 1 all take the failure branch.
                if (orderStatus != null && orderStatus.intValue() == 2) {
                    verified = true;
                }
                if (verified) {
                    viewModel2.submitOrder();
                    return;
                } else {
                    // On failure the same fixed message is shown as a short toast and passed to
                    // reportPayResult with false.
                    ToastUtils.showShort("验证失败");
                    viewModel2.reportPayResult(false, "验证失败");
                    return;
                }
        }
    }
}
