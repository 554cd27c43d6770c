package app.oral;

import com.pelneto.yasibro.modules.practice.oral.models.OralTopicBean;
import com.pelneto.yasibro.pri.net.AppApiContentBean;
import com.pelneto.yasibro.pri.net.AppApiListBean;
import jo.a_2;
import on.f;
import po.i_2;
import w.o_2;

import java.util.ArrayList;
import java.util.Collection;

public final class TopicListConsumer implements f {

    public final int variant;

    public final OralFrequentTopicViewModel viewModel;

    public TopicListConsumer(OralFrequentTopicViewModel oralFrequentTopicViewModel, int i) {
        this.variant = i;
        this.viewModel = oralFrequentTopicViewModel;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.variant) {
            case 0:
                // Next page: append the loaded topics to the current list
                OralFrequentTopicViewModel oralFrequentTopicViewModel = this.viewModel;
                AppApiContentBean appApiContentBean = (AppApiContentBean) obj;
                o_2.j(oralFrequentTopicViewModel, "this$0");
                AppApiListBean appApiListBean = (AppApiListBean) appApiContentBean.getData();
                // A missing data object or list counts as empty, so hotTopics never receives null
                // from a failed or empty response.
                ArrayList list = appApiListBean != null ? appApiListBean.getList() : null;
                if (list == null) {
                    list = new ArrayList();
                }
                // page only advances when items arrived; an empty page leaves both page and
                // hotTopics unchanged.
                if (list.size() > 0) {
                    oralFrequentTopicViewModel.page++;
                    a_2<ArrayList<OralTopicBean>> behaviorSubject = oralFrequentTopicViewModel.hotTopics;
                    Object value = behaviorSubject.c();
                    o_2.i(value, "searchResultList.value");
                    behaviorSubject.onNext((ArrayList<OralTopicBean>) i_2.Z((Collection) value, list));
                    return;
                }
                return;
            default:
                // First page: replace the list
                OralFrequentTopicViewModel oralFrequentTopicViewModel2 = this.viewModel;
                AppApiContentBean appApiContentBean2 = (AppApiContentBean) obj;
                o_2.j(oralFrequentTopicViewModel2, "this$0");
                // page is reset to 1 before the list is replaced, even when no items came back, so
                // an empty first page clears the shown topics.
                oralFrequentTopicViewModel2.page = 1;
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
