/*
 * Updates VelviViaFragment's header from two streams, and the kind picks which. Kind 0 writes a
 * String into the location text view. Any other kind takes a Boolean that swaps the static publish
 * image for the animated one together with the season-change image. Both paths go through the
 * fragment's binding field and throw if it is null, so they depend on the fragment still holding
 * its binding.
 */
package app.galnovel.listeners;

import com.pelneto.yasibro.databinding.FragmentVelviViaBinding;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.functions.Consumer;

public final class VelviViaPublishObserver implements Consumer {

    // Selects which of the two callbacks this instance runs.
    public final int kind;
    public final VelviViaFragment owner;

    public VelviViaPublishObserver(VelviViaFragment velviViaFragment, int kind) {
        this.kind = kind;
        this.owner = velviViaFragment;
    }

    @Override // Consumer
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                FragmentVelviViaBinding fragmentVelviViaBinding;
                VelviViaFragment this$0 = this.owner;
                String it = (String) obj;
                int i = VelviViaFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                fragmentVelviViaBinding = this$0.binding;
                Intrinsics.checkNotNull(fragmentVelviViaBinding);
                // Unlike the Boolean path, this one does no null check on the incoming value.
                fragmentVelviViaBinding.locationTextView.setText(it);
                return;

            default:
                FragmentVelviViaBinding fragmentVelviViaBinding2;
                VelviViaFragment owner = this.owner;
                Boolean bool = (Boolean) obj;
                int i2 = VelviViaFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // A null Boolean throws here before any visibility changes.
                Intrinsics.checkNotNullExpressionValue(bool, "it");
                // On true, the static publish image becomes INVISIBLE (4), while the animated
                // publish image and the season-change image become VISIBLE (0). False reverses all
                // three. INVISIBLE, unlike GONE, keeps each view's space, so the layout does not
                // shift when they swap.
                if (bool.booleanValue()) {
                    // The binding is read again and checked before each of the three changes.
                    fragmentVelviViaBinding2 = owner.binding;
                    Intrinsics.checkNotNull(fragmentVelviViaBinding2);
                    fragmentVelviViaBinding2.publishImageView.setVisibility(4);
                    fragmentVelviViaBinding2 = owner.binding;
                    Intrinsics.checkNotNull(fragmentVelviViaBinding2);
                    fragmentVelviViaBinding2.animatePublishImageView.setVisibility(0);
                    fragmentVelviViaBinding2 = owner.binding;
                    Intrinsics.checkNotNull(fragmentVelviViaBinding2);
                    fragmentVelviViaBinding2.seasonChangeImageView.setVisibility(0);
                    return;
                }
                fragmentVelviViaBinding2 = owner.binding;
                Intrinsics.checkNotNull(fragmentVelviViaBinding2);
                fragmentVelviViaBinding2.publishImageView.setVisibility(0);
                fragmentVelviViaBinding2 = owner.binding;
                Intrinsics.checkNotNull(fragmentVelviViaBinding2);
                fragmentVelviViaBinding2.animatePublishImageView.setVisibility(4);
                fragmentVelviViaBinding2 = owner.binding;
                Intrinsics.checkNotNull(fragmentVelviViaBinding2);
                fragmentVelviViaBinding2.seasonChangeImageView.setVisibility(4);
        }
    }
}
