/*
 * Binds the teacher_attention_product_cell layout, exposing eleven looked-up child views plus the
 * root as typed final fields. inflate creates the view tree and passes its root to bind. bind
 * checks each child in a fixed order across three chained stages and builds the object only when
 * none is missing. The root is cast to ConstraintLayout and stored twice, as the private rootView
 * and as parentConstraintLayout. contentConstraintLayout, by contrast, is a separate child found
 * by id.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.pri.common.views.UserAvatarView;
import com.pelneto.yasibro.pri.common.views.UserNameView;

import androidx.viewbinding.ViewBindings;

public final class TeacherAttentionProductCellBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final TextView authTextView;
    public final TextView collectTypeTextView;
    /**
     * Found by its own id in bind, unlike parentConstraintLayout, which is the root passed
     * through.
     */
    public final ConstraintLayout contentConstraintLayout;
    public final TextView lessonCountTextView;
    public final TextView lessonNameTextView;
    public final TextView lessonPriceTextView;
    /**
     * Not looked up: bind stores the cast root here, the same object getRoot returns.
     */
    public final ConstraintLayout parentConstraintLayout;
    public final ImageView picImageView;
    public final TextView timeTextView;
    public final TextView titleTextView;
    public final UserAvatarView userAvatarView;
    public final UserNameView userNameView;

    /**
     * Private; bind is the only caller and supplies only non-null references.
     */
    private TeacherAttentionProductCellBinding(ConstraintLayout rootView, TextView authTextView, TextView collectTypeTextView, ConstraintLayout contentConstraintLayout, TextView lessonCountTextView, TextView lessonNameTextView, TextView lessonPriceTextView, ConstraintLayout parentConstraintLayout, ImageView picImageView, TextView timeTextView, TextView titleTextView, UserAvatarView userAvatarView, UserNameView userNameView) {
        this.rootView = rootView;
        this.authTextView = authTextView;
        this.collectTypeTextView = collectTypeTextView;
        this.contentConstraintLayout = contentConstraintLayout;
        this.lessonCountTextView = lessonCountTextView;
        this.lessonNameTextView = lessonNameTextView;
        this.lessonPriceTextView = lessonPriceTextView;
        this.parentConstraintLayout = parentConstraintLayout;
        this.picImageView = picImageView;
        this.timeTextView = timeTextView;
        this.titleTextView = titleTextView;
        this.userAvatarView = userAvatarView;
        this.userNameView = userNameView;
    }

    /**
     * Stage one checks six views, from authTextView to lessonPriceTextView. Stage two checks
     * picImageView through userAvatarView, and stage three checks userNameView. A null anywhere
     * skips all later lookups and leaves id pointing at the missing view.
     */
    public static TeacherAttentionProductCellBinding bind(View rootView) {
        TextView collectTypeTextView;
        ConstraintLayout contentConstraintLayout;
        TextView lessonCountTextView;
        TextView lessonNameTextView;
        TextView lessonPriceTextView;
        TextView timeTextView;
        TextView titleTextView;
        UserAvatarView userAvatarView;
        // id holds the view id currently being looked up, for the error message
        int id = R.id.authTextView;
        TextView authTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.authTextView);
        if (authTextView != null && (collectTypeTextView = (TextView) ViewBindings.findChildViewById(rootView, (id = R.id.collectTypeTextView))) != null && (contentConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, (id = R.id.contentConstraintLayout))) != null && (lessonCountTextView = (TextView) ViewBindings.findChildViewById(rootView, (id = R.id.lessonCountTextView))) != null && (lessonNameTextView = (TextView) ViewBindings.findChildViewById(rootView, (id = R.id.lessonNameTextView))) != null && (lessonPriceTextView = (TextView) ViewBindings.findChildViewById(rootView, (id = R.id.lessonPriceTextView))) != null) {
            // Cast after stage one succeeds. If lessonPriceTextView is missing, the missing-view
            // message wins. If stage one passes but the root is not a ConstraintLayout,
            // ClassCastException is thrown before picImageView is searched.
            final ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
            id = R.id.picImageView;
            ImageView picImageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.picImageView);
            // Example: if timeTextView and userAvatarView are both missing, the chain stops at
            // timeTextView, so the message names timeTextView, not userAvatarView.
            if (picImageView != null && (timeTextView = (TextView) ViewBindings.findChildViewById(rootView, (id = R.id.timeTextView))) != null && (titleTextView = (TextView) ViewBindings.findChildViewById(rootView, (id = R.id.titleTextView))) != null && (userAvatarView = (UserAvatarView) ViewBindings.findChildViewById(rootView, (id = R.id.userAvatarView))) != null) {
                id = R.id.userNameView;
                UserNameView userNameView = (UserNameView) ViewBindings.findChildViewById(rootView, R.id.userNameView);
                if (userNameView != null) {
                    // constraintLayout fills both rootView and parentConstraintLayout.
                    return new TeacherAttentionProductCellBinding(constraintLayout, authTextView, collectTypeTextView, contentConstraintLayout, lessonCountTextView, lessonNameTextView, lessonPriceTextView, constraintLayout, picImageView, timeTextView, titleTextView, userAvatarView, userNameView);
                }
            }
        }
        // id always names the first missing view in lookup order, because each lookup assigns id
        // before it runs.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static TeacherAttentionProductCellBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent, when given, only provides layout params during inflation. addView is called only
     * for attachToParent true, which then requires a non-null parent.
     */
    public static TeacherAttentionProductCellBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.teacher_attention_product_cell, parent, false);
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
