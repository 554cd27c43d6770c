/*
 * Turns a listening-paper API response into view-model state. It publishes a practiced/total title
 * and an accuracy subtitle. It then tags every section and every question in the response with the
 * topic, the sub-type, and the view model's question and paper types, and publishes the section
 * list. The constructor captures the view model, topic and sub-type, and accept runs once per
 * response. Subscribers receive values in the order title, subtitle, sections.
 */
package app.practice.listen;

import com.pelneto.yasibro.modules.practice.listen.models.PaperQuestionBean;
import com.pelneto.yasibro.modules.practice.listen.models.PaperQuestionInfoBean;
import com.pelneto.yasibro.modules.practice.listen.models.PaperQuestionSectionBean;
import com.pelneto.yasibro.modules.practice.listen.models.PaperTopicListBean;
import com.pelneto.yasibro.pri.net.AppApiContentBean;

import java.util.ArrayList;

public final class PaperTopicResultConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final ListenPaperViewModel viewModel;
    public final PaperTopicListBean topic;
    public final int questionSubType;

    public PaperTopicResultConsumer(ListenPaperViewModel viewModel, PaperTopicListBean topic, int questionSubType) {
        this.viewModel = viewModel;
        this.topic = topic;
        this.questionSubType = questionSubType;
    }

    @Override
    public final void accept(Object obj) {
        String accuracyText;
        ListenPaperViewModel listenPaperViewModel = this.viewModel;
        PaperTopicListBean paperTopicListBean = this.topic;
        int subType = this.questionSubType;
        AppApiContentBean appApiContentBean = (AppApiContentBean) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listenPaperViewModel, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paperTopicListBean, "$topic");
        io.reactivex.rxjava3.subjects.BehaviorSubject titleSubject = listenPaperViewModel.getTitle();
        PaperQuestionBean paperQuestionBean = (PaperQuestionBean) appApiContentBean.getData();
        Integer practicedTotal;
        // A missing payload or count reads as 0, so an empty response still yields a title such as
        // "0/0". With 12 practiced of 40 the title is "12/40".
        int practiced = (paperQuestionBean == null || (practicedTotal = paperQuestionBean.getPracticedTotal()) == null) ? 0 : practicedTotal;
        PaperQuestionBean paperQuestionBean2 = (PaperQuestionBean) appApiContentBean.getData();
        Integer total;
        int totalCount = (paperQuestionBean2 == null || (total = paperQuestionBean2.getTotal()) == null) ? 0 : total;
        titleSubject.onNext(practiced + "/" + totalCount);
        PaperQuestionBean paperQuestionBean3 = (PaperQuestionBean) appApiContentBean.getData();
        Float accuracy;
        float accuracyValue = (paperQuestionBean3 == null || (accuracy = paperQuestionBean3.getAccuracy()) == null) ? 0.0f : accuracy;
        // Zero gets its own text because concatenating 0.0f would give "0.0%". Any other value
        // keeps Java's float form, so 85.5f becomes "85.5%".
        if (accuracyValue == 0.0f) {
            accuracyText = "0%";
        } else {
            accuracyText = accuracyValue + "%";
        }
        listenPaperViewModel.getSubtitle().onNext(accuracyText);
        PaperQuestionBean paperQuestionBean4 = (PaperQuestionBean) appApiContentBean.getData();
        Iterable sections = paperQuestionBean4 == null ? null : paperQuestionBean4.getData();
        // With no sections an empty list is used, so the loop is skipped and subscribers still
        // receive an empty list rather than null.
        if (sections == null) {
            sections = new ArrayList();
        }
        for (PaperQuestionSectionBean paperQuestionSectionBean : (Iterable<PaperQuestionSectionBean>) sections) {
            paperQuestionSectionBean.setCustomTopic(paperTopicListBean);
            Iterable infos = paperQuestionSectionBean.getInfos();
            if (infos != null) {
                // Position restarts at 0 for each section, so it is the question's index within
                // its own section, not across the whole paper.
                int position = 0;
                for (Object obj2 : infos) {
                    int nextPosition = position + 1;
                    // This is reached only if the counter wraps past Integer.MAX_VALUE; it stops
                    // with an index-overflow error instead of storing a negative position.
                    if (position < 0) {
                        kotlin.collections.CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    PaperQuestionInfoBean paperQuestionInfoBean = (PaperQuestionInfoBean) obj2;
                    paperQuestionInfoBean.setCustomQuestionType(listenPaperViewModel.questionType);
                    paperQuestionInfoBean.setCustomPracticePaperType(listenPaperViewModel.paperType);
                    paperQuestionInfoBean.setCustomTopic(paperTopicListBean);
                    paperQuestionInfoBean.setCustomQuestionSubType(subType);
                    paperQuestionInfoBean.setCustomIntensivePaperQuestionBean(paperQuestionSectionBean);
                    paperQuestionInfoBean.setCustomIntensivePosition(position);
                    position = nextPosition;
                }
            }
        }
        ((io.reactivex.rxjava3.subjects.BehaviorSubject) listenPaperViewModel.sections).onNext(sections);
    }
}
