/*
 * Action that, when run, signals the owning CommentListViewModel by pushing Unit.INSTANCE onto its
 * errorEvents subject; kind is fixed at construction and read on every run.
 */
package app.square.detail;

import ui.base.BaseViewModel;
import kotlin.Unit;

public final class EmitRunnable implements io.reactivex.rxjava3.functions.Action {
    public final CommentListViewModel $owner;
    public final int $kind;

    public EmitRunnable(CommentListViewModel owner, int kind) {
        this.$owner = owner;
        this.$kind = kind;
    }

    // Both kinds emit the same error event.
    @Override
    public final void run() {
        switch ($kind) {
            case 0: {
                $owner.errorEvents.onNext(Unit.INSTANCE);
                return;
            }
            default: {
                $owner.errorEvents.onNext(Unit.INSTANCE);
                return;
            }
        }
    }
}
