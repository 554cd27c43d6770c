/*
 * Rx consumer for the living view: caseId 0 turns a scroll offset into window brightness, and any
 * other id reacts to a permission result by accepting an RTC invite or showing a toast. Case 0
 * builds on startBrightness, which LivingBrightnessConsumer stores when the brightness overlay is
 * shown. It acts only while the brightness view's scrolling subject holds TRUE.
 */
package app.live.consumers;

import com.blankj.utilcode.util.BrightnessUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.pelneto.yasibro.databinding.HCPLivingViewBinding;
import com.pelneto.yasibro.modules.lesson.live.views.HCPLivingView;
import com.zalrerex.sdk.rtc.RtcOperatorProxy;

import java.util.Objects;

public final class LivingBrightnessAdjustConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final int caseId;
    public final HCPLivingView view;

    public LivingBrightnessAdjustConsumer(HCPLivingView hCPLivingView, int caseId) {
        this.caseId = caseId;
        this.view = hCPLivingView;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.caseId) {
            case 0: {
                HCPLivingView hCPLivingView = this.view;
                Integer offset = (Integer) obj;
                int i2 = HCPLivingView.INITIAL_VALUE;
                // Objects.equals treats a missing subject value as not scrolling, so nothing
                // happens before the subject has emitted.
                if (Objects.equals(hCPLivingView.getBinding().changeBrightnessView.getScrollingSubject().getValue(), Boolean.TRUE)) {
                    int startBrightness = hCPLivingView.startBrightness;
                    // Each offset unit is 3 brightness steps from the start value. For example,
                    // start 100 with offset 20 gives 160, and offset -40 gives -20, which is
                    // clamped to 1.
                    int brightness = offset.intValue() * 3 + startBrightness;
                    // Keep the brightness within 1..255
                    if (brightness <= 0) {
                        brightness = 1;
                    } else if (brightness >= 255) {
                        brightness = 255;
                    }
                    // Only the top activity's window brightness changes, not the system setting.
                    BrightnessUtils.setWindowBrightness(com.blankj.utilcode.util.ActivityUtils.getTopActivity().getWindow(), brightness);
                    hCPLivingView.getBinding().brightnessProgressView.getData();
                }
                return;
            }
            default: {
                HCPLivingView hCPLivingView = this.view;
                Boolean granted = (Boolean) obj;
                if (granted) {
                    RtcOperatorProxy rtcOperatorProxy = hCPLivingView.htSdk.getRtcOperatorProxy();
                    // If there is no RTC proxy, a granted permission does nothing.
                    if (rtcOperatorProxy != null) {
                        rtcOperatorProxy.respondInvite("accept", new InviteResponseCallback());
                    }
                } else {
                    // When permission is denied, a short toast with this message is shown.
                    ToastUtils.showShort("\u8bf7\u6253\u5f00\u5b58\u50a8\u3001\u5f55\u97f3\u548c\u76f8\u673a\u6743\u9650\u54e6~");
                }
                return;
            }
        }
    }
}
