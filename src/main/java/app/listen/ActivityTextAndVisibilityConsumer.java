/*
 * Updates the intensive-listening activity from two RxJava streams chosen by caseId. With caseId
 * 0, each emitted String is written into seekTimeTextView. With any other caseId, an emitted
 * Boolean shows or hides bottomOperateContainerFrameLayout. The binding is fetched from the
 * activity on every emission rather than kept.
 */
package app.listen;

import com.pelneto.yasibro.databinding.ActivityListenDetailIntensiveBinding;
import com.pelneto.yasibro.modules.practice.listen.controllers.ListenDetailIntensiveActivity;
import io.reactivex.rxjava3.functions.Consumer;
import ui.base.BaseActivity;

public final class ActivityTextAndVisibilityConsumer implements Consumer {
    // Selects which subscription of the activity this consumer serves.
    public final int caseId;
    public final ListenDetailIntensiveActivity activity;

    public ActivityTextAndVisibilityConsumer(ListenDetailIntensiveActivity activity, int caseId) {
        this.caseId = caseId;
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.caseId) {
            case 0:
                BaseActivity textActivity = this.activity;
                // The String is shown exactly as emitted, so any formatting of the time has to
                // happen upstream.
                String text = (String) obj;
                int initialIndex = ListenDetailIntensiveActivity.INITIAL_INDEX;
                ((ActivityListenDetailIntensiveBinding) textActivity.getBinding()).seekTimeTextView.setText(text);
                return;
            default:
                BaseActivity visibilityActivity = this.activity;
                Boolean visible = (Boolean) obj;
                int initialIndex2 = ListenDetailIntensiveActivity.INITIAL_INDEX;
                // true maps to View.VISIBLE (0) and false to View.GONE (8); a non-Boolean value
                // fails the cast above before any view changes.
                if (visible.booleanValue()) {
                    ((ActivityListenDetailIntensiveBinding) visibilityActivity.getBinding()).bottomOperateContainerFrameLayout.setVisibility(0);
                    return;
                } else {
                    ((ActivityListenDetailIntensiveBinding) visibilityActivity.getBinding()).bottomOperateContainerFrameLayout.setVisibility(8);
                    return;
                }
        }
    }
}
