/*
 * Signals the view model's errorEvents with Unit each time the action runs. Both id branches do
 * the same thing, so the id does not change what is emitted.
 */
package app.rx.actions;

import kotlin.Unit;

import io.reactivex.rxjava3.functions.Action;

import ui.base.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class EmitUnitRunnable implements Action {
    public final int id;
    /**
     * Only errorEvents, inherited from BaseViewModel, is touched.
     */
    public final SynoLorViewModel viewModel;

    public EmitUnitRunnable(SynoLorViewModel viewModel, int id) {
        this.id = id;
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        switch (this.id) {
            case 0:
                BaseViewModel baseViewModel = this.viewModel;
                Intrinsics.checkNotNullParameter(baseViewModel, "this$0");
                baseViewModel.errorEvents.onNext(Unit.INSTANCE);
                return;
            default:
                BaseViewModel baseViewModel2 = this.viewModel;
                Intrinsics.checkNotNullParameter(baseViewModel2, "this$0");
                baseViewModel2.errorEvents.onNext(Unit.INSTANCE);
                return;
        }
    }
}
