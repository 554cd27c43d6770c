/*
 * Handles two kinds of API response for the product detail screen through a
 * ProductDetailViewModel. Selector 1 stores the salesperson helper and emits whether a QR code URL
 * exists. Selector 0 chooses between copying the helper's WeChat id and opening its QR code, and
 * logs an analytics event for either. Selector 0 reads the helper, so before a selector 1 response
 * sets it, the copy path passes "" and the QR path does nothing.
 */
package app.order;

import account.UmengAnalytics;
import com.pelneto.yasibro.modules.product.models.ProductHelperBean;
import com.pelneto.yasibro.pri.net.AppApiContentBean;
import wechat.WXManager;

public final class ProductWechatConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final int selector;
    public final ProductDetailViewModel viewModel;

    public ProductWechatConsumer(ProductDetailViewModel productDetailViewModel, int i10) {
        this.selector = i10;
        this.viewModel = productDetailViewModel;
    }

    @Override
    public final void accept(Object obj) {
        String str;
        switch (this.selector) {
            case 0:
                ProductDetailViewModel productDetailViewModel = this.viewModel;
                AppApiContentBean appApiContentBean = (AppApiContentBean) obj;
                // Only data equal to the String "true" takes the copy path. A Boolean true, null
                // or any other value falls through to the QR path.
                if (kotlin.jvm.internal.Intrinsics.areEqual(appApiContentBean.getData(), "true")) {
                    ProductHelperBean productHelperBean = productDetailViewModel.helper;
                    if (productHelperBean == null || (str = productHelperBean.getWechat()) == null) {
                        str = "";
                    }
                    WXManager.INSTANCE.copyWeChatId(str);
                    UmengAnalytics.reportDelayedEvent("商品详情页", productDetailViewModel.orderCode, "复制加微信");
                    return;
                }
                // The QR path acts only when both the helper and its QR URL are non-null.
                // Otherwise it returns without logging an event.
                ProductHelperBean productHelperBean3 = productDetailViewModel.helper;
                if (productHelperBean3 != null) {
                    String wechatCodeUrl = productHelperBean3.getWechatCodeUrl();
                    if (wechatCodeUrl != null) {
                        WXManager.INSTANCE.launchQrCode(wechatCodeUrl);
                        UmengAnalytics.reportDelayedEvent("商品详情页", productDetailViewModel.orderCode, "跳转小程序");
                        return;
                    }
                    return;
                }
                return;
            default:
                ProductDetailViewModel productDetailViewModel2 = this.viewModel;
                AppApiContentBean appApiContentBean2 = (AppApiContentBean) obj;
                // The helper is replaced on each response and set to null when data is null, which
                // then drives expanded to FALSE.
                productDetailViewModel2.helper = (ProductHelperBean) appApiContentBean2.getData();
                ProductHelperBean productHelperBean5 = (ProductHelperBean) appApiContentBean2.getData();
                if (productHelperBean5 == null || (str = productHelperBean5.getWechatCodeUrl()) == null) {
                    str = "";
                }
                // A missing QR URL becomes "" before the check. expanded then receives FALSE when
                // isBlank holds and TRUE otherwise.
                if (kotlin.text.StringsKt.isBlank(str)) {
                    productDetailViewModel2.expanded.onNext(Boolean.FALSE);
                    return;
                } else {
                    productDetailViewModel2.expanded.onNext(Boolean.TRUE);
                    return;
                }
        }
    }
}
