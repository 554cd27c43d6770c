/*
 * Shows one zoomable image whose URL comes from the "imageUrl" fragment argument, loaded through
 * Fresco into a PhotoDraweeView. When Fresco delivers the final image, its width and height are
 * passed to the view's update method; tapping the photo finishes the hosting activity. Resume and
 * pause report TAG to UMUtils.
 */
package com.pelneto.yasibro.ui.fragment.memory_tab;

import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.ui.fragment.BaseFragment;
import com.pelneto.yasibro.utils.UMUtils;
import com.pelneto.yasibro.widget.photodraweeview.OnPhotoTapListener;
import com.pelneto.yasibro.widget.photodraweeview.PhotoDraweeView;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.imagepipeline.image.ImageInfo;

/**
 * 笔试回忆图片查看Fragment
 */

public class WrittenMemoryGalleryFragment extends BaseFragment {

    private static final String TAG = "WrittenMemoryGalleryFragment";

    public WrittenMemoryGalleryFragment() {

    }

    private PhotoDraweeView image;
    private FrameLayout mFrameLayout;

    private String imageUrl;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_written_memory_gallery, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // The URL must be present before the controller below is built, because it is parsed
            // straight into the request URI.
            imageUrl = bundle.getString("imageUrl");
        }
        mFrameLayout = (FrameLayout) view.findViewById(R.id.fragment_written_memory_gallery_fl);
        image = (PhotoDraweeView) view.findViewById(R.id.fragment_written_memory_gallery_photo);
        //加载原图,添加图片url 填入Fresco, 添加设定OldController
        PipelineDraweeControllerBuilder controller = Fresco.newDraweeControllerBuilder();
        controller.setUri(Uri.parse(imageUrl));
        // Passing the view's current controller lets Fresco reuse it rather than attach a new one.
        controller.setOldController(image.getController());
        controller.setControllerListener(new BaseControllerListener<ImageInfo>() {
            @Override
            public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable anim) {
                super.onFinalImageSet(id, imageInfo, anim);
                // The callback can arrive with no image info, and the listener can fire after the
                // view field is no longer set, so both are checked before resizing.
                if (imageInfo == null || image == null) {
                    return;
                }
                // Hands the decoded pixel size to the photo view, e.g. a 1080×1920 image calls
                // update(1080, 1920).
                image.update(imageInfo.getWidth(), imageInfo.getHeight());
            }
        });
        image.setController(controller.build());

        //点击返回
        image.setOnPhotoTapListener(new OnPhotoTapListener() {
            @Override
            public void onPhotoTap(View arg0, float arg1, float arg2) {
                // A single tap anywhere on the photo closes the whole hosting activity, not just
                // this fragment.
                getActivity().finish();
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with the pause call below, both keyed by TAG.
        UMUtils.getInstace()._onResumeFragment(TAG);
    }

    @Override
    public void onPause() {
        super.onPause();
        UMUtils.getInstace()._onPauseFragment(TAG);
    }
}
