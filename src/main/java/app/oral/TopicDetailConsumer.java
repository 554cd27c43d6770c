/*
 * Applies a loaded topic detail to OralTopicDetailViewModel. accept stores the response data as
 * topicDetail and pushes its collected flag to collectState and to the question adapter's collect
 * view model. It then subscribes to that adapter's data stream and builds the question list. Each
 * question is labeled with its part and position, the list is published, and the starting question
 * is picked. The constructor captures the exam part, the topic id and the question id to open,
 * where 0 means no particular question. Each call subscribes again and adds that subscription to
 * the view model's compositeDisposable.
 */
package app.oral;

import app.collect.CollectViewModel;
import com.pelneto.yasibro.modules.component.collect.CollectType;
import com.pelneto.yasibro.modules.exam_circle.memory.models.ExamPartType;
import com.pelneto.yasibro.modules.practice.oral.models.OralTopicDetailBean;
import com.pelneto.yasibro.modules.practice.oral.models.OralTopicDetailQuestionBean;
import com.pelneto.yasibro.pri.net.AppApiContentBean;
import io.reactivex.rxjava3.functions.Consumer;
import app.dispatch2.CallbackDispatcher;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

public final class TopicDetailConsumer implements Consumer {

    public final OralTopicDetailViewModel viewModel;
    public final ExamPartType part;
    public final String oralTopicId;
    public final long oralQuestionId;

    public TopicDetailConsumer(OralTopicDetailViewModel oralTopicDetailViewModel, ExamPartType examPartType, String oralTopicId, long oralQuestionId) {
        this.viewModel = oralTopicDetailViewModel;
        this.part = examPartType;
        this.oralTopicId = oralTopicId;
        this.oralQuestionId = oralQuestionId;
    }

    @Override
    public final void accept(Object obj) {
        OralTopicDetailViewModel viewModel = this.viewModel;
        ExamPartType part = this.part;
        String oralTopicId = this.oralTopicId;
        long oralQuestionId = this.oralQuestionId;
        AppApiContentBean bean = (AppApiContentBean) obj;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Intrinsics.checkNotNullParameter(part, "$part");
        Intrinsics.checkNotNullParameter(oralTopicId, "$oralTopicId");
        viewModel.topicDetail = (OralTopicDetailBean) bean.getData();
        io.reactivex.rxjava3.subjects.BehaviorSubject<Boolean> collectState = viewModel.collectState;
        OralTopicDetailBean data = (OralTopicDetailBean) bean.getData();
        Boolean ifCollect;
        boolean collected;
        // A missing body or a missing ifCollect flag counts as not collected, so collectState gets
        // false rather than null.
        if (data != null && (ifCollect = data.getIfCollect()) != null) {
            collected = ifCollect;
        } else {
            collected = false;
        }
        collectState.onNext(collected);
        // Any part other than part1 maps to the shared part23 collect type.
        CollectType type = part == ExamPartType.part1 ? CollectType.part1 : CollectType.part23;
        CollectViewModel collectVM = viewModel.getQuestionAdapter();
        OralTopicDetailBean topicDetail = viewModel.topicDetail;
        Boolean ifCollect1;
        boolean collected1;
        // Reads the same flag again from the stored topicDetail, with the same false default, to
        // seed the collect view model for this topic id.
        if (topicDetail != null && (ifCollect1 = topicDetail.getIfCollect()) != null) {
            collected1 = ifCollect1;
        } else {
            collected1 = false;
        }
        collectVM.setCollect(type, oralTopicId, collected1, 0, null);
        io.reactivex.rxjava3.disposables.Disposable disposable = viewModel.getQuestionAdapter().getData().subscribe(new CallbackDispatcher(viewModel, 5));
        Intrinsics.checkNotNullExpressionValue(disposable, "collectVM.data.subscribe\u2026t.isCollect\n            }");
        // The subscription is tracked in compositeDisposable so it is disposed with that
        // container; the check below throws if the view model has none.
        io.reactivex.rxjava3.disposables.CompositeDisposable compositeDisposable = viewModel.compositeDisposable;
        Intrinsics.checkNotNull(compositeDisposable, "compositeDisposable");
        compositeDisposable.add(disposable);
        OralTopicDetailBean data1 = (OralTopicDetailBean) bean.getData();
        ArrayList list;
        if (data1 == null) {
            list = null;
        } else {
            list = data1.getOralQuestionDetailVOList();
        }
        // A missing body or list becomes an empty list, so the steps below run with size 0: no
        // title is set, nothing is labeled, and an empty list is published.
        if (list == null) {
            list = new ArrayList<>();
        }
        // The topic title comes from the first question only; a null name is published as an empty
        // string.
        if (list.size() > 0) {
            io.reactivex.rxjava3.subjects.BehaviorSubject<String> topicName = viewModel.getTopicTitle();
            String oralTopicName = ((OralTopicDetailQuestionBean) list.get(0)).getOralTopicName();
            topicName.onNext(oralTopicName == null ? "" : oralTopicName);
        }
        // Label each question with its part and its position in the list
        Iterator iterator = list.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            Object item = iterator.next();
            int number = index + 1;
            // Guards against the index counter overflowing past Integer.MAX_VALUE before it is
            // used as a position.
            if (index < 0) {
                kotlin.collections.CollectionsKt.throwIndexOverflow();
                throw null;
            }
            OralTopicDetailQuestionBean question = (OralTopicDetailQuestionBean) item;
            Integer oralPart = question.getOralPart();
            // Example: a question with oralPart 2 at index 1 of a 3-item list gets "P2 Question
            // 2/3". A part that is null or outside 1 to 3 gets no prefix, giving " Question 2/3"
            // with a leading space.
            question.setQuestionPosition((oralPart == null || oralPart.intValue() != 1
                    ? oralPart == null || oralPart.intValue() != 2
                    ? oralPart == null || oralPart.intValue() != 3 ? "" : "P3" : "P2" : "P1") + " Question " + number + "/"
                    + list.size());
            index = number;
        }
        viewModel.getQuestionList().onNext(list);
        // Start at the question with the requested id, or at the first one
        if (oralQuestionId == 0L) {
            viewModel.setIndex(0);
        } else {
            Iterator iterator1 = list.iterator();
            int found = 0;
            int position = 0;
            // The scan does not stop at a match, so if two questions share the id the later
            // position wins, and setIndex and selectedTab are set for each match.
            while (iterator1.hasNext()) {
                Object item = iterator1.next();
                int next = position + 1;
                if (position < 0) {
                    kotlin.collections.CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                Long questionId = ((OralTopicDetailQuestionBean) item).getOralQuestionId();
                if (questionId != null && questionId.longValue() == oralQuestionId) {
                    viewModel.setIndex(position);
                    viewModel.getSelectedTab().onNext(position);
                    found = 1;
                }
                position = next;
            }
            // With no match the index falls back to 0, but selectedTab is not updated.
            if (found == 0) {
                viewModel.setIndex(0);
            }
        }
    }
}
