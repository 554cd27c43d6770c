/*
 * An RxJava consumer that applies values from the memory preview screen's streams to its views,
 * branching on a mode fixed at construction. Mode 0 sets the second task's question text, mode 1
 * fills the user name view from a UserNameViewBean, and any other mode shows or hides the first
 * task's whole layout from a Boolean.
 */
package app.sydeno.ui;

import com.pelneto.yasibro.databinding.ActivitySydeNoMemoryPreviewBinding;
import com.pelneto.yasibro.modules.exam_circle.publish_written_memory.controllers.SydeNoMemoryPreviewActivity;
import com.pelneto.yasibro.pri.common.views.UserNameView;

import ui.bean.UserNameViewBean;

public final class SydeNoMemoryPreviewUpdater implements io.reactivex.rxjava3.functions.Consumer {
    public final int mode;
    public final SydeNoMemoryPreviewActivity activity;

    public SydeNoMemoryPreviewUpdater(SydeNoMemoryPreviewActivity sydeNoMemoryPreviewActivity, int mode) {
        this.mode = mode;
        this.activity = sydeNoMemoryPreviewActivity;
    }

    @Override
    public final void accept(Object it) {
        int mode = this.mode;
        SydeNoMemoryPreviewActivity sydeNoMemoryPreviewActivity = this.activity;
        switch (mode) {
            case 0:
                // A blank question hides the text view (8 is GONE), but the text is set either
                // way, so a whitespace-only value is still stored while the view is invisible.
                if (kotlin.text.StringsKt.isBlank((String) it)) {
                    sydeNoMemoryPreviewActivity.getBinding2().task2QuestionTextView.setVisibility(8);
                } else {
                    sydeNoMemoryPreviewActivity.getBinding2().task2QuestionTextView.setVisibility(0);
                }
                sydeNoMemoryPreviewActivity.getBinding2().task2QuestionTextView.setText((String) it);
                return;
            case 1:
                UserNameView userNameView = sydeNoMemoryPreviewActivity.getBinding2().userNameView;
                userNameView.setData((UserNameViewBean) it);
                return;
            default:
                // False hides the entire first-task block, and true makes it visible again (0 is
                // VISIBLE).
                if (!((Boolean) it).booleanValue()) {
                    sydeNoMemoryPreviewActivity.getBinding2().task1LinearLayout.setVisibility(8);
                    return;
                } else {
                    sydeNoMemoryPreviewActivity.getBinding2().task1LinearLayout.setVisibility(0);
                    return;
                }
        }
    }
}
