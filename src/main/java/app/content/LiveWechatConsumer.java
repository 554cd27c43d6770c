/*
 * Handles three emissions for a LessonLiveViewModel, picked by the mode given at construction.
 * Mode 0 parses a response body into the card interval, which LiveTeacherInfoConsumer uses as the
 * operate-log poll period. Mode 1 takes a response that decides between copying the teacher's
 * WeChat ID and opening the teacher's QR-code link. It reports an analytics event for the action
 * taken and then submits a share log. Any other mode is a timer tick that counts ticks; on the
 * second tick it disposes the pending subscription and emits false on stopSubject.
 */
package app.content;

import account.UmengAnalytics;
import com.pelneto.yasibro.modules.lesson.live.models.LessonLiveTeacherInfoBean;
import com.pelneto.yasibro.pri.net.AppApiContentBean;
import wechat.WXManager;

public final class LiveWechatConsumer implements io.reactivex.rxjava3.functions.Consumer {
    /**
     * 0 selects the interval parser, 1 selects the WeChat action, and every other value selects
     * the tick counter.
     */
    public final int mode;

    public final LessonLiveViewModel viewModel;

    public LiveWechatConsumer(LessonLiveViewModel viewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.mode) {
            case 0: {
                LessonLiveViewModel model = this.viewModel;
                AppApiContentBean response = (AppApiContentBean) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(model, "this$0");
                String data = (String) response.getData();
                Long interval = null;
                // A null body, or a body that is not a number, makes the interval fall back to 3
                // seconds.
                if (data != null) {
                    // For example, "5" gives a 5-second poll period, while "5s" parses to null and
                    // so falls back to the default.
                    interval = kotlin.text.StringsKt.toLongOrNull(data);
                }
                if (interval == null) {
                    interval = 3L;
                }
                model.setCardLimit(interval.longValue());
                return;
            }
            case 1: {
                LessonLiveViewModel model = this.viewModel;
                AppApiContentBean response = (AppApiContentBean) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(model, "this$0");
                String wechatId = "";
                // When Intrinsics.areEqual(data, "true") holds, the teacher's WeChat ID is copied. Otherwise
                // the QR-code URL is opened instead.
                if (kotlin.jvm.internal.Intrinsics.areEqual(response.getData(), "true")) {
                    LessonLiveTeacherInfoBean teacherInfo = model.teacherInfo;
                    if (teacherInfo != null) {
                        String teacherRealWx = teacherInfo.getTeacherRealWx();
                        if (teacherRealWx != null) {
                            // A missing teacher or WeChat ID copies an empty string.
                            wechatId = teacherRealWx;
                        }
                    }
                    WXManager.INSTANCE.copyWeChatId(wechatId);
                    UmengAnalytics umengAnalytics = UmengAnalytics.instance;
                    LessonLiveTeacherInfoBean currentInfo = model.teacherInfo;
                    UmengAnalytics.reportDelayedEvent("直播公开课页-微信按钮", currentInfo == null ? null : currentInfo.getLessonName(), "复制加微信");
                } else {
                    LessonLiveTeacherInfoBean teacherInfo = model.teacherInfo;
                    // If the teacher or its QR-code URL is missing, nothing is launched and no
                    // event is reported, but the share log below is still submitted.
                    if (teacherInfo != null) {
                        String teacherRealWxUrl = teacherInfo.getTeacherRealWxUrl();
                        if (teacherRealWxUrl != null) {
                            WXManager.INSTANCE.launchQrCode(teacherRealWxUrl);
                            UmengAnalytics umengAnalytics = UmengAnalytics.instance;
                            LessonLiveTeacherInfoBean currentInfo = model.teacherInfo;
                            UmengAnalytics.reportDelayedEvent("直播公开课页-微信按钮", currentInfo == null ? null : currentInfo.getLessonName(), "跳转小程序");
                        }
                    }
                }
                // Runs in both branches, whether or not anything was copied or launched.
                model.submitShareLog();
                return;
            }
            default: {
                LessonLiveViewModel model = this.viewModel;
                Long tick = (Long) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(model, "this$0");
                int count = model.getVipJoinCounter() + 1;
                model.setVipJoinCounter(count);
                // Only the tick that brings the counter to exactly 2 acts; for example, starting
                // from 0, the first tick only counts, the second stops, and later ticks do
                // nothing.
                if (count == 2) {
                    io.reactivex.rxjava3.disposables.Disposable disposable = model.pendingDisposable;
                    if (disposable != null) {
                        disposable.dispose();
                    }
                    model.stopSubject.onNext(Boolean.FALSE);
                    return;
                }
                return;
            }
        }
    }
}
