/*
 * Binds the fragment_product_buy_dialog layout, rooted at a FrameLayout, to eleven typed fields.
 * These are text views for buy, description, discount, price, tag and two type labels, plus a
 * close icon, a picture, and two RecyclerViews named typeParent and type. inflate creates the tree
 * and hands its root to bind. bind looks up the eleven children in a fixed order and builds the
 * binding only when all exist; otherwise it throws, naming the first missing id. Callers keep the
 * returned object and read its public fields, which are final and so stay fixed for its lifetime.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelneto.yasibro.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentProductBuyDialogBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView buyTextView;

    @NonNull
    public final ImageView closeImageView;

    @NonNull
    public final TextView descTextView;

    @NonNull
    public final TextView discountDescTextView;

    @NonNull
    public final ImageView picImageView;

    @NonNull
    public final TextView priceTextView;

    @NonNull
    public final TextView tagTextView;

    @NonNull
    public final TextView typeFixTextView;

    @NonNull
    public final TextView typeParentFixTextView;

    /**
     * Both RecyclerViews are held as plain views; no adapter or layout manager is set in this
     * class.
     */
    @NonNull
    public final RecyclerView typeParentRecyclerView;

    @NonNull
    public final RecyclerView typeRecyclerView;

    /**
     * Private constructor; bind is the only place that calls it, after every view has been found.
     */
    private FragmentProductBuyDialogBinding(@NonNull FrameLayout rootView, @NonNull TextView buyTextView, @NonNull ImageView closeImageView, @NonNull TextView descTextView, @NonNull TextView discountDescTextView, @NonNull ImageView picImageView, @NonNull TextView priceTextView, @NonNull TextView tagTextView, @NonNull TextView typeFixTextView, @NonNull TextView typeParentFixTextView, @NonNull RecyclerView typeParentRecyclerView, @NonNull RecyclerView typeRecyclerView) {
        this.rootView = rootView;
        this.buyTextView = buyTextView;
        this.closeImageView = closeImageView;
        this.descTextView = descTextView;
        this.discountDescTextView = discountDescTextView;
        this.picImageView = picImageView;
        this.priceTextView = priceTextView;
        this.tagTextView = tagTextView;
        this.typeFixTextView = typeFixTextView;
        this.typeParentFixTextView = typeParentFixTextView;
        this.typeParentRecyclerView = typeParentRecyclerView;
        this.typeRecyclerView = typeRecyclerView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentProductBuyDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, so the root is neither attached
        // nor given parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentProductBuyDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // inflate is told not to attach so it returns the dialog root, not parent, and bind then
        // receives the right view.
        View root = inflater.inflate(R.layout.fragment_product_buy_dialog, parent, false);
        // When attachToParent is true the root is added as the last child of parent, which
        // therefore must be non-null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentProductBuyDialogBinding bind(@NonNull View rootView) {
        int id;
        // Eleven lookups nest inside the labelled block, and each assigns id first, so a null
        // result leaves id naming that view. For example, if typeParentRecyclerView is absent, the
        // first nine lookups succeed and the tenth returns null. The throw then reports
        // typeParentRecyclerView without trying typeRecyclerView.
        missingId: {
            id = R.id.buyTextView;
            // Each cast assumes the view under its id has the declared type; otherwise a
            // ClassCastException, not the missing-view error, is thrown.
            TextView buyTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.buyTextView);
            if (buyTextView != null) {
                id = R.id.closeImageView;
                ImageView closeImageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.closeImageView);
                if (closeImageView != null) {
                    id = R.id.descTextView;
                    TextView descTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.descTextView);
                    if (descTextView != null) {
                        id = R.id.discountDescTextView;
                        TextView discountDescTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.discountDescTextView);
                        if (discountDescTextView != null) {
                            id = R.id.picImageView;
                            ImageView picImageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.picImageView);
                            if (picImageView != null) {
                                id = R.id.priceTextView;
                                TextView priceTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.priceTextView);
                                if (priceTextView != null) {
                                    id = R.id.tagTextView;
                                    TextView tagTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.tagTextView);
                                    if (tagTextView != null) {
                                        id = R.id.typeFixTextView;
                                        TextView typeFixTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.typeFixTextView);
                                        if (typeFixTextView != null) {
                                            id = R.id.typeParentFixTextView;
                                            TextView typeParentFixTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.typeParentFixTextView);
                                            if (typeParentFixTextView != null) {
                                                id = R.id.typeParentRecyclerView;
                                                RecyclerView typeParentRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.typeParentRecyclerView);
                                                if (typeParentRecyclerView != null) {
                                                    id = R.id.typeRecyclerView;
                                                    RecyclerView typeRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.typeRecyclerView);
                                                    if (typeRecyclerView != null) {
                                                        // All eleven views were found; the root is cast to
                                                        // FrameLayout, the type returned by getRoot.
                                                        return new FragmentProductBuyDialogBinding((FrameLayout) rootView, buyTextView, closeImageView, descTextView, discountDescTextView, picImageView, priceTextView, tagTextView, typeFixTextView, typeParentFixTextView, typeParentRecyclerView, typeRecyclerView);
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
        // Reached only after a failed lookup; the message is the fixed prefix plus the full
        // resource name from getResourceName.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
