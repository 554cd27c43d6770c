/*
 * Three handlers for the living view, picked by caseId: 0 pauses the SDK, 1 applies a scroll
 * offset to the music stream volume, and any other id requests an RTC slot after a permission
 * result. Case 1 adds the offset to the view's stored volume field and acts only while the volume
 * view's scrolling subject holds TRUE. It follows the brightness consumer's pattern but without a
 * multiplier.
 */
package app.live.consumers;

import com.blankj.utilcode.util.VolumeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.pelneto.yasibro.databinding.HCPLivingViewBinding;
import com.pelneto.yasibro.modules.lesson.live.views.HCPLivingView;
import com.zalrerex.sdk.rtc.RtcOperatorProxy;

import java.util.Objects;

public final class LivingVolumeConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final int caseId;
    public final HCPLivingView view;

    public LivingVolumeConsumer(HCPLivingView hCPLivingView, int caseId) {
        this.caseId = caseId;
        this.view = hCPLivingView;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.caseId) {
            case 0: {
                HCPLivingView hCPLivingView = this.view;
                int i2 = HCPLivingView.INITIAL_VALUE;
                try {
                    // Catching here keeps an exception from onPause from leaving accept.
                    hCPLivingView.htSdk.onPause();
                } catch (Exception ignored) {
                    // Pausing failures are ignored
                }
                return;
            }
            case 1: {
                HCPLivingView hCPLivingView = this.view;
                Integer offset = (Integer) obj;
                int i2 = HCPLivingView.INITIAL_VALUE;
                if (Objects.equals(hCPLivingView.getBinding().changeVolumeView.getScrollingSubject().getValue(), Boolean.TRUE)) {
                    int startVolume = hCPLivingView.volume;
                    // One offset unit is one volume step. For example, stored volume 5 with offset
                    // 3 gives 8 before clamping.
                    int volume = offset.intValue() + startVolume;
                    // Keep the music stream volume within its allowed range
                    if (volume <= VolumeUtils.getMinVolume(3)) {
                        volume = VolumeUtils.getMinVolume(3);
                    } else if (volume >= VolumeUtils.getMaxVolume(3)) {
                        volume = VolumeUtils.getMaxVolume(3);
                    }
                    // Flags 0 sets the volume without showing the system volume UI.
                    VolumeUtils.setVolume(3, volume, 0);
                    hCPLivingView.getBinding().volumeProgressView.getData();
                }
                return;
            }
            default: {
                HCPLivingView hCPLivingView = this.view;
                Boolean granted = (Boolean) obj;
                int i2 = HCPLivingView.INITIAL_VALUE;
                if (granted) {
                    RtcOperatorProxy rtcOperatorProxy = hCPLivingView.htSdk.getRtcOperatorProxy();
                    // If there is no RTC proxy, a granted permission sends no request.
                    if (rtcOperatorProxy != null) {
                        rtcOperatorProxy.apply(new RtcApplyCallback());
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
