/*
 * An RxJava consumer that applies an emitted Boolean to the practice-note screen's bound views.
 * The type given at construction picks one of two toggles. Type 0 switches between editing and
 * completed display. Any other type expands or collapses the question text. It must be subscribed
 * on the UI thread because it touches views directly.
 */
package app.practice.note;

import android.graphics.drawable.Drawable;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.databinding.ActivityPracticeNoteBinding;
import com.pelneto.yasibro.modules.practice.note.controllers.PracticeNoteActivity;

import res.DrawableUtils;

public final class CompleteAndExpandConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final PracticeNoteActivity activity;
    /**
     * Selects the branch in accept: 0 reads the item as the edit-mode flag, and every other value
     * reads it as the question-expanded flag. Both branches cast the item to Boolean.
     */
    public final int type;

    public CompleteAndExpandConsumer(PracticeNoteActivity practiceNoteActivity, int type) {
        this.type = type;
        this.activity = practiceNoteActivity;
    }

    @Override
    public final void accept(Object it) {
        switch (this.type) {
            case 0: {
                PracticeNoteActivity activity = this.activity;
                Boolean bool = (Boolean) it;
                // True shows the edit layout (visibility 0, VISIBLE) and hides the completed
                // layout (8, GONE), with the button offering to finish. False reverses both, with
                // the button offering to edit. Exactly one of the two layouts is visible after
                // either branch.
                if (bool.booleanValue()) {
                    activity.getBinding().completeTextView.setText("完成");
                    activity.getBinding().editContentLinearLayout.setVisibility(0);
                    activity.getBinding().completeConstraintLayout.setVisibility(8);
                    return;
                } else {
                    activity.getBinding().completeTextView.setText("编辑");
                    activity.getBinding().editContentLinearLayout.setVisibility(8);
                    activity.getBinding().completeConstraintLayout.setVisibility(0);
                    return;
                }
            }
            default: {
                PracticeNoteActivity activity = this.activity;
                Boolean expanded = (Boolean) it;
                if (expanded.booleanValue()) {
                    // A max of 1000 lines lets the full question show. Collapsing sets it back to
                    // 2. Each state also swaps the toggle's label and its end-side icon, so text
                    // and icon always match the current state.
                    activity.getBinding().questionTextView.setMaxLines(1000);
                    activity.getBinding().toggleTextView.setText("收起题目");
                    activity.getBinding().toggleTextView.setCompoundDrawablesRelativeWithIntrinsicBounds((Drawable) null, (Drawable) null, DrawableUtils.getDrawable(R.drawable.ic_toggle_009c), (Drawable) null);
                    return;
                } else {
                    activity.getBinding().questionTextView.setMaxLines(2);
                    activity.getBinding().toggleTextView.setText("展开题目");
                    activity.getBinding().toggleTextView.setCompoundDrawablesRelativeWithIntrinsicBounds((Drawable) null, (Drawable) null, DrawableUtils.getDrawable(R.drawable.ic_toggle_0096), (Drawable) null);
                    return;
                }
            }
        }
    }
}
