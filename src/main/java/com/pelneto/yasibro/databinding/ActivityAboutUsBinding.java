/*
 * Binds the views of the activity_about_us layout into one object. The inflate methods create the
 * layout and hand its root to bind. bind looks up nine required child views by id and either
 * builds the binding or throws, and the constructor only stores what bind found. Callers then
 * reach each child through a public final field and the root through getRoot. Every field is set
 * exactly once and checked first, so a binding never holds a null view.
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

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.pri.common.views.BaseNavigationView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ActivityAboutUsBinding implements ViewBinding {
    @NonNull
    public final ImageView appImageView;
    @NonNull
    public final TextView appVersionTextView;
    @NonNull
    public final BaseNavigationView baseNavigationView;
    @NonNull
    public final TextView desTextView;
    @NonNull
    public final ConstraintLayout douYinConstraintLayout;
    @NonNull
    public final ConstraintLayout officeWebConstraintLayout;
    @NonNull
    public final ConstraintLayout officialAccountsConstraintLayout;
    /**
     * Kept private and returned only through getRoot, which satisfies the ViewBinding interface;
     * bind fills it by casting the root it was given to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout weiboConstraintLayout;
    @NonNull
    public final ConstraintLayout zhiHuConstraintLayout;

    /**
     * Private so that the only way to get an instance is through bind, which has already checked
     * every argument for null.
     */
    private ActivityAboutUsBinding(@NonNull ConstraintLayout rootView,
           @NonNull ImageView appImageView, @NonNull TextView appVersionTextView, @NonNull BaseNavigationView baseNavigationView, @NonNull TextView desTextView, @NonNull ConstraintLayout douYinConstraintLayout, @NonNull ConstraintLayout officeWebConstraintLayout, @NonNull ConstraintLayout officialAccountsConstraintLayout, @NonNull ConstraintLayout weiboConstraintLayout, @NonNull ConstraintLayout zhiHuConstraintLayout) {
        this.rootView = rootView;
        this.appImageView = appImageView;
        this.appVersionTextView = appVersionTextView;
        this.baseNavigationView = baseNavigationView;
        this.desTextView = desTextView;
        this.douYinConstraintLayout = douYinConstraintLayout;
        this.officeWebConstraintLayout = officeWebConstraintLayout;
        this.officialAccountsConstraintLayout = officialAccountsConstraintLayout;
        this.weiboConstraintLayout = weiboConstraintLayout;
        this.zhiHuConstraintLayout = zhiHuConstraintLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the layout's root gets no LayoutParams from a container and
     * the caller must place it in a hierarchy, for example via setContentView.
     */
    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false even when the caller asked to attach. The parent still supplies
        // LayoutParams, but with attaching LayoutInflater would return the parent instead of the
        // layout root, and bind needs the layout root.
        View root = inflater.inflate(R.layout.activity_about_us, parent, false);
        if (attachToParent) {
            // Only reached when attachToParent is true; a null parent here throws
            // NullPointerException, so callers passing true must also pass a parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAboutUsBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Each lookup stores its id before searching, so on a break the id names exactly the view
        // that was absent. The checks run in field order, which is also the order errors are
        // reported: a layout lacking both des_text_view and weibo_constraint_layout fails on
        // des_text_view.
        missingId: {
            id = R.id.app_image_view;
            ImageView appImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (appImageView == null) {
                break missingId;
            }

            id = R.id.app_version_text_view;
            TextView appVersionTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (appVersionTextView == null) {
                break missingId;
            }

            id = R.id.baseNavigationView;
            BaseNavigationView baseNavigationView = (BaseNavigationView) ViewBindings.findChildViewById(rootView, id);
            if (baseNavigationView == null) {
                break missingId;
            }

            id = R.id.des_text_view;
            TextView desTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (desTextView == null) {
                break missingId;
            }

            id = R.id.douyin_constraint_layout;
            ConstraintLayout douYinConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (douYinConstraintLayout == null) {
                break missingId;
            }

            id = R.id.office_web_constraint_layout;
            ConstraintLayout officeWebConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (officeWebConstraintLayout == null) {
                break missingId;
            }

            id = R.id.official_accounts_constraint_layout;
            ConstraintLayout officialAccountsConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (officialAccountsConstraintLayout == null) {
                break missingId;
            }

            id = R.id.weibo_constraint_layout;
            ConstraintLayout weiboConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (weiboConstraintLayout == null) {
                break missingId;
            }

            id = R.id.zhihu_constraint_layout;
            ConstraintLayout zhiHuConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (zhiHuConstraintLayout == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout without a check, so a root of any other type
            // fails here with ClassCastException even after all nine lookups succeed.
            return new ActivityAboutUsBinding((ConstraintLayout) rootView, appImageView,
                    appVersionTextView, baseNavigationView, desTextView, douYinConstraintLayout,
                    officeWebConstraintLayout, officialAccountsConstraintLayout,
                    weiboConstraintLayout, zhiHuConstraintLayout);
        }
        // getResourceName turns the int id into its package:id/entry form, so a missing
        // app_version_text_view yields a message ending in id/app_version_text_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
