/*
 * Handles two Rx streams for ZalbeLioActivity by index. Index 0 takes a Unit signal and asks the
 * view model to load questions, and any other index takes a view count string and shows it.
 */
package app.zalbelio;

import com.pelneto.yasibro.databinding.ActivityZalbeLioBinding;
import com.pelneto.yasibro.modules.exam_circle.fish_answer.controllers.ZalbeLioActivity;

import kotlin.Unit;
import io.reactivex.rxjava3.functions.Consumer;

public final class ZalbeLioCountConsumer implements Consumer {
    public final int index;
    public final ZalbeLioActivity activity;

    public ZalbeLioCountConsumer(ZalbeLioActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.index) {
            case 0: {
                ZalbeLioActivity activity = this.activity;
                Unit it = (Unit) obj;
                int initialPosition = ZalbeLioActivity.INITIAL_POSITION;
                // The Unit payload carries nothing, so only the arrival of the event matters.
                activity.getViewModel().loadQuestions();
                return;
            }
            default: {
                ZalbeLioActivity activity = this.activity;
                String viewCount = (String) obj;
                int initialPosition = ZalbeLioActivity.INITIAL_POSITION;
                // The count text is shown exactly as received, with no formatting here.
                activity.getBinding().viewCountTextView.setText(viewCount);
                return;
            }
        }
    }
}
