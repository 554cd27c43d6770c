/*
 * Sets play-control icons on ListenDetailIntensiveFragment2 from Boolean values. Kind 0 chooses
 * between two drawables for playNextImageView, and every other kind chooses between two for
 * playImageView. Each branch reads the fragment binding and fails with NullPointerException when
 * it is null, so it needs a live view.
 */
package app.listen;

import androidx.viewbinding.ViewBinding;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.databinding.FragmentListenDetailIntensiveWritePaperBinding;
import kotlin.jvm.internal.Intrinsics;
import ui.base.BaseFragment;

public final class PlayImageConsumer implements io.reactivex.rxjava3.functions.Consumer {
    /**
     * Fixed at construction; only 0 is singled out, and every other value takes the default
     * branch.
     */
    public final int kind;
    public final ListenDetailIntensiveFragment2 owner;

    public PlayImageConsumer(ListenDetailIntensiveFragment2 owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void accept(Object localObject) {
        switch (this.kind)
        {
            case 0:
                BaseFragment this$0 = this.owner;
                Boolean it = (Boolean) localObject;

                // true picks ic_play_next_0297 and false ic_play_next_0298; the Boolean is
                // unboxed, so null throws.
                if(it.booleanValue()) {
                    ViewBinding viewBinding = this$0.binding;
                    Intrinsics.checkNotNull(viewBinding);
                    ((FragmentListenDetailIntensiveWritePaperBinding) viewBinding).playNextImageView.setImageResource(R.drawable.ic_play_next_0297);
                } else {
                    ViewBinding viewBinding = this$0.binding;
                    Intrinsics.checkNotNull(viewBinding);
                    ((FragmentListenDetailIntensiveWritePaperBinding) viewBinding).playNextImageView.setImageResource(R.drawable.ic_play_next_0298);
                }
                // Keeps kind 0 from falling through and changing playImageView as well.
                return;

            default:
                BaseFragment this$1 = this.owner;
                Boolean b = (Boolean) localObject;

                // true shows ic_play_0280 and false ic_play_0294; each emission replaces the
                // previous icon.
                if(b.booleanValue()) {
                    ViewBinding viewBinding = this$1.binding;
                    Intrinsics.checkNotNull(viewBinding);
                    ((FragmentListenDetailIntensiveWritePaperBinding) viewBinding).playImageView.setImageResource(R.drawable.ic_play_0280);
                } else {
                    ViewBinding viewBinding = this$1.binding;
                    Intrinsics.checkNotNull(viewBinding);
                    ((FragmentListenDetailIntensiveWritePaperBinding) viewBinding).playImageView.setImageResource(R.drawable.ic_play_0294);
                }
        }
    }


}
