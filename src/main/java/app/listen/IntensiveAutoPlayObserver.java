/*
 * Routes one of two streams into the intensive write-paper fragment, with the behaviour fixed by
 * the type code given at construction. Type 0 uses each emission only as a signal to redraw the
 * speed list. Any other type expects a Boolean and copies it onto the auto-play-next switch.
 */
package app.listen;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelneto.yasibro.databinding.FragmentIntensiveWritePaperBinding;
import ui.base.BaseFragment;

public final class IntensiveAutoPlayObserver implements io.reactivex.rxjava3.functions.Consumer {
    public final int type;
    public final IntensiveWritePaperFragment fragment;

    public IntensiveAutoPlayObserver(IntensiveWritePaperFragment intensiveWritePaperFragment, int type) {
        this.type = type;
        this.fragment = intensiveWritePaperFragment;
    }

    @Override
    public final void accept(Object obj) {
        // Every type other than 0 falls to the default branch, so a subscriber built with any
        // other code must emit Booleans or the cast throws.
        switch (this.type) {
            case 0:
                BaseFragment baseFragment = this.fragment;
                int i = IntensiveWritePaperFragment.DEFAULT_INDEX;
                ViewBinding viewBinding = baseFragment.binding;
                // The emitted value is ignored, and every row is rebound. A list that has no
                // adapter yet is skipped.
                RecyclerView.Adapter adapter = ((FragmentIntensiveWritePaperBinding) viewBinding).speedRecyclerView.getAdapter();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                return;
            default:
                BaseFragment baseFragment2 = this.fragment;
                Boolean bool = (Boolean) obj;
                int i2 = IntensiveWritePaperFragment.DEFAULT_INDEX;
                ViewBinding viewBinding2 = baseFragment2.binding;
                SwitchCompat switchCompat = ((FragmentIntensiveWritePaperBinding) viewBinding2).autoPlayNextSwitch;
                // A null emission fails here on unboxing. Otherwise the switch simply mirrors the
                // latest value.
                switchCompat.setChecked(bool.booleanValue());
                return;
        }
    }
}
