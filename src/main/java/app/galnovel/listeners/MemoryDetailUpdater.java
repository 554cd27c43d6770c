/*
 * Pushes stream results into the detail screen's views through the activity's binding. One branch
 * gives the loaded bean to the view model of the embedded cell, and the other sends the comment
 * count to both the comment header and the fake input bar. Each subscriber instance must be built
 * with the type that matches its stream's element type, because a mismatch fails at the cast in
 * accept. Both branches reach views only through getBinding2, so values must not arrive before the
 * binding exists.
 */
package app.galnovel.listeners;

import ui.base.BaseActivity;
import com.pelneto.yasibro.databinding.ActivityVelviViaDetailBinding;
import com.pelneto.yasibro.modules.comment.views.CommentHeaderView;
import com.pelneto.yasibro.modules.exam_circle.memory.controllers.VelviViaDetailActivity;
import com.pelneto.yasibro.modules.exam_circle.memory.models.VelviViaBean;
import app.callback4.VelviViaDetailViewModel;
import kotlin.jvm.internal.Intrinsics;

/**
 * Copies stream values into the oral memory detail views. Type 0 expects an VelviViaBean, and
 * any other type expects an Integer comment count.
 */
public final class MemoryDetailUpdater implements io.reactivex.rxjava3.functions.Consumer {
    public final int type;
    public final VelviViaDetailActivity activity;

    public MemoryDetailUpdater(VelviViaDetailActivity velviViaDetailActivity, int type) {
        this.type = type;
        this.activity = velviViaDetailActivity;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                BaseActivity velviViaDetailActivity = this.activity;
                VelviViaBean velviViaBean = (VelviViaBean) obj;
                int beanPosition = VelviViaDetailActivity.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(velviViaDetailActivity, "this$0");
                // The bean goes to the view model owned by velviViaCell inside the layout, not to
                // the activity's own getVm().
                VelviViaDetailViewModel vm = ((ActivityVelviViaDetailBinding) velviViaDetailActivity.getBinding2()).velviViaCell.getVm();
                Intrinsics.checkNotNullExpressionValue(velviViaBean, "it");
                vm.setBean(velviViaBean, true);
                break;
            default:
                BaseActivity velviViaDetailActivity2 = this.activity;
                Integer num = (Integer) obj;
                int countPosition = VelviViaDetailActivity.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(velviViaDetailActivity2, "this$0");
                CommentHeaderView commentHeaderView = ((ActivityVelviViaDetailBinding) velviViaDetailActivity2.getBinding2()).commentHeaderView;
                Intrinsics.checkNotNullExpressionValue(commentHeaderView, "binding.commentHeaderView");
                Intrinsics.checkNotNullExpressionValue(num, "it");
                // Unboxing would throw on null, which the check above rules out first.
                int intValue = num;
                int headerMode = CommentHeaderView.DEFAULT_TOTAL;
                // The same count feeds the header total, shown with the fixed label string, and
                // the input bar on the next line. A count of 12, for example, updates both
                // displays in one emission, so they stay in step.
                commentHeaderView.setTotalText(intValue, "评论");
                ((ActivityVelviViaDetailBinding) velviViaDetailActivity2.getBinding2()).fakeCommentInputView.setCommentData(num);
                break;
        }
    }
}
