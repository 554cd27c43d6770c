/*
 * Groups the views of the activity_tweet_video_detail_full layout in one object, so callers reach
 * each child through a typed field. Either inflate path creates the root view and hands it to
 * bind. bind looks up 27 required children by ID in a fixed order, stops at the first one that is
 * absent and throws. Otherwise it passes all of them, with the root, to the private constructor.
 * The constructor stores each reference in a final field, so a binding keeps pointing at the same
 * view objects for its whole life, and getRoot returns the root that was searched.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.modules.comment.views.FakeWhiteCommentInputView;
import com.pelneto.yasibro.modules.component.video_player.TweetDetailVideoPlayerView;
import com.pelneto.yasibro.pri.common.views.BaseNavigationView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

/**
 * Only bind calls the private constructor, and only after every lookup has returned non-null, so
 * no public field of a binding that bind returns is null.
 */
public final class ActivityTweetVideoDetailFullBinding implements ViewBinding {
    public final TextView authTextView;
    public final BaseNavigationView baseNavigationView;
    public final FrameLayout bigJumpFrameLayout;
    public final ImageView bigJumpImageView;
    public final FrameLayout bottomFrameLayout;
    /**
     * Declared as plain View, so bind applies no cast to it and the layout may use any view class
     * under this ID. topMaskView is handled the same way.
     */
    public final View bottomMaskView;
    public final FakeWhiteCommentInputView fakeCommentInputView;
    public final ConstraintLayout infoConstraintLayout;
    public final ConstraintLayout lessonInfoConstraintLayout;
    public final ConstraintLayout lessonProductConstraintLayout;
    public final TextView lessonProductCountTextView;
    public final ImageView lessonProductImageView;
    public final TextView lessonProductPriceTextView;
    public final TextView lessonProductTitleTextView;
    public final TextView lessonStateTextView;
    public final TextView liveTimeTextView;
    public final ImageView moreImageView;
    /**
     * Holds the view that was passed to bind, cast to ConstraintLayout. It is private and reached
     * only through getRoot. bind searched beneath this view, so every other field refers to a view
     * inside this one tree.
     */
    private final ConstraintLayout rootView;
    public final TextView seekTimeTextView;
    public final ImageView smallJumpImageView;
    public final ImageView teacherAvatarImageView;
    public final LinearLayout teacherNameLinearLayout;
    public final TextView teacherNameTextView;
    public final TextView titleTextView;
    public final View topMaskView;
    /**
     * seekBar, relationTextView and styledPlayerView are declared after most fields. Their
     * constructor positions still come from bind's lookup order (19th, 18th and 22nd child), not
     * from where they are declared here.
     */
    public final SeekBar seekBar;
    public final TextView relationTextView;
    public final TweetDetailVideoPlayerView styledPlayerView;

    /**
     * Builds a binding from an already inflated tree whose root must be a ConstraintLayout. Each
     * nested step looks up one ID and goes deeper only when the result is non-null. The first null
     * drops out of every enclosing block to the throw at the end, and the lookups after it are
     * never made. A view found under an ID but of a class other than the cast expects fails with
     * ClassCastException, not with the missing-view message.
     */
    public static ActivityTweetVideoDetailFullBinding bind(View view) {
        // i always holds the ID of the lookup about to be tested, so when control reaches the
        // throw it names exactly the view that was missing. Each later step overwrites it just
        // before its own lookup. When a view is added or removed, its assignment to i and its
        // lookup must stay paired in this way.
        int i = R.id.authTextView;
        // ViewBindings.findChildViewById searches beneath view rather than matching view itself.
        // The cast fixes the field's type, so the class used in the layout for this ID must be
        // TextView or a subclass of it.
        TextView findViewByIdRecursive = (TextView) ViewBindings.findChildViewById(view, R.id.authTextView);
        if (findViewByIdRecursive != null) {
            i = R.id.baseNavigationView;
            BaseNavigationView findViewByIdRecursive2 = (BaseNavigationView) ViewBindings.findChildViewById(view, R.id.baseNavigationView);
            if (findViewByIdRecursive2 != null) {
                i = R.id.bigJumpFrameLayout;
                FrameLayout findViewByIdRecursive3 = (FrameLayout) ViewBindings.findChildViewById(view, R.id.bigJumpFrameLayout);
                if (findViewByIdRecursive3 != null) {
                    i = R.id.bigJumpImageView;
                    ImageView findViewByIdRecursive4 = (ImageView) ViewBindings.findChildViewById(view, R.id.bigJumpImageView);
                    if (findViewByIdRecursive4 != null) {
                        i = R.id.bottomFrameLayout;
                        FrameLayout findViewByIdRecursive5 = (FrameLayout) ViewBindings.findChildViewById(view, R.id.bottomFrameLayout);
                        if (findViewByIdRecursive5 != null) {
                            i = R.id.bottomMaskView;
                            // No cast here, because the field type is View, so any class under
                            // this ID is accepted.
                            View findViewByIdRecursive6 = ViewBindings.findChildViewById(view, R.id.bottomMaskView);
                            if (findViewByIdRecursive6 != null) {
                                i = R.id.fakeCommentInputView;
                                FakeWhiteCommentInputView findViewByIdRecursive7 = (FakeWhiteCommentInputView) ViewBindings.findChildViewById(view, R.id.fakeCommentInputView);
                                if (findViewByIdRecursive7 != null) {
                                    i = R.id.infoConstraintLayout;
                                    ConstraintLayout findViewByIdRecursive8 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.infoConstraintLayout);
                                    if (findViewByIdRecursive8 != null) {
                                        i = R.id.lessonInfoConstraintLayout;
                                        ConstraintLayout findViewByIdRecursive9 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.lessonInfoConstraintLayout);
                                        if (findViewByIdRecursive9 != null) {
                                            i = R.id.lessonProductConstraintLayout;
                                            ConstraintLayout findViewByIdRecursive10 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.lessonProductConstraintLayout);
                                            if (findViewByIdRecursive10 != null) {
                                                i = R.id.lessonProductCountTextView;
                                                TextView findViewByIdRecursive11 = (TextView) ViewBindings.findChildViewById(view, R.id.lessonProductCountTextView);
                                                if (findViewByIdRecursive11 != null) {
                                                    i = R.id.lessonProductImageView;
                                                    ImageView findViewByIdRecursive12 = (ImageView) ViewBindings.findChildViewById(view, R.id.lessonProductImageView);
                                                    if (findViewByIdRecursive12 != null) {
                                                        i = R.id.lessonProductPriceTextView;
                                                        TextView findViewByIdRecursive13 = (TextView) ViewBindings.findChildViewById(view, R.id.lessonProductPriceTextView);
                                                        if (findViewByIdRecursive13 != null) {
                                                            i = R.id.lessonProductTitleTextView;
                                                            TextView findViewByIdRecursive14 = (TextView) ViewBindings.findChildViewById(view, R.id.lessonProductTitleTextView);
                                                            if (findViewByIdRecursive14 != null) {
                                                                i = R.id.lessonStateTextView;
                                                                TextView findViewByIdRecursive15 = (TextView) ViewBindings.findChildViewById(view, R.id.lessonStateTextView);
                                                                if (findViewByIdRecursive15 != null) {
                                                                    i = R.id.liveTimeTextView;
                                                                    TextView findViewByIdRecursive16 = (TextView) ViewBindings.findChildViewById(view, R.id.liveTimeTextView);
                                                                    if (findViewByIdRecursive16 != null) {
                                                                        i = R.id.moreImageView;
                                                                        ImageView findViewByIdRecursive17 = (ImageView) ViewBindings.findChildViewById(view, R.id.moreImageView);
                                                                        if (findViewByIdRecursive17 != null) {
                                                                            i = R.id.relationTextView;
                                                                            TextView findViewByIdRecursive18 = (TextView) ViewBindings.findChildViewById(view, R.id.relationTextView);
                                                                            if (findViewByIdRecursive18 != null) {
                                                                                i = R.id.seekBar;
                                                                                SeekBar findViewByIdRecursive19 = (SeekBar) ViewBindings.findChildViewById(view, R.id.seekBar);
                                                                                if (findViewByIdRecursive19 != null) {
                                                                                    i = R.id.seekTimeTextView;
                                                                                    TextView findViewByIdRecursive20 = (TextView) ViewBindings.findChildViewById(view, R.id.seekTimeTextView);
                                                                                    if (findViewByIdRecursive20 != null) {
                                                                                        i = R.id.smallJumpImageView;
                                                                                        ImageView findViewByIdRecursive21 = (ImageView) ViewBindings.findChildViewById(view, R.id.smallJumpImageView);
                                                                                        if (findViewByIdRecursive21 != null) {
                                                                                            i = R.id.styledPlayerView;
                                                                                            // The player view is the 22nd lookup. A layout that
                                                                                            // puts a different class under styledPlayerView
                                                                                            // fails at this cast with ClassCastException.
                                                                                            TweetDetailVideoPlayerView findViewByIdRecursive22 = (TweetDetailVideoPlayerView) ViewBindings.findChildViewById(view, R.id.styledPlayerView);
                                                                                            if (findViewByIdRecursive22 != null) {
                                                                                                i = R.id.teacherAvatarImageView;
                                                                                                ImageView findViewByIdRecursive23 = (ImageView) ViewBindings.findChildViewById(view, R.id.teacherAvatarImageView);
                                                                                                if (findViewByIdRecursive23 != null) {
                                                                                                    i = R.id.teacherNameLinearLayout;
                                                                                                    LinearLayout findViewByIdRecursive24 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.teacherNameLinearLayout);
                                                                                                    if (findViewByIdRecursive24 != null) {
                                                                                                        i = R.id.teacherNameTextView;
                                                                                                        TextView findViewByIdRecursive25 = (TextView) ViewBindings.findChildViewById(view, R.id.teacherNameTextView);
                                                                                                        if (findViewByIdRecursive25 != null) {
                                                                                                            i = R.id.titleTextView;
                                                                                                            TextView findViewByIdRecursive26 = (TextView) ViewBindings.findChildViewById(view, R.id.titleTextView);
                                                                                                            if (findViewByIdRecursive26 != null) {
                                                                                                                i = R.id.topMaskView;
                                                                                                                // Last lookup. Only when this one is also non-null
                                                                                                                // does bind reach the constructor call.
                                                                                                                View findViewByIdRecursive27 = ViewBindings.findChildViewById(view, R.id.topMaskView);
                                                                                                                if (findViewByIdRecursive27 != null) {
                                                                                                                    // The root itself is cast, not looked up. So a
                                                                                                                    // layout whose top element is not a ConstraintLayout
                                                                                                                    // throws ClassCastException here, even after all 27
                                                                                                                    // lookups have succeeded. The 27 children are passed
                                                                                                                    // in lookup order, and the constructor's parameter
                                                                                                                    // list mirrors that order.
                                                                                                                    return new ActivityTweetVideoDetailFullBinding((ConstraintLayout) view, findViewByIdRecursive, findViewByIdRecursive2, findViewByIdRecursive3, findViewByIdRecursive4, findViewByIdRecursive5, findViewByIdRecursive6, findViewByIdRecursive7, findViewByIdRecursive8, findViewByIdRecursive9, findViewByIdRecursive10, findViewByIdRecursive11, findViewByIdRecursive12, findViewByIdRecursive13, findViewByIdRecursive14, findViewByIdRecursive15, findViewByIdRecursive16, findViewByIdRecursive17, findViewByIdRecursive18, findViewByIdRecursive19, findViewByIdRecursive20, findViewByIdRecursive21, findViewByIdRecursive22, findViewByIdRecursive23, findViewByIdRecursive24, findViewByIdRecursive25, findViewByIdRecursive26, findViewByIdRecursive27);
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
        // Reached only when some lookup returned null. For example, if the layout lacks seekBar,
        // lookups 1 to 18 succeed, i is set to R.id.seekBar and its null check fails. The message
        // is then "Missing required view with ID: " followed by the full resource name, of the
        // form package:id/seekBar. The exception type is NullPointerException, so a caller that
        // wants to recover must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Inflates with no parent and does not attach. With no root given, the inflater builds no
     * LayoutParams for the returned view from its layout_ attributes, so those stay unset until
     * the view is added to some parent.
     */
    public static ActivityTweetVideoDetailFullBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * When attachToParent is true, viewGroup must be non-null or addView throws NullPointerException. When attachToParent is
     * false, viewGroup may be null.
     */
    public static ActivityTweetVideoDetailFullBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is always false, even when attachToParent is true. Passing viewGroup still lets the
        // inflater build LayoutParams from the root's layout_ attributes. Attaching separately
        // keeps the inflated view as the return value, which bind needs as its root; with
        // attachToRoot true the parent would be returned instead.
        View inflate = layoutInflater.inflate(R.layout.activity_tweet_video_detail_full, viewGroup, false);
        // The view is added after inflation returns it and before bind runs. If bind then throws,
        // the view stays a child of viewGroup.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // bind searches the inflated view, not viewGroup, so other children already inside the
        // parent never satisfy a lookup.
        return bind(inflate);
    }

    /**
     * Narrows the View return type of ViewBinding.getRoot to ConstraintLayout. This holds because
     * bind already cast the root to that type before storing it.
     */
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Parameters are positional, and many share a type (ten TextViews and five ImageViews).
     * Swapping two same-typed arguments in bind's call still compiles, but it wires fields to the
     * wrong views. The assignments below follow bind's lookup order; the order in which the fields
     * are declared plays no part.
     */
    private ActivityTweetVideoDetailFullBinding(ConstraintLayout constraintLayout, TextView textView, BaseNavigationView baseNavigationView, FrameLayout frameLayout, ImageView imageView, FrameLayout frameLayout2, View view, FakeWhiteCommentInputView fakeWhiteCommentInputView, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout4, TextView textView2, ImageView imageView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, ImageView imageView3, TextView textView7, SeekBar seekBar, TextView textView8, ImageView imageView4, TweetDetailVideoPlayerView tweetDetailVideoPlayerView, ImageView imageView5, LinearLayout linearLayout, TextView textView9, TextView textView10, View view2) {
        // Assigned from the cast root that bind received, which is the same object getRoot later
        // returns.
        this.rootView = constraintLayout;
        this.authTextView = textView;
        this.baseNavigationView = baseNavigationView;
        this.bigJumpFrameLayout = frameLayout;
        this.bigJumpImageView = imageView;
        this.bottomFrameLayout = frameLayout2;
        this.bottomMaskView = view;
        this.fakeCommentInputView = fakeWhiteCommentInputView;
        this.infoConstraintLayout = constraintLayout2;
        this.lessonInfoConstraintLayout = constraintLayout3;
        this.lessonProductConstraintLayout = constraintLayout4;
        this.lessonProductCountTextView = textView2;
        this.lessonProductImageView = imageView2;
        this.lessonProductPriceTextView = textView3;
        this.lessonProductTitleTextView = textView4;
        this.lessonStateTextView = textView5;
        this.liveTimeTextView = textView6;
        this.moreImageView = imageView3;
        // textView7 is the 18th lookup result, relationTextView. The numbers in the parameter
        // names count only arguments of the same type, not positions in the list.
        this.relationTextView = textView7;
        // The parameter has the same name as the field, so the this prefix is what makes this line
        // assign the field rather than the parameter to itself.
        this.seekBar = seekBar;
        this.seekTimeTextView = textView8;
        this.smallJumpImageView = imageView4;
        this.styledPlayerView = tweetDetailVideoPlayerView;
        this.teacherAvatarImageView = imageView5;
        this.teacherNameLinearLayout = linearLayout;
        this.teacherNameTextView = textView9;
        this.titleTextView = textView10;
        // view2 is the 27th and last lookup, topMaskView, which is passed uncast like
        // bottomMaskView.
        this.topMaskView = view2;
    }
}
