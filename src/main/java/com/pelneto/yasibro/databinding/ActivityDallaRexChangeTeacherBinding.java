/*
 * Gives typed access to three views of the activity_oral_mock_change_teacher layout. Either
 * inflate overload builds the tree and passes its root to bind. bind finds the navigation view,
 * RecyclerView and SmartRefreshLayout by id, then hands them to the private constructor. If any id
 * is absent, bind throws instead of returning a partly filled binding.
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

import androidx.viewbinding.ViewBindings;

public final class ActivityDallaRexChangeTeacherBinding implements ViewBinding {
    public final BaseNavigationView baseNavigationView;
    public final RecyclerView recyclerView;
    /**
     * Private and set once; callers reach the root only through getRoot, which returns the same
     * object bind received.
     */
    private final ConstraintLayout rootView;
    public final SmartRefreshLayout smartRefreshLayout;

    private ActivityDallaRexChangeTeacherBinding(ConstraintLayout constraintLayout, BaseNavigationView baseNavigationView, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout) {
        this.rootView = constraintLayout;
        this.baseNavigationView = baseNavigationView;
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActivityDallaRexChangeTeacherBinding inflate(LayoutInflater layoutInflater) {
        // Passing a null parent means the root's layout_ attributes have no parent to be resolved
        // against, so they are not turned into LayoutParams here.
        return inflate(layoutInflater, null, false);
    }

    /**
     * attachToParent true needs a non-null viewGroup. Attaching happens after inflate, so bind receives the
     * layout root rather than the parent.
     */
    public static ActivityDallaRexChangeTeacherBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.activity_oral_mock_change_teacher, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ActivityDallaRexChangeTeacherBinding bind(View view) {
        // i is set just before each lookup, so when the chain breaks it holds the first missing
        // id. For example, if baseNavigationView is found but recyclerView is not, i is
        // R.id.recyclerView at the throw.
        int i = R.id.baseNavigationView;
        BaseNavigationView baseNavigationView = (BaseNavigationView) ViewBindings.findChildViewById(view, R.id.baseNavigationView);
        if (baseNavigationView != null) {
            i = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerView);
            if (recyclerView != null) {
                i = R.id.smartRefreshLayout;
                SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(view, R.id.smartRefreshLayout);
                if (smartRefreshLayout != null) {
                    // The root is cast only after all three lookups succeed, so a missing child
                    // shows up as NullPointerException before a wrong root type shows up as
                    // ClassCastException.
                    return new ActivityDallaRexChangeTeacherBinding((ConstraintLayout) view, baseNavigationView, recyclerView, smartRefreshLayout);
                }
            }
        }
        // getResourceName expands i to the full package:type/entry form, so the message ends in
        // id/ plus the missing view's entry name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
