/*
 * Routes stream items to one of many fixed reactions, chosen by the integer code each instance
 * carries, so one class can serve as the Consumer for many unrelated subscriptions. Most reactions
 * feed shared subjects (login state, lesson recommendations, order list, listening text, playback
 * speed, appointment cells), update the user session, navigate through ARouter, pause the shared
 * ExoPlayer or log errors. Each public static instance fixes one code from 0 to 24. Because accept
 * casts the item to whatever its branch expects, feeding an instance the wrong item type throws
 * ClassCastException.
 */
package app.subscribers;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.util.Log;

import com.blankj.utilcode.util.ToastUtils;
import com.pelneto.yasibro.modules.component.relation.RelationBean;
import com.pelneto.yasibro.modules.component.share_dialog.ShareBean;
import com.pelneto.yasibro.modules.lesson.attention.models.CurrentLessonLivingBean;
import com.pelneto.yasibro.modules.lesson.main.models.LessonRecommendLivingBean;
import com.pelneto.yasibro.modules.login.models.LoginBean;
import com.pelneto.yasibro.modules.me.my_order.controllers.MyOrderActivity;
import com.pelneto.yasibro.modules.practice.listen.views.CalcQuestionNumsBean;
import com.pelneto.yasibro.pri.models.WechatIdBean;
import com.pelneto.yasibro.pri.net.AppApiContentBean;

import account.NetworkStateHolder;
import account.UmengAnalytics;
import account.UserSession;

import app.handler.NavigateToMainAction;

import app.audioplayer.ListenDetailIntensiveActivityModel;
import app.audioplayer.ListenDetailState;
import app.audioplayer.ListenIntensivePlayer;
import app.config.UserPrefs;
import app.examdate.ThankDialog;
import app.lesson.live.LessonLiveManager;
import app.lesson.live.LessonRecommendState;
import app.listen.ListenDetailQuestionFragment;
import app.login.ui.LoginHelper;
import app.navigation.PictureNavigator;
import app.navigation.ResultRoute;
import app.oneToOne.cell.OneToOneAppointmentStateCell;

import com.blankj.utilcode.util.SpanUtils;

import kotlin.Unit;

import app.outcome.Outcome;

import kotlin.jvm.internal.Intrinsics;

import wechat.WXManager;

// Consumer whose behaviour is selected by type.
public final class EventDispatchConsumer implements io.reactivex.rxjava3.functions.Consumer {

    /**
     * Codes 0, 6, 17 and 20 do the same thing: they ignore the item and publish true on the shared
     * login-state subject.
     */
    public static final EventDispatchConsumer flagTrigger = new EventDispatchConsumer(0);
    public static final EventDispatchConsumer refreshTrigger = new EventDispatchConsumer(1);
    /**
     * Codes 2, 4 and 21 only cast the item and call isNull on it, discarding the answer, so a
     * wrong item type fails here and nothing else happens.
     */
    public static final EventDispatchConsumer relationNullCheck = new EventDispatchConsumer(2);
    public static final EventDispatchConsumer lessonRecommendLoader = new EventDispatchConsumer(3);
    public static final EventDispatchConsumer shareNullCheck = new EventDispatchConsumer(4);
    public static final EventDispatchConsumer fullWebNavigator = new EventDispatchConsumer(5);
    public static final EventDispatchConsumer flagTrigger2 = new EventDispatchConsumer(6);
    /**
     * Code 7 expects an AppApiContentBean of LoginBean; code 8 expects the same type but never
     * reads it.
     */
    public static final EventDispatchConsumer loginSuccessHandler = new EventDispatchConsumer(7);
    public static final EventDispatchConsumer bindPhoneHandler = new EventDispatchConsumer(8);
    /**
     * Codes 9, 11 and 12 share one body: for a bean whose isNull is false, they pass its current
     * resultType back through setResultType.
     */
    public static final EventDispatchConsumer relationResultHandler = new EventDispatchConsumer(9);
    public static final EventDispatchConsumer myOrderRefresher = new EventDispatchConsumer(10);
    public static final EventDispatchConsumer relationResultHandler2 = new EventDispatchConsumer(11);
    public static final EventDispatchConsumer relationResultHandler3 = new EventDispatchConsumer(12);
    public static final EventDispatchConsumer questionCountFormatter = new EventDispatchConsumer(13);
    public static final EventDispatchConsumer floatPublisher = new EventDispatchConsumer(14);
    public static final EventDispatchConsumer playerStopper = new EventDispatchConsumer(15);
    /**
     * Codes 16 and 18 log the Throwable item at error level under this class's tag and do not
     * rethrow, so the error is only recorded.
     */
    public static final EventDispatchConsumer throwableLogger = new EventDispatchConsumer(16);
    public static final EventDispatchConsumer flagTrigger3 = new EventDispatchConsumer(17);
    public static final EventDispatchConsumer throwableLogger2 = new EventDispatchConsumer(18);
    public static final EventDispatchConsumer bookingSuccessHandler = new EventDispatchConsumer(19);
    public static final EventDispatchConsumer flagTrigger4 = new EventDispatchConsumer(20);
    public static final EventDispatchConsumer shareNullCheck2 = new EventDispatchConsumer(21);
    public static final EventDispatchConsumer wechatLoginTypeHandler = new EventDispatchConsumer(22);
    public static final EventDispatchConsumer currentLessonHandler = new EventDispatchConsumer(23);
    /**
     * Code 24 has no case of its own and runs the default branch, as would any code outside 0 to
     * 23.
     */
    public static final EventDispatchConsumer wechatIdHandler = new EventDispatchConsumer(24);

    /**
     * This is set once in the constructor and never changed, so an instance always takes the same
     * branch.
     */
    public final int type;

    public EventDispatchConsumer(int type) {
        this.type = type;
    }

    @Override
    public final void accept(Object it) {
        // Every case ends in return, so no branch falls through into the next.
        switch (type) {
            case 0:
                NetworkStateHolder.loginStateSubject.onNext(Boolean.TRUE);
                return;
            case 1:
                AppApiContentBean appApiContentBean = (AppApiContentBean) it;
                // The response content is never read; any response of this type shows the thank
                // dialog with the shared NavigateToMainAction instance.
                ThankDialog.showThankDialog(NavigateToMainAction.INSTANCE);
                return;
            case 2:
                ((RelationBean) it).isNull();
                return;
            case 3:
                AppApiContentBean appApiContentBean2 = (AppApiContentBean) it;
                LessonRecommendState lessonRecommendState = LessonRecommendState.INSTANCE;
                Log.i("LessonRecommendManager", "getData: " + appApiContentBean2);
                final LessonRecommendLivingBean data = (LessonRecommendLivingBean) appApiContentBean2.getData();
                // Both subjects get a value on every path, so subscribers always see a new item.
                // Null data publishes a fresh bean marked by setNull, plus false. Real data
                // publishes the bean plus the current login flag; for example, data with a
                // logged-out session gives the bean and false.
                if (data == null) {
                    LessonRecommendState.recommendSubject.onNext(((LessonRecommendLivingBean) new LessonRecommendLivingBean().setNull()));
                    LessonRecommendState.loggedInSubject.onNext(Boolean.FALSE);
                } else {
                    LessonRecommendState.recommendSubject.onNext(data);
                    if (UserSession.INSTANCE.isLoggedIn()) {
                        LessonRecommendState.loggedInSubject.onNext(Boolean.TRUE);
                    } else {
                        LessonRecommendState.loggedInSubject.onNext(Boolean.FALSE);
                    }
                }
                return;
            case 4:
                ((ShareBean) it).isNull();
                return;
            case 5:
                AppApiContentBean appApiContentBean3 = (AppApiContentBean) it;
                LoginHelper helper2 = LoginHelper.INSTANCE;
                final String data2 = (String) appApiContentBean3.getData();
                // A null URL skips navigation entirely; otherwise FullWebActivity opens with the
                // string passed under the url extra.
                if (data2 != null) {
                    com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/app/FullWebActivity").withString("url", data2).navigation();
                }
                return;
            case 6:
                NetworkStateHolder.loginStateSubject.onNext(Boolean.TRUE);
                return;
            case 7:
                AppApiContentBean<LoginBean> appApiContentBean4 = (AppApiContentBean<LoginBean>) it;

                // The WeChat-login flag is saved before the session changes; apply writes it
                // asynchronously, so the login below does not wait for the disk.
                SharedPreferences.Editor editor = UserPrefs.editor;
                editor.putBoolean("isLastLoginByWX", true);
                editor.apply();

                LoginBean data3 = appApiContentBean4.getData();
                // The login type label is set only when data exists, but login still receives
                // getData even when it is null.
                if (data3 != null) {
                    data3.setCustomLoginType("微信登录");
                }

                UserSession.INSTANCE.login(appApiContentBean4.getData());
                ToastUtils.showShort("登录成功");
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/app/MainActivity").withInt("tabIndex", -1).navigation();
                return;
            case 8:
                AppApiContentBean<LoginBean> appApiContentBean5 = (AppApiContentBean<LoginBean>) it;
                ToastUtils.showShort("修改手机号成功");
                // After a phone-number change succeeds, the session is logged out rather than
                // updated. The main screen route then opens with tabIndex -1, as in code 7.
                UserSession.INSTANCE.logout();

                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/app/MainActivity").withInt("tabIndex", -1).navigation();
                return;
            case 9:
                RelationBean relationBean = (RelationBean) it;
                if (!relationBean.isNull()) {
                    relationBean.setResultType(relationBean.getResultType());
                }
                return;
            case 10:
                AppApiContentBean appApiContentBean6 = (AppApiContentBean) it;
                MyOrderActivity.Companion companion = MyOrderActivity.Companion;
                // Emitting Unit is a bare signal; subscribers to the orders subject get no payload
                // from the response.
                MyOrderActivity.ordersSubject.onNext(Unit.INSTANCE);
                return;
            case 11:
                RelationBean relationBean2 = (RelationBean) it;
                if (!relationBean2.isNull()) {
                    relationBean2.setResultType(relationBean2.getResultType());
                }
                return;
            case 12:
                RelationBean relationBean3 = (RelationBean) it;
                if (!relationBean3.isNull()) {
                    relationBean3.setResultType(relationBean3.getResultType());
                }
                return;
            case 13:
                CalcQuestionNumsBean calcQuestionNumsBean = (CalcQuestionNumsBean) it;

                int doneCount = ListenDetailQuestionFragment.INITIAL_INDEX;

                SpanUtils spanTextBuilder = new SpanUtils();
                // Null counts print as 0. SpanUtils colours the segment appended just before each
                // setForegroundColor, so 3 done of 10 gives "3/" in the first colour and "10" in
                // the second.
                spanTextBuilder.append(String.valueOf(calcQuestionNumsBean.getDoneCount() != null ? calcQuestionNumsBean.getDoneCount().intValue() : 0) + "/");
                spanTextBuilder.setForegroundColor(Color.parseColor("#333643"));
                spanTextBuilder.append(String.valueOf(calcQuestionNumsBean.getAllCount() != null ? calcQuestionNumsBean.getAllCount().intValue() : 0));
                spanTextBuilder.setForegroundColor(Color.parseColor("#8D95A4"));

                SpannableStringBuilder spannedString = spanTextBuilder.create();

                // The built text is published on the shared highlight subject rather than set on a
                // view, so whichever screen subscribes displays it.
                ListenDetailState.highlightTextSubject.onNext(spannedString);
                return;
            case 14:
                // The item must be a Float, and it is forwarded unchanged as the playback speed.
                ListenDetailIntensiveActivityModel.playbackSpeedSubject.onNext((Float) it);
                return;
            case 15:
                Unit floatPos = (Unit) it;

                // Pause the player if it is currently playing
                try {
                    ListenIntensivePlayer player2 = ListenIntensivePlayer.INSTANCE;
                    com.google.android.exoplayer2.ExoPlayer player = ListenIntensivePlayer.exoPlayer;
                    // The player is touched only while playing, so an already paused or stopped
                    // player is left as it is. Any exception, including one from an unset player,
                    // is swallowed, and the Unit item is ignored.
                    if (((com.google.android.exoplayer2.BasePlayer) player).isPlaying()) {
                        ((com.google.android.exoplayer2.BasePlayer) player).setPlayWhenReady(false);
                    }
                } catch (Exception e) {
                    // ignore
                }

                return;
            case 16:
                Log.e("EventDispatchConsumer", "Stream error", (Throwable) it);
                return;
            case 17:
                NetworkStateHolder.loginStateSubject.onNext(Boolean.TRUE);
                return;
            case 18:
                Log.e("EventDispatchConsumer", "Stream error", (Throwable) it);
                return;
            case 19:
                AppApiContentBean appApiContentBean7 = (AppApiContentBean) it;
                // The result screen opens with a success outcome, a booking-success title and a
                // reminder that an SMS comes two hours before class. Unit is then emitted on the
                // appointment cell subject; the response itself is not read.
                ResultRoute resultRoute = new ResultRoute(Outcome.success, "预约成功！", "请准时参加课程，上课前2小时会有短信\n通知，敬请留意");
                UserSession.INSTANCE.open(resultRoute);

                OneToOneAppointmentStateCell cell = OneToOneAppointmentStateCell.INSTANCE;
                OneToOneAppointmentStateCell.instances.onNext(Unit.INSTANCE);
                return;
            case 20:
                NetworkStateHolder.loginStateSubject.onNext(Boolean.TRUE);
                return;
            case 21:
                ((ShareBean) it).isNull();
                return;
            case 22:
                AppApiContentBean appApiContentBean8 = (AppApiContentBean) it;
                // Unlike code 5, the string is not checked, so a null response opens the picture
                // screen with a null value.
                final String wechat = (String) appApiContentBean8.getData();
                UserSession.INSTANCE.open(new PictureNavigator("机考软件", wechat));
                return;
            case 23:
                AppApiContentBean appApiContentBean9 = (AppApiContentBean) it;
                CurrentLessonLivingBean data4 = (CurrentLessonLivingBean) appApiContentBean9.getData();
                // A lesson loads only when all three conditions hold: status exactly TRUE, type 1
                // and a non-null lessonId. A null or false status, any other type, or a missing id
                // does nothing. The id is narrowed with intValue, so a value past the int range
                // wraps.
                if (data4 == null ? false : Intrinsics.areEqual(data4.getStatus(), Boolean.TRUE)) {
                    CurrentLessonLivingBean data5 = (CurrentLessonLivingBean) appApiContentBean9.getData();
                    if (data5 != null) {
                        Integer num = data5.getType();
                        if (num != null && num.intValue() == 1) {
                            CurrentLessonLivingBean data6 = (CurrentLessonLivingBean) appApiContentBean9.getData();
                            if (data6 != null) {
                                Number lessonId = data6.getLessonId();
                                if (lessonId != null) {
                                    int intValue = lessonId.intValue();
                                    LessonLiveManager lessonLiveManager = LessonLiveManager.INSTANCE;
                                    // The shared liveKey is overwritten on each qualifying item,
                                    // and it is set before loadChecked is called.
                                    LessonLiveManager.liveKey = "广告类型";
                                    LessonLiveManager.loadChecked(intValue);
                                }
                            }
                        }
                    }
                }
                return;
            default:
                AppApiContentBean appApiContentBean10 = (AppApiContentBean) it;
                WXManager wxManager = WXManager.INSTANCE;
                UmengAnalytics umengAnalytics = UmengAnalytics.instance;
                // Stores the response's WechatIdBean in a static field shared app-wide; null data
                // overwrites any earlier value with null.
                UmengAnalytics.wechatId = (WechatIdBean) appApiContentBean10.getData();
                return;
        }
    }
}
