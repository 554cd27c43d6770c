/*
 * Wraps the fragment_remark_dialog layout, whose root is a FrameLayout, and exposes its close
 * image, text input and title as final fields so callers skip repeated lookups. Both inflate
 * overloads end in bind, and bind can also be given a root inflated elsewhere. bind resolves every
 * required child before it builds the object, so a returned binding never holds a null view; a
 * missing child throws instead.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelneto.yasibro.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentRemarkDialogBinding implements ViewBinding {
    public final ImageView closeImageView;
    public final EditText editText;
    private final FrameLayout rootView;
    public final TextView titleTextView;

    private FragmentRemarkDialogBinding(FrameLayout rootView, ImageView closeImageView, EditText editText, TextView titleTextView) {
        this.rootView = rootView;
        this.closeImageView = closeImageView;
        this.editText = editText;
        this.titleTextView = titleTextView;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static FragmentRemarkDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentRemarkDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent while leaving attachment off lets the parent supply layout params for the
        // root. The addView below attaches only on request, and a null parent with attachToParent
        // true fails there.
        View root = inflater.inflate(R.layout.fragment_remark_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentRemarkDialogBinding bind(View rootView) {
        // id holds the view being looked up, so a missing one can be reported
        int id = R.id.closeImageView;
        ImageView closeImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (closeImageView != null) {
            id = R.id.editText;
            EditText editText = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (editText != null) {
                id = R.id.titleTextView;
                TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (titleTextView != null) {
                    // The root cast runs only after all three children are found; a root that is
                    // not a FrameLayout throws ClassCastException here.
                    return new FragmentRemarkDialogBinding((FrameLayout) rootView, closeImageView, editText, titleTextView);
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
