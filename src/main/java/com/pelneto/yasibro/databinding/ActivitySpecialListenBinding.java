/*
 * Gives typed access to the activity_special_listen layout: a ConstraintLayout root with a
 * BaseNavigationView, a RecyclerView and a SmartRefreshLayout. inflate builds the tree and passes
 * its root to bind. bind resolves the three children by id and constructs the binding only when
 * all exist, so the fields are never null.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.pri.common.views.BaseNavigationView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;

public final class ActivitySpecialListenBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final BaseNavigationView baseNavigationView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    /**
     * Private; only bind calls it, after every lookup has succeeded.
     */
    private ActivitySpecialListenBinding(@NonNull ConstraintLayout rootView,
            @NonNull BaseNavigationView baseNavigationView, @NonNull RecyclerView recyclerView,
            @NonNull SmartRefreshLayout smartRefreshLayout) {
        this.rootView = rootView;
        this.baseNavigationView = baseNavigationView;
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySpecialListenBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attaching, so the root is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySpecialListenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attached by the inflater, because attaching would make it return parent instead of
        // this layout's root; the parent still sets the root's layout params.
        View root = inflater.inflate(R.layout.activity_special_listen, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true; otherwise it throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySpecialListenBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        // A failed lookup breaks out with id on that view, so only the first missing one of the
        // three is reported.
        missingId: {
            id = R.id.baseNavigationView;
            BaseNavigationView baseNavigationView = ViewBindings.findChildViewById(rootView, R.id.baseNavigationView);
            if (baseNavigationView == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.smartRefreshLayout;
            SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, R.id.smartRefreshLayout);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            // Throws ClassCastException here if the root given to bind is not a ConstraintLayout.
            return new ActivitySpecialListenBinding((ConstraintLayout) rootView, baseNavigationView,
                    recyclerView, smartRefreshLayout);
        }
        // For example, a missing smartRefreshLayout gives a name ending in id/smartRefreshLayout
        // in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
