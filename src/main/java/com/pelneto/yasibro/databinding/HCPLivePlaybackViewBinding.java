/*
 * Wraps the h_c_p_live_playback_view layout in one immutable object: a ConstraintLayout root plus
 * 42 required child views of stock Android, AppCompat, RecyclerView, Lottie, MarqueeView and
 * app-specific types. The inflate overloads create the tree and hand its root to bind. bind looks
 * up each child id in alphabetical order of its name, casting each result to the field type, and
 * throws at the first id that is missing. Only when all 42 lookups succeed does bind call the
 * private constructor, which copies the 43 references into final fields that callers then use
 * directly, with getRoot returning the root.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.pelneto.yasibro.R;
import com.pelneto.yasibro.modules.lesson.live.views.BrightnessProgressView;
import com.pelneto.yasibro.modules.lesson.live.views.MoveOffsetView;
import com.pelneto.yasibro.modules.lesson.live.views.VideoProgressView;
import com.pelneto.yasibro.modules.lesson.live.views.VolumeProgressView;
import com.marquee.dingrui.marqueeviewlib.MarqueeView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

/**
 * Holds only view references: it registers no listeners and changes no view, so all behaviour on
 * these views belongs to the code that receives the binding.
 */
public final class HCPLivePlaybackViewBinding implements ViewBinding {
    /**
     * Every public field is final and set once by the constructor, from a lookup that bind has
     * already null-checked, so the fields never hold null.
     */
    public final ImageView addHelperLandScapeImageView;
    public final TextView authTextView;
    /**
     * Typed LinearLayoutCompat, as is bottomLandScapeConstraintLayout, so the layout must put a
     * LinearLayoutCompat or a subclass under each of these ids, or the cast in bind throws.
     */
    public final LinearLayoutCompat bottomConstraintLayout;
    public final LinearLayoutCompat bottomLandScapeConstraintLayout;
    public final ImageView bottomPlayImageView;
    public final ImageView bottomPlayLandScapeImageView;
    /**
     * BrightnessProgressView, VideoProgressView and VolumeProgressView are app classes; this
     * binding only finds and casts them.
     */
    public final BrightnessProgressView brightnessProgressView;
    public final ImageView cameraImageView;
    /**
     * Three fields share the MoveOffsetView type and differ only by id. The constructor takes them
     * as its tenth, eleventh and twelfth arguments, in brightness, progress, volume order.
     */
    public final MoveOffsetView changeBrightnessView;
    public final MoveOffsetView changeProgressView;
    public final MoveOffsetView changeVolumeView;
    /**
     * errorReportHorizontalTextView and errorReportTextView are separate, both required, and
     * looked up in that order.
     */
    public final TextView errorReportHorizontalTextView;
    public final TextView errorReportTextView;
    public final ImageView fullScreenImageView;
    public final TextView hintTextView;
    public final TextView isShowCommentLandscapeTextView;
    /**
     * landScapeSeekBar and seekBar are both AppCompatSeekBar. bind fills landScapeSeekBar from its
     * earlier lookup and seekBar from the later one.
     */
    public final AppCompatSeekBar landScapeSeekBar;
    public final ImageView lockImageView;
    public final LinearLayoutCompat movesLinearLayoutCompat;
    public final FrameLayout pptContainerFrameLayout;
    public final FrameLayout productLandScapeFrameLayout;
    /**
     * Its type is LottieAnimationView, so the id must sit on that class or a subclass for the cast
     * in bind to pass.
     */
    public final LottieAnimationView productLandScapeImageView;
    public final TextView relationTextView;
    public final ImageView returnImageView;
    /**
     * Placed among the public fields by name, but it is the constructor's first argument and is
     * read only through getRoot.
     */
    private final ConstraintLayout rootView;
    public final AppCompatSeekBar seekBar;
    public final TextView seekTimeTextView;
    public final ImageView sendLuckyLandScapeImageView;
    /**
     * speedLandScapeRecyclerView and speedRecyclerView are returned as found; nothing here sets an
     * adapter or layout manager on them.
     */
    public final RecyclerView speedLandScapeRecyclerView;
    public final TextView speedLandScapeTextView;
    public final RecyclerView speedRecyclerView;
    public final TextView speedTextView;
    /**
     * The four teacher views are bound as independent references. bind searches the whole root for
     * each id and never checks that one view contains another.
     */
    public final ImageView teacherAvatarImageView;
    public final ConstraintLayout teacherInfoConstraintLayout;
    public final LinearLayout teacherNameLinearLayout;
    public final TextView teacherNameTextView;
    public final ConstraintLayout topConstraintLayout;
    /**
     * Typed MarqueeView, so the id must be on that class or a subclass.
     */
    public final MarqueeView userIdMarqueeTextView;
    /**
     * The three play-time TextViews differ only by id and are the constructor's 39th to 41st
     * arguments.
     */
    public final TextView videoDurationTimeLandScapeTextView;
    public final TextView videoPlayTimeLandScapeTextView;
    public final TextView videoPlayTimeTextView;
    public final VideoProgressView videoProgressView;
    public final VolumeProgressView volumeProgressView;

    /**
     * Takes 43 references purely by position, and many share a type: 13 TextView, 9 ImageView, 3
     * each of ConstraintLayout, LinearLayoutCompat and MoveOffsetView. Swapping two arguments of
     * one type still compiles but binds each field to the other view, so this order must match
     * both the assignments below and the call in bind.
     */
    private HCPLivePlaybackViewBinding(ConstraintLayout constraintLayout, ImageView imageView, TextView textView, LinearLayoutCompat linearLayoutCompat, LinearLayoutCompat linearLayoutCompat2, ImageView imageView2, ImageView imageView3, BrightnessProgressView brightnessProgressView, ImageView imageView4, MoveOffsetView moveOffsetView, MoveOffsetView moveOffsetView2, MoveOffsetView moveOffsetView3, TextView textView2, TextView textView3, ImageView imageView5, TextView textView4, TextView textView5, AppCompatSeekBar appCompatSeekBar, ImageView imageView6, LinearLayoutCompat linearLayoutCompat3, FrameLayout frameLayout, FrameLayout frameLayout2, LottieAnimationView lottieAnimationView, TextView textView6, ImageView imageView7, AppCompatSeekBar appCompatSeekBar2, TextView textView7, ImageView imageView8, RecyclerView recyclerView, TextView textView8, RecyclerView recyclerView2, TextView textView9, ImageView imageView9, ConstraintLayout constraintLayout2, LinearLayout linearLayout, TextView textView10, ConstraintLayout constraintLayout3, MarqueeView marqueeView, TextView textView11, TextView textView12, TextView textView13, VideoProgressView videoProgressView, VolumeProgressView volumeProgressView) {
        // The root comes first here even though rootView is declared between returnImageView and
        // seekBar.
        this.rootView = constraintLayout;
        this.addHelperLandScapeImageView = imageView;
        this.authTextView = textView;
        this.bottomConstraintLayout = linearLayoutCompat;
        this.bottomLandScapeConstraintLayout = linearLayoutCompat2;
        this.bottomPlayImageView = imageView2;
        this.bottomPlayLandScapeImageView = imageView3;
        this.brightnessProgressView = brightnessProgressView;
        this.cameraImageView = imageView4;
        this.changeBrightnessView = moveOffsetView;
        this.changeProgressView = moveOffsetView2;
        this.changeVolumeView = moveOffsetView3;
        this.errorReportHorizontalTextView = textView2;
        this.errorReportTextView = textView3;
        this.fullScreenImageView = imageView5;
        this.hintTextView = textView4;
        this.isShowCommentLandscapeTextView = textView5;
        this.landScapeSeekBar = appCompatSeekBar;
        this.lockImageView = imageView6;
        this.movesLinearLayoutCompat = linearLayoutCompat3;
        this.pptContainerFrameLayout = frameLayout;
        this.productLandScapeFrameLayout = frameLayout2;
        this.productLandScapeImageView = lottieAnimationView;
        this.relationTextView = textView6;
        this.returnImageView = imageView7;
        this.seekBar = appCompatSeekBar2;
        this.seekTimeTextView = textView7;
        this.sendLuckyLandScapeImageView = imageView8;
        this.speedLandScapeRecyclerView = recyclerView;
        this.speedLandScapeTextView = textView8;
        this.speedRecyclerView = recyclerView2;
        this.speedTextView = textView9;
        this.teacherAvatarImageView = imageView9;
        // constraintLayout2 is the teacher info block and constraintLayout3 is the top layout,
        // because the first ConstraintLayout parameter is the root. In bind, the same two views
        // are the locals constraintLayout and constraintLayout2.
        this.teacherInfoConstraintLayout = constraintLayout2;
        this.teacherNameLinearLayout = linearLayout;
        this.teacherNameTextView = textView10;
        this.topConstraintLayout = constraintLayout3;
        this.userIdMarqueeTextView = marqueeView;
        this.videoDurationTimeLandScapeTextView = textView11;
        this.videoPlayTimeLandScapeTextView = textView12;
        this.videoPlayTimeTextView = textView13;
        this.videoProgressView = videoProgressView;
        this.volumeProgressView = volumeProgressView;
    }

    /**
     * Runs 42 lookups, each nested inside the previous success. It either returns a complete
     * binding or throws, and never returns null or a partly filled binding.
     */
    public static HCPLivePlaybackViewBinding bind(View view) {
        // i always holds the id of the lookup in progress, so the single throw at the end can
        // report it. It starts at the first id because a root with no such child fails on this
        // one.
        int i = R.id.addHelperLandScapeImageView;
        // A null from findChildViewById skips every enclosing block and goes straight to the
        // throw. A non-null view of another class makes this cast throw ClassCastException
        // instead. A root that is not a ViewGroup has no children, so it fails here with
        // addHelperLandScapeImageView named.
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.addHelperLandScapeImageView);
        if (imageView != null) {
            i = R.id.authTextView;
            // Example: if addHelperLandScapeImageView exists but authTextView does not, i was just
            // set to R.id.authTextView, the lookup returns null, and the message ends with
            // authTextView's resource name.
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.authTextView);
            if (textView != null) {
                i = R.id.bottomConstraintLayout;
                // The cast is to LinearLayoutCompat, the field type.
                LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.bottomConstraintLayout);
                if (linearLayoutCompat != null) {
                    i = R.id.bottomLandScapeConstraintLayout;
                    LinearLayoutCompat linearLayoutCompat2 = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.bottomLandScapeConstraintLayout);
                    if (linearLayoutCompat2 != null) {
                        i = R.id.bottomPlayImageView;
                        // The portrait and landscape play ImageViews are both required; a layout
                        // with only one fails at whichever of the two is missing first.
                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.bottomPlayImageView);
                        if (imageView2 != null) {
                            i = R.id.bottomPlayLandScapeImageView;
                            ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, R.id.bottomPlayLandScapeImageView);
                            if (imageView3 != null) {
                                i = R.id.brightnessProgressView;
                                // The view under this id must be an instance of the app's
                                // BrightnessProgressView or a subclass.
                                BrightnessProgressView brightnessProgressView = (BrightnessProgressView) ViewBindings.findChildViewById(view, R.id.brightnessProgressView);
                                if (brightnessProgressView != null) {
                                    i = R.id.cameraImageView;
                                    ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, R.id.cameraImageView);
                                    if (imageView4 != null) {
                                        i = R.id.changeBrightnessView;
                                        // The three MoveOffsetView lookups fill moveOffsetView,
                                        // moveOffsetView2 and moveOffsetView3 in brightness,
                                        // progress, volume order, the same order the constructor
                                        // call uses.
                                        MoveOffsetView moveOffsetView = (MoveOffsetView) ViewBindings.findChildViewById(view, R.id.changeBrightnessView);
                                        if (moveOffsetView != null) {
                                            i = R.id.changeProgressView;
                                            MoveOffsetView moveOffsetView2 = (MoveOffsetView) ViewBindings.findChildViewById(view, R.id.changeProgressView);
                                            if (moveOffsetView2 != null) {
                                                i = R.id.changeVolumeView;
                                                MoveOffsetView moveOffsetView3 = (MoveOffsetView) ViewBindings.findChildViewById(view, R.id.changeVolumeView);
                                                if (moveOffsetView3 != null) {
                                                    i = R.id.errorReportHorizontalTextView;
                                                    // The horizontal error TextView becomes textView2
                                                    // and the plain one textView3, and they are passed
                                                    // to the constructor in that order.
                                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.errorReportHorizontalTextView);
                                                    if (textView2 != null) {
                                                        i = R.id.errorReportTextView;
                                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.errorReportTextView);
                                                        if (textView3 != null) {
                                                            i = R.id.fullScreenImageView;
                                                            ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(view, R.id.fullScreenImageView);
                                                            if (imageView5 != null) {
                                                                i = R.id.hintTextView;
                                                                // hintTextView is the fifteenth lookup, so a missing
                                                                // hint is reported only when the fourteen ids before
                                                                // it all exist.
                                                                TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.hintTextView);
                                                                if (textView4 != null) {
                                                                    i = R.id.isShowCommentLandscapeTextView;
                                                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.isShowCommentLandscapeTextView);
                                                                    if (textView5 != null) {
                                                                        i = R.id.landScapeSeekBar;
                                                                        // The landscape bar becomes appCompatSeekBar, and
                                                                        // the seekBar id comes later as appCompatSeekBar2,
                                                                        // because lookups follow id names, not screen
                                                                        // position.
                                                                        AppCompatSeekBar appCompatSeekBar = (AppCompatSeekBar) ViewBindings.findChildViewById(view, R.id.landScapeSeekBar);
                                                                        if (appCompatSeekBar != null) {
                                                                            i = R.id.lockImageView;
                                                                            ImageView imageView6 = (ImageView) ViewBindings.findChildViewById(view, R.id.lockImageView);
                                                                            if (imageView6 != null) {
                                                                                i = R.id.movesLinearLayoutCompat;
                                                                                // movesLinearLayoutCompat is the third
                                                                                // LinearLayoutCompat and becomes
                                                                                // linearLayoutCompat3.
                                                                                LinearLayoutCompat linearLayoutCompat3 = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.movesLinearLayoutCompat);
                                                                                if (linearLayoutCompat3 != null) {
                                                                                    i = R.id.pptContainerFrameLayout;
                                                                                    // pptContainerFrameLayout and
                                                                                    // productLandScapeFrameLayout become frameLayout and
                                                                                    // frameLayout2, in that order.
                                                                                    FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.pptContainerFrameLayout);
                                                                                    if (frameLayout != null) {
                                                                                        i = R.id.productLandScapeFrameLayout;
                                                                                        FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(view, R.id.productLandScapeFrameLayout);
                                                                                        if (frameLayout2 != null) {
                                                                                            i = R.id.productLandScapeImageView;
                                                                                            // An ImageView placed under this id would fail the
                                                                                            // LottieAnimationView cast, whatever the id's name
                                                                                            // says.
                                                                                            LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(view, R.id.productLandScapeImageView);
                                                                                            if (lottieAnimationView != null) {
                                                                                                i = R.id.relationTextView;
                                                                                                TextView textView6 = (TextView) ViewBindings.findChildViewById(view, R.id.relationTextView);
                                                                                                if (textView6 != null) {
                                                                                                    i = R.id.returnImageView;
                                                                                                    ImageView imageView7 = (ImageView) ViewBindings.findChildViewById(view, R.id.returnImageView);
                                                                                                    if (imageView7 != null) {
                                                                                                        i = R.id.seekBar;
                                                                                                        // The portrait seek bar is looked up eight ids after
                                                                                                        // the landscape one and is passed as the
                                                                                                        // constructor's 26th argument.
                                                                                                        AppCompatSeekBar appCompatSeekBar2 = (AppCompatSeekBar) ViewBindings.findChildViewById(view, R.id.seekBar);
                                                                                                        if (appCompatSeekBar2 != null) {
                                                                                                            i = R.id.seekTimeTextView;
                                                                                                            TextView textView7 = (TextView) ViewBindings.findChildViewById(view, R.id.seekTimeTextView);
                                                                                                            if (textView7 != null) {
                                                                                                                i = R.id.sendLuckyLandScapeImageView;
                                                                                                                ImageView imageView8 = (ImageView) ViewBindings.findChildViewById(view, R.id.sendLuckyLandScapeImageView);
                                                                                                                if (imageView8 != null) {
                                                                                                                    i = R.id.speedLandScapeRecyclerView;
                                                                                                                    // The speed views alternate RecyclerView and
                                                                                                                    // TextView. recyclerView pairs with textView8 and
                                                                                                                    // recyclerView2 with textView9, and the constructor
                                                                                                                    // call keeps that order.
                                                                                                                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.speedLandScapeRecyclerView);
                                                                                                                    if (recyclerView != null) {
                                                                                                                        i = R.id.speedLandScapeTextView;
                                                                                                                        TextView textView8 = (TextView) ViewBindings.findChildViewById(view, R.id.speedLandScapeTextView);
                                                                                                                        if (textView8 != null) {
                                                                                                                            i = R.id.speedRecyclerView;
                                                                                                                            RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(view, R.id.speedRecyclerView);
                                                                                                                            if (recyclerView2 != null) {
                                                                                                                                i = R.id.speedTextView;
                                                                                                                                TextView textView9 = (TextView) ViewBindings.findChildViewById(view, R.id.speedTextView);
                                                                                                                                if (textView9 != null) {
                                                                                                                                    i = R.id.teacherAvatarImageView;
                                                                                                                                    ImageView imageView9 = (ImageView) ViewBindings.findChildViewById(view, R.id.teacherAvatarImageView);
                                                                                                                                    if (imageView9 != null) {
                                                                                                                                        i = R.id.teacherInfoConstraintLayout;
                                                                                                                                        // The local named constraintLayout is the teacher
                                                                                                                                        // info block, not the root; the root stays in view
                                                                                                                                        // until it is cast at the return.
                                                                                                                                        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.teacherInfoConstraintLayout);
                                                                                                                                        if (constraintLayout != null) {
                                                                                                                                            i = R.id.teacherNameLinearLayout;
                                                                                                                                            // The only plain LinearLayout in this binding; a
                                                                                                                                            // LinearLayoutCompat under this id would fail the
                                                                                                                                            // cast.
                                                                                                                                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.teacherNameLinearLayout);
                                                                                                                                            if (linearLayout != null) {
                                                                                                                                                i = R.id.teacherNameTextView;
                                                                                                                                                TextView textView10 = (TextView) ViewBindings.findChildViewById(view, R.id.teacherNameTextView);
                                                                                                                                                if (textView10 != null) {
                                                                                                                                                    i = R.id.topConstraintLayout;
                                                                                                                                                    // constraintLayout2 holds topConstraintLayout and
                                                                                                                                                    // goes to the constructor's constraintLayout3
                                                                                                                                                    // parameter.
                                                                                                                                                    ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.topConstraintLayout);
                                                                                                                                                    if (constraintLayout2 != null) {
                                                                                                                                                        i = R.id.userIdMarqueeTextView;
                                                                                                                                                        // The view under this id must be a MarqueeView or a
                                                                                                                                                        // subclass.
                                                                                                                                                        MarqueeView marqueeView = (MarqueeView) ViewBindings.findChildViewById(view, R.id.userIdMarqueeTextView);
                                                                                                                                                        if (marqueeView != null) {
                                                                                                                                                            i = R.id.videoDurationTimeLandScapeTextView;
                                                                                                                                                            // The duration, landscape play-time and play-time
                                                                                                                                                            // TextViews become textView11, textView12 and
                                                                                                                                                            // textView13.
                                                                                                                                                            TextView textView11 = (TextView) ViewBindings.findChildViewById(view, R.id.videoDurationTimeLandScapeTextView);
                                                                                                                                                            if (textView11 != null) {
                                                                                                                                                                i = R.id.videoPlayTimeLandScapeTextView;
                                                                                                                                                                TextView textView12 = (TextView) ViewBindings.findChildViewById(view, R.id.videoPlayTimeLandScapeTextView);
                                                                                                                                                                if (textView12 != null) {
                                                                                                                                                                    i = R.id.videoPlayTimeTextView;
                                                                                                                                                                    TextView textView13 = (TextView) ViewBindings.findChildViewById(view, R.id.videoPlayTimeTextView);
                                                                                                                                                                    if (textView13 != null) {
                                                                                                                                                                        i = R.id.videoProgressView;
                                                                                                                                                                        VideoProgressView videoProgressView = (VideoProgressView) ViewBindings.findChildViewById(view, R.id.videoProgressView);
                                                                                                                                                                        if (videoProgressView != null) {
                                                                                                                                                                            i = R.id.volumeProgressView;
                                                                                                                                                                            // The last of the 42 lookups; reaching this test
                                                                                                                                                                            // means every earlier id was found.
                                                                                                                                                                            VolumeProgressView volumeProgressView = (VolumeProgressView) ViewBindings.findChildViewById(view, R.id.volumeProgressView);
                                                                                                                                                                            if (volumeProgressView != null) {
                                                                                                                                                                                // The root is cast only here, after all children
                                                                                                                                                                                // were found, so a root of the wrong class surfaces
                                                                                                                                                                                // as ClassCastException rather than as the
                                                                                                                                                                                // NullPointerException below.
                                                                                                                                                                                return new HCPLivePlaybackViewBinding((ConstraintLayout) view, imageView, textView, linearLayoutCompat, linearLayoutCompat2, imageView2, imageView3, brightnessProgressView, imageView4, moveOffsetView, moveOffsetView2, moveOffsetView3, textView2, textView3, imageView5, textView4, textView5, appCompatSeekBar, imageView6, linearLayoutCompat3, frameLayout, frameLayout2, lottieAnimationView, textView6, imageView7, appCompatSeekBar2, textView7, imageView8, recyclerView, textView8, recyclerView2, textView9, imageView9, constraintLayout, linearLayout, textView10, constraintLayout2, marqueeView, textView11, textView12, textView13, videoProgressView, volumeProgressView);
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from whichever lookup first returned null. getResourceName turns i into the id's
        // full resource name, and no binding object is created.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * No parent is given and nothing is attached, so the caller must add getRoot() to a container
     * itself.
     */
    public static HCPLivePlaybackViewBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    /**
     * The inflater is told not to attach, so the parent is used only for layout params. The view
     * is added by hand when attachToParent is true, and attachToParent true with a null parent throws NullPointerException.
     */
    public static HCPLivePlaybackViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Passing false makes inflate return the layout root itself. With true it would return
        // viewGroup, and bind would search the parent instead.
        View inflate = layoutInflater.inflate(R.layout.h_c_p_live_playback_view, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // bind runs after addView, so if a required view is missing, the exception is thrown with
        // the view already attached to viewGroup.
        return bind(inflate);
    }

    @Override
    public ConstraintLayout getRoot() {
        // Returns the same ConstraintLayout that bind received, typed narrower than the View
        // declared by ViewBinding.getRoot.
        return this.rootView;
    }
}
