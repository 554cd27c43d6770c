/*
 * Binds the six required child views of the activity_privacy layout to typed public fields. The
 * inflate methods create the layout and pass its root to bind. bind looks up the views in a fixed
 * order, from baseNavigationView to privacyTextView, and builds the binding only when all six are
 * found. The first missing view stops the lookups and is reported by resource name in a
 * NullPointerException.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.pri.common.views.BaseNavigationView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ActivityPrivacyBinding implements ViewBinding {
    /**
     * Held privately and returned by getRoot. It is the same object that was passed to bind, cast
     * to ConstraintLayout.
     */
    private final ConstraintLayout rootView;
    public final BaseNavigationView baseNavigationView;
    public final NestedScrollView nestedScrollView;
    public final TextView otherInfoTextView;
    public final TextView permissionTextView;
    public final TextView personInfoTextView;
    public final TextView privacyTextView;

    /**
     * Private: its only caller is bind, and only after every argument has passed its null check.
     */
    private ActivityPrivacyBinding(ConstraintLayout rootView,
            BaseNavigationView baseNavigationView, NestedScrollView nestedScrollView,
            TextView otherInfoTextView, TextView permissionTextView,
            TextView personInfoTextView, TextView privacyTextView) {
        this.rootView = rootView;
        this.baseNavigationView = baseNavigationView;
        this.nestedScrollView = nestedScrollView;
        this.otherInfoTextView = otherInfoTextView;
        this.permissionTextView = permissionTextView;
        this.personInfoTextView = personInfoTextView;
        this.privacyTextView = privacyTextView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityPrivacyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityPrivacyBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attachToParent is true, so the inflater returns the
        // layout's own root for bind to search. A given parent still supplies layout params, and
        // attaching happens next through addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_privacy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityPrivacyBinding bind(View rootView) {
        // id holds the first required view that could not be found
        int id;
        // A break jumps to the throw after this block, with id set to the failed view. For
        // example, if permissionTextView is absent, the first three lookups pass and the message
        // names permissionTextView.
        missingId: {
            id = R.id.baseNavigationView;
            BaseNavigationView baseNavigationView = (BaseNavigationView) ViewBindings.findChildViewById(rootView, R.id.baseNavigationView);
            if (baseNavigationView == null) {
                break missingId;
            }

            id = R.id.nestedScrollView;
            NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, R.id.nestedScrollView);
            if (nestedScrollView == null) {
                break missingId;
            }

            id = R.id.otherInfoTextView;
            TextView otherInfoTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.otherInfoTextView);
            if (otherInfoTextView == null) {
                break missingId;
            }

            id = R.id.permissionTextView;
            TextView permissionTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.permissionTextView);
            if (permissionTextView == null) {
                break missingId;
            }

            id = R.id.personInfoTextView;
            TextView personInfoTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.personInfoTextView);
            if (personInfoTextView == null) {
                break missingId;
            }

            id = R.id.privacyTextView;
            TextView privacyTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.privacyTextView);
            if (privacyTextView == null) {
                break missingId;
            }

            return new ActivityPrivacyBinding((ConstraintLayout) rootView, baseNavigationView,
                    nestedScrollView, otherInfoTextView, permissionTextView, personInfoTextView,
                    privacyTextView);
        }
        // getResourceName converts the stored numeric id to its package:type/entry name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
