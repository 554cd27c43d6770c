/*
 * Emits Unit on owner.errorEvents when run. Both kind branches do the same, so kind does not
 * change the outcome.
 */
package app.callback4;

public final class SubjectEmitRunnable implements io.reactivex.rxjava3.functions.Action {
    public final int kind;

    public final VelviViaCommentViewModel owner;

    public SubjectEmitRunnable(VelviViaCommentViewModel velviViaCommentViewModel, int kind) {
        this.kind = kind;
        this.owner = velviViaCommentViewModel;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.owner.errorEvents.onNext(kotlin.Unit.INSTANCE);
                return;
            default:
                this.owner.errorEvents.onNext(kotlin.Unit.INSTANCE);
                return;
        }
    }
}
