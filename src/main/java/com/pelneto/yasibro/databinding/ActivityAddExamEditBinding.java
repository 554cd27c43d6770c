/*
 * Gives typed access to the three child views of the exam edit layout. The inflate methods inflate
 * the layout and pass its root to bind. Bind looks up each view by ID and builds the binding
 * through the private constructor only when all of them are found.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.pri.common.views.BaseNavigationView;

import androidx.viewbinding.ViewBinding;

import views.ViewFinder;

public final class ActivityAddExamEditBinding implements ViewBinding {
    /**
     * Root of the inflated layout, exposed only through getRoot; bind casts the given root to
     * ConstraintLayout, so a layout with another root type fails with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final BaseNavigationView baseNavigationView;

    @NonNull
    public final EditText editText;

    @NonNull
    public final TextView saveTextView;

    private ActivityAddExamEditBinding(@NonNull ConstraintLayout rootView, @NonNull BaseNavigationView baseNavigationView, @NonNull EditText editText, @NonNull TextView saveTextView) {
        this.rootView = rootView;
        this.baseNavigationView = baseNavigationView;
        this.editText = editText;
        this.saveTextView = saveTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAddExamEditBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container and is
        // attached nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddExamEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached and attaches by hand below; parent must be non-null when
        // attachToParent is true, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_add_exam_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddExamEditBinding bind(@NonNull View rootView) {
        // Looks up every required child view; the first missing one is reported by its ID.
        int id;
        // Each break leaves id holding the last ID tried; e.g. with edit_text and save_text_view
        // both absent, the break after the edit_text lookup runs first, so edit_text is the name
        // reported.
        missingId: {
            id = R.id.base_navigation_view;
            BaseNavigationView baseNavigationView = (BaseNavigationView) ViewFinder.findChildViewById(rootView, id);
            if (baseNavigationView == null) {
                break missingId;
            }

            id = R.id.edit_text;
            EditText editText = (EditText) ViewFinder.findChildViewById(rootView, id);
            if (editText == null) {
                break missingId;
            }

            id = R.id.save_text_view;
            TextView saveTextView = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (saveTextView == null) {
                break missingId;
            }

            return new ActivityAddExamEditBinding((ConstraintLayout) rootView, baseNavigationView,
                    editText, saveTextView);
        }
        // getResourceName turns the numeric ID into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
