package app.subscribers;

import com.blankj.utilcode.util.ToastUtils;
import com.pelneto.yasibro.pri.net.AppApiContentBean;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;

import account.AppNotificationManager;

import app.crop.GlideImageEngine;
import app.crop.ImageCompressEngine;

import app.player.event.i_2;

import w.o_2;

// Consumer whose behaviour is selected by kind.
public final class ImagePickConsumer implements on.f {
    /**
     * A kind of 0 handles an API response; any other value handles a permission result, so only 0
     * selects the first branch.
     */
    public final int kind;
    public final ImagePickViewModel owner;

    @Override
    public final void accept(Object obj) {
        switch (kind) {
            case 0: {
                ImagePickViewModel this$0 = owner;
                AppApiContentBean appApiContentBean = (AppApiContentBean) obj;
                o_2.j(this$0, "this$0");
                // The app-wide exit signal is emitted before the owner's loading event, and the
                // response content itself is not read.
                AppNotificationManager.exitSubject.onNext(i_2.a);
                this$0.loadingEvents.onNext(i_2.a);
                return;
            }
            default: {
                ImagePickViewModel this$02 = owner;
                Boolean granted = (Boolean) obj;

                o_2.j(this$02, "this$0");
                o_2.i(granted, "it");
                // The limit is three minus the images already held, e.g. one held allows two more.
                if (granted.booleanValue()) {
                    // Up to three images can be selected in total
                    PictureSelector.create(com.blankj.utilcode.util.a_2.b())
                            .openGallery(SelectMimeType.ofImage())
                            .setImageEngine(GlideImageEngine.SingletonHolder.instance)
                            .setMaxSelectNum(3 - this$02.selectedImages.c().size())
                            .setCompressEngine(new ImageCompressEngine())
                            .forResult(new ImagePickResultCallback(this$02));
                } else {
                    // A denied permission only shows a toast and the gallery is never opened.
                    ToastUtils.b("请打开存储和相机权限哦~");
                }
                return;
            }
        }
    }

    public ImagePickConsumer(ImagePickViewModel imagePickViewModel, int i) {
        kind = i;
        owner = imagePickViewModel;
    }
}
