package refreshactions;

import app.callback4.PaperMemoryDetailViewModel;
import kotlin.Unit;
import ui.base.BaseViewModel;

/**
 * Runs when a comment page request of the paper-memory detail ends, after success or error alike,
 * and ends the load-more state.
 */
public final class RefreshFinishAction implements io.reactivex.rxjava3.functions.Action {
    public final int kind;
    public final PaperMemoryDetailViewModel viewModel;

    public RefreshFinishAction(PaperMemoryDetailViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        this.viewModel.loadFinishedEvent.onNext(Unit.INSTANCE);
    }
}
