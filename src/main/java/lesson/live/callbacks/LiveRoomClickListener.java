/*
 * A click listener whose mode selects both the type it casts its untyped target to and the action
 * it takes. Mode 0 floats a heart up from the live room's bottom-right corner and records the like
 * on the view model, restarting a one-second timer whose ticks go to LiveOperateLogConsumer. Mode
 * 1 forwards the click to the order screen's pay button, and mode 2 resets audio track selection
 * from c_2's track list. Any other mode hands the click to CustomCameraView.a. A mismatch between
 * mode and target surfaces only as a cast failure on click.
 */
package lesson.live.callbacks;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintSet;

import app.content.LiveLessonViewModel;
import app.content.LiveOperateLogConsumer;

import com.bytedance.applog.tracker.Tracker;
import com.pelneto.yasibro.R;
import com.pelneto.yasibro.modules.lesson.live.controllers.LessonLifeLiveRoomActivity;
import com.pelneto.yasibro.modules.product.controllers.ProductOrderActivity;
import com.luck.lib.camerax.CustomCameraView;

import utils.DensityUtils2;

import java.util.concurrent.TimeUnit;

public final class LiveRoomClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;

    public LiveRoomClickListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        Object target = this.target;
        switch (mode) {
            case 0:
                LessonLifeLiveRoomActivity lessonLifeLiveRoomActivity = (LessonLifeLiveRoomActivity) target;
                Tracker.onClick(view);
                ImageView imageView = new ImageView(lessonLifeLiveRoomActivity);
                imageView.setImageResource(R.drawable.ic_heart);
                // ConstraintSet addresses views by id, so each new heart needs a generated one.
                imageView.setId(View.generateViewId());
                // The heart must be a child of the root before cloning, so the cloned and applied
                // constraints include it.
                lessonLifeLiveRoomActivity.getBinding2().getRoot().addView(imageView);
                ConstraintSet constraintSet = new ConstraintSet();
                constraintSet.clone(lessonLifeLiveRoomActivity.getBinding2().getRoot());
                // Side constants 4 (BOTTOM) and 2 (RIGHT) pin the heart to the parent, id 0 being
                // PARENT_ID, at its bottom-right corner.
                constraintSet.connect(imageView.getId(), 4, 0, 4);
                constraintSet.connect(imageView.getId(), 2, 0, 2);
                int rightMargin = DensityUtils2.dp2px(20.0f);
                int bottomMargin = DensityUtils2.dp2px(20.0f);
                // The heart sits 20 dp in from the right and 20 dp up from the bottom.
                constraintSet.setMargin(imageView.getId(), 2, rightMargin);
                constraintSet.setMargin(imageView.getId(), 4, bottomMargin);
                constraintSet.applyTo(lessonLifeLiveRoomActivity.getBinding2().getRoot());
                int swayRange = DensityUtils2.dp2px(20.0f);
                float riseDistance = DensityUtils2.dp2px(250.0f);
                // the icon drifts sideways by a random offset within the sway range while rising
                ObjectAnimator translationXAnimator = ObjectAnimator.ofFloat(imageView, "translationX",
                        new float[]{kotlin.ranges.RangesKt.random(new kotlin.ranges.IntRange(-swayRange, swayRange), kotlin.random.Random.Default)});
                // Over 2000 ms with deceleration, the heart rises 250 dp, fades from opaque to
                // clear, and grows to twice its size on both axes.
                ObjectAnimator translationYAnimator = ObjectAnimator.ofFloat(imageView, "translationY", new float[]{-riseDistance});
                ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(imageView, "alpha", new float[]{1.0f, 0.0f});
                ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(imageView, "scaleY", new float[]{1.0f, 2.0f});
                ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(imageView, "scaleX", new float[]{1.0f, 2.0f});
                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.setDuration(2000L);
                animatorSet.playTogether(translationXAnimator, translationYAnimator, alphaAnimator, scaleXAnimator, scaleYAnimator);
                animatorSet.setInterpolator(new DecelerateInterpolator());
                // Every click adds another heart view, so the listener is given this one together
                // with the activity.
                animatorSet.addListener(new ViewRemoveAnimatorListener(imageView, lessonLifeLiveRoomActivity));
                animatorSet.start();
                LiveLessonViewModel viewModel = lessonLifeLiveRoomActivity.getVm();
                // The like is recorded only once teacher info is present, while the heart
                // animation plays regardless.
                if (viewModel.teacherInfo != null) {
                    viewModel.liveStatus = 0;
                    // The subject's current value must be non-null, or unboxing throws. A count of
                    // 3 emits 2 and increments the operate type. A count of 0 re-emits 0 and
                    // leaves the operate type alone. The lucky value grows by one either way.
                    Integer newCount = viewModel.likeCount.getValue();
                    if (newCount.intValue() > 0) {
                        newCount = Integer.valueOf(newCount.intValue() - 1);
                        viewModel.setOperateType(viewModel.getOperateType() + 1);
                    }
                    viewModel.likeCount.onNext(newCount);
                    viewModel.luckyValue++;
                    // Disposing the previous timer restarts it on each click. Because interval
                    // first fires after one second, the consumer's first tick comes a second after
                    // the latest click.
                    io.reactivex.rxjava3.disposables.Disposable disposable = viewModel.submitDisposable;
                    if (disposable != null) {
                        disposable.dispose();
                    }
                    viewModel.submitDisposable = io.reactivex.rxjava3.core.Observable.interval(1L, TimeUnit.SECONDS).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(new LiveOperateLogConsumer(viewModel, 1));
                    // The new timer is also kept in the view model's composite disposable.
                    io.reactivex.rxjava3.disposables.Disposable newDisposable = viewModel.submitDisposable;
                    if (newDisposable != null) {
                        viewModel.compositeDisposable.add(newDisposable);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                ProductOrderActivity productOrderActivity = (ProductOrderActivity) target;
                Tracker.onClick(view);
                // performClick runs the pay button's own click listener, so both entry points
                // share one handler.
                productOrderActivity.getBinding().bottomPayTextView.performClick();
                return;
            case 2:
                com.google.android.exoplayer2.ui.c_2.b_2 trackItem = (com.google.android.exoplayer2.ui.c_2.b_2) target;
                Tracker.onClick(view);
                // With no player set, the click does nothing.
                com.google.android.exoplayer2.Player player = trackItem.this$0$.O;
                if (player != null) {
                    com.google.android.exoplayer2.trackselection.TrackSelectionParameters parameters = player.getTrackSelectionParameters();
                    com.google.android.exoplayer2.Player currentPlayer = trackItem.this$0$.O;
                    // Clears overrides for track type 1 (audio in ExoPlayer) and re-enables that
                    // type, so the player falls back to automatic audio selection.
                    currentPlayer.setTrackSelectionParameters(parameters.buildUpon().clearOverridesOfType(1).setTrackTypeDisabled(1, false).build());
                    com.google.android.exoplayer2.ui.c_2 controlView = trackItem.this$0$;
                    com.google.android.exoplayer2.ui.c_2.h_2 settingsAdapter = controlView.q0;
                    String autoLabel = controlView.getResources().getString(com.google.android.exoplayer2.ui.R.string.exo_track_selection_auto);
                    // Slot 1 of q0's b array is set to the automatic-selection label, and then s0
                    // is dismissed.
                    settingsAdapter.b[1] = autoLabel;
                    trackItem.this$0$.s0.dismiss();
                    return;
                }
                return;
            default:
                CustomCameraView.a((CustomCameraView) target, view);
                return;
        }
    }
}
