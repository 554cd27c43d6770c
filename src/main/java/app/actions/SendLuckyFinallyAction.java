package app.actions;

import app.content.LessonLiveViewModel;

/**
 * Runs when the request sending the lucky value to the teacher ends, after success or error
 * alike: the teacher's count grows by the value sent.
 */
public final class SendLuckyFinallyAction implements io.reactivex.rxjava3.functions.Action {
    public final int luckyValue;
    public final LessonLiveViewModel model;

    public SendLuckyFinallyAction(int luckyValue, LessonLiveViewModel model) {
        this.luckyValue = luckyValue;
        this.model = model;
    }

    @Override
    public final void run() {
        LessonLiveViewModel model = this.model;
        model.teacherLucky.onNext(Integer.valueOf(model.teacherLucky.getValue().intValue() + this.luckyValue));
    }
}
