/*
 * Completes a read-detail response with values captured at construction: subject id, question
 * type, subject id for logging and sub type. It then emits the bean on the view model's readDetail
 * stream and its passages question on passagesQuestion.
 */
package practice3;

import com.pelneto.yasibro.modules.practice.listen.models.PracticePaperQuestionType;
import com.pelneto.yasibro.modules.practice.read.models.ReadDetailBean;
import com.pelneto.yasibro.pri.net.AppApiContentBean;

import kotlin.jvm.internal.Intrinsics;

public final class ReadDetailConsumer implements io.reactivex.rxjava3.functions.Consumer {

    public final PracticePaperQuestionType type;

    public final String subjectIdForLog;

    public final long subjectId;

    public final int questionSubType;

    public final ReadDetailActivityViewModel viewModel;

    /**
     * All values are captured once, so every response handled by this consumer gets the same
     * subject, type and sub type.
     */
    public ReadDetailConsumer(long subjectId, PracticePaperQuestionType practicePaperQuestionType, String subjectIdForLog, int questionSubType, ReadDetailActivityViewModel readDetailActivityViewModel) {
        this.type = practicePaperQuestionType;
        this.subjectIdForLog = subjectIdForLog;
        this.subjectId = subjectId;
        this.questionSubType = questionSubType;
        this.viewModel = readDetailActivityViewModel;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Object obj) {
        PracticePaperQuestionType practicePaperQuestionType = this.type;
        String subjectIdForLog = this.subjectIdForLog;
        long subjectId = this.subjectId;
        int questionSubType = this.questionSubType;
        ReadDetailActivityViewModel viewModel = this.viewModel;
        AppApiContentBean bean = (AppApiContentBean) obj;
        Intrinsics.checkNotNullParameter(practicePaperQuestionType, "$type");
        Intrinsics.checkNotNullParameter(subjectIdForLog, "$subjectIdForLog");
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        ReadDetailBean readDetailBean = (ReadDetailBean) bean.getData();
        // With no payload nothing is emitted, so both streams keep their last values.
        if (readDetailBean != null) {
            readDetailBean.setSubjectId(subjectId);
            readDetailBean.setType(practicePaperQuestionType);
            readDetailBean.setSubjectIdForLog(subjectIdForLog);
            readDetailBean.setCustomQuestionSubType(questionSubType);
            // readDetail is emitted first, so its observers see the new bean before the passages
            // question changes.
            viewModel.readDetail.onNext(readDetailBean);
            String passagesQuestion = readDetailBean.getPassagesQuestion();
            // A null passages question is sent as an empty string, since RxJava 3 subjects reject
            // null.
            viewModel.passagesQuestion.onNext(passagesQuestion == null ? "" : passagesQuestion);
        }
    }
}
