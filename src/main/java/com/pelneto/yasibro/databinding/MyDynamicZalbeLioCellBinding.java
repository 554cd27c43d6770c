/*
 * Binds nine required children of the layout that its inflate overloads load,
 * my_dynamic_fish_answer_cell, to final fields, with the ConstraintLayout root kept private. bind
 * searches the given root for each child by id, in the order answerTextView through userNameView,
 * and throws naming the first id not found. bind can also be called on a view inflated elsewhere.
 * Each field is set once by the private constructor and never reassigned.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.pri.common.views.UserAvatarView;
import com.pelneto.yasibro.pri.common.views.UserNameView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class MyDynamicZalbeLioCellBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView answerTextView;

    @NonNull
    public final TextView countTextView;

    @NonNull
    public final TextView descTextView;

    @NonNull
    public final TextView luckyTextView;

    @NonNull
    public final TextView questionTitleTextView;

    /**
     * A nested ConstraintLayout below the root, separate from rootView; it is found by id and cast
     * like the other typed children.
     */
    @NonNull
    public final ConstraintLayout subContentConstraintLayout;

    @NonNull
    public final TextView timeTextView;

    /**
     * UserAvatarView and UserNameView are app view classes; bind casts the found children to them,
     * so a different class under these ids throws ClassCastException.
     */
    @NonNull
    public final UserAvatarView userAvatarView;

    @NonNull
    public final UserNameView userNameView;

    /**
     * Called only from bind with every child already checked non-null; the arguments are stored in
     * the order bind supplies them.
     */
    private MyDynamicZalbeLioCellBinding(@NonNull ConstraintLayout rootView, @NonNull TextView answerTextView, @NonNull TextView countTextView, @NonNull TextView descTextView, @NonNull TextView luckyTextView, @NonNull TextView questionTitleTextView, @NonNull ConstraintLayout subContentConstraintLayout, @NonNull TextView timeTextView, @NonNull UserAvatarView userAvatarView, @NonNull UserNameView userNameView) {
        this.rootView = rootView;
        this.answerTextView = answerTextView;
        this.countTextView = countTextView;
        this.descTextView = descTextView;
        this.luckyTextView = luckyTextView;
        this.questionTitleTextView = questionTitleTextView;
        this.subContentConstraintLayout = subContentConstraintLayout;
        this.timeTextView = timeTextView;
        this.userAvatarView = userAvatarView;
        this.userNameView = userNameView;
    }

    @NonNull
    public static MyDynamicZalbeLioCellBinding bind(@NonNull View view) {
        // i always names the lookup in progress, so the throw below can report exactly which child
        // was absent.
        int i = R.id.answerTextView;
        TextView answerTextView = (TextView) ViewBindings.findChildViewById(view, R.id.answerTextView);
        if (answerTextView != null) {
            i = R.id.countTextView;
            TextView countTextView = (TextView) ViewBindings.findChildViewById(view, R.id.countTextView);
            if (countTextView != null) {
                i = R.id.descTextView;
                TextView descTextView = (TextView) ViewBindings.findChildViewById(view, R.id.descTextView);
                if (descTextView != null) {
                    i = R.id.luckyTextView;
                    TextView luckyTextView = (TextView) ViewBindings.findChildViewById(view, R.id.luckyTextView);
                    if (luckyTextView != null) {
                        i = R.id.questionTitleTextView;
                        TextView questionTitleTextView = (TextView) ViewBindings.findChildViewById(view, R.id.questionTitleTextView);
                        if (questionTitleTextView != null) {
                            i = R.id.subContentConstraintLayout;
                            // The cast happens before the null check; null passes through a cast
                            // unchanged, so a missing child still falls to the throw, while a
                            // child of the wrong class throws ClassCastException here instead.
                            ConstraintLayout subContentConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.subContentConstraintLayout);
                            if (subContentConstraintLayout != null) {
                                i = R.id.timeTextView;
                                TextView timeTextView = (TextView) ViewBindings.findChildViewById(view, R.id.timeTextView);
                                if (timeTextView != null) {
                                    i = R.id.userAvatarView;
                                    UserAvatarView userAvatarView = (UserAvatarView) ViewBindings.findChildViewById(view, R.id.userAvatarView);
                                    if (userAvatarView != null) {
                                        i = R.id.userNameView;
                                        UserNameView userNameView = (UserNameView) ViewBindings.findChildViewById(view, R.id.userNameView);
                                        if (userNameView != null) {
                                            // All nine lookups succeeded; view is cast to
                                            // ConstraintLayout, which fails with
                                            // ClassCastException for a root of another class.
                                            return new MyDynamicZalbeLioCellBinding((ConstraintLayout) view, answerTextView, countTextView, descTextView, luckyTextView, questionTitleTextView, subContentConstraintLayout, timeTextView, userAvatarView, userNameView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // If, say, questionTitleTextView is missing, the five lookups before it succeed, i holds
        // R.id.questionTitleTextView, and the message ends with that id's full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static MyDynamicZalbeLioCellBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static MyDynamicZalbeLioCellBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The layout named here is my_dynamic_fish_answer_cell, not one named after this class, so
        // bind depends on that layout holding these nine ids. false makes inflate return the
        // layout root itself.
        View root = layoutInflater.inflate(R.layout.my_dynamic_fish_answer_cell, viewGroup, false);
        // Attachment is done after inflating, so the root handed to bind is the same view added to
        // viewGroup, which must then be non-null.
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
