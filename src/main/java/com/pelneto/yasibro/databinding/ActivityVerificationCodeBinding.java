/*
 * Inflates or binds the activity_verification_code layout and keeps typed references to its seven
 * required children, one of them a VerificationCodeView. Both inflate overloads funnel into bind,
 * so every path checks all ids in the same order before an object is built. bind stops at the
 * first id whose view is absent and throws a NullPointerException naming it. A returned binding
 * thus always has every field non-null.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.modules.login.views.VerificationCodeView;
import com.pelneto.yasibro.pri.common.views.BaseNavigationView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ActivityVerificationCodeBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to ConstraintLayout, so the layout root must be that type.
     */
    private final ConstraintLayout rootView;

    public final BaseNavigationView baseNavigationView;

    public final TextView hitTextTextView;

    public final TextView leftTimeTextView;

    public final TextView mobileTextView;

    public final TextView reGetTextTextView;

    public final TextView titleTextView;

    public final VerificationCodeView verificationCodeView;

    /**
     * Only bind calls this, passing views in the order they were resolved. Five of the parameters
     * are TextViews, so argument order is what ties each field to its view.
     */
    private ActivityVerificationCodeBinding(ConstraintLayout rootView,
            BaseNavigationView baseNavigationView, TextView hitTextTextView,
            TextView leftTimeTextView, TextView mobileTextView, TextView reGetTextTextView,
            TextView titleTextView, VerificationCodeView verificationCodeView) {
        this.rootView = rootView;
        this.baseNavigationView = baseNavigationView;
        this.hitTextTextView = hitTextTextView;
        this.leftTimeTextView = leftTimeTextView;
        this.mobileTextView = mobileTextView;
        this.reGetTextTextView = reGetTextTextView;
        this.titleTextView = titleTextView;
        this.verificationCodeView = verificationCodeView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityVerificationCodeBinding inflate(LayoutInflater inflater) {
        // Inflates with no container, so the root has no parent and gets no container-derived
        // layout params.
        return inflate(inflater, null, false);
    }

    public static ActivityVerificationCodeBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false, and attaching is done by addView below. parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_verification_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs on the new tree, so a layout lacking any required id fails here.
        return bind(root);
    }

    public static ActivityVerificationCodeBinding bind(View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            // Each step records id before looking it up, so a break leaves id on the failing view.
            // For example, with left_time_text_view missing, the first two checks pass and the
            // message names left_time_text_view; mobile_text_view and later ids are not checked.
            id = R.id.base_navigation_view;
            BaseNavigationView baseNavigationView = ViewBindings.findChildViewById(rootView, id);
            if (baseNavigationView == null) {
                break missingId;
            }

            id = R.id.hit_text_text_view;
            TextView hitTextTextView = ViewBindings.findChildViewById(rootView, id);
            if (hitTextTextView == null) {
                break missingId;
            }

            id = R.id.left_time_text_view;
            TextView leftTimeTextView = ViewBindings.findChildViewById(rootView, id);
            if (leftTimeTextView == null) {
                break missingId;
            }

            id = R.id.mobile_text_view;
            TextView mobileTextView = ViewBindings.findChildViewById(rootView, id);
            if (mobileTextView == null) {
                break missingId;
            }

            id = R.id.re_get_text_text_view;
            TextView reGetTextTextView = ViewBindings.findChildViewById(rootView, id);
            if (reGetTextTextView == null) {
                break missingId;
            }

            id = R.id.title_text_view;
            TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            // VerificationCodeView comes from the login module, so the view under this id must be
            // that class or a subclass for the typed lookup to hold.
            id = R.id.verification_code_view;
            VerificationCodeView verificationCodeView = ViewBindings.findChildViewById(rootView, id);
            if (verificationCodeView == null) {
                break missingId;
            }

            // Reached only after all seven lookups succeed.
            return new ActivityVerificationCodeBinding((ConstraintLayout) rootView, baseNavigationView,
                    hitTextTextView, leftTimeTextView, mobileTextView, reGetTextTextView,
                    titleTextView, verificationCodeView);
        }
        // Reached only through a break. The resource name of the first missing id builds the
        // message, and bind throws instead of returning a partial binding.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
