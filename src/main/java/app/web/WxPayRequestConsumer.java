/*
 * Turns a signed order reply into a PayReq and sends it through the WeChat SDK's IWXAPI. Every
 * mode performs the same field-by-field copy from the OrderSignBean carried in the
 * AppApiContentBean. Modes 0, 1 and 2 differ only in their switch label, while any other mode also
 * logs the bean, the prepay id and the package value. A missing bean or missing field becomes an
 * empty string rather than null, so sendReq always receives a request with every field set.
 */
package app.web;

import android.util.Log;

import com.pelneto.yasibro.modules.me.my_vip.models.OrderSignBean;
import com.pelneto.yasibro.pri.net.AppApiContentBean;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

/**
 * 微信支付
 */
public final class WxPayRequestConsumer implements io.reactivex.rxjava3.functions.Consumer {

    /**
     * Values other than 0, 1 and 2 take the default branch, which adds logging.
     */
    public final int mode;
    public final IWXAPI wxApi;

    public WxPayRequestConsumer(IWXAPI iwxapi, int i) {
        this.mode = i;
        this.wxApi = iwxapi;
    }

    @Override
  public final void accept(Object value) {
        // Declared before the switch as the fallback for sign, it keeps "" unless the bean
        // supplies a non-null sign.
        String sign = "";
        switch (this.mode) {
            case 0: {
                IWXAPI api = this.wxApi;
                AppApiContentBean orderSignBean = (AppApiContentBean) value;
                // getData may return null, which is why each field read below first checks
                // wxPayBean.
                OrderSignBean wxPayBean = (OrderSignBean) orderSignBean.getData();
                PayReq payReq = new PayReq();
                String appId;
                // The assignment sits inside the condition so the getter runs only once the bean
                // is known to be non-null. For example, a null bean and a null appid both leave
                // appId as "".
                if (wxPayBean == null || (appId = wxPayBean.getAppid()) == null) {
                    appId = "";
                }
                payReq.appId = appId;
                String partnerId;
                if (wxPayBean == null || (partnerId = wxPayBean.getPartnerid()) == null) {
                    partnerId = "";
                }
                payReq.partnerId = partnerId;
                String prepayId;
                // Each field falls back on its own: a bean with appid set but prepayid null yields
                // the copied appId and "" for prepayId.
                if (wxPayBean == null || (prepayId = wxPayBean.getPrepayid()) == null) {
                    prepayId = "";
                }
                payReq.prepayId = prepayId;
                String packageValue;
                if (wxPayBean == null || (packageValue = wxPayBean.getPackage()) == null) {
                    packageValue = "";
                }
                payReq.packageValue = packageValue;
                String nonceStr;
                if (wxPayBean == null || (nonceStr = wxPayBean.getNoncestr()) == null) {
                    nonceStr = "";
                }
                payReq.nonceStr = nonceStr;
                String timeStamp;
                if (wxPayBean == null || (timeStamp = wxPayBean.getTimestamp()) == null) {
                    timeStamp = "";
                }
                payReq.timeStamp = timeStamp;
                String signValue;
                // The negated test inverts the fallback pattern, so sign is overwritten only when
                // both the bean and its sign are present.
                if (!(wxPayBean == null || (signValue = wxPayBean.getSign()) == null)) {
                    sign = signValue;
                }
                payReq.sign = sign;
                // The request goes out whether or not any field was empty, so an all-empty PayReq
                // is still sent.
                api.sendReq(payReq);
                return;
            }
            // Same copy as mode 0, field for field.
            case 1: {
                IWXAPI api = this.wxApi;
                AppApiContentBean orderSignBean = (AppApiContentBean) value;
                OrderSignBean wxPayBean = (OrderSignBean) orderSignBean.getData();
                PayReq payReq = new PayReq();
                String appId;
                // Bean getters map one to one onto PayReq fields, with getPackage feeding
                // packageValue because package is a Java keyword.
                if (wxPayBean == null || (appId = wxPayBean.getAppid()) == null) {
                    appId = "";
                }
                payReq.appId = appId;
                String partnerId;
                if (wxPayBean == null || (partnerId = wxPayBean.getPartnerid()) == null) {
                    partnerId = "";
                }
                payReq.partnerId = partnerId;
                String prepayId;
                if (wxPayBean == null || (prepayId = wxPayBean.getPrepayid()) == null) {
                    prepayId = "";
                }
                payReq.prepayId = prepayId;
                String packageValue;
                if (wxPayBean == null || (packageValue = wxPayBean.getPackage()) == null) {
                    packageValue = "";
                }
                payReq.packageValue = packageValue;
                String nonceStr;
                if (wxPayBean == null || (nonceStr = wxPayBean.getNoncestr()) == null) {
                    nonceStr = "";
                }
                payReq.nonceStr = nonceStr;
                String timeStamp;
                if (wxPayBean == null || (timeStamp = wxPayBean.getTimestamp()) == null) {
                    timeStamp = "";
                }
                payReq.timeStamp = timeStamp;
                String signValue;
                // Here sign may still hold "" from its declaration, since it is reset at the start
                // of each accept call before the switch.
                if (!(wxPayBean == null || (signValue = wxPayBean.getSign()) == null)) {
                    sign = signValue;
                }
                payReq.sign = sign;
                api.sendReq(payReq);
                return;
            }
            // Mode 2 repeats the same copy again, without logging.
            case 2: {
                IWXAPI api = this.wxApi;
                AppApiContentBean orderSignBean = (AppApiContentBean) value;
                OrderSignBean wxPayBean = (OrderSignBean) orderSignBean.getData();
                PayReq payReq = new PayReq();
                String appId;
                if (wxPayBean == null || (appId = wxPayBean.getAppid()) == null) {
                    appId = "";
                }
                payReq.appId = appId;
                String partnerId;
                if (wxPayBean == null || (partnerId = wxPayBean.getPartnerid()) == null) {
                    partnerId = "";
                }
                payReq.partnerId = partnerId;
                String prepayId;
                // A missing prepay id leaves prepayId as "" instead of skipping the request.
                if (wxPayBean == null || (prepayId = wxPayBean.getPrepayid()) == null) {
                    prepayId = "";
                }
                payReq.prepayId = prepayId;
                String packageValue;
                if (wxPayBean == null || (packageValue = wxPayBean.getPackage()) == null) {
                    packageValue = "";
                }
                payReq.packageValue = packageValue;
                String nonceStr;
                if (wxPayBean == null || (nonceStr = wxPayBean.getNoncestr()) == null) {
                    nonceStr = "";
                }
                payReq.nonceStr = nonceStr;
                String timeStamp;
                if (wxPayBean == null || (timeStamp = wxPayBean.getTimestamp()) == null) {
                    timeStamp = "";
                }
                payReq.timeStamp = timeStamp;
                String signValue;
                if (!(wxPayBean == null || (signValue = wxPayBean.getSign()) == null)) {
                    sign = signValue;
                }
                payReq.sign = sign;
                // Sending hands the request to the SDK; this method returns right after and does
                // not wait for a payment result.
                api.sendReq(payReq);
                return;
            }
            // Any mode outside 0 to 2 lands here: the same copy, with log lines under the tag
            // ProductOrderActivityVM.
            default: {
                IWXAPI api = this.wxApi;
                AppApiContentBean orderSignBean = (AppApiContentBean) value;
                OrderSignBean wxPayBean = (OrderSignBean) orderSignBean.getData();
                // Logs the bean through string concatenation before any null check, so a null bean
                // prints as "null".
                Log.i("ProductOrderActivityVM", "wxSign =  " + wxPayBean);

                PayReq payReq = new PayReq();
                String appId;
                if (wxPayBean == null || (appId = wxPayBean.getAppid()) == null) {
                    appId = "";
                }
                payReq.appId = appId;
                String partnerId;
                if (wxPayBean == null || (partnerId = wxPayBean.getPartnerid()) == null) {
                    partnerId = "";
                }
                payReq.partnerId = partnerId;
                String prepayId;
                if (wxPayBean == null || (prepayId = wxPayBean.getPrepayid()) == null) {
                    prepayId = "";
                }
                payReq.prepayId = prepayId;
                String packageValue;
                if (wxPayBean == null || (packageValue = wxPayBean.getPackage()) == null) {
                    packageValue = "";
                }
                payReq.packageValue = packageValue;
                String nonceStr;
                if (wxPayBean == null || (nonceStr = wxPayBean.getNoncestr()) == null) {
                    nonceStr = "";
                }
                payReq.nonceStr = nonceStr;
                String timeStamp;
                if (wxPayBean == null || (timeStamp = wxPayBean.getTimestamp()) == null) {
                    timeStamp = "";
                }
                payReq.timeStamp = timeStamp;
                String signValue;
                if (!(wxPayBean == null || (signValue = wxPayBean.getSign()) == null)) {
                    sign = signValue;
                }
                payReq.sign = sign;
                // These two logs show values after the fallback, so a missing field appears as an
                // empty string after the equals sign.
                Log.i("ProductOrderActivityVM", "request.prepayId =  " + payReq.prepayId);
                Log.i("ProductOrderActivityVM", " request.packageValue =  " + payReq.packageValue);
                // The request is sent last, after logging, so the logs show exactly what was sent.
                api.sendReq(payReq);
                return;
            }
        }
    }
}
