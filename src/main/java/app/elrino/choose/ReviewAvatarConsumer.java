/*
 * Wraps one activity callback chosen by the type value. Any type other than 0 takes a Boolean
 * permission result: if granted, it renders the report's content layout into a bitmap, saves it to
 * the photo album as PNG and shows a toast; if not, it shows a different toast. Type 0 takes an
 * avatar URL and loads it with Glide into the user avatar view. The default branch comes first in
 * the switch, but it still handles every type except 0.
 */
package app.elrino.choose;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.widget.ImageView;

import com.blankj.utilcode.util.ToastUtils;
import com.pelneto.yasibro.databinding.ActivityElriNoReportBinding;
import com.pelneto.yasibro.modules.practice.oral_review.controllers.ElriNoReportActivity;

import com.bumptech.glide.request.RequestOptions;

import io.reactivex.rxjava3.functions.Consumer;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public final class ReviewAvatarConsumer implements Consumer {
    /**
     * Selects the branch: 0 means avatar loading, and any other value means saving a screenshot.
     */
    public final int consumerType;
    public final ElriNoReportActivity activity;

    public ReviewAvatarConsumer(ElriNoReportActivity elriNoReportActivity, int type) {
        this.consumerType = type;
        this.activity = elriNoReportActivity;
    }

    @Override
    public final void accept(Object object) {
        switch (this.consumerType) {
            default: {
                ElriNoReportActivity activity = this.activity;
                // The argument must be a non-null Boolean here, or the cast or the unboxing
                // throws.
                Boolean granted = (Boolean)object;
                if (granted.booleanValue()) {
                    // The bitmap takes the layout's current size, so the layout must already be
                    // laid out, because Bitmap.createBitmap rejects a width or height of 0.
                    // RGB_565 uses 2 bytes per pixel and no alpha: a 1080×5000 layout needs
                    // 10,800,000 bytes.
                    Bitmap bitmap = Bitmap.createBitmap(activity.getBinding().scrollContentConstraintLayout.getWidth(), activity.getBinding().scrollContentConstraintLayout.getHeight(), Bitmap.Config.RGB_565);
                    Canvas canvas = new Canvas(bitmap);
                    activity.getBinding().scrollContentConstraintLayout.draw(canvas);
                    com.blankj.utilcode.util.ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.PNG);
                    ToastUtils.showShort("保存成功");
                    break;
                }
                // Reached only when permission was not granted.
                ToastUtils.showShort("请打开存储权限哦~");
                break;
            }
            case 0: {
                ElriNoReportActivity activity = this.activity;
                String imageUrl = (String)object;
                ImageView imageView = activity.getBinding().userAvatarImageView;
                try {
                    // Glide crops first and then rounds the corners. dp2px scales 13dp by screen
                    // density, for example to 39px at density 3. Any exception is swallowed, which
                    // leaves the view's previous image in place.
                    com.bumptech.glide.Glide.with(imageView.getContext()).asDrawable().load(imageUrl).apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(com.blankj.utilcode.util.SizeUtils.dp2px(13.0f)))).into(imageView);
                }
                catch (Exception e) {
                    // avatar loading failures are ignored
                }
            }
        }
    }
}
