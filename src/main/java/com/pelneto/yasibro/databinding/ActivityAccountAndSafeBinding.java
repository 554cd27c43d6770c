/*
 * Binds the activity_account_and_safe layout. The inflate methods create the view tree and pass
 * its root to bind, which resolves fourteen required child views by id, stopping at the first one
 * it cannot find, and then hands them all to the private constructor. The result exposes every
 * child through a public final field and the root through getRoot. Any lookup failure surfaces as
 * a NullPointerException naming the missing id rather than as a half-filled binding.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.pri.common.views.BaseNavigationView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ActivityAccountAndSafeBinding implements ViewBinding {
    /**
     * Field types fix the casts in bind: a view found under one of these ids but of a different
     * class fails there with ClassCastException instead of being reported as missing.
     */
    @NonNull
    public final BaseNavigationView baseNavigationView;
    @NonNull
    public final TextView mobileChangeTextView;
    @NonNull
    public final TextView mobileFixTextView;
    @NonNull
    public final TextView mobileTextView;
    @NonNull
    public final NestedScrollView nestedScrollView;
    @NonNull
    public final TextView passwordChangeTextView;
    @NonNull
    public final TextView passwordFixTextView;
    @NonNull
    public final TextView passwordTextView;
    /**
     * Held privately and exposed only through getRoot; it is the same view passed to bind, cast to
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView safeCenterTextView;
    @NonNull
    public final TextView userIdCopyTextView;
    @NonNull
    public final TextView userIdFixTextView;
    @NonNull
    public final TextView userIdTextView;
    @NonNull
    public final TextView wechatBindTextView;
    @NonNull
    public final TextView wechatFixTextView;

    /**
     * Private: instances come only from bind after every one of the fourteen views has been found,
     * so no argument can be null.
     */
    private ActivityAccountAndSafeBinding(@NonNull ConstraintLayout rootView,
           @NonNull BaseNavigationView baseNavigationView, @NonNull TextView mobileChangeTextView, @NonNull TextView mobileFixTextView, @NonNull TextView mobileTextView, @NonNull NestedScrollView nestedScrollView, @NonNull TextView passwordChangeTextView, @NonNull TextView passwordFixTextView, @NonNull TextView passwordTextView, @NonNull TextView safeCenterTextView, @NonNull TextView userIdCopyTextView, @NonNull TextView userIdFixTextView, @NonNull TextView userIdTextView, @NonNull TextView wechatBindTextView, @NonNull TextView wechatFixTextView) {
        this.rootView = rootView;
        this.baseNavigationView = baseNavigationView;
        this.mobileChangeTextView = mobileChangeTextView;
        this.mobileFixTextView = mobileFixTextView;
        this.mobileTextView = mobileTextView;
        this.nestedScrollView = nestedScrollView;
        this.passwordChangeTextView = passwordChangeTextView;
        this.passwordFixTextView = passwordFixTextView;
        this.passwordTextView = passwordTextView;
        this.safeCenterTextView = safeCenterTextView;
        this.userIdCopyTextView = userIdCopyTextView;
        this.userIdFixTextView = userIdFixTextView;
        this.userIdTextView = userIdTextView;
        this.wechatBindTextView = wechatBindTextView;
        this.wechatFixTextView = wechatFixTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating with no parent and no attachment; the returned root has no container
     * LayoutParams until the caller adds it somewhere.
     */
    @NonNull
    public static ActivityAccountAndSafeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAccountAndSafeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument stays false regardless of attachToParent. LayoutInflater.inflate
        // returns the parent when attaching, but bind must receive the layout's own root, so
        // attaching is done by hand below.
        View root = inflater.inflate(R.layout.activity_account_and_safe, parent, false);
        if (attachToParent) {
            // parent is marked Nullable, yet this call needs it to be non-null whenever
            // attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAccountAndSafeBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Each id assignment precedes its lookup, so breaking out leaves id on the view that
        // failed. Views are checked top to bottom, so only the first absent one is reported even
        // if several are missing.
        missingId: {
            id = R.id.baseNavigationView;
            BaseNavigationView baseNavigationView = (BaseNavigationView) ViewBindings.findChildViewById(rootView, id);
            if (baseNavigationView == null) {
                break missingId;
            }

            id = R.id.mobile_change_text_view;
            TextView mobileChangeTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (mobileChangeTextView == null) {
                break missingId;
            }

            id = R.id.mobile_fix_text_view;
            TextView mobileFixTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (mobileFixTextView == null) {
                break missingId;
            }

            id = R.id.mobile_text_view;
            TextView mobileTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (mobileTextView == null) {
                break missingId;
            }

            id = R.id.nestedScrollView;
            NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollView == null) {
                break missingId;
            }

            id = R.id.password_change_text_view;
            TextView passwordChangeTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (passwordChangeTextView == null) {
                break missingId;
            }

            id = R.id.password_fix_text_view;
            TextView passwordFixTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (passwordFixTextView == null) {
                break missingId;
            }

            id = R.id.password_text_view;
            TextView passwordTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (passwordTextView == null) {
                break missingId;
            }

            id = R.id.safe_center_text_view;
            TextView safeCenterTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (safeCenterTextView == null) {
                break missingId;
            }

            id = R.id.user_id_copy_text_view;
            TextView userIdCopyTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (userIdCopyTextView == null) {
                break missingId;
            }

            id = R.id.user_id_fix_text_view;
            TextView userIdFixTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (userIdFixTextView == null) {
                break missingId;
            }

            id = R.id.user_id_text_view;
            TextView userIdTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (userIdTextView == null) {
                break missingId;
            }

            id = R.id.wechat_bind_text_view;
            TextView wechatBindTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (wechatBindTextView == null) {
                break missingId;
            }

            // For a layout that has every view except wechat_fix_text_view, all thirteen earlier
            // lookups succeed and the block is left here with id set to R.id.wechat_fix_text_view.
            id = R.id.wechat_fix_text_view;
            TextView wechatFixTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (wechatFixTextView == null) {
                break missingId;
            }

            // The root cast is unchecked: if the layout's top view is not a ConstraintLayout, this
            // throws ClassCastException even though every child was found.
            return new ActivityAccountAndSafeBinding((ConstraintLayout) rootView, baseNavigationView,
                    mobileChangeTextView, mobileFixTextView, mobileTextView, nestedScrollView,
                    passwordChangeTextView, passwordFixTextView, passwordTextView,
                    safeCenterTextView, userIdCopyTextView, userIdFixTextView, userIdTextView,
                    wechatBindTextView, wechatFixTextView);
        }
        // Reached only through a break; getResourceName converts the numeric id into its
        // package:id/name text so the exception message shows a readable id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
