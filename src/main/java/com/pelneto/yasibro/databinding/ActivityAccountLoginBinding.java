/*
 * Binds the activity_account_login layout to typed fields. inflate builds the view tree and
 * delegates to bind, which resolves nineteen required children by id in a fixed order; only when
 * all are present does the private constructor store them. A failure at any step throws before an
 * instance exists, so code holding a binding can use every field without null checks. Two of the
 * children, leftLineView and rightLineView, are kept as plain View, so bind does no cast for them.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.pri.common.views.BaseNavigationView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ActivityAccountLoginBinding implements ViewBinding {
    @NonNull
    public final TextView accountLoginTextView;
    @NonNull
    public final BaseNavigationView baseNavigationView;
    @NonNull
    public final ImageView clearMobileImageView;
    @NonNull
    public final ImageView clearPasswordImageView;
    @NonNull
    public final TextView forgetPasswordTextView;
    /**
     * Typed as plain View, so a view of any class carrying left_line_view satisfies bind; only its
     * presence is checked.
     */
    @NonNull
    public final View leftLineView;
    @NonNull
    public final TextView loginTextView;
    @NonNull
    public final EditText mobileEditText;
    @NonNull
    public final LinearLayout mobileLinearLayout;
    @NonNull
    public final EditText passwordEditText;
    @NonNull
    public final ImageView passwordHiddenImageView;
    @NonNull
    public final LinearLayout passwordLinearLayout;
    /**
     * Private and reached only through getRoot, which returns the view that was given to bind.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final View rightLineView;
    @NonNull
    public final TextView thirdTextView;
    @NonNull
    public final TextView titleTextView;
    @NonNull
    public final TextView verificationCodeLoginTextView;
    @NonNull
    public final TextView wxLoginHintTextView;
    @NonNull
    public final ImageView wxLoginThirdImageView;
    @NonNull
    public final TextView zoneTextView;

    /**
     * Private so every instance comes from bind, whose null checks guarantee that all nineteen
     * arguments are non-null; the constructor itself only assigns them.
     */
    private ActivityAccountLoginBinding(@NonNull ConstraintLayout rootView,
           @NonNull TextView accountLoginTextView, @NonNull BaseNavigationView baseNavigationView, @NonNull ImageView clearMobileImageView, @NonNull ImageView clearPasswordImageView, @NonNull TextView forgetPasswordTextView, @NonNull View leftLineView, @NonNull TextView loginTextView, @NonNull EditText mobileEditText, @NonNull LinearLayout mobileLinearLayout, @NonNull EditText passwordEditText, @NonNull ImageView passwordHiddenImageView, @NonNull LinearLayout passwordLinearLayout, @NonNull View rightLineView, @NonNull TextView thirdTextView, @NonNull TextView titleTextView, @NonNull TextView verificationCodeLoginTextView, @NonNull TextView wxLoginHintTextView, @NonNull ImageView wxLoginThirdImageView, @NonNull TextView zoneTextView) {
        this.rootView = rootView;
        this.accountLoginTextView = accountLoginTextView;
        this.baseNavigationView = baseNavigationView;
        this.clearMobileImageView = clearMobileImageView;
        this.clearPasswordImageView = clearPasswordImageView;
        this.forgetPasswordTextView = forgetPasswordTextView;
        this.leftLineView = leftLineView;
        this.loginTextView = loginTextView;
        this.mobileEditText = mobileEditText;
        this.mobileLinearLayout = mobileLinearLayout;
        this.passwordEditText = passwordEditText;
        this.passwordHiddenImageView = passwordHiddenImageView;
        this.passwordLinearLayout = passwordLinearLayout;
        this.rightLineView = rightLineView;
        this.thirdTextView = thirdTextView;
        this.titleTextView = titleTextView;
        this.verificationCodeLoginTextView = verificationCodeLoginTextView;
        this.wxLoginHintTextView = wxLoginHintTextView;
        this.wxLoginThirdImageView = wxLoginThirdImageView;
        this.zoneTextView = zoneTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Equivalent to the three-argument form with a null parent and attachToParent false, leaving
     * the caller to place the returned root in the hierarchy.
     */
    @NonNull
    public static ActivityAccountLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAccountLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates without attaching, because LayoutInflater.inflate with attach set
        // returns the parent, and bind would then search from the wrong view. The parent is passed
        // only so the root gets matching LayoutParams.
        View root = inflater.inflate(R.layout.activity_account_login, parent, false);
        if (attachToParent) {
            // Attaches by hand when asked; with attachToParent true and a null parent, this line
            // throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAccountLoginBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Every failed lookup jumps to one shared error path after the block, and writing id just
        // before each search is what keeps that path accurate.
        missingId: {
            id = R.id.account_login_text_view;
            TextView accountLoginTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (accountLoginTextView == null) {
                break missingId;
            }

            id = R.id.baseNavigationView;
            BaseNavigationView baseNavigationView = (BaseNavigationView) ViewBindings.findChildViewById(rootView, id);
            if (baseNavigationView == null) {
                break missingId;
            }

            id = R.id.clear_mobile_image_view;
            ImageView clearMobileImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (clearMobileImageView == null) {
                break missingId;
            }

            id = R.id.clear_password_image_view;
            ImageView clearPasswordImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (clearPasswordImageView == null) {
                break missingId;
            }

            id = R.id.forget_password_text_view;
            TextView forgetPasswordTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (forgetPasswordTextView == null) {
                break missingId;
            }

            id = R.id.left_line_view;
            // No cast here, unlike the other lookups, because the field is a plain View.
            View leftLineView = ViewBindings.findChildViewById(rootView, id);
            if (leftLineView == null) {
                break missingId;
            }

            id = R.id.login_text_view;
            TextView loginTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (loginTextView == null) {
                break missingId;
            }

            id = R.id.mobile_edit_text;
            // A view under mobile_edit_text that is not an EditText fails this cast with
            // ClassCastException rather than reaching the missing-view error.
            EditText mobileEditText = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (mobileEditText == null) {
                break missingId;
            }

            id = R.id.mobile_linear_layout;
            LinearLayout mobileLinearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (mobileLinearLayout == null) {
                break missingId;
            }

            // Checked after mobile_edit_text and mobile_linear_layout, so if one of those is also
            // absent the error names that one and this lookup never runs.
            id = R.id.password_edit_text;
            EditText passwordEditText = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (passwordEditText == null) {
                break missingId;
            }

            id = R.id.password_hidden_image_view;
            ImageView passwordHiddenImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (passwordHiddenImageView == null) {
                break missingId;
            }

            id = R.id.password_linear_layout;
            LinearLayout passwordLinearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (passwordLinearLayout == null) {
                break missingId;
            }

            id = R.id.right_line_view;
            View rightLineView = ViewBindings.findChildViewById(rootView, id);
            if (rightLineView == null) {
                break missingId;
            }

            id = R.id.third_text_view;
            TextView thirdTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (thirdTextView == null) {
                break missingId;
            }

            id = R.id.title_text_view;
            TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            id = R.id.verification_code_login_text_view;
            TextView verificationCodeLoginTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (verificationCodeLoginTextView == null) {
                break missingId;
            }

            id = R.id.wx_login_hint_text_view;
            TextView wxLoginHintTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (wxLoginHintTextView == null) {
                break missingId;
            }

            id = R.id.wx_login_third_image_view;
            ImageView wxLoginThirdImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (wxLoginThirdImageView == null) {
                break missingId;
            }

            // Last of the nineteen checks. For a layout missing only zone_text_view, all eighteen
            // earlier lookups pass and the block is left here with id equal to
            // R.id.zone_text_view.
            id = R.id.zone_text_view;
            TextView zoneTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (zoneTextView == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. The root is cast to ConstraintLayout
            // without a check, so a layout with another root type throws ClassCastException here.
            return new ActivityAccountLoginBinding((ConstraintLayout) rootView, accountLoginTextView,
                    baseNavigationView, clearMobileImageView, clearPasswordImageView,
                    forgetPasswordTextView, leftLineView, loginTextView, mobileEditText,
                    mobileLinearLayout, passwordEditText, passwordHiddenImageView,
                    passwordLinearLayout, rightLineView, thirdTextView, titleTextView,
                    verificationCodeLoginTextView, wxLoginHintTextView, wxLoginThirdImageView,
                    zoneTextView);
        }
        // getResourceName maps the numeric id back to its package:id/name text, so a missing
        // password_edit_text produces a message ending in id/password_edit_text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
