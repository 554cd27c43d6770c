/*
 * Rx consumer that binds one of three LorleVanCellView fields, picked by the selector. Selector 0
 * shows or hides fulfilLinearLayout from a Boolean, and 1 sets luckyTextView from a String. Any
 * other value sets relContentTextView from a Spanned, which keeps its styling spans.
 */
package app.lorlevan.ui;

import android.text.Spanned;
import android.view.View;

import com.pelneto.yasibro.databinding.LorleVanCellBinding;

import io.reactivex.rxjava3.functions.Consumer;

public final class LorleVanContentConsumer implements Consumer {
    public final int selector;
    public final LorleVanCellView owner;

    public LorleVanContentConsumer(LorleVanCellView lorleVanCellView, int selector) {
        this.selector = selector;
        this.owner = lorleVanCellView;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.selector) {
            case 0: {
                // The Boolean must be non-null, because the if test unboxes it. A false value uses
                // GONE, so the layout gives up its space.
                Boolean visible = (Boolean) obj;
                LorleVanCellBinding binding = this.owner.getBinding();
                if (visible) {
                    binding.fulfilLinearLayout.setVisibility(View.VISIBLE);
                } else {
                    binding.fulfilLinearLayout.setVisibility(View.GONE);
                }
                return;
            }
            case 1: {
                String lucky = (String) obj;
                this.owner.getBinding().luckyTextView.setText(lucky);
                return;
            }
            default: {
                Spanned relContent = (Spanned) obj;
                this.owner.getBinding().relContentTextView.setText(relContent);
                return;
            }
        }
    }
}
