/*
 * Binds the teacher_main_appraise_cell layout, giving typed access to five child views, including
 * a ScaleRatingBar from the willy ratingbar library, under a ConstraintLayout root. inflate builds
 * the layout and passes the root to bind. bind checks all five children in one short-circuit chain
 * before constructing the object.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.pri.common.views.UserAvatarView;
import com.willy.ratingbar.ScaleRatingBar;

import androidx.viewbinding.ViewBindings;

public final class TeacherMainAppraiseCellBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final TextView contentTextView;
    public final ScaleRatingBar simpleRatingBar;
    public final TextView timeTextView;
    public final UserAvatarView userAvatarView;
    public final TextView usernameTextView;

    /**
     * Private; reached only from bind with every reference already checked non-null.
     */
    private TeacherMainAppraiseCellBinding(ConstraintLayout rootView, TextView contentTextView, ScaleRatingBar simpleRatingBar, TextView timeTextView, UserAvatarView userAvatarView, TextView usernameTextView) {
        this.rootView = rootView;
        this.contentTextView = contentTextView;
        this.simpleRatingBar = simpleRatingBar;
        this.timeTextView = timeTextView;
        this.userAvatarView = userAvatarView;
        this.usernameTextView = usernameTextView;
    }

    /**
     * Lookups run contentTextView, simpleRatingBar, timeTextView, userAvatarView, then
     * usernameTextView, each assigning id first. Example: if simpleRatingBar and usernameTextView
     * are both missing, id stops at R.id.simpleRatingBar and the message names only that view.
     */
    public static TeacherMainAppraiseCellBinding bind(View rootView) {
        ScaleRatingBar simpleRatingBar;
        TextView timeTextView;
        UserAvatarView userAvatarView;
        TextView usernameTextView;
        // id holds the view id currently being looked up, for the error message
        int id = R.id.contentTextView;
        TextView contentTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.contentTextView);
        if (contentTextView != null && (simpleRatingBar = (ScaleRatingBar) ViewBindings.findChildViewById(rootView, (id = R.id.simpleRatingBar))) != null && (timeTextView = (TextView) ViewBindings.findChildViewById(rootView, (id = R.id.timeTextView))) != null && (userAvatarView = (UserAvatarView) ViewBindings.findChildViewById(rootView, (id = R.id.userAvatarView))) != null && (usernameTextView = (TextView) ViewBindings.findChildViewById(rootView, (id = R.id.usernameTextView))) != null) {
            // The root is cast only after all five children are found, so a root of another type
            // throws ClassCastException, not the missing-view message.
            return new TeacherMainAppraiseCellBinding((ConstraintLayout) rootView, contentTextView, simpleRatingBar, timeTextView, userAvatarView, usernameTextView);
        }
        // Reached on the first null lookup, with id naming that view.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static TeacherMainAppraiseCellBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A non-null parent supplies layout params, but inflation does not attach. The view is added
     * only when attachToParent is true, which then requires a non-null parent.
     */
    public static TeacherMainAppraiseCellBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.teacher_main_appraise_cell, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
