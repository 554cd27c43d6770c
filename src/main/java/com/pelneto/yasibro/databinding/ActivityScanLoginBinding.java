/*
 * Gives typed access to the eight child views of the activity_scan_login layout, whose root is a
 * ConstraintLayout. The children are two ImageViews, three TextViews, a BaseNavigationView and two
 * nested ConstraintLayouts, errorConstraintLayout and normalConstraintLayout. inflate builds the
 * view tree from that layout and passes its root to bind, and bind can also be called on a tree
 * inflated elsewhere. bind resolves the children in a fixed order and constructs the binding only
 * when all eight were found, so its public fields are never null.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.pri.common.views.BaseNavigationView;

import androidx.viewbinding.ViewBinding;

public final class ActivityScanLoginBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView appImageView;

    @NonNull
    public final BaseNavigationView baseNavigationView;

    @NonNull
    public final TextView confirmTextView;

    @NonNull
    public final ConstraintLayout errorConstraintLayout;

    @NonNull
    public final ImageView errorImageView;

    @NonNull
    public final ConstraintLayout normalConstraintLayout;

    @NonNull
    public final TextView reScanTextView;

    @NonNull
    public final TextView titleTextView;

    /**
     * Arguments are positional, and several share a type: three TextViews, two ImageViews and two
     * ConstraintLayouts. If two of them are swapped in the call from bind, the code still compiles
     * but wires the wrong view to a field.
     */
    private ActivityScanLoginBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView appImageView,
            @NonNull BaseNavigationView baseNavigationView, @NonNull TextView confirmTextView,
            @NonNull ConstraintLayout errorConstraintLayout, @NonNull ImageView errorImageView,
            @NonNull ConstraintLayout normalConstraintLayout, @NonNull TextView reScanTextView,
            @NonNull TextView titleTextView) {
        this.rootView = rootView;
        this.appImageView = appImageView;
        this.baseNavigationView = baseNavigationView;
        this.confirmTextView = confirmTextView;
        this.errorConstraintLayout = errorConstraintLayout;
        this.errorImageView = errorImageView;
        this.normalConstraintLayout = normalConstraintLayout;
        this.reScanTextView = reScanTextView;
        this.titleTextView = titleTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityScanLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing a null parent and false: the root is neither attached nor given parent
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityScanLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false here, because otherwise the inflater would return parent rather
        // than the layout's root, and bind would cast parent. Attaching is done by hand just
        // below.
        View root = inflater.inflate(R.layout.activity_scan_login, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityScanLoginBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        // On the first null lookup, break missingId jumps past the return to the exception code,
        // with id naming that view; later views are not checked.
        missingId: {
            id = R.id.app_imageView;
            ImageView appImageView = ViewBindings.findChildViewById(rootView, R.id.app_imageView);
            if (appImageView == null) {
                break missingId;
            }

            id = R.id.baseNavigationView;
            BaseNavigationView baseNavigationView = ViewBindings.findChildViewById(rootView, R.id.baseNavigationView);
            if (baseNavigationView == null) {
                break missingId;
            }

            id = R.id.confirm_textView;
            TextView confirmTextView = ViewBindings.findChildViewById(rootView, R.id.confirm_textView);
            if (confirmTextView == null) {
                break missingId;
            }

            id = R.id.error_constraintLayout;
            ConstraintLayout errorConstraintLayout = ViewBindings.findChildViewById(rootView, R.id.error_constraintLayout);
            if (errorConstraintLayout == null) {
                break missingId;
            }

            id = R.id.error_imageView;
            ImageView errorImageView = ViewBindings.findChildViewById(rootView, R.id.error_imageView);
            if (errorImageView == null) {
                break missingId;
            }

            id = R.id.normal_constraintLayout;
            ConstraintLayout normalConstraintLayout = ViewBindings.findChildViewById(rootView, R.id.normal_constraintLayout);
            if (normalConstraintLayout == null) {
                break missingId;
            }

            id = R.id.re_scan_textView;
            TextView reScanTextView = ViewBindings.findChildViewById(rootView, R.id.re_scan_textView);
            if (reScanTextView == null) {
                break missingId;
            }

            id = R.id.title_textView;
            TextView titleTextView = ViewBindings.findChildViewById(rootView, R.id.title_textView);
            if (titleTextView == null) {
                break missingId;
            }

            // All eight children exist at this point. Only the cast of rootView can still fail,
            // with ClassCastException if it is not a ConstraintLayout.
            return new ActivityScanLoginBinding((ConstraintLayout) rootView, appImageView, baseNavigationView,
                    confirmTextView, errorConstraintLayout, errorImageView, normalConstraintLayout,
                    reScanTextView, titleTextView);
        }
        // Turns the numeric id into its resource name, which is appended to the fixed message. For
        // example, a missing re_scan_textView yields a name ending in id/re_scan_textView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
