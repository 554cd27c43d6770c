/*
 * Pushes view model values into two text views of ZalbeLioActivity, and each instance serves the
 * one stream its index selects.
 */
package app.zalbelio;

import com.pelneto.yasibro.databinding.ActivityZalbeLioBinding;
import com.pelneto.yasibro.modules.exam_circle.fish_answer.controllers.ZalbeLioActivity;
import com.pelneto.yasibro.modules.exam_circle.square.models.FilterType;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Consumer for ZalbeLioActivity. Index 0 expects a FilterType and shows its covertString() in
 * filterTextView. Any other index expects a String for subTitleTextView.
 */
public final class ZalbeLioFilterConsumer implements Consumer {
    /**
     * Fixed at construction. A payload that does not match the index throws ClassCastException
     * inside accept.
     */
    public final int index;
    public final ZalbeLioActivity activity;

    public ZalbeLioFilterConsumer(ZalbeLioActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.index) {
            case 0: {
                ZalbeLioActivity activity = this.activity;
                FilterType type = (FilterType) obj;
                int initialPosition = ZalbeLioActivity.INITIAL_POSITION;
                // The label comes from the enum value's own covertString(), not from a lookup done
                // here.
                activity.getBinding().filterTextView.setText(type.covertString());
                return;
            }
            default: {
                ZalbeLioActivity activity = this.activity;
                String subTitle = (String) obj;
                int initialPosition = ZalbeLioActivity.INITIAL_POSITION;
                // The subtitle is shown exactly as received.
                activity.getBinding().subTitleTextView.setText(subTitle);
                return;
            }
        }
    }
}
