/*
 * Updates a LessonLiveViewModel from live-lesson events, with the mode choosing the action. Mode 0
 * counts events; any other mode publishes the user's lucky value from a server response.
 */
package app.content;

import com.pelneto.yasibro.modules.me.main.models.UserHomePageInfoBean;
import com.pelneto.yasibro.pri.net.AppApiContentBean;

public final class UserLuckyValueConsumer implements io.reactivex.rxjava3.functions.Consumer {
    // Selects which callback body accept() runs
    public final int mode;
    public final LessonLiveViewModel viewModel;

    public UserLuckyValueConsumer(LessonLiveViewModel lessonLiveViewModel, int mode) {
        this.mode = mode;
        this.viewModel = lessonLiveViewModel;
    }

    @Override
    public final void accept(Object obj) {
        int mode = this.mode;
        int luckyValue = 0;
        switch (mode) {
            case 0:
                // obj is ignored; each event adds one to the view model's counter.
                this.viewModel.unusedCounter++;
                return;
            default:
                LessonLiveViewModel lessonLiveViewModel2 = this.viewModel;
                AppApiContentBean appApiContentBean = (AppApiContentBean) obj;
                io.reactivex.rxjava3.subjects.BehaviorSubject<Integer> behaviorSubject = lessonLiveViewModel2.luckyValueSubject;
                // Falls back to 0 when the body or its lucky value is missing.
                Integer userLuckyValue = ((UserHomePageInfoBean) appApiContentBean.getData()) == null ? null : ((UserHomePageInfoBean) appApiContentBean.getData()).getUserLuckyValue();
                if (userLuckyValue != null) {
                    luckyValue = userLuckyValue.intValue();
                }
                // Emits on every response, even if the value is unchanged.
                behaviorSubject.onNext(Integer.valueOf(luckyValue));
                return;
        }
    }
}
