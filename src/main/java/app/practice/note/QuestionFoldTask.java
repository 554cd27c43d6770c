package app.practice.note;

import com.pelneto.yasibro.databinding.ActivityPracticeNoteBinding;
import com.pelneto.yasibro.modules.practice.note.controllers.PracticeNoteActivity;

/**
 * Posted to the question view by QuestionAndSaveTimeConsumer once the question text is set, so it
 * runs after the text is laid out: the expand toggle is shown only when the question needs more
 * than the two lines CompleteAndExpandConsumer folds it to (0 is View.VISIBLE, 8 is View.GONE).
 * kind is the dispatcher number the caller passes; this task has only the one body.
 */
public final class QuestionFoldTask implements Runnable {
    public final PracticeNoteActivity activity;
    public final int kind;

    public QuestionFoldTask(PracticeNoteActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        ActivityPracticeNoteBinding binding = activity.getBinding();
        binding.toggleTextView.setVisibility(binding.questionTextView.getLineCount() > 2 ? 0 : 8);
    }
}
