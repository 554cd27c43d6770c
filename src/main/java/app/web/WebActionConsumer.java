/*
 * Handles three kinds of events for an HCPWebView, chosen by mode. Mode 0 reports a failed payment
 * when the pending pay request type is 6. Mode 1 acts on a Boolean permission result for the
 * page's file picker. Any other mode logs a payment status reply, then maps order status 2 to
 * notifyPayResult(1) and anything else to notifyPayResult(2).
 */
package app.web;

import android.util.Log;

import com.blankj.utilcode.util.ToastUtils;
import com.pelneto.yasibro.modules.component.web.HCPWebView;
import com.pelneto.yasibro.modules.me.my_vip.models.OrderStatusBean;
import com.pelneto.yasibro.pri.net.AppApiContentBean;
import com.pelneto.yasibro.wxapi.WXPayEntryActivity;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.tencent.smtt.sdk.ValueCallback;

import app.crop.GlideImageEngine;
import app.crop.ImageCompressEngine;

import org.json.JSONException;

public final class WebActionConsumer implements io.reactivex.rxjava3.functions.Consumer {

    public final int mode;
    public final HCPWebView webView;

    public WebActionConsumer(HCPWebView hCPWebView, int mode) {
        this.mode = mode;
        this.webView = hCPWebView;
    }

    @Override
  public final void accept(Object value) throws JSONException {
        switch (this.mode) {
            case 0: {
                HCPWebView view = this.webView;
                // The incoming value is unused here, and type 6 is the only request type answered,
                // with result 2.
                if (WXPayEntryActivity.payRequestType == 6) {
                    view.notifyPayResult(2);
                    return;
                }
                return;
            }
            case 1: {
                HCPWebView view = this.webView;
                Boolean isGranted = (Boolean) value;
                if (isGranted.booleanValue()) {
                    // A granted permission opens the gallery for a single image, loaded through
                    // Glide and compressed, and hands the pick to an HCPWebViewResultListener for
                    // this view.
                    PictureSelector.create(view.getContext()).openGallery(SelectMimeType.ofImage()).setImageEngine(GlideImageEngine.SingletonHolder.instance).setMaxSelectNum(1).setCompressEngine(new ImageCompressEngine()).forResult(new HCPWebViewResultListener(view));
                    return;
                }
                ToastUtils.showShort("请打开存储和相机权限哦~");
                // On denial, the pending file chooser callback receives null so the page's
                // selection ends empty; if the callback is null, nothing is waiting and the method
                // just returns.
                ValueCallback valueCallback = view.filePathCallback;
                if (valueCallback != null) {
                    valueCallback.onReceiveValue(null);
                    return;
                }
                return;
            }
            default: {
                HCPWebView view = this.webView;
                AppApiContentBean bean = (AppApiContentBean) value;
                Log.i("HCPWebView", "alipay success: " + bean + ' ');
                OrderStatusBean orderStatusBean = (OrderStatusBean) bean.getData();
                Integer orderStatus = orderStatusBean != null ? orderStatusBean.getOrderStatus() : null;
                boolean isPaid = false;
                // This follows the same rule as OrderStatusConsumer: status 2 is paid, and null
                // data, a null status or any other number gives result 2.
                if (orderStatus != null && orderStatus.intValue() == 2) {
                    isPaid = true;
                }
                if (isPaid) {
                    view.notifyPayResult(1);
                    return;
                } else {
                    view.notifyPayResult(2);
                    return;
                }
            }
        }
    }
}
