/*
 * Handles two results for a PurchaseViewModel, chosen by kind. Kind 0 pushes product agreement
 * info into agreementInfo. Other kinds read the payment result map. When resultStatus is "9000",
 * they query the server for the current order's status, sending replies to CallbackConsumer kind 6
 * and errors to VipPayFailureConsumer. Any other status shows memo in a toast and reports failure.
 */
package app.vip;

import android.util.Log;

import com.blankj.utilcode.util.ToastUtils;
import com.pelneto.yasibro.modules.product.models.ProductAgreementInfoBean;
import com.pelneto.yasibro.pri.net.AppApiContentBean;

import app.callback5.CallbackConsumer;

import app.net.AppApiTransformer;
import app.net.RetrofitClient;

import java.util.Map;

public final class BuyVipDialogPayConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final int kind;
    public final PurchaseViewModel viewModel;

    public BuyVipDialogPayConsumer(PurchaseViewModel purchaseViewModel, int i) {
        this.kind = i;
        this.viewModel = purchaseViewModel;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                PurchaseViewModel viewModel = this.viewModel;
                AppApiContentBean bean = (AppApiContentBean) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel, "this$0");
                io.reactivex.rxjava3.subjects.BehaviorSubject<ProductAgreementInfoBean> behaviorSubject = viewModel.agreementInfo;
                ProductAgreementInfoBean data = (ProductAgreementInfoBean) bean.getData();
                // An empty bean replaces missing data, because an RxJava subject rejects a null
                // value in onNext.
                if (data == null) {
                    data = new ProductAgreementInfoBean();
                }
                behaviorSubject.onNext(data);
                return;
            default:
                PurchaseViewModel viewModel2 = this.viewModel;
                Map result = (Map) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel2, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(result, "it");
                Log.i("BuyVipDialogFragmentVM", "map = " + result);
                // A missing key reads as null. areEqual treats null as unequal to "9000", so a
                // missing status takes the failure path.
                String resultStatus = (String) result.get("resultStatus");
                String memo = (String) result.get("memo");
                if (kotlin.jvm.internal.Intrinsics.areEqual(resultStatus, "9000")) {
                    // getOrderCode must return non-null, or the following check throws before any
                    // request is made.
                    String orderCode = viewModel2.getOrderCode();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(orderCode, "orderCode");
                    RetrofitClient client = RetrofitClient.INSTANCE;
                    io.reactivex.rxjava3.core.Observable compose = RetrofitClient.api.getOrderStatus(orderCode).compose(new AppApiTransformer<>());
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(compose, "RetrofitClient.api.getOr…edulersUnPackTransform())");
                    // The status request passes through AppApiTransformer before subscribing.
                    io.reactivex.rxjava3.disposables.Disposable subscribe = compose.subscribe(new CallbackConsumer(viewModel2, 6), new VipPayFailureConsumer(viewModel2));
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(subscribe, "private fun verifyAliPay…se, memo)\n        }\n    }");
                    io.reactivex.rxjava3.disposables.CompositeDisposable compositeDisposable = viewModel2.compositeDisposable;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(compositeDisposable, "compositeDisposable");
                    // The subscription is stored in the view model's compositeDisposable, so
                    // disposing that container cancels a pending status check.
                    compositeDisposable.add(subscribe);
                    return;
                }
                // String.valueOf turns a null memo into the text "null" for the toast, while
                // reportPayResult receives memo as it is, possibly null.
                ToastUtils.showShort(String.valueOf(memo));
                viewModel2.reportPayResult(false, memo);
                return;
        }
    }
}
