/*
 * Binds the activity_add_exam_location layout. inflate creates it and calls bind, which finds
 * three required views by id: a navigation view, a confirm TextView and an EditText. It builds the
 * binding only if all three exist, and otherwise throws NullPointerException with the missing id's
 * resource name.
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

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ActivityAddWelneRaBinding implements ViewBinding {
    @NonNull
    public final BaseNavigationView baseNavigationView;
    @NonNull
    public final TextView confirmTextView;
    @NonNull
    public final EditText editText;
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Private; bind is the only caller and has already rejected null for each view.
     */
    private ActivityAddWelneRaBinding(@NonNull ConstraintLayout rootView,
            @NonNull BaseNavigationView baseNavigationView,
            @NonNull TextView confirmTextView,
            @NonNull EditText editText) {
        this.rootView = rootView;
        this.baseNavigationView = baseNavigationView;
        this.confirmTextView = confirmTextView;
        this.editText = editText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAddWelneRaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddWelneRaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not forwarded to LayoutInflater, which would return the parent instead
        // of the layout root. The root is attached by hand below when requested, and parent must
        // then be non-null.
        View root = inflater.inflate(R.layout.activity_add_exam_location, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddWelneRaBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // With three lookups there are three possible failure points. For a layout lacking only
        // edit_text, the first two succeed and the block is left with id equal to R.id.edit_text.
        missingId: {
            id = R.id.baseNavigationView;
            BaseNavigationView baseNavigationView = (BaseNavigationView) ViewBindings.findChildViewById(rootView, id);
            if (baseNavigationView == null) {
                break missingId;
            }

            id = R.id.confirm_text_view;
            TextView confirmTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (confirmTextView == null) {
                break missingId;
            }

            id = R.id.edit_text;
            EditText editText = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (editText == null) {
                break missingId;
            }

            // The root cast to ConstraintLayout is unchecked and throws ClassCastException if the
            // layout's top view is another type.
            return new ActivityAddWelneRaBinding((ConstraintLayout) rootView,
                    baseNavigationView, confirmTextView, editText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
