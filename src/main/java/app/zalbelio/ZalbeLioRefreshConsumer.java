/*
 * Serves three Rx streams on ZalbeLioActivity by index. 0 loads questions on a Unit signal, 1 sets
 * the screen title, and any other value ends the refresh layout's refresh and load-more states.
 */
package app.zalbelio;

import com.pelneto.yasibro.databinding.ActivityZalbeLioBinding;
import com.pelneto.yasibro.modules.exam_circle.fish_answer.controllers.ZalbeLioActivity;

import kotlin.Unit;
import io.reactivex.rxjava3.functions.Consumer;

public final class ZalbeLioRefreshConsumer implements Consumer {
    /**
     * Unlike the two-branch consumers, this one has three branches, so index 2 or higher reaches
     * the finishing branch.
     */
    public final int index;
    public final ZalbeLioActivity activity;

    public ZalbeLioRefreshConsumer(ZalbeLioActivity activity, int index) {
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
                // Does the same thing as index 0 of ZalbeLioCountConsumer: it reloads the question
                // list through the view model.
                activity.getViewModel().loadQuestions();
                return;
            }
            case 1: {
                ZalbeLioActivity activity = this.activity;
                String title = (String) obj;
                int initialPosition = ZalbeLioActivity.INITIAL_POSITION;
                // The title goes to both text views, including the leftTitleTextView that
                // AppBarOffsetListener shows only while the bar is collapsed.
                activity.getBinding().titleTextView.setText(title);
                activity.getBinding().leftTitleTextView.setText(title);
                return;
            }
            default: {
                ZalbeLioActivity activity = this.activity;
                Unit unit = (Unit) obj;
                int initialPosition = ZalbeLioActivity.INITIAL_POSITION;
                // Both finish calls are made, so whichever loading state is running ends.
                activity.getBinding().smartRefreshLayout.finishRefresh();
                activity.getBinding().smartRefreshLayout.finishLoadMore();
                return;
            }
        }
    }
}
