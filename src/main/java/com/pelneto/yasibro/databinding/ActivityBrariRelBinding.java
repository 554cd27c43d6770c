/*
 * Inflates the activity_vip_lesson layout and keeps typed references to nine of its child views,
 * all fixed when the object is built. Both inflate overloads end in bind, which looks up each
 * required id in turn under the root and calls the private constructor only after every lookup has
 * succeeded. A missing view stops the lookups at that id and is raised as a NullPointerException
 * naming the resource. Callers therefore get either a fully populated binding or an exception,
 * never a partial one.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.pri.common.views.BaseNavigationView;
import com.pelneto.yasibro.pri.common.views.HCPTabLayout;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ActivityBrariRelBinding implements ViewBinding {
    /**
     * Root of the inflated layout. bind casts the view it receives to ConstraintLayout, so the
     * layout's top element must be one or the cast throws ClassCastException.
     */
    private final ConstraintLayout rootView;

    public final BaseNavigationView baseNavigationView;

    public final LinearLayoutCompat bottomLinearLayout;

    public final TextView descTextView;

    public final ImageView picImageView;

    public final HCPTabLayout tabLayout;

    public final TextView titleFixTextView;

    public final ImageView topImageView;

    public final ViewPager2 viewPager;
    public final TextView titleTextView;

    /**
     * Private, so instances come only from bind, after every reference has been checked to be
     * non-null.
     */
    private ActivityBrariRelBinding(ConstraintLayout rootView,
            BaseNavigationView baseNavigationView, LinearLayoutCompat bottomLinearLayout,
            TextView descTextView, ImageView picImageView, HCPTabLayout tabLayout,
            TextView titleFixTextView, ImageView topImageView, ViewPager2 viewPager, TextView titleTextView) {
        this.rootView = rootView;
        this.baseNavigationView = baseNavigationView;
        this.bottomLinearLayout = bottomLinearLayout;
        this.descTextView = descTextView;
        this.picImageView = picImageView;
        this.tabLayout = tabLayout;
        this.titleFixTextView = titleFixTextView;
        this.topImageView = topImageView;
        this.viewPager = viewPager;
        this.titleTextView = titleTextView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityBrariRelBinding inflate(LayoutInflater inflater) {
        // With no parent given, the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    public static ActivityBrariRelBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here, and the view is added by hand afterwards. parent is
        // still passed so the inflater can build the root's layout params from it. When
        // attachToParent is true, parent must be non-null, or addView fails.
        View root = inflater.inflate(R.layout.activity_vip_lesson, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityBrariRelBinding bind(View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            // Each step sets id before its lookup, so at a break id still names the view that
            // failed. For example, if desc_text_view is absent, the first two lookups pass, id
            // then holds R.id.desc_text_view, and that name is reported.
            id = R.id.base_navigation_view;
            BaseNavigationView baseNavigationView = ViewBindings.findChildViewById(rootView, id);
            if (baseNavigationView == null) {
                break missingId;
            }

            id = R.id.bottom_linear_layout;
            LinearLayoutCompat bottomLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLinearLayout == null) {
                break missingId;
            }

            id = R.id.desc_text_view;
            TextView descTextView = ViewBindings.findChildViewById(rootView, id);
            if (descTextView == null) {
                break missingId;
            }

            id = R.id.pic_image_view;
            ImageView picImageView = ViewBindings.findChildViewById(rootView, id);
            if (picImageView == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            HCPTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.title_fix_text_view;
            TextView titleFixTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleFixTextView == null) {
                break missingId;
            }

            id = R.id.top_image_view;
            ImageView topImageView = ViewBindings.findChildViewById(rootView, id);
            if (topImageView == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            id = R.id.titleTextView;
            TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
              break missingId;
            }

            // Reached only when all nine lookups returned a view.
            return new ActivityBrariRelBinding((ConstraintLayout) rootView, baseNavigationView,
                    bottomLinearLayout, descTextView, picImageView, tabLayout, titleFixTextView,
                    topImageView, viewPager, titleTextView);
        }
        // Runs only after a break. getResourceName turns the numeric id into its full
        // package:type/entry name, so the message can be read.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
