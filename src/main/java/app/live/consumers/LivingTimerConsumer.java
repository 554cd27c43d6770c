package app.live.consumers;

import com.pelneto.yasibro.databinding.HCPLivingViewBinding;
import com.pelneto.yasibro.modules.lesson.live.views.HCPLivingView;

public final class LivingTimerConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final int caseId;
    public final HCPLivingView view;

    public LivingTimerConsumer(HCPLivingView hCPLivingView, int caseId) {
        this.caseId = caseId;
        this.view = hCPLivingView;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.caseId) {
            case 0: {
                HCPLivingView hCPLivingView = this.view;
                int i2 = HCPLivingView.INITIAL_VALUE;
                // The count is incremented before the comparison and never reset here. So with
                // defaultLineCount 3, hideControls first runs on the 4th tick and again on
                // every tick after.
                if (++hCPLivingView.refreshCounter > hCPLivingView.defaultLineCount) {
                    hCPLivingView.hideControls();
                }
                return;
            }
            default: {
                HCPLivingView hCPLivingView = this.view;
                Boolean visible = (Boolean) obj;
                int i2 = HCPLivingView.INITIAL_VALUE;
                if (visible) {
                    // When the list is shown, false is pushed to cameraIsShow first.
                    hCPLivingView.getCameraIsShow().onNext(Boolean.FALSE);
                    hCPLivingView.getBinding().rtcUserRecyclerView.setVisibility(0);
                } else {
                    hCPLivingView.getBinding().rtcUserRecyclerView.setVisibility(8);
                }
                return;
            }
        }
    }
}
