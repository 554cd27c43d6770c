package app.vip;

import android.util.Log;

import com.blankj.utilcode.util.ToastUtils;
import com.pelneto.yasibro.modules.me.my_vip.models.ProductCouponInfoBean;
import com.pelneto.yasibro.pri.net.AppApiContentBean;

import app.net.AppApiTransformer;
import app.net.RetrofitClient;

import java.util.ArrayList;
import java.util.Map;

/**
 * Kind 0 publishes VIP rights, kind 1 publishes coupon info, and any other kind handles the
 * payment SDK result map.
 */
public final class MyVipCouponPayConsumer implements on.f {
    public final int kind;
    public final VipViewModel viewModel;

    public MyVipCouponPayConsumer(VipViewModel vipViewModel, int i) {
        this.kind = i;
        this.viewModel = vipViewModel;
    }

    @Override
    public final void accept(Object obj) {
        // Stays false unless kind 1 reads a non-null show status.
        boolean showStatus = false;
        switch (this.kind) {
            case 0:
                VipViewModel viewModel = this.viewModel;
                AppApiContentBean bean = (AppApiContentBean) obj;
                w.o_2.j(viewModel, "this$0");
                ArrayList arrayList = (ArrayList) bean.getData();
                if (arrayList == null) {
                    arrayList = new ArrayList<>();
                }
                viewModel.vipRights.onNext(arrayList);
                return;
            case 1:
                VipViewModel viewModel2 = this.viewModel;
                AppApiContentBean bean2 = (AppApiContentBean) obj;
                w.o_2.j(viewModel2, "this$0");
                // Null data and a null coupon list both become an empty list.
                ArrayList list = null;
                ProductCouponInfoBean productCouponInfoBean = (ProductCouponInfoBean) bean2.getData();
                if (productCouponInfoBean != null) {
                    list = productCouponInfoBean.getCouponVO();
                }
                if (list == null) {
                    list = new ArrayList<>();
                }
                // The show status flag is published to agreementChecked, not to a coupon field.
                jo.a_2<Boolean> behaviorSubject = viewModel2.agreementChecked;
                ProductCouponInfoBean productCouponInfoBean2 = (ProductCouponInfoBean) bean2.getData();
                if (productCouponInfoBean2 != null) {
                    Boolean status = productCouponInfoBean2.getShowStatus();
                    if (status != null) {
                        showStatus = status;
                    }
                }
                behaviorSubject.onNext(showStatus);
                // The hint follows the list size: for example, 3 coupons give "3张可用券".
                viewModel2.coupons.onNext(list);
                if (list.size() == 0) {
                    viewModel2.couponHint.onNext("暂无优惠券");
                    return;
                } else {
                    viewModel2.couponHint.onNext(list.size() + "张可用券");
                    return;
                }
            default:
                VipViewModel viewModel3 = this.viewModel;
                Map result = (Map) obj;
                w.o_2.j(viewModel3, "this$0");
                w.o_2.i(result, "it");
                Log.i("MyVipActivityVM", "map = " + result);
                String resultStatus = (String) result.get("resultStatus");
                String memo = (String) result.get("memo");
                // Only "9000" triggers the server order-status check. Anything else, including a
                // missing status, toasts the memo and reports failure through trackPayResult.
                if (w.o_2.f(resultStatus, "9000")) {
                    String orderCode = viewModel3.orderCode;
                    w.o_2.j(orderCode, "orderCode");
                    RetrofitClient client = RetrofitClient.INSTANCE;
                    ln.n_2 compose = RetrofitClient.api.getOrderStatus(orderCode).compose(new AppApiTransformer<>());
                    w.o_2.i(compose, "RetrofitClient.api.getOr…edulersUnPackTransform())");
                    mn.b_2 subscribe = compose.subscribe(new MyVipAdvertPayConsumer(viewModel3, 1), new ConfigResultConsumer(viewModel3));
                    w.o_2.i(subscribe, "private fun verifyAliPay…se, memo)\n        }\n    }");
                    mn.a_2 compositeDisposable = viewModel3.compositeDisposable;
                    w.o_2.k(compositeDisposable, "compositeDisposable");
                    // Tied to the view model's composite disposable, so the pending check is
                    // disposed with it.
                    compositeDisposable.b(subscribe);
                    return;
                }
                ToastUtils.b(String.valueOf(memo));
                viewModel3.trackPayResult(false, memo);
                return;
        }
    }
}
