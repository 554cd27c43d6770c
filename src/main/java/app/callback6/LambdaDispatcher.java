/*
 * Adapts one object to several callback interfaces so that each site can create it with two
 * captured values and a case number. RxJava consumers handle API responses and push results into
 * view-model subjects or live chat SDKs. The RxJava function replays a saved SQL statement with
 * its stored bindings on a database. The future resolver queues camera focus or zoom work. The
 * ExoPlayer listener events forward to analytics listeners. What the two captured fields hold
 * depends on which interface method is called and on the case number, so each call site must pair
 * its constructor arguments with that method.
 */
package app.callback6;

import android.util.Log;

import account.UserSession;

import com.google.android.exoplayer2.util.FlagSet;
import com.google.android.exoplayer2.util.ListenerSet;

import app.callback.CountryListViewModel;
import app.live.consumers.ChatSendCallback;
import app.live.consumers.SendChatCallback;
import app.location.ExamInfoViewModel;
import app.ui.obretix.BrariRelListViewModel;
import app.vip.CouponListViewModel;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.blankj.utilcode.util.ToastUtils;
import com.bytedance.applog.AppLog;
import com.pelneto.yasibro.AppApplication;
import com.pelneto.yasibro.modules.exam_circle.memory.models.ExamPartType;
import com.pelneto.yasibro.modules.exam_circle.publish_oral_memory.viewmodels.RallaRiaTopicBean;
import com.pelneto.yasibro.modules.exam_circle.publish_oral_memory.viewmodels.RallaRiaTopicItemBean;
import com.pelneto.yasibro.modules.lesson.live.views.HCPLifeLivingView;
import com.pelneto.yasibro.modules.lesson.live.views.HCPLivingView;
import com.pelneto.yasibro.modules.login.viewmodels.CountryBean;
import com.pelneto.yasibro.modules.me.my_vip.models.CouponBean;
import com.pelneto.yasibro.modules.vip_right.vip_lesson.models.BrariRelBean;
import com.pelneto.yasibro.pri.models.DictBean;
import com.pelneto.yasibro.pri.net.AppApiContentBean;

import com.google.android.exoplayer2.Player;

import com.google.android.exoplayer2.analytics.AnalyticsCollector;
import com.google.android.exoplayer2.analytics.AnalyticsListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.Pair;

import org.json.JSONException;
import org.json.JSONObject;

import io.reactivex.rxjava3.functions.Function;

import com.google.gson.Gson;

import kotlin.collections.CollectionsKt;

import app.callbacks.FocusMeteringControl;
import app.callbacks.FocusTask;
import app.callbacks.ZoomControl;
import app.callbacks.ZoomTask;

import kotlin.collections.MapsKt;

import y.FocusMeteringAction;
import y.ZoomState;

import z1.AutoClosingRoomOpenHelper;

// Shared callback body; caseId selects which captured lambda runs.
public final class LambdaDispatcher
implements Consumer,
CallbackToFutureAdapter.Resolver,
Function,
ListenerSet.IterationFinishedEvent,
ListenerSet.Event {
    /**
     * Read by accept, attachCompleter and invoke(Object) to pick a branch; apply and
     * invoke(Object, FlagSet) run the same body for any value.
     */
    public final int caseId;
    /**
     * Cast to a different concrete type in each branch, so a mismatched pairing of owner and
     * caseId fails with ClassCastException at call time, not at construction.
     */
    public final Object owner;
    public final Object captured;

    public LambdaDispatcher(Object owner, Object captured, int caseId) {
        this.caseId = caseId;
        this.owner = owner;
        this.captured = captured;
    }

    /**
     * Wraps the iteration flags in an AnalyticsListener.Events and calls onEvents on the listener
     * passed in, with the captured Player as the player argument.
     */
    @Override
    public void invoke(Object object, FlagSet flags) {
        AnalyticsCollector collector = (AnalyticsCollector) this.owner;
        Player player = (Player) this.captured;
        // The collector's own event times are private to it in the served library; none are passed on.
        ((AnalyticsListener) object).onEvents(player, new AnalyticsListener.Events(flags, new android.util.SparseArray<>()));
    }

    /**
     * Each case casts the emitted item, and most treat it as an AppApiContentBean whose getData()
     * holds the payload; case 5 ignores the emitted item entirely.
     */
    @Override
    public void accept(Object object) throws JSONException {
        switch (this.caseId) {
            // Stamps the captured exam part type onto every topic item before publishing, so each
            // item knows which part it belongs to.
            case 0: {
                RallaRiaTopicViewModel viewModel = (RallaRiaTopicViewModel) this.owner;
                ExamPartType examPartType = (ExamPartType) this.captured;
                AppApiContentBean bean = (AppApiContentBean) object;
                ArrayList<RallaRiaTopicBean> data = (ArrayList<RallaRiaTopicBean>) bean.getData();
                // A missing payload still emits, as an empty list, so subscribers are updated
                // rather than left with stale topics.
                if (data == null) {
                    data = new ArrayList<>();
                }
                for (RallaRiaTopicBean topicBean : data) {
                    Iterable<RallaRiaTopicItemBean> topics = topicBean.getTopics();
                    // A group without topics is kept in the emitted list; only the stamping is
                    // skipped.
                    if (topics == null) {
                        continue;
                    }
                    for (RallaRiaTopicItemBean itemBean : topics) {
                        itemBean.setExamPartType(examPartType);
                    }
                }
                viewModel.topics.onNext(data);
                return;
            }
            case 1: {
                HCPLifeLivingView view = (HCPLifeLivingView) this.owner;
                String content = (String) this.captured;
                AppApiContentBean bean = (AppApiContentBean) object;
                // Objects.equals makes a null or non-Boolean payload take the toast branch just
                // like FALSE, so the message is sent only on an explicit TRUE.
                if (Objects.equals(bean.getData(), Boolean.TRUE)) {
                    // The callback is built around the view, so send results are reported back to
                    // the same view that asked.
                    view.liveSdk.sendChatMessage(content, new SendChatCallback(view));
                } else {
                    ToastUtils.showShort("\u5305\u542b\u8fdd\u89c4\u5185\u5bb9");
                }
                return;
            }
            case 2: {
                HCPLivingView view = (HCPLivingView) this.owner;
                String content = (String) this.captured;
                AppApiContentBean bean = (AppApiContentBean) object;
                // Same TRUE-only rule as the other live view, but through that view's own SDK and
                // callback type.
                if (Objects.equals(bean.getData(), Boolean.TRUE)) {
                    view.htSdk.sendChatMessage(content, new ChatSendCallback(view));
                } else {
                    ToastUtils.showShort("\u5305\u542b\u8fdd\u89c4\u5185\u5bb9");
                }
                return;
            }
            case 3: {
                // Turns the dictionary entries from the response into CountryBean rows and
                // prepends them to the captured full list.
                CountryListViewModel viewModel = (CountryListViewModel) this.owner;
                ArrayList newList = (ArrayList) this.captured;
                AppApiContentBean bean = (AppApiContentBean) object;
                ArrayList data = (ArrayList) bean.getData();
                ArrayList list = data == null ? new ArrayList<>() : data;
                ArrayList<CountryBean> commonCountries = new ArrayList<>();
                Iterator iterator = list.iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    // index counts rows already added; for example, with three entries only the
                    // first row, built at index 0, gets the section letter.
                    int nextIndex = index + 1;
                    DictBean dictBean = (DictBean) iterator.next();
                    CountryBean countryBean = new CountryBean(null, null, null, false);
                    // Null dictionary values and keys become empty strings, so every row has
                    // non-null name and zone.
                    String value = dictBean.getValue();
                    if (value == null) {
                        value = "";
                    }
                    countryBean.setName(value);
                    String key = dictBean.getKey();
                    if (key == null) {
                        key = "";
                    }
                    countryBean.setZone(key);
                    // only the first common country shows the section letter
                    countryBean.setShowLetter(index == 0);
                    // Every common row gets the same fixed sort label, which keeps them grouped
                    // under one heading.
                    countryBean.setSortLetters("\u5e38\u7528\u7559\u5b66\u56fd\u5bb6/\u5730\u533a");
                    commonCountries.add(countryBean);
                    index = nextIndex;
                }
                // Each plus call builds a new list, so search results and countries receive
                // separate lists; two common rows plus 10 captured countries give 12 items, with
                // the common ones first.
                viewModel.getSearchResults().onNext((ArrayList) CollectionsKt.plus(commonCountries, newList));
                viewModel.countries.onNext((ArrayList) CollectionsKt.plus(commonCountries, newList));
                return;
            }
            case 4: {
                CouponListViewModel viewModel = (CouponListViewModel) this.owner;
                CouponBean couponBean = (CouponBean) this.captured;
                AppApiContentBean bean = (AppApiContentBean) object;
                // Only an explicit TRUE selects the captured coupon; anything else leaves the
                // selection unchanged and shows a toast.
                if (Objects.equals(bean.getData(), Boolean.TRUE)) {
                    viewModel.couponSelected.onNext(couponBean);
                } else {
                    ToastUtils.showShort("\u5546\u54c1\u964d\u4ef7\u6d3b\u52a8\u671f\u95f4\uff0c\u4f18\u60e0\u5238\u4e0d\u53ef\u4f7f\u7528");
                }
                return;
            }
            case 5: {
                ExamInfoViewModel viewModel = (ExamInfoViewModel) this.owner;
                String avatarFilePath = (String) this.captured;
                // Publishes the captured string; the emitted item is not read.
                viewModel.text.onNext(avatarFilePath);
                return;
            }
            default: {
                BrariRelListViewModel viewModel = (BrariRelListViewModel) this.owner;
                BrariRelBean item = (BrariRelBean) this.captured;
                AppApiContentBean bean = (AppApiContentBean) object;
                // The payload is cast to String, and a null payload is published as an empty URL.
                String data = (String) bean.getData();
                viewModel.getVideoUrl().onNext(data == null ? "" : data);
                String title = item.getTitle();
                String className = title == null ? "" : title;
                // report the opened lesson to analytics
                if (UserSession.INSTANCE.isEnabled()) {
                    AppApplication application = AppApplication.instance;
                    // Throws NullPointerException if the application instance is not set yet,
                    // before any event is logged.
                    Objects.requireNonNull(application);
                    // The event is sent only when the session check passes and AppLog reports it
                    // is initialized; otherwise nothing is logged.
                    if (application.getAppLogInitialized()) {
                        Map map = MapsKt.mapOf(new Pair<>("class_name", className));
                        Log.i("UMengManager", "CheckVipCourse map=" + map);
                        // The map is serialized with Gson and parsed back into a JSONObject, which
                        // is where the declared JSONException can arise.
                        AppLog.onEventV3("CheckVipCourse", new JSONObject(new Gson().toJson(map)));
                    }
                }
                return;
            }
        }
    }

    /**
     * Compiles the saved SQL on the database handed in, binds the saved arguments and gives the
     * compiled statement to the captured function, returning that function's result.
     */
    @Override
    public Object apply(Object object) {
        AutoClosingRoomOpenHelper.AutoClosingSupportSqliteStatement statement =
                (AutoClosingRoomOpenHelper.AutoClosingSupportSqliteStatement) this.owner;
        androidx.arch.core.util.Function function = (androidx.arch.core.util.Function) this.captured;
        SupportSQLiteStatement compiled = ((SupportSQLiteDatabase) object).compileStatement(statement.mSql);
        // bind indices are 1-based
        int bindIndex;
        // Binds by runtime type; for example saved values [null, 5L, "a"] become bindNull(1),
        // bindLong(2, 5), bindString(3, "a"), and a value of any other type gets no bind call.
        for (int i = 0; i < statement.mBinds.size(); i = bindIndex) {
            bindIndex = i + 1;
            Object value = statement.mBinds.get(i);
            if (value == null) {
                compiled.bindNull(bindIndex);
            } else if (value instanceof Long) {
                compiled.bindLong(bindIndex, (Long) value);
            } else if (value instanceof Double) {
                compiled.bindDouble(bindIndex, (Double) value);
            } else if (value instanceof String) {
                compiled.bindString(bindIndex, (String) value);
            } else if (value instanceof byte[]) {
                compiled.bindBlob(bindIndex, (byte[]) value);
            }
        }
        // Bindings are applied before the function runs, so the function always sees a fully
        // prepared statement.
        return function.apply(compiled);
    }

    /**
     * Work is queued on the control's executor instead of run inline; the task receives the
     * completer and finishes the future later.
     */
    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        switch (this.caseId) {
            case 0: {
                FocusMeteringControl control = (FocusMeteringControl) this.owner;
                FocusMeteringAction action = (FocusMeteringAction) this.captured;
                control.mExecutor.execute(new FocusTask(control, completer, action, 1));
                // The returned string is the resolver's description, which CallbackToFutureAdapter
                // uses to label the future.
                return "startFocusAndMetering";
            }
            default: {
                ZoomControl control = (ZoomControl) this.owner;
                ZoomState zoomState = (ZoomState) this.captured;
                control.mExecutor.execute(new ZoomTask(control, completer, zoomState, 1));
                return "setLinearZoom";
            }
        }
    }

    @Override
    public void invoke(Object object) {
        // Here owner holds the event time and captured holds the event argument; case 3 reports an
        // audio sink error, and every other case reports changed available commands.
        switch (this.caseId) {
            case 3: {
                AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) this.owner;
                ((AnalyticsListener) object).onAudioSinkError(eventTime, (Exception) this.captured);
                return;
            }
            default: {
                AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) this.owner;
                ((AnalyticsListener) object).onAvailableCommandsChanged(eventTime, (Player.Commands) this.captured);
                return;
            }
        }
    }
}
