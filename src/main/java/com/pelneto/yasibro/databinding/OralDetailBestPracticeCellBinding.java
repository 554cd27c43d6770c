/*
 * Holds typed references into R.layout.oral_detail_best_practice_cell: a FrameLayout, two
 * TextViews and a LinearLayoutCompat under a ConstraintLayout root. inflate builds the tree
 * detached, attaches it to a parent only when asked, and then calls bind. bind searches the tree
 * for each id in field order. The first id that cannot be found ends the search with a
 * NullPointerException naming it; otherwise the private constructor stores all five views.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelneto.yasibro.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class OralDetailBestPracticeCellBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout bestEmptyFrameLayout;

    @NonNull
    public final TextView bestOralRecordFixTextView;

    @NonNull
    public final TextView changeBestTypeTextView;

    @NonNull
    public final LinearLayoutCompat listLinearLayout;

    private OralDetailBestPracticeCellBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout bestEmptyFrameLayout,
            @NonNull TextView bestOralRecordFixTextView,
            @NonNull TextView changeBestTypeTextView,
            @NonNull LinearLayoutCompat listLinearLayout) {
        this.rootView = rootView;
        this.bestEmptyFrameLayout = bestEmptyFrameLayout;
        this.bestOralRecordFixTextView = bestOralRecordFixTextView;
        this.changeBestTypeTextView = changeBestTypeTextView;
        this.listLinearLayout = listLinearLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OralDetailBestPracticeCellBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): the view is returned unattached, and its root's
        // layout_ attributes get no parent to build LayoutParams from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OralDetailBestPracticeCellBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the cell root, which bind needs; when a parent
        // is given, it only shapes the root's LayoutParams.
        View root = inflater.inflate(R.layout.oral_detail_best_practice_cell, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OralDetailBestPracticeCellBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.bestEmptyFrameLayout;
            // The cast runs before the null check: a missing view passes it as null, while a view
            // of another class throws ClassCastException.
            FrameLayout bestEmptyFrameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (bestEmptyFrameLayout == null) {
                break missingId;
            }

            id = R.id.bestOralRecordFixTextView;
            TextView bestOralRecordFixTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (bestOralRecordFixTextView == null) {
                break missingId;
            }

            id = R.id.changeBestTypeTextView;
            TextView changeBestTypeTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (changeBestTypeTextView == null) {
                break missingId;
            }

            id = R.id.listLinearLayout;
            // Typed as the androidx LinearLayoutCompat, not android.widget.LinearLayout, so the
            // layout must use that class or a subclass for this id.
            LinearLayoutCompat listLinearLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
            if (listLinearLayout == null) {
                break missingId;
            }

            // rootView is cast here, so a root that is not a ConstraintLayout fails only after all
            // four children were found.
            return new OralDetailBestPracticeCellBinding((ConstraintLayout) rootView,
                    bestEmptyFrameLayout, bestOralRecordFixTextView, changeBestTypeTextView,
                    listLinearLayout);
        }
        // Reached only by a break out of the labeled block; id still holds the missing view's id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
