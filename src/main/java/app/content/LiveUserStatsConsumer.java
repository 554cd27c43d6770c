/*
 * Publishes live-lesson counters into a LessonLiveChatViewModel, with the mode chosen at
 * construction. Mode 0 takes a user home-page response and publishes the user's lucky value to
 * luckyCount. Any other mode takes an operate-log response: it sets lastMsgTime to the current
 * time, then publishes the viewer count and the teacher's lucky quantity. A missing body or field
 * is published as 0, so subscribers never receive null.
 */
package app.content;

import com.pelneto.yasibro.modules.lesson.live.models.LessonLiveOperateLogBean;
import com.pelneto.yasibro.modules.me.main.models.UserHomePageInfoBean;
import com.pelneto.yasibro.pri.net.AppApiContentBean;

public final class LiveUserStatsConsumer implements io.reactivex.rxjava3.functions.Consumer {
    /**
     * 0 selects the user lucky-value handler, and every other value selects the operate-log
     * handler.
     */
    public final int mode;

    public final LessonLiveChatViewModel viewModel;

    public LiveUserStatsConsumer(LessonLiveChatViewModel viewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object obj) {
        int currentMode = this.mode;
        int quantity = 0;
        if (currentMode == 0) {
            LessonLiveChatViewModel model = this.viewModel;
            AppApiContentBean response = (AppApiContentBean) obj;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(model, "this$0");
            io.reactivex.rxjava3.subjects.BehaviorSubject<Integer> luckyValueSubject = model.luckyCount;
            UserHomePageInfoBean userInfo = (UserHomePageInfoBean) response.getData();
            Integer userLuckyValue;
            int luckyValue = (userInfo == null || (userLuckyValue = userInfo.getUserLuckyValue()) == null) ? 0 : userLuckyValue.intValue();
            luckyValueSubject.onNext(Integer.valueOf(luckyValue));
            return;
        }
        LessonLiveChatViewModel model = this.viewModel;
        AppApiContentBean response = (AppApiContentBean) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(model, "this$0");
        // Set on every reply, before the values are read; LiveTeacherLoadConsumer sends this time
        // with the next message-list request.
        model.lastMsgTime = System.currentTimeMillis();
        io.reactivex.rxjava3.subjects.BehaviorSubject<Integer> seeNumSubject = model.getSeeMemberCount();
        LessonLiveOperateLogBean seeNumLog = (LessonLiveOperateLogBean) response.getData();
        Integer seeNum;
        int seeNumValue = (seeNumLog == null || (seeNum = seeNumLog.getSeeNum()) == null) ? 0 : seeNum.intValue();
        seeNumSubject.onNext(Integer.valueOf(seeNumValue));
        io.reactivex.rxjava3.subjects.BehaviorSubject<Integer> quantitySubject = model.getTeacherLucky();
        LessonLiveOperateLogBean quantityLog = (LessonLiveOperateLogBean) response.getData();
        Integer logQuantity;
        if (!(quantityLog == null || (logQuantity = quantityLog.getQuantity()) == null)) {
            quantity = logQuantity.intValue();
        }
        // quantity starts at 0 above and keeps that value when the log or its quantity is null.
        quantitySubject.onNext(Integer.valueOf(quantity));
    }
}
