/*
 * Bundles several callbacks into one object whose behaviour depends on the stored mode, target and
 * value. As an RxJava Consumer, accept reads an oral mock paper id from a report or a record. It
 * then records the mock length and selected id in the shared DallaRexHolder, and asks UserSession
 * to open the preparation route behind a login check. As an RxJava Action, run folds a lucky-value
 * quantity into a live lesson view model, or adds an increment to a chat view model's teacher
 * count. As an ExoPlayer listener event, invoke forwards a playback state change; no method
 * changes the fields, so the constructor arguments fix the branch.
 */
package app.callback5;

import account.UserSession;

import app.content.LessonLiveChatViewModel;
import app.content.LiveLessonViewModel;
import app.navigation.DallaRexPrepareRoute;

import com.pelneto.yasibro.modules.lesson.live.models.LessonLiveOperateLogBean;
import com.pelneto.yasibro.modules.lesson.live.models.LuckyValueLogBean;
import com.pelneto.yasibro.modules.me.my_report.models.MyReportBean;
import com.pelneto.yasibro.modules.practice.oral_mock.models.DallaRexRecordBean;
import com.pelneto.yasibro.modules.practice.oral_mock.models.DallaRexType;

import dallarex.DallaRexHolder;
import evdevel.DallaRexRecordItemViewModel;

public final class DallaRexLogAction implements io.reactivex.rxjava3.functions.Consumer, io.reactivex.rxjava3.functions.Action, com.google.android.exoplayer2.util.ListenerSet.Event {
    // Which of the merged handlers this instance runs.
    public final int mode;
    /**
     * Meaning depends on the entry point: the selected id in accept, the quantity or increment in
     * run, and the playback state passed on by invoke.
     */
    public final int value;
    /**
     * Cast to a different type in each branch, so it must match the mode the instance was built
     * with: a report or record item view model for accept, a live lesson or live chat view model
     * for run, an event time for invoke.
     */
    public final Object target;

    /**
     * The argument order here is target, value, mode, which differs from the field order.
     */
    public DallaRexLogAction(Object target, int value, int mode) {
        this.mode = mode;
        this.target = target;
        this.value = value;
    }

    @Override
    public void accept(Object obj) {
        // Mode 0 reads from a report view model; every other mode runs the record branch, which
        // repeats the same steps on a record item view model.
        switch (this.mode) {
            case 0: {
                ReportInfoViewModel viewModel = (ReportInfoViewModel) this.target;
                int selectedId = this.value;
                MyReportBean myReportBean = viewModel.getReport();
                // A missing report or paper id ends the call without touching DallaRexHolder or
                // navigating.
                if (myReportBean != null) {
                    Number oralPaperId = myReportBean.getOralPaperId();
                    if (oralPaperId != null) {
                        int intValue = oralPaperId.intValue();
                        MyReportBean currentReport = viewModel.getReport();
                        // Type 1 selects the 15 minute mock and type 2 the 5 minute mock; any
                        // other type leaves the holder's mock type as it was before this call.
                        boolean isLongMock = false;
                        if (currentReport != null) {
                            Integer type = currentReport.getType();
                            if (type != null && type.intValue() == 1) {
                                isLongMock = true;
                            }
                        }
                        if (isLongMock) {
                            DallaRexHolder holder = DallaRexHolder.INSTANCE;
                            DallaRexHolder.INSTANCE.setMockType(DallaRexType.mock15min);
                        } else {
                            MyReportBean report = viewModel.getReport();
                            if (report != null) {
                                Integer type = report.getType();
                                if (type != null && type.intValue() == 2) {
                                    DallaRexHolder holder = DallaRexHolder.INSTANCE;
                                    DallaRexHolder.INSTANCE.setMockType(DallaRexType.mock5min);
                                }
                            }
                        }
                        // The mock type and selected id are stored before navigation so the route
                        // opens with them in place. Example: type 2, paper id 42, value 3 sets
                        // mock5min, selectedId 3, then requests the route for 42.
                        DallaRexHolder holder = DallaRexHolder.INSTANCE;
                        DallaRexHolder.selectedId = selectedId;
                        UserSession.INSTANCE.requireLogin(new DallaRexPrepareRoute(Integer.valueOf(intValue)));
                        return;
                    }
                    return;
                }
                return;
            }
            default: {
                DallaRexRecordItemViewModel viewModel = (DallaRexRecordItemViewModel) this.target;
                int selectedId = this.value;
                DallaRexRecordBean dallaRexRecordBean = viewModel.getRecord();
                // Same rules as mode 0: a null record or paper id returns early, types 1 and 2
                // pick the mock length, and other types keep the previous one.
                if (dallaRexRecordBean != null) {
                    Number oralPaperId = dallaRexRecordBean.getOralPaperId();
                    if (oralPaperId != null) {
                        int intValue = oralPaperId.intValue();
                        DallaRexRecordBean currentRecord = viewModel.getRecord();
                        boolean isLongMock = false;
                        if (currentRecord != null) {
                            Integer type = currentRecord.getType();
                            if (type != null && type.intValue() == 1) {
                                isLongMock = true;
                            }
                        }
                        if (isLongMock) {
                            DallaRexHolder holder = DallaRexHolder.INSTANCE;
                            DallaRexHolder.INSTANCE.setMockType(DallaRexType.mock15min);
                        } else {
                            DallaRexRecordBean record = viewModel.getRecord();
                            if (record != null) {
                                Integer type = record.getType();
                                if (type != null && type.intValue() == 2) {
                                    DallaRexHolder holder = DallaRexHolder.INSTANCE;
                                    DallaRexHolder.INSTANCE.setMockType(DallaRexType.mock5min);
                                }
                            }
                        }
                        DallaRexHolder holder = DallaRexHolder.INSTANCE;
                        DallaRexHolder.selectedId = selectedId;
                        UserSession.INSTANCE.requireLogin(new DallaRexPrepareRoute(Integer.valueOf(intValue)));
                        return;
                    }
                    return;
                }
                return;
            }
        }
    }

    /**
     * Ignores the mode; obj is the listener that ExoPlayer's ListenerSet hands to each event, and
     * this.value is passed as the new playback state.
     */
    @Override
    public void invoke(Object obj) {
        // Passes the stored target and value to the emitted object. The target must be an
        // com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime.
        com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime payload = (com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime) this.target;
        ((com.google.android.exoplayer2.analytics.AnalyticsListener) obj).onPlaybackStateChanged(payload, this.value);
    }

    @Override
    public void run() {
        switch (this.mode) {
            case 0: {
                int quantity = this.value;
                LiveLessonViewModel viewModel = (LiveLessonViewModel) this.target;
                UserSession userSession = UserSession.INSTANCE;
                // Only VIP sessions get a new entry, prepended at index 0 of the lucky-value log
                // list so the newest appears first.
                boolean vip = UserSession.vipFlag;
                if (vip) {
                    LuckyValueLogBean luckyValueLogBean = new LuckyValueLogBean();
                    luckyValueLogBean.setQuantity(quantity);
                    luckyValueLogBean.setUserName(UserSession.INSTANCE.getNickname());
                    luckyValueLogBean.setAvatar(UserSession.INSTANCE.getAvatar());
                    viewModel.luckyValueLogs.add(0, luckyValueLogBean);
                }
                LessonLiveOperateLogBean lessonLiveOperateLogBean = viewModel.operateLog;
                Integer previousQuantity;
                // A missing log or a null quantity counts as 0. Example: previous quantity 5 and
                // this.value 3 give 8 on the existing log; with no log nothing is stored.
                int intValue = (lessonLiveOperateLogBean == null || (previousQuantity = lessonLiveOperateLogBean.getQuantity()) == null) ? 0 : previousQuantity;
                LessonLiveOperateLogBean currentLog = viewModel.operateLog;
                if (currentLog != null) {
                    currentLog.setQuantity(quantity + intValue);
                }
                // The status is reset even when no log exists to update. The operation type was
                // already reset when the request was sent.
                viewModel.liveStatus = 0;
                return;
            }
            default: {
                int increment = this.value;
                LessonLiveChatViewModel viewModel = (LessonLiveChatViewModel) this.target;
                io.reactivex.rxjava3.subjects.BehaviorSubject<Integer> countSubject = viewModel.getTeacherLucky();
                // Reads the subject's current value, so it expects the subject to already hold
                // one. Example: current 4 with increment 2 emits 6.
                countSubject.onNext(Integer.valueOf(((Number) countSubject.getValue()).intValue() + increment));
                // After the count is raised, the used count and the idle timer both restart from
                // zero.
                viewModel.setLuckyUsedCount(0);
                viewModel.luckyIdleSeconds = 0;
                return;
            }
        }
    }

    /**
     * Fixes mode 0, so run takes the live lesson quantity branch.
     */
    public DallaRexLogAction(int value, LiveLessonViewModel viewModel) {
        this.mode = 0;
        this.value = value;
        this.target = viewModel;
    }
}
