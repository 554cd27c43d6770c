/*
 * Pushes view-model values into the VIP screen's header views, with one handler per which value.
 * Handlers 0 and 1 set the pay hint and discount texts, and handler 2 fills the avatar view. Any
 * other value shows or hides the advert banner and loads its picture.
 */
package app.clicklistener;

import android.widget.ImageView;

import com.pelneto.yasibro.databinding.ActivityMyVipBinding;
import com.pelneto.yasibro.modules.me.my_vip.controllers.MyVipActivity;
import com.pelneto.yasibro.pri.common.views.UserAvatarView;
import com.pelneto.yasibro.pri.models.AdvertBean;

import ui.bean.UserAvatarViewBean;

public final class MyVipViewObserver implements io.reactivex.rxjava3.functions.Consumer {
    // Selects which of the bodies below accept() runs.
    public final int which;

    /**
     * Activity whose binding owns the views written below.
     */
    public final MyVipActivity activity;

    public MyVipViewObserver(MyVipActivity myVipActivity, int which) {
        this.which = which;
        this.activity = myVipActivity;
    }

    @Override
    public final void accept(Object obj) {
        // Any which above 2 reaches the advert branch.
        switch (this.which) {
            case 0: {
                MyVipActivity myVipActivity = this.activity;
                String text = (String) obj;
                int noOffset = MyVipActivity.NO_OFFSET;
                ((ActivityMyVipBinding) myVipActivity.getBinding2()).payHintTextView.setText(text);
                return;
            }
            case 1: {
                MyVipActivity myVipActivity = this.activity;
                String text = (String) obj;
                int noOffset = MyVipActivity.NO_OFFSET;
                ((ActivityMyVipBinding) myVipActivity.getBinding2()).discountTextView.setText(text);
                return;
            }
            case 2: {
                MyVipActivity myVipActivity = this.activity;
                UserAvatarViewBean userAvatarViewBean = (UserAvatarViewBean) obj;
                int noOffset = MyVipActivity.NO_OFFSET;
                UserAvatarView userAvatarView = ((ActivityMyVipBinding) myVipActivity.getBinding2()).userAvatarView;
                userAvatarView.setData(userAvatarViewBean);
                return;
            }
            default: {
                MyVipActivity myVipActivity = this.activity;
                AdvertBean advertBean = (AdvertBean) obj;
                int noOffset = MyVipActivity.NO_OFFSET;
                // An empty advert hides the banner with GONE (8) and returns before any image
                // request is made.
                if (advertBean.isNull()) {
                    ((ActivityMyVipBinding) myVipActivity.getBinding2()).advertImageView.setVisibility(8);
                    return;
                }
                String picUrl = advertBean.getPicUrl();
                ImageView imageView = ((ActivityMyVipBinding) myVipActivity.getBinding2()).advertImageView;
                // Only exceptions thrown while building or starting the request are swallowed.
                // Load failures the loader reports later never reach this catch.
                try {
                    // Center crop runs before the 16 dp rounded corners, so the corners are cut
                    // from the already cropped image.
                    com.bumptech.glide.Glide.with(imageView.getContext()).asDrawable().load(picUrl)
                            .apply(new com.bumptech.glide.request.RequestOptions().transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new com.bumptech.glide.load.resource.bitmap.RoundedCorners(com.blankj.utilcode.util.SizeUtils.dp2px(16.0F)))).into(imageView);
                } catch (Exception ignored) {
                }
                ((ActivityMyVipBinding) myVipActivity.getBinding2()).advertImageView.setVisibility(0);
                return;
            }
        }
    }
}
