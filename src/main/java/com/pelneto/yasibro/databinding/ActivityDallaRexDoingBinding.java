/*
 * Binds the activity_oral_mock_doing layout to nineteen typed child-view fields plus the root.
 * Either inflate overload creates the tree, optionally adds it to viewGroup, and passes the root
 * to bind. bind looks the ids up in a fixed order and calls the private constructor only when
 * every one is found. The first absent id stops the chain and is named in a NullPointerException,
 * so a caller never receives a binding with null fields.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.pelneto.yasibro.R;
import com.pelneto.yasibro.pri.common.views.BaseNavigationView;

import androidx.viewbinding.ViewBindings;

public final class ActivityDallaRexDoingBinding implements ViewBinding {
    public final ImageView backImageView;
    public final BaseNavigationView baseNavigationView;
    public final ConstraintLayout bottomConstraintLayout;
    public final TextView leftTimeTextView;
    /**
     * oralPart2BackView, oralPart2LeftLineView and oralPart2RightLineView are typed as plain View.
     * bind applies no cast to them, so any view class carrying those ids is accepted and only
     * presence is checked.
     */
    public final View oralPart2BackView;
    public final View oralPart2LeftLineView;
    public final TextView oralPart2PassTextView;
    public final ConstraintLayout oralPart2QuestionConstraintLayout;
    public final TextView oralPart2QuestionTextView;
    public final RecyclerView oralPart2RecyclerView;
    public final View oralPart2RightLineView;
    public final TextView oralPart2ShouldSayTextView;
    public final TextView originalSwitchTextView;
    public final TextView originalTextView;
    public final TextView passTextView;
    /**
     * Private and assigned once in the constructor; getRoot is the only way out, and it returns
     * the same view that bind received, cast to ConstraintLayout.
     */
    private final ConstraintLayout rootView;
    public final TextView recordHintTextView;
    /**
     * Typed LottieAnimationView, so the view with id recordImageView in the layout must be an
     * instance of that class or bind fails with ClassCastException; the field name does not decide
     * its type.
     */
    public final LottieAnimationView recordImageView;
    public final ImageView recordRetryImageView;
    public final ImageView voiceImageView;

    /**
     * Parameters are positional and many share a type: eight TextView, three plain View, three
     * ImageView and three ConstraintLayout counting the root. A swapped argument in the call from
     * bind still compiles but wires a field to the wrong view, so this order must stay in step
     * with that call.
     */
    private ActivityDallaRexDoingBinding(ConstraintLayout constraintLayout, ImageView imageView, BaseNavigationView baseNavigationView, ConstraintLayout constraintLayout2, TextView textView, View view, View view2, TextView textView2, ConstraintLayout constraintLayout3, TextView textView3, RecyclerView recyclerView, View view3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, LottieAnimationView lottieAnimationView, ImageView imageView2, ImageView imageView3) {
        this.rootView = constraintLayout;
        this.backImageView = imageView;
        this.baseNavigationView = baseNavigationView;
        this.bottomConstraintLayout = constraintLayout2;
        this.leftTimeTextView = textView;
        this.oralPart2BackView = view;
        this.oralPart2LeftLineView = view2;
        this.oralPart2PassTextView = textView2;
        this.oralPart2QuestionConstraintLayout = constraintLayout3;
        this.oralPart2QuestionTextView = textView3;
        this.oralPart2RecyclerView = recyclerView;
        this.oralPart2RightLineView = view3;
        this.oralPart2ShouldSayTextView = textView4;
        this.originalSwitchTextView = textView5;
        this.originalTextView = textView6;
        this.passTextView = textView7;
        this.recordHintTextView = textView8;
        this.recordImageView = lottieAnimationView;
        this.recordRetryImageView = imageView2;
        this.voiceImageView = imageView3;
    }

    @Override
    public ConstraintLayout getRoot() {
        // Narrows ViewBinding's View return type to ConstraintLayout, so callers get the root
        // without a cast.
        return this.rootView;
    }

    public static ActivityDallaRexDoingBinding inflate(LayoutInflater layoutInflater) {
        // With a null parent, LayoutInflater has nothing to generate LayoutParams from, so the
        // root's layout_ attributes are dropped. They take effect only when the three-argument
        // overload is given a parent.
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflated with attachToRoot false, then attached by hand when attachToParent is true, which needs a
     * non-null viewGroup. This keeps the returned view as the layout root for bind.
     */
    public static ActivityDallaRexDoingBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.activity_oral_mock_doing, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // bind runs after addView. If a required id is missing, the exception is thrown while the
        // inflated view is already a child of viewGroup.
        return bind(inflate);
    }

    public static ActivityDallaRexDoingBinding bind(View view) {
        // i is reassigned just before each lookup, so at the throw it holds the id that was not
        // found. For example, if every view through leftTimeTextView exists but oralPart2BackView
        // does not, i equals R.id.oralPart2BackView when the chain breaks.
        int i = R.id.backImageView;
        // ViewBindings.findChildViewById searches the children of view, not view itself, and
        // returns null when view is not a ViewGroup. If two children's subtrees hold the same id,
        // the match from the earlier child is returned.
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.backImageView);
        if (imageView != null) {
            i = R.id.baseNavigationView;
            BaseNavigationView baseNavigationView = (BaseNavigationView) ViewBindings.findChildViewById(view, R.id.baseNavigationView);
            if (baseNavigationView != null) {
                i = R.id.bottomConstraintLayout;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.bottomConstraintLayout);
                if (constraintLayout != null) {
                    i = R.id.leftTimeTextView;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.leftTimeTextView);
                    if (textView != null) {
                        i = R.id.oralPart2BackView;
                        // No cast here, because the field type is plain View; only a null result
                        // can stop the chain at this step.
                        View findViewByIdRecursive = ViewBindings.findChildViewById(view, R.id.oralPart2BackView);
                        if (findViewByIdRecursive != null) {
                            i = R.id.oralPart2LeftLineView;
                            View findViewByIdRecursive2 = ViewBindings.findChildViewById(view, R.id.oralPart2LeftLineView);
                            if (findViewByIdRecursive2 != null) {
                                i = R.id.oralPart2PassTextView;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.oralPart2PassTextView);
                                if (textView2 != null) {
                                    i = R.id.oralPart2QuestionConstraintLayout;
                                    ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.oralPart2QuestionConstraintLayout);
                                    if (constraintLayout2 != null) {
                                        i = R.id.oralPart2QuestionTextView;
                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.oralPart2QuestionTextView);
                                        if (textView3 != null) {
                                            i = R.id.oralPart2RecyclerView;
                                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.oralPart2RecyclerView);
                                            if (recyclerView != null) {
                                                i = R.id.oralPart2RightLineView;
                                                View findViewByIdRecursive3 = ViewBindings.findChildViewById(view, R.id.oralPart2RightLineView);
                                                if (findViewByIdRecursive3 != null) {
                                                    i = R.id.oralPart2ShouldSayTextView;
                                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.oralPart2ShouldSayTextView);
                                                    if (textView4 != null) {
                                                        i = R.id.originalSwitchTextView;
                                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.originalSwitchTextView);
                                                        if (textView5 != null) {
                                                            i = R.id.originalTextView;
                                                            TextView textView6 = (TextView) ViewBindings.findChildViewById(view, R.id.originalTextView);
                                                            if (textView6 != null) {
                                                                i = R.id.passTextView;
                                                                TextView textView7 = (TextView) ViewBindings.findChildViewById(view, R.id.passTextView);
                                                                if (textView7 != null) {
                                                                    i = R.id.recordHintTextView;
                                                                    TextView textView8 = (TextView) ViewBindings.findChildViewById(view, R.id.recordHintTextView);
                                                                    if (textView8 != null) {
                                                                        i = R.id.recordImageView;
                                                                        // A view with this id that is not a
                                                                        // LottieAnimationView fails the cast with
                                                                        // ClassCastException rather than reaching the null
                                                                        // check.
                                                                        LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(view, R.id.recordImageView);
                                                                        if (lottieAnimationView != null) {
                                                                            i = R.id.recordRetryImageView;
                                                                            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.recordRetryImageView);
                                                                            if (imageView2 != null) {
                                                                                i = R.id.voiceImageView;
                                                                                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, R.id.voiceImageView);
                                                                                if (imageView3 != null) {
                                                                                    // The root is cast to ConstraintLayout only after
                                                                                    // all nineteen lookups succeed. A missing child
                                                                                    // therefore surfaces as NullPointerException before
                                                                                    // a wrong root type can surface as
                                                                                    // ClassCastException.
                                                                                    return new ActivityDallaRexDoingBinding((ConstraintLayout) view, imageView, baseNavigationView, constraintLayout, textView, findViewByIdRecursive, findViewByIdRecursive2, textView2, constraintLayout2, textView3, recyclerView, findViewByIdRecursive3, textView4, textView5, textView6, textView7, textView8, lottieAnimationView, imageView2, imageView3);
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
        // Reached whenever any null check fails. getResourceName expands i to the
        // package:type/entry form, so a missing voiceImageView gives a message ending in
        // id/voiceImageView after the package prefix.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
