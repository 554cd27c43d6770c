/*
 * Routes RxJava callback events to side effects across the app through one Consumer class, whose
 * fixed index, set at construction, picks one branch of accept. Each branch casts the incoming
 * event to the type its stream emits, so an instance must only receive events of the matching type
 * or the cast throws ClassCastException. Most branches push values into shared static subjects in
 * NetworkStateHolder, AppNotificationManager, ListenDetailState, AudioPlayerManager and
 * ListenDetailIntensiveActivityModel. Others send analytics, or open a page through
 * UserSession.requireLogin, WeChat, a browser or ARouter. The handlerN constants are ready-made
 * instances, one per index.
 */
package app.event.handlers;

import account.AppNotificationManager;
import account.NetworkStateHolder;
import account.UmengAnalytics;
import account.UserSession;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import app.audioplayer.AudioPlayerManager;
import app.audioplayer.ListenDetailIntensiveActivityModel;
import app.audioplayer.ListenDetailState;
import app.audioplayer.PlayState;
import app.audioplayer.PlayState2;
import home.live.LorleVanCell;
import app.listen.ListenDetailQuestionFragment;
import app.navigation.PictureNavigator;
import app.navigation.LorleVanRoute;
import app.reward.LevelRequests;
import app.util.CommonUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.bytedance.applog.AppLog;
import com.pelneto.yasibro.AppApplication;
import com.pelneto.yasibro.modules.component.relation.RelationBean;
import com.pelneto.yasibro.modules.me.user_grade2.models.LevelReceiveRewardBean;
import com.pelneto.yasibro.modules.me.user_grade2.models.LevelReceiveRewardDataBean;
import com.pelneto.yasibro.modules.practice.listen.models.PracticePaperQuestionType;
import com.pelneto.yasibro.modules.practice.listen.views.QuestionsSubmitSuccessBean;
import com.pelneto.yasibro.pri.net.AppApiContentBean;
import app.api.ApiRequests;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import wechat.WXManager;

// One consumer class for many subscriptions; the index given at construction selects the body.
public final class EventDispatcher implements io.reactivex.rxjava3.functions.Consumer {
    /**
     * Branch selector read by every accept call; because it is final, one instance always runs the
     * same branch. Values 0 to 28 each have their own case, and any other value, including 29 used
     * by handler29, runs the default branch.
     */
    public final int type;

    public EventDispatcher(int id) { this.type = id; }

    /**
     * The dispatcher holds no state apart from type, so one shared instance per index is enough
     * and can be reused for any number of subscriptions.
     */
    public static final EventDispatcher handler0 = new EventDispatcher(0);
    public static final EventDispatcher handler1 = new EventDispatcher(1);
    public static final EventDispatcher handler2 = new EventDispatcher(2);
    public static final EventDispatcher handler3 = new EventDispatcher(3);
    public static final EventDispatcher handler4 = new EventDispatcher(4);
    public static final EventDispatcher handler5 = new EventDispatcher(5);
    public static final EventDispatcher handler6 = new EventDispatcher(6);
    public static final EventDispatcher handler7 = new EventDispatcher(7);
    public static final EventDispatcher handler8 = new EventDispatcher(8);
    public static final EventDispatcher handler9 = new EventDispatcher(9);
    public static final EventDispatcher handler10 = new EventDispatcher(10);
    public static final EventDispatcher handler11 = new EventDispatcher(11);
    public static final EventDispatcher handler12 = new EventDispatcher(12);
    public static final EventDispatcher handler13 = new EventDispatcher(13);
    public static final EventDispatcher handler14 = new EventDispatcher(14);
    public static final EventDispatcher handler15 = new EventDispatcher(15);
    public static final EventDispatcher handler16 = new EventDispatcher(16);
    public static final EventDispatcher handler17 = new EventDispatcher(17);
    public static final EventDispatcher handler18 = new EventDispatcher(18);
    public static final EventDispatcher handler19 = new EventDispatcher(19);
    public static final EventDispatcher handler20 = new EventDispatcher(20);
    public static final EventDispatcher handler21 = new EventDispatcher(21);
    public static final EventDispatcher handler22 = new EventDispatcher(22);
    public static final EventDispatcher handler23 = new EventDispatcher(23);
    public static final EventDispatcher handler24 = new EventDispatcher(24);
    public static final EventDispatcher handler25 = new EventDispatcher(25);
    public static final EventDispatcher handler26 = new EventDispatcher(26);
    public static final EventDispatcher handler27 = new EventDispatcher(27);
    public static final EventDispatcher handler28 = new EventDispatcher(28);
    public static final EventDispatcher handler29 = new EventDispatcher(29);

    @Override
    public final void accept(Object event) throws JSONException {
        switch (type) {
            case 0: {
                AppApiContentBean it = (AppApiContentBean) event;
                ApiRequests instance = ApiRequests.INSTANCE;
                break;
            }
            case 1: {
                io.reactivex.rxjava3.disposables.Disposable disposable = (io.reactivex.rxjava3.disposables.Disposable) event;
                NetworkStateHolder instance = NetworkStateHolder.INSTANCE;
                // Cases that receive a Disposable ignore it and only push TRUE into
                // NetworkStateHolder.loginStateSubject. The same body repeats in cases 8, 11, 13,
                // 20, 21, 23, 25, 26, 28 and default, so changing what this signal means requires
                // changing all of them.
                NetworkStateHolder.loginStateSubject.onNext(Boolean.TRUE);
                break;
            }
            case 2: {
                kotlin.Unit it = (kotlin.Unit) event;
                int defaultFlag = LorleVanCell.DEFAULT_FLAG;
                UmengAnalytics instance = UmengAnalytics.INSTANCE;
                // The click is reported with a fixed module label before requireLogin is called,
                // whatever that call then does.
                UmengAnalytics.reportClickMainFunction3("心愿池模块");
                UserSession instance2 = UserSession.INSTANCE;
                // requireLogin receives the route object instead of the route running here
                // directly; UserSession decides what happens with it.
                instance2.requireLogin(new LorleVanRoute(false, false, null));
                break;
            }
            case 3: {
                RelationBean it = (RelationBean) event;
                if (!it.isNull()) {
                    it.setResultType(it.getResultType());
                }
                break;
            }
            case 4: {
                AppApiContentBean it = (AppApiContentBean) event;
                break;
            }
            case 5: {
                AppApiContentBean it = (AppApiContentBean) event;
                break;
            }
            case 6: {
                AppApiContentBean it = (AppApiContentBean) event;
                break;
            }
            case 7: {
                AppApiContentBean it = (AppApiContentBean) event;
                break;
            }
            case 8: {
                io.reactivex.rxjava3.disposables.Disposable disposable = (io.reactivex.rxjava3.disposables.Disposable) event;
                NetworkStateHolder instance = NetworkStateHolder.INSTANCE;
                NetworkStateHolder.loginStateSubject.onNext(Boolean.TRUE);
                break;
            }
            case 9: {
                AppApiContentBean it = (AppApiContentBean) event;
                break;
            }
            case 10: {
                AppApiContentBean it = (AppApiContentBean) event;
                // Shows a fixed success toast, then emits Unit on
                // AppNotificationManager.refreshSubject as a bare signal to its subscribers, with
                // no data in the payload.
                ToastUtils.showShort("设置密码成功");
                AppNotificationManager instance = AppNotificationManager.INSTANCE;
                AppNotificationManager.refreshSubject.onNext(kotlin.Unit.INSTANCE);
                break;
            }
            case 11: {
                io.reactivex.rxjava3.disposables.Disposable disposable = (io.reactivex.rxjava3.disposables.Disposable) event;
                NetworkStateHolder instance = NetworkStateHolder.INSTANCE;
                NetworkStateHolder.loginStateSubject.onNext(Boolean.TRUE);
                break;
            }
            case 12: {
                AppApiContentBean it = (AppApiContentBean) event;
                LevelRequests levelRequests = LevelRequests.INSTANCE;
                // it.getData() is read twice, once for the nested data bean and once for the
                // reward type. Either result may be null, and every later branch checks for that.
                LevelReceiveRewardBean levelReceiveRewardBean = (LevelReceiveRewardBean) it.getData();
                LevelReceiveRewardDataBean data = levelReceiveRewardBean != null ? levelReceiveRewardBean.getData() : null;
                LevelReceiveRewardBean levelReceiveRewardBean2 = (LevelReceiveRewardBean) it.getData();
                Integer type = levelReceiveRewardBean2 != null ? levelReceiveRewardBean2.getType() : null;
                // The reward type decides the action: 1 opens the WeChat QR code from wechatUrl, 4
                // jumps to data.page, and 5 opens data.url. Any other type, or a null type, does
                // nothing. For example, type 4 with page set calls jumpWithDefaults, while type 4
                // with null data does nothing.
                if (type != null && type == 1) {
                    if (data != null) {
                        String wechatUrl = data.getWechatUrl();
                        if (wechatUrl != null) {
                            WXManager instance = WXManager.INSTANCE;
                            instance.launchQrCode(wechatUrl);
                        }
                    }
                } else if (type != null && type == 4) {
                    if (data != null) {
                        String page = data.getPage();
                        if (page != null) {
                            CommonUtils instance = CommonUtils.INSTANCE;
                            CommonUtils.jumpWithDefaults(instance, page, false, false, 6);
                        }
                    }
                } else if (type != null && type == 5) {
                    // browserType is non-null only when data is non-null, so the data.getUrl()
                    // call below can never run on a null data. browserType 1 opens the URL
                    // externally. Any other value, including a null browserType, uses the in-app
                    // page when data exists.
                    Integer browserType = data != null ? data.getBrowserType() : null;
                    if (browserType != null && browserType == 1) {
                        // Open in an external browser
                        String url = data.getUrl();
                        if (url != null) {
                            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                            Application application = AppApplication.instance;
                            // resolveActivity checks that some installed app can handle
                            // ACTION_VIEW for this URL before starting it. Without such a handler,
                            // startActivity would throw ActivityNotFoundException, so a toast is
                            // shown instead. The intent is started from the top activity rather
                            // than from the Application.
                            if (intent.resolveActivity(application.getPackageManager()) != null) {
                                com.blankj.utilcode.util.ActivityUtils.getTopActivity().startActivity(intent);
                            } else {
                                ToastUtils.showShort("您的系统中没有安装相关应用");
                            }
                        }
                    } else if (data != null) {
                        // Open in the in-app web page
                        String url = data.getUrl();
                        if (url != null) {
                            // ARouter opens the "/app/FullWebActivity" path with the URL as its
                            // "url" string extra; nothing happens when url is null.
                            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/app/FullWebActivity").withString("url", url).navigation();
                        }
                    }
                }
                break;
            }
            case 13: {
                io.reactivex.rxjava3.disposables.Disposable disposable = (io.reactivex.rxjava3.disposables.Disposable) event;
                NetworkStateHolder instance = NetworkStateHolder.INSTANCE;
                NetworkStateHolder.loginStateSubject.onNext(Boolean.TRUE);
                break;
            }
            case 14: {
                RelationBean it = (RelationBean) event;
                if (!it.isNull()) {
                    it.setResultType(it.getResultType());
                }
                break;
            }
            case 15: {
                QuestionsSubmitSuccessBean it = (QuestionsSubmitSuccessBean) event;
                int initialIndex = ListenDetailQuestionFragment.INITIAL_INDEX;
                ListenDetailState holder = ListenDetailState.INSTANCE;
                // Maps the current question type to one of three fixed labels for from_type; any
                // other value, including null, gives the empty string.
                String fromType = ListenDetailState.questionType == PracticePaperQuestionType.paper ? "套题" : ListenDetailState.questionType == PracticePaperQuestionType.questionType ? "题型" : ListenDetailState.questionType == PracticePaperQuestionType.topic ? "话题" : "";
                String title = ListenDetailState.titleSubject.getValue();
                // finish_duration is taken from pageIndexSubject, the counter that case 17
                // advances by one per tick, and not from the player. getValue returns null if the
                // subject has not emitted yet, and that null then goes into the map.
                Integer duration = ListenDetailState.pageIndexSubject.getValue();
                Float speed = ListenDetailState.speedSubject.getValue();
                UmengAnalytics instance = UmengAnalytics.INSTANCE;
                Boolean bool = true;
                UserSession instance2 = UserSession.INSTANCE;
                // The event is sent only when the user is logged in and AppApplication reports
                // analytics as initialized. Otherwise the submit result is dropped and nothing is
                // logged.
                if (instance2.isLoggedIn()) {
                    if (AppApplication.instance.analyticsInitialized) {
                        kotlin.Pair[] pairs = new kotlin.Pair[5];
                        pairs[0] = new kotlin.Pair<>("from_type", fromType);
                        pairs[1] = new kotlin.Pair<>("subject_name", title);
                        pairs[2] = new kotlin.Pair<>("finish_duration", duration);
                        // is_success is always the string "true", because bool is fixed before the
                        // map is built; multiple carries the current playback speed from
                        // speedSubject.
                        pairs[3] = new kotlin.Pair<>("is_success", String.valueOf(bool));
                        pairs[4] = new kotlin.Pair<>("multiple", speed);
                        Map map = kotlin.collections.MapsKt.mapOf(pairs);
                        Log.i("UMengManager", "FinishListening map=" + map);
                        // Gson serializes the map to a JSON string, which JSONObject then parses,
                        // so AppLog receives a JSONObject. A parse failure comes out as the
                        // JSONException that accept declares.
                        AppLog.onEventV3("FinishListening", new JSONObject(new com.google.gson.Gson().toJson(map)));
                    }
                }
                break;
            }
            case 16: {
                Long it = (Long) event;
                AudioPlayerManager holder = AudioPlayerManager.INSTANCE;
                com.google.android.exoplayer2.ExoPlayer player = AudioPlayerManager.INSTANCE.getPlayer();
                Log.i("AudioPlayerManager", " player.currentPosition = " + player.getCurrentPosition());
                Log.i("AudioPlayerManager", " player.duration = " + player.getDuration());
                Log.i("AudioPlayerManager", " player.duration = " + player.getDuration());
                PlayState playState = AudioPlayerManager.INSTANCE.getPlayState();
                // Copies the player's current position and duration into the shared PlayState and
                // emits that same instance, so any subscriber holding an earlier emission also
                // sees the new values. For example, at 12,000 ms into a 60,000 ms track, progress
                // becomes 12000 and duration becomes 60000. Before the duration is known,
                // ExoPlayer returns its unset marker, which is passed on as is. The Long payload
                // itself is ignored.
                playState.setProgress(player.getCurrentPosition());
                playState.setDuration(player.getDuration());
                playState.setFinish(false);
                // isFinish=false with isPlaying=true marks this emission as a periodic
                // position update rather than a finish.
                playState.setPlaying(true);
                AudioPlayerManager.playStateSubject.onNext(playState);
                break;
            }
            case 17: {
                Long it = (Long) event;
                // The page index advances only once ListenDetailState.isLoaded is set, and each
                // Long emission adds one, so 4 becomes 5. The subject must already hold a value,
                // because unboxing a null getValue throws NullPointerException.
                if (ListenDetailState.isLoaded) {
                    io.reactivex.rxjava3.subjects.BehaviorSubject<Integer> pageIndexSubject = ListenDetailState.pageIndexSubject;
                    pageIndexSubject.onNext(pageIndexSubject.getValue() + 1);
                }
                break;
            }
            case 18: {
                PlayState2 it = (PlayState2) event;
                ListenDetailIntensiveActivityModel holder = ListenDetailIntensiveActivityModel.INSTANCE;
                // The finished state is emitted before position and duration, so a subscriber
                // reacting to isFinishedSubject still sees the previous position. Both outcomes
                // send a value, so the subject is updated on every PlayState2 event, not only when
                // playback finishes.
                if (it.isFinish) {
                    ListenDetailIntensiveActivityModel.isFinishedSubject.onNext(Boolean.TRUE);
                } else {
                    ListenDetailIntensiveActivityModel.isFinishedSubject.onNext(Boolean.FALSE);
                }
                // progress and duration are forwarded unchanged from the PlayState2 event, in the
                // units the player reports.
                ListenDetailIntensiveActivityModel.positionSubject.onNext(it.progress);
                ListenDetailIntensiveActivityModel.durationSubject.onNext(it.duration);
                break;
            }
            case 19: {
                Boolean it = (Boolean) event;
                // Forwards the boolean unchanged to isPlayAll, so the last value emitted is the
                // one subscribers see.
                ListenDetailIntensiveActivityModel.isPlayAll.onNext(it);
                break;
            }
            case 20: {
                io.reactivex.rxjava3.disposables.Disposable disposable = (io.reactivex.rxjava3.disposables.Disposable) event;
                NetworkStateHolder instance = NetworkStateHolder.INSTANCE;
                NetworkStateHolder.loginStateSubject.onNext(Boolean.TRUE);
                break;
            }
            case 21: {
                io.reactivex.rxjava3.disposables.Disposable disposable = (io.reactivex.rxjava3.disposables.Disposable) event;
                NetworkStateHolder instance = NetworkStateHolder.INSTANCE;
                NetworkStateHolder.loginStateSubject.onNext(Boolean.TRUE);
                break;
            }
            case 22: {
                kotlin.Unit it = (kotlin.Unit) event;
                break;
            }
            case 23: {
                io.reactivex.rxjava3.disposables.Disposable disposable = (io.reactivex.rxjava3.disposables.Disposable) event;
                NetworkStateHolder instance = NetworkStateHolder.INSTANCE;
                NetworkStateHolder.loginStateSubject.onNext(Boolean.TRUE);
                break;
            }
            case 24: {
                kotlin.Unit it = (kotlin.Unit) event;
                break;
            }
            case 25: {
                io.reactivex.rxjava3.disposables.Disposable disposable = (io.reactivex.rxjava3.disposables.Disposable) event;
                NetworkStateHolder instance = NetworkStateHolder.INSTANCE;
                NetworkStateHolder.loginStateSubject.onNext(Boolean.TRUE);
                break;
            }
            case 26: {
                io.reactivex.rxjava3.disposables.Disposable disposable = (io.reactivex.rxjava3.disposables.Disposable) event;
                NetworkStateHolder instance = NetworkStateHolder.INSTANCE;
                NetworkStateHolder.loginStateSubject.onNext(Boolean.TRUE);
                break;
            }
            case 27: {
                // The response data must be a String topic name; any other data type fails the
                // cast here. The name goes into a PictureNavigator together with a fixed source
                // label, and requireLogin receives that navigator.
                String topicName = (String) ((AppApiContentBean) event).getData();
                UserSession instance = UserSession.INSTANCE;
                instance.requireLogin(new PictureNavigator("机考软件", topicName));
                break;
            }
            case 28: {
                io.reactivex.rxjava3.disposables.Disposable disposable = (io.reactivex.rxjava3.disposables.Disposable) event;
                NetworkStateHolder instance = NetworkStateHolder.INSTANCE;
                NetworkStateHolder.loginStateSubject.onNext(Boolean.TRUE);
                break;
            }
            default: {
                io.reactivex.rxjava3.disposables.Disposable disposable = (io.reactivex.rxjava3.disposables.Disposable) event;
                NetworkStateHolder instance = NetworkStateHolder.INSTANCE;
                NetworkStateHolder.loginStateSubject.onNext(Boolean.TRUE);
                break;
            }
        }
    }
}
