/*
 * Binds the activity_username_update layout to six typed child views: an EditText, an ImageView,
 * three TextViews and the navigation view. Either inflate overload inflates the layout without
 * attaching it, adds it to parent only on request, then passes it to bind. bind resolves the ids
 * one by one under the root and constructs the binding only when all are present. The first
 * missing id ends the lookups and becomes a NullPointerException with its resource name.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.pri.common.views.BaseNavigationView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ActivityUsernameUpdateBinding implements ViewBinding {
    /**
     * Cast from the view given to bind, so the layout's top element must be a ConstraintLayout.
     */
    private final ConstraintLayout rootView;

    public final BaseNavigationView baseNavigationView;

    public final ImageView clearImageView;

    public final EditText editText;

    public final TextView hintTextView;

    public final TextView saveTextView;

    public final TextView textLengthTextView;

    /**
     * Private, so the only way to get an instance is through bind, which guarantees every argument
     * is non-null.
     */
    private ActivityUsernameUpdateBinding(ConstraintLayout rootView,
            BaseNavigationView baseNavigationView, ImageView clearImageView, EditText editText,
            TextView hintTextView, TextView saveTextView, TextView textLengthTextView) {
        this.rootView = rootView;
        this.baseNavigationView = baseNavigationView;
        this.clearImageView = clearImageView;
        this.editText = editText;
        this.hintTextView = hintTextView;
        this.saveTextView = saveTextView;
        this.textLengthTextView = textLengthTextView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityUsernameUpdateBinding inflate(LayoutInflater inflater) {
        // Passes a null parent and false, so the parent-only addView branch is skipped.
        return inflate(inflater, null, false);
    }

    public static ActivityUsernameUpdateBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // parent may be null only when attachToParent is false, since otherwise addView runs on
        // it.
        View root = inflater.inflate(R.layout.activity_username_update, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityUsernameUpdateBinding bind(View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            // id is assigned before each lookup, so on a break it identifies the view that failed.
            // If edit_text is absent, id holds R.id.edit_text and the later three ids are never
            // checked.
            id = R.id.base_navigation_view;
            BaseNavigationView baseNavigationView = ViewBindings.findChildViewById(rootView, id);
            if (baseNavigationView == null) {
                break missingId;
            }

            id = R.id.clear_image_view;
            ImageView clearImageView = ViewBindings.findChildViewById(rootView, id);
            if (clearImageView == null) {
                break missingId;
            }

            // Declared as EditText, so the view found under this id must be an EditText or one of
            // its subclasses for the assignment to hold.
            id = R.id.edit_text;
            EditText editText = ViewBindings.findChildViewById(rootView, id);
            if (editText == null) {
                break missingId;
            }

            id = R.id.hint_text_view;
            TextView hintTextView = ViewBindings.findChildViewById(rootView, id);
            if (hintTextView == null) {
                break missingId;
            }

            id = R.id.save_text_view;
            TextView saveTextView = ViewBindings.findChildViewById(rootView, id);
            if (saveTextView == null) {
                break missingId;
            }

            id = R.id.text_length_text_view;
            TextView textLengthTextView = ViewBindings.findChildViewById(rootView, id);
            if (textLengthTextView == null) {
                break missingId;
            }

            // Reached only when all six lookups returned a view.
            return new ActivityUsernameUpdateBinding((ConstraintLayout) rootView, baseNavigationView,
                    clearImageView, editText, hintTextView, saveTextView, textLengthTextView);
        }
        // getResourceName maps the numeric id to its package:type/entry name, which makes the
        // exception message readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
