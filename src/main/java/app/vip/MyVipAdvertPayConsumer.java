/*
 * Handles two responses for a VipViewModel, chosen by kind. Kind 0 publishes the first returned
 * advert to advert and records an exposure event with its name. If there is no advert, it
 * publishes a bean marked by setNull instead. Other kinds handle an order-status response: a
 * status of 2 submits the order, anything else shows a toast and tracks a failed payment.
 * MyVipCouponPayConsumer creates kind 1 after a payment.
 */
package app.vip;

import android.util.Log;

import com.blankj.utilcode.util.ToastUtils;
import com.pelneto.yasibro.modules.me.my_vip.models.OrderStatusBean;
import com.pelneto.yasibro.pri.models.AdvertBean;
import com.pelneto.yasibro.pri.net.AppApiContentBean;

import account.UmengAnalytics;

import java.util.ArrayList;

public final class MyVipAdvertPayConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final int kind;
    public final VipViewModel viewModel;

    public MyVipAdvertPayConsumer(VipViewModel vipViewModel, int i) {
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
                ArrayList<AdvertBean> arrayList = (ArrayList) bean.getData();
                if (arrayList == null) {
                    arrayList = new ArrayList<>();
                }
                // Only element 0 is used. If three adverts come back, the other two are ignored.
                if (arrayList.size() > 0) {
                    viewModel.advert.onNext(arrayList.get(0));
                    UmengAnalytics analytics = UmengAnalytics.INSTANCE;
                    UmengAnalytics.reportExposureAd("会员页广告", arrayList.get(0).getAdvertName());
                } else {
                    // advert is updated even for an empty list, which replaces any advert
                    // published earlier.
                    viewModel.advert.onNext((AdvertBean) new AdvertBean().setNull());
                }
                return;
            default:
                VipViewModel viewModel2 = this.viewModel;
                AppApiContentBean bean2 = (AppApiContentBean) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel2, "this$0");
                Log.i("MyVipActivityVM", "alipay success: " + bean2 + " ");
                OrderStatusBean orderStatusBean = (OrderStatusBean) bean2.getData();
                Integer orderStatus = orderStatusBean == null ? null : orderStatusBean.getOrderStatus();
                boolean verified = false;
                // Verification needs a non-null status equal to 2. A null bean or a null status
                // counts as failed.
                if (orderStatus != null && orderStatus.intValue() == 2) {
                    verified = true;
                }
                if (verified) {
                    viewModel2.submitOrder();
                    return;
                } else {
                    // The fixed failure text is shown and also passed to trackPayResult with
                    // false.
                    ToastUtils.showShort("验证失败");
                    viewModel2.trackPayResult(false, "验证失败");
                    return;
                }
        }
    }
}
