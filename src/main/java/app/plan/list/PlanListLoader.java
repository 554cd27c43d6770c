/*
 * Handles the plan list view model's load results, selected by caseId. Case 0 takes an API
 * response, numbers its plans and publishes them to plans. Any other value emits a toast event and
 * reloads the list.
 */
package app.plan.list;

import com.pelneto.yasibro.modules.me.my_plan.models.PlanBean;
import com.pelneto.yasibro.pri.net.AppApiContentBean;
import com.pelneto.yasibro.pri.net.AppApiListBean;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class PlanListLoader implements io.reactivex.rxjava3.functions.Consumer {
    public final int caseId;
    public final PlanListViewModel viewModel;

    public PlanListLoader(PlanListViewModel planListViewModel, int caseId) {
        this.caseId = caseId;
        this.viewModel = planListViewModel;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.caseId) {
            case 0: {
                PlanListViewModel planListViewModel = this.viewModel;
                Intrinsics.checkNotNullParameter(planListViewModel, "this$0");
                AppApiListBean appApiListBean = (AppApiListBean) ((AppApiContentBean) obj).getData();
                // A missing data body or missing list becomes an empty list, so subscribers get an
                // empty emission rather than none.
                Iterable list = appApiListBean == null ? null : appApiListBean.getList();
                if (list == null) {
                    list = new ArrayList();
                }
                int i = 0;
                // Numbers plans from 1 in iteration order, so three plans get custom indexes 1, 2
                // and 3. The counter only goes negative after int overflow, and that case throws.
                for (Object item : list) {
                    int index = i + 1;
                    if (i < 0) {
                        kotlin.collections.CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    ((PlanBean) item).setCustomIndex(index);
                    i = index;
                }
                ((io.reactivex.rxjava3.subjects.BehaviorSubject) planListViewModel.plans).onNext(list);
                // This runs only after the list is published, so a successful load resets paging
                // to page 1.
                planListViewModel.currentPage = 1;
                return;
            }
            default: {
                PlanListViewModel planListViewModel = this.viewModel;
                Intrinsics.checkNotNullParameter(planListViewModel, "this$0");
                planListViewModel.toastEvents.onNext(kotlin.Unit.INSTANCE);
                // Starts a fresh load right after the toast event is emitted.
                planListViewModel.loadPlanList();
                return;
            }
        }
    }
}
