/*
 * Updates the doing screen whenever the stage changes. The stage enum is turned into a case number
 * from 1 to 5 through the activity's switch map. Each case then sets visibility and text colour on
 * the timer, the original-text controls, the bottom bar and the part-two question views. Cases 1
 * and 5 also push the view model's current original text and show-original flag again, so whatever
 * listens on them applies those values to this layout.
 */
package app.dallarex;

import android.graphics.Color;

import com.pelneto.yasibro.databinding.ActivityDallaRexDoingBinding;
import com.pelneto.yasibro.modules.practice.oral_mock.controllers.DallaRexDoingActivity;

import evdevel.DallaRexStage;

/**
 * Type 0 writes the remaining-time text. Any other type lays out the doing screen for the emitted
 * DallaRexStage.
 */
public final class DallaRexDoingStateSubscriber implements io.reactivex.rxjava3.functions.Consumer {
    // Selects which subscription this instance serves
    public final int type;
    public final DallaRexDoingActivity activity;

    public DallaRexDoingStateSubscriber(DallaRexDoingActivity dallaRexDoingActivity, int type) {
        this.type = type;
        this.activity = dallaRexDoingActivity;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                DallaRexDoingActivity dallaRexDoingActivity = this.activity;
                String leftTime = (String) obj;
                dallaRexDoingActivity.getBinding().leftTimeTextView.setText(leftTime);
                return;
            default:
                DallaRexDoingActivity dallaRexDoingActivity2 = this.activity;
                DallaRexStage dallaRexStage = (DallaRexStage) obj;
                // Lay out the screen for the current stage of the mock test
                int stageIndex = dallaRexStage == null ? -1 : DallaRexDoingActivity.SwitchMapHolder.stageIndexMap[dallaRexStage.ordinal()];
                // The nested checks act as a switch over case numbers 1 to 5, and each branch ends
                // in a return. Cases 1 and 5 leave passTextView and originalTextView untouched.
                if (stageIndex != 1) {
                    if (stageIndex != 2) {
                        if (stageIndex != 3) {
                            // Case 4 shows the timer in white, the bottom bar and the part-two
                            // question area. It hides the original-text controls and the pass view
                            // with INVISIBLE, and removes the part-two pass view with GONE.
                            if (stageIndex == 4) {
                                dallaRexDoingActivity2.getBinding().leftTimeTextView.setVisibility(0);
                                // parseColor takes #RRGGBB or #AARRGGBB. The timer and the record
                                // hint are white in cases 3 and 4. Otherwise the timer uses
                                // #333643 and the hint uses the fully opaque #ff8e95a3.
                                dallaRexDoingActivity2.getBinding().leftTimeTextView.setTextColor(Color.parseColor("#FFFFFF"));
                                dallaRexDoingActivity2.getBinding().passTextView.setVisibility(4);
                                dallaRexDoingActivity2.getBinding().originalSwitchTextView.setVisibility(4);
                                dallaRexDoingActivity2.getBinding().originalTextView.setVisibility(4);
                                dallaRexDoingActivity2.getBinding().bottomConstraintLayout.setVisibility(0);
                                dallaRexDoingActivity2.getBinding().oralPart2BackView.setVisibility(0);
                                dallaRexDoingActivity2.getBinding().oralPart2QuestionConstraintLayout.setVisibility(0);
                                dallaRexDoingActivity2.getBinding().oralPart2PassTextView.setVisibility(8);
                                dallaRexDoingActivity2.getBinding().recordHintTextView.setTextColor(Color.parseColor("#FFFFFF"));
                                return;
                            } else if (stageIndex != 5) {
                                return;
                            } else {
                                // Case 5 hides the timer but keeps its space. It shows the
                                // original-text toggle and the bottom bar, and removes all three
                                // part-two views with GONE.
                                dallaRexDoingActivity2.getBinding().leftTimeTextView.setVisibility(4);
                                dallaRexDoingActivity2.getBinding().leftTimeTextView.setTextColor(Color.parseColor("#333643"));
                                // Calling onNext with the subject's own current value emits it
                                // again without changing it, so listeners on originalText and
                                // showOriginal redraw the text and its visibility for this stage.
                                dallaRexDoingActivity2.getViewModel().originalText.onNext(dallaRexDoingActivity2.getViewModel().originalText.getValue());
                                dallaRexDoingActivity2.getBinding().originalSwitchTextView.setVisibility(0);
                                dallaRexDoingActivity2.getViewModel().showOriginal.onNext(dallaRexDoingActivity2.getViewModel().showOriginal.getValue());
                                dallaRexDoingActivity2.getBinding().bottomConstraintLayout.setVisibility(0);
                                dallaRexDoingActivity2.getBinding().oralPart2BackView.setVisibility(8);
                                dallaRexDoingActivity2.getBinding().oralPart2QuestionConstraintLayout.setVisibility(8);
                                dallaRexDoingActivity2.getBinding().oralPart2PassTextView.setVisibility(8);
                                dallaRexDoingActivity2.getBinding().recordHintTextView.setTextColor(Color.parseColor("#ff8e95a3"));
                                return;
                            }
                        } else {
                            // Case 3 differs from case 4 only in two views: it hides the bottom
                            // bar with INVISIBLE and shows oralPart2PassTextView.
                            dallaRexDoingActivity2.getBinding().leftTimeTextView.setVisibility(0);
                            dallaRexDoingActivity2.getBinding().leftTimeTextView.setTextColor(Color.parseColor("#FFFFFF"));
                            dallaRexDoingActivity2.getBinding().passTextView.setVisibility(4);
                            dallaRexDoingActivity2.getBinding().originalSwitchTextView.setVisibility(4);
                            dallaRexDoingActivity2.getBinding().originalTextView.setVisibility(4);
                            dallaRexDoingActivity2.getBinding().bottomConstraintLayout.setVisibility(4);
                            dallaRexDoingActivity2.getBinding().oralPart2BackView.setVisibility(0);
                            dallaRexDoingActivity2.getBinding().oralPart2QuestionConstraintLayout.setVisibility(0);
                            dallaRexDoingActivity2.getBinding().oralPart2PassTextView.setVisibility(0);
                            dallaRexDoingActivity2.getBinding().recordHintTextView.setTextColor(Color.parseColor("#FFFFFF"));
                            return;
                        }
                    } else {
                        // Case 2 shows the timer in the dark colour and hides every original-text
                        // control. It keeps the bottom bar visible and removes the part-two views.
                        dallaRexDoingActivity2.getBinding().leftTimeTextView.setVisibility(0);
                        dallaRexDoingActivity2.getBinding().leftTimeTextView.setTextColor(Color.parseColor("#333643"));
                        dallaRexDoingActivity2.getBinding().passTextView.setVisibility(4);
                        dallaRexDoingActivity2.getBinding().originalSwitchTextView.setVisibility(4);
                        dallaRexDoingActivity2.getBinding().originalTextView.setVisibility(4);
                        dallaRexDoingActivity2.getBinding().bottomConstraintLayout.setVisibility(0);
                        dallaRexDoingActivity2.getBinding().oralPart2BackView.setVisibility(8);
                        dallaRexDoingActivity2.getBinding().oralPart2QuestionConstraintLayout.setVisibility(8);
                        dallaRexDoingActivity2.getBinding().oralPart2PassTextView.setVisibility(8);
                        dallaRexDoingActivity2.getBinding().recordHintTextView.setTextColor(Color.parseColor("#ff8e95a3"));
                        return;
                    }
                } else {
                    // Case 1 matches case 5 except that the bottom bar is INVISIBLE instead of
                    // visible. Both cases re-emit the two original-text subjects.
                    dallaRexDoingActivity2.getBinding().leftTimeTextView.setVisibility(4);
                    dallaRexDoingActivity2.getBinding().leftTimeTextView.setTextColor(Color.parseColor("#333643"));
                    dallaRexDoingActivity2.getViewModel().originalText.onNext(dallaRexDoingActivity2.getViewModel().originalText.getValue());
                    dallaRexDoingActivity2.getBinding().originalSwitchTextView.setVisibility(0);
                    dallaRexDoingActivity2.getViewModel().showOriginal.onNext(dallaRexDoingActivity2.getViewModel().showOriginal.getValue());
                    dallaRexDoingActivity2.getBinding().bottomConstraintLayout.setVisibility(4);
                    dallaRexDoingActivity2.getBinding().oralPart2BackView.setVisibility(8);
                    dallaRexDoingActivity2.getBinding().oralPart2QuestionConstraintLayout.setVisibility(8);
                    dallaRexDoingActivity2.getBinding().oralPart2PassTextView.setVisibility(8);
                    dallaRexDoingActivity2.getBinding().recordHintTextView.setTextColor(Color.parseColor("#ff8e95a3"));
                    return;
                }
        }
    }
}
