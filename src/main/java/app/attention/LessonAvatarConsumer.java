/*
 * Pushes one emitted value into a lesson cell. The branch fixed at construction picks the target:
 * branch 0 casts the value to a UserAvatarViewBean and hands it to the avatar view. Any other
 * branch treats the value as an image URL string and loads it through Glide into the picture view.
 */
package app.attention;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

import io.reactivex.rxjava3.functions.Consumer;

import ui.bean.UserAvatarViewBean;

public final class LessonAvatarConsumer implements Consumer {

    /**
     * Picks the target view for the whole life of the instance: 0 means the avatar view and every
     * other value means the picture view, so each instance must subscribe to a stream of the
     * matching type.
     */
    public final int branch;
    public final TeacherGarsaNoCell owner;

    public LessonAvatarConsumer(TeacherGarsaNoCell owner, int branch) {
        this.branch = branch;
        this.owner = owner;
    }

    @Override
    public final void accept(Object data) {
        switch (branch) {
            case 0:
                owner.getBinding().userAvatarView.setData((UserAvatarViewBean) data);
                break;

            default:
                String it1 = (String) data;
                ImageView imageView = owner.getBinding().picImageView;
                try {
                    // Glide is bound to the image view's context. The image is center-cropped
                    // first and then given corners of 16 dp, converted to pixels for the current
                    // screen density.
                    Glide.with(imageView.getContext())
                            .asDrawable()
                            .load(it1)
                            .apply(new com.bumptech.glide.request.RequestOptions().transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new com.bumptech.glide.load.resource.bitmap.RoundedCorners(com.blankj.utilcode.util.SizeUtils.dp2px(16.0F))))
                            .into(imageView);
                } catch (Exception e) {
                    // image loading failures are ignored
                }
                break;
        }
    }
}
