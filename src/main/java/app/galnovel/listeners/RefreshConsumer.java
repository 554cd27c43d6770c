/*
 * Runs one of two refresh-layout actions on a fragment as an RxJava consumer. A kind of 0 starts
 * an automatic refresh on the fragment's SmartRefreshLayout, and any other kind ends it. The
 * emitted value is cast to kotlin.Unit and otherwise unused, so a value of another type throws
 * ClassCastException.
 */
package app.galnovel.listeners;

import com.pelneto.yasibro.databinding.FragmentVelviViaBinding;

import ui.base.BaseFragment;

/**
 * Updates the oral memory list's refresh layout when a load finishes; {@code kind} picks which update.
 */
public final class RefreshConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final VelviViaFragment owner;
    public final int kind;

    public RefreshConsumer(VelviViaFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void accept(Object value) {
        switch(this.kind) {
            case 0:
                BaseFragment loadFragment = this.owner;
                kotlin.Unit loadEvent = (kotlin.Unit)value;
                ((FragmentVelviViaBinding)loadFragment.binding).smartRefreshLayout.autoRefresh();
                break;
            // Both finish calls run, so whichever of pull-to-refresh or load-more was running is
            // stopped.
            default:
                BaseFragment refreshFragment = this.owner;
                kotlin.Unit refreshEvent = (kotlin.Unit)value;
                ((FragmentVelviViaBinding)refreshFragment.binding).smartRefreshLayout.finishRefresh();
                ((FragmentVelviViaBinding)refreshFragment.binding).smartRefreshLayout.finishLoadMore();
        }

    }
}
