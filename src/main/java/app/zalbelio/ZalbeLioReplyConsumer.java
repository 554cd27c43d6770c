/*
 * Handles two Rx streams on ZalbeLioReplyActivity by index. Index 0 closes the screen on a Unit
 * signal. Any other index takes a permission result and either opens the image gallery or shows a
 * toast.
 */
package app.zalbelio;

import com.blankj.utilcode.util.ToastUtils;
import com.pelneto.yasibro.modules.exam_circle.fish_answer.controllers.ZalbeLioReplyActivity;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;

import app.crop.GlideImageEngine;
import app.crop.ImageCompressEngine;
import kotlin.Unit;
import io.reactivex.rxjava3.functions.Consumer;

public final class ZalbeLioReplyConsumer implements Consumer {
    public final int index;
    public final ZalbeLioReplyActivity activity;

    public ZalbeLioReplyConsumer(ZalbeLioReplyActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.index) {
            case 0: {
                ZalbeLioReplyActivity activity = this.activity;
                Unit it = (Unit) obj;
                int initialValue = ZalbeLioReplyActivity.INITIAL_VALUE;
                // Only the arrival of the signal matters, and the activity closes right away.
                activity.finish();
                return;
            }
            default: {
                ZalbeLioReplyActivity activity = this.activity;
                Boolean isGranted = (Boolean) obj;
                int initialValue = ZalbeLioReplyActivity.INITIAL_VALUE;
                if (isGranted.booleanValue()) {
                    // Opens an image-only gallery with Glide display and compression engines. The
                    // selection limit is 3 minus the images already chosen, so with 1 chosen the
                    // user may pick 2 more. Results go to a ReplyImageResultCallback built on this
                    // activity.
                    PictureSelector.create(activity).openGallery(SelectMimeType.ofImage()).setImageEngine(GlideImageEngine.SingletonHolder.instance).setMaxSelectNum(3 - activity.getViewModel().getImageUrls().getValue().size()).setCompressEngine(new ImageCompressEngine()).forResult(new ReplyImageResultCallback(activity));
                    return;
                } else {
                    // A denied permission only shows a short toast with a fixed message. Nothing
                    // else follows.
                    ToastUtils.showShort("请打开存储和相机权限哦~");
                    return;
                }
            }
        }
    }
}
