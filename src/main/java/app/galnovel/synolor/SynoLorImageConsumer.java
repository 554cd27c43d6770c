/*
 * Two RxJava consumers for SynoLorActivity, picked by branch. Branch 0 loads an emitted image URL
 * into the top header image with Glide, using a centre-crop transform. Any other branch receives
 * the topic list and shows the empty-state text only when the list has no items.
 */
package app.galnovel.synolor;

import android.widget.ImageView;

import com.pelneto.yasibro.modules.exam_circle.special_topic.controllers.SynoLorActivity;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;

/**
 * Branch 0 expects a String and the other branch an ArrayList; another type throws
 * ClassCastException.
 */
public final class SynoLorImageConsumer implements Consumer {
    public final int branch;
    public final SynoLorActivity viewer;

    public SynoLorImageConsumer(SynoLorActivity viewer, int branch) {
        this.branch = branch;
        this.viewer = viewer;
    }

    @Override
    public final void accept(Object value) {
        switch (branch) {
            case 0:
                {
                    SynoLorActivity activity = viewer;
                    String imageUrl = ((String) value);
                    int defaultIndex = SynoLorActivity.defaultIndex;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    ImageView topImageView = activity.getBinding2().topImageView;
                    Intrinsics.checkNotNullExpressionValue(topImageView, "binding.topImageView");
                    try {
                        // A centre crop scales the image to fill the view and trims the overflow,
                        // so the header keeps its size whatever the image's shape.
                        com.bumptech.glide.Glide.with(topImageView.getContext()).asDrawable().load(imageUrl).apply(new RequestOptions().transform(new CenterCrop())).into(topImageView);
                        return;
                    } catch (Exception e) {
                        return;
                    }
                }
            default:
                {
                    SynoLorActivity activity = viewer;
                    ArrayList items = ((ArrayList) value);
                    int defaultIndex = SynoLorActivity.defaultIndex;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    // A list of size 0 sets VISIBLE (0), while a list of 3 items sets GONE (8).
                    // Only the empty-state text is toggled; the list itself is shown by other
                    // consumers.
                    if (items.size() == 0) {
                        activity.getBinding2().emptyTextView.setVisibility(0);
                        return;
                    } else {
                        activity.getBinding2().emptyTextView.setVisibility(8);
                        return;
                    }
                }
        }
    }
}
