/*
 * Binds R.layout.oral_detail_my_practice_cell to typed fields for six views. inflate creates the
 * tree and calls bind. bind searches for five ids in order and takes the sixth,
 * myOralRecordConstraintLayout, from the root itself, so that field and getRoot return the same
 * object. Any id that is not found stops bind with a NullPointerException carrying the resource
 * name; only a complete set of views reaches the private constructor.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelneto.yasibro.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class OralDetailMyPracticeCellBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout cellFrameLayout;

    @NonNull
    public final TextView clickAnswerTextView;

    @NonNull
    public final TextView myAllPracticeTextView;

    /**
     * Same instance as rootView; bind assigns it rather than searching for it.
     */
    @NonNull
    public final ConstraintLayout myOralRecordConstraintLayout;

    @NonNull
    public final TextView myOralRecordFixTextView;

    @NonNull
    public final LinearLayout myOralRecordNoDataLinearLayout;

    private OralDetailMyPracticeCellBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout cellFrameLayout,
            @NonNull TextView clickAnswerTextView,
            @NonNull TextView myAllPracticeTextView,
            @NonNull ConstraintLayout myOralRecordConstraintLayout,
            @NonNull TextView myOralRecordFixTextView,
            @NonNull LinearLayout myOralRecordNoDataLinearLayout) {
        this.rootView = rootView;
        this.cellFrameLayout = cellFrameLayout;
        this.clickAnswerTextView = clickAnswerTextView;
        this.myAllPracticeTextView = myAllPracticeTextView;
        this.myOralRecordConstraintLayout = myOralRecordConstraintLayout;
        this.myOralRecordFixTextView = myOralRecordFixTextView;
        this.myOralRecordNoDataLinearLayout = myOralRecordNoDataLinearLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OralDetailMyPracticeCellBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached view with no parent to derive LayoutParams from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OralDetailMyPracticeCellBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The cell root, not a parent, comes back because attachToRoot is false; adding to the
        // parent is done separately below and needs a non-null parent.
        View root = inflater.inflate(R.layout.oral_detail_my_practice_cell, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OralDetailMyPracticeCellBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores the id it is about to search, so breaking out leaves id naming the
        // first absent view. For example, with cellFrameLayout present and clickAnswerTextView
        // absent, the message names clickAnswerTextView.
        missingId: {
            id = R.id.cellFrameLayout;
            FrameLayout cellFrameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (cellFrameLayout == null) {
                break missingId;
            }

            id = R.id.clickAnswerTextView;
            TextView clickAnswerTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (clickAnswerTextView == null) {
                break missingId;
            }

            id = R.id.myAllPracticeTextView;
            TextView myAllPracticeTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (myAllPracticeTextView == null) {
                break missingId;
            }

            // The root layout itself is the record container.
            ConstraintLayout myOralRecordConstraintLayout = (ConstraintLayout) rootView;

            // id was last set for myAllPracticeTextView; the root assignment just above does not
            // search, so id is overwritten here before the next lookup can fail.
            id = R.id.myOralRecordFixTextView;
            TextView myOralRecordFixTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (myOralRecordFixTextView == null) {
                break missingId;
            }

            id = R.id.myOralRecordNoDataLinearLayout;
            // The cast precedes the null check, so a missing view is null here, while a view of
            // another class throws ClassCastException instead.
            LinearLayout myOralRecordNoDataLinearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (myOralRecordNoDataLinearLayout == null) {
                break missingId;
            }

            // The root is passed twice, as rootView and as myOralRecordConstraintLayout.
            return new OralDetailMyPracticeCellBinding((ConstraintLayout) rootView, cellFrameLayout,
                    clickAnswerTextView, myAllPracticeTextView, myOralRecordConstraintLayout,
                    myOralRecordFixTextView, myOralRecordNoDataLinearLayout);
        }
        // Only reached by break; getResourceName yields the full package:id/name form for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
