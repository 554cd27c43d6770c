/*
 * An RxJava consumer that acts on a coupon product tap in one of two ways, chosen by the mode
 * given at construction. Mode 0 expects a config response whose data is a page address. It appends
 * the product's item code, the session token and a source flag, then opens that address through
 * the full-screen web route. Any other mode ignores the incoming object and navigates to the
 * product main screen for the stored item. CouponListHandler creates it with mode 1 after fetching
 * common products.
 */
package app.coupon;

import android.net.Uri;

import com.pelneto.yasibro.modules.me.my_coupon.models.MyCouponProductBean;
import com.pelneto.yasibro.modules.product.models.ProductCatalogType;
import com.pelneto.yasibro.pri.net.AppApiContentBean;

import account.UserSession;
import app.navigation.ProductMainRoute;
import io.reactivex.rxjava3.functions.Consumer;

public final class CouponClickHandler implements Consumer {
    public final int mode;

    public final MyCouponProductBean bean;

    public CouponClickHandler(MyCouponProductBean bean, int mode) {
        this.mode = mode;
        this.bean = bean;
    }

    @Override
    public final void accept(Object obj) {
        switch (mode) {
            case 0: {
                // Opens the web page from the config value with the item and session appended
                String data = (String) ((AppApiContentBean) obj).getData();
                // A null config value ends the tap with no navigation at all.
                if (data == null) {
                    return;
                }
                String itemCode = bean.getItemCode();
                // A missing item code is sent as an empty value rather than as the text "null".
                if (itemCode == null) {
                    itemCode = "";
                }
                UserSession userSession = UserSession.INSTANCE;
                String token = UserSession.token;
                String url;
                // The separator depends on whether the address already carries a query, so the
                // parameters always form a valid query string; e.g. "page" becomes
                // "page?itemCode=A1&token=…&source=0", while "page?x=1" becomes
                // "page?x=1&itemCode=A1&…".
                if (Uri.parse(data).getQuery() == null) {
                    url = data + "?itemCode=" + itemCode + "&token=" + token + "&source=0";
                } else {
                    url = data + "&itemCode=" + itemCode + "&token=" + token + "&source=0";
                }
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/app/FullWebActivity").withString("url", url).navigation();
                return;
            }
            default: {
                ProductCatalogType none = ProductCatalogType.none;
                String itemCode = bean.getItemCode();
                if (itemCode == null) {
                    itemCode = "";
                }
                // Only the stored bean is used here; the catalog type none, the fixed list title
                // and -1 are passed as they stand.
                UserSession.INSTANCE.navigate(new ProductMainRoute(none, itemCode, "优惠券列表", -1));
                return;
            }
        }
    }
}
