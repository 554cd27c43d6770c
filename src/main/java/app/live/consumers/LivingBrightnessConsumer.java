/*
 * Rx consumer for the living view: caseId 0 shows or hides the brightness overlay from a Boolean,
 * and any other id refreshes the RTC user list. Showing the overlay stores the current window
 * brightness in startBrightness, which the brightness-adjust consumer adds offsets to. So the true
 * event must arrive before the scroll offsets for those offsets to start from the right value.
 */
package app.live.consumers;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BrightnessUtils;
import com.pelneto.yasibro.databinding.HCPLivingViewBinding;
import com.pelneto.yasibro.modules.lesson.live.views.HCPLivingView;
import ui.base.BaseView;

public final class LivingBrightnessConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final int caseId;
    public final HCPLivingView view;

    public LivingBrightnessConsumer(HCPLivingView hCPLivingView, int caseId) {
        this.caseId = caseId;
        this.view = hCPLivingView;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.caseId) {
            case 0: {
                HCPLivingView hCPLivingView = this.view;
                Boolean visible = (Boolean) obj;
                int i2 = HCPLivingView.INITIAL_VALUE;
                // 0 is View.VISIBLE and 8 is View.GONE.
                if (visible) {
                    // Remember the brightness at the start of the gesture
                    hCPLivingView.startBrightness = BrightnessUtils.getWindowBrightness(com.blankj.utilcode.util.ActivityUtils.getTopActivity().getWindow());
                    hCPLivingView.getBinding().brightnessProgressView.setVisibility(0);
                } else {
                    hCPLivingView.getBinding().brightnessProgressView.setVisibility(8);
                }
                return;
            }
            default: {
                BaseView baseView = this.view;
                int i2 = HCPLivingView.INITIAL_VALUE;
                // The emitted value is ignored, and any emission redraws the whole user list.
                RecyclerView.Adapter adapter = ((HCPLivingViewBinding) baseView.getBinding()).rtcUserRecyclerView.getAdapter();
                // If no adapter is attached yet, the event is dropped.
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                    return;
                }
                return;
            }
        }
    }
}
