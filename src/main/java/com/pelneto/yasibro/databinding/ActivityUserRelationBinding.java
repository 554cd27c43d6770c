/*
 * Binds the activity_user_relation layout, whose root is a LinearLayout, to four typed child
 * references. inflate builds the view tree and hands it to bind. bind resolves each id under the
 * root and stops at the first one that is absent, throwing a NullPointerException that names it;
 * otherwise it passes every view to the private constructor.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.pri.common.views.BaseNavigationView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ActivityUserRelationBinding implements ViewBinding {
    /**
     * The root is a LinearLayout, unlike the ConstraintLayout roots of the other bindings, and
     * bind's cast requires exactly that type.
     */
    private final LinearLayout rootView;

    public final BaseNavigationView baseNavigationView;

    public final TextView emptyTextView;

    public final RecyclerView recyclerView;

    public final SmartRefreshLayout smartRefreshLayout;

    private ActivityUserRelationBinding(LinearLayout rootView,
            BaseNavigationView baseNavigationView, TextView emptyTextView,
            RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout) {
        this.rootView = rootView;
        this.baseNavigationView = baseNavigationView;
        this.emptyTextView = emptyTextView;
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityUserRelationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityUserRelationBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // When attachToParent is true, parent must be non-null, because the view is added with
        // addView after inflating with attachToRoot false.
        View root = inflater.inflate(R.layout.activity_user_relation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityUserRelationBinding bind(View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            // The order of the lookups decides which name is reported. With both empty_text_view
            // and smart_refresh_layout missing, the message names empty_text_view.
            id = R.id.base_navigation_view;
            BaseNavigationView baseNavigationView = ViewBindings.findChildViewById(rootView, id);
            if (baseNavigationView == null) {
                break missingId;
            }

            id = R.id.empty_text_view;
            TextView emptyTextView = ViewBindings.findChildViewById(rootView, id);
            if (emptyTextView == null) {
                break missingId;
            }

            // This id is written in camel case, unlike its neighbours. The lookup uses
            // R.id.recyclerView exactly as declared, so the layout must use the same spelling.
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.smart_refresh_layout;
            SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            return new ActivityUserRelationBinding((LinearLayout) rootView, baseNavigationView,
                    emptyTextView, recyclerView, smartRefreshLayout);
        }
        // Reached only after a break. id holds the first id whose lookup returned null, turned
        // here into its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
