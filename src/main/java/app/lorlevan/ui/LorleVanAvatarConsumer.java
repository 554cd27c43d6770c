/*
 * Rx consumer that binds one of three LorleVanCellView fields, picked by the selector. Selector 0
 * passes a UserAvatarViewBean to userAvatarView, 1 sets timeTextView's text, and any other value
 * shows or hides relLinearLayout from a Boolean.
 */
package app.lorlevan.ui;

import android.view.View;

import com.pelneto.yasibro.databinding.LorleVanCellBinding;
import com.pelneto.yasibro.pri.common.views.UserAvatarView;

import io.reactivex.rxjava3.functions.Consumer;

import ui.bean.UserAvatarViewBean;

public final class LorleVanAvatarConsumer implements Consumer {
    public final int selector;
    public final LorleVanCellView owner;

    public LorleVanAvatarConsumer(LorleVanCellView lorleVanCellView, int selector) {
        this.selector = selector;
        this.owner = lorleVanCellView;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.selector) {
            case 0: {
                UserAvatarViewBean avatarBean = (UserAvatarViewBean) obj;
                UserAvatarView userAvatarView = this.owner.getBinding().userAvatarView;
                userAvatarView.setData(avatarBean);
                return;
            }
            case 1: {
                String time = (String) obj;
                this.owner.getBinding().timeTextView.setText(time);
                return;
            }
            default: {
                // The Boolean must be non-null, because the if test unboxes it. A false value
                // hides the layout with GONE, so it takes no space.
                Boolean visible = (Boolean) obj;
                LorleVanCellBinding binding = this.owner.getBinding();
                if (visible) {
                    binding.relLinearLayout.setVisibility(View.VISIBLE);
                } else {
                    binding.relLinearLayout.setVisibility(View.GONE);
                }
                return;
            }
        }
    }
}
