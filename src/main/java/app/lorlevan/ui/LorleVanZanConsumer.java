/*
 * Rx consumer for LorleVanCellView that styles one of two views. Any nonzero selector styles the
 * wish-type label from a Boolean, and selector zero styles the zan counter from a ZanBean. The
 * counter path reads the view model's isWishType value on each call, and that value picks both the
 * zero-count text and the icon set. It must therefore hold a non-null Boolean before a ZanBean
 * arrives, because the code unboxes it.
 */
package app.lorlevan.ui;

import android.graphics.drawable.Drawable;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.databinding.LorleVanCellBinding;
import com.pelneto.yasibro.modules.component.zan.ZanBean;

import io.reactivex.rxjava3.functions.Consumer;

import res.DrawableUtils;

public final class LorleVanZanConsumer implements Consumer {
    public final int selector;
    public final LorleVanCellView owner;

    public LorleVanZanConsumer(LorleVanCellView lorleVanCellView, int selector) {
        this.selector = selector;
        this.owner = lorleVanCellView;
    }

    @Override
    public final void accept(Object obj) {
        if (this.selector != 0) {
            Boolean isWish = (Boolean) obj;
            LorleVanCellBinding binding = this.owner.getBinding();
            // True gives the first label with ic_wish_0483, and false gives the second label with
            // ic_wish_type_return. The icon is placed at the start edge, so it moves to the right
            // side in right-to-left layouts.
            if (isWish) {
                binding.wishTypeTextView.setText("\u8bb8\u613f");
                Drawable drawable = DrawableUtils.getDrawable(R.drawable.ic_wish_0483);
                binding.wishTypeTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
            } else {
                binding.wishTypeTextView.setText("\u8fd8\u613f");
                Drawable drawable = DrawableUtils.getDrawable(R.drawable.ic_wish_type_return);
                binding.wishTypeTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
            }
        } else {
            ZanBean zanBean = (ZanBean) obj;
            LorleVanCellBinding binding = this.owner.getBinding();
            // a zero count shows a placeholder text that depends on the wish type
            Boolean isWishType = (Boolean) this.owner.getVm().isWishType.getValue();
            // A non-zero count is printed as its number in both wish types; for example, 12
            // becomes "12". Only the zero-count text differs between them.
            if (isWishType) {
                if (zanBean.getCount() == 0) {
                    binding.zanTextView.setText("\u52a0\u6cb9");
                } else {
                    binding.zanTextView.setText(String.valueOf(zanBean.getCount()));
                }
            } else if (zanBean.getCount() == 0) {
                binding.zanTextView.setText("\u70b9\u8d5e");
            } else {
                binding.zanTextView.setText(String.valueOf(zanBean.getCount()));
            }
            // Two flags choose among four drawables. Zanned with wish type uses ic_zan_04d3, and
            // zanned otherwise uses ic_zan_04d6. Not zanned with wish type uses ic_zan_04d2, and
            // otherwise ic_zan_04d1.
            if (zanBean.isZan()) {
                Boolean wishType = (Boolean) this.owner.getVm().isWishType.getValue();
                Drawable drawable = wishType ? DrawableUtils.getDrawable(R.drawable.ic_zan_04d3) : DrawableUtils.getDrawable(R.drawable.ic_zan_04d6);
                binding.zanTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
            } else {
                Boolean wishType = (Boolean) this.owner.getVm().isWishType.getValue();
                Drawable drawable = wishType ? DrawableUtils.getDrawable(R.drawable.ic_zan_04d2) : DrawableUtils.getDrawable(R.drawable.ic_zan_04d1);
                binding.zanTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
            }
        }
    }
}
