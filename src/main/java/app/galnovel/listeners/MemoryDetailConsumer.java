/*
 * Routes RxJava stream values to the oral memory detail screen, with the branch chosen by the type
 * given at construction. Type 0 reads the value as a CommentSuccess and starts a refresh of the
 * screen when that comment belongs to the memory being shown. Any other type reads the value as a
 * ZanBean and hands it to the fake comment input bar. Each instance serves one stream, so its type
 * must match what that stream emits, or the cast in accept throws ClassCastException.
 */
package app.galnovel.listeners;

import ui.base.BaseActivity;
import com.pelneto.yasibro.databinding.ActivityVelviViaDetailBinding;
import com.pelneto.yasibro.modules.comment.models.CommentType;
import com.pelneto.yasibro.modules.comment.views.FakeCommentInputView;
import com.pelneto.yasibro.modules.component.zan.ZanBean;
import com.pelneto.yasibro.modules.exam_circle.memory.controllers.VelviViaDetailActivity;
import com.pelneto.yasibro.pri.common.managers.CommentSuccess;
import kotlin.jvm.internal.Intrinsics;

public final class MemoryDetailConsumer implements io.reactivex.rxjava3.functions.Consumer {
    /**
     * Picks the branch in accept: 0 for comment-success events, any other value for ZanBean data.
     */
    public final int type;
    public final VelviViaDetailActivity activity;

    public MemoryDetailConsumer(VelviViaDetailActivity velviViaDetailActivity, int type) {
        this.type = type;
        this.activity = velviViaDetailActivity;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                VelviViaDetailActivity velviViaDetailActivity = this.activity;
                CommentSuccess commentSuccess = (CommentSuccess) obj;
                int position = VelviViaDetailActivity.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(velviViaDetailActivity, "this$0");
                // Refresh only when the new comment belongs to this oral memory.
                if (commentSuccess.getType() == CommentType.velviVia && Intrinsics.areEqual(commentSuccess.getId(), String.valueOf(velviViaDetailActivity.getVm().getVelviViaId()))) {
                    // autoRefresh runs the layout's refresh as if the user had pulled it, so the
                    // detail and its comments reload to include the new comment.
                    velviViaDetailActivity.getBinding2().smartRefreshLayout.autoRefresh();
                    break;
                }
                break;
            default:
                BaseActivity velviViaDetailActivity2 = this.activity;
                ZanBean zanBean = (ZanBean) obj;
                int zanPosition = VelviViaDetailActivity.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(velviViaDetailActivity2, "this$0");
                // The binding cast holds because the field is declared as
                // VelviViaDetailActivity, whose binding is ActivityVelviViaDetailBinding.
                FakeCommentInputView fakeCommentInputView = ((ActivityVelviViaDetailBinding) velviViaDetailActivity2.getBinding2()).fakeCommentInputView;
                // Throws NullPointerException naming it if the stream value is null, so a null
                // never reaches setZanData.
                Intrinsics.checkNotNullExpressionValue(zanBean, "it");
                fakeCommentInputView.setZanData(zanBean);
                break;
        }
    }
}
