/*
 * RxJava consumer for CommentDialogFragment with two roles chosen by kind. Kind 0 follows a
 * loading flag: true builds, shows and stores a new PublishProgressDialog in fragment.helper, and
 * false dismisses whatever helper holds; nothing happens if the fragment has no context. Other
 * kinds take a permission result. A grant opens the image gallery through PictureSelector, which
 * delivers the picked images to PicturesResultCallback; a denial shows a toast asking for storage
 * and camera permission.
 */
package app.comment.dialog;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;

import app.crop.GlideImageEngine;
import app.crop.ImageCompressEngine;

import ui.bean.PublishProgressDialog;

public final class LoadingImagePickConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final int kind;
    public final CommentDialogFragment fragment;

    public LoadingImagePickConsumer(CommentDialogFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0: {
                CommentDialogFragment fragment = this.fragment;
                Boolean loading = (Boolean) obj;
                Context it = fragment.getContext();
                if (it != null) {
                    if (loading.booleanValue()) {
                        PublishProgressDialog publishProgressDialog = new PublishProgressDialog(it);
                        // The dialog is kept in helper so that a later false value can find it and
                        // dismiss it.
                        fragment.helper = publishProgressDialog;
                        publishProgressDialog.show();
                    } else {
                        PublishProgressDialog loadingDialog = fragment.helper;
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                    }
                }
                return;
            }
            default: {
                CommentDialogFragment fragment = this.fragment;
                Boolean granted = (Boolean) obj;
                if (granted.booleanValue()) {
                    // The number of remaining picture slots is 3 minus the pictures already
                    // chosen. For example, with one picture in choosePics, up to two more can be
                    // picked.
                    PictureSelector.create(fragment).openGallery(SelectMimeType.ofImage()).setImageEngine(GlideImageEngine.SingletonHolder.instance)
                            .setMaxSelectNum(3 - fragment.getViewModel().getChoosePics().getValue().size()).setCompressEngine(new ImageCompressEngine())
                            .forResult(new PicturesResultCallback(fragment));
                } else {
                    ToastUtils.showShort("请打开存储和相机权限哦~");
                }
                return;
            }
        }
    }


}
