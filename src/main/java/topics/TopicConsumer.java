package topics;

import com.pelneto.yasibro.pri.net.AppApiContentBean;
import com.pelneto.yasibro.pri.net.AppApiListBean;

import java.util.ArrayList;
import java.util.Collection;

import app.consumers.SquareViewModel;

/**
 * Takes the next page of a topic's tweets: the page number advances and the page is appended to
 * squares. A null body or list appends nothing.
 */
public final class TopicConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final int kind;
    public final SquareViewModel viewModel;

    public TopicConsumer(SquareViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object obj) {
        SquareViewModel viewModel = this.viewModel;
        AppApiContentBean response = (AppApiContentBean) obj;
        viewModel.setPage(viewModel.getPage() + 1);
        AppApiListBean data = (AppApiListBean) response.getData();
        ArrayList list = data == null ? null : data.getList();
        if (list == null) {
            list = new ArrayList();
        }
        io.reactivex.rxjava3.subjects.BehaviorSubject squares = viewModel.getSquares();
        Object current = squares.getValue();
        squares.onNext((ArrayList) kotlin.collections.CollectionsKt.plus((Collection) current, list));
    }
}
