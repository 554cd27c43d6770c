/*
 * Binds the fragment_square layout, a ConstraintLayout root holding two RecyclerViews and three
 * further required views, each exposed as a final field. The inflate overloads inflate the
 * resource and hand the root to bind. bind fetches the five children in sequence and constructs
 * the binding only once all exist; otherwise it reports the first missing id in a
 * NullPointerException.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.modules.component.load_view.LoadView;
import com.pelneto.yasibro.modules.exam_circle.square.views.ZalbeLioHasReplyAlertView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

/**
 * Binds R.layout.fragment_square. Its required children include LoadView,
 * ZalbeLioHasReplyAlertView and a SmartRefreshLayout. Each cast fails if the layout declares a
 * different class under that id.
 */
public final class FragmentSquareBinding implements ViewBinding {
    /**
     * contentRecyclerView and subjectRecyclerView share a type, so only their ids tell them apart.
     * Swapping the ids in the layout would swap what each field holds without any error.
     */
    public final RecyclerView contentRecyclerView;
    public final ZalbeLioHasReplyAlertView zalbeLioHasReplyAlertView;
    public final LoadView loadView;
    private final ConstraintLayout rootView;
    public final SmartRefreshLayout smartRefreshLayout;
    public final RecyclerView subjectRecyclerView;

    private FragmentSquareBinding(ConstraintLayout rootView, RecyclerView contentRecyclerView, ZalbeLioHasReplyAlertView zalbeLioHasReplyAlertView, LoadView loadView, SmartRefreshLayout smartRefreshLayout, RecyclerView subjectRecyclerView) {
        this.rootView = rootView;
        this.contentRecyclerView = contentRecyclerView;
        this.zalbeLioHasReplyAlertView = zalbeLioHasReplyAlertView;
        this.loadView = loadView;
        this.smartRefreshLayout = smartRefreshLayout;
        this.subjectRecyclerView = subjectRecyclerView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static FragmentSquareBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentSquareBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Leaving attachment to the later addView still lets the parent's layout params reach the
        // root during inflation.
        View root = inflater.inflate(R.layout.fragment_square, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentSquareBinding bind(View rootView) {
        // id holds the view being looked up, so a missing one can be reported
        int id = R.id.contentRecyclerView;
        RecyclerView contentRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (contentRecyclerView != null) {
            id = R.id.zalbeLioHasReplyAlertView;
            // The lookup order here is content, alert view, load view, refresh layout, subject.
            // This order decides which id is named when more than one view is missing.
            ZalbeLioHasReplyAlertView zalbeLioHasReplyAlertView = (ZalbeLioHasReplyAlertView) ViewBindings.findChildViewById(rootView, id);
            if (zalbeLioHasReplyAlertView != null) {
                id = R.id.loadView;
                LoadView loadView = (LoadView) ViewBindings.findChildViewById(rootView, id);
                if (loadView != null) {
                    id = R.id.smartRefreshLayout;
                    SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
                    if (smartRefreshLayout != null) {
                        id = R.id.subjectRecyclerView;
                        RecyclerView subjectRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                        if (subjectRecyclerView != null) {
                            // Reached only when all five lookups returned non-null. The root cast
                            // throws ClassCastException if the layout root is not a
                            // ConstraintLayout.
                            return new FragmentSquareBinding((ConstraintLayout) rootView, contentRecyclerView, zalbeLioHasReplyAlertView, loadView, smartRefreshLayout, subjectRecyclerView);
                        }
                    }
                }
            }
        }
        // Example: if both loadView and subjectRecyclerView are absent, the chain stops at
        // loadView, so only its resource name appears in the message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
