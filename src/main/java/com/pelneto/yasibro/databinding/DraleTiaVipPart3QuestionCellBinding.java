/*
 * Turns the question cell layout into a holder of typed view references. inflate builds the tree
 * from R.layout.drale_tia_vip_part3_question_cell and passes its root to bind. bind finds four
 * child views by id and hands them, with the root, to the private constructor. A view tree already
 * inflated from the same layout can go straight to bind. If any child is missing, bind throws
 * NullPointerException naming that id, so every object of this class holds four non-null views.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelneto.yasibro.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class DraleTiaVipPart3QuestionCellBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the view passed to bind, cast to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View lineView;

    @NonNull
    public final TextView partTextView;

    @NonNull
    public final TextView questionTextView;

    @NonNull
    public final TextView seeAnswerTextView;

    private DraleTiaVipPart3QuestionCellBinding(@NonNull ConstraintLayout rootView,
            @NonNull View lineView,
            @NonNull TextView partTextView,
            @NonNull TextView questionTextView,
            @NonNull TextView seeAnswerTextView) {
        this.rootView = rootView;
        this.lineView = lineView;
        this.partTextView = partTextView;
        this.questionTextView = questionTextView;
        this.seeAnswerTextView = seeAnswerTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DraleTiaVipPart3QuestionCellBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no container to build LayoutParams from, so the root's
        // layout_ attributes are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DraleTiaVipPart3QuestionCellBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so inflate returns the cell root itself rather than the
        // parent; a non-null parent still supplies LayoutParams for the root.
        View root = inflater.inflate(R.layout.drale_tia_vip_part3_question_cell, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DraleTiaVipPart3QuestionCellBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each search, so a break leaves it holding the id of the first view not
        // found, which the code after the block reports.
        missingId: {
            id = R.id.lineView;
            View lineView = ViewBindings.findChildViewById(rootView, id);
            if (lineView == null) {
                break missingId;
            }

            id = R.id.partTextView;
            TextView partTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (partTextView == null) {
                break missingId;
            }

            id = R.id.questionTextView;
            TextView questionTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (questionTextView == null) {
                break missingId;
            }

            id = R.id.seeAnswerTextView;
            TextView seeAnswerTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (seeAnswerTextView == null) {
                break missingId;
            }

            return new DraleTiaVipPart3QuestionCellBinding((ConstraintLayout) rootView, lineView,
                    partTextView, questionTextView, seeAnswerTextView);
        }
        // Reached only through a break; getResourceName gives the full name, such as
        // package:id/partTextView, for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
