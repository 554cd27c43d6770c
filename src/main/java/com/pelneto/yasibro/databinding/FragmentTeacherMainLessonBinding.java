/*
 * Wraps a FrameLayout-rooted layout holding an empty-state text, a list and a refresh wrapper. The
 * inflate overloads read the layout resource and delegate to bind, so every path goes through the
 * same id lookups. bind returns a holder only when all three children are found, and otherwise
 * throws with the missing id. The holder keeps the views in final fields, with getRoot exposing
 * the root.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelneto.yasibro.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentTeacherMainLessonBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final TextView emptyTextView;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout smartRefreshLayout;

    private FragmentTeacherMainLessonBinding(FrameLayout rootView, TextView emptyTextView, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout) {
        this.rootView = rootView;
        this.emptyTextView = emptyTextView;
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentTeacherMainLessonBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentTeacherMainLessonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching lets the parent's layout params apply to the root. The
        // addView below then attaches the root only on request, and a null parent with
        // attachToParent true fails there.
        View root = inflater.inflate(R.layout.fragment_teacher_main_lesson, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentTeacherMainLessonBinding bind(View rootView) {
        int id;
        // Lookups run in the order empty text, list, refresh wrapper. id tracks the current one,
        // so the labeled break carries the first missing id to the resource-name lookup.
        missingId: {
            id = R.id.empty_textView;
            TextView emptyTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.empty_textView);
            if (emptyTextView == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerView);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.smartRefreshLayout;
            // A view found under this id but of another class makes the cast throw
            // ClassCastException, not the missing-view error.
            SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, R.id.smartRefreshLayout);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            return new FragmentTeacherMainLessonBinding((FrameLayout) rootView, emptyTextView,
                    recyclerView, smartRefreshLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
