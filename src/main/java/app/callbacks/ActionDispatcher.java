/*
 * Bundles many unrelated one-method callbacks into a single class, where the int kind picks the
 * body that apply(Object), error and run execute, and the other interface methods ignore it.
 * Shared constant instances each fix one kind, so a caller picks a behaviour by picking a
 * constant. apply(Object) unwraps raw API responses into AppApiContentBean and throws on a nonzero
 * status. Kinds 12 and 25 then take content of that shape to build the WeChat bind and Alipay
 * observables. The remaining methods adapt camera capture results, ExoPlayer bundles and listener
 * events, player error and broadcast logging, and login-state signals.
 */
package app.callbacks;

import android.hardware.camera2.TotalCaptureResult;
import android.os.Bundle;
import android.util.Log;

import com.blankj.utilcode.util.ToastUtils;
import com.pelneto.yasibro.modules.login.models.WeChatUserInfoBean;
import com.pelneto.yasibro.modules.me.my_vip.models.OrderSignBean;
import com.pelneto.yasibro.pri.net.AppApiBean;
import com.pelneto.yasibro.pri.net.AppApiContentBean;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.zalrerex.sdk.event.ErrorEvent;
import com.zalrerex.sdk.event.HtMessageListener;

import org.json.JSONObject;

import account.NetworkStateHolder;
import app.net.ApiException;
import app.net.AppApiTransformer;
import app.net.RetrofitClient;
import app.callbacks.j0_2;
import app.vip.AliPayRequest;

public final class ActionDispatcher implements androidx.arch.core.util.Function, j0_2.e_2.a_2, io.reactivex.rxjava3.functions.Action, ErrorEvent.OnErrorListener, HtMessageListener,
        TabLayoutMediator.TabConfigurationStrategy, io.reactivex.rxjava3.functions.Function, io.reactivex.rxjava3.functions.Function3, com.google.android.exoplayer2.util.ListenerSet.Event, com.google.android.exoplayer2.Bundleable.Creator {

    /**
     * Shared instances, one for each listed kind value. The only field they hold is kind, so one
     * instance can serve any number of callers.
     */
    public static final ActionDispatcher KIND_0;
    public static final ActionDispatcher KIND_1;
    public static final ActionDispatcher KIND_4;
    public static final ActionDispatcher KIND_5;
    public static final ActionDispatcher KIND_6;
    public static final ActionDispatcher KIND_7;
    public static final ActionDispatcher KIND_8;
    public static final ActionDispatcher KIND_9;
    public static final ActionDispatcher KIND_10;
    public static final ActionDispatcher KIND_11;
    public static final ActionDispatcher KIND_12;
    public static final ActionDispatcher KIND_13;
    public static final ActionDispatcher KIND_14;
    public static final ActionDispatcher KIND_15;
    public static final ActionDispatcher KIND_16;
    public static final ActionDispatcher KIND_17;
    public static final ActionDispatcher KIND_18;
    public static final ActionDispatcher KIND_19;
    public static final ActionDispatcher KIND_20;
    public static final ActionDispatcher KIND_21;
    public static final ActionDispatcher KIND_22;
    public static final ActionDispatcher KIND_23;
    public static final ActionDispatcher KIND_24;
    public static final ActionDispatcher KIND_25;
    public static final ActionDispatcher KIND_26;
    public static final ActionDispatcher KIND_27;
    public static final ActionDispatcher KIND_28;
    public static final ActionDispatcher KIND_29;

    static {
        KIND_0 = new ActionDispatcher(0);
        KIND_1 = new ActionDispatcher(1);
        KIND_4 = new ActionDispatcher(4);
        KIND_5 = new ActionDispatcher(5);
        KIND_6 = new ActionDispatcher(6);
        KIND_7 = new ActionDispatcher(7);
        KIND_8 = new ActionDispatcher(8);
        KIND_9 = new ActionDispatcher(9);
        KIND_10 = new ActionDispatcher(10);
        KIND_11 = new ActionDispatcher(11);
        KIND_12 = new ActionDispatcher(12);
        KIND_13 = new ActionDispatcher(13);
        KIND_14 = new ActionDispatcher(14);
        KIND_15 = new ActionDispatcher(15);
        KIND_16 = new ActionDispatcher(16);
        KIND_17 = new ActionDispatcher(17);
        KIND_18 = new ActionDispatcher(18);
        KIND_19 = new ActionDispatcher(19);
        KIND_20 = new ActionDispatcher(20);
        KIND_21 = new ActionDispatcher(21);
        KIND_22 = new ActionDispatcher(22);
        KIND_23 = new ActionDispatcher(23);
        KIND_24 = new ActionDispatcher(24);
        KIND_25 = new ActionDispatcher(25);
        KIND_26 = new ActionDispatcher(26);
        KIND_27 = new ActionDispatcher(27);
        KIND_28 = new ActionDispatcher(28);
        KIND_29 = new ActionDispatcher(29);
    }

    // Selects which callback body an instance runs.
    public final int kind;

    /**
     * Any int is accepted, and a kind with no case in a method falls to that method's default
     * branch.
     */
    public ActionDispatcher(int kind) {
        this.kind = kind;
    }

    /**
     * Serves both the arch and RxJava one-argument Function interfaces. How obj is cast depends on
     * kind, so passing the wrong type for a kind throws ClassCastException.
     */
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                // Kind 0 ignores its input and yields Boolean.TRUE.
                return Boolean.TRUE;
            case 3:
                return null;
            case 4:
                // Kind 4 returns the result of calling m() on the c2.b_2 argument.
                return ((c2.b_2) obj).m();
            case 12:
                // Nickname, unionid and headimgurl each fall back to "" when the data or that
                // field is null, so null data gives bindWeChat("", "", "", 0).
                AppApiContentBean appApiContentBean = (AppApiContentBean) obj;
                WeChatUserInfoBean weChatUserInfoBean = (WeChatUserInfoBean) appApiContentBean.getData();
                String nickname = weChatUserInfoBean == null ? "" : weChatUserInfoBean.getNickname() == null ? "" : weChatUserInfoBean.getNickname();
                WeChatUserInfoBean weChatUserInfoBean2 = (WeChatUserInfoBean) appApiContentBean.getData();
                String unionid = "";
                if (weChatUserInfoBean2 != null && weChatUserInfoBean2.getUnionid() != null) {
                    unionid = weChatUserInfoBean2.getUnionid();
                }
                WeChatUserInfoBean weChatUserInfoBean3 = (WeChatUserInfoBean) appApiContentBean.getData();
                String headimgurl = "";
                if (weChatUserInfoBean3 != null) {
                    if (weChatUserInfoBean3.getHeadimgurl() != null) {
                        headimgurl = weChatUserInfoBean3.getHeadimgurl();
                    }
                }
                // The request Observable is composed with AppApiTransformer and returned, and
                // nothing subscribes to it here.
                io.reactivex.rxjava3.core.Observable compose = RetrofitClient.appApi.bindWeChat(unionid, nickname, headimgurl, 0).compose(new AppApiTransformer<>());
                return compose;
            case 25:
                // A missing OrderSignBean or sign leaves signOrderStr empty, and that empty string
                // is still passed to AliPayRequest.
                OrderSignBean data = (OrderSignBean) ((AppApiContentBean) obj).getData();
                String signOrderStr = "";
                if (data != null && data.getSign() != null) {
                    signOrderStr = data.getSign();
                }
                // The request is subscribed on Schedulers.io() and its result is delivered on
                // AndroidSchedulers.mainThread().
                return io.reactivex.rxjava3.core.Observable.create(new AliPayRequest(signOrderStr, 1)).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread());
            default:
                // Any other kind treats obj as a raw AppApiBean. A null or nonzero status throws,
                // while a zero status unwraps the content.
                AppApiBean appApiBean = (AppApiBean) obj;
                Integer valueOf = appApiBean.getStatus();
                // Example: status 2 with a null message throws ApiException(2, ""), while status 0
                // carries on below.
                if (valueOf == null || valueOf.intValue() != 0) {
                    String message = appApiBean.getMessage();
                    // sneakyThrow throws by itself, and the throw keyword here only tells the
                    // compiler that this branch ends.
                    throw sneakyThrow(new ApiException(appApiBean.getStatus(), message != null ? message : ""));
                }
                String showMessage = appApiBean.getShowMessage();
                // The toast is shown only when showMessage is non-null and isBlank rejects it.
                if (showMessage != null && !kotlin.text.StringsKt.isBlank(showMessage)) {
                    ToastUtils.showShort(appApiBean.getShowMessage());
                }
                // Only the content goes forward, in the AppApiContentBean shape that kinds 12 and
                // 25 read.
                return new AppApiContentBean(appApiBean.getContent());
        }
    }

    /**
     * Passes a fixed false as the second argument and returns the result of j0_2.a unchanged.
     */
    public final boolean b(TotalCaptureResult result) {
        return j0_2.a(result, false);
    }

    /**
     * The defaults are Long.MIN_VALUE + 1 and -Float.MAX_VALUE, and keys come from Util.intToStringMaxRadix for
     * indices 0 to 4.
     */
    public final com.google.android.exoplayer2.Bundleable fromBundle(Bundle bundle) {
        // Missing entries fall back to the "unset" markers.
        return new com.google.android.exoplayer2.MediaItem.LiveConfiguration(bundle.getLong(com.google.android.exoplayer2.util.Util.intToStringMaxRadix(0), -9223372036854775807L),
                bundle.getLong(com.google.android.exoplayer2.util.Util.intToStringMaxRadix(1), -9223372036854775807L),
                bundle.getLong(com.google.android.exoplayer2.util.Util.intToStringMaxRadix(2), -9223372036854775807L),
                bundle.getFloat(com.google.android.exoplayer2.util.Util.intToStringMaxRadix(3), -3.4028235E38F),
                bundle.getFloat(com.google.android.exoplayer2.util.Util.intToStringMaxRadix(4), -3.4028235E38F));
    }

    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        // These tabs need no per-position setup.
    }

    /**
     * Kind 6 logs with the HCPLivePlaybackView tag and also toasts the message. Every other kind
     * only logs, with the HCPLivingView tag.
     */
    public final void error(int code, String message) {
        switch (this.kind) {
            case 6:
                ItemOffsetCalculator.log("setOnErrorListener: code=", code, ",message=", message, "HCPLivePlaybackView");
                ToastUtils.showShort(message);
                return;
            default:
                ItemOffsetCalculator.log("setOnErrorListener: code=", code, ",message=", message, "HCPLivingView");
                return;
        }
    }

    /**
     * Logs at info level whatever kind is set; for example, a payload {"n":3} is logged as
     * MEMBER_TOTAL: it={"n":3}.
     */
    public final void receiveBroadcast(JSONObject json) {
        String logText = "MEMBER_TOTAL: it" + '=' + json;
        Log.i("HCPLivingView", logText);
    }

    /**
     * Every kind, whether listed or default, pushes Boolean.FALSE to loginStateSubject, so the
     * outcome does not depend on kind.
     */
    public final void run() {
        switch (this.kind) {
            case 5:
            case 9:
            case 10:
            case 13:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
                NetworkStateHolder.loginStateSubject.onNext(Boolean.FALSE);
                return;
            default:
                NetworkStateHolder.loginStateSubject.onNext(Boolean.FALSE);
                return;
        }
    }

    /**
     * All three arguments are ignored, and the same kotlin.Unit.INSTANCE value is always returned.
     */
    public final Object apply(Object first, Object second, Object third) {
        return kotlin.Unit.INSTANCE;
    }

    /**
     * As a ListenerSet event, it calls onRenderedFirstFrame on each listener it is applied to, and
     * kind is not read.
     */
    public final void invoke(Object obj) {
        ((com.google.android.exoplayer2.Player.Listener) obj).onRenderedFirstFrame();
    }

    // Lets a checked exception leave apply(), which declares none.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked because of erasure, so thrown leaves with its own runtime type
        // whether or not it is a checked exception.
        throw (T) thrown;
    }
}
