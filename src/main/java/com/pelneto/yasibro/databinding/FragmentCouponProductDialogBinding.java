/*
 * Binds fragment_coupon_product_dialog: a FrameLayout root with a close ImageView, a RecyclerView
 * and a title TextView. inflate builds the tree and delegates to bind. bind finds the three
 * children by id in a fixed order and either returns a binding holding all of them or throws for
 * the first one that is missing.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelneto.yasibro.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentCouponProductDialogBinding implements ViewBinding {
    public final ImageView closeImageView;
    public final RecyclerView recyclerView;
    /**
     * Kept private and exposed only through getRoot, which narrows the return type to FrameLayout.
     */
    private final FrameLayout rootView;
    public final TextView titleTextView;

    private FragmentCouponProductDialogBinding(FrameLayout rootView, ImageView closeImageView, RecyclerView recyclerView, TextView titleTextView) {
        this.rootView = rootView;
        this.closeImageView = closeImageView;
        this.recyclerView = recyclerView;
        this.titleTextView = titleTextView;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static FragmentCouponProductDialogBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static FragmentCouponProductDialogBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent, when given, is used only for layout params during inflation. Adding the view
        // is a separate step, so inflate returns the layout root itself rather than the parent.
        View root = layoutInflater.inflate(R.layout.fragment_coupon_product_dialog, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static FragmentCouponProductDialogBinding bind(View view) {
        // id of the view being looked up, reported if it is missing
        int id = R.id.closeImageView;
        ImageView closeImageView = (ImageView) ViewBindings.findChildViewById(view, R.id.closeImageView);
        if (closeImageView != null) {
            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerView);
            if (recyclerView != null) {
                id = R.id.titleTextView;
                TextView titleTextView = (TextView) ViewBindings.findChildViewById(view, R.id.titleTextView);
                if (titleTextView != null) {
                    // The cast requires the view passed to bind to be a FrameLayout; any other
                    // root type raises ClassCastException here, after all three children have been
                    // found.
                    return new FragmentCouponProductDialogBinding((FrameLayout) view, closeImageView, recyclerView, titleTextView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
