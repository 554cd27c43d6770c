/*
 * Binds a FrameLayout-rooted layout with one text view and one image view. The inflate overloads
 * read the layout resource and pass its root to bind, which finds both views by id or throws
 * naming the first one absent.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelneto.yasibro.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentTipsDialogBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final TextView getTextView;
    public final ImageView picImageView;

    private FragmentTipsDialogBinding(FrameLayout rootView, TextView getTextView, ImageView picImageView) {
        this.rootView = rootView;
        this.getTextView = getTextView;
        this.picImageView = picImageView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentTipsDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentTipsDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the parent only supplies layout params. Attaching happens
        // below, and only when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_tips_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentTipsDialogBinding bind(View rootView) {
        int id;
        // The text view is checked before the image view. If both are absent, the exception names
        // R.id.get_textView.
        missingId: {
            id = R.id.get_textView;
            TextView getTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.get_textView);
            if (getTextView == null) {
                break missingId;
            }

            id = R.id.pic_imageView;
            ImageView picImageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.pic_imageView);
            if (picImageView == null) {
                break missingId;
            }

            // This cast fails with ClassCastException if the root is not a FrameLayout.
            return new FragmentTipsDialogBinding((FrameLayout) rootView, getTextView, picImageView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
