/*
 * Wraps the oral_mock_record_cell layout: a ConstraintLayout root and seventeen required
 * descendants. These are mostly TextViews, plus three plain Views and a nested ConstraintLayout.
 * inflate builds the tree and hands the root to bind. bind finds each view by ID in a fixed order
 * and stops at the first one that is missing. If all are found, it passes them in that same order
 * to the private constructor, so a returned binding never has a null field.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelneto.yasibro.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class DallaRexRecordCellBinding implements ViewBinding {
    /**
     * The view passed to bind; it must be a ConstraintLayout, or the cast when the binding is
     * built throws ClassCastException.
     */
    private final ConstraintLayout rootView;

    /**
     * bottomView, lineView and markView are kept as plain Views, so their lookups accept any view
     * class.
     */
    public final View bottomView;

    public final TextView cancelStateTextView;

    /**
     * A separate nested layout found under its own ID, distinct from the root. The view carrying
     * this ID must be a ConstraintLayout, or its cast fails.
     */
    public final ConstraintLayout contentConstraintLayout;

    public final TextView countTextView;

    public final TextView errorTextView;

    public final View lineView;

    public final View markView;

    public final TextView modifyStateTextView;

    public final TextView part1FixTextView;

    public final TextView part1TextView;

    public final TextView part23FixTextView;

    public final TextView part23TextView;

    public final TextView repulseTextView;

    public final TextView resubmitTextView;

    public final TextView scoreTextView;

    public final TextView stateTextView;

    public final TextView timeTextView;

    /**
     * The constructor only stores what bind passes in. Its parameter order must match the order of
     * the arguments in bind.
     */
    private DallaRexRecordCellBinding(ConstraintLayout rootView, View bottomView,
            TextView cancelStateTextView, ConstraintLayout contentConstraintLayout,
            TextView countTextView, TextView errorTextView, View lineView, View markView,
            TextView modifyStateTextView, TextView part1FixTextView, TextView part1TextView,
            TextView part23FixTextView, TextView part23TextView, TextView repulseTextView,
            TextView resubmitTextView, TextView scoreTextView, TextView stateTextView,
            TextView timeTextView) {
        this.rootView = rootView;
        this.bottomView = bottomView;
        this.cancelStateTextView = cancelStateTextView;
        this.contentConstraintLayout = contentConstraintLayout;
        this.countTextView = countTextView;
        this.errorTextView = errorTextView;
        this.lineView = lineView;
        this.markView = markView;
        this.modifyStateTextView = modifyStateTextView;
        this.part1FixTextView = part1FixTextView;
        this.part1TextView = part1TextView;
        this.part23FixTextView = part23FixTextView;
        this.part23TextView = part23TextView;
        this.repulseTextView = repulseTextView;
        this.resubmitTextView = resubmitTextView;
        this.scoreTextView = scoreTextView;
        this.stateTextView = stateTextView;
        this.timeTextView = timeTextView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static DallaRexRecordCellBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DallaRexRecordCellBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches the view, so the returned value is always the layout root
        // that bind expects. A non-null parent still shapes its layout params, and attaching is
        // done by addView when the flag is true.
        View root = inflater.inflate(R.layout.oral_mock_record_cell, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in alphabetical order of ID name, so only the alphabetically first missing view
     * is reported. For example, if both markView and timeTextView are absent, the method stops at
     * markView and never checks timeTextView. Children are searched below rootView, never rootView
     * itself.
     */
    public static DallaRexRecordCellBinding bind(View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by its ID name.
        int id;
        missingId: {
            id = R.id.bottomView;
            View bottomView = ViewBindings.findChildViewById(rootView, id);
            if (bottomView == null) {
                break missingId;
            }

            id = R.id.cancelStateTextView;
            TextView cancelStateTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (cancelStateTextView == null) {
                break missingId;
            }

            // The lookup result is cast to ConstraintLayout before the null check, so a view of
            // another class under this ID throws ClassCastException instead of the missing-ID
            // error.
            id = R.id.contentConstraintLayout;
            ConstraintLayout contentConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentConstraintLayout == null) {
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

            id = R.id.lineView;
            View lineView = ViewBindings.findChildViewById(rootView, id);
            if (lineView == null) {
                break missingId;
            }

            id = R.id.markView;
            View markView = ViewBindings.findChildViewById(rootView, id);
            if (markView == null) {
                break missingId;
            }

            id = R.id.modifyStateTextView;
            TextView modifyStateTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (modifyStateTextView == null) {
                break missingId;
            }

            // part1FixTextView is checked before part1TextView because of the alphabetical order,
            // even though it appears second in some call sites.
            id = R.id.part1FixTextView;
            TextView part1FixTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (part1FixTextView == null) {
                break missingId;
            }

            id = R.id.part1TextView;
            TextView part1TextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (part1TextView == null) {
                break missingId;
            }

            id = R.id.part23FixTextView;
            TextView part23FixTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (part23FixTextView == null) {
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

            id = R.id.stateTextView;
            TextView stateTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (stateTextView == null) {
                break missingId;
            }

            id = R.id.timeTextView;
            TextView timeTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (timeTextView == null) {
                break missingId;
            }

            // Fourteen of these arguments are TextViews. Moving two of them would still compile
            // but would bind each field to the wrong view, so the order must follow the
            // constructor parameters exactly.
            return new DallaRexRecordCellBinding((ConstraintLayout) rootView, bottomView,
                    cancelStateTextView, contentConstraintLayout, countTextView, errorTextView,
                    lineView, markView, modifyStateTextView, part1FixTextView, part1TextView,
                    part23FixTextView, part23TextView, repulseTextView, resubmitTextView,
                    scoreTextView, stateTextView, timeTextView);
        }
        // At this point id is the ID of the first failed lookup. Its full resource name, of the
        // form package:id/markView, is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
