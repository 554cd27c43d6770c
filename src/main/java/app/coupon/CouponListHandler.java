/*
 * Handles the response that lists the products a coupon applies to, and decides where a tap on
 * that coupon leads. With exactly one product there are three cases. An activity coupon requests
 * the h5 activity detail page config and passes it, with the product, to UiUpdateConsumer. A
 * non-VIP product requests common product data by item code, after which CouponClickHandler in
 * mode 1 opens the product screen. A VIP product is only logged. Any other product count opens
 * CouponProductDialog for the activity id instead. Each request subscription is added to the
 * host's composite disposable, which ties its lifetime to the host.
 */
package app.coupon;

import com.pelneto.yasibro.modules.me.my_coupon.models.MyCouponBean;
import com.pelneto.yasibro.modules.me.my_coupon.models.MyCouponProductBean;
import com.pelneto.yasibro.modules.product.models.ProductCatalogType;
import com.pelneto.yasibro.pri.net.AppApiContentBean;
import com.pelneto.yasibro.pri.net.AppApiListBean;

import java.util.ArrayList;

import account.UserSession;
import app.coupon.card.CouponProductDialog;
import app.coupon.card.UiUpdateConsumer;
import app.net.ExceptionConsumer;
import app.net.RetrofitClient;
import io.reactivex.rxjava3.functions.Consumer;
import unnamed.MessageBuilder;
import com.pelneto.yasibro.utils.LogUtils;
import kotlin.jvm.internal.Intrinsics;

public final class CouponListHandler implements Consumer {
    public final long activityId;

    public final CouponItemViewModel host;

    public CouponListHandler(CouponItemViewModel host, long activityId) {
        this.host = host;
        this.activityId = activityId;
    }

    @Override
    public final void accept(Object obj) {
        ArrayList list;
        Boolean ifActivityCoupon;
        AppApiListBean appApiListBean = (AppApiListBean) ((AppApiContentBean) obj).getData();
        if (appApiListBean == null) {
            list = null;
        } else {
            list = appApiListBean.getList();
        }
        // A null response body or a null list is treated as empty, which leads to the dialog
        // branch below.
        if (list == null) {
            list = new ArrayList();
        }
        // Only a single product skips the dialog; e.g. zero products or two products both open
        // CouponProductDialog.
        if (list.size() == 1) {
            MyCouponProductBean myCouponProductBean = (MyCouponProductBean) list.get(0);
            MyCouponBean myCouponBean = host.coupon;
            // A null coupon, or an activity flag that is null or false, counts as a non-activity
            // coupon.
            if (myCouponBean == null ? false : Intrinsics.areEqual(myCouponBean.getIfActivityCoupon(), Boolean.TRUE)) {
                RetrofitClient retrofitClient = RetrofitClient.INSTANCE;
                io.reactivex.rxjava3.disposables.Disposable disposable = MessageBuilder.subscribe(false, 1,
                        MessageBuilder.compose(RetrofitClient.api.config("h5ActivityItemDeatilPage"),
                        "RetrofitClient.api.confi\u2026edulersUnPackTransform())"), new UiUpdateConsumer(myCouponProductBean, 3),
                        "AppApiWork.config(\"h5Act\u2026  }, ExceptionConsumer())");
                host.compositeDisposable.add(disposable);
            } else {
                Integer itemCatalog = myCouponProductBean.getItemCatalog();
                ProductCatalogType productCatalogType = ProductCatalogType.vip;
                // A null catalog is treated as non-VIP, so the product request still runs.
                if (itemCatalog == null || itemCatalog.intValue() != productCatalogType.getValue()) {
                    String itemCode = myCouponProductBean.getItemCode();
                    if (itemCode == null) {
                        itemCode = "";
                    }
                    RetrofitClient retrofitClient2 = RetrofitClient.INSTANCE;
                    io.reactivex.rxjava3.disposables.Disposable disposable2 = MessageBuilder.compose(RetrofitClient.api.getCommonProductsByCode(itemCode), "RetrofitClient.api.getPr\u2026edulersUnPackTransform())")
                            .subscribe(new CouponClickHandler(myCouponProductBean, 1), new ExceptionConsumer(false, 1));
                    host.compositeDisposable.add(disposable2);
                } else {
                    // VIP products make no request and trigger no navigation here.
                    LogUtils.log("优惠券入口", UserSession.INSTANCE);
                }
            }
        } else {
            MyCouponBean myCouponBean2 = host.coupon;
            boolean activityCoupon = false;
            // The same null-means-false rule gives the flag passed to the dialog.
            if (myCouponBean2 != null && (ifActivityCoupon = myCouponBean2.getIfActivityCoupon()) != null) {
                activityCoupon = ifActivityCoupon.booleanValue();
            }
            CouponProductDialog.show(activityId, activityCoupon);
        }
    }
}
