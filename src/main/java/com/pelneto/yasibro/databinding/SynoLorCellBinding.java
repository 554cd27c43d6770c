/*
 * SynoLorCellBinding binds the special_topic_cell layout, which is a different name from its own.
 * The layout has a ConstraintLayout root and eleven required children: eight TextViews, a
 * RecyclerView, a UserAvatarView and a UserNameView. inflate builds the tree from that layout and
 * hands it to bind. bind also accepts an already inflated root. It checks every child id in a
 * fixed order and returns a holder only when all eleven are found. Otherwise it throws with the
 * first missing id's resource name.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.pri.common.views.UserAvatarView;
import com.pelneto.yasibro.pri.common.views.UserNameView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class SynoLorCellBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView authTextView;

    @NonNull
    public final TextView commentTextView;

    @NonNull
    public final TextView contentTextView;

    @NonNull
    public final TextView luckyTextView;

    /**
     * bind only finds this RecyclerView. It sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView picsRecyclerView;

    @NonNull
    public final TextView shareTextView;

    @NonNull
    public final TextView subjectTextView;

    @NonNull
    public final TextView timeTextView;

    /**
     * These two fields use the project's own view classes, so the views under user_avatar_view and
     * user_name_view must be of exactly those types or bind's casts throw.
     */
    @NonNull
    public final UserAvatarView userAvatarView;

    @NonNull
    public final UserNameView userNameView;

    @NonNull
    public final TextView zanTextView;

    private SynoLorCellBinding(@NonNull ConstraintLayout rootView, @NonNull TextView authTextView,
            @NonNull TextView commentTextView, @NonNull TextView contentTextView, @NonNull TextView luckyTextView,
            @NonNull RecyclerView picsRecyclerView, @NonNull TextView shareTextView, @NonNull TextView subjectTextView,
            @NonNull TextView timeTextView, @NonNull UserAvatarView userAvatarView, @NonNull UserNameView userNameView,
            @NonNull TextView zanTextView) {
        this.rootView = rootView;
        this.authTextView = authTextView;
        this.commentTextView = commentTextView;
        this.contentTextView = contentTextView;
        this.luckyTextView = luckyTextView;
        this.picsRecyclerView = picsRecyclerView;
        this.shareTextView = shareTextView;
        this.subjectTextView = subjectTextView;
        this.timeTextView = timeTextView;
        this.userAvatarView = userAvatarView;
        this.userNameView = userNameView;
        this.zanTextView = zanTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SynoLorCellBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the root is created without container layout params and left
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SynoLorCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The layout inflated here is special_topic_cell. Whatever root bind receives must contain
        // the eleven ids below. attach is forced to false, and the root is added to parent below
        // only when attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.special_topic_cell, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a failed lookup leaves an already attached root inside
        // parent.
        return bind(root);
    }

    @NonNull
    public static SynoLorCellBinding bind(@NonNull View rootView) {
        // Breaks out at the first missing view so its id can be reported.
        int id;
        // id is reassigned before each of the eleven lookups, so after a break it holds the
        // failing one. For example, if the first four views are found but pics_recycler_view is
        // absent, the break happens at the fifth check. The six views after it are never looked
        // up, and the message names pics_recycler_view.
        missingId: {
            id = R.id.auth_text_view;
            TextView authTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (authTextView == null) {
                break missingId;
            }

            id = R.id.comment_text_view;
            TextView commentTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (commentTextView == null) {
                break missingId;
            }

            id = R.id.content_text_view;
            TextView contentTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (contentTextView == null) {
                break missingId;
            }

            id = R.id.lucky_text_view;
            TextView luckyTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (luckyTextView == null) {
                break missingId;
            }

            id = R.id.pics_recycler_view;
            // The view under pics_recycler_view must be a RecyclerView. A view of another type
            // here throws ClassCastException, not the missing-view exception.
            RecyclerView picsRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (picsRecyclerView == null) {
                break missingId;
            }

            id = R.id.share_text_view;
            TextView shareTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (shareTextView == null) {
                break missingId;
            }

            id = R.id.subject_text_view;
            TextView subjectTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subjectTextView == null) {
                break missingId;
            }

            id = R.id.time_text_view;
            TextView timeTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (timeTextView == null) {
                break missingId;
            }

            id = R.id.user_avatar_view;
            // The cast requires a UserAvatarView. A plain ImageView under this id would throw
            // ClassCastException.
            UserAvatarView userAvatarView = (UserAvatarView) ViewBindings.findChildViewById(rootView, id);
            if (userAvatarView == null) {
                break missingId;
            }

            id = R.id.user_name_view;
            UserNameView userNameView = (UserNameView) ViewBindings.findChildViewById(rootView, id);
            if (userNameView == null) {
                break missingId;
            }

            id = R.id.zan_text_view;
            TextView zanTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (zanTextView == null) {
                break missingId;
            }

            // The ConstraintLayout cast is reached only after all eleven lookups succeed, and
            // throws if the layout root is another type.
            return new SynoLorCellBinding((ConstraintLayout) rootView, authTextView, commentTextView,
                    contentTextView, luckyTextView, picsRecyclerView, shareTextView, subjectTextView, timeTextView,
                    userAvatarView, userNameView, zanTextView);
        }
        // getResourceName converts the id left by the break into its package:type/entry form for
        // the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
