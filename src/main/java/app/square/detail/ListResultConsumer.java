/*
 * Turns API responses into list emissions on a SquareViewModel. With classId 0, one response
 * replaces dataList with its data. With any other value, each response adds one page of results to
 * pageList and advances the view model's page counter. Both paths treat a missing payload as an
 * empty list.
 */
package app.square.detail;

import com.pelneto.yasibro.pri.net.AppApiContentBean;
import com.pelneto.yasibro.pri.net.AppApiListBean;

import java.util.ArrayList;
import java.util.Collection;

public final class ListResultConsumer implements io.reactivex.rxjava3.functions.Consumer {
    // Selects which callback body runs
    public final int classId;
    public final SquareViewModel viewModel;

    public ListResultConsumer(SquareViewModel mineLessonFavoriteViewModel, int classId) {
        this.classId = classId;
        this.viewModel = mineLessonFavoriteViewModel;
    }

    @Override
    public final void accept(Object t) {
        switch (this.classId) {
            case 0:
                {
                    SquareViewModel mineLessonFavoriteViewModel = this.viewModel;
                    AppApiContentBean bean = (AppApiContentBean) t;
                    // Fails fast on a null view model before any subject is touched.
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mineLessonFavoriteViewModel, "this$0");
                    io.reactivex.rxjava3.subjects.BehaviorSubject dataList = mineLessonFavoriteViewModel.dataList;
                    ArrayList data = (ArrayList) bean.getData();
                    // A null data payload becomes an empty list, so subscribers of dataList never
                    // receive null.
                    dataList.onNext(data == null ? new ArrayList<>() : data);
                    return;
                }
            default:
                {
                    SquareViewModel mineLessonFavoriteViewModel2 = this.viewModel;
                    AppApiContentBean bean4 = (AppApiContentBean) t;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mineLessonFavoriteViewModel2, "this$0");
                    AppApiListBean appApiListBean3 = (AppApiListBean) bean4.getData();
                    ArrayList list;
                    // Both a missing list wrapper and a wrapper whose list is null end up as an
                    // empty list below.
                    if (appApiListBean3 == null) {
                        list = null;
                    } else {
                        list = appApiListBean3.getList();
                    }
                    if (list == null) {
                        list = new ArrayList<>();
                    }
                    // When the page comes back empty, page is not advanced and pageList emits
                    // nothing.
                    if (list.size() > 0) {
                        // The counter moves only when items arrived, so it counts pages that held
                        // results.
                        mineLessonFavoriteViewModel2.page++;
                        Object value = mineLessonFavoriteViewModel2.pageList.getValue();
                        // pageList must already hold a value; otherwise this check throws before
                        // anything is appended.
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, "list.value");
                        // plus builds a new list of the held items followed by the fetched ones.
                        // For example, 10 held and 5 fetched give 15, emitted as a fresh list
                        // while the held value is left as it was.
                        ArrayList pageItem2 = (ArrayList) kotlin.collections.CollectionsKt.plus((Collection) value, list);
                        mineLessonFavoriteViewModel2.pageList.onNext(pageItem2);
                    }
                    return;
                }
        }
    }
}
