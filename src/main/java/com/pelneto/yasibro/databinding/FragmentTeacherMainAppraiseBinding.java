/*
 * Binds one screen layout whose root is a FrameLayout. Both inflate overloads read the layout
 * resource and pass the root to bind. bind looks up three views by id: an empty-state text, a list
 * and a refresh wrapper. It returns them in one holder whose fields never change. Callers that
 * already hold a root can call bind directly and fail the same way when a view is absent. getRoot
 * hands back the root for the caller to place on screen.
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

public final class FragmentTeacherMainAppraiseBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final TextView emptyTextView;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout smartRefreshLayout;

    private FragmentTeacherMainAppraiseBinding(FrameLayout rootView, TextView emptyTextView, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout) {
        this.rootView = rootView;
        this.emptyTextView = emptyTextView;
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentTeacherMainAppraiseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentTeacherMainAppraiseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing attachToRoot false still lets the parent supply layout params for the root.
        // Attaching stays under the caller's control through the addView below. Passing
        // attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.fragment_teacher_main_appraise, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentTeacherMainAppraiseBinding bind(View rootView) {
        int id;
        // id is set before each lookup, so it always names the view being searched for. When a
        // lookup returns null, the break jumps to the throw with the first missing id in the order
        // checked here.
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
            SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, R.id.smartRefreshLayout);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            // The root is cast to FrameLayout. A root of any other type throws ClassCastException
            // instead of the missing-view error.
            return new FragmentTeacherMainAppraiseBinding((FrameLayout) rootView, emptyTextView,
                    recyclerView, smartRefreshLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
