/*
 * Keeps the fragment's chosen-picture strip in step with its picture list and opens the gallery,
 * with kind selecting the branch. Kind 0 takes the current ArrayList of picture strings and
 * rebuilds picFlexboxLayout with one ChoosePicView per entry. Each view's close callback is a
 * RemoveImageAction carrying that entry's position. While fewer than three pictures are present,
 * an add button with a PermissionClickListener is appended after them. Other kinds take a Boolean:
 * true opens PictureSelector's image gallery capped at the remaining slots and sends the result to
 * PictureResultListener, and false shows a short toast.
 */
package lorlevan;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.blankj.utilcode.util.ToastUtils;
import com.pelneto.yasibro.R;
import com.pelneto.yasibro.databinding.FragmentLorleVanEditBinding;
import app.crop.GlideImageEngine;
import app.crop.ImageCompressEngine;
import app.lorlevan.ui.ChoosePicView;
import utils.DensityUtils2;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class LorleVanPicConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final LorleVanEditFragment fragment;
    // Selects which subscription this consumer handles.
    public final int kind;

    public LorleVanPicConsumer(LorleVanEditFragment lorleVanEditFragment, int kind) {
        this.kind = kind;
        this.fragment = lorleVanEditFragment;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                LorleVanEditFragment lorleVanEditFragment = this.fragment;
                ArrayList arrayList = (ArrayList) obj;
                int i = LorleVanEditFragment.requestCode;
                Intrinsics.checkNotNullParameter(lorleVanEditFragment, "this$0");
                Context context = lorleVanEditFragment.getContext();
                // Without an attached Context no views can be built, so the whole rebuild is
                // skipped and the old strip stays.
                if (context != null) {
                    androidx.viewbinding.ViewBinding binding = lorleVanEditFragment.binding;
                    Intrinsics.checkNotNull(binding);
                    ((FragmentLorleVanEditBinding) binding).picFlexboxLayout.removeAllViews();
                    // index follows list order, so the first view's RemoveImageAction gets 0 and
                    // the second gets 1, matching positions in arrayList at the time of this
                    // rebuild.
                    int index = 0;
                    Iterator it = arrayList.iterator();
                    while (it.hasNext()) {
                        ChoosePicView choosePicView = new ChoosePicView(context, null, 0, 6);
                        choosePicView.setData((String) it.next());
                        choosePicView.setCloseCallback(new RemoveImageAction(lorleVanEditFragment, index));
                        androidx.viewbinding.ViewBinding picBinding = lorleVanEditFragment.binding;
                        Intrinsics.checkNotNull(picBinding);
                        ((FragmentLorleVanEditBinding) picBinding).picFlexboxLayout.addView(choosePicView);
                        index++;
                    }
                    // Up to three pictures; show the add button while there is room.
                    if (arrayList.size() < 3) {
                        ImageView imageView = new ImageView(context);
                        ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(DensityUtils2.dp(50.0f), DensityUtils2.dp(50.0f));
                        marginLayoutParams.setMargins(0, DensityUtils2.dp(5.0f), 0, 0);
                        imageView.setLayoutParams(marginLayoutParams);
                        imageView.setImageResource(R.drawable.ic_report_add_0059);
                        imageView.setOnClickListener(new PermissionClickListener(300L, imageView, lorleVanEditFragment));
                        androidx.viewbinding.ViewBinding addBinding = lorleVanEditFragment.binding;
                        Intrinsics.checkNotNull(addBinding);
                        ((FragmentLorleVanEditBinding) addBinding).picFlexboxLayout.addView(imageView);
                        return;
                    }
                    return;
                }
                return;
            default:
                LorleVanEditFragment lorleVanEditFragment2 = this.fragment;
                Boolean bool = (Boolean) obj;
                int i3 = LorleVanEditFragment.requestCode;
                Intrinsics.checkNotNullParameter(lorleVanEditFragment2, "this$0");
                // This throws if the emitted Boolean is null, so the unboxing on the next line
                // never sees null.
                Intrinsics.checkNotNullExpressionValue(bool, "it");
                if (bool.booleanValue()) {
                    // The selection cap is 3 minus the current size of getFulfilledWishes' value:
                    // one picture already chosen allows 2 more, and none allows 3. That value must
                    // be non-null here, or size() throws.
                    PictureSelector.create(lorleVanEditFragment2).openGallery(SelectMimeType.ofImage()).setImageEngine(GlideImageEngine.SingletonHolder.instance).setMaxSelectNum(3 - lorleVanEditFragment2.getEditViewModel().getFulfilledWishes().getValue().size()).setCompressEngine(new ImageCompressEngine()).forResult(new PictureResultListener(lorleVanEditFragment2));
                    return;
                } else {
                    ToastUtils.showShort("请打开存储和相机权限哦~");
                    return;
                }
        }
    }
}
