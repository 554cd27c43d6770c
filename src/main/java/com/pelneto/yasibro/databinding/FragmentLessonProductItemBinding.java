/*
 * Inflates a small layout with a FrameLayout root and binds three children: an empty-state
 * TextView, a RecyclerView and a SmartRefreshLayout. The inflate overloads build the tree and hand
 * it to bind. bind resolves the children in a fixed order and returns a binding only if all three
 * are present; otherwise it throws a NullPointerException that names the first missing id.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelneto.yasibro.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentLessonProductItemBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final TextView emptyTextView;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout smartRefreshLayout;

    private FragmentLessonProductItemBinding(FrameLayout rootView, TextView emptyTextView, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout) {
        this.rootView = rootView;
        this.emptyTextView = emptyTextView;
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static FragmentLessonProductItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentLessonProductItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attach is always false here; attaching is done by the addView call below. attachToParent
        // true with a null parent therefore fails with a NullPointerException.
        View root = inflater.inflate(R.layout.fragment_lesson_product_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentLessonProductItemBinding bind(View rootView) {
        // The lookup order is emptyTextView, then recyclerView, then smartRefreshLayout. id is
        // advanced before each lookup so the error names whichever view failed first.
        int id = R.id.emptyTextView;
        TextView emptyTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.emptyTextView);
        if (emptyTextView != null) {
            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerView);
            if (recyclerView != null) {
                id = R.id.smartRefreshLayout;
                SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, R.id.smartRefreshLayout);
                if (smartRefreshLayout != null) {
                    // The root must be a FrameLayout; any other root type makes this cast throw a
                    // ClassCastException.
                    return new FragmentLessonProductItemBinding((FrameLayout) rootView, emptyTextView, recyclerView, smartRefreshLayout);
                }
            }
        }
        // If emptyTextView is found but recyclerView is not, id holds the recyclerView id, and the
        // message shows its resource name. The smartRefreshLayout lookup is skipped.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
