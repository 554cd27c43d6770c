/*
 * Binds the comment_header_view layout, a FrameLayout root holding one required TextView, to a
 * typed reference that bind resolves and inflate produces.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.pelneto.yasibro.R;

import androidx.viewbinding.ViewBindings;

public final class CommentHeaderViewBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final TextView totalTextView;

    private CommentHeaderViewBinding(FrameLayout rootView, TextView totalTextView) {
        this.rootView = rootView;
        this.totalTextView = totalTextView;
    }

    public static CommentHeaderViewBinding bind(View view) {
        // With a single required child there is no running id. If the lookup fails, the message
        // can only name totalTextView.
        TextView totalTextView = (TextView) ViewBindings.findChildViewById(view, R.id.totalTextView);
        if (totalTextView != null) {
            // The root is cast to FrameLayout, so a root of another type raises
            // ClassCastException.
            return new CommentHeaderViewBinding((FrameLayout) view, totalTextView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.totalTextView)));
    }

    public static CommentHeaderViewBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static CommentHeaderViewBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that bind receives the layout root. The parent, when given,
        // only supplies LayoutParams until addView below.
        View root = layoutInflater.inflate(R.layout.comment_header_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
