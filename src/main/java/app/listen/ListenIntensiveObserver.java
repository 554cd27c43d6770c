/*
 * Repaints the intensive write-paper fragment from shared playback state, with the behaviour
 * chosen by the type code. Type 0 ignores the emitted value and reads three values from the shared
 * model: isPlayAll, repeatModeSubject and timingModeSubject. It then sets the text colour and
 * leading icon of the repeat and space labels. When play-all is true it uses the "deactive" icon
 * set and colour "#B5B6BA"; otherwise it uses the "active" set and "#333643". Any other type takes
 * an item bean and shows its English text with its translation underneath.
 */
package app.listen;

import android.graphics.Color;
import android.graphics.drawable.Drawable;

import androidx.viewbinding.ViewBinding;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.databinding.FragmentListenDetailIntensiveWritePaperBinding;
import com.pelneto.yasibro.modules.practice.listen.models.ListenDetailItemBean;
import app.audioplayer.ListenDetailIntensiveActivityModel;
import ui.base.BaseFragment;
import res.DrawableUtils;

import android.widget.TextView;

/**
 * Both branches cast the fragment's binding to the write-paper binding type. They therefore depend
 * on the fragment having inflated that layout.
 */
public final class ListenIntensiveObserver implements io.reactivex.rxjava3.functions.Consumer {
    public final int type;
    public final ListenDetailIntensiveFragment2 fragment;

    public ListenIntensiveObserver(ListenDetailIntensiveFragment2 listenDetailIntensiveFragment2, int type) {
        this.type = type;
        this.fragment = listenDetailIntensiveFragment2;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                BaseFragment baseFragment = this.fragment;
                int i = ListenDetailIntensiveFragment2.initialIndex;
                ListenDetailIntensiveActivityModel listenDetailIntensiveActivityModel = ListenDetailIntensiveActivityModel.INSTANCE;
                // The stored value is unboxed below, so isPlayAll must hold a non-null value
                // before any emission reaches this branch.
                Object playAll = ListenDetailIntensiveActivityModel.isPlayAll.getValue();
                if (((Boolean) playAll).booleanValue()) {
                    ViewBinding viewBinding = baseFragment.binding;
                    ((FragmentListenDetailIntensiveWritePaperBinding) viewBinding).repeatTextView.setTextColor(Color.parseColor("#B5B6BA"));
                    // Repeat modes map to icons as follows: 1 gives speed_one, 3 gives speed_two,
                    // 5 gives speed_three, and Integer.MAX_VALUE gives loop. For example, 3 fails
                    // the first test and passes the second, so it selects speed_two. A null or any
                    // other value leaves the current icon untouched, while the text colour above
                    // still changes.
                    Integer repeatMode = ListenDetailIntensiveActivityModel.repeatModeSubject.getValue();
                    if (repeatMode == null || repeatMode.intValue() != 1) {
                        if (repeatMode == null || repeatMode.intValue() != 3) {
                            if (repeatMode == null || repeatMode.intValue() != 5) {
                                if (repeatMode != null && repeatMode.intValue() == Integer.MAX_VALUE) {
                                    ViewBinding viewBinding2 = baseFragment.binding;
                                    ((FragmentListenDetailIntensiveWritePaperBinding) viewBinding2).repeatTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(DrawableUtils.getDrawable(R.drawable.listen_detail_icon_repeat_loop_deactive), (Drawable) null, (Drawable) null, (Drawable) null);
                                }
                            } else {
                                ViewBinding viewBinding3 = baseFragment.binding;
                                ((FragmentListenDetailIntensiveWritePaperBinding) viewBinding3).repeatTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(DrawableUtils.getDrawable(R.drawable.listen_detail_icon_repeat_speed_three_deactive), (Drawable) null, (Drawable) null, (Drawable) null);
                            }
                        } else {
                            ViewBinding viewBinding4 = baseFragment.binding;
                            ((FragmentListenDetailIntensiveWritePaperBinding) viewBinding4).repeatTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(DrawableUtils.getDrawable(R.drawable.listen_detail_icon_repeat_speed_two_deactive), (Drawable) null, (Drawable) null, (Drawable) null);
                        }
                    } else {
                        ViewBinding viewBinding5 = baseFragment.binding;
                        ((FragmentListenDetailIntensiveWritePaperBinding) viewBinding5).repeatTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(DrawableUtils.getDrawable(R.drawable.listen_detail_icon_repeat_speed_one_deactive), (Drawable) null, (Drawable) null, (Drawable) null);
                    }
                    // The space label follows the same colour rule as the repeat label in this
                    // branch, so the two always match.
                    ViewBinding viewBinding6 = baseFragment.binding;
                    ((FragmentListenDetailIntensiveWritePaperBinding) viewBinding6).spaceTextView.setTextColor(Color.parseColor("#B5B6BA"));
                    // Timing modes map to icons as follows: 0 gives five_sec, 2 gives ten_sec, and
                    // 5 gives twenty_sec. For example, 2 fails the first test and matches the
                    // second, so it selects ten_sec. Null or any other value keeps the previous
                    // icon.
                    Integer timingMode = ListenDetailIntensiveActivityModel.timingModeSubject.getValue();
                    if (timingMode == null || timingMode.intValue() != 0) {
                        if (timingMode == null || timingMode.intValue() != 2) {
                            if (timingMode != null && timingMode.intValue() == 5) {
                                ViewBinding viewBinding7 = baseFragment.binding;
                                ((FragmentListenDetailIntensiveWritePaperBinding) viewBinding7).spaceTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(DrawableUtils.getDrawable(R.drawable.listen_detail_icon_play_interval_twenty_sec_deactive), (Drawable) null, (Drawable) null, (Drawable) null);
                            }
                        } else {
                            ViewBinding viewBinding8 = baseFragment.binding;
                            ((FragmentListenDetailIntensiveWritePaperBinding) viewBinding8).spaceTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(DrawableUtils.getDrawable(R.drawable.listen_detail_icon_play_interval_ten_sec_deactive), (Drawable) null, (Drawable) null, (Drawable) null);
                        }
                    } else {
                        ViewBinding viewBinding9 = baseFragment.binding;
                        ((FragmentListenDetailIntensiveWritePaperBinding) viewBinding9).spaceTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(DrawableUtils.getDrawable(R.drawable.listen_detail_icon_play_interval_five_sec_deactive), (Drawable) null, (Drawable) null, (Drawable) null);
                    }
                } else {
                    // Mirrors the play-all branch with the same mode tests but the "active"
                    // drawables and the other colour. Any change to the mode values must be made
                    // in both branches.
                    ViewBinding viewBinding10 = baseFragment.binding;
                    ((FragmentListenDetailIntensiveWritePaperBinding) viewBinding10).repeatTextView.setTextColor(Color.parseColor("#333643"));
                    // Same mapping as the play-all branch: 1, 3 and 5 give speed_one, speed_two
                    // and speed_three, and Integer.MAX_VALUE gives loop, all in their active form.
                    // Unmatched or null keeps the current icon.
                    Integer activeRepeatMode = ListenDetailIntensiveActivityModel.repeatModeSubject.getValue();
                    if (activeRepeatMode == null || activeRepeatMode.intValue() != 1) {
                        if (activeRepeatMode == null || activeRepeatMode.intValue() != 3) {
                            if (activeRepeatMode == null || activeRepeatMode.intValue() != 5) {
                                if (activeRepeatMode != null && activeRepeatMode.intValue() == Integer.MAX_VALUE) {
                                    ViewBinding viewBinding11 = baseFragment.binding;
                                    ((FragmentListenDetailIntensiveWritePaperBinding) viewBinding11).repeatTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(DrawableUtils.getDrawable(R.drawable.listen_detail_icon_repeat_loop_active), (Drawable) null, (Drawable) null, (Drawable) null);
                                }
                            } else {
                                ViewBinding viewBinding12 = baseFragment.binding;
                                ((FragmentListenDetailIntensiveWritePaperBinding) viewBinding12).repeatTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(DrawableUtils.getDrawable(R.drawable.listen_detail_icon_repeat_speed_three_active), (Drawable) null, (Drawable) null, (Drawable) null);
                            }
                        } else {
                            ViewBinding viewBinding13 = baseFragment.binding;
                            ((FragmentListenDetailIntensiveWritePaperBinding) viewBinding13).repeatTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(DrawableUtils.getDrawable(R.drawable.listen_detail_icon_repeat_speed_two_active), (Drawable) null, (Drawable) null, (Drawable) null);
                        }
                    } else {
                        ViewBinding viewBinding14 = baseFragment.binding;
                        ((FragmentListenDetailIntensiveWritePaperBinding) viewBinding14).repeatTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(DrawableUtils.getDrawable(R.drawable.listen_detail_icon_repeat_speed_one_active), (Drawable) null, (Drawable) null, (Drawable) null);
                    }
                    ViewBinding viewBinding15 = baseFragment.binding;
                    ((FragmentListenDetailIntensiveWritePaperBinding) viewBinding15).spaceTextView.setTextColor(Color.parseColor("#333643"));
                    // Same mapping as above: 0, 2 and 5 give the five, ten and twenty second
                    // active icons. Other values leave the icon as it was.
                    Integer activeTimingMode = ListenDetailIntensiveActivityModel.timingModeSubject.getValue();
                    if (activeTimingMode == null || activeTimingMode.intValue() != 0) {
                        if (activeTimingMode == null || activeTimingMode.intValue() != 2) {
                            if (activeTimingMode != null && activeTimingMode.intValue() == 5) {
                                ViewBinding viewBinding16 = baseFragment.binding;
                                ((FragmentListenDetailIntensiveWritePaperBinding) viewBinding16).spaceTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(DrawableUtils.getDrawable(R.drawable.listen_detail_icon_play_interval_twenty_sec_active), (Drawable) null, (Drawable) null, (Drawable) null);
                            }
                        } else {
                            ViewBinding viewBinding17 = baseFragment.binding;
                            ((FragmentListenDetailIntensiveWritePaperBinding) viewBinding17).spaceTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(DrawableUtils.getDrawable(R.drawable.listen_detail_icon_play_interval_ten_sec_active), (Drawable) null, (Drawable) null, (Drawable) null);
                        }
                    } else {
                        ViewBinding viewBinding18 = baseFragment.binding;
                        ((FragmentListenDetailIntensiveWritePaperBinding) viewBinding18).spaceTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(DrawableUtils.getDrawable(R.drawable.listen_detail_icon_play_interval_five_sec_active), (Drawable) null, (Drawable) null, (Drawable) null);
                    }
                }
                return;
            default:
                // The default branch receives one item bean per emission and replaces the whole
                // content text each time.
                BaseFragment baseFragment2 = this.fragment;
                ListenDetailItemBean listenDetailItemBean = (ListenDetailItemBean) obj;
                int i2 = ListenDetailIntensiveFragment2.initialIndex;
                ViewBinding viewBinding19 = baseFragment2.binding;
                TextView textView = ((FragmentListenDetailIntensiveWritePaperBinding) viewBinding19).contentTextView;
                String englishDetail = listenDetailItemBean.getEnglishDetail();
                // A null English part becomes empty. Without this, string concatenation would
                // print the literal "null".
                if (englishDetail == null) {
                    englishDetail = "";
                }
                String translateDetail = listenDetailItemBean.getTranslateDetail();
                // For example, English "Hello" with a null translation renders "Hello" followed by
                // an empty second line.
                if (translateDetail == null) {
                    translateDetail = "";
                }
                // The newline always separates the two parts, so the translation sits on its own
                // line even when one side is empty.
                textView.setText(englishDetail + '\n' + translateDetail);
                return;
        }
    }
}
