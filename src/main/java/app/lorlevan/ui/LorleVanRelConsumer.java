/*
 * Rx consumer that binds one of three LorleVanCellView parts, picked by the selector. Selector 0
 * toggles getImageView from a Boolean, and 1 sets contentTextView and hides it when the text is
 * blank. Any other value rebuilds relPicFlexboxLayout from a list of picture strings. The picture
 * path creates one LorleVanCellPicView per entry and gives each one a click listener that holds
 * the whole list and that entry's position.
 */
package app.lorlevan.ui;

import android.content.Context;
import android.text.Spanned;
import android.view.View;

import com.pelneto.yasibro.databinding.LorleVanCellBinding;

import java.util.ArrayList;

import app.text.StringUtils;

import io.reactivex.rxjava3.functions.Consumer;

public final class LorleVanRelConsumer implements Consumer {
    public final int selector;
    public final LorleVanCellView owner;

    public LorleVanRelConsumer(LorleVanCellView lorleVanCellView, int selector) {
        this.selector = selector;
        this.owner = lorleVanCellView;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.selector) {
            case 0: {
                Boolean visible = (Boolean) obj;
                LorleVanCellBinding binding = this.owner.getBinding();
                if (visible) {
                    binding.getImageView.setVisibility(View.VISIBLE);
                } else {
                    binding.getImageView.setVisibility(View.GONE);
                }
                return;
            }
            case 1: {
                Spanned content = (Spanned) obj;
                LorleVanCellBinding binding = this.owner.getBinding();
                binding.contentTextView.setText(content);
                // blank content hides the text view
                if (StringUtils.isBlank(content)) {
                    binding.contentTextView.setVisibility(View.GONE);
                } else {
                    binding.contentTextView.setVisibility(View.VISIBLE);
                }
                return;
            }
            default: {
                ArrayList<String> pics = (ArrayList<String>) obj;
                LorleVanCellBinding binding = this.owner.getBinding();
                // Clearing first keeps a rebound cell from piling new thumbnails onto old ones. An
                // empty list also hides the layout with GONE.
                binding.relPicFlexboxLayout.removeAllViews();
                if (pics.size() <= 0) {
                    binding.relPicFlexboxLayout.setVisibility(View.GONE);
                } else {
                    binding.relPicFlexboxLayout.setVisibility(View.VISIBLE);
                }
                int index = 0;
                for (String pic : pics) {
                    // Each thumbnail is sized 64 by 64 and added in list order, so its child
                    // position in the layout matches index.
                    LorleVanCellPicView picView = new LorleVanCellPicView(this.owner.getContext(), null, 0, 6);
                    picView.setSize(64.0F, 64.0F);
                    picView.setData(pic);
                    binding.relPicFlexboxLayout.addView(picView);
                    // The listener gets the full list and this thumbnail's index, so it knows
                    // which entry of pics this view shows; for example, the third picture passes
                    // index 2.
                    picView.setOnClickListener(new WishPicClickListener(300L, picView, this.owner, pics, index));
                    index++;
                }
                return;
            }
        }
    }
}
