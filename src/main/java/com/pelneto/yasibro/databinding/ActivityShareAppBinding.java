/*
 * Gives typed access to the activity_share_app layout, a ConstraintLayout root with fourteen
 * looked-up children: two ImageViews, three nested ConstraintLayouts, eight TextViews and a
 * BaseNavigationView. Either inflate method creates the tree from that layout and passes the root
 * to bind, which is also the entry point for a tree that already exists. bind resolves all
 * fourteen by id in declaration order and calls the private constructor only when none is missing,
 * so the public fields are final and never null. A missing view ends binding with an exception
 * that names it.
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

public final class ActivityShareAppBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView avatarImageView;

    @NonNull
    public final BaseNavigationView baseNavigationView;

    @NonNull
    public final ConstraintLayout picConstraintLayout;

    @NonNull
    public final ImageView picImageView;

    @NonNull
    public final TextView qqTextView;

    @NonNull
    public final TextView qqZoneCircleTextView;

    @NonNull
    public final ConstraintLayout shareConstraintLayout;

    @NonNull
    public final ConstraintLayout shareContentConstraintLayout;

    @NonNull
    public final TextView shareFixTextView;

    @NonNull
    public final TextView subtitleTextView;

    @NonNull
    public final TextView usernameTextView;

    @NonNull
    public final TextView weiboTextView;

    @NonNull
    public final TextView wxCircleTextView;

    @NonNull
    public final TextView wxTextView;

    /**
     * There are fifteen positional parameters, eight of them TextViews and four of them
     * ConstraintLayouts counting the root. The compiler cannot catch two same-typed arguments
     * swapped in the call from bind, and such a swap would silently attach the wrong view to a
     * field.
     */
    private ActivityShareAppBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView avatarImageView, @NonNull BaseNavigationView baseNavigationView,
            @NonNull ConstraintLayout picConstraintLayout, @NonNull ImageView picImageView,
            @NonNull TextView qqTextView, @NonNull TextView qqZoneCircleTextView,
            @NonNull ConstraintLayout shareConstraintLayout,
            @NonNull ConstraintLayout shareContentConstraintLayout, @NonNull TextView shareFixTextView,
            @NonNull TextView subtitleTextView, @NonNull TextView usernameTextView,
            @NonNull TextView weiboTextView, @NonNull TextView wxCircleTextView,
            @NonNull TextView wxTextView) {
        this.rootView = rootView;
        this.avatarImageView = avatarImageView;
        this.baseNavigationView = baseNavigationView;
        this.picConstraintLayout = picConstraintLayout;
        this.picImageView = picImageView;
        this.qqTextView = qqTextView;
        this.qqZoneCircleTextView = qqZoneCircleTextView;
        this.shareConstraintLayout = shareConstraintLayout;
        this.shareContentConstraintLayout = shareContentConstraintLayout;
        this.shareFixTextView = shareFixTextView;
        this.subtitleTextView = subtitleTextView;
        this.usernameTextView = usernameTextView;
        this.weiboTextView = weiboTextView;
        this.wxCircleTextView = wxCircleTextView;
        this.wxTextView = wxTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityShareAppBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and false, so the result is a detached root without parent
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityShareAppBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed to false, because when asked to attach, LayoutInflater returns
        // parent rather than the inflated root, and bind would then search and cast parent. The
        // parent argument is still used for the root's layout params.
        View root = inflater.inflate(R.layout.activity_share_app, parent, false);
        if (attachToParent) {
            // Attaching by hand keeps root pointing at the layout root. A null parent with
            // attachToParent true throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityShareAppBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        // A labeled block takes the place of nested ifs. A null lookup breaks out with id left on
        // that view, skipping the remaining lookups and the return, so control falls through to
        // the exception.
        missingId: {
            id = R.id.avatarImageView;
            ImageView avatarImageView = ViewBindings.findChildViewById(rootView, R.id.avatarImageView);
            if (avatarImageView == null) {
                break missingId;
            }

            id = R.id.baseNavigationView;
            BaseNavigationView baseNavigationView = ViewBindings.findChildViewById(rootView, R.id.baseNavigationView);
            if (baseNavigationView == null) {
                break missingId;
            }

            id = R.id.picConstraintLayout;
            ConstraintLayout picConstraintLayout = ViewBindings.findChildViewById(rootView, R.id.picConstraintLayout);
            if (picConstraintLayout == null) {
                break missingId;
            }

            id = R.id.picImageView;
            ImageView picImageView = ViewBindings.findChildViewById(rootView, R.id.picImageView);
            if (picImageView == null) {
                break missingId;
            }

            id = R.id.qqTextView;
            TextView qqTextView = ViewBindings.findChildViewById(rootView, R.id.qqTextView);
            if (qqTextView == null) {
                break missingId;
            }

            id = R.id.qqZoneCircleTextView;
            TextView qqZoneCircleTextView = ViewBindings.findChildViewById(rootView, R.id.qqZoneCircleTextView);
            if (qqZoneCircleTextView == null) {
                break missingId;
            }

            id = R.id.shareConstraintLayout;
            ConstraintLayout shareConstraintLayout = ViewBindings.findChildViewById(rootView, R.id.shareConstraintLayout);
            if (shareConstraintLayout == null) {
                break missingId;
            }

            id = R.id.shareContentConstraintLayout;
            ConstraintLayout shareContentConstraintLayout = ViewBindings.findChildViewById(rootView, R.id.shareContentConstraintLayout);
            if (shareContentConstraintLayout == null) {
                break missingId;
            }

            id = R.id.shareFixTextView;
            TextView shareFixTextView = ViewBindings.findChildViewById(rootView, R.id.shareFixTextView);
            if (shareFixTextView == null) {
                break missingId;
            }

            id = R.id.subtitleTextView;
            TextView subtitleTextView = ViewBindings.findChildViewById(rootView, R.id.subtitleTextView);
            if (subtitleTextView == null) {
                break missingId;
            }

            id = R.id.usernameTextView;
            TextView usernameTextView = ViewBindings.findChildViewById(rootView, R.id.usernameTextView);
            if (usernameTextView == null) {
                break missingId;
            }

            // If qqTextView and weiboTextView were both missing, binding would already have
            // stopped at qqTextView, so only that id is reported.
            id = R.id.weiboTextView;
            TextView weiboTextView = ViewBindings.findChildViewById(rootView, R.id.weiboTextView);
            if (weiboTextView == null) {
                break missingId;
            }

            id = R.id.wxCircleTextView;
            TextView wxCircleTextView = ViewBindings.findChildViewById(rootView, R.id.wxCircleTextView);
            if (wxCircleTextView == null) {
                break missingId;
            }

            id = R.id.wxTextView;
            TextView wxTextView = ViewBindings.findChildViewById(rootView, R.id.wxTextView);
            if (wxTextView == null) {
                break missingId;
            }

            // All fourteen children were found, but the cast still throws ClassCastException if
            // the root passed in is not a ConstraintLayout.
            return new ActivityShareAppBinding((ConstraintLayout) rootView, avatarImageView, baseNavigationView,
                    picConstraintLayout, picImageView, qqTextView, qqZoneCircleTextView, shareConstraintLayout,
                    shareContentConstraintLayout, shareFixTextView, subtitleTextView, usernameTextView,
                    weiboTextView, wxCircleTextView, wxTextView);
        }
        // Gets the resource name of the failed id; for example, R.id.wxTextView becomes a name
        // ending in id/wxTextView. concat appends it to the fixed message text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
