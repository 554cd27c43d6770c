/*
 * Serves three VipViewModel subscriptions, chosen by kind. Kind 0 publishes the VIP rights list.
 * Kind 1 publishes coupons, a coupon-count hint and the agreement flag. Any other kind reads a
 * payment result map. On resultStatus "9000", it requests the status of the view model's current
 * order, sending the reply to MyVipAdvertPayConsumer kind 1 and errors to OrderFailureHandler.
 * Otherwise it shows memo in a toast and tracks a failure.
 */
package app.vip;

import android.util.Log;

import com.blankj.utilcode.util.ToastUtils;
import com.pelneto.yasibro.modules.me.my_vip.models.ProductCouponInfoBean;
import com.pelneto.yasibro.pri.net.AppApiContentBean;

import app.net.AppApiTransformer;
import app.net.RetrofitClient;

import java.util.ArrayList;
import java.util.Map;

public final class MyVipCouponPayConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final int kind;
    public final VipViewModel viewModel;

    public MyVipCouponPayConsumer(VipViewModel vipViewModel, int i) {
        this.kind = i;
        this.viewModel = vipViewModel;
    }

    @Override
    public final void accept(Object obj) {
        // showStatus starts false and changes only in kind 1, when the response carries a non-null
        // show flag.
        boolean showStatus = false;
        switch (this.kind) {
            case 0:
                VipViewModel viewModel = this.viewModel;
                AppApiContentBean bean = (AppApiContentBean) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel, "this$0");
                ArrayList arrayList = (ArrayList) bean.getData();
                // A null payload becomes an empty list, so getVipRights() always emits a list.
                if (arrayList == null) {
                    arrayList = new ArrayList<>();
                }
                viewModel.getVipRights().onNext(arrayList);
                return;
            case 1:
                VipViewModel viewModel2 = this.viewModel;
                AppApiContentBean bean2 = (AppApiContentBean) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel2, "this$0");
                // getData() is read twice below, and each read is null-checked on its own. A
                // response without data yields no coupons and a false flag.
                ArrayList list = null;
                ProductCouponInfoBean productCouponInfoBean = (ProductCouponInfoBean) bean2.getData();
                if (productCouponInfoBean != null) {
                    list = productCouponInfoBean.getCouponVO();
                }
                if (list == null) {
                    list = new ArrayList<>();
                }
                io.reactivex.rxjava3.subjects.BehaviorSubject<Boolean> behaviorSubject = viewModel2.agreementChecked;
                ProductCouponInfoBean productCouponInfoBean2 = (ProductCouponInfoBean) bean2.getData();
                if (productCouponInfoBean2 != null) {
                    Boolean status = productCouponInfoBean2.getShowStatus();
                    if (status != null) {
                        showStatus = status;
                    }
                }
                // Emission order is agreementChecked, then coupons, then couponHint.
                behaviorSubject.onNext(showStatus);
                viewModel2.coupons.onNext(list);
                if (list.size() == 0) {
                    viewModel2.couponHint.onNext("暂无优惠券");
                    return;
                } else {
                    // The hint is built from the count. For example, three coupons give "3"
                    // followed by the fixed suffix, and zero coupons give the separate fixed
                    // no-coupon text.
                    viewModel2.couponHint.onNext(list.size() + "张可用券");
                    return;
                }
            default:
                VipViewModel viewModel3 = this.viewModel;
                Map result = (Map) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel3, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(result, "it");
                Log.i("MyVipActivityVM", "map = " + result);
                String resultStatus = (String) result.get("resultStatus");
                String memo = (String) result.get("memo");
                // Only the exact string "9000" leads to the order status check. A null or any
                // other status goes to the toast below.
                if (kotlin.jvm.internal.Intrinsics.areEqual(resultStatus, "9000")) {
                    String orderCode = viewModel3.getOrderCode();
                    // A null order code throws here, before the request is built.
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(orderCode, "orderCode");
                    RetrofitClient client = RetrofitClient.INSTANCE;
                    io.reactivex.rxjava3.core.Observable compose = RetrofitClient.api.getOrderStatus(orderCode).compose(new AppApiTransformer<>());
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(compose, "RetrofitClient.api.getOr…edulersUnPackTransform())");
                    io.reactivex.rxjava3.disposables.Disposable subscribe = compose.subscribe(new MyVipAdvertPayConsumer(viewModel3, 1), new OrderFailureHandler(viewModel3));
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(subscribe, "private fun verifyAliPay…se, memo)\n        }\n    }");
                    io.reactivex.rxjava3.disposables.CompositeDisposable compositeDisposable = viewModel3.compositeDisposable;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(compositeDisposable, "compositeDisposable");
                    // The status subscription is kept in compositeDisposable, so it ends when that
                    // container is disposed.
                    compositeDisposable.add(subscribe);
                    return;
                }
                // A null memo shows as "null" in the toast, while trackPayResult gets the raw
                // value.
                ToastUtils.showShort(String.valueOf(memo));
                viewModel3.trackPayResult(false, memo);
                return;
        }
    }
}
