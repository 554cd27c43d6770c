package product;

import android.view.View;

import app.net.AppApiTransformer;
import app.net.RetrofitClient;
import app.order.CheckoutViewModel;
import app.order.PayErrorHandler;
import app.readdetail.ResultDispatcher;

import com.pelneto.yasibro.databinding.ActivityProductOrderBinding;
import com.pelneto.yasibro.modules.product.controllers.ProductOrderActivity;
import com.pelneto.yasibro.modules.product.models.ProductAgreementInfoBean;
import com.pelneto.yasibro.wxapi.WXPayEntryActivity;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * caseId 0 takes a WeChat pay result and checks the order state with the server, 1 a
 * ProductAgreementInfoBean that shows or hides the agreement row, and any other caseId a Boolean
 * that shows or hides the coupon row.
 */
public final class ProductOrderStateConsumer implements Consumer {
    // Selects which of the merged observers this instance runs.
    public final int caseId;
    public final ProductOrderActivity activity;

    public ProductOrderStateConsumer(ProductOrderActivity productOrderActivity, int caseId) {
        this.caseId = caseId;
        this.activity = productOrderActivity;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.caseId) {
            case 0:
                {
                    // Only a payment this screen started (pay source 5) is checked.
                    if (WXPayEntryActivity.payRequestType == 5) {
                        CheckoutViewModel viewModel = this.activity.getVm();
                        viewModel.compositeDisposable.add(RetrofitClient.api.getOrderStatus(viewModel.getOrderCode())
                                .compose(new AppApiTransformer<>())
                                .subscribe(new ResultDispatcher(viewModel, 24), new PayErrorHandler(viewModel)));
                    }
                    return;
                }
            case 1:
                {
                    ProductAgreementInfoBean info = (ProductAgreementInfoBean) obj;
                    boolean show = Boolean.TRUE.equals(info.getIfShow());
                    ((ActivityProductOrderBinding) this.activity.getBinding()).agreeLinearLayout.setVisibility(show ? View.VISIBLE : View.GONE);
                    return;
                }
            default:
                {
                    Boolean isShowCoupon = (Boolean) obj;
                    ((ActivityProductOrderBinding) this.activity.getBinding()).couponChooseConstraintLayout.setVisibility(Boolean.TRUE.equals(isShowCoupon) ? View.VISIBLE : View.GONE);
                    return;
                }
        }
    }
}
