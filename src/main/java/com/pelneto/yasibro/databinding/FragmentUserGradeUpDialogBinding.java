/*
 * Binds a FrameLayout-rooted layout containing a ConstraintLayout, an ImageView, two TextViews and
 * a LottieAnimationView. The inflate overloads read the layout resource and delegate to bind. bind
 * finds each child by id in a fixed order and throws on the first one missing. On success it
 * returns a holder whose public final fields give direct access to the views, and getRoot exposes
 * the root.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.pelneto.yasibro.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentUserGradeUpDialogBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final ConstraintLayout backConstraintLayout;
    public final ImageView closeImageView;
    public final TextView descTextView;
    public final LottieAnimationView fishImageView;
    public final TextView titleTextView;

    private FragmentUserGradeUpDialogBinding(FrameLayout rootView, ConstraintLayout backConstraintLayout, ImageView closeImageView, TextView descTextView, LottieAnimationView fishImageView, TextView titleTextView) {
        this.rootView = rootView;
        this.backConstraintLayout = backConstraintLayout;
        this.closeImageView = closeImageView;
        this.descTextView = descTextView;
        this.fishImageView = fishImageView;
        this.titleTextView = titleTextView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentUserGradeUpDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentUserGradeUpDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches to the parent itself. The parent lends layout params, and the
        // root is added through addView only when attachToParent is true, which then requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.fragment_user_grade_up_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentUserGradeUpDialogBinding bind(View rootView) {
        int id;
        // The lookup order is backConstraintLayout, closeImageView, descTextView, fishImageView,
        // titleTextView. id is reassigned before each lookup, so a null result breaks out carrying
        // that id. For example, a missing closeImageView reports R.id.closeImageView and never
        // searches the last three.
        missingId: {
            id = R.id.backConstraintLayout;
            ConstraintLayout backConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.backConstraintLayout);
            if (backConstraintLayout == null) {
                break missingId;
            }

            id = R.id.closeImageView;
            ImageView closeImageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.closeImageView);
            if (closeImageView == null) {
                break missingId;
            }

            id = R.id.descTextView;
            TextView descTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.descTextView);
            if (descTextView == null) {
                break missingId;
            }

            id = R.id.fishImageView;
            // The view under this id must be a LottieAnimationView or a subclass. A plain
            // ImageView here throws ClassCastException even though the field name suggests an
            // image view.
            LottieAnimationView fishImageView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, R.id.fishImageView);
            if (fishImageView == null) {
                break missingId;
            }

            id = R.id.titleTextView;
            TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.titleTextView);
            if (titleTextView == null) {
                break missingId;
            }

            // descTextView and titleTextView share a type, so reordering them would compile but
            // swap the fields. Arguments must match the constructor's order.
            return new FragmentUserGradeUpDialogBinding((FrameLayout) rootView, backConstraintLayout,
                    closeImageView, descTextView, fishImageView, titleTextView);
        }
        // getResourceName turns the numeric id into its resource name so the exception text is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
