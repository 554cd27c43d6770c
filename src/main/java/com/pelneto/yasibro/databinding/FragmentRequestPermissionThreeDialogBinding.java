/*
 * Binds the views of the fragment_request_permission_three_dialog layout to typed fields. These
 * are title, content and confirm text, permissionLinearLayout, and three numbered groups of
 * LinearLayoutCompat, ImageView and TextView. It matches the two-group permission dialog binding
 * with a third group added, so its bind performs thirteen lookups instead of ten. Both inflate
 * overloads finish in bind, which requires a FrameLayout root and checks each lookup for null in a
 * fixed order. The first missing id becomes a NullPointerException naming it; otherwise every
 * child field of the result is non-null.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.pelneto.yasibro.R;

import androidx.viewbinding.ViewBinding;

import views.ViewFinder;

/**
 * Instances are made only by bind through the private constructor, and every field is final, so
 * the held references never change after construction.
 */
public final class FragmentRequestPermissionThreeDialogBinding implements ViewBinding {
    public final TextView confirmTextView;
    public final TextView contentTextView;
    public final ImageView permission1ImageView;
    public final LinearLayoutCompat permission1LinearLayout;
    public final TextView permission1TextView;
    public final ImageView permission2ImageView;
    public final LinearLayoutCompat permission2LinearLayout;
    public final TextView permission2TextView;
    public final ImageView permission3ImageView;
    public final LinearLayoutCompat permission3LinearLayout;
    public final TextView permission3TextView;
    public final LinearLayoutCompat permissionLinearLayout;
    /**
     * Private, and read through getRoot, which returns it as a FrameLayout.
     */
    private final FrameLayout rootView;
    public final TextView titleTextView;

    /**
     * Thirteen child arguments follow the root. The six TextViews map in order to confirmTextView,
     * contentTextView, permission1TextView, permission2TextView, permission3TextView and
     * titleTextView. The four LinearLayoutCompats map in order to permission1, permission2,
     * permission3 and permissionLinearLayout. Any reordering here must be mirrored in bind.
     */
    private FragmentRequestPermissionThreeDialogBinding(FrameLayout frameLayout, TextView textView, TextView textView2, ImageView imageView, LinearLayoutCompat linearLayoutCompat, TextView textView3, ImageView imageView2, LinearLayoutCompat linearLayoutCompat2, TextView textView4, ImageView imageView3, LinearLayoutCompat linearLayoutCompat3, TextView textView5, LinearLayoutCompat linearLayoutCompat4, TextView textView6) {
        this.rootView = frameLayout;
        this.confirmTextView = textView;
        this.contentTextView = textView2;
        this.permission1ImageView = imageView;
        this.permission1LinearLayout = linearLayoutCompat;
        this.permission1TextView = textView3;
        this.permission2ImageView = imageView2;
        this.permission2LinearLayout = linearLayoutCompat2;
        this.permission2TextView = textView4;
        this.permission3ImageView = imageView3;
        this.permission3LinearLayout = linearLayoutCompat3;
        this.permission3TextView = textView5;
        this.permissionLinearLayout = linearLayoutCompat4;
        this.titleTextView = textView6;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * Passes a null parent and no attach, so the root comes back detached, without layout params
     * taken from a parent.
     */
    public static FragmentRequestPermissionThreeDialogBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates with attachToRoot false so the return is the inflated root, then adds it to
     * viewGroup only when attachToParent is true. A true attachToParent with a null viewGroup throws at addView.
     */
    public static FragmentRequestPermissionThreeDialogBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.fragment_request_permission_three_dialog, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // bind runs after any addView, so a missing child throws with the root already attached to
        // viewGroup.
        return bind(inflate);
    }

    /**
     * Lookups run group by group, image then layout then text for each numbered group, before
     * permissionLinearLayout and the title. The FrameLayout cast of the root comes only in the
     * final constructor call.
     */
    public static FragmentRequestPermissionThreeDialogBinding bind(View view) {
        // i always holds the id being sought. For example, if all of group 2 is found but
        // permission3ImageView is missing, i is R.id.permission3ImageView when control falls
        // through to the throw.
        int i = R.id.confirmTextView;
        TextView textView = (TextView) ViewFinder.findChildViewById(view, R.id.confirmTextView);
        if (textView != null) {
            i = R.id.contentTextView;
            TextView textView2 = (TextView) ViewFinder.findChildViewById(view, R.id.contentTextView);
            if (textView2 != null) {
                i = R.id.permission1ImageView;
                ImageView imageView = (ImageView) ViewFinder.findChildViewById(view, R.id.permission1ImageView);
                if (imageView != null) {
                    i = R.id.permission1LinearLayout;
                    LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewFinder.findChildViewById(view, R.id.permission1LinearLayout);
                    if (linearLayoutCompat != null) {
                        i = R.id.permission1TextView;
                        TextView textView3 = (TextView) ViewFinder.findChildViewById(view, R.id.permission1TextView);
                        if (textView3 != null) {
                            i = R.id.permission2ImageView;
                            ImageView imageView2 = (ImageView) ViewFinder.findChildViewById(view, R.id.permission2ImageView);
                            if (imageView2 != null) {
                                i = R.id.permission2LinearLayout;
                                LinearLayoutCompat linearLayoutCompat2 = (LinearLayoutCompat) ViewFinder.findChildViewById(view, R.id.permission2LinearLayout);
                                if (linearLayoutCompat2 != null) {
                                    i = R.id.permission2TextView;
                                    TextView textView4 = (TextView) ViewFinder.findChildViewById(view, R.id.permission2TextView);
                                    if (textView4 != null) {
                                        i = R.id.permission3ImageView;
                                        ImageView imageView3 = (ImageView) ViewFinder.findChildViewById(view, R.id.permission3ImageView);
                                        if (imageView3 != null) {
                                            i = R.id.permission3LinearLayout;
                                            LinearLayoutCompat linearLayoutCompat3 = (LinearLayoutCompat) ViewFinder.findChildViewById(view, R.id.permission3LinearLayout);
                                            if (linearLayoutCompat3 != null) {
                                                i = R.id.permission3TextView;
                                                TextView textView5 = (TextView) ViewFinder.findChildViewById(view, R.id.permission3TextView);
                                                if (textView5 != null) {
                                                    i = R.id.permissionLinearLayout;
                                                    LinearLayoutCompat linearLayoutCompat4 = (LinearLayoutCompat) ViewFinder.findChildViewById(view, R.id.permissionLinearLayout);
                                                    if (linearLayoutCompat4 != null) {
                                                        // Unlike every other id here, this one comes from
                                                        // another package's R class, so the title view in
                                                        // the layout must use that id or bind fails on it.
                                                        i = com.baijiayun.livecore.R.id.titleTextView;
                                                        TextView textView6 = (TextView) ViewFinder.findChildViewById(view, com.baijiayun.livecore.R.id.titleTextView);
                                                        if (textView6 != null) {
                                                            // Reached only after all thirteen checks pass, so a
                                                            // root that is not a FrameLayout throws
                                                            // ClassCastException here rather than a
                                                            // NullPointerException.
                                                            return new FragmentRequestPermissionThreeDialogBinding((FrameLayout) view, textView, textView2, imageView, linearLayoutCompat, textView3, imageView2, linearLayoutCompat2, textView4, imageView3, linearLayoutCompat3, textView5, linearLayoutCompat4, textView6);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName expands the id in i into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
