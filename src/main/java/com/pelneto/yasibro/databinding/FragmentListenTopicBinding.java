/*
 * Binds the views of the fragment_listen_topic layout, four children under a ConstraintLayout
 * root, to typed final fields. Both inflate methods pass the inflated view to bind, which looks
 * each child up by id and constructs the binding only when all four are present, throwing
 * otherwise.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.pri.common.views.HCPTabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBindings;

public final class FragmentListenTopicBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final HCPTabLayout tabLayout;
    @NonNull
    public final LinearLayout tabLinearLayout;

    /**
     * Private: only bind creates instances, after checking that each view is non-null.
     */
    private FragmentListenTopicBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull HCPTabLayout tabLayout, @NonNull LinearLayout tabLinearLayout) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
        this.tabLayout = tabLayout;
        this.tabLinearLayout = tabLinearLayout;
    }

    @NonNull
    public static FragmentListenTopicBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentListenTopicBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.fragment_listen_topic, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static FragmentListenTopicBinding bind(@NonNull View view) {
        // i is set to each id just before its lookup. If tabLayout is missing, i is R.id.tabLayout
        // when control reaches the throw, so the message names it, and the tabLinearLayout lookup
        // is skipped.
        int i = R.id.recyclerView;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerView);
        if (recyclerView != null) {
            i = R.id.smartRefreshLayout;
            SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(view, R.id.smartRefreshLayout);
            if (smartRefreshLayout != null) {
                i = R.id.tabLayout;
                HCPTabLayout tabLayout = (HCPTabLayout) ViewBindings.findChildViewById(view, R.id.tabLayout);
                if (tabLayout != null) {
                    i = R.id.tabLinearLayout;
                    LinearLayout tabLinearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.tabLinearLayout);
                    if (tabLinearLayout != null) {
                        // Casting the root to ConstraintLayout means that bind throws
                        // ClassCastException for a root of another type.
                        return new FragmentListenTopicBinding((ConstraintLayout) view, recyclerView, smartRefreshLayout, tabLayout, tabLinearLayout);
                    }
                }
            }
        }
        // getResourceName turns the id in i into a readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
