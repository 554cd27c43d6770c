/*
 * Action that signals an error to an OralFrequentTopicViewModel: each run emits one Unit on the
 * view model's errorEvents subject, and whatever subscribes there sees that event.
 */
package app.oral;

import io.reactivex.rxjava3.functions.Action;
import kotlin.Unit;
import ui.base.BaseViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class NotifyRunnable implements Action {

    public final int variant;

    public final OralFrequentTopicViewModel viewModel;

    public NotifyRunnable(OralFrequentTopicViewModel oralFrequentTopicViewModel, int variant) {
        this.variant = variant;
        this.viewModel = oralFrequentTopicViewModel;
    }

    @Override
    public final void run() {
        // Any variant other than 0 takes the default branch, which emits the same Unit event as
        // case 0.
        switch (this.variant) {
            case 0:
                BaseViewModel baseViewModel = (BaseViewModel) this.viewModel;
                // Throws if the view model is null, so no event is emitted in that case.
                Intrinsics.checkNotNullParameter(baseViewModel, "this$0");
                baseViewModel.errorEvents.onNext(Unit.INSTANCE);
                return;
            default:
                BaseViewModel baseViewModel2 = (BaseViewModel) this.viewModel;
                Intrinsics.checkNotNullParameter(baseViewModel2, "this$0");
                baseViewModel2.errorEvents.onNext(Unit.INSTANCE);
                return;
        }
    }
}
