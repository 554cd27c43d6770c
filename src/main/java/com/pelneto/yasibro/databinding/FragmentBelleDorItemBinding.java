/*
 * Binds a ConstraintLayout-rooted layout to typed fields: a count text, a sort icon, and a
 * RecyclerView inside a SmartRefreshLayout. Callers can inflate the layout, which hands the new
 * root to bind, or pass an already inflated root straight to bind. bind looks up each child by id
 * and builds the binding only when all four exist.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelneto.yasibro.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBindings;

public final class FragmentBelleDorItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView lessonCountTextView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final ImageView sortImageView;

    private FragmentBelleDorItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView lessonCountTextView, @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull ImageView sortImageView) {
        this.rootView = rootView;
        this.lessonCountTextView = lessonCountTextView;
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
        this.sortImageView = sortImageView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBelleDorItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBelleDorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout inflated is fragment_oral_video_item. The parent is passed only so the root
        // gets layout params from it; attaching is left to the explicit addView below.
        View root = inflater.inflate(R.layout.fragment_oral_video_item, parent, false);
        // With attachToParent true the parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBelleDorItemBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first stores its id in id, so when a view is null the code leaves the
        // labelled block with id naming that exact view. For example, a missing recyclerView
        // leaves id set to R.id.recyclerView.
        missingId: {
            id = R.id.lessonCountTextView;
            TextView lessonCountTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.lessonCountTextView);
            if (lessonCountTextView != null) {
                id = R.id.recyclerView;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerView);
                if (recyclerView != null) {
                    id = R.id.smartRefreshLayout;
                    SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, R.id.smartRefreshLayout);
                    if (smartRefreshLayout != null) {
                        id = R.id.sortImageView;
                        ImageView sortImageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.sortImageView);
                        if (sortImageView != null) {
                            // The root itself is cast to ConstraintLayout, so a root of any other
                            // type fails here with a ClassCastException rather than the
                            // missing-view error.
                            return new FragmentBelleDorItemBinding((ConstraintLayout) rootView, lessonCountTextView, recyclerView, smartRefreshLayout, sortImageView);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
