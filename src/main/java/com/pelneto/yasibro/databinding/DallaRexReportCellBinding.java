/*
 * Provides a holder for the oral_mock_report_cell layout: a ConstraintLayout root, a nested
 * LinearLayout and eleven TextViews. inflate creates the tree and passes the root to bind. bind
 * looks up each required view by ID in alphabetical order of name. It throws NullPointerException
 * for the first one that is absent, so a returned binding has every field set. Callers use the
 * public fields, and getRoot returns the root that bind received.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelneto.yasibro.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class DallaRexReportCellBinding implements ViewBinding {
    /**
     * The root passed to bind; a root of any class other than ConstraintLayout fails at the cast
     * in bind.
     */
    private final ConstraintLayout rootView;

    public final TextView cancelTextView;

    /**
     * A descendant looked up by its own ID, not the root. The view under this ID must be a
     * LinearLayout.
     */
    public final LinearLayout contentLinearLayout;

    public final TextView countTextView;

    public final TextView errorTextView;

    public final TextView inProgressTextView;

    public final TextView part1TextView;

    public final TextView part23TextView;

    public final TextView repulseTextView;

    public final TextView resubmitTextView;

    public final TextView scoreTextView;

    public final TextView timeTextView;

    public final TextView typeTextView;

    private DallaRexReportCellBinding(ConstraintLayout rootView, TextView cancelTextView,
            LinearLayout contentLinearLayout, TextView countTextView, TextView errorTextView,
            TextView inProgressTextView, TextView part1TextView, TextView part23TextView,
            TextView repulseTextView, TextView resubmitTextView, TextView scoreTextView,
            TextView timeTextView, TextView typeTextView) {
        this.rootView = rootView;
        this.cancelTextView = cancelTextView;
        this.contentLinearLayout = contentLinearLayout;
        this.countTextView = countTextView;
        this.errorTextView = errorTextView;
        this.inProgressTextView = inProgressTextView;
        this.part1TextView = part1TextView;
        this.part23TextView = part23TextView;
        this.repulseTextView = repulseTextView;
        this.resubmitTextView = resubmitTextView;
        this.scoreTextView = scoreTextView;
        this.timeTextView = timeTextView;
        this.typeTextView = typeTextView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static DallaRexReportCellBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DallaRexReportCellBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing false makes inflate return the layout root itself. The parent, if given, only
        // supplies layout params until addView attaches the root, which requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.oral_mock_report_cell, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Only views below rootView are searched. Because the order is alphabetical, a layout missing
     * both errorTextView and typeTextView reports only errorTextView.
     */
    public static DallaRexReportCellBinding bind(View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by its ID name.
        int id;
        missingId: {
            // Each lookup result is cast before its null check. A view of the wrong class
            // therefore raises ClassCastException rather than the missing-ID error.
            id = R.id.cancelTextView;
            TextView cancelTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (cancelTextView == null) {
                break missingId;
            }

            id = R.id.contentLinearLayout;
            LinearLayout contentLinearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentLinearLayout == null) {
                break missingId;
            }

            id = R.id.countTextView;
            TextView countTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (countTextView == null) {
                break missingId;
            }

            id = R.id.errorTextView;
            TextView errorTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (errorTextView == null) {
                break missingId;
            }

            id = R.id.inProgressTextView;
            TextView inProgressTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (inProgressTextView == null) {
                break missingId;
            }

            id = R.id.part1TextView;
            TextView part1TextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (part1TextView == null) {
                break missingId;
            }

            id = R.id.part23TextView;
            TextView part23TextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (part23TextView == null) {
                break missingId;
            }

            id = R.id.repulseTextView;
            TextView repulseTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (repulseTextView == null) {
                break missingId;
            }

            id = R.id.resubmitTextView;
            TextView resubmitTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (resubmitTextView == null) {
                break missingId;
            }

            id = R.id.scoreTextView;
            TextView scoreTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (scoreTextView == null) {
                break missingId;
            }

            id = R.id.timeTextView;
            TextView timeTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (timeTextView == null) {
                break missingId;
            }

            id = R.id.typeTextView;
            TextView typeTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (typeTextView == null) {
                break missingId;
            }

            // Twelve of the arguments are TextViews, so exchanging any two of them compiles but
            // attaches fields to the wrong views. The argument order must match the constructor
            // parameters.
            return new DallaRexReportCellBinding((ConstraintLayout) rootView, cancelTextView,
                    contentLinearLayout, countTextView, errorTextView, inProgressTextView,
                    part1TextView, part23TextView, repulseTextView, resubmitTextView,
                    scoreTextView, timeTextView, typeTextView);
        }
        // id names the first lookup that returned null. For example, if inProgressTextView is
        // missing, the message ends with the full name package:id/inProgressTextView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
