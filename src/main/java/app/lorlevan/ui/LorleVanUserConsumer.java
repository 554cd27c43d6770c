/*
 * Rx consumer for LorleVanCellView. Selector zero passes a UserNameViewBean to userNameView. Any
 * other selector rebuilds picFlexboxLayout from a list of picture strings, one LorleVanCellPicView
 * per entry.
 */
package app.lorlevan.ui;

import android.content.Context;
import android.view.View;

import com.pelneto.yasibro.databinding.LorleVanCellBinding;
import com.pelneto.yasibro.pri.common.views.UserNameView;

import java.util.ArrayList;

import io.reactivex.rxjava3.functions.Consumer;

import ui.bean.UserNameViewBean;

public final class LorleVanUserConsumer implements Consumer {
    public final int selector;
    public final LorleVanCellView owner;

    public LorleVanUserConsumer(LorleVanCellView lorleVanCellView, int selector) {
        this.selector = selector;
        this.owner = lorleVanCellView;
    }

    @Override
    public final void accept(Object obj) {
        if (this.selector != 0) {
            ArrayList<String> pics = (ArrayList<String>) obj;
            LorleVanCellBinding binding = this.owner.getBinding();
            // Old thumbnails are removed before new ones are added, so a reused cell shows only
            // the current list. An empty list hides the layout with GONE.
            binding.picFlexboxLayout.removeAllViews();
            if (pics.size() <= 0) {
                binding.picFlexboxLayout.setVisibility(View.GONE);
            } else {
                binding.picFlexboxLayout.setVisibility(View.VISIBLE);
            }
            int index = 0;
            for (String pic : pics) {
                LorleVanCellPicView picView = new LorleVanCellPicView(this.owner.getContext(), null, 0, 6);
                // These thumbnails are sized 84 by 84, larger than the 64 used for
                // relPicFlexboxLayout. Each one's click listener receives the whole list plus that
                // entry's index.
                picView.setSize(84.0F, 84.0F);
                picView.setData(pic);
                binding.picFlexboxLayout.addView(picView);
                picView.setOnClickListener(new WishPicClickListener(300L, picView, this.owner, pics, index));
                index++;
            }
        } else {
            UserNameViewBean nameBean = (UserNameViewBean) obj;
            UserNameView userNameView = this.owner.getBinding().userNameView;
            userNameView.setData(nameBean);
        }
    }
}
