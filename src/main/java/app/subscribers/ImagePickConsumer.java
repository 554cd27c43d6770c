/*
 * Reacts to stream items for an ImagePickViewModel, with kind choosing the reaction. Kind 0 takes
 * an API response and only signals: Unit on the app-wide exit subject, then Unit on the owner's
 * loading events. Any other kind takes a permission result. A grant opens the gallery for the
 * image slots still free and hands the picks to ImagePickResultCallback; a denial shows a toast
 * asking for storage and camera permissions.
 */
package app.subscribers;

import com.blankj.utilcode.util.ToastUtils;
import com.pelneto.yasibro.pri.net.AppApiContentBean;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;

import account.AppNotificationManager;

import app.crop.GlideImageEngine;
import app.crop.ImageCompressEngine;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

// Consumer whose behaviour is selected by kind.
public final class ImagePickConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final int kind;
    public final ImagePickViewModel owner;

    @Override
    public final void accept(Object obj) {
        switch (kind) {
            case 0: {
                ImagePickViewModel this$0 = owner;
                AppApiContentBean appApiContentBean = (AppApiContentBean) obj;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                AppNotificationManager.exitSubject.onNext(Unit.INSTANCE);
                this$0.loadingEvents.onNext(Unit.INSTANCE);
                return;
            }
            default: {
                ImagePickViewModel this$02 = owner;
                Boolean granted = (Boolean) obj;

                Intrinsics.checkNotNullParameter(this$02, "this$0");
                Intrinsics.checkNotNullExpressionValue(granted, "it");
                // The limit counts remaining slots: with 1 image already selected the picker
                // allows 2 more, and with 3 selected it is set to 0.
                if (granted.booleanValue()) {
                    // Up to three images can be selected in total
                    PictureSelector.create(com.blankj.utilcode.util.ActivityUtils.getTopActivity())
                            .openGallery(SelectMimeType.ofImage())
                            .setImageEngine(GlideImageEngine.SingletonHolder.instance)
                            .setMaxSelectNum(3 - this$02.selectedImages.getValue().size())
                            .setCompressEngine(new ImageCompressEngine())
                            .forResult(new ImagePickResultCallback(this$02));
                } else {
                    ToastUtils.showShort("请打开存储和相机权限哦~");
                }
                return;
            }
        }
    }

    /**
     * The owner comes first and the kind second; both are fixed for the instance's lifetime.
     */
    public ImagePickConsumer(ImagePickViewModel imagePickViewModel, int i) {
        kind = i;
        owner = imagePickViewModel;
    }
}
