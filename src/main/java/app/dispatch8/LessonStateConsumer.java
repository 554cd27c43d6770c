/*
 * Renders a schedule cell's time label and lesson-state badge from stream values, with one target
 * view per consumer instance chosen by kind. For the badge, the boolean in the incoming pair picks
 * between two style sets, and the lesson state becomes a case number 1 to 4 through the owner
 * cell's LessonStateMap lookup. Each case sets four things together: the live indicator's
 * visibility, the badge background drawable, a fixed label and the text color. All four must be
 * changed in step when a case is edited.
 */
package app.dispatch8;

import android.graphics.Color;

import com.pelneto.yasibro.R;
import ui.base.BaseCell;

import com.pelneto.yasibro.databinding.PayedLessonScheduleCellBinding;
import com.pelneto.yasibro.modules.lesson.main.models.LessonLivingState;
import com.pelneto.yasibro.modules.lesson.payed.models.PayedLessonInfoBean;

import io.reactivex.rxjava3.functions.Consumer;

public final class LessonStateConsumer implements Consumer {
    /**
     * Every branch writes to this cell's binding; in the badge path it also supplies the view
     * model read for case 4.
     */
    public final PayedLessonScheduleCell owner;
    /**
     * Set once in the constructor, so a given instance only ever handles one of the two value
     * shapes.
     */
    public final int kind;

    public LessonStateConsumer(PayedLessonScheduleCell payedLessonScheduleCell, int kind) {
        this.kind = kind;
        this.owner = payedLessonScheduleCell;
    }

    @Override
    public final void accept(Object value) {
        // kind 0 shows the time text, any other kind the lesson state
        switch (this.kind) {
            case 0: {
                BaseCell cell = this.owner;
                // The value must be a String here; any other type fails the cast with
                // ClassCastException.
                String text = (String)value;
                ((PayedLessonScheduleCellBinding)cell.getBinding()).timeTextView.setText((CharSequence)text);
                return;
            }
            default: 
        }
        // first: selects the style set; second: the lesson's living state
        kotlin.Pair pair = (kotlin.Pair)value;
        Object first = pair.getFirst();
        // Unboxing needs a non-null Boolean; a null first element throws NullPointerException
        // before any view changes.
        boolean isActive = (Boolean)first;
        int stateIndex;
        // In the active style set, case 2 is the only one that shows the live indicator
        // (visibility 0, VISIBLE) and uses a white label. The others hide it with INVISIBLE (4),
        // which keeps its layout space.
        if (isActive) {
            LessonLivingState state = (LessonLivingState)pair.getSecond();
            // A null state gives -1, which matches none of cases 1 to 4. In that case, and for any
            // other number outside 1 to 4, no view is touched and the badge keeps whatever it
            // showed before.
            stateIndex = state != null ? PayedLessonScheduleCell.LessonStateMap.$SwitchMap$com$pelneto$yasibro$modules$lesson$main$models$LessonLivingState[state.ordinal()] : -1;
            if (stateIndex != 1) {
                if (stateIndex != 2) {
                    if (stateIndex != 3) {
                        // Case 4 is the only case in the active style set whose label depends on
                        // more than the state: it reads the playback type from the view model's
                        // info.
                        if (stateIndex == 4) {
                            ((PayedLessonScheduleCellBinding)this.owner.getBinding()).liveLinearLayout.setVisibility(4);
                            ((PayedLessonScheduleCellBinding)this.owner.getBinding()).lessonStateTextView.setBackgroundResource(R.drawable.bg_lesson_state_0341);
                            // getVm() is read on every case-4 update, so the label reflects the
                            // info current at that moment, not at subscription time.
                            PayedLessonInfoBean lessonInfo = this.owner.getVm().getInfo();
                            Integer playbackType;
                            // True only when info exists and its playback type is non-null and
                            // equals 0; a missing info or type falls to the other label rather
                            // than throwing.
                            boolean isRecorded = lessonInfo != null && (playbackType = lessonInfo.getPlaybackType()) != null && playbackType == 0;
                            if (isRecorded) {
                                ((PayedLessonScheduleCellBinding)this.owner.getBinding()).lessonStateTextView.setText((CharSequence)"\u770b\u5f55\u64ad");
                            } else {
                                ((PayedLessonScheduleCellBinding)this.owner.getBinding()).lessonStateTextView.setText((CharSequence)"\u770b\u56de\u653e");
                            }
                            ((PayedLessonScheduleCellBinding)this.owner.getBinding()).lessonStateTextView.setTextColor(Color.parseColor((String)"#0096FF"));
                        }
                    } else {
                        ((PayedLessonScheduleCellBinding)this.owner.getBinding()).liveLinearLayout.setVisibility(4);
                        ((PayedLessonScheduleCellBinding)this.owner.getBinding()).lessonStateTextView.setBackgroundResource(R.drawable.bg_lesson_state_033f);
                        ((PayedLessonScheduleCellBinding)this.owner.getBinding()).lessonStateTextView.setText((CharSequence)"\u5df2\u7ed3\u675f");
                        ((PayedLessonScheduleCellBinding)this.owner.getBinding()).lessonStateTextView.setTextColor(Color.parseColor((String)"#8E95A3"));
                    }
                } else {
                    ((PayedLessonScheduleCellBinding)this.owner.getBinding()).liveLinearLayout.setVisibility(0);
                    ((PayedLessonScheduleCellBinding)this.owner.getBinding()).lessonStateTextView.setBackgroundResource(R.drawable.bg_lesson_state_0340);
                    ((PayedLessonScheduleCellBinding)this.owner.getBinding()).lessonStateTextView.setText((CharSequence)"\u53bb\u4e0a\u8bfe");
                    ((PayedLessonScheduleCellBinding)this.owner.getBinding()).lessonStateTextView.setTextColor(Color.parseColor((String)"#FFFFFF"));
                }
            } else {
                ((PayedLessonScheduleCellBinding)this.owner.getBinding()).liveLinearLayout.setVisibility(4);
                ((PayedLessonScheduleCellBinding)this.owner.getBinding()).lessonStateTextView.setBackgroundResource(R.drawable.bg_lesson_state_0344);
                ((PayedLessonScheduleCellBinding)this.owner.getBinding()).lessonStateTextView.setText((CharSequence)"\u5f85\u5f00\u59cb");
                ((PayedLessonScheduleCellBinding)this.owner.getBinding()).lessonStateTextView.setTextColor(Color.parseColor((String)"#8E95A3"));
            }
        } else {
            // The inactive style set uses the same background and gray color in every case and
            // hides the live indicator throughout, so only the label differs between cases.
            LessonLivingState state = (LessonLivingState)pair.getSecond();
            stateIndex = state != null ? PayedLessonScheduleCell.LessonStateMap.$SwitchMap$com$pelneto$yasibro$modules$lesson$main$models$LessonLivingState[state.ordinal()] : -1;
            if (stateIndex != 1) {
                if (stateIndex != 2) {
                    // Cases 3 and 4 produce identical output here, while the active set gives them
                    // different backgrounds and labels.
                    if (stateIndex != 3) {
                        if (stateIndex == 4) {
                            ((PayedLessonScheduleCellBinding)this.owner.getBinding()).liveLinearLayout.setVisibility(4);
                            ((PayedLessonScheduleCellBinding)this.owner.getBinding()).lessonStateTextView.setBackgroundResource(R.drawable.bg_lesson_state_0344);
                            ((PayedLessonScheduleCellBinding)this.owner.getBinding()).lessonStateTextView.setText((CharSequence)"\u5df2\u7ed3\u675f");
                            ((PayedLessonScheduleCellBinding)this.owner.getBinding()).lessonStateTextView.setTextColor(Color.parseColor((String)"#8E95A3"));
                        }
                    } else {
                        ((PayedLessonScheduleCellBinding)this.owner.getBinding()).liveLinearLayout.setVisibility(4);
                        ((PayedLessonScheduleCellBinding)this.owner.getBinding()).lessonStateTextView.setBackgroundResource(R.drawable.bg_lesson_state_0344);
                        ((PayedLessonScheduleCellBinding)this.owner.getBinding()).lessonStateTextView.setText((CharSequence)"\u5df2\u7ed3\u675f");
                        ((PayedLessonScheduleCellBinding)this.owner.getBinding()).lessonStateTextView.setTextColor(Color.parseColor((String)"#8E95A3"));
                    }
                } else {
                    ((PayedLessonScheduleCellBinding)this.owner.getBinding()).liveLinearLayout.setVisibility(4);
                    ((PayedLessonScheduleCellBinding)this.owner.getBinding()).lessonStateTextView.setBackgroundResource(R.drawable.bg_lesson_state_0344);
                    ((PayedLessonScheduleCellBinding)this.owner.getBinding()).lessonStateTextView.setText((CharSequence)"\u8fdb\u884c\u4e2d");
                    ((PayedLessonScheduleCellBinding)this.owner.getBinding()).lessonStateTextView.setTextColor(Color.parseColor((String)"#8E95A3"));
                }
            } else {
                ((PayedLessonScheduleCellBinding)this.owner.getBinding()).liveLinearLayout.setVisibility(4);
                ((PayedLessonScheduleCellBinding)this.owner.getBinding()).lessonStateTextView.setBackgroundResource(R.drawable.bg_lesson_state_0344);
                ((PayedLessonScheduleCellBinding)this.owner.getBinding()).lessonStateTextView.setText((CharSequence)"\u5f85\u5f00\u59cb");
                ((PayedLessonScheduleCellBinding)this.owner.getBinding()).lessonStateTextView.setTextColor(Color.parseColor((String)"#8E95A3"));
            }
        }
    }
}
