/*
 * Fills header text on the paid lesson detail screen for two subscriptions, chosen by kind. Kind 0
 * sets the title from an emitted string. Every other kind turns an emitted list of curriculum
 * beans into tab titles and passes them to the tab layout along with the view model's selected
 * position.
 */
package app.lesson.payed;

import com.pelneto.yasibro.databinding.ActivityPayedLessonDetailBinding;
import com.pelneto.yasibro.modules.lesson.payed.controllers.PayedLessonDetailActivity;
import com.pelneto.yasibro.modules.lesson.payed.models.PayedLessonDetailCurriculumBean;

import java.util.ArrayList;

public final class PayedLessonDetailTitleConsumer implements io.reactivex.rxjava3.functions.Consumer {

    // selects which subscription of the activity this consumer serves
    public final int kind;

    public final PayedLessonDetailActivity activity;

    public PayedLessonDetailTitleConsumer(PayedLessonDetailActivity payedLessonDetailActivity, int kind) {
        this.kind = kind;
        this.activity = payedLessonDetailActivity;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void accept(Object object) {
        // Kind 0 falls through the empty case 0 to the title code after the switch.
        switch (this.kind) {
            default: {
                PayedLessonDetailActivity payedLessonDetailActivity = this.activity;
                Iterable<PayedLessonDetailCurriculumBean> curriculums = (ArrayList<PayedLessonDetailCurriculumBean>) object;
                // For a Collection, collectionSizeOrDefault uses the list's own size as the
                // capacity; 10 is used only for other iterables.
                ArrayList<String> tagNames = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(curriculums, 10));
                for (PayedLessonDetailCurriculumBean bean : curriculums) {
                    String tagName = bean.getTagName();
                    // A null tag name becomes an empty string instead of being dropped, so title i
                    // always belongs to bean i and the selected position still points at the right
                    // tab; e.g. names "A", null, "C" give titles ["A", "", "C"].
                    if (tagName == null) {
                        tagName = "";
                    }
                    tagNames.add(tagName);
                }
                ((ActivityPayedLessonDetailBinding) payedLessonDetailActivity.getBinding2()).tabLayout.setTitles(tagNames, payedLessonDetailActivity.getViewModel().getSelectedPosition());
                return;
            }
            case 0:
        }
        PayedLessonDetailActivity payedLessonDetailActivity = this.activity;
        String text = (String) object;
        ((ActivityPayedLessonDetailBinding) payedLessonDetailActivity.getBinding2()).titleTextView.setText(text);
    }
}
