/*
 * Binds the comment_sub_cell layout, a ConstraintLayout root with four required children, to typed
 * references. It shares the ids contentTextView, timeTextView, userAvatarView and userNameView
 * with CommentDetailCellBinding, but looks them up in its own layout. The inflate overloads build
 * the layout and pass it to bind, which fails on the first child it cannot find.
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
import com.pelneto.yasibro.pri.common.views.UserNameView;

import androidx.viewbinding.ViewBindings;

public final class CommentSubCellBinding implements ViewBinding {
    public final TextView contentTextView;
    /**
     * Private and exposed through getRoot as a ConstraintLayout, the same view that bind received.
     */
    private final ConstraintLayout rootView;
    public final TextView timeTextView;
    public final UserAvatarView userAvatarView;
    public final UserNameView userNameView;

    private CommentSubCellBinding(ConstraintLayout rootView, TextView contentTextView, TextView timeTextView, UserAvatarView userAvatarView, UserNameView userNameView) {
        this.rootView = rootView;
        this.contentTextView = contentTextView;
        this.timeTextView = timeTextView;
        this.userAvatarView = userAvatarView;
        this.userNameView = userNameView;
    }

    /**
     * Each lookup runs only after the previous one succeeds, so the binding is created only when
     * all four children are present. The casts to UserAvatarView and UserNameView assume those ids
     * are declared with those custom types, and a mismatch raises ClassCastException.
     */
    public static CommentSubCellBinding bind(View view) {
        // id of the view being looked up, reported if it is missing
        int id = R.id.contentTextView;
        TextView contentTextView = (TextView) ViewBindings.findChildViewById(view, R.id.contentTextView);
        if (contentTextView != null) {
            id = R.id.timeTextView;
            TextView timeTextView = (TextView) ViewBindings.findChildViewById(view, R.id.timeTextView);
            if (timeTextView != null) {
                id = R.id.userAvatarView;
                UserAvatarView userAvatarView = (UserAvatarView) ViewBindings.findChildViewById(view, R.id.userAvatarView);
                if (userAvatarView != null) {
                    id = R.id.userNameView;
                    UserNameView userNameView = (UserNameView) ViewBindings.findChildViewById(view, R.id.userNameView);
                    if (userNameView != null) {
                        // The root is cast last, so a root that is not a ConstraintLayout fails
                        // here even when every child exists.
                        return new CommentSubCellBinding((ConstraintLayout) view, contentTextView, timeTextView, userAvatarView, userNameView);
                    }
                }
            }
        }
        // Example: if contentTextView and timeTextView are found but userAvatarView is not, id
        // holds R.id.userAvatarView and userNameView is never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static CommentSubCellBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static CommentSubCellBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that bind gets the layout root and not the parent; a null
        // parent with attachToParent true throws at addView.
        View root = layoutInflater.inflate(R.layout.comment_sub_cell, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
