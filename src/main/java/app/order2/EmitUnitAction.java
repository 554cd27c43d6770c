/*
 * Signals an event with no payload by pushing kotlin.Unit into the owning order list view model's
 * errorEvents stream when run.
 */
package app.order2;

public final class EmitUnitAction implements io.reactivex.rxjava3.functions.Action {
    public final int mode;
    public final OrderUnpayListViewModel owner;

    public EmitUnitAction(OrderUnpayListViewModel owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.errorEvents.onNext(kotlin.Unit.INSTANCE);
    }
}
