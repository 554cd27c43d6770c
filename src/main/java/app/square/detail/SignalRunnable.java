package app.square.detail;

import ui.base.BaseViewModel;

/**
 * Run callback for SquareCommentViewModel. Every classId takes the same path and pushes kotlin.Unit.INSTANCE
 * onto errorEvents, so the selector makes no difference here.
 */
public final class SignalRunnable implements io.reactivex.rxjava3.functions.Action {
    // Selects which callback body runs
    public final int classId;
    public final SquareCommentViewModel viewModel;

    public SignalRunnable(SquareCommentViewModel squareCommentViewModel, int classId) {
        this.classId = classId;
        this.viewModel = squareCommentViewModel;
    }

    @Override
    public final void run() {
        switch (this.classId) {
            case 0:
                {
                    BaseViewModel baseViewModel = this.viewModel;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseViewModel, "this$0");
                    baseViewModel.errorEvents.onNext(kotlin.Unit.INSTANCE);
                    return;
                }
            default:
                {
                    BaseViewModel baseViewModel = this.viewModel;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseViewModel, "this$0");
                    baseViewModel.errorEvents.onNext(kotlin.Unit.INSTANCE);
                    return;
                }
        }
    }
}
