/*
 * Dispatches RxJava emissions to several write-correction screens and view models. The id fixed at
 * construction decides the branch, and the untyped target is cast to the class that branch
 * expects. Ids 0, 2 and the default branch copy text into a detail activity, a report web view and
 * a list cell. Id 1 ends a fragment's refresh and load-more states, id 3 starts a submit and id 4
 * replaces a list view model's items. Ids 5 and 6 open a gallery picker when a permission result
 * is true. A target or value of the wrong class fails its cast with ClassCastException.
 */
package app.obretix;

import com.blankj.utilcode.util.ToastUtils;
import com.pelneto.yasibro.databinding.ActivityObreTixDetailBinding;
import com.pelneto.yasibro.databinding.ActivityObreTixReportBinding;
import com.pelneto.yasibro.databinding.FragmentObreTixMainItemBinding;
import com.pelneto.yasibro.databinding.ObreTixMainItemCellBinding;
import com.pelneto.yasibro.modules.vip_right.write_correct.controllers.ObreTixDetailActivity;
import com.pelneto.yasibro.modules.vip_right.write_correct.controllers.ObreTixReportActivity;
import com.pelneto.yasibro.pri.net.AppApiContentBean;
import com.pelneto.yasibro.pri.net.AppApiListBean;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;

import java.util.ArrayList;

import app.crop.GlideImageEngine;
import app.crop.ImageCompressEngine;
import app.quavatra.ImageSubmitViewModel;
import app.quavatra.ObreTixAttachResultListener;
import app.quavatra.ObreTixImageResultListener;
import app.quavatra.ObreTixListViewModel;
import app.quavatra.ObreTixSubmitViewModel;
import app.quavatra.ObreTixViewModel;
import app.garnorex.ObreTixMainItemCell;

public final class ObreTixConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final int id;
    /**
     * Held as Object because each id pairs with a different class. The constructor does not check
     * that pairing, so a mismatch only shows up when accept runs.
     */
    public final Object target;

    public ObreTixConsumer(Object target, int id) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.id) {
            case 0:
                ObreTixDetailActivity obreTixDetailActivity = (ObreTixDetailActivity) this.target;
                String submitTime = (String) obj;
                obreTixDetailActivity.getBinding().submitTimeTextView.setText(submitTime);
                return;
            case 1:
                ObreTixMainFragment obreTixMainFragment = (ObreTixMainFragment) this.target;
                // Both states end on every emission, whatever the value is, so whichever of
                // refresh or load-more was running stops.
                obreTixMainFragment.binding.smartRefreshLayout.finishRefresh();
                obreTixMainFragment.binding.smartRefreshLayout.finishLoadMore();
                return;
            case 2:
                ObreTixReportActivity obreTixReportActivity = (ObreTixReportActivity) this.target;
                String data = (String) obj;
                // The web view is updated only when isBlank returns false for the data.
                // Otherwise the page already shown stays.
                if (!kotlin.text.StringsKt.isBlank(data)) {
                    obreTixReportActivity.getBinding().webView.setData(data);
                    return;
                }
                return;
            case 3:
                ImageSubmitViewModel imageSubmitViewModel = (ImageSubmitViewModel) this.target;
                // The emitted value is ignored, and any emission triggers submit.
                imageSubmitViewModel.submit();
                return;
            case 4:
                ObreTixListViewModel obreTixListViewModel = (ObreTixListViewModel) this.target;
                AppApiContentBean appApiContentBean = (AppApiContentBean) obj;
                AppApiListBean appApiListBean = (AppApiListBean) appApiContentBean.getData();
                // A missing data payload and a null list both become an empty ArrayList, so
                // getItems() always receives a non-null list.
                ArrayList list = appApiListBean == null ? null : appApiListBean.getList();
                if (list == null) {
                    list = new ArrayList();
                }
                obreTixListViewModel.getItems().onNext(list);
                // Whatever page had been reached before, this branch sets it to 1 after emitting
                // the list.
                obreTixListViewModel.setPage(1);
                return;
            case 5:
                ObreTixSubmitViewModel obreTixSubmitViewModel = (ObreTixSubmitViewModel) this.target;
                Boolean granted = (Boolean) obj;
                if (granted.booleanValue()) {
                    // The picker allows at most three images in total. With two paths already in
                    // imagePaths it allows 3 - 2 = 1 more. Results go to
                    // ObreTixImageResultListener, which holds the view model.
                    // imagePaths.getValue() must be non-null, or size() throws.
                    PictureSelector.create(com.blankj.utilcode.util.ActivityUtils.getTopActivity()).openGallery(SelectMimeType.ofImage()).setImageEngine(GlideImageEngine.SingletonHolder.instance).setMaxSelectNum(3 - obreTixSubmitViewModel.imagePaths.getValue().size()).setCompressEngine(new ImageCompressEngine()).forResult(new ObreTixImageResultListener(obreTixSubmitViewModel));
                    return;
                } else {
                    // A false permission result opens nothing and only shows a short toast.
                    ToastUtils.showShort("请打开存储和相机权限哦~");
                    return;
                }
            case 6:
                ObreTixViewModel obreTixViewModel = (ObreTixViewModel) this.target;
                Boolean allowed = (Boolean) obj;
                if (allowed.booleanValue()) {
                    // Same flow as id 5, except it counts choosePics and hands the results to
                    // ObreTixAttachResultListener. With nothing chosen yet, up to 3 images may be
                    // picked.
                    PictureSelector.create(com.blankj.utilcode.util.ActivityUtils.getTopActivity()).openGallery(SelectMimeType.ofImage()).setImageEngine(GlideImageEngine.SingletonHolder.instance).setMaxSelectNum(3 - obreTixViewModel.choosePics.getValue().size()).setCompressEngine(new ImageCompressEngine()).forResult(new ObreTixAttachResultListener(obreTixViewModel));
                    return;
                } else {
                    ToastUtils.showShort("请打开存储和相机权限哦~");
                    return;
                }
            default:
                // Every id above 6 lands here and needs a ObreTixMainItemCell as target.
                ObreTixMainItemCell obreTixMainItemCell = (ObreTixMainItemCell) this.target;
                String backTime = (String) obj;
                obreTixMainItemCell.getBinding().backTimeTextView.setText(backTime);
                return;
        }
    }
}
