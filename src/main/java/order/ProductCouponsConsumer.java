package order;

import app.order.CheckoutViewModel;

import com.pelneto.yasibro.modules.me.my_vip.models.ProductCouponInfoBean;
import com.pelneto.yasibro.pri.net.AppApiContentBean;

import java.util.ArrayList;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Takes the product's coupon info: publishes whether the coupon row shows and the coupon list,
 * then recomputes the prices so the coupon hint follows the list.
 */
public final class ProductCouponsConsumer implements Consumer {
    public final int kind;
    public final CheckoutViewModel viewModel;

    public ProductCouponsConsumer(CheckoutViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object obj) {
        ProductCouponInfoBean info = (ProductCouponInfoBean) ((AppApiContentBean) obj).getData();
        // Null data and a null coupon list both become an empty list.
        ArrayList list = info != null ? info.getCouponVO() : null;
        if (list == null) {
            list = new ArrayList<>();
        }
        this.viewModel.isShowCoupon().onNext(info != null && Boolean.TRUE.equals(info.getShowStatus()));
        this.viewModel.getCoupons().onNext(list);
        this.viewModel.updatePrice();
    }
}
