/*
 * Handles an API response that holds the question sections of a practice paper. It tags every
 * section, and each of its question infos, with the topic, question type, paper type and sub type.
 * It then publishes the list on the view model's questionSections BehaviorSubject, which keeps the
 * latest list for later subscribers. The two kinds run the same steps, one through getters and one
 * through fields.
 */
package practice3;

import com.pelneto.yasibro.modules.practice.listen.models.PaperQuestionBean;
import com.pelneto.yasibro.modules.practice.listen.models.PaperQuestionInfoBean;
import com.pelneto.yasibro.modules.practice.listen.models.PaperQuestionSectionBean;
import com.pelneto.yasibro.modules.practice.listen.models.PaperTopicListBean;
import com.pelneto.yasibro.pri.net.AppApiContentBean;

import java.util.ArrayList;
import java.util.Iterator;

import ui.base.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class PaperQuestionConsumer implements io.reactivex.rxjava3.functions.Consumer {

    // Selects the view model type: 0 is ReadPaperViewModel, otherwise ReadTopicViewModel
    public final int kind;

    /**
     * This is held as Object and cast in accept; if the kind does not match the view model's type,
     * the first value throws ClassCastException.
     */
    public final Object viewModel;

    /**
     * This is set on every section and every info of each response.
     */
    public final PaperTopicListBean topic;

    /**
     * This is copied onto each info as its custom sub type.
     */
    public final int questionSubType;

    public PaperQuestionConsumer(BaseViewModel baseViewModel, PaperTopicListBean paperTopicListBean, int questionSubType, int kind) {
        this.kind = kind;
        this.viewModel = baseViewModel;
        this.topic = paperTopicListBean;
        this.questionSubType = questionSubType;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0: {
                ReadPaperViewModel viewModel = (ReadPaperViewModel) this.viewModel;
                PaperTopicListBean topic = this.topic;
                int questionSubType = this.questionSubType;
                AppApiContentBean bean = (AppApiContentBean) obj;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                Intrinsics.checkNotNullParameter(topic, "$topic");
                Iterable<PaperQuestionSectionBean> sections = null;
                PaperQuestionBean paperQuestionBean = (PaperQuestionBean) bean.getData();
                if (paperQuestionBean != null) {
                    sections = paperQuestionBean.getData();
                }
                // A missing payload or section list becomes an empty list, so subscribers still
                // get a value that replaces the old sections, and the subject never receives null,
                // which RxJava 3 rejects with NullPointerException.
                if (sections == null) {
                    sections = new ArrayList<>();
                }
                // Sections and infos are changed in place and the same objects are emitted; e.g. a
                // response with 2 sections of 3 infos each gets 2 section updates and 6 info
                // updates.
                for (PaperQuestionSectionBean paperQuestionSectionBean : sections) {
                    paperQuestionSectionBean.setCustomTopic(topic);
                    Iterable infos = paperQuestionSectionBean.getInfos();
                    // A section without infos still gets its topic.
                    if (infos != null) {
                        Iterator infoIterator = infos.iterator();
                        while (infoIterator.hasNext()) {
                            PaperQuestionInfoBean paperQuestionInfoBean = (PaperQuestionInfoBean) infoIterator.next();
                            // Question type and paper type are read from the view model as each
                            // info is tagged, so they reflect its values when the response
                            // arrives.
                            paperQuestionInfoBean.setCustomQuestionType(viewModel.getQuestionType());
                            paperQuestionInfoBean.setCustomPracticePaperType(viewModel.getPaperType());
                            paperQuestionInfoBean.setCustomTopic(topic);
                            paperQuestionInfoBean.setCustomQuestionSubType(questionSubType);
                        }
                    }
                }
                ((io.reactivex.rxjava3.subjects.BehaviorSubject) viewModel.getQuestionSections()).onNext(sections);
                return;
            }
            default: {
                // These are the same steps as kind 0, but they read ReadTopicViewModel's fields
                // directly instead of calling getters.
                ReadTopicViewModel viewModel = (ReadTopicViewModel) this.viewModel;
                PaperTopicListBean topic = this.topic;
                int questionSubType = this.questionSubType;
                AppApiContentBean bean = (AppApiContentBean) obj;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                Intrinsics.checkNotNullParameter(topic, "$topic");
                Iterable<PaperQuestionSectionBean> sections = null;
                PaperQuestionBean paperQuestionBean = (PaperQuestionBean) bean.getData();
                if (paperQuestionBean != null) {
                    sections = paperQuestionBean.getData();
                }
                if (sections == null) {
                    sections = new ArrayList<>();
                }
                for (PaperQuestionSectionBean paperQuestionSectionBean : sections) {
                    paperQuestionSectionBean.setCustomTopic(topic);
                    Iterable infos = paperQuestionSectionBean.getInfos();
                    if (infos != null) {
                        Iterator infoIterator = infos.iterator();
                        while (infoIterator.hasNext()) {
                            PaperQuestionInfoBean paperQuestionInfoBean = (PaperQuestionInfoBean) infoIterator.next();
                            paperQuestionInfoBean.setCustomQuestionType(viewModel.questionType);
                            paperQuestionInfoBean.setCustomPracticePaperType(viewModel.paperType);
                            paperQuestionInfoBean.setCustomTopic(topic);
                            paperQuestionInfoBean.setCustomQuestionSubType(questionSubType);
                        }
                    }
                }
                ((io.reactivex.rxjava3.subjects.BehaviorSubject) viewModel.questionSections).onNext(sections);
                return;
            }
        }
    }
}
