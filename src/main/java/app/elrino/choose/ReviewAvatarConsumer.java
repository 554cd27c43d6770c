package app.elrino.choose;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.widget.ImageView;

import com.blankj.utilcode.util.ToastUtils;
import com.pelneto.yasibro.databinding.ActivityElriNoReportBinding;
import com.pelneto.yasibro.modules.practice.oral_review.controllers.ElriNoReportActivity;

import h6.g_2;

import on.f;

import z5.i_2;
import z5.z_2;

/**
 * Type 0 loads an avatar from a String source. Any other type takes a storage-permission result
 * and saves the report content as an image.
 */
public final class ReviewAvatarConsumer implements f {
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
                // A null payload throws on unboxing.
                Boolean granted = (Boolean)object;
                if (granted.booleanValue()) {
                    // The bitmap takes the layout's current size, so createBitmap throws if the
                    // layout is unmeasured and width or height is 0. RGB_565 keeps no alpha, so
                    // transparent areas do not survive the capture.
                    Bitmap bitmap = Bitmap.createBitmap(((ActivityElriNoReportBinding)activity.getBinding()).scrollContentConstraintLayout.getWidth(), ((ActivityElriNoReportBinding)activity.getBinding()).scrollContentConstraintLayout.getHeight(), Bitmap.Config.RGB_565);
                    Canvas canvas = new Canvas(bitmap);
                    ((ActivityElriNoReportBinding)activity.getBinding()).scrollContentConstraintLayout.draw(canvas);
                    k5.k_2.a(bitmap, Bitmap.CompressFormat.PNG);
                    ToastUtils.b("保存成功");
                    break;
                }
                // A denied permission only shows a toast, and nothing is captured.
                ToastUtils.b("请打开存储权限哦~");
                break;
            }
            case 0: {
                ElriNoReportActivity activity = this.activity;
                String str = (String)object;
                ImageView imageView = ((ActivityElriNoReportBinding)activity.getBinding()).userAvatarImageView;
                try {
                    com.bumptech.glide.b_2.f(imageView.getContext()).c().F(str).a(new g_2().t(new i_2(), new z_2(k5.f.a(13.0f)))).C(imageView);
                }
                catch (Exception e) {
                    // avatar loading failures are ignored
                }
            }
        }
    }
}
