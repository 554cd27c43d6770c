/*
 * Applies a page of frequent topics to OralFrequentTopicViewModel. The variant chosen at
 * construction selects the mode. Variant 0 appends a further page to hotTopics and advances the
 * page counter. Any other value treats the response as the first page, resetting the counter to 1
 * and replacing hotTopics. In both modes a response with no data or no list counts as an empty
 * list.
 */
package app.oral;

import com.pelneto.yasibro.modules.practice.oral.models.OralTopicBean;
import com.pelneto.yasibro.pri.net.AppApiContentBean;
import com.pelneto.yasibro.pri.net.AppApiListBean;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;

public final class TopicListConsumer implements Consumer {

    public final int variant;

    public final OralFrequentTopicViewModel viewModel;

    public TopicListConsumer(OralFrequentTopicViewModel oralFrequentTopicViewModel, int variant) {
        this.variant = variant;
        this.viewModel = oralFrequentTopicViewModel;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.variant) {
            case 0:
                // Next page: append the loaded topics to the current list
                OralFrequentTopicViewModel oralFrequentTopicViewModel = this.viewModel;
                AppApiContentBean appApiContentBean = (AppApiContentBean) obj;
                Intrinsics.checkNotNullParameter(oralFrequentTopicViewModel, "this$0");
                AppApiListBean appApiListBean = (AppApiListBean) appApiContentBean.getData();
                ArrayList list = appApiListBean != null ? appApiListBean.getList() : null;
                if (list == null) {
                    list = new ArrayList();
                }
                // An empty page changes nothing here, neither the page number nor the published
                // list.
                if (list.size() > 0) {
                    // Example: with page 2 and 10 topics shown, a response of 5 topics moves page
                    // to 3 and publishes a new 15-item list, the old value followed by the new
                    // items.
                    oralFrequentTopicViewModel.setPage(oralFrequentTopicViewModel.getPage() + 1);
                    BehaviorSubject<ArrayList<OralTopicBean>> behaviorSubject = oralFrequentTopicViewModel.hotTopics;
                    Object value = behaviorSubject.getValue();
                    // hotTopics must already hold a value; a null value throws here and nothing is
                    // appended.
                    Intrinsics.checkNotNullExpressionValue(value, "searchResultList.value");
                    behaviorSubject.onNext((ArrayList<OralTopicBean>) CollectionsKt.plus((Collection) value, list));
                    return;
                }
                return;
            default:
                // First page: replace the list
                OralFrequentTopicViewModel oralFrequentTopicViewModel2 = this.viewModel;
                AppApiContentBean appApiContentBean2 = (AppApiContentBean) obj;
                Intrinsics.checkNotNullParameter(oralFrequentTopicViewModel2, "this$0");
                // The page is reset before the data is read, so even an empty first page leaves
                // page at 1 and publishes an empty list.
                oralFrequentTopicViewModel2.setPage(1);
                AppApiListBean appApiListBean2 = (AppApiListBean) appApiContentBean2.getData();
                ArrayList list2 = appApiListBean2 != null ? appApiListBean2.getList() : null;
                if (list2 == null) {
                    list2 = new ArrayList();
                }
                oralFrequentTopicViewModel2.hotTopics.onNext((ArrayList<OralTopicBean>) list2);
                return;
        }
    }
}
