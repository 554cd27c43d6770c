/*
 * An RxJava consumer that drives the picture and submit parts of the practice-note screen, with
 * the branch chosen by type. Type 0 submits through the view model. Type 1 rebuilds both picture
 * areas from an emitted URL list. Any other type treats the item as a permission result and opens
 * the image picker. The add button built in type 1 leads, through its click listener, to the
 * permission request whose result reaches the default branch. The picked images come back through
 * PracticeNoteImageResultListener.
 */
package app.practice.note;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.blankj.utilcode.util.ToastUtils;
import com.pelneto.yasibro.R;
import com.pelneto.yasibro.databinding.ActivityPracticeNoteBinding;
import com.pelneto.yasibro.modules.practice.note.controllers.PracticeNoteActivity;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;

import java.util.ArrayList;
import java.util.Iterator;

import app.lorlevan.ui.ChoosePicView;

import app.crop.GlideImageEngine;
import app.crop.ImageCompressEngine;

import util.DensityUtils;

public final class NotePicturesConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final PracticeNoteActivity activity;
    public final int type;

    public NotePicturesConsumer(PracticeNoteActivity practiceNoteActivity, int type) {
        this.type = type;
        this.activity = practiceNoteActivity;
    }

    @Override
    public final void accept(Object it) {
        switch (this.type) {
            case 0: {
                // The emitted item is ignored; any emission triggers a submit.
                this.activity.getViewModel().submit();
                return;
            }
            case 1: {
                final PracticeNoteActivity activity = this.activity;
                ArrayList<String> urls = (ArrayList<String>) it;
                // Clearing first makes each emission a full rebuild, so repeated lists never
                // duplicate views.
                activity.getBinding().picFlexboxLayout.removeAllViews();
                Iterator<String> iterator = urls.iterator();
                int i = 0;
                while (iterator.hasNext()) {
                    String pic = iterator.next();
                    int nextIndex = i + 1;
                    ChoosePicView choosePicView = new ChoosePicView(activity, null, 0, 6);
                    choosePicView.setSize(80);
                    choosePicView.setData(pic);
                    // The close callback captures this picture's zero-based position, so removing
                    // the third picture passes index 2.
                    choosePicView.setCloseCallback(new RemoveImageAction(activity, i));
                    activity.getBinding().picFlexboxLayout.addView(choosePicView);
                    i = nextIndex;
                }
                // Up to four pictures; show the add button while there is room
                if (urls.size() < 4) {
                    final ImageView imageView = new ImageView(activity);
                    // The add button is an 80dp square with a 5dp top margin.
                    ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(DensityUtils.dpToPx(80.0f), DensityUtils.dpToPx(80.0f));
                    marginLayoutParams.setMargins(0, DensityUtils.dpToPx(5.0f), 0, 0);
                    imageView.setLayoutParams(marginLayoutParams);
                    imageView.setImageResource(R.drawable.ic_report_add_0059);
                    imageView.setOnClickListener(new StoragePermissionClickListener(300L, imageView, activity));
                    activity.getBinding().picFlexboxLayout.addView(imageView);
                }
                // Completed mode gets its own list of full-width (-1), wrap-height (-2) images.
                // Each is center-cropped with 12dp rounded corners and spaced 8dp apart.
                activity.getBinding().completePicsLinearLayout.removeAllViews();
                for (String url : urls) {
                    final ImageView imageView2 = new ImageView(activity);
                    ViewGroup.MarginLayoutParams marginLayoutParams2 = new ViewGroup.MarginLayoutParams(-1, -2);
                    marginLayoutParams2.setMargins(0, DensityUtils.dpToPx(8.0f), 0, 0);
                    imageView2.setLayoutParams(marginLayoutParams2);
                    com.bumptech.glide.Glide.with(activity).load(url).apply(new com.bumptech.glide.request.RequestOptions().transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new com.bumptech.glide.load.resource.bitmap.RoundedCorners(DensityUtils.dpToPx(12.0f)))).into(imageView2);
                    // Each image's click listener holds its own URL, so a tap acts on that picture
                    // only.
                    imageView2.setOnClickListener(new ShareNoteClickListener(300L, imageView2, activity, url));
                    activity.getBinding().completePicsLinearLayout.addView(imageView2);
                }
                return;
            }
            default: {
                PracticeNoteActivity activity = this.activity;
                Boolean granted = (Boolean) it;
                if (granted.booleanValue()) {
                    // The picker allows only the remaining slots: with 1 picture chosen, up to 3
                    // more can be picked. This assumes choosePics currently holds a non-null list.
                    PictureSelector.create(activity).openGallery(SelectMimeType.ofImage()).setImageEngine(GlideImageEngine.SingletonHolder.instance).setMaxSelectNum(4 - activity.getViewModel().choosePics.getValue().size()).setCompressEngine(new ImageCompressEngine()).forResult(new PracticeNoteImageResultListener(activity));
                    return;
                } else {
                    // When permission is denied, the user gets a toast instead of the picker.
                    ToastUtils.showShort("请打开存储和相机权限哦~");
                    return;
                }
            }
        }
    }
}
