/*
 * Binds the twenty-four required child views of the activity_product_main layout to typed public
 * fields, among them a NestedScrollView, an HCPWebView, an HCPTabLayout, a ViewPager2 and a
 * RecyclerView. Callers either inflate the layout with one of the inflate methods, which hand its
 * root to bind, or call bind on a root inflated elsewhere. bind resolves the views in alphabetical
 * order of field name, casting each to its declared type. It builds the binding only when every
 * view is present; the first absent view ends the search and is reported by resource name through
 * a NullPointerException.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.modules.component.web.HCPWebView;
import com.pelneto.yasibro.pri.common.views.HCPTabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ActivityProductMainBinding implements ViewBinding {
    /**
     * Private and returned by getRoot as a ConstraintLayout. It is the root passed to bind, so
     * bind fails with ClassCastException on a root of another type, but only after all twenty-four
     * lookups pass.
     */
    private final ConstraintLayout rootView;
    public final TextView appraiseFixTextView;
    public final TextView bannerCountTextView;
    public final LinearLayoutCompat bottomLinearLayout;
    public final TextView buyTextView;
    public final FrameLayout commentFrameLayout;
    public final LinearLayoutCompat commentLinearLayout;
    public final TextView consultTextView;
    /**
     * HCPWebView, HCPTabLayout and SmartRefreshLayout fields are filled by plain casts in bind.
     * The layout must declare these classes, or subclasses of them, at the matching ids.
     */
    public final HCPWebView contentHtmlWebView;
    public final TextView descTextView;
    public final TextView emptyTextView;
    public final FrameLayout fragmentContainerFrameLayout;
    public final ImageView navBackImageView;
    public final NestedScrollView nestedScrollView;
    public final ConstraintLayout openVipConstraintLayout;
    public final ImageView openVipImageView;
    public final TextView openVipTextView;
    public final TextView priceTextView;
    public final ConstraintLayout productInfoConstraintLayout;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout smartRefreshLayout;
    public final HCPTabLayout tabLayout;
    public final TextView titleTextView;
    public final ViewPager2 topBanner;
    public final ConstraintLayout topConstraintLayout;

    /**
     * Private, so every instance comes from bind with all arguments already non-null. The
     * twenty-five parameters are positional, and many share types such as TextView,
     * ConstraintLayout or FrameLayout. The order here and at the call in bind must stay in step,
     * since a swap would still compile and bind the wrong views.
     */
    private ActivityProductMainBinding(ConstraintLayout rootView,
            TextView appraiseFixTextView, TextView bannerCountTextView,
            LinearLayoutCompat bottomLinearLayout, TextView buyTextView,
            FrameLayout commentFrameLayout,
            LinearLayoutCompat commentLinearLayout, TextView consultTextView,
            HCPWebView contentHtmlWebView, TextView descTextView,
            TextView emptyTextView, FrameLayout fragmentContainerFrameLayout,
            ImageView navBackImageView, NestedScrollView nestedScrollView,
            ConstraintLayout openVipConstraintLayout, ImageView openVipImageView,
            TextView openVipTextView, TextView priceTextView,
            ConstraintLayout productInfoConstraintLayout,
            RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout,
            HCPTabLayout tabLayout, TextView titleTextView,
            ViewPager2 topBanner, ConstraintLayout topConstraintLayout) {
        this.rootView = rootView;
        this.appraiseFixTextView = appraiseFixTextView;
        this.bannerCountTextView = bannerCountTextView;
        this.bottomLinearLayout = bottomLinearLayout;
        this.buyTextView = buyTextView;
        this.commentFrameLayout = commentFrameLayout;
        this.commentLinearLayout = commentLinearLayout;
        this.consultTextView = consultTextView;
        this.contentHtmlWebView = contentHtmlWebView;
        this.descTextView = descTextView;
        this.emptyTextView = emptyTextView;
        this.fragmentContainerFrameLayout = fragmentContainerFrameLayout;
        this.navBackImageView = navBackImageView;
        this.nestedScrollView = nestedScrollView;
        this.openVipConstraintLayout = openVipConstraintLayout;
        this.openVipImageView = openVipImageView;
        this.openVipTextView = openVipTextView;
        this.priceTextView = priceTextView;
        this.productInfoConstraintLayout = productInfoConstraintLayout;
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
        this.tabLayout = tabLayout;
        this.titleTextView = titleTextView;
        this.topBanner = topBanner;
        this.topConstraintLayout = topConstraintLayout;
    }

    /**
     * Returns the stored root typed as ConstraintLayout rather than the View declared by
     * ViewBinding, so callers need no cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so no container layout params are generated for the root and
     * nothing is attached.
     */
    public static ActivityProductMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityProductMainBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so it returns the layout's root rather than
        // the parent, which is what bind must search. A given parent is still used to build layout
        // params for that root.
        View root = inflater.inflate(R.layout.activity_product_main, parent, false);
        // Attaching is done by hand after inflation. A null parent with attachToParent true makes
        // addView throw a NullPointerException, and bind is never reached.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup searches under rootView for one id, and the result is cast straight away. A view
     * whose class does not match the field throws ClassCastException, while a missing view yields
     * null and is caught by the check below it.
     */
    public static ActivityProductMainBinding bind(View rootView) {
        // id holds the first required view that could not be found
        int id;
        // Breaking out of this labelled block skips the return and lands on the throw, with id
        // naming the failed lookup. For example, if the layout lacks recyclerView, the eighteen
        // lookups before it succeed, id is set to R.id.recyclerView and the break follows, so the
        // five views after it are never searched.
        missingId: {
            id = R.id.appraiseFixTextView;
            TextView appraiseFixTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.appraiseFixTextView);
            if (appraiseFixTextView == null) {
                break missingId;
            }

            id = R.id.bannerCountTextView;
            TextView bannerCountTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.bannerCountTextView);
            if (bannerCountTextView == null) {
                break missingId;
            }

            id = R.id.bottomLinearLayout;
            LinearLayoutCompat bottomLinearLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, R.id.bottomLinearLayout);
            if (bottomLinearLayout == null) {
                break missingId;
            }

            id = R.id.buyTextView;
            TextView buyTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.buyTextView);
            if (buyTextView == null) {
                break missingId;
            }

            id = R.id.commentFrameLayout;
            FrameLayout commentFrameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.commentFrameLayout);
            if (commentFrameLayout == null) {
                break missingId;
            }

            id = R.id.commentLinearLayout;
            LinearLayoutCompat commentLinearLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, R.id.commentLinearLayout);
            if (commentLinearLayout == null) {
                break missingId;
            }

            id = R.id.consultTextView;
            TextView consultTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.consultTextView);
            if (consultTextView == null) {
                break missingId;
            }

            id = R.id.contentHtmlWebView;
            HCPWebView contentHtmlWebView = (HCPWebView) ViewBindings.findChildViewById(rootView, R.id.contentHtmlWebView);
            if (contentHtmlWebView == null) {
                break missingId;
            }

            id = R.id.descTextView;
            TextView descTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.descTextView);
            if (descTextView == null) {
                break missingId;
            }

            id = R.id.emptyTextView;
            TextView emptyTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.emptyTextView);
            if (emptyTextView == null) {
                break missingId;
            }

            id = R.id.fragmentContainerFrameLayout;
            FrameLayout fragmentContainerFrameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.fragmentContainerFrameLayout);
            if (fragmentContainerFrameLayout == null) {
                break missingId;
            }

            id = R.id.navBackImageView;
            ImageView navBackImageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.navBackImageView);
            if (navBackImageView == null) {
                break missingId;
            }

            // Lookups check only that a view with the id exists under the root, not whether it is
            // visible, so a hidden view still satisfies the requirement.
            id = R.id.nestedScrollView;
            NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, R.id.nestedScrollView);
            if (nestedScrollView == null) {
                break missingId;
            }

            id = R.id.openVipConstraintLayout;
            ConstraintLayout openVipConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.openVipConstraintLayout);
            if (openVipConstraintLayout == null) {
                break missingId;
            }

            id = R.id.openVipImageView;
            ImageView openVipImageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.openVipImageView);
            if (openVipImageView == null) {
                break missingId;
            }

            id = R.id.openVipTextView;
            TextView openVipTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.openVipTextView);
            if (openVipTextView == null) {
                break missingId;
            }

            id = R.id.priceTextView;
            TextView priceTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.priceTextView);
            if (priceTextView == null) {
                break missingId;
            }

            id = R.id.productInfoConstraintLayout;
            ConstraintLayout productInfoConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.productInfoConstraintLayout);
            if (productInfoConstraintLayout == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerView);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.smartRefreshLayout;
            SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, R.id.smartRefreshLayout);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            HCPTabLayout tabLayout = (HCPTabLayout) ViewBindings.findChildViewById(rootView, R.id.tabLayout);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.titleTextView;
            TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.titleTextView);
            if (titleTextView == null) {
                break missingId;
            }

            id = R.id.topBanner;
            ViewPager2 topBanner = (ViewPager2) ViewBindings.findChildViewById(rootView, R.id.topBanner);
            if (topBanner == null) {
                break missingId;
            }

            id = R.id.topConstraintLayout;
            ConstraintLayout topConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.topConstraintLayout);
            if (topConstraintLayout == null) {
                break missingId;
            }

            // Reached only when all twenty-four lookups succeeded. The arguments follow the
            // constructor's parameters one to one.
            return new ActivityProductMainBinding((ConstraintLayout) rootView, appraiseFixTextView,
                    bannerCountTextView, bottomLinearLayout, buyTextView, commentFrameLayout,
                    commentLinearLayout, consultTextView, contentHtmlWebView, descTextView,
                    emptyTextView, fragmentContainerFrameLayout, navBackImageView, nestedScrollView,
                    openVipConstraintLayout, openVipImageView, openVipTextView, priceTextView,
                    productInfoConstraintLayout, recyclerView, smartRefreshLayout, tabLayout,
                    titleTextView, topBanner, topConstraintLayout);
        }
        // getResourceName maps the stored id to its package:type/entry name, so in the
        // recyclerView example the message ends with id/recyclerView. The exception type is
        // NullPointerException even though nothing was dereferenced.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
