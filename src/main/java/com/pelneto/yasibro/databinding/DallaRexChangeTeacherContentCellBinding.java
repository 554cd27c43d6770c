/*
 * Binds the oral_mock_change_teacher_content_cell layout to a holder with a LinearLayout root, a
 * content TextView and a dot view. inflate creates the tree and calls bind. bind looks up the two
 * children by ID and throws NullPointerException naming the first one that is absent. A successful
 * binding therefore has both fields non-null.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelneto.yasibro.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class DallaRexChangeTeacherContentCellBinding implements ViewBinding {
    /**
     * The root given to bind; it must be a LinearLayout, or the cast when the binding is built
     * throws.
     */
    private final LinearLayout rootView;

    public final TextView contentTextView;

    /**
     * Kept as a plain View, so any view class under this ID is accepted without a cast.
     */
    public final View dotView;

    private DallaRexChangeTeacherContentCellBinding(LinearLayout rootView, TextView contentTextView,
            View dotView) {
        this.rootView = rootView;
        this.contentTextView = contentTextView;
        this.dotView = dotView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DallaRexChangeTeacherContentCellBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DallaRexChangeTeacherContentCellBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned value as the inflated root, while a non-null parent
        // still provides layout params. A true attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.oral_mock_change_teacher_content_cell, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Child views are searched below rootView only. If contentTextView is missing, id stays
     * R.id.contentTextView and the dotView lookup is skipped.
     */
    public static DallaRexChangeTeacherContentCellBinding bind(View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by its ID name.
        int id;
        missingId: {
            id = R.id.contentTextView;
            TextView contentTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (contentTextView == null) {
                break missingId;
            }

            id = R.id.dotView;
            View dotView = ViewBindings.findChildViewById(rootView, id);
            if (dotView == null) {
                break missingId;
            }

            return new DallaRexChangeTeacherContentCellBinding((LinearLayout) rootView,
                    contentTextView, dotView);
        }
        // The message ends with the full resource name of the first ID that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
