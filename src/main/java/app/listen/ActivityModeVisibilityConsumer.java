/*
 * Toggles two containers on the intensive-listening activity's layout from Boolean RxJava streams.
 * Each instance is built with a caseId and handed to one subscription, and accept reads the
 * activity's binding afresh on every emission. caseId 0 drives topModeContainerFrameLayout, and
 * any other caseId drives paperWriteContainerFrameLayout.
 */
package app.listen;

import com.pelneto.yasibro.databinding.ActivityListenDetailIntensiveBinding;
import com.pelneto.yasibro.modules.practice.listen.controllers.ListenDetailIntensiveActivity;
import io.reactivex.rxjava3.functions.Consumer;
import ui.base.BaseActivity;

public final class ActivityModeVisibilityConsumer implements Consumer {
    // Selects which subscription of the activity this consumer serves.
    public final int caseId;
    public final ListenDetailIntensiveActivity activity;

    public ActivityModeVisibilityConsumer(ListenDetailIntensiveActivity activity, int caseId) {
        this.caseId = caseId;
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        // Any caseId other than 0 falls to the default branch, so 1, 2 or -1 all control the
        // paper-write container.
        switch (this.caseId) {
            case 0:
                BaseActivity modeActivity = this.activity;
                // The cast assumes the subscribed stream emits Boolean; any other type throws
                // ClassCastException here, inside the Rx callback.
                Boolean showMode = (Boolean) obj;
                int initialIndex = ListenDetailIntensiveActivity.INITIAL_INDEX;
                // true sets View.VISIBLE (0) and false sets View.GONE (8), so a hidden container
                // takes no layout space instead of leaving a blank gap.
                if (showMode.booleanValue()) {
                    ((ActivityListenDetailIntensiveBinding) modeActivity.getBinding()).topModeContainerFrameLayout.setVisibility(0);
                    return;
                } else {
                    ((ActivityListenDetailIntensiveBinding) modeActivity.getBinding()).topModeContainerFrameLayout.setVisibility(8);
                    return;
                }
            default:
                BaseActivity paperActivity = this.activity;
                Boolean showPaper = (Boolean) obj;
                int initialIndex2 = ListenDetailIntensiveActivity.INITIAL_INDEX;
                if (showPaper.booleanValue()) {
                    ((ActivityListenDetailIntensiveBinding) paperActivity.getBinding()).paperWriteContainerFrameLayout.setVisibility(0);
                    return;
                } else {
                    ((ActivityListenDetailIntensiveBinding) paperActivity.getBinding()).paperWriteContainerFrameLayout.setVisibility(8);
                    return;
                }
        }
    }
}
