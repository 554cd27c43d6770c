/*
 * Updates the play controls of the intensive-listening bottom fragment from three RxJava streams
 * chosen by caseId. caseId 0 swaps the playLastImageView image from a Boolean. caseId 1 takes a
 * Unit signal and redraws repeatTextView and spaceTextView from whatever
 * ListenDetailIntensiveActivityModel's static subjects isPlayAll, repeatModeSubject and
 * timingModeSubject hold at that moment. Any other caseId moves seekBar to an emitted Long. The
 * redraw reads shared model state rather than the emitted value, so those subjects must be written
 * before the Unit is emitted, or the controls show the older modes.
 */
package app.listen;

import android.graphics.Color;

import app.audioplayer.ListenDetailIntensiveActivityModel;
import com.pelneto.yasibro.R;
import com.pelneto.yasibro.databinding.FragmentListenDetailIntensiveBottomOperateBinding;
import io.reactivex.rxjava3.functions.Consumer;
import ui.base.BaseFragment;
import res.DrawableUtils;

public final class FragmentPlayControlsConsumer implements Consumer {
    // Selects which subscription of the fragment this consumer serves.
    public final int caseId;
    public final ListenIntensiveBottomOperateFragment fragment;

    public FragmentPlayControlsConsumer(ListenIntensiveBottomOperateFragment fragment, int caseId) {
        this.caseId = caseId;
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        // Each caseId expects a different element type (Boolean, Unit, Long); subscribing an
        // instance to a stream of another type fails at the cast in its branch.
        switch (this.caseId) {
            case 0:
                BaseFragment lastFragment = this.fragment;
                Boolean enabled = (Boolean) obj;
                int defaultIndex = ListenIntensiveBottomOperateFragment.DEFAULT_INDEX;
                // true shows ic_play_last_0295 and false shows ic_play_last_0296; a null value
                // throws at booleanValue before any view changes.
                if (enabled.booleanValue()) {
                    androidx.viewbinding.ViewBinding lastBinding = lastFragment.binding;
                    ((FragmentListenDetailIntensiveBottomOperateBinding) lastBinding).playLastImageView.setImageResource(R.drawable.ic_play_last_0295);
                    return;
                } else {
                    androidx.viewbinding.ViewBinding lastBinding = lastFragment.binding;
                    ((FragmentListenDetailIntensiveBottomOperateBinding) lastBinding).playLastImageView.setImageResource(R.drawable.ic_play_last_0296);
                    return;
                }
            case 1:
                BaseFragment controlsFragment = this.fragment;
                // The emitted value only triggers a redraw and must be an kotlin.Unit, or the cast
                // throws. All drawn state comes from the model's subjects as they stand at the
                // moment of the event.
                kotlin.Unit unit = (kotlin.Unit) obj;
                int defaultIndex2 = ListenIntensiveBottomOperateFragment.DEFAULT_INDEX;
                ListenDetailIntensiveActivityModel model = ListenDetailIntensiveActivityModel.INSTANCE;
                // If getValue returns null because the subject holds nothing yet, the Boolean cast
                // passes but booleanValue throws NullPointerException. isPlayAll therefore needs a
                // value before the first redraw.
                Object playAll = ListenDetailIntensiveActivityModel.isPlayAll.getValue();
                // Repeat and timing icons use the greyed set while playing everything.
                if (((Boolean) playAll).booleanValue()) {
                    // This branch and the else branch below repeat the same steps. They differ
                    // only in text colour (light grey #B5B6BA here, dark #333643 there) and in
                    // which drawable set they pick, so any new repeat or timing mode has to be
                    // added to both.
                    androidx.viewbinding.ViewBinding repeatColorBinding = controlsFragment.binding;
                    ((FragmentListenDetailIntensiveBottomOperateBinding) repeatColorBinding).repeatTextView.setTextColor(Color.parseColor("#B5B6BA"));
                    // Only 1, 3, 5 and Integer.MAX_VALUE have icons. Null or any other value, such
                    // as 2, keeps the repeat icon drawn last, although the text colour above has
                    // already changed.
                    Integer repeatMode = ListenDetailIntensiveActivityModel.repeatModeSubject.getValue();
                    // The negated tests nest into an if-else chain. Trace with repeatMode 3: the
                    // test 3 != 1 holds and 3 != 3 fails, so that test's else branch sets
                    // ic_repeat_02fc.
                    if (repeatMode == null || repeatMode.intValue() != 1) {
                        if (repeatMode == null || repeatMode.intValue() != 3) {
                            if (repeatMode == null || repeatMode.intValue() != 5) {
                                // This is reached only when the mode is none of 1, 3 or 5; the
                                // null check guards the unboxing in intValue.
                                if (repeatMode != null && repeatMode.intValue() == Integer.MAX_VALUE) {
                                    androidx.viewbinding.ViewBinding repeatIconBinding = controlsFragment.binding;
                                    ((FragmentListenDetailIntensiveBottomOperateBinding) repeatIconBinding).repeatTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(DrawableUtils.getDrawable(R.drawable.ic_repeat_02fe), null, null, null);
                                }
                            } else {
                                androidx.viewbinding.ViewBinding repeatIconBinding = controlsFragment.binding;
                                ((FragmentListenDetailIntensiveBottomOperateBinding) repeatIconBinding).repeatTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(DrawableUtils.getDrawable(R.drawable.ic_repeat_02fd), null, null, null);
                            }
                        } else {
                            androidx.viewbinding.ViewBinding repeatIconBinding = controlsFragment.binding;
                            ((FragmentListenDetailIntensiveBottomOperateBinding) repeatIconBinding).repeatTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(DrawableUtils.getDrawable(R.drawable.ic_repeat_02fc), null, null, null);
                        }
                    } else {
                        // setCompoundDrawablesRelativeWithIntrinsicBounds places the drawable at
                        // the start side at its own size and clears the top, end and bottom
                        // drawables, so any icon set elsewhere in those slots is removed.
                        androidx.viewbinding.ViewBinding repeatIconBinding = controlsFragment.binding;
                        ((FragmentListenDetailIntensiveBottomOperateBinding) repeatIconBinding).repeatTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(DrawableUtils.getDrawable(R.drawable.ic_repeat_02fb), null, null, null);
                    }
                    // spaceTextView takes the same colour as repeatTextView, so the two controls
                    // dim and undim together.
                    androidx.viewbinding.ViewBinding spaceColorBinding = controlsFragment.binding;
                    ((FragmentListenDetailIntensiveBottomOperateBinding) spaceColorBinding).spaceTextView.setTextColor(Color.parseColor("#B5B6BA"));
                    // Timing mode has icons only for 0, 2 and 5; null or another value such as 1
                    // leaves the spaceTextView icon unchanged. Trace with timingMode 2: the test 2
                    // != 0 holds and 2 != 2 fails, so ic_space_0389 is set.
                    Integer timingMode = ListenDetailIntensiveActivityModel.timingModeSubject.getValue();
                    if (timingMode == null || timingMode.intValue() != 0) {
                        if (timingMode == null || timingMode.intValue() != 2) {
                            if (timingMode != null && timingMode.intValue() == 5) {
                                androidx.viewbinding.ViewBinding timingIconBinding = controlsFragment.binding;
                                ((FragmentListenDetailIntensiveBottomOperateBinding) timingIconBinding).spaceTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(DrawableUtils.getDrawable(R.drawable.ic_space_038a), null, null, null);
                            }
                        } else {
                            androidx.viewbinding.ViewBinding timingIconBinding = controlsFragment.binding;
                            ((FragmentListenDetailIntensiveBottomOperateBinding) timingIconBinding).spaceTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(DrawableUtils.getDrawable(R.drawable.ic_space_0389), null, null, null);
                        }
                    } else {
                        androidx.viewbinding.ViewBinding timingIconBinding = controlsFragment.binding;
                        ((FragmentListenDetailIntensiveBottomOperateBinding) timingIconBinding).spaceTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(DrawableUtils.getDrawable(R.drawable.ic_space_0388), null, null, null);
                    }
                } else {
                    // Outside play-all, both controls use dark #333643 text and the second
                    // drawable set.
                    androidx.viewbinding.ViewBinding repeatColorBinding = controlsFragment.binding;
                    ((FragmentListenDetailIntensiveBottomOperateBinding) repeatColorBinding).repeatTextView.setTextColor(Color.parseColor("#333643"));
                    // The mapping is the same as above, onto the other set: 1 gives
                    // ic_repeat_02f7, 3 gives ic_repeat_02f8, 5 gives ic_repeat_02f9 and
                    // Integer.MAX_VALUE gives ic_repeat_02fa.
                    Integer repeatMode = ListenDetailIntensiveActivityModel.repeatModeSubject.getValue();
                    if (repeatMode == null || repeatMode.intValue() != 1) {
                        if (repeatMode == null || repeatMode.intValue() != 3) {
                            if (repeatMode == null || repeatMode.intValue() != 5) {
                                if (repeatMode != null && repeatMode.intValue() == Integer.MAX_VALUE) {
                                    androidx.viewbinding.ViewBinding repeatIconBinding = controlsFragment.binding;
                                    ((FragmentListenDetailIntensiveBottomOperateBinding) repeatIconBinding).repeatTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(DrawableUtils.getDrawable(R.drawable.ic_repeat_02fa), null, null, null);
                                }
                            } else {
                                androidx.viewbinding.ViewBinding repeatIconBinding = controlsFragment.binding;
                                ((FragmentListenDetailIntensiveBottomOperateBinding) repeatIconBinding).repeatTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(DrawableUtils.getDrawable(R.drawable.ic_repeat_02f9), null, null, null);
                            }
                        } else {
                            androidx.viewbinding.ViewBinding repeatIconBinding = controlsFragment.binding;
                            ((FragmentListenDetailIntensiveBottomOperateBinding) repeatIconBinding).repeatTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(DrawableUtils.getDrawable(R.drawable.ic_repeat_02f8), null, null, null);
                        }
                    } else {
                        androidx.viewbinding.ViewBinding repeatIconBinding = controlsFragment.binding;
                        ((FragmentListenDetailIntensiveBottomOperateBinding) repeatIconBinding).repeatTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(DrawableUtils.getDrawable(R.drawable.ic_repeat_02f7), null, null, null);
                    }
                    androidx.viewbinding.ViewBinding spaceColorBinding = controlsFragment.binding;
                    ((FragmentListenDetailIntensiveBottomOperateBinding) spaceColorBinding).spaceTextView.setTextColor(Color.parseColor("#333643"));
                    // 0 gives ic_space_0385, 2 gives ic_space_0386 and 5 gives ic_space_0387; any
                    // other value or null leaves the icon as it was.
                    Integer timingMode = ListenDetailIntensiveActivityModel.timingModeSubject.getValue();
                    if (timingMode == null || timingMode.intValue() != 0) {
                        if (timingMode == null || timingMode.intValue() != 2) {
                            if (timingMode != null && timingMode.intValue() == 5) {
                                androidx.viewbinding.ViewBinding timingIconBinding = controlsFragment.binding;
                                ((FragmentListenDetailIntensiveBottomOperateBinding) timingIconBinding).spaceTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(DrawableUtils.getDrawable(R.drawable.ic_space_0387), null, null, null);
                            }
                        } else {
                            androidx.viewbinding.ViewBinding timingIconBinding = controlsFragment.binding;
                            ((FragmentListenDetailIntensiveBottomOperateBinding) timingIconBinding).spaceTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(DrawableUtils.getDrawable(R.drawable.ic_space_0386), null, null, null);
                        }
                    } else {
                        androidx.viewbinding.ViewBinding timingIconBinding = controlsFragment.binding;
                        ((FragmentListenDetailIntensiveBottomOperateBinding) timingIconBinding).spaceTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(DrawableUtils.getDrawable(R.drawable.ic_space_0385), null, null, null);
                    }
                }
                // This return ends the Unit case; without it, control would fall through into
                // default and cast the Unit to Long, throwing ClassCastException.
                return;
            default:
                BaseFragment progressFragment = this.fragment;
                // The Long is narrowed to int for SeekBar, which keeps its low 32 bits, so
                // 2147483648L becomes -2147483648. SeekBar clamps progress into its range, so
                // values above the max set by FragmentSeekMaxAndSpeedConsumer show as a full bar.
                Long progress = (Long) obj;
                int defaultIndex3 = ListenIntensiveBottomOperateFragment.DEFAULT_INDEX;
                androidx.viewbinding.ViewBinding progressBinding = progressFragment.binding;
                ((FragmentListenDetailIntensiveBottomOperateBinding) progressBinding).seekBar.setProgress((int) progress.longValue());
                return;
        }
    }
}
