/*
 * Handles two streams for PaperMemoryFragment, and the kind picks which. Kind 0 takes a Unit
 * signal and starts an automatic refresh of the fragment's refresh layout. Any other kind maps a
 * LoadState onto the fragment's load view, showing loading, hiding it or showing an error. Both
 * paths read the fragment's binding field and throw if it is null, so events must arrive only
 * while the fragment holds a binding.
 */
package app.galnovel.listeners;

import com.pelneto.yasibro.databinding.FragmentPaperMemoryBinding;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.functions.Consumer;

import loadstate.LoadState;

public final class PaperMemoryLoadObserver implements Consumer {

    // Selects which of the two callbacks this instance runs.
    public final int kind;
    public final PaperMemoryFragment owner;

    public PaperMemoryLoadObserver(PaperMemoryFragment paperMemoryFragment, int kind) {
        this.kind = kind;
        this.owner = paperMemoryFragment;
    }

    @Override // Consumer
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                FragmentPaperMemoryBinding fragmentPaperMemoryBinding;
                PaperMemoryFragment this$0 = this.owner;
                // Only the arrival of the signal matters; the Unit value itself is never read.
                Unit unit = (Unit) obj;
                int i = PaperMemoryFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                fragmentPaperMemoryBinding = this$0.binding;
                Intrinsics.checkNotNull(fragmentPaperMemoryBinding);
                fragmentPaperMemoryBinding.smartRefreshLayout.autoRefresh();
                return;

            default:
                FragmentPaperMemoryBinding fragmentPaperMemoryBinding2;
                PaperMemoryFragment owner = this.owner;
                LoadState loadState = (LoadState) obj;
                int i2 = PaperMemoryFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // The state's ordinal is looked up in the fragment's switch map, and a null state
                // becomes -1. Mapped value 1 shows loading, 2 hides the load view and 3 shows the
                // error. -1 and any other value leave the load view as it is.
                int ordinal = loadState == null ? -1 : PaperMemoryFragment.ExamTypeSwitchMap.$SwitchMap$loadstate$LoadState[loadState.ordinal()];
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal == 3) {
                            fragmentPaperMemoryBinding2 = owner.binding;
                            Intrinsics.checkNotNull(fragmentPaperMemoryBinding2);
                            fragmentPaperMemoryBinding2.loadView.showError();
                            return;
                        }
                        return;
                    }
                    fragmentPaperMemoryBinding2 = owner.binding;
                    Intrinsics.checkNotNull(fragmentPaperMemoryBinding2);
                    fragmentPaperMemoryBinding2.loadView.hide();
                    return;
                }
                fragmentPaperMemoryBinding2 = owner.binding;
                Intrinsics.checkNotNull(fragmentPaperMemoryBinding2);
                fragmentPaperMemoryBinding2.loadView.showLoading();
        }
    }
}
