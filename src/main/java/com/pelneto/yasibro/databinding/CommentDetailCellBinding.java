/*
 * Binds the comment_detail_cell layout to typed references so callers never call findViewById
 * themselves. The inflate overloads build the layout and pass its root to bind. bind looks up
 * eight required children under a ConstraintLayout root and hands them to the private constructor.
 * Every reference is final and set once, so a binding always describes the one view tree it was
 * built from.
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

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.pri.common.views.UserAvatarView;
import com.pelneto.yasibro.pri.common.views.UserNameView;

import androidx.viewbinding.ViewBindings;

public final class CommentDetailCellBinding implements ViewBinding {
    public final TextView contentTextView;
    public final TextView goSubjectTextView;
    public final ImageView hotCommentImageView;
    public final RecyclerView picRecyclerView;
    /**
     * Kept private and exposed only through getRoot. Its covariant return type lets callers treat
     * the root as a ConstraintLayout without a cast.
     */
    private final ConstraintLayout rootView;
    public final TextView timeTextView;
    public final UserAvatarView userAvatarView;
    public final UserNameView userNameView;
    public final TextView zanTextView;

    /**
     * Only bind calls this, and only after every lookup has returned non-null, so none of the
     * child fields is ever null.
     */
    private CommentDetailCellBinding(ConstraintLayout rootView, TextView contentTextView, TextView goSubjectTextView, ImageView hotCommentImageView, RecyclerView picRecyclerView, TextView timeTextView, UserAvatarView userAvatarView, UserNameView userNameView, TextView zanTextView) {
        this.rootView = rootView;
        this.contentTextView = contentTextView;
        this.goSubjectTextView = goSubjectTextView;
        this.hotCommentImageView = hotCommentImageView;
        this.picRecyclerView = picRecyclerView;
        this.timeTextView = timeTextView;
        this.userAvatarView = userAvatarView;
        this.userNameView = userNameView;
        this.zanTextView = zanTextView;
    }

    /**
     * Each lookup is nested inside the previous success, so the method returns only when all eight
     * views are found; any miss drops straight to the throw below. Each cast assumes the layout
     * declares that id with that view type, and a different type fails with ClassCastException
     * rather than the missing-view message.
     */
    public static CommentDetailCellBinding bind(View view) {
        // id of the view being looked up, reported if it is missing
        int id = R.id.contentTextView;
        TextView contentTextView = (TextView) ViewBindings.findChildViewById(view, R.id.contentTextView);
        if (contentTextView != null) {
            id = R.id.goSubjectTextView;
            TextView goSubjectTextView = (TextView) ViewBindings.findChildViewById(view, R.id.goSubjectTextView);
            if (goSubjectTextView != null) {
                id = R.id.hotCommentImageView;
                ImageView hotCommentImageView = (ImageView) ViewBindings.findChildViewById(view, R.id.hotCommentImageView);
                if (hotCommentImageView != null) {
                    id = R.id.picRecyclerView;
                    RecyclerView picRecyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.picRecyclerView);
                    if (picRecyclerView != null) {
                        id = R.id.timeTextView;
                        TextView timeTextView = (TextView) ViewBindings.findChildViewById(view, R.id.timeTextView);
                        if (timeTextView != null) {
                            id = R.id.userAvatarView;
                            UserAvatarView userAvatarView = (UserAvatarView) ViewBindings.findChildViewById(view, R.id.userAvatarView);
                            if (userAvatarView != null) {
                                id = R.id.userNameView;
                                UserNameView userNameView = (UserNameView) ViewBindings.findChildViewById(view, R.id.userNameView);
                                if (userNameView != null) {
                                    id = R.id.zanTextView;
                                    TextView zanTextView = (TextView) ViewBindings.findChildViewById(view, R.id.zanTextView);
                                    if (zanTextView != null) {
                                        // The root itself is cast too, so a view whose root is not
                                        // a ConstraintLayout fails here even when all children
                                        // were found.
                                        return new CommentDetailCellBinding((ConstraintLayout) view, contentTextView, goSubjectTextView, hotCommentImageView, picRecyclerView, timeTextView, userAvatarView, userNameView, zanTextView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if contentTextView, goSubjectTextView and hotCommentImageView are found but
        // picRecyclerView is not, id still holds R.id.picRecyclerView and the message names that
        // resource; the ids after it are never tried.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * With a null parent the inflater has nothing to build LayoutParams from, so the root's
     * layout_ attributes are not applied and the view is not attached.
     */
    public static CommentDetailCellBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static CommentDetailCellBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, so the parent still supplies
        // LayoutParams but inflate returns the layout root rather than the parent; bind needs that
        // root.
        View root = layoutInflater.inflate(R.layout.comment_detail_cell, parent, false);
        if (attachToParent) {
            // Passing attachToParent true with a null parent fails here with a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
