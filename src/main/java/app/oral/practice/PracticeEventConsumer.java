/*
 * Handles several unrelated stream events, picked by the kind fixed at construction. Five shared
 * instances cover kinds 0 to 4, and the class keeps no state beyond kind. Kinds 0 to 2 take a
 * Disposable and push true into NetworkStateHolder.networkRefreshSubject. Kind 3 publishes a count
 * from an API response to RedPointManager.unreadCount. Any other kind reads an oral practice
 * record detail and, when its part resolves to an ExamPartType, passes an OralDetailRoute to
 * UserSession.requireLogin.
 */
package app.oral.practice;

import com.pelneto.yasibro.modules.exam_circle.memory.models.ExamPartType;
import com.pelneto.yasibro.modules.practice.oral.models.OralPracticeRecordDetailBean;
import com.pelneto.yasibro.pri.net.AppApiContentBean;

import account.NetworkStateHolder;
import account.RedPointManager;
import account.UserSession;
import app.navigation.OralDetailRoute;

public final class PracticeEventConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final int kind;

    public PracticeEventConsumer(int kind) {
        this.kind = kind;
    }

    /**
     * Despite their different names, the first three instances do the same thing: each emits true
     * on the network refresh subject.
     */
    public static final PracticeEventConsumer refreshSignal = new PracticeEventConsumer(0);
    public static final PracticeEventConsumer resumeSignal = new PracticeEventConsumer(1);
    public static final PracticeEventConsumer finishSignal = new PracticeEventConsumer(2);
    public static final PracticeEventConsumer scoreUpdate = new PracticeEventConsumer(3);
    public static final PracticeEventConsumer recordDetailUpdate = new PracticeEventConsumer(4);

    @Override
    public final void accept(Object obj) {
        String oralTopicId;
        String oralQuestionId;
        switch (this.kind) {
            case 0:
                // The Disposable is only cast, so a non-Disposable value throws ClassCastException
                // before the refresh signal is sent.
                io.reactivex.rxjava3.disposables.Disposable disposable = (io.reactivex.rxjava3.disposables.Disposable) obj;
                NetworkStateHolder networkStateHolder = NetworkStateHolder.INSTANCE;
                NetworkStateHolder.networkRefreshSubject.onNext(true);
                return;
            case 1:
                io.reactivex.rxjava3.disposables.Disposable disposable2 = (io.reactivex.rxjava3.disposables.Disposable) obj;
                NetworkStateHolder networkStateHolder2 = NetworkStateHolder.INSTANCE;
                NetworkStateHolder.networkRefreshSubject.onNext(true);
                return;
            case 2:
                io.reactivex.rxjava3.disposables.Disposable disposable3 = (io.reactivex.rxjava3.disposables.Disposable) obj;
                NetworkStateHolder networkStateHolder3 = NetworkStateHolder.INSTANCE;
                NetworkStateHolder.networkRefreshSubject.onNext(true);
                return;
            case 3:
                AppApiContentBean wrapper = (AppApiContentBean) obj;
                RedPointManager redPointManager = RedPointManager.INSTANCE;
                // A missing count is treated as 0.
                Integer data = (Integer) wrapper.getData();
                if (data == null) {
                    data = 0;
                }
                // Counts above 99 are capped at 99, so 150 publishes 99 and 42 publishes 42.
                if (data != null && data.intValue() > 99) {
                    RedPointManager.unreadCount.onNext(99);
                    return;
                } else {
                    RedPointManager.unreadCount.onNext(data);
                    return;
                }
            default:
                AppApiContentBean wrapper2 = (AppApiContentBean) obj;
                // The response data is read and null-checked separately for each field, so a
                // missing detail gives default values rather than an exception.
                OralPracticeRecordDetailBean oralPracticeRecordDetailBean = (OralPracticeRecordDetailBean) wrapper2.getData();
                String topicId = "";
                // Without a detail or a topic id, the route carries an empty topic id.
                if (oralPracticeRecordDetailBean != null && (oralTopicId = oralPracticeRecordDetailBean.getOralTopicId()) != null) {
                    topicId = oralTopicId;
                }
                ExamPartType.Companion factory = ExamPartType.Companion;
                OralPracticeRecordDetailBean oralPracticeRecordDetailBean2 = (OralPracticeRecordDetailBean) wrapper2.getData();
                // fromValue receives null when the detail is missing.
                ExamPartType value = factory.fromValue(oralPracticeRecordDetailBean2 == null ? null : oralPracticeRecordDetailBean2.getPart());
                OralPracticeRecordDetailBean oralPracticeRecordDetailBean3 = (OralPracticeRecordDetailBean) wrapper2.getData();
                // A missing question id, or one that toLongOrNull returns null for, leaves the
                // question id at 0.
                long questionId = 0;
                if (oralPracticeRecordDetailBean3 != null && (oralQuestionId = oralPracticeRecordDetailBean3.getOralQuestionId()) != null) {
                    // For example, "42" parses to 42.
                    Long parsedQuestionId = kotlin.text.StringsKt.toLongOrNull(oralQuestionId);
                    if (parsedQuestionId != null) {
                        questionId = parsedQuestionId.longValue();
                    }
                }
                // When the part resolves to no ExamPartType, nothing is routed and the event is
                // dropped.
                if (value != null) {
                    // The route bundles topic id, part and question id, and is handed to
                    // requireLogin rather than opened directly.
                    UserSession.INSTANCE.requireLogin(new OralDetailRoute(topicId, value, questionId));
                    return;
                }
                return;
        }
    }
}
