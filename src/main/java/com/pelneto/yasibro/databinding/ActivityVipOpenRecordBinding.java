/*
 * Gives typed access to the three child views of the activity_vip_open_record layout. inflate
 * creates the tree and calls bind. bind looks up the navigation view, the list and the refresh
 * layout in that order, and throws an exception naming the first one that is missing.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.pri.common.views.BaseNavigationView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import views.ViewFinder;

public final class ActivityVipOpenRecordBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final BaseNavigationView baseNavigationView;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout smartRefreshLayout;

    private ActivityVipOpenRecordBinding(ConstraintLayout rootView, BaseNavigationView baseNavigationView, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout) {
        this.rootView = rootView;
        this.baseNavigationView = baseNavigationView;
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActivityVipOpenRecordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A null parent is allowed only with attachToParent false, since attaching calls
     * parent.addView.
     */
    public static ActivityVipOpenRecordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own root, which is what bind
        // expects. The parent is still used for the layout params.
        View root = inflater.inflate(R.layout.activity_vip_open_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The three lookups are nested, so a later view is only searched for after the earlier ones
     * were found.
     */
    public static ActivityVipOpenRecordBinding bind(View rootView) {
        // id tracks the id being searched, so the exception names the first missing view. For
        // example, if the navigation view is found but the recycler view is not, the exception
        // names recyclerView.
        int id = R.id.baseNavigationView;
        BaseNavigationView baseNavigationView = (BaseNavigationView) ViewFinder.findChildViewById(rootView, R.id.baseNavigationView);
        if (baseNavigationView != null) {
            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(rootView, R.id.recyclerView);
            if (recyclerView != null) {
                id = R.id.smartRefreshLayout;
                SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) ViewFinder.findChildViewById(rootView, R.id.smartRefreshLayout);
                if (smartRefreshLayout != null) {
                    // The root must be a ConstraintLayout, or this cast throws ClassCastException.
                    return new ActivityVipOpenRecordBinding((ConstraintLayout) rootView, baseNavigationView, recyclerView, smartRefreshLayout);
                }
            }
        }
        // getResourceName converts the id left in id into its name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
