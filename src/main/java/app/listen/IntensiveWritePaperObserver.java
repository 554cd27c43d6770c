/*
 * Drives the intensive write-paper fragment from two streams, with the behaviour chosen by the
 * type code. Type 0 ignores the emitted value and redraws the spacing list. Any other type expects
 * a Boolean and recolours the space and repeat labels together, so the two labels always share one
 * colour.
 */
package app.listen;

import android.graphics.Color;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelneto.yasibro.databinding.FragmentIntensiveWritePaperBinding;
import ui.base.BaseFragment;

public final class IntensiveWritePaperObserver implements io.reactivex.rxjava3.functions.Consumer {
    public final int type;
    public final IntensiveWritePaperFragment fragment;

    public IntensiveWritePaperObserver(IntensiveWritePaperFragment intensiveWritePaperFragment, int type) {
        this.type = type;
        this.fragment = intensiveWritePaperFragment;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                BaseFragment baseFragment = this.fragment;
                int i = IntensiveWritePaperFragment.DEFAULT_INDEX;
                ViewBinding viewBinding = baseFragment.binding;
                // Same refresh pattern as the speed list in the auto-play observer, but here on
                // the spacing list. A missing adapter is skipped.
                RecyclerView.Adapter adapter = ((FragmentIntensiveWritePaperBinding) viewBinding).spaceRecyclerView.getAdapter();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                return;
            default:
                BaseFragment baseFragment2 = this.fragment;
                Boolean bool = (Boolean) obj;
                int i2 = IntensiveWritePaperFragment.DEFAULT_INDEX;
                // True gives both labels "#BCBCBC". False gives both "#333643", the value the
                // intensive observer also uses for these labels when play-all is off. A null
                // Boolean throws on unboxing.
                if (bool.booleanValue()) {
                    ViewBinding viewBinding2 = baseFragment2.binding;
                    ((FragmentIntensiveWritePaperBinding) viewBinding2).spaceTextView.setTextColor(Color.parseColor("#BCBCBC"));
                    ViewBinding viewBinding3 = baseFragment2.binding;
                    ((FragmentIntensiveWritePaperBinding) viewBinding3).repeatTextView.setTextColor(Color.parseColor("#BCBCBC"));
                } else {
                    ViewBinding viewBinding4 = baseFragment2.binding;
                    ((FragmentIntensiveWritePaperBinding) viewBinding4).spaceTextView.setTextColor(Color.parseColor("#333643"));
                    ViewBinding viewBinding5 = baseFragment2.binding;
                    ((FragmentIntensiveWritePaperBinding) viewBinding5).repeatTextView.setTextColor(Color.parseColor("#333643"));
                }
                return;
        }
    }
}
