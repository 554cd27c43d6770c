/*
 * An RxJava consumer for the practice-note screen. Type 0 puts an emitted String into the title
 * view. Any other type ignores the item and finishes the activity.
 */
package app.practice.note;

import com.pelneto.yasibro.databinding.ActivityPracticeNoteBinding;
import com.pelneto.yasibro.modules.practice.note.controllers.PracticeNoteActivity;

public final class NoteTitleAndExitConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final PracticeNoteActivity activity;
    public final int type;

    public NoteTitleAndExitConsumer(PracticeNoteActivity practiceNoteActivity, int type) {
        this.type = type;
        this.activity = practiceNoteActivity;
    }

    @Override
    public final void accept(Object it) {
        switch (this.type) {
            case 0: {
                PracticeNoteActivity activity = this.activity;
                String title = (String) it;
                activity.getBinding().titleTextView.setText(title);
                return;
            }
            default: {
                // Any emission closes the screen, whatever its value.
                this.activity.finish();
                return;
            }
        }
    }
}
