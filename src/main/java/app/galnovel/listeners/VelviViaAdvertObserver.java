/*
 * Connects two streams to VelviViaFragment's view. An advert update redraws the whole recycler
 * list. A LoadState switches the fragment's load view between loading, hidden and error. Both read
 * the fragment's binding field and throw if it is null, so they must only run while the fragment
 * holds its binding.
 */
package app.galnovel.listeners;

import androidx.recyclerview.widget.RecyclerView;

import com.pelneto.yasibro.databinding.FragmentVelviViaBinding;
import com.pelneto.yasibro.pri.models.AdvertBean;

import kotlin.jvm.internal.Intrinsics;

import loadstate.LoadState;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Consumer shared by two VelviViaFragment subscriptions. Kind 0 handles advert updates and any
 * other kind handles load state.
 */
public final class VelviViaAdvertObserver implements Consumer {

    // Selects which of the two callbacks this instance runs.
    public final int kind;
    public final VelviViaFragment owner;

    public VelviViaAdvertObserver(VelviViaFragment velviViaFragment, int kind) {
        this.kind = kind;
        this.owner = velviViaFragment;
    }

    @Override // Consumer
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                FragmentVelviViaBinding fragmentVelviViaBinding;
                VelviViaFragment this$0 = this.owner;
                // The AdvertBean itself is not read; its arrival only tells the list to redraw.
                AdvertBean advertBean = (AdvertBean) obj;
                int i = VelviViaFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                fragmentVelviViaBinding = this$0.binding;
                Intrinsics.checkNotNull(fragmentVelviViaBinding);
                RecyclerView.Adapter<?> adapter = fragmentVelviViaBinding.recyclerView.getAdapter();
                // With no adapter attached yet there is nothing to redraw, so the update is
                // dropped.
                if (adapter == null) {
                    return;
                }
                // notifyDataSetChanged rebinds every visible row rather than a single changed
                // range.
                adapter.notifyDataSetChanged();
                return;

            default:
                FragmentVelviViaBinding fragmentVelviViaBinding2;
                VelviViaFragment owner = this.owner;
                LoadState loadState = (LoadState) obj;
                int i2 = VelviViaFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // Same mapping as in the paper memory fragment: a null state gives -1. Mapped
                // value 1 shows loading, 2 hides and 3 shows the error; anything else leaves the
                // load view unchanged.
                int ordinal = loadState == null ? -1 : VelviViaFragment.LoadStateSwitchMap.$SwitchMap$loadstate$LoadState[loadState.ordinal()];
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal == 3) {
                            fragmentVelviViaBinding2 = owner.binding;
                            Intrinsics.checkNotNull(fragmentVelviViaBinding2);
                            fragmentVelviViaBinding2.loadView.showError();
                            return;
                        }
                        return;
                    }
                    fragmentVelviViaBinding2 = owner.binding;
                    Intrinsics.checkNotNull(fragmentVelviViaBinding2);
                    fragmentVelviViaBinding2.loadView.hide();
                    return;
                }
                fragmentVelviViaBinding2 = owner.binding;
                Intrinsics.checkNotNull(fragmentVelviViaBinding2);
                fragmentVelviViaBinding2.loadView.showLoading();
        }
    }
}
