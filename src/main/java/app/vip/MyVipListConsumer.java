/*
 * Handles two responses for a VipViewModel, chosen by kind. Kind 0 publishes the response list to
 * questions, using an empty list when there is none. Other kinds check an order-status response
 * and either submit the order or show a toast and track a failed payment.
 */
package app.vip;

import android.util.Log;

import com.blankj.utilcode.util.ToastUtils;
import com.pelneto.yasibro.modules.me.my_vip.models.OrderStatusBean;
import com.pelneto.yasibro.pri.net.AppApiContentBean;

import java.util.ArrayList;

public final class MyVipListConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final int kind;
    public final VipViewModel viewModel;

    public MyVipListConsumer(VipViewModel vipViewModel, int i) {
        this.kind = i;
        this.viewModel = vipViewModel;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                VipViewModel viewModel = this.viewModel;
                AppApiContentBean bean = (AppApiContentBean) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel, "this$0");
                ArrayList arrayList = (ArrayList) bean.getData();
                // Falling back to an empty list means questions is always given a non-null list.
                if (arrayList == null) {
                    arrayList = new ArrayList<>();
                }
                viewModel.questions.onNext(arrayList);
                return;
            default:
                VipViewModel viewModel2 = this.viewModel;
                AppApiContentBean bean2 = (AppApiContentBean) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel2, "this$0");
                Log.i("MyVipActivityVM", "wechat success: " + bean2 + " ");
                OrderStatusBean orderStatusBean = (OrderStatusBean) bean2.getData();
                Integer orderStatus = orderStatusBean == null ? null : orderStatusBean.getOrderStatus();
                boolean verified = false;
                // Verification passes only for a non-null status equal to 2. For example, a status
                // of 3 or a missing status bean fails.
                if (orderStatus != null && orderStatus.intValue() == 2) {
                    verified = true;
                }
                if (verified) {
                    viewModel2.submitOrder();
                    return;
                } else {
                    // The failure path shows the fixed message and records it with
                    // trackPayResult(false, ...).
                    ToastUtils.showShort("验证失败");
                    viewModel2.trackPayResult(false, "验证失败");
                    return;
                }
        }
    }
}
