/*
 * Mirrors the Part 2/3 consumer for OralTopicPart1ListViewModel. Kind 0 answers a catalog emission
 * by calling loadOralAnswers. Other kinds merge a page of topics into the view model. The view
 * model's page field and topics subject are mutated here directly, so this consumer and the view
 * model share that paging state.
 */
package app.oral.practice;

import com.pelneto.yasibro.modules.practice.oral.models.OralTopCatalog;
import com.pelneto.yasibro.modules.vip_right.oral_answer.models.DraleTiaVipTopicBean;
import com.pelneto.yasibro.pri.net.AppApiContentBean;
import com.pelneto.yasibro.pri.net.AppApiListBean;

import java.util.ArrayList;
import java.util.Collection;

public final class OralTopicRefreshConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final int kind;
    public final OralTopicPart1ListViewModel owner;

    public OralTopicRefreshConsumer(OralTopicPart1ListViewModel oralTopicPart1ListViewModel, int kind) {
        this.kind = kind;
        this.owner = oralTopicPart1ListViewModel;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                OralTopicPart1ListViewModel oralTopicPart1ListViewModel = this.owner;
                OralTopCatalog oralTopCatalog = (OralTopCatalog) obj;
                oralTopicPart1ListViewModel.loadOralAnswers();
                return;
            default:
                OralTopicPart1ListViewModel oralTopicPart1ListViewModel2 = this.owner;
                AppApiListBean appApiListBean = (AppApiListBean) ((AppApiContentBean) obj).getData();
                // A null data object and a null list both fall back to a fresh empty list.
                ArrayList list = appApiListBean == null ? null : appApiListBean.getList();
                if (list == null) {
                    list = new ArrayList();
                }
                // Only a non-empty page bumps the page number, so an empty response leaves the
                // next request on the same page.
                if (list.size() > 0) {
                    oralTopicPart1ListViewModel2.page++;
                    io.reactivex.rxjava3.subjects.BehaviorSubject<ArrayList<DraleTiaVipTopicBean>> behaviorSubject = oralTopicPart1ListViewModel2.topics;
                    Object current = behaviorSubject.getValue();
                    // Subscribers of topics get the old items plus the new page as one new list.
                    // For example, 5 held and 5 received give 10 items.
                    behaviorSubject.onNext((ArrayList) kotlin.collections.CollectionsKt.plus((Collection) current, list));
                    return;
                }
                return;
        }
    }
}
