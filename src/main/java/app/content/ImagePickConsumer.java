/*
 * Handles two unrelated RxJava emissions for the feedback screen, picked by the mode given at
 * construction. Mode 0 takes a submit response: it shows a success toast and signals the view
 * model's loadingEvents stream. Any other mode takes a permission result: if granted, it opens the
 * image gallery and delivers the picks to a PickedImageListener bound to the same view model; if
 * not, it shows a toast asking for storage and camera permissions.
 */
package app.content;

import app.crop.GlideImageEngine;
import app.crop.ImageCompressEngine;
import com.blankj.utilcode.util.ToastUtils;
import com.pelneto.yasibro.pri.net.AppApiContentBean;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import ui.base.BaseViewModel;

public final class ImagePickConsumer implements io.reactivex.rxjava3.functions.Consumer {
    /**
     * 0 selects the submit-response handler, and every other value selects the permission handler.
     */
    public final int mode;

    public final FeedbackViewModel viewModel;

    public ImagePickConsumer(FeedbackViewModel viewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.mode) {
            case 0: {
                BaseViewModel model = this.viewModel;
                AppApiContentBean response = (AppApiContentBean) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(model, "this$0");
                ToastUtils.showShort("提交成功");
                model.loadingEvents.onNext(kotlin.Unit.INSTANCE);
                return;
            }
            default: {
                FeedbackViewModel model = this.viewModel;
                Boolean granted = (Boolean) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(model, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(granted, "it");
                // The pick limit below reads the current value of getSelectedReasons, which must
                // be non-null; with three already picked, it passes 0.
                if (granted.booleanValue()) {
                    // at most three images in total, minus the ones already picked
                    PictureSelector.create(com.blankj.utilcode.util.ActivityUtils.getTopActivity()).openGallery(SelectMimeType.ofImage()).setImageEngine(GlideImageEngine.SingletonHolder.instance).setMaxSelectNum(3 - model.getSelectedReasons().getValue().size()).setCompressEngine(new ImageCompressEngine()).forResult(new PickedImageListener(model));
                    return;
                }
                ToastUtils.showShort("请打开存储和相机权限哦~");
                return;
            }
        }
    }
}
