/*
 * Turns a comment-list API response into view-model updates. Mode 0 treats it as a first page: it
 * resets the page index to 1, publishes the total through getReplyCount() and replaces the
 * comments subject. Any other mode appends a non-empty page to the current comments and advances
 * the page index. In both modes, missing data or a null list is replaced by an empty list.
 */
package app.square.detail;

import com.pelneto.yasibro.modules.comment.models.CommentBean;
import com.pelneto.yasibro.pri.net.AppApiContentBean;
import com.pelneto.yasibro.pri.net.AppApiListBean;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;

public final class CommentListHandler implements io.reactivex.rxjava3.functions.Consumer {
    /**
     * Selects the branch in accept: 0 for a first-page load, any other value for a next page.
     */
    public final int mode;
    public final CommentListViewModel viewModel;

    public CommentListHandler(CommentListViewModel commentListViewModel, int mode) {
        this.mode = mode;
        this.viewModel = commentListViewModel;
    }

    @Override
    public final void accept(Object obj) {
        ArrayList list = null;
        switch (mode) {
            case 0: {
                // First page: replace the comments and publish the total.
                CommentListViewModel model = this.viewModel;
                AppApiContentBean bean = (AppApiContentBean) obj;
                // Reset to 1 before emitting, so the next-page branch later advances it to 2, 3
                // and so on.
                model.setPageIndex(1);
                AppApiListBean data = (AppApiListBean) bean.getData();
                if (data != null) {
                    list = data.getList();
                }
                if (list == null) {
                    list = new ArrayList<>();
                }
                io.reactivex.rxjava3.subjects.BehaviorSubject<Integer> totalCount = model.getReplyCount();
                AppApiListBean data1 = (AppApiListBean) bean.getData();
                // A missing data object or a null total publishes 0.
                int total = 0;
                if (data1 != null) {
                    Integer dataTotal = data1.getTotal();
                    if (dataTotal != null) {
                        total = dataTotal;
                    }
                }
                // The total is emitted before the list, so count subscribers update first.
                totalCount.onNext(total);
                model.getComments().onNext(list);
                return;
            }
            default: {
                // Next page: append the comments and advance the page.
                CommentListViewModel model = this.viewModel;
                AppApiContentBean bean = (AppApiContentBean) obj;
                AppApiListBean data = (AppApiListBean) bean.getData();
                if (data != null) {
                    list = data.getList();
                }
                if (list == null) {
                    list = new ArrayList<>();
                }
                // An empty page emits nothing and leaves pageIndex unchanged when the server
                // returns no more items.
                if (list.size() > 0) {
                    io.reactivex.rxjava3.subjects.BehaviorSubject<ArrayList<CommentBean>> comments = model.getComments();
                    Object current = comments.getValue();
                    // Builds a new list from the value of comments.getValue() plus the new items rather
                    // than changing that value in place.
                    comments.onNext((ArrayList) CollectionsKt.plus((Collection) current, list));
                    // Advanced only when items were appended, so pageIndex counts pages that
                    // actually held data.
                    model.setPageIndex(model.getPageIndex() + 1);
                }
                return;
            }
        }
    }
}
