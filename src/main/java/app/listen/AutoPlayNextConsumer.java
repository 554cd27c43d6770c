/*
 * Updates views of ListenDetailIntensiveFragment2 from Boolean streams. Kind 0 swaps the
 * playLastImageView icon between two drawables, and every other kind sets the checked state of
 * autoPlayNextSwitch.
 */
package app.listen;

import androidx.viewbinding.ViewBinding;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.databinding.FragmentListenDetailIntensiveWritePaperBinding;
import kotlin.jvm.internal.Intrinsics;
import ui.base.BaseFragment;

public final class AutoPlayNextConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final int kind;
    public final ListenDetailIntensiveFragment2 owner;

    public AutoPlayNextConsumer(ListenDetailIntensiveFragment2 owner, int kind) {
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

                if(it.booleanValue()) {
                    ViewBinding viewBinding = this$0.binding;
                    // checkNotNull throws NullPointerException when the binding is null, so this
                    // must only run while the fragment's view binding exists.
                    Intrinsics.checkNotNull(viewBinding);
                    ((FragmentListenDetailIntensiveWritePaperBinding) viewBinding).playLastImageView.setImageResource(R.drawable.ic_play_last_0295);
                } else {
                    ViewBinding viewBinding = this$0.binding;
                    Intrinsics.checkNotNull(viewBinding);
                    ((FragmentListenDetailIntensiveWritePaperBinding) viewBinding).playLastImageView.setImageResource(R.drawable.ic_play_last_0296);
                }
                // Needed because default follows directly; without it kind 0 would also set the
                // switch.
                return;

            default:
                BaseFragment this$1 = this.owner;
                Boolean b = (Boolean) localObject;

                // true checks the switch and false unchecks it; a null Boolean would throw when
                // unboxed.
                ViewBinding viewBinding = this$1.binding;
                Intrinsics.checkNotNull(viewBinding);
                ((FragmentListenDetailIntensiveWritePaperBinding) viewBinding).autoPlayNextSwitch.setChecked(b.booleanValue());
        }
    }


}
