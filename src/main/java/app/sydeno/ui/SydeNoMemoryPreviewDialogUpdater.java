/*
 * An RxJava consumer that pushes values from the memory preview screen's streams into that
 * screen's views. An integer mode fixed at construction decides how each value is cast and where
 * it goes. Mode 0 reads a Boolean that shows or dismisses a progress dialog, mode 1 reads the
 * school name text, and mode 2 reads a list whose emptiness toggles the listening section. Any
 * other mode treats the value as an image URL. Each call reads the activity's binding afresh
 * through getBinding2, so the views must exist whenever a value arrives.
 */
package app.sydeno.ui;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.pelneto.yasibro.databinding.ActivitySydeNoMemoryPreviewBinding;
import com.pelneto.yasibro.modules.exam_circle.publish_written_memory.controllers.SydeNoMemoryPreviewActivity;

import ui.bean.PublishProgressDialog;

import utils.DensityUtils2;

import java.util.ArrayList;

public final class SydeNoMemoryPreviewDialogUpdater implements io.reactivex.rxjava3.functions.Consumer {
    /**
     * Selects the branch in accept: 0, 1 and 2 have their own branches, and every other value
     * falls through to the image branch.
     */
    public final int mode;
    public final SydeNoMemoryPreviewActivity activity;

    public SydeNoMemoryPreviewDialogUpdater(SydeNoMemoryPreviewActivity sydeNoMemoryPreviewActivity, int mode) {
        this.mode = mode;
        this.activity = sydeNoMemoryPreviewActivity;
    }

    @Override
    public final void accept(Object it) {
        int mode = this.mode;
        SydeNoMemoryPreviewActivity sydeNoMemoryPreviewActivity = this.activity;
        switch (mode) {
            case 0:
                // True builds a new dialog, keeps it on the activity so a later false can find it,
                // and shows it.
                if (((Boolean) it).booleanValue()) {
                    (sydeNoMemoryPreviewActivity.loadingDialog = new PublishProgressDialog(sydeNoMemoryPreviewActivity)).show();
                    return;
                }
                // False dismisses whichever dialog was last stored; if none was ever created,
                // nothing happens.
                android.app.Dialog loadingDialog = sydeNoMemoryPreviewActivity.loadingDialog;
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                    return;
                }
                return;
            case 1:
                sydeNoMemoryPreviewActivity.getBinding2().schoolTextView.setText((String) it);
                return;
            case 2:
                // Visibility 8 is View.GONE and 0 is View.VISIBLE, so an empty list hides both the
                // listening header and its list, and any entries show them again.
                if (((ArrayList) it).size() == 0) {
                    sydeNoMemoryPreviewActivity.getBinding2().listenFixTextView.setVisibility(8);
                    sydeNoMemoryPreviewActivity.getBinding2().listenRecyclerView.setVisibility(8);
                } else {
                    sydeNoMemoryPreviewActivity.getBinding2().listenFixTextView.setVisibility(0);
                    sydeNoMemoryPreviewActivity.getBinding2().listenRecyclerView.setVisibility(0);
                }
                // The list itself is never handed to the adapter, only a full refresh is
                // requested, and a missing adapter is skipped.
                RecyclerView.Adapter adapter = sydeNoMemoryPreviewActivity.getBinding2().listenRecyclerView.getAdapter();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                    return;
                }
                return;
            default:
                ImageView imageView = sydeNoMemoryPreviewActivity.getBinding2().task1ImageView;
                try {
                    // The image is center-cropped and then given corners rounded to 16 dp,
                    // converted to pixels for the device density. Any exception thrown while
                    // starting the load is swallowed.
                    Glide.with(imageView.getContext()).asDrawable().load((String) it)
                            .apply(new com.bumptech.glide.request.RequestOptions().transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new com.bumptech.glide.load.resource.bitmap.RoundedCorners(DensityUtils2.dp2px(16.0f)))).into(imageView);
                } catch (Exception e) {
                    // a failed image load leaves the view as it is
                }
                // Visibility follows whether the URL is blank and is set after the load starts, so
                // a blank string still goes to Glide but leaves the view hidden.
                if (kotlin.text.StringsKt.isBlank((String) it)) {
                    sydeNoMemoryPreviewActivity.getBinding2().task1ImageView.setVisibility(8);
                    return;
                } else {
                    sydeNoMemoryPreviewActivity.getBinding2().task1ImageView.setVisibility(0);
                    return;
                }
        }
    }
}
