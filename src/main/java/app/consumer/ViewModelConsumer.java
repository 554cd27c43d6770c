package app.consumer;

import app.square.detail.SquareCommentViewModel;

import com.pelneto.yasibro.modules.component.collect.CollectBean;
import com.pelneto.yasibro.modules.exam_circle.square.models.InformationDetailVO;
import com.pelneto.yasibro.modules.exam_circle.square.models.SquarePageBean;

/**
 * Consumers of view models, told apart by kind:
 * 22 - the collect state of SquareCommentViewModel's collectViewModel (app.square.detail.SquarePageConsumer):
 *      the count and the collected flag (1 or 0) are written back into the stored page's detail, as
 *      app.square.detail.TaggedConsumer 2 does for SquareDetailViewModel2. A bean marked null is ignored,
 *      and nothing is written while no page is stored.
 * The tree names no other kind.
 */
public final class ViewModelConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final Object target;
    public final int kind;

    public ViewModelConsumer(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) {
        if (this.kind == 22) {
            SquareCommentViewModel viewModel = (SquareCommentViewModel) this.target;
            CollectBean bean = (CollectBean) value;
            if (bean.isNull()) {
                return;
            }
            SquarePageBean pageBean = viewModel.squarePageBean;
            InformationDetailVO detail = pageBean == null ? null : pageBean.getInformationDetailVO();
            if (detail != null) {
                detail.setCollectCount(bean.getCount());
                detail.setCollected(bean.isCollect() ? 1 : 0);
            }
        }
    }
}
