/*
 * Gives typed access to the views of the activity_search_exam_location layout, whose root is a
 * LinearLayout. Its nine looked-up children include an EditText, a RecyclerView, a nested
 * LinearLayout and a ConstraintLayout, plus ImageViews and TextViews. Inflation and binding meet
 * in bind: inflate creates the tree and calls it, and bind can equally wrap a tree created
 * elsewhere. Each child is resolved by id in a fixed order, and the binding is built only after
 * all nine are found, so its fields are never null.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.pelneto.yasibro.R;

import androidx.viewbinding.ViewBinding;

public final class ActivitySearchWelneRaBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView cancelSearchTextView;

    @NonNull
    public final ImageView searchClearImageView;

    @NonNull
    public final EditText searchEditText;

    @NonNull
    public final ImageView searchImageView;

    @NonNull
    public final LinearLayout searchLinearLayout;

    @NonNull
    public final TextView searchResultAddTextView;

    @NonNull
    public final ConstraintLayout searchResultConstraintLayout;

    @NonNull
    public final TextView searchResultNoDataTextView;

    /**
     * Only the RecyclerView itself is held; no adapter or layout manager is set here.
     */
    @NonNull
    public final RecyclerView searchResultRecyclerView;

    /**
     * The parameters are positional, and several share a type: three TextViews, two ImageViews,
     * and two LinearLayouts counting the root. A reordered call from bind would still compile but
     * mix up the fields.
     */
    private ActivitySearchWelneRaBinding(@NonNull LinearLayout rootView,
            @NonNull TextView cancelSearchTextView, @NonNull ImageView searchClearImageView,
            @NonNull EditText searchEditText, @NonNull ImageView searchImageView,
            @NonNull LinearLayout searchLinearLayout, @NonNull TextView searchResultAddTextView,
            @NonNull ConstraintLayout searchResultConstraintLayout,
            @NonNull TextView searchResultNoDataTextView, @NonNull RecyclerView searchResultRecyclerView) {
        this.rootView = rootView;
        this.cancelSearchTextView = cancelSearchTextView;
        this.searchClearImageView = searchClearImageView;
        this.searchEditText = searchEditText;
        this.searchImageView = searchImageView;
        this.searchLinearLayout = searchLinearLayout;
        this.searchResultAddTextView = searchResultAddTextView;
        this.searchResultConstraintLayout = searchResultConstraintLayout;
        this.searchResultNoDataTextView = searchResultNoDataTextView;
        this.searchResultRecyclerView = searchResultRecyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySearchWelneRaBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the root takes its layout params from no
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySearchWelneRaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout name differs from the class name, so bind expects the ids of
        // activity_search_exam_location. attachToRoot is false because a true value makes the
        // inflater return parent, which bind would then search and cast in place of the layout
        // root.
        View root = inflater.inflate(R.layout.activity_search_exam_location, parent, false);
        if (attachToParent) {
            // This is a manual attach, so parent must be non-null whenever attachToParent is true;
            // otherwise it throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySearchWelneRaBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        // A null result breaks out of this labeled block with id holding the failed lookup.
        // Control then skips the constructor and reaches the exception below, and lookups after
        // the first failure are never made.
        missingId: {
            id = R.id.cancel_searchTextView;
            TextView cancelSearchTextView = ViewBindings.findChildViewById(rootView, R.id.cancel_searchTextView);
            if (cancelSearchTextView == null) {
                break missingId;
            }

            id = R.id.search_clearImageView;
            ImageView searchClearImageView = ViewBindings.findChildViewById(rootView, R.id.search_clearImageView);
            if (searchClearImageView == null) {
                break missingId;
            }

            id = R.id.search_editText;
            EditText searchEditText = ViewBindings.findChildViewById(rootView, R.id.search_editText);
            if (searchEditText == null) {
                break missingId;
            }

            id = R.id.search_imageView;
            ImageView searchImageView = ViewBindings.findChildViewById(rootView, R.id.search_imageView);
            if (searchImageView == null) {
                break missingId;
            }

            id = R.id.search_linearLayout;
            LinearLayout searchLinearLayout = ViewBindings.findChildViewById(rootView, R.id.search_linearLayout);
            if (searchLinearLayout == null) {
                break missingId;
            }

            id = R.id.search_result_addTextView;
            TextView searchResultAddTextView = ViewBindings.findChildViewById(rootView, R.id.search_result_addTextView);
            if (searchResultAddTextView == null) {
                break missingId;
            }

            id = R.id.search_result_constraintLayout;
            ConstraintLayout searchResultConstraintLayout = ViewBindings.findChildViewById(rootView, R.id.search_result_constraintLayout);
            if (searchResultConstraintLayout == null) {
                break missingId;
            }

            id = R.id.search_result_NoDataTextView;
            TextView searchResultNoDataTextView = ViewBindings.findChildViewById(rootView, R.id.search_result_NoDataTextView);
            if (searchResultNoDataTextView == null) {
                break missingId;
            }

            id = R.id.search_result_recyclerView;
            RecyclerView searchResultRecyclerView = ViewBindings.findChildViewById(rootView, R.id.search_result_recyclerView);
            if (searchResultRecyclerView == null) {
                break missingId;
            }

            // Casting to LinearLayout throws ClassCastException if bind was handed a root of
            // another type, such as a tree that happens to contain all nine ids.
            return new ActivitySearchWelneRaBinding((LinearLayout) rootView, cancelSearchTextView,
                    searchClearImageView, searchEditText, searchImageView, searchLinearLayout,
                    searchResultAddTextView, searchResultConstraintLayout, searchResultNoDataTextView,
                    searchResultRecyclerView);
        }
        // For instance, without the RecyclerView, id holds R.id.search_result_recyclerView and the
        // message names it in package:id/search_result_recyclerView form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
