/*
 * Handles emissions for HomeViewModel: mode 0 takes a loaded list and publishes a success load
 * state followed by that list, while any other mode ignores the value and asks the owner to
 * refresh.
 */
package app.grade.vm;

import java.util.ArrayList;

import loadstate.LoadState;

public final class DataLoadConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final int mode;
    public final HomeViewModel owner;

    public DataLoadConsumer(HomeViewModel owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void accept(Object o) {
        switch (mode) {
            case 0: {
                ArrayList list = (ArrayList) o;
                owner.loadState.onNext(LoadState.success);
                owner.homeMainList.onNext(list);
                return;
            }
            default: {
                owner.refreshData();
                return;
            }
        }
    }
}
