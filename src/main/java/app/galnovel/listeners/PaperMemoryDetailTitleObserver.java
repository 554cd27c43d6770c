/*
 * Feeds two values into the paper memory detail screen, and the kind picks which. Kind 0 takes a
 * String and sets it as the navigation bar title. Any other kind takes a ZanBean and passes it to
 * the fake comment input view. Each path reads the activity's view binding and checks the incoming
 * value for null first.
 */
package app.galnovel.listeners;

import com.pelneto.yasibro.databinding.ActivityPaperMemoryDetailBinding;
import com.pelneto.yasibro.modules.comment.views.FakeCommentInputView;
import com.pelneto.yasibro.modules.component.zan.ZanBean;
import com.pelneto.yasibro.modules.exam_circle.memory.controllers.PaperMemoryDetailActivity;
import com.pelneto.yasibro.pri.common.views.BaseNavigationView;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.functions.Consumer;

public final class PaperMemoryDetailTitleObserver implements Consumer {

    // Selects which of the two callbacks this instance runs.
    public final int kind;
    public final PaperMemoryDetailActivity activity;

    public PaperMemoryDetailTitleObserver(PaperMemoryDetailActivity paperMemoryDetailActivity, int kind) {
        this.kind = kind;
        this.activity = paperMemoryDetailActivity;
    }

    @Override // Consumer
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                PaperMemoryDetailActivity this$0 = this.activity;
                String it = (String) obj;
                int i = PaperMemoryDetailActivity.ZERO;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                BaseNavigationView baseNavigationView = ((ActivityPaperMemoryDetailBinding) this$0.getViewBinding()).baseNavigationView;
                // A null title throws here, so the navigation view never receives null.
                Intrinsics.checkNotNullExpressionValue(it, "it");
                baseNavigationView.setTitle(it);
                return;

            default:
                PaperMemoryDetailActivity activity = this.activity;
                ZanBean zanBean = (ZanBean) obj;
                int i2 = PaperMemoryDetailActivity.ZERO;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                FakeCommentInputView fakeCommentInputView = ((ActivityPaperMemoryDetailBinding) activity.getViewBinding()).fakeCommentInputView;
                // Likewise, a null ZanBean throws before setZanData is called.
                Intrinsics.checkNotNullExpressionValue(zanBean, "it");
                fakeCommentInputView.setZanData(zanBean);
        }
    }
}
