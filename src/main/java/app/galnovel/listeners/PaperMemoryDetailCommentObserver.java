/*
 * Reacts to two streams for the paper memory detail screen, and the kind picks which one. Kind 0
 * receives CommentSuccess events and starts a pull-to-refresh of the screen's refresh layout when
 * the event concerns the memory being shown. Any other kind takes a CollectBean and hands it to
 * the fake comment input view. Both paths read the activity's view binding, so they should only be
 * delivered while that binding is in place.
 */
package app.galnovel.listeners;

import com.pelneto.yasibro.databinding.ActivityPaperMemoryDetailBinding;
import com.pelneto.yasibro.modules.comment.models.CommentType;
import com.pelneto.yasibro.modules.comment.views.FakeCommentInputView;
import com.pelneto.yasibro.modules.component.collect.CollectBean;
import com.pelneto.yasibro.modules.exam_circle.memory.controllers.PaperMemoryDetailActivity;
import com.pelneto.yasibro.pri.common.managers.CommentSuccess;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.functions.Consumer;

public final class PaperMemoryDetailCommentObserver implements Consumer {

    // Selects which of the two callbacks this instance runs.
    public final int kind;
    public final PaperMemoryDetailActivity activity;

    public PaperMemoryDetailCommentObserver(PaperMemoryDetailActivity paperMemoryDetailActivity, int kind) {
        this.kind = kind;
        this.activity = paperMemoryDetailActivity;
    }

    @Override // Consumer
    public final void accept(Object obj) {
        ActivityPaperMemoryDetailBinding binding;
        switch (this.kind) {
            case 0:
                PaperMemoryDetailActivity this$0 = this.activity;
                CommentSuccess commentSuccess = (CommentSuccess) obj;
                int i = PaperMemoryDetailActivity.ZERO;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // An event matches only if its type is paperMemory or computerMemory and its id
                // equals the view model's memory id as text. For memory id 42 the event id must be
                // "42". Any other type or id returns without refreshing.
                if (commentSuccess.getType() != CommentType.paperMemory || !Intrinsics.areEqual(commentSuccess.getId(), String.valueOf(this$0.getViewModel().getMemoryId()))) {
                    if (commentSuccess.getType() == CommentType.computerMemory && Intrinsics.areEqual(commentSuccess.getId(), String.valueOf(this$0.getViewModel().getMemoryId()))) {
                        binding = (ActivityPaperMemoryDetailBinding) this$0.getViewBinding();
                        binding.smartRefreshLayout.autoRefresh();
                    }
                    return;
                }
                // Reached only for a matching paperMemory event. The computerMemory case refreshes
                // the same way in the branch above.
                binding = (ActivityPaperMemoryDetailBinding) this$0.getViewBinding();
                binding.smartRefreshLayout.autoRefresh();
                return;

            default:
                PaperMemoryDetailActivity activity = this.activity;
                CollectBean collectBean = (CollectBean) obj;
                int i2 = PaperMemoryDetailActivity.ZERO;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                FakeCommentInputView fakeCommentInputView = ((ActivityPaperMemoryDetailBinding) activity.getViewBinding()).fakeCommentInputView;
                // A null CollectBean throws here before the input view is touched.
                Intrinsics.checkNotNullExpressionValue(collectBean, "it");
                fakeCommentInputView.setCollectData(collectBean);
        }
    }
}
