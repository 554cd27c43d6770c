/*
 * Inflates the paid-lesson list layout and holds typed references to its eight named child views,
 * with the ConstraintLayout root kept private behind getRoot. Both inflate overloads end in bind,
 * which looks up the children one at a time and either builds an instance or throws. Because the
 * constructor is private and only bind calls it, every instance has all eight fields non-null.
 * Each field is final and set once, so a binding stays tied to the one view tree it was built
 * from.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.pri.common.views.HCPTabLayout;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentLessonPayedMyLessonBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ConstraintLayout chooseLessonConstraintLayout;
    public final ImageView chooseLessonHintImageView;
    public final TextView chooseLessonLeftCountTextView;
    public final TextView chooseLessonUseTextView;
    public final TextView emptyTextView;
    public final HCPTabLayout myLessonTabLayout;
    public final RecyclerView recyclerView;
    public final TextView chooseLessonDescTextView;

    /**
     * Private so that bind is the only caller. bind calls it only after each lookup has returned
     * non-null, which is why callers can use any public field without a null check.
     */
    private FragmentLessonPayedMyLessonBinding(ConstraintLayout rootView, ConstraintLayout chooseLessonConstraintLayout, ImageView chooseLessonHintImageView, TextView chooseLessonLeftCountTextView, TextView chooseLessonUseTextView, TextView emptyTextView, HCPTabLayout myLessonTabLayout, RecyclerView recyclerView, TextView chooseLessonDescTextView) {
        this.rootView = rootView;
        this.chooseLessonConstraintLayout = chooseLessonConstraintLayout;
        this.chooseLessonHintImageView = chooseLessonHintImageView;
        this.chooseLessonLeftCountTextView = chooseLessonLeftCountTextView;
        this.chooseLessonUseTextView = chooseLessonUseTextView;
        this.emptyTextView = emptyTextView;
        this.myLessonTabLayout = myLessonTabLayout;
        this.recyclerView = recyclerView;
        this.chooseLessonDescTextView = chooseLessonDescTextView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static FragmentLessonPayedMyLessonBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToParent false leaves the root detached. It also means the
        // inflater has no parent from which to build LayoutParams, so the root tag's layout_
        // attributes are not applied until the view is added somewhere.
        return inflate(inflater, null, false);
    }

    public static FragmentLessonPayedMyLessonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attach set to false so the inflater can still build matching
        // LayoutParams while attaching is left to the next step. If attachToParent is true, parent
        // must be non-null, or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.fragment_lesson_payed_my_lesson, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentLessonPayedMyLessonBinding bind(View rootView) {
        // id always holds the id of the lookup in progress. When a check fails, the throw at the
        // end reports that id, so it is updated before each findChildViewById call.
        int id = R.id.chooseLessonConstraintLayout;
        // findChildViewById searches the root's children and their descendants, not the root
        // itself, and returns null if rootView is not a ViewGroup.
        ConstraintLayout chooseLessonConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.chooseLessonConstraintLayout);
        if (chooseLessonConstraintLayout != null) {
            id = R.id.chooseLessonHintImageView;
            ImageView chooseLessonHintImageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.chooseLessonHintImageView);
            if (chooseLessonHintImageView != null) {
                id = R.id.chooseLessonLeftCountTextView;
                TextView chooseLessonLeftCountTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.chooseLessonLeftCountTextView);
                if (chooseLessonLeftCountTextView != null) {
                    id = R.id.chooseLessonUseTextView;
                    TextView chooseLessonUseTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.chooseLessonUseTextView);
                    if (chooseLessonUseTextView != null) {
                        id = R.id.emptyTextView;
                        TextView emptyTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.emptyTextView);
                        if (emptyTextView != null) {
                            id = R.id.myLessonTabLayout;
                            HCPTabLayout myLessonTabLayout = (HCPTabLayout) ViewBindings.findChildViewById(rootView, R.id.myLessonTabLayout);
                            if (myLessonTabLayout != null) {
                                id = R.id.recyclerView;
                                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerView);
                                if (recyclerView != null) {
                                    id = R.id.chooseLessonDescTextView;
                                    // This lookup passes id instead of the constant, but id was
                                    // set to that same constant on the line above, so the result
                                    // is the same.
                                    TextView chooseLessonDescTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (chooseLessonDescTextView != null) {
                                        // rootView is cast to ConstraintLayout here, so bind
                                        // throws a ClassCastException if it is given a root of
                                        // another type, even when all eight children are present.
                                        return new FragmentLessonPayedMyLessonBinding((ConstraintLayout) rootView, chooseLessonConstraintLayout, chooseLessonHintImageView, chooseLessonLeftCountTextView, chooseLessonUseTextView, emptyTextView, myLessonTabLayout, recyclerView, chooseLessonDescTextView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only the first missing view is reported. For example, if chooseLessonConstraintLayout
        // and chooseLessonHintImageView are found but chooseLessonLeftCountTextView is not, id
        // still holds the left-count id, and the message ends with its full resource name. The
        // lookups after it never run.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
