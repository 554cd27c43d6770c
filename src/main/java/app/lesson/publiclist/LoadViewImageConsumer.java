/*
 * Drives two parts of the lesson recommend fragment, chosen by kind. Kind 0 maps an emitted load
 * state onto the load view's loading, hidden or error display. Any other kind loads the emitted
 * image URL, blurred and with rounded corners, into the lesson background image.
 */
package app.lesson.publiclist;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.pelneto.yasibro.databinding.FragmentLessonRecommendBinding;

import ui.base.BaseFragment;

public final class LoadViewImageConsumer implements io.reactivex.rxjava3.functions.Consumer {
    // Selects which part of the fragment this consumer updates.
    public final int kind;

    public LoadViewImageConsumer(LessonRecommendFragment lessonRecommendFragment, int kind) {
        this.kind = kind;
        this.fragment = lessonRecommendFragment;
    }

    public final LessonRecommendFragment fragment;

    @Override
    public void accept(Object obj) {
        switch (kind) {
            case 0:
                BaseFragment fragment = this.fragment;
                loadstate.LoadState loadState = (loadstate.LoadState) obj;
                int defaultTabIndex = LessonRecommendFragment.DEFAULT_TAB_INDEX;
                // A null state, or one whose mapped case is not 1, 2 or 3, leaves the load view as
                // it is.
                if (loadState != null) {
                    // This uses the second table of the fragment's switch map, separate from the
                    // living-state table, so the case numbers below refer to load states only.
                    int stateIndex = LessonRecommendFragment.LivingStateSwitchMap.$EnumSwitchMapping$1[loadState.ordinal()];
                    if (stateIndex == 1) {
                        ((FragmentLessonRecommendBinding) fragment.binding).loadView.showLoading();
                        break;
                    } else if (stateIndex == 2) {
                        ((FragmentLessonRecommendBinding) fragment.binding).loadView.hide();
                        break;
                    } else if (stateIndex == 3) {
                        ((FragmentLessonRecommendBinding) fragment.binding).loadView.showError();
                        break;
                    }
                }
                break;
            default:
                LessonRecommendFragment fragment2 = this.fragment;
                String imageUrl = (String) obj;
                int defaultTabIndex2 = LessonRecommendFragment.DEFAULT_TAB_INDEX;
                // Glide.with(fragment) ties the request to the fragment's lifecycle. The
                // transformations run in the given order: blur with radius 16 and sampling 10,
                // then centre crop to the view size, then round the corners by 16dp converted to
                // pixels, so the rounding lands on the final cropped image.
                RequestBuilder<Drawable> requestBuilder = Glide.with(fragment2).asDrawable().load(imageUrl)
                        .apply(new com.bumptech.glide.request.RequestOptions().transform(new jp.wasabeef.glide.transformations.BlurTransformation(16, 10), new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new com.bumptech.glide.load.resource.bitmap.RoundedCorners(com.blankj.utilcode.util.SizeUtils.dp2px(16.0f))));
                // Loading into the same image view replaces any earlier request still targeting
                // it, so rapid URL emissions leave only the last image.
                requestBuilder.into(fragment2.binding.lessonBackImageView);
                break;
        }
    }
}
