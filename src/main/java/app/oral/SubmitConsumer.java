/*
 * Handles a successful submission of a recorded answer. accept first logs a finished-recording
 * analytics event built from the values captured at construction and the view model's public
 * switch. It then publishes the current question id on the shared timestamp subject of
 * AppNotificationManager. Last, it emits finish on the view model, so the two notifications go out
 * before finish.
 */
package app.oral;

import account.AppNotificationManager;
import account.UmengAnalytics;
import com.pelneto.yasibro.modules.practice.oral.models.OralTopicDetailQuestionBean;
import com.pelneto.yasibro.pri.net.AppApiContentBean;
import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;

public final class SubmitConsumer implements Consumer {

    public final String partName;

    public final String topicName;

    public final String questionName;

    public final int duration;

    public final OralPublishViewModel viewModel;

    public SubmitConsumer(String partName, String topicName, String questionName, int duration, OralPublishViewModel dallaRexReportViewModel) {
        this.partName = partName;
        this.topicName = topicName;
        this.questionName = questionName;
        this.duration = duration;
        this.viewModel = dallaRexReportViewModel;
    }

    @Override
    public final void accept(Object obj) throws JSONException {
        // Falls back to 0 when the view model has no question or the question has no id, so
        // listeners on the timestamp subject receive 0 in that case.
        long questionId = 0L;
        UmengAnalytics umengAnalytics = UmengAnalytics.INSTANCE;
        String partName = this.partName;
        String topicName = this.topicName;
        String questionName = this.questionName;
        int duration = this.duration;
        OralPublishViewModel dallaRexReportViewModel = this.viewModel;
        AppApiContentBean appApiContentBean = (AppApiContentBean) obj;
        Intrinsics.checkNotNullParameter(partName, "$partName");
        Intrinsics.checkNotNullParameter(dallaRexReportViewModel, "this$0");
        // The privacy argument is the negation of isPublic. isPublic must hold a value here, since
        // a null value throws before any notification or finish goes out. The last argument is a
        // fixed label for this submit path.
        UmengAnalytics.INSTANCE.reportFinishRecord(partName, topicName, questionName, duration, !dallaRexReportViewModel.isPublic.getValue().booleanValue(), Boolean.TRUE, "普通提交");
        AppNotificationManager appNotificationManager = AppNotificationManager.INSTANCE;
        PublishSubject<Long> timestampSubject = AppNotificationManager.timestampSubject;
        OralTopicDetailQuestionBean oralTopicDetailQuestionBean = dallaRexReportViewModel.question;
        if (oralTopicDetailQuestionBean != null) {
            Long oralQuestionId = oralTopicDetailQuestionBean.getOralQuestionId();
            if (oralQuestionId != null) {
                questionId = oralQuestionId;
            }
        }
        // Emits on a static subject, so each current subscriber to
        // AppNotificationManager.timestampSubject receives this id, e.g. 42 for question 42.
        timestampSubject.onNext(questionId);
        // finish always fires (the sheet closes); the response bean is never read.
        dallaRexReportViewModel.finish.onNext(Unit.INSTANCE);
    }
}
