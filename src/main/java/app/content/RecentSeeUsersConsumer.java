/*
 * Updates a LiveLessonViewModel from live-lesson events, with the mode choosing the action. Mode 0
 * advances the card index on each event. Any other mode publishes the recent viewer list from a
 * server response.
 */
package app.content;

import com.pelneto.yasibro.modules.lesson.live.models.LessonLiveRecentSeeUserInfoBean;
import com.pelneto.yasibro.pri.net.AppApiContentBean;

import java.util.ArrayList;

public final class RecentSeeUsersConsumer implements io.reactivex.rxjava3.functions.Consumer {
    // Selects which callback body accept() runs
    public final int mode;
    public final LiveLessonViewModel viewModel;

    public RecentSeeUsersConsumer(LiveLessonViewModel liveLessonViewModel, int mode) {
        this.mode = mode;
        this.viewModel = liveLessonViewModel;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.mode) {
            case 0:
                // obj is ignored; every event moves the index forward by one with no upper bound
                // here.
                this.viewModel.cardIndex++;
                return;
            default:
                LiveLessonViewModel liveLessonViewModel2 = this.viewModel;
                AppApiContentBean appApiContentBean = (AppApiContentBean) obj;
                LessonLiveRecentSeeUserInfoBean lessonLiveRecentSeeUserInfoBean = (LessonLiveRecentSeeUserInfoBean) appApiContentBean.getData();
                // A null body or list becomes an empty list, so reactionList always receives a
                // non-null value.
                ArrayList<String> list = lessonLiveRecentSeeUserInfoBean == null ? null : lessonLiveRecentSeeUserInfoBean.getList();
                if (list == null) {
                    list = new ArrayList<>();
                }
                // Emits the whole list each time, replacing what subscribers showed before.
                liveLessonViewModel2.reactionList.onNext(list);
                return;
        }
    }
}
