/*
 * Turns a paper-question API response into tagged question sections for one of three view models,
 * chosen by the constructor's branch number. Branches 0 and 1 do the same thing for
 * PaperTopicListViewModel and SecretPaperViewModel. Every question gets its view model's question
 * and paper types, the topic, the sub-type, its section and its position in that section, and the
 * list goes to the sections subject. Any other branch serves ReadQuestionTypeViewModel. It first
 * publishes a practiced/total title and an accuracy subtitle, then tags questions without section
 * links and emits them to questionSections. Missing data gives zeros, a 0% subtitle and an empty
 * list instead of errors.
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

import io.reactivex.rxjava3.functions.Consumer;

import practice3.ReadQuestionTypeViewModel;

public final class PaperTopicResponseConsumer implements Consumer {
    public final int branch;
    /**
     * Cast per branch to a concrete view model type, so a branch number that does not match the
     * view model passed in throws ClassCastException.
     */
    public final Object owner;
    public final PaperTopicListBean topic;
    public final int questionSubType;

    public PaperTopicResponseConsumer(BaseViewModel baseViewModel, PaperTopicListBean paperTopicListBean, int questionSubType, int branch) {
        this.branch = branch;
        this.owner = baseViewModel;
        this.topic = paperTopicListBean;
        this.questionSubType = questionSubType;
    }

    @Override
    public final void accept(Object value) {
        // Every branch starts from this null default for the section list.
        Iterable iterable1 = null;
        switch (this.branch) {
            case 0: {
                PaperTopicListViewModel viewModel = (PaperTopicListViewModel) this.owner;
                PaperTopicListBean currentTopic = this.topic;
                int subType = this.questionSubType;
                AppApiContentBean response = (AppApiContentBean) value;
                PaperQuestionBean bean = (PaperQuestionBean) response.getData();
                Iterable iterable;
                if (bean != null) {
                    iterable1 = bean.getData();
                }

                // Falling back to an empty ArrayList keeps the subject from ever receiving null.
                if ((iterable = iterable1) == null) {
                    iterable = new ArrayList<Object>();
                }

                Iterator iterator = iterable.iterator();

                while (iterator.hasNext()) {
                    PaperQuestionSectionBean next = (PaperQuestionSectionBean) iterator.next();
                    // Reset for each section, so a question's position counts only within its
                    // section. Three sections of 2 questions each give 0, 1 three times.
                    int index = 0;
                    next.setCustomTopic(currentTopic);
                    Iterable infos = next.getInfos();
                    // A section with no question list keeps its topic tag and is otherwise
                    // skipped.
                    if (infos == null) {
                        continue;
                    }

                    for (Iterator iterator2 = infos.iterator(); iterator2.hasNext(); ++index) {
                        Object info = iterator2.next();
                        // Kotlin's indexed-loop guard: index only goes negative after overflowing,
                        // and then this throws instead of tagging a negative position.
                        if (index < 0) {
                            kotlin.collections.CollectionsKt.throwIndexOverflow();
                        }

                        PaperQuestionInfoBean next2 = (PaperQuestionInfoBean) info;
                        next2.setCustomQuestionType(viewModel.questionType);
                        next2.setCustomPracticePaperType(viewModel.paperType);
                        next2.setCustomTopic(currentTopic);
                        next2.setCustomQuestionSubType(subType);
                        // Each question keeps a reference to its own section and to its position
                        // there.
                        next2.setCustomIntensivePaperQuestionBean(next);
                        next2.setCustomIntensivePosition(index);
                    }
                }

                ((io.reactivex.rxjava3.subjects.BehaviorSubject) viewModel.sections).onNext(iterable);
                break;
            }
            case 1: {
                // Same steps as branch 0, with question and paper types read from the
                // SecretPaperViewModel. A change to one of the two loops is not carried into the
                // other.
                SecretPaperViewModel viewModel = (SecretPaperViewModel) this.owner;
                PaperTopicListBean currentTopic = this.topic;
                int subType = this.questionSubType;
                AppApiContentBean response = (AppApiContentBean) value;
                PaperQuestionBean bean = (PaperQuestionBean) response.getData();
                Iterable iterable;
                if (bean != null) {
                    iterable1 = bean.getData();
                }

                if ((iterable = iterable1) == null) {
                    iterable = new ArrayList<Object>();
                }

                Iterator iterator = iterable.iterator();

                while (iterator.hasNext()) {
                    PaperQuestionSectionBean next = (PaperQuestionSectionBean) iterator.next();
                    // Same per-section reset as branch 0.
                    int index = 0;
                    next.setCustomTopic(currentTopic);
                    Iterable infos = next.getInfos();
                    if (infos == null) {
                        continue;
                    }

                    for (Iterator iterator2 = infos.iterator(); iterator2.hasNext(); ++index) {
                        Object info = iterator2.next();
                        if (index < 0) {
                            kotlin.collections.CollectionsKt.throwIndexOverflow();
                        }

                        PaperQuestionInfoBean next2 = (PaperQuestionInfoBean) info;
                        next2.setCustomQuestionType(viewModel.questionType);
                        next2.setCustomPracticePaperType(viewModel.paperType);
                        next2.setCustomTopic(currentTopic);
                        next2.setCustomQuestionSubType(subType);
                        next2.setCustomIntensivePaperQuestionBean(next);
                        next2.setCustomIntensivePosition(index);
                    }
                }

                ((io.reactivex.rxjava3.subjects.BehaviorSubject) viewModel.sections).onNext(iterable);
                break;
            }
            default: {
                // Any branch number above 1 lands here. The statistics are published before the
                // sections.
                ReadQuestionTypeViewModel viewModel = (ReadQuestionTypeViewModel) this.owner;
                PaperTopicListBean currentTopic = this.topic;
                int subType = this.questionSubType;
                AppApiContentBean response = (AppApiContentBean) value;
                // titleText is the subject for the practiced/total string published below.
                io.reactivex.rxjava3.subjects.BehaviorSubject titleText = viewModel.titleText;
                PaperQuestionBean paperQuestionBean = (PaperQuestionBean) response.getData();
                // Stays 0 unless the body carries a total.
                int total = 0;
                int practiced;
                if (paperQuestionBean != null) {
                    // A body without a practiced count counts as 0.
                    Integer practicedTotal = paperQuestionBean.getPracticedTotal();
                    practiced = practicedTotal != null ? practicedTotal : 0;
                } else {
                    practiced = 0;
                }

                // getData is called again for each statistic, and each call has its own null
                // check.
                PaperQuestionBean paperQuestionBean2 = (PaperQuestionBean) response.getData();
                if (paperQuestionBean2 != null) {
                    Integer totalValue = paperQuestionBean2.getTotal();
                    total = totalValue != null ? totalValue : 0;
                }

                // A practiced count of 12 and a total of 40 give the title 12/40. A missing body
                // gives 0/0.
                titleText.onNext(practiced + "/" + total);
                PaperQuestionBean paperQuestionBean3 = (PaperQuestionBean) response.getData();
                // A missing body or a missing accuracy both become 0.0.
                float accuracy;
                if (paperQuestionBean3 != null) {
                    Float accuracyValue = paperQuestionBean3.getAccuracy();
                    accuracy = accuracyValue != null ? accuracyValue : 0.0F;
                } else {
                    accuracy = 0.0F;
                }

                // Zero is shown as the literal 0%. Any other value goes through Java
                // float-to-string, so 85 shows as 85.0% and 72.5 as 72.5%.
                if (accuracy == 0.0F) {
                    viewModel.subtitleText.onNext("0%");
                } else {
                    viewModel.subtitleText.onNext(accuracy + "%");
                }

                Iterable iterable;
                // Sections are read after the title and subtitle have already been emitted.
                PaperQuestionBean bean3 = (PaperQuestionBean) response.getData();
                if (bean3 != null) {
                    iterable1 = bean3.getData();
                }

                if ((iterable = iterable1) == null) {
                    iterable = new ArrayList<Object>();
                }

                Iterator iterator = iterable.iterator();

                // Unlike branches 0 and 1, questions here get no section link and no position.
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

                ((io.reactivex.rxjava3.subjects.BehaviorSubject) viewModel.questionSections).onNext(iterable);
                break;
            }
        }

    }
}
