package app.callback3;

import com.pelneto.yasibro.pri.net.AppApiContentBean;
import com.pelneto.yasibro.wxapi.BaseWechatMessage;

import java.util.Objects;

import io.reactivex.rxjava3.functions.Consumer;
import wechat.WXManager;

/**
 * Holds a response bound at construction; kind picks the action run on the value.
 * 10: the bound response carries a BaseWechatMessage and the value is the "stopMiniApp" config
 * result. Only the string "true" copies the assistant's WeChat id; anything else opens the
 * mini-program with the QR code URL, as app.dispatch6.DispatchConsumer does for the same pair.
 */
public final class BoundActionDispatcher implements Consumer {
    public final Object bound;
    public final int kind;

    public BoundActionDispatcher(Object bound, int kind) {
        this.bound = bound;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        if (this.kind != 10) {
            return;
        }
        BaseWechatMessage message = (BaseWechatMessage) ((AppApiContentBean) this.bound).getData();
        if (Objects.equals(((AppApiContentBean) value).getData(), "true")) {
            // A missing message or id copies an empty string.
            String assisWx = message == null || message.getAssisWx() == null ? "" : message.getAssisWx();
            WXManager.INSTANCE.copyWeChatId(assisWx);
            return;
        }
        String qrCodeUrl = message == null || message.getQrCodeUrl() == null ? "" : message.getQrCodeUrl();
        WXManager.INSTANCE.activateMiniApp("pages/index/index?t=" + System.currentTimeMillis() + "&qrUrl=" + qrCodeUrl);
    }
}
