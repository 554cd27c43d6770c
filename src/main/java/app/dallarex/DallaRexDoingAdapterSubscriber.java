/*
 * Reacts to two streams of the doing screen, chosen by the type given at construction. Type 0
 * ignores the emitted value and makes the part-two list redraw all its rows. Any other type reads
 * the value as a Boolean: it shows or hides the original text and swaps the arrow icon on the
 * toggle next to it.
 */
package app.dallarex;

import androidx.recyclerview.widget.RecyclerView;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.databinding.ActivityDallaRexDoingBinding;
import com.pelneto.yasibro.modules.practice.oral_mock.controllers.DallaRexDoingActivity;

public final class DallaRexDoingAdapterSubscriber implements io.reactivex.rxjava3.functions.Consumer {
    // Selects which subscription this instance serves
    public final int type;
    public final DallaRexDoingActivity activity;

    /**
     * Only 0 picks the list branch; every other type, including negative values, falls to the
     * Boolean branch in accept.
     */
    public DallaRexDoingAdapterSubscriber(DallaRexDoingActivity dallaRexDoingActivity, int type) {
        this.type = type;
        this.activity = dallaRexDoingActivity;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                DallaRexDoingActivity dallaRexDoingActivity = this.activity;
                RecyclerView.Adapter adapter = dallaRexDoingActivity.getBinding().oralPart2RecyclerView.getAdapter();
                // With no adapter attached yet, the emission is dropped instead of failing.
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                    return;
                }
                return;
            default:
                DallaRexDoingActivity dallaRexDoingActivity2 = this.activity;
                Boolean bool = (Boolean) obj;
                if (bool.booleanValue()) {
                    // 0 is View.VISIBLE. The arrow is placed at the start side of the toggle, and
                    // the other three drawables are cleared with null.
                    dallaRexDoingActivity2.getBinding().originalTextView.setVisibility(0);
                    dallaRexDoingActivity2.getBinding().originalSwitchTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(res.DrawableUtils.getDrawable(R.drawable.left_arrow), (android.graphics.drawable.Drawable) null, (android.graphics.drawable.Drawable) null, (android.graphics.drawable.Drawable) null);
                    return;
                }
                // 8 is View.GONE, so the hidden text gives up its space; the toggle then shows the
                // right arrow.
                dallaRexDoingActivity2.getBinding().originalTextView.setVisibility(8);
                dallaRexDoingActivity2.getBinding().originalSwitchTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(res.DrawableUtils.getDrawable(R.drawable.right_arrow), (android.graphics.drawable.Drawable) null, (android.graphics.drawable.Drawable) null, (android.graphics.drawable.Drawable) null);
                return;
        }
    }
}
