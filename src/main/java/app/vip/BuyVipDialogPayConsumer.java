package app.vip;

import android.util.Log;

import com.blankj.utilcode.util.ToastUtils;
import com.pelneto.yasibro.modules.product.models.ProductAgreementInfoBean;
import com.pelneto.yasibro.pri.net.AppApiContentBean;

import app.callback5.CallbackConsumer;

import app.net.AppApiTransformer;
import app.net.RetrofitClient;

import java.util.Map;

/**
 * Kind 0 publishes agreement info; any other kind handles the payment SDK result map.
 */
public final class BuyVipDialogPayConsumer implements on.f {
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
                w.o_2.j(viewModel, "this$0");
                jo.a_2<ProductAgreementInfoBean> behaviorSubject = viewModel.agreementInfo;
                ProductAgreementInfoBean data = (ProductAgreementInfoBean) bean.getData();
                // Falls back to an empty agreement bean, so subscribers always receive a value
                // rather than null.
                if (data == null) {
                    data = new ProductAgreementInfoBean(null, null, null, 7, null);
                }
                behaviorSubject.onNext(data);
                return;
            default:
                PurchaseViewModel viewModel2 = this.viewModel;
                Map result = (Map) obj;
                w.o_2.j(viewModel2, "this$0");
                w.o_2.i(result, "it");
                Log.i("BuyVipDialogFragmentVM", "map = " + result);
                String resultStatus = (String) result.get("resultStatus");
                String memo = (String) result.get("memo");
                // Only resultStatus "9000" leads to asking the server for the order status. Any
                // other or missing status toasts the memo and reports failure. If memo is absent,
                // String.valueOf shows "null".
                if (w.o_2.f(resultStatus, "9000")) {
                    String orderCode = viewModel2.orderCode;
                    w.o_2.j(orderCode, "orderCode");
                    RetrofitClient client = RetrofitClient.INSTANCE;
                    ln.n_2 compose = RetrofitClient.api.getOrderStatus(orderCode).compose(new AppApiTransformer<>());
                    w.o_2.i(compose, "RetrofitClient.api.getOr…edulersUnPackTransform())");
                    mn.b_2 subscribe = compose.subscribe(new CallbackConsumer(viewModel2, 6), new PurchaseVerifyErrorConsumer(viewModel2));
                    w.o_2.i(subscribe, "private fun verifyAliPay…se, memo)\n        }\n    }");
                    mn.a_2 compositeDisposable = viewModel2.compositeDisposable;
                    w.o_2.k(compositeDisposable, "compositeDisposable");
                    // Added to the view model's composite disposable, so the status request is
                    // disposed along with it.
                    compositeDisposable.b(subscribe);
                    return;
                }
                ToastUtils.b(String.valueOf(memo));
                viewModel2.reportPayResult(false, memo);
                return;
        }
    }
}
