/*
 * Passes data from LorleVanActivity's streams into its edit fragment, and kind picks the branch.
 * Kind 0 uses the incoming List only as a trigger and ignores its contents. Unless the activity's
 * layoutState is 2, it shows the edit state and pushes status 0 onto the fragment's edit view
 * model. Other kinds take a LorleVanBean, show the edit state and hand the bean to
 * WishFulfilViewModel.showWish. Both branches need lorleVanEditFragment to be set before the first
 * emission, otherwise they throw the uninitialized-property exception.
 */
package lorlevan;

import com.pelneto.yasibro.modules.home.lorlevan.controllers.LorleVanActivity;
import com.pelneto.yasibro.modules.home.lorlevan.models.LorleVanBean;
import app.wish.WishFulfilViewModel;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class LorleVanDataConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final LorleVanActivity activity;
    // Selects which subscription this consumer handles.
    public final int kind;

    public LorleVanDataConsumer(LorleVanActivity lorleVanActivity, int kind) {
        this.kind = kind;
        this.activity = lorleVanActivity;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                LorleVanActivity lorleVanActivity = this.activity;
                List list = (List) obj;
                int i = LorleVanActivity.PLACEHOLDER_ID;
                Intrinsics.checkNotNullParameter(lorleVanActivity, "this$0");
                // When layoutState equals 2 the emission is dropped entirely, and any other value,
                // such as 0 or 1, goes on to reset the edit panel.
                if (lorleVanActivity.layoutState != 2) {
                    lorleVanActivity.showEditState();
                    LorleVanEditFragment lorleVanEditFragment = lorleVanActivity.lorleVanEditFragment;
                    if (lorleVanEditFragment == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("lorleVanEditFragment");
                        throw null;
                    }
                    // showEditState runs first and the status reset second, so the edit panel is
                    // shown before its status stream receives 0.
                    lorleVanEditFragment.getEditViewModel().status.onNext(Integer.valueOf(0));
                    return;
                }
                return;
            default:
                LorleVanActivity lorleVanActivity2 = this.activity;
                LorleVanBean lorleVanBean = (LorleVanBean) obj;
                int i2 = LorleVanActivity.PLACEHOLDER_ID;
                Intrinsics.checkNotNullParameter(lorleVanActivity2, "this$0");
                lorleVanActivity2.showEditState();
                LorleVanEditFragment lorleVanEditFragment2 = lorleVanActivity2.lorleVanEditFragment;
                // The bean is passed on unchanged, and checkNotNullExpressionValue below throws if
                // the stream ever emits null.
                if (lorleVanEditFragment2 != null) {
                    WishFulfilViewModel editViewModel = lorleVanEditFragment2.getEditViewModel();
                    Intrinsics.checkNotNullExpressionValue(lorleVanBean, "it");
                    editViewModel.showWish(lorleVanBean);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("lorleVanEditFragment");
                throw null;
        }
    }
}
