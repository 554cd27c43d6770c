/*
 * Handles three subscriptions of the paid lesson detail screen, chosen by kind. Kind 0 ends the
 * pull-to-refresh, kind 1 shows an emitted string in the time text view, and every other kind
 * redraws the whole list. Only kind 1 reads the emitted value.
 */
package app.lesson.payed;

import androidx.recyclerview.widget.RecyclerView;

import com.pelneto.yasibro.databinding.ActivityPayedLessonDetailBinding;
import com.pelneto.yasibro.modules.lesson.payed.controllers.PayedLessonDetailActivity;

public final class PayedLessonDetailConsumer implements io.reactivex.rxjava3.functions.Consumer {

    // selects which subscription of the activity this consumer serves
    public final int kind;

    public final PayedLessonDetailActivity activity;

    public PayedLessonDetailConsumer(PayedLessonDetailActivity payedLessonDetailActivity, int kind) {
        this.kind = kind;
        this.activity = payedLessonDetailActivity;
    }

    @Override
    public final void accept(Object object) {
        // Kind 1 has its own case, kind 0 falls through the empty case 0 to finishRefresh after
        // the switch, and anything else takes default.
        switch (this.kind) {
            default: {
                PayedLessonDetailActivity payedLessonDetailActivity = this.activity;
                RecyclerView.Adapter<?> adapter = ((ActivityPayedLessonDetailBinding) payedLessonDetailActivity.getBinding2()).recyclerView.getAdapter();
                // The list may have no adapter yet, in which case nothing is notified; otherwise
                // every row is rebound, since the emission carries no changed range.
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                return;
            }
            case 1: {
                PayedLessonDetailActivity payedLessonDetailActivity = this.activity;
                String text = (String) object;
                ((ActivityPayedLessonDetailBinding) payedLessonDetailActivity.getBinding2()).timeTextView.setText(text);
                return;
            }
            case 0:
        }
        PayedLessonDetailActivity payedLessonDetailActivity = this.activity;
        ((ActivityPayedLessonDetailBinding) payedLessonDetailActivity.getBinding2()).smartRefreshLayout.finishRefresh();
    }
}
