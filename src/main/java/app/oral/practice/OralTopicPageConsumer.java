/*
 * Reacts to streams on behalf of OralTopicPart23ListViewModel. Kind 0 treats an emitted catalog as
 * the cue to call loadOralAnswers on the view model. Any other kind takes one page of API results
 * and appends it to the view model's topics subject, moving its page counter forward. The page
 * count and the topic list therefore change together.
 */
package app.oral.practice;

import com.pelneto.yasibro.modules.practice.oral.models.OralTopCatalog;
import com.pelneto.yasibro.modules.vip_right.oral_answer.models.DraleTiaVipTopicBean;
import com.pelneto.yasibro.pri.net.AppApiContentBean;
import com.pelneto.yasibro.pri.net.AppApiListBean;

import java.util.ArrayList;
import java.util.Collection;

public final class OralTopicPageConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final int kind;
    public final OralTopicPart23ListViewModel owner;

    public OralTopicPageConsumer(OralTopicPart23ListViewModel oralTopicPart23ListViewModel, int kind) {
        this.kind = kind;
        this.owner = oralTopicPart23ListViewModel;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                OralTopicPart23ListViewModel oralTopicPart23ListViewModel = this.owner;
                OralTopCatalog oralTopCatalog = (OralTopCatalog) obj;
                oralTopicPart23ListViewModel.loadOralAnswers();
                return;
            default:
                OralTopicPart23ListViewModel oralTopicPart23ListViewModel2 = this.owner;
                AppApiListBean appApiListBean = (AppApiListBean) ((AppApiContentBean) obj).getData();
                // A missing data object or a missing list is both treated as an empty page.
                ArrayList list = appApiListBean == null ? null : appApiListBean.getList();
                if (list == null) {
                    list = new ArrayList();
                }
                // An empty page leaves both page and topics as they are, so the counter advances
                // only when items arrive.
                if (list.size() > 0) {
                    oralTopicPart23ListViewModel2.page++;
                    io.reactivex.rxjava3.subjects.BehaviorSubject<ArrayList<DraleTiaVipTopicBean>> behaviorSubject = oralTopicPart23ListViewModel2.topics;
                    Object current = behaviorSubject.getValue();
                    // plus builds a new list holding the current topics followed by the new ones.
                    // For example, 20 held and 10 received emit a 30-item list while page goes
                    // from 2 to 3.
                    behaviorSubject.onNext((ArrayList) kotlin.collections.CollectionsKt.plus((Collection) current, list));
                    return;
                }
                return;
        }
    }
}
