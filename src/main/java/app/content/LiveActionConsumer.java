/*
 * Reacts to live-lesson events on a LiveLessonViewModel, with the mode chosen at construction
 * picking one of three callbacks. Mode 0 takes an order status and reports a live operation for
 * the current teacher and lesson. Mode 1 takes a server flag and either copies the teacher's
 * WeChat id or opens the teacher's QR code, then submits the operation. Any other mode counts
 * ticks and hides the panel on the second one. Every branch reads or writes state on the shared
 * view model, chiefly teacherInfo, which must be loaded first for modes 0 and 1 to do their
 * network or WeChat work.
 */
package app.content;

import com.pelneto.yasibro.modules.lesson.live.models.LessonLiveTeacherInfoBean;
import com.pelneto.yasibro.modules.me.my_vip.models.OrderStatusBean;
import com.pelneto.yasibro.pri.net.AppApiContentBean;

import app.dispatch7.ActionConsumer;
import app.net.AppApiTransformer;
import app.net.ExceptionConsumer;
import app.net.RetrofitClient;
import account.UmengAnalytics;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import wechat.WXManager;

public final class LiveActionConsumer implements io.reactivex.rxjava3.functions.Consumer {
    // Selects which callback body accept() runs
    public final int mode;
    public final LiveLessonViewModel viewModel;

    public LiveActionConsumer(LiveLessonViewModel liveLessonViewModel, int mode) {
        this.mode = mode;
        this.viewModel = liveLessonViewModel;
    }

    @Override
    public final void accept(Object obj) {
        // Modes 0 and 1 cast obj to a different bean type each, so a consumer must only be
        // subscribed to a stream of the matching type.
        switch (this.mode) {
            case 0:
                LiveLessonViewModel liveLessonViewModel = this.viewModel;
                OrderStatusBean orderStatusBean = (OrderStatusBean) obj;
                LessonLiveTeacherInfoBean lessonLiveTeacherInfoBean = liveLessonViewModel.teacherInfo;
                // Without teacher info or a teacher id nothing is sent and no error is raised; the
                // order status is dropped.
                if (lessonLiveTeacherInfoBean != null) {
                    Integer teacherId = lessonLiveTeacherInfoBean.getTeacherId();
                    if (teacherId != null) {
                        int intValue = teacherId.intValue();
                        int lessonId = liveLessonViewModel.getLessonId();
                        int lessonType = liveLessonViewModel.getLessonType();
                        String itemCode = orderStatusBean.getItemCode();
                        RetrofitClient retrofitClient = RetrofitClient.instance;
                        // The body always carries type 1 plus the order's itemCode alongside the
                        // teacher, lesson and lesson type ids.
                        io.reactivex.rxjava3.core.Observable compose = RetrofitClient.appApi.submitLiveOperate(kotlin.collections.MapsKt.mapOf(new Pair("teacherId", Integer.valueOf(intValue)), new Pair("lessonId", Integer.valueOf(lessonId)), new Pair("lessonType", Integer.valueOf(lessonType)), new Pair("type", 1), new Pair("itemCode", itemCode))).compose(new AppApiTransformer());
                        // The success value is discarded; failures go to ExceptionConsumer(false).
                        io.reactivex.rxjava3.disposables.Disposable subscribe = compose.subscribe(ActionConsumer.onNoOpResultA, new ExceptionConsumer(false));
                        // Adding to compositeDisposable ties the request's life to the view model,
                        // so clearing it cancels the call.
                        liveLessonViewModel.compositeDisposable.add(subscribe);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                LiveLessonViewModel liveLessonViewModel2 = this.viewModel;
                AppApiContentBean appApiContentBean = (AppApiContentBean) obj;
                // areEqual is null-safe, so a null or any other data value takes the else branch.
                if (Intrinsics.areEqual(appApiContentBean.getData(), "true")) {
                    LessonLiveTeacherInfoBean teacherInfo = liveLessonViewModel2.teacherInfo;
                    String teacherRealWx = teacherInfo == null ? null : teacherInfo.getTeacherRealWx();
                    // A missing WeChat id becomes an empty string, so copyWeChatId is still
                    // called.
                    if (teacherRealWx == null) {
                        teacherRealWx = "";
                    }
                    WXManager.INSTANCE.copyWeChatId(teacherRealWx);
                    UmengAnalytics umengAnalytics = UmengAnalytics.instance;
                    LessonLiveTeacherInfoBean lessonInfo = liveLessonViewModel2.teacherInfo;
                    // The lesson name may be null when teacherInfo is absent; the event still
                    // fires with that null label.
                    UmengAnalytics.reportDelayedEvent("直播公开课页-微信按钮", lessonInfo != null ? lessonInfo.getLessonName() : null, "复制加微信");
                } else {
                    // In this branch nothing happens unless both teacherInfo and its QR code URL
                    // are present.
                    LessonLiveTeacherInfoBean lessonLiveTeacherInfoBean2 = liveLessonViewModel2.teacherInfo;
                    if (lessonLiveTeacherInfoBean2 != null) {
                        String teacherRealWxUrl = lessonLiveTeacherInfoBean2.getTeacherRealWxUrl();
                        if (teacherRealWxUrl != null) {
                            WXManager.INSTANCE.launchQrCode(teacherRealWxUrl);
                            UmengAnalytics umengAnalytics2 = UmengAnalytics.instance;
                            LessonLiveTeacherInfoBean lessonInfo = liveLessonViewModel2.teacherInfo;
                            UmengAnalytics.reportDelayedEvent("直播公开课页-微信按钮", lessonInfo != null ? lessonInfo.getLessonName() : null, "跳转小程序");
                        }
                    }
                }
                // Runs after either branch, even when no WeChat action was taken.
                liveLessonViewModel2.submitOperate();
                return;
            default:
                LiveLessonViewModel liveLessonViewModel3 = this.viewModel;
                // The counter lives on the view model and is shared with other consumers that
                // touch it.
                int count = liveLessonViewModel3.unusedCounter + 1;
                liveLessonViewModel3.unusedCounter = count;
                // Only the exact value 2 acts; the third and later ticks just keep counting. For
                // example, starting at 0, the first tick gives 1 and does nothing, the second
                // gives 2, stops the timer and sends false to showPanel.
                if (count == 2) {
                    io.reactivex.rxjava3.disposables.Disposable disposable = liveLessonViewModel3.timerDisposable;
                    if (disposable != null) {
                        disposable.dispose();
                    }
                    liveLessonViewModel3.showPanel.onNext(Boolean.FALSE);
                    return;
                }
                return;
        }
    }
}
