/*
 * Two RxJava consumers for SynoLorDetailActivity, picked by branch. Branch 0 listens for
 * comment-posted events and re-runs the page refresh when the comment belongs to this topic. Any
 * other branch receives a comment count and pushes it to both the comment header and the fake
 * input bar, so the two stay in step.
 */
package app.galnovel.synolor;

import com.pelneto.yasibro.modules.comment.models.CommentType;
import com.pelneto.yasibro.modules.comment.views.CommentHeaderView;
import com.pelneto.yasibro.modules.exam_circle.special_topic.controllers.SynoLorDetailActivity;
import com.pelneto.yasibro.pri.common.managers.CommentSuccess;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * The value is cast to CommentSuccess in branch 0 and to Integer otherwise; a mismatched emission
 * throws ClassCastException.
 */
public final class SynoLorCommentConsumer implements Consumer {
    public final int branch;
    public final SynoLorDetailActivity viewer;

    public SynoLorCommentConsumer(SynoLorDetailActivity viewer, int branch) {
        this.branch = branch;
        this.viewer = viewer;
    }

    @Override
    public final void accept(Object value) {
        switch (branch) {
            case 0:
                {
                    SynoLorDetailActivity activity = viewer;
                    CommentSuccess success = ((CommentSuccess) value);
                    int defaultFlag = SynoLorDetailActivity.DEFAULT_FLAG;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    // reload only when the new comment belongs to this special topic
                    if (success.getType() == CommentType.synoLor && Intrinsics.areEqual(success.getId(), String.valueOf(activity.getViewModel().getSubjectId()))) {
                        // The subject id is compared through String.valueOf, so a subject id of 42
                        // matches an event id of "42" but not " 42". autoRefresh starts the
                        // SmartRefreshLayout refresh just as a pull would.
                        activity.getBinding2().smartRefreshLayout.autoRefresh();
                        return;
                    }
                    return;
                }
            default:
                {
                    SynoLorDetailActivity activity = viewer;
                    Integer commentCount = ((Integer) value);
                    int defaultFlag = SynoLorDetailActivity.DEFAULT_FLAG;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    CommentHeaderView commentHeaderView = activity.getBinding2().commentHeaderView;
                    Intrinsics.checkNotNullExpressionValue(commentHeaderView, "binding.commentHeaderView");
                    // A null count throws here, before either view is updated.
                    Intrinsics.checkNotNullExpressionValue(commentCount, "it");
                    int count = commentCount.intValue();
                    int defaultTotal = CommentHeaderView.DEFAULT_TOTAL;
                    // The header shows the unboxed count with the label "评论". For example, 5 is
                    // shown as the total next to that label.
                    commentHeaderView.setTotalText(count, "评论");
                    // The boxed Integer itself is passed, so the input bar gets the same count as
                    // the header.
                    activity.getBinding2().fakeCommentInputView.setCommentData(commentCount);
                    return;
                }
        }
    }
}
