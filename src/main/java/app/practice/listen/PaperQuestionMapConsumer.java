/*
 * Takes a paper-question API response, tags each question section and each question in it with
 * context, and pushes the section list into a BehaviorSubject. The context comes from the owning
 * view model, the constructor's topic and its sub-type. Branch 0 serves a PaperListViewModel and
 * also records each question's section and its position in that section. Any other branch serves a
 * ListenPaperViewModel and sets only the shared fields. A missing response body or missing data
 * becomes an empty list, so the subject still receives an emission.
 */
package app.practice.listen;

import com.pelneto.yasibro.modules.practice.listen.models.PaperQuestionBean;
import com.pelneto.yasibro.modules.practice.listen.models.PaperQuestionInfoBean;
import com.pelneto.yasibro.modules.practice.listen.models.PaperQuestionSectionBean;
import com.pelneto.yasibro.modules.practice.listen.models.PaperTopicListBean;
import com.pelneto.yasibro.pri.net.AppApiContentBean;

import java.util.ArrayList;
import java.util.Iterator;

import ui.base.BaseViewModel;

import practice.listen.ListenPaperViewModel;

import io.reactivex.rxjava3.functions.Consumer;

public final class PaperQuestionMapConsumer implements Consumer {
    public final int branch;
    /**
     * Held as Object and cast per branch, so the branch number must match the view model's real
     * type or accept throws ClassCastException.
     */
    public final Object owner;
    public final PaperTopicListBean topic;
    public final int questionSubType;

    public PaperQuestionMapConsumer(BaseViewModel baseViewModel, PaperTopicListBean paperTopicListBean, int questionSubType, int branch) {
        this.branch = branch;
        this.owner = baseViewModel;
        this.topic = paperTopicListBean;
        this.questionSubType = questionSubType;
    }

    @Override
    public final void accept(Object value) {
        // Both branches start from this null default for the section list.
        Iterable iterable1 = null;
        switch (this.branch) {
            case 0: {
                PaperListViewModel viewModel = (PaperListViewModel) this.owner;
                PaperTopicListBean currentTopic = this.topic;
                int subType = this.questionSubType;
                AppApiContentBean response = (AppApiContentBean) value;
                PaperQuestionBean bean1 = (PaperQuestionBean) response.getData();
                Iterable iterable;
                if (bean1 != null) {
                    iterable1 = bean1.getData();
                }

                // The empty-ArrayList fallback means the subject never receives null from this
                // consumer.
                if ((iterable = iterable1) == null) {
                    iterable = new ArrayList<Object>();
                }

                Iterator iterator = iterable.iterator();

                while (iterator.hasNext()) {
                    PaperQuestionSectionBean next = (PaperQuestionSectionBean) iterator.next();
                    // Reset for each section, so positions count from 0 inside each section, not
                    // across the paper. Sections of 3 and 2 questions give positions 0, 1, 2 and
                    // then 0, 1.
                    int index = 0;
                    next.setCustomTopic(currentTopic);
                    Iterable infos = next.getInfos();
                    // A section without a question list keeps its topic tag but gets no question
                    // tagging.
                    if (infos == null) {
                        continue;
                    }

                    for (Iterator iterator2 = infos.iterator(); iterator2.hasNext(); ++index) {
                        Object info = iterator2.next();
                        // Kotlin's indexed-loop guard: index only becomes negative after wrapping
                        // past Integer.MAX_VALUE, and then this throws instead of storing a
                        // negative position.
                        if (index < 0) {
                            kotlin.collections.CollectionsKt.throwIndexOverflow();
                        }

                        PaperQuestionInfoBean next2 = (PaperQuestionInfoBean) info;
                        // Question type and paper type are read from the view model at the moment
                        // the response arrives.
                        next2.setCustomQuestionType(viewModel.questionType);
                        next2.setCustomPracticePaperType(viewModel.paperType);
                        next2.setCustomTopic(currentTopic);
                        next2.setCustomQuestionSubType(subType);
                        // Links each question back to its own section and to its position there,
                        // which only this branch records.
                        next2.setCustomIntensivePaperQuestionBean(next);
                        next2.setCustomIntensivePosition(index);
                    }
                }

                ((io.reactivex.rxjava3.subjects.BehaviorSubject) viewModel.questionSections).onNext(iterable);
                break;
            }
            default: {
                // Same tagging as branch 0 without the section link or position. Afterwards the
                // tagged list, or the empty fallback, is emitted to the view model's sections
                // subject instead of questionSections.
                ListenPaperViewModel viewModel = (ListenPaperViewModel) this.owner;
                PaperTopicListBean currentTopic = this.topic;
                int subType = this.questionSubType;
                AppApiContentBean response = (AppApiContentBean) value;
                PaperQuestionBean bean2 = (PaperQuestionBean) response.getData();
                Iterable iterable;
                if (bean2 != null) {
                    iterable1 = bean2.getData();
                }

                if ((iterable = iterable1) == null) {
                    iterable = new ArrayList<Object>();
                }

                Iterator iterator = iterable.iterator();

                // Sections are changed in place, so the emitted list holds the same objects that
                // came in the response.
                while (iterator.hasNext()) {
                    PaperQuestionSectionBean next = (PaperQuestionSectionBean) iterator.next();
                    next.setCustomTopic(currentTopic);
                    Iterable infos = next.getInfos();
                    if (infos == null) {
                        continue;
                    }
                    Iterator iterator2 = infos.iterator();

                    while (iterator2.hasNext()) {
                        PaperQuestionInfoBean next2 = (PaperQuestionInfoBean) iterator2.next();
                        next2.setCustomQuestionType(viewModel.questionType);
                        next2.setCustomPracticePaperType(viewModel.paperType);
                        next2.setCustomTopic(currentTopic);
                        next2.setCustomQuestionSubType(subType);
                    }
                }

                ((io.reactivex.rxjava3.subjects.BehaviorSubject) viewModel.sections).onNext(iterable);
                break;
            }
        }

    }
}
