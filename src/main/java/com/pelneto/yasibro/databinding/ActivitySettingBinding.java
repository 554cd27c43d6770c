/*
 * Gives typed access to the activity_setting layout: a ConstraintLayout root holding a
 * BaseNavigationView, a NestedScrollView and six TextViews. The two inflate methods build the tree
 * from that layout and both pass its root to bind. bind is the single place where children are
 * resolved and the only caller of the private constructor. It checks all eight children by id
 * before constructing, so any instance it returns has every field non-null, and the final fields
 * keep pointing at the same views.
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

import androidx.viewbinding.ViewBindings;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.pri.common.views.BaseNavigationView;

import androidx.viewbinding.ViewBinding;

public final class ActivitySettingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView accountAndSafeTextView;

    @NonNull
    public final BaseNavigationView baseNavigationView;

    @NonNull
    public final TextView codeTextView;

    @NonNull
    public final TextView logoutTextView;

    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final TextView notificationTextView;

    @NonNull
    public final TextView privacyTextView;

    @NonNull
    public final TextView userAgreementTextView;

    /**
     * All parameters after rootView follow the alphabetical order of the field names. Six of them
     * are TextViews, so a swapped pair in bind still compiles but binds the wrong view.
     */
    private ActivitySettingBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView accountAndSafeTextView, @NonNull BaseNavigationView baseNavigationView,
            @NonNull TextView codeTextView, @NonNull TextView logoutTextView,
            @NonNull NestedScrollView nestedScrollView, @NonNull TextView notificationTextView,
            @NonNull TextView privacyTextView, @NonNull TextView userAgreementTextView) {
        this.rootView = rootView;
        this.accountAndSafeTextView = accountAndSafeTextView;
        this.baseNavigationView = baseNavigationView;
        this.codeTextView = codeTextView;
        this.logoutTextView = logoutTextView;
        this.nestedScrollView = nestedScrollView;
        this.notificationTextView = notificationTextView;
        this.privacyTextView = privacyTextView;
        this.userAgreementTextView = userAgreementTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, which produces an unattached root with no parent layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated without attaching. With attachToRoot true, LayoutInflater hands back
        // parent instead of the new root, and bind would look up ids under the wrong view and cast
        // it. Passing parent still gives the root matching layout params.
        View root = inflater.inflate(R.layout.activity_setting, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws NullPointerException at the addView
            // call.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySettingBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        // Each null lookup exits this block by break, with id on the failed view. Code after the
        // block runs only in that case, since a full match returns from inside.
        missingId: {
            id = R.id.account_and_safeTextView;
            TextView accountAndSafeTextView = ViewBindings.findChildViewById(rootView, R.id.account_and_safeTextView);
            if (accountAndSafeTextView == null) {
                break missingId;
            }

            id = R.id.baseNavigationView;
            BaseNavigationView baseNavigationView = ViewBindings.findChildViewById(rootView, R.id.baseNavigationView);
            if (baseNavigationView == null) {
                break missingId;
            }

            id = R.id.code_textView;
            TextView codeTextView = ViewBindings.findChildViewById(rootView, R.id.code_textView);
            if (codeTextView == null) {
                break missingId;
            }

            id = R.id.logout_textView;
            TextView logoutTextView = ViewBindings.findChildViewById(rootView, R.id.logout_textView);
            if (logoutTextView == null) {
                break missingId;
            }

            id = R.id.nestedScrollView;
            NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, R.id.nestedScrollView);
            if (nestedScrollView == null) {
                break missingId;
            }

            id = R.id.notification_textView;
            TextView notificationTextView = ViewBindings.findChildViewById(rootView, R.id.notification_textView);
            if (notificationTextView == null) {
                break missingId;
            }

            id = R.id.privacy_textView;
            TextView privacyTextView = ViewBindings.findChildViewById(rootView, R.id.privacy_textView);
            if (privacyTextView == null) {
                break missingId;
            }

            id = R.id.user_agreement_textView;
            TextView userAgreementTextView = ViewBindings.findChildViewById(rootView, R.id.user_agreement_textView);
            if (userAgreementTextView == null) {
                break missingId;
            }

            // The root itself is cast, not looked up, and the cast throws ClassCastException when
            // it is not a ConstraintLayout.
            return new ActivitySettingBinding((ConstraintLayout) rootView, accountAndSafeTextView, baseNavigationView,
                    codeTextView, logoutTextView, nestedScrollView, notificationTextView, privacyTextView,
                    userAgreementTextView);
        }
        // For example, a missing logout_textView leaves id at R.id.logout_textView, and the name
        // here ends in id/logout_textView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
