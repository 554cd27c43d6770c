/*
 * Drives the periodic live-lesson feed on a LiveLessonViewModel through three modes. The default
 * mode takes each polled operate-log response, stores it, updates the online count, queues
 * lucky-value logs and merges new operate messages into the comment list. Mode 0 is a tick that
 * moves one queued lucky log into latestLuckyLog and republishes the send count. Mode 1 is a tick
 * that sends the gathered lucky taps once per tap burst. The queue luckyValueLogs is the shared
 * link: the default mode appends to it and mode 0 drains it one entry per tick.
 */
package app.content;

import com.pelneto.yasibro.modules.lesson.live.models.LessonLiveOperateLogBean;
import com.pelneto.yasibro.modules.lesson.live.models.LessonLiveTeacherInfoBean;
import com.pelneto.yasibro.modules.lesson.live.models.LiveCommentBean;
import com.pelneto.yasibro.modules.lesson.live.models.LiveOperateBean;
import com.pelneto.yasibro.modules.lesson.live.models.LuckyValueLogBean;
import com.pelneto.yasibro.pri.net.AppApiContentBean;

import java.util.ArrayList;
import java.util.Iterator;

import app.callback5.DallaRexLogAction;
import app.event.handlers.EventDispatcher;
import app.lesson.live.LessonLiveManager;
import app.net.AppApiTransformer;
import app.net.ExceptionConsumer;
import app.net.RetrofitClient;
import kotlin.collections.CollectionsKt;

public final class LiveOperateLogConsumer implements io.reactivex.rxjava3.functions.Consumer {
    // Selects which callback body accept() runs
    public final int mode;
    public final LiveLessonViewModel viewModel;

    public LiveOperateLogConsumer(LiveLessonViewModel liveLessonViewModel, int mode) {
        this.mode = mode;
        this.viewModel = liveLessonViewModel;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.mode) {
            case 0:
                LiveLessonViewModel liveLessonViewModel = this.viewModel;
                // Each tick shows at most one queued log, so a response with five entries takes
                // five ticks to display.
                if (liveLessonViewModel.luckyValueLogs.size() > 0) {
                    Object firstLog = liveLessonViewModel.luckyValueLogs.get(0);
                    liveLessonViewModel.latestLuckyLog.onNext((LuckyValueLogBean) firstLog);
                    kotlin.collections.CollectionsKt.removeFirst(liveLessonViewModel.luckyValueLogs);
                } else if (!liveLessonViewModel.latestLuckyLog.getValue().isNull()) {
                    liveLessonViewModel.latestLuckyLog.onNext((LuckyValueLogBean) new LuckyValueLogBean().setNull());
                }
                io.reactivex.rxjava3.subjects.BehaviorSubject<Integer> behaviorSubject = liveLessonViewModel.sendCount;
                // The count comes from the last stored operate log, or 0 when none has arrived
                // yet.
                LessonLiveOperateLogBean lessonLiveOperateLogBean = liveLessonViewModel.operateLog;
                Integer quantity = lessonLiveOperateLogBean == null ? null : lessonLiveOperateLogBean.getQuantity();
                behaviorSubject.onNext(Integer.valueOf(quantity != null ? quantity.intValue() : 0));
                return;
            case 1:
                LiveLessonViewModel liveLessonViewModel2 = this.viewModel;
                // Incrementing before the check means a tick with no new tap pushes liveStatus
                // past 1 and sends nothing.
                int liveStatus = liveLessonViewModel2.liveStatus + 1;
                liveLessonViewModel2.liveStatus = liveStatus;
                // Only the first tick after a lucky tap (which sets liveStatus to 0) sends a
                // request. Later ticks only raise liveStatus.
                if (liveStatus == 1) {
                    // Cancels a previous send before starting a new one, so at most one is held
                    // through submitDisposable.
                    io.reactivex.rxjava3.disposables.Disposable disposable = liveLessonViewModel2.submitDisposable;
                    if (disposable != null) {
                        disposable.dispose();
                    }
                    LessonLiveTeacherInfoBean lessonLiveTeacherInfoBean = liveLessonViewModel2.teacherInfo;
                    Integer teacherId;
                    // A missing teacher info or teacher id sends teacher id 0.
                    long longValue = (lessonLiveTeacherInfoBean == null || (teacherId = lessonLiveTeacherInfoBean.getTeacherId()) == null) ? 0 : teacherId.intValue();
                    int operateType = liveLessonViewModel2.getOperateType();
                    // Taps taken while this request runs count towards the next send.
                    liveLessonViewModel2.setOperateType(0);
                    long lessonId = (long) liveLessonViewModel2.getLessonId();
                    int lessonType = liveLessonViewModel2.getLessonType();
                    RetrofitClient retrofitClient = RetrofitClient.instance;
                    // operateType is the tap total read before the reset, so each request carries
                    // exactly the taps made since the last send.
                    io.reactivex.rxjava3.core.Observable compose = RetrofitClient.appApi.sendLuckyValue(longValue, operateType, lessonId, lessonType).compose(new AppApiTransformer());
                    // DallaRexLogAction runs after the request ends in success, error or disposal,
                    // and gets the same operateType that was sent.
                    io.reactivex.rxjava3.disposables.Disposable subscribe = compose.doFinally(new DallaRexLogAction(operateType, liveLessonViewModel2)).subscribe(EventDispatcher.handler5, new ExceptionConsumer(false, 1));
                    liveLessonViewModel2.compositeDisposable.add(subscribe);
                    return;
                }
                return;
            default:
                LiveLessonViewModel liveLessonViewModel3 = this.viewModel;
                AppApiContentBean appApiContentBean = (AppApiContentBean) obj;
                // Replaced on every poll; a null body clears it, which makes mode 0 report a send
                // count of 0.
                liveLessonViewModel3.operateLog = (LessonLiveOperateLogBean) appApiContentBean.getData();
                LessonLiveOperateLogBean lessonLiveOperateLogBean2 = liveLessonViewModel3.operateLog;
                // The shared LessonLiveManager stream only receives non-null logs.
                if (lessonLiveOperateLogBean2 != null) {
                    LessonLiveManager lessonLiveManager = LessonLiveManager.INSTANCE;
                    LessonLiveManager.operateLog.onNext(lessonLiveOperateLogBean2);
                }
                // This timestamp becomes lastMsgTime for the next poll in LiveOperateLogFetcher,
                // so each request asks for messages after the previous response was handled.
                liveLessonViewModel3.startTimeMillis = System.currentTimeMillis();
                io.reactivex.rxjava3.subjects.BehaviorSubject<Integer> behaviorSubject2 = liveLessonViewModel3.onlineCount;
                LessonLiveOperateLogBean lessonLiveOperateLogBean3 = (LessonLiveOperateLogBean) appApiContentBean.getData();
                // Online count falls back to 0 when the body or seeNum is missing.
                Integer seeNum = lessonLiveOperateLogBean3 == null ? null : lessonLiveOperateLogBean3.getSeeNum();
                behaviorSubject2.onNext(Integer.valueOf(seeNum == null ? 0 : seeNum.intValue()));
                LessonLiveOperateLogBean lessonLiveOperateLogBean4 = (LessonLiveOperateLogBean) appApiContentBean.getData();
                // Lucky logs are appended, not replaced, so entries not yet shown by mode 0 stay
                // queued ahead of the new ones.
                ArrayList<LuckyValueLogBean> luckyValueList = lessonLiveOperateLogBean4 == null ? null : lessonLiveOperateLogBean4.getLuckyValueList();
                if (luckyValueList == null) {
                    luckyValueList = new ArrayList<>();
                }
                liveLessonViewModel3.luckyValueLogs.addAll(luckyValueList);
                LessonLiveOperateLogBean lessonLiveOperateLogBean5 = (LessonLiveOperateLogBean) appApiContentBean.getData();
                ArrayList<LiveOperateBean> userOperateMsgList = lessonLiveOperateLogBean5 == null ? null : lessonLiveOperateLogBean5.getUserOperateMsgList();
                if (userOperateMsgList == null) {
                    userOperateMsgList = new ArrayList<>();
                }
                // With no operate messages the comment list is left untouched, but the card is
                // still refreshed below.
                if (userOperateMsgList.size() > 0) {
                    ArrayList value = liveLessonViewModel3.getCommentList().getValue();
                    ArrayList visibleOperates = new ArrayList();
                    Iterator<LiveOperateBean> iterator = userOperateMsgList.iterator();
                    while (iterator.hasNext()) {
                        Object operate = iterator.next();
                        Integer type = ((LiveOperateBean) operate).getType();
                        boolean visible = true;
                        // Only type 1 is hidden; a null type counts as visible. For types 1, 2 and
                        // null, two messages pass.
                        if (type != null && type.intValue() == 1) {
                            visible = false;
                        }
                        if (visible) {
                            visibleOperates.add(operate);
                        }
                    }
                    // Each visible message is wrapped as a comment of type 1, keeping the server
                    // order.
                    ArrayList operateComments = new ArrayList(CollectionsKt.collectionSizeOrDefault(visibleOperates, 10));
                    Iterator operateIterator = visibleOperates.iterator();
                    while (operateIterator.hasNext()) {
                        LiveOperateBean liveOperateBean = (LiveOperateBean) operateIterator.next();
                        LiveCommentBean liveCommentBean = new LiveCommentBean();
                        liveCommentBean.setType(1);
                        liveCommentBean.setOperateBean(liveOperateBean);
                        operateComments.add(liveCommentBean);
                    }
                    ArrayList newComments = new ArrayList();
                    for (Object comment : operateComments) {
                        // Uses LiveCommentBean equality to skip comments already in the list, so a
                        // message returned by two polls is added once.
                        if (!value.contains((LiveCommentBean) comment)) {
                            newComments.add(comment);
                        }
                    }
                    // The current list is changed in place and the same instance is emitted again,
                    // so subscribers see the whole list, not only the additions.
                    value.addAll(newComments);
                    liveLessonViewModel3.getCommentList().onNext(value);
                }
                // Runs after every response, whether or not any comments were added.
                liveLessonViewModel3.refreshCurrentCard();
                return;
        }
    }
}
