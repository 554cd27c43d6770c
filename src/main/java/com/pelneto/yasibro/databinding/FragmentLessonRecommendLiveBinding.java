/*
 * Inflates a live-preview card layout and binds ten children under a ConstraintLayout root. The
 * children are avatar and status ImageViews, name and content TextViews, an enter container, a
 * bottom container, two untyped mask views, and two preview views of different app types. inflate
 * builds the tree and passes it to bind. bind finds each child in turn and builds a fully
 * populated instance, or throws a NullPointerException that names the first id it could not find.
 * All references are final, so a binding serves a single inflated tree.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.modules.lesson.live.views.HCPLifeLivingPreView;
import com.pelneto.yasibro.modules.lesson.live.views.HCPLivingPreView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentLessonRecommendLiveBinding implements ViewBinding {
    public final ImageView avatarImageView;
    public final ConstraintLayout bottomConstraintLayout;
    /**
     * Kept as a plain View, so bind does no cast here and accepts any view type declared under
     * this id.
     */
    public final View bottomMaskView;
    public final TextView contentTextView;
    public final LinearLayoutCompat enterLinearLayoutCompat;
    public final HCPLifeLivingPreView lifeLivingPreView;
    public final ImageView livingImageView;
    public final HCPLivingPreView livingPreView;
    private final ConstraintLayout rootView;
    public final View topMaskView;
    public final TextView usernameTextView;

    /**
     * Parameters follow bind's lookup order after rootView. bottomMaskView and topMaskView are
     * both plain Views, so exchanging them at the call site would compile and silently swap the
     * masks.
     */
    private FragmentLessonRecommendLiveBinding(ConstraintLayout rootView, ImageView avatarImageView, ConstraintLayout bottomConstraintLayout, View bottomMaskView, TextView contentTextView, LinearLayoutCompat enterLinearLayoutCompat, HCPLifeLivingPreView lifeLivingPreView, ImageView livingImageView, HCPLivingPreView livingPreView, View topMaskView, TextView usernameTextView) {
        this.rootView = rootView;
        this.avatarImageView = avatarImageView;
        this.bottomConstraintLayout = bottomConstraintLayout;
        this.bottomMaskView = bottomMaskView;
        this.contentTextView = contentTextView;
        this.enterLinearLayoutCompat = enterLinearLayoutCompat;
        this.lifeLivingPreView = lifeLivingPreView;
        this.livingImageView = livingImageView;
        this.livingPreView = livingPreView;
        this.topMaskView = topMaskView;
        this.usernameTextView = usernameTextView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static FragmentLessonRecommendLiveBinding inflate(LayoutInflater inflater) {
        // Passes a null parent and no attach, so the root comes back detached, and its layout_
        // attributes wait until it is placed in a container.
        return inflate(inflater, null, false);
    }

    public static FragmentLessonRecommendLiveBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent, when given, supplies LayoutParams during inflation. The view is added to it
        // only by the addView call below, which requires a non-null parent when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.fragment_lesson_recommend_live, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id records the lookup in progress, so the final throw can name the exact view that failed.
     */
    public static FragmentLessonRecommendLiveBinding bind(View rootView) {
        int id = R.id.avatarImageView;
        ImageView avatarImageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.avatarImageView);
        if (avatarImageView != null) {
            id = R.id.bottomConstraintLayout;
            ConstraintLayout bottomConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.bottomConstraintLayout);
            if (bottomConstraintLayout != null) {
                id = R.id.bottomMaskView;
                // Unlike the neighbouring lookups, this result is not cast. Only its presence is
                // checked.
                View bottomMaskView = ViewBindings.findChildViewById(rootView, R.id.bottomMaskView);
                if (bottomMaskView != null) {
                    id = R.id.contentTextView;
                    TextView contentTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.contentTextView);
                    if (contentTextView != null) {
                        id = R.id.enterLinearLayoutCompat;
                        LinearLayoutCompat enterLinearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, R.id.enterLinearLayoutCompat);
                        if (enterLinearLayoutCompat != null) {
                            id = R.id.lifeLivingPreView;
                            // HCPLifeLivingPreView and HCPLivingPreView are separate types. Each
                            // id must map to its own declared class, or the cast throws a
                            // ClassCastException.
                            HCPLifeLivingPreView lifeLivingPreView = (HCPLifeLivingPreView) ViewBindings.findChildViewById(rootView, R.id.lifeLivingPreView);
                            if (lifeLivingPreView != null) {
                                id = R.id.livingImageView;
                                ImageView livingImageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.livingImageView);
                                if (livingImageView != null) {
                                    id = R.id.livingPreView;
                                    HCPLivingPreView livingPreView = (HCPLivingPreView) ViewBindings.findChildViewById(rootView, R.id.livingPreView);
                                    if (livingPreView != null) {
                                        id = R.id.topMaskView;
                                        View topMaskView = ViewBindings.findChildViewById(rootView, R.id.topMaskView);
                                        if (topMaskView != null) {
                                            id = R.id.usernameTextView;
                                            TextView usernameTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.usernameTextView);
                                            if (usernameTextView != null) {
                                                // Reached only when all ten lookups are non-null. A
                                                // root that is not a ConstraintLayout fails here
                                                // with a ClassCastException.
                                                return new FragmentLessonRecommendLiveBinding((ConstraintLayout) rootView, avatarImageView, bottomConstraintLayout, bottomMaskView, contentTextView, enterLinearLayoutCompat, lifeLivingPreView, livingImageView, livingPreView, topMaskView, usernameTextView);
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
        // Example: if livingImageView is present but livingPreView is missing, id is
        // livingPreView's id, so the message names it, and topMaskView and usernameTextView are
        // never checked.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
