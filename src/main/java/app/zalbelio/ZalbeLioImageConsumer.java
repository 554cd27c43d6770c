/*
 * Handles two Rx streams on ZalbeLioActivity by index. Index 0 loads an image URL into the top
 * image view through Glide, and any other index shows or hides the empty-state text based on a
 * list's size.
 */
package app.zalbelio;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.pelneto.yasibro.databinding.ActivityZalbeLioBinding;
import com.pelneto.yasibro.modules.exam_circle.fish_answer.controllers.ZalbeLioActivity;

import io.reactivex.rxjava3.functions.Consumer;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import java.util.ArrayList;

public final class ZalbeLioImageConsumer implements Consumer {
    public final int index;
    public final ZalbeLioActivity activity;

    public ZalbeLioImageConsumer(ZalbeLioActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.index) {
            case 0: {
                ZalbeLioActivity activity = this.activity;
                String url = (String) obj;
                int initialPosition = ZalbeLioActivity.INITIAL_POSITION;
                ImageView imageView = activity.getBinding().topImageView;
                try {
                    // Loads the image as a bitmap with a center crop, and takes Glide's context
                    // from the image view itself.
                    Glide.with(imageView.getContext()).asBitmap().load(url).apply(new RequestOptions().transform(new CenterCrop())).into(imageView);
                    return;
                } catch (Exception ignored) {
                    return;
                }
            }
            default: {
                ZalbeLioActivity activity = this.activity;
                ArrayList list = (ArrayList) obj;
                int initialPosition = ZalbeLioActivity.INITIAL_POSITION;
                // An empty list shows the empty text (VISIBLE, 0), and any other size hides it
                // (GONE, 8). The list's contents are not read.
                if (list.size() == 0) {
                    activity.getBinding().emptyTextView.setVisibility(0);
                    return;
                } else {
                    activity.getBinding().emptyTextView.setVisibility(8);
                    return;
                }
            }
        }
    }
}
