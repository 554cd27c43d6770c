/*
 * Drives a live-lesson home cell from Rx emissions. Kind 0 writes a date String to the date view.
 * Any other kind treats the emission as a bare Unit trigger: it re-reads the cell view model's
 * living state and, where needed, its appointment state, then restyles the lesson state view's
 * background, label and text colour.
 */
package home.live;

import android.graphics.Color;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.databinding.HomeLiveItemCellBinding;
import com.pelneto.yasibro.modules.lesson.main.models.LessonLivingState;

public final class LiveItemConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final int kind;
    public final LiveItemCellView cell;

    public LiveItemConsumer(LiveItemCellView cellView, int kind) {
        this.kind = kind;
        this.cell = cellView;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                LiveItemCellView liveItemCellView = this.cell;
                String it = (String) obj;
                liveItemCellView.getBinding().dateTextView.setText(it);
                return;
            // The Unit carries no data. Every value is pulled from the view model at the moment of
            // the signal, so restyling always reflects current state rather than the emitted
            // value.
            default:
                LiveItemCellView liveItemCellView2 = this.cell;
                kotlin.Unit unit = (kotlin.Unit) obj;
                LessonLivingState state = liveItemCellView2.getVm().getLivingState().getValue();
                int stateIndex;
                // A null living state maps to -1 and falls through to the default branch below,
                // which leaves the view as it was.
                if (state == null) {
                    stateIndex = -1;
                } else {
                    // The WhenMappings array turns the enum ordinal into switch indices 1 to 4.
                    // The cases below follow that table, not the raw ordinal.
                    stateIndex = LiveItemCellView.WhenMappings.$SwitchMap$com$pelneto$yasibro$modules$lesson$main$models$LessonLivingState[state.ordinal()];
                }
                switch (stateIndex) {
                    // Index 1 is the only state that consults the appointment view model.
                    // Appointed gives a grey label on one background, otherwise white text on
                    // another.
                    case 1:
                        if (liveItemCellView2.getVm().getAppointmentViewModel().getState().getValue().isAppointed()) {
                            liveItemCellView2.getBinding().lessonStateTextView.setBackgroundResource(R.drawable.bg_lesson_state_033e);
                            liveItemCellView2.getBinding().lessonStateTextView.setText("已预约");
                            liveItemCellView2.getBinding().lessonStateTextView.setTextColor(Color.parseColor("#B5B6BA"));
                            return;
                        }
                        liveItemCellView2.getBinding().lessonStateTextView.setBackgroundResource(R.drawable.bg_lesson_state_0343);
                        liveItemCellView2.getBinding().lessonStateTextView.setText("我要预约");
                        liveItemCellView2.getBinding().lessonStateTextView.setTextColor(Color.parseColor("#FFFFFF"));
                        return;
                    // Indices 2 to 4 each set a fixed background, label and text colour regardless
                    // of appointment state.
                    case 2:
                        liveItemCellView2.getBinding().lessonStateTextView.setBackgroundResource(R.drawable.bg_lesson_state_0340);
                        liveItemCellView2.getBinding().lessonStateTextView.setText("去上课");
                        liveItemCellView2.getBinding().lessonStateTextView.setTextColor(Color.parseColor("#FFFFFF"));
                        return;
                    case 3:
                        liveItemCellView2.getBinding().lessonStateTextView.setBackgroundResource(R.drawable.bg_lesson_state_033f);
                        liveItemCellView2.getBinding().lessonStateTextView.setText("已结束");
                        liveItemCellView2.getBinding().lessonStateTextView.setTextColor(Color.parseColor("#8E95A3"));
                        return;
                    case 4:
                        liveItemCellView2.getBinding().lessonStateTextView.setBackgroundResource(R.drawable.bg_lesson_state_0341);
                        liveItemCellView2.getBinding().lessonStateTextView.setText("看回放");
                        liveItemCellView2.getBinding().lessonStateTextView.setTextColor(Color.parseColor("#0096FF"));
                        return;
                    // Unmapped indices, including -1 from a null state, return without touching
                    // the view, so it keeps its previous styling.
                    default:
                        return;
                }
        }
    }
}
