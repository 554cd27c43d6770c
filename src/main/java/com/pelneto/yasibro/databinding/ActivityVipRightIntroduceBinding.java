/*
 * Gives typed access to the navigation view, buy text, picture banner and list of the
 * activity_vip_right_introduce layout. inflate builds the tree and calls bind, which resolves the
 * four children in order. bind throws an exception naming the first missing id instead of
 * returning a partly filled binding.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.pri.common.views.BaseNavigationView;
import com.youth.banner.Banner;

import views.ViewFinder;

public final class ActivityVipRightIntroduceBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final BaseNavigationView baseNavigationView;
    public final TextView buyTextView;
    /**
     * Banner is the third-party carousel view from the com.youth.banner library. The layout
     * element with id picsBanner must be that class, or the cast in bind fails.
     */
    public final Banner picsBanner;
    public final RecyclerView rightRecyclerView;

    private ActivityVipRightIntroduceBinding(ConstraintLayout rootView, BaseNavigationView baseNavigationView, TextView buyTextView, Banner picsBanner, RecyclerView rightRecyclerView) {
        this.rootView = rootView;
        this.baseNavigationView = baseNavigationView;
        this.buyTextView = buyTextView;
        this.picsBanner = picsBanner;
        this.rightRecyclerView = rightRecyclerView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActivityVipRightIntroduceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A null parent works only when attachToParent is false, since attaching calls parent.addView.
     */
    public static ActivityVipRightIntroduceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the inflater returns the layout root, which bind then
        // casts to ConstraintLayout.
        View root = inflater.inflate(R.layout.activity_vip_right_introduce, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The four null checks are nested, so later lookups run only after earlier ones succeed.
     */
    public static ActivityVipRightIntroduceBinding bind(View rootView) {
        // id names the view currently being searched. If buyTextView is absent, id is
        // R.id.buyTextView at the throw.
        int id = R.id.baseNavigationView;
        BaseNavigationView baseNavigationView = (BaseNavigationView) ViewFinder.findChildViewById(rootView, R.id.baseNavigationView);
        if (baseNavigationView != null) {
            id = R.id.buyTextView;
            TextView buyTextView = (TextView) ViewFinder.findChildViewById(rootView, R.id.buyTextView);
            if (buyTextView != null) {
                id = R.id.picsBanner;
                Banner picsBanner = (Banner) ViewFinder.findChildViewById(rootView, R.id.picsBanner);
                if (picsBanner != null) {
                    id = R.id.rightRecyclerView;
                    RecyclerView rightRecyclerView = (RecyclerView) ViewFinder.findChildViewById(rootView, R.id.rightRecyclerView);
                    if (rightRecyclerView != null) {
                        // Every field is non-null here, and the root must be a ConstraintLayout
                        // for the cast to succeed.
                        return new ActivityVipRightIntroduceBinding((ConstraintLayout) rootView, baseNavigationView, buyTextView, picsBanner, rightRecyclerView);
                    }
                }
            }
        }
        // Builds the error message from the resource name of the id that failed.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
