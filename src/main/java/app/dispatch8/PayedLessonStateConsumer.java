/*
 * Pushes values from RxJava streams into the views of a PayedLessonDetailCell, so that each
 * emission updates the cell's binding directly. One class serves two subscriptions, and the kind
 * given at construction picks the job. Kind 0 writes a String into the title. Any other kind takes
 * a Pair of a Boolean and a LessonLivingState and restyles the lesson state label, state picture,
 * position text and live indicator.
 */
package app.dispatch8;

import android.graphics.Color;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.databinding.PayedLessonDetailCellBinding;
import com.pelneto.yasibro.modules.lesson.main.models.LessonLivingState;
import com.pelneto.yasibro.modules.lesson.payed.models.PayedLessonDetailCurriculumItemBean;

import kotlin.jvm.internal.Intrinsics;

public final class PayedLessonStateConsumer implements io.reactivex.rxjava3.functions.Consumer {
    /**
     * Chooses the branch in accept: 0 handles title strings, and every other value handles the
     * state pair, so an unexpected kind is treated as the state stream.
     */
    public final int kind;
    /**
     * The cell whose binding and view model every emission writes to; both branches fail fast with
     * a NullPointerException if it is null.
     */
    public final PayedLessonDetailCell owner;

    public PayedLessonStateConsumer(PayedLessonDetailCell payedLessonDetailCell, int i) {
        this.kind = i;
        this.owner = payedLessonDetailCell;
    }

    @Override
    public final void accept(Object obj) {
        // The kind decides what type obj must be; a mismatch between kind and the stream's element
        // type ends in a ClassCastException at the cast below.
        switch (this.kind) {
            case 0:
                PayedLessonDetailCell payedLessonDetailCell = this.owner;
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(payedLessonDetailCell, "this$0");
                ((PayedLessonDetailCellBinding) payedLessonDetailCell.getBinding()).titleTextView.setText(str);
                return;
            default:
                PayedLessonDetailCell payedLessonDetailCell2 = this.owner;
                // The pair's second value is the living state and its first is a flag that later
                // greys out the label.
                kotlin.Pair pair2 = (kotlin.Pair) obj;
                Intrinsics.checkNotNullParameter(payedLessonDetailCell2, "this$0");
                LessonLivingState lessonLivingState = (LessonLivingState) pair2.getSecond();
                // A null state maps to -1, which matches no case, so the cell keeps whatever
                // styling an earlier emission left and only the flag check below applies.
                switch (lessonLivingState == null ? -1 : PayedLessonDetailCell.LivingStateSwitchMap.$SwitchMap$com$pelneto$yasibro$modules$lesson$main$models$LessonLivingState[lessonLivingState.ordinal()]) {
                    // Visibility 4 is View.INVISIBLE, which hides the live indicator but keeps its
                    // space so the row layout does not shift between states.
                    case 1:
                        ((PayedLessonDetailCellBinding) payedLessonDetailCell2.getBinding()).liveLinearLayout.setVisibility(4);
                        ((PayedLessonDetailCellBinding) payedLessonDetailCell2.getBinding()).lessonStateTextView.setBackgroundResource(R.drawable.bg_lesson_state_0344);
                        ((PayedLessonDetailCellBinding) payedLessonDetailCell2.getBinding()).lessonStateTextView.setText("待开始");
                        ((PayedLessonDetailCellBinding) payedLessonDetailCell2.getBinding()).lessonStateTextView.setTextColor(Color.parseColor("#8E95A3"));
                        ((PayedLessonDetailCellBinding) payedLessonDetailCell2.getBinding()).statePicImageView.setImageResource(R.drawable.ic_state_pic_0286);
                        ((PayedLessonDetailCellBinding) payedLessonDetailCell2.getBinding()).positionTextView.setTextColor(Color.parseColor("#5B6270"));
                        break;
                    // The only case that makes the live indicator visible (0 is View.VISIBLE),
                    // paired with white label text and the blue position color.
                    case 2:
                        ((PayedLessonDetailCellBinding) payedLessonDetailCell2.getBinding()).liveLinearLayout.setVisibility(0);
                        ((PayedLessonDetailCellBinding) payedLessonDetailCell2.getBinding()).lessonStateTextView.setBackgroundResource(R.drawable.bg_lesson_state_0340);
                        ((PayedLessonDetailCellBinding) payedLessonDetailCell2.getBinding()).lessonStateTextView.setText("去上课");
                        ((PayedLessonDetailCellBinding) payedLessonDetailCell2.getBinding()).lessonStateTextView.setTextColor(Color.parseColor("#FFFFFF"));
                        ((PayedLessonDetailCellBinding) payedLessonDetailCell2.getBinding()).statePicImageView.setImageResource(R.drawable.ic_state_pic_0287);
                        ((PayedLessonDetailCellBinding) payedLessonDetailCell2.getBinding()).positionTextView.setTextColor(Color.parseColor("#0096FF"));
                        break;
                    // Differs from case 4 only in label text and state picture, since both use the
                    // same grey background and text color.
                    case 3:
                        ((PayedLessonDetailCellBinding) payedLessonDetailCell2.getBinding()).liveLinearLayout.setVisibility(4);
                        ((PayedLessonDetailCellBinding) payedLessonDetailCell2.getBinding()).lessonStateTextView.setBackgroundResource(R.drawable.bg_lesson_state_033f);
                        ((PayedLessonDetailCellBinding) payedLessonDetailCell2.getBinding()).lessonStateTextView.setText("录制中");
                        ((PayedLessonDetailCellBinding) payedLessonDetailCell2.getBinding()).lessonStateTextView.setTextColor(Color.parseColor("#8E95A3"));
                        ((PayedLessonDetailCellBinding) payedLessonDetailCell2.getBinding()).statePicImageView.setImageResource(R.drawable.ic_state_pic_0286);
                        ((PayedLessonDetailCellBinding) payedLessonDetailCell2.getBinding()).positionTextView.setTextColor(Color.parseColor("#5B6270"));
                        break;
                    case 4:
                        ((PayedLessonDetailCellBinding) payedLessonDetailCell2.getBinding()).liveLinearLayout.setVisibility(4);
                        ((PayedLessonDetailCellBinding) payedLessonDetailCell2.getBinding()).lessonStateTextView.setBackgroundResource(R.drawable.bg_lesson_state_033f);
                        ((PayedLessonDetailCellBinding) payedLessonDetailCell2.getBinding()).lessonStateTextView.setText("已结束");
                        ((PayedLessonDetailCellBinding) payedLessonDetailCell2.getBinding()).lessonStateTextView.setTextColor(Color.parseColor("#8E95A3"));
                        ((PayedLessonDetailCellBinding) payedLessonDetailCell2.getBinding()).statePicImageView.setImageResource(R.drawable.ic_state_pic_0287);
                        ((PayedLessonDetailCellBinding) payedLessonDetailCell2.getBinding()).positionTextView.setTextColor(Color.parseColor("#0096FF"));
                        break;
                    // The label here depends on the view model's item as well as the state, so the
                    // same state can show two different texts.
                    case 5:
                        ((PayedLessonDetailCellBinding) payedLessonDetailCell2.getBinding()).liveLinearLayout.setVisibility(4);
                        ((PayedLessonDetailCellBinding) payedLessonDetailCell2.getBinding()).lessonStateTextView.setBackgroundResource(R.drawable.bg_lesson_state_0341);
                        // A null item, or a null playback type, makes z false and selects the
                        // second label.
                        PayedLessonDetailCurriculumItemBean payedLessonDetailCurriculumItemBean = payedLessonDetailCell2.getVm().item;
                        Integer playbackType;
                        // Playback type 0 means a recorded lesson rather than a live replay
                        boolean z = payedLessonDetailCurriculumItemBean != null
                                && (playbackType = payedLessonDetailCurriculumItemBean.getPlaybackType()) != null
                                && playbackType.intValue() == 0;
                        if (z) {
                            ((PayedLessonDetailCellBinding) payedLessonDetailCell2.getBinding()).lessonStateTextView.setText("看录播");
                        } else {
                            ((PayedLessonDetailCellBinding) payedLessonDetailCell2.getBinding()).lessonStateTextView.setText("看回放");
                        }
                        ((PayedLessonDetailCellBinding) payedLessonDetailCell2.getBinding()).lessonStateTextView.setTextColor(Color.parseColor("#0096FF"));
                        ((PayedLessonDetailCellBinding) payedLessonDetailCell2.getBinding()).statePicImageView.setImageResource(R.drawable.ic_state_pic_0287);
                        ((PayedLessonDetailCellBinding) payedLessonDetailCell2.getBinding()).positionTextView.setTextColor(Color.parseColor("#0096FF"));
                        break;
                }
                // Read after the switch on purpose: when the flag is true it overrides only the
                // background and text color set above, while the label text, picture and live
                // visibility from the state branch stay.
                Boolean bool = (Boolean) pair2.getFirst();
                // A null first value throws here, before any override is applied.
                Intrinsics.checkNotNullExpressionValue(bool, "it.first");
                if (bool.booleanValue()) {
                    ((PayedLessonDetailCellBinding) payedLessonDetailCell2.getBinding()).lessonStateTextView.setBackgroundResource(R.drawable.bg_lesson_state_033f);
                    ((PayedLessonDetailCellBinding) payedLessonDetailCell2.getBinding()).lessonStateTextView.setTextColor(Color.parseColor("#8E95A3"));
                    return;
                }
                // When the flag is false the styling chosen by the state switch stands unchanged.
                return;
        }
    }
}
