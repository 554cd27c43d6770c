/*
 * An RxJava consumer that writes emitted Strings into the practice-note screen. Type 0 renders the
 * item as question HTML and then queues a fold step. Any other type shows the item as the
 * save-time text as it is.
 */
package app.practice.note;

import android.text.Html;


import com.pelneto.yasibro.databinding.ActivityPracticeNoteBinding;
import com.pelneto.yasibro.modules.practice.note.controllers.PracticeNoteActivity;

public final class QuestionAndSaveTimeConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final PracticeNoteActivity activity;
    public final int type;

    public QuestionAndSaveTimeConsumer(PracticeNoteActivity practiceNoteActivity, int type) {
        this.type = type;
        this.activity = practiceNoteActivity;
    }

    @Override
    public final void accept(Object it) {
        switch (this.type) {
            case 0: {
                final PracticeNoteActivity activity = this.activity;
                String questionHtml = (String) it;
                // The string is parsed as HTML, so markup shows as styled text instead of raw
                // tags.
                activity.getBinding().questionTextView.setText(Html.fromHtml(questionHtml));
                // Posting queues QuestionFoldTask on the view's message queue instead of running
                // it now, so it runs after the text just set has been applied.
                activity.getBinding().questionTextView.post(new QuestionFoldTask(activity, 14));
                return;
            }
            default: {
                PracticeNoteActivity activity = this.activity;
                String saveTime = (String) it;
                activity.getBinding().saveTimeTextView.setText(saveTime);
                return;
            }
        }
    }
}
