/*
 * Wraps the fragment_share_dialog layout, a ConstraintLayout root with six TextViews: a cancel
 * entry and five others named qq, qqZoneCircle, weibo, wxCircle and wx. Inflation goes through
 * either inflate overload into bind. bind resolves the six children in a nested chain and
 * constructs the binding only at the innermost level, so every field of a returned binding is
 * non-null.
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

public final class FragmentShareDialogBinding implements ViewBinding {
    public final TextView cancelTextView;
    public final TextView qqTextView;
    public final TextView qqZoneCircleTextView;
    private final ConstraintLayout rootView;
    public final TextView weiboTextView;
    public final TextView wxCircleTextView;
    public final TextView wxTextView;

    private FragmentShareDialogBinding(ConstraintLayout rootView, TextView cancelTextView, TextView qqTextView, TextView qqZoneCircleTextView, TextView weiboTextView, TextView wxCircleTextView, TextView wxTextView) {
        this.rootView = rootView;
        this.cancelTextView = cancelTextView;
        this.qqTextView = qqTextView;
        this.qqZoneCircleTextView = qqZoneCircleTextView;
        this.weiboTextView = weiboTextView;
        this.wxCircleTextView = wxCircleTextView;
        this.wxTextView = wxTextView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static FragmentShareDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentShareDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params during inflation. Attachment happens through
        // addView and only when attachToParent is true, so a null parent is fine unless attaching.
        View root = inflater.inflate(R.layout.fragment_share_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentShareDialogBinding bind(View rootView) {
        // id holds the view being looked up, so a missing one can be reported
        int id = R.id.cancelTextView;
        // Each lookup searches the root's child subtrees, and the next one starts only when this
        // one succeeds, so at most one missing view is reported per call.
        TextView cancelTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (cancelTextView != null) {
            id = R.id.qqTextView;
            TextView qqTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (qqTextView != null) {
                id = R.id.qqZoneCircleTextView;
                TextView qqZoneCircleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (qqZoneCircleTextView != null) {
                    id = R.id.weiboTextView;
                    TextView weiboTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (weiboTextView != null) {
                        id = R.id.wxCircleTextView;
                        TextView wxCircleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (wxCircleTextView != null) {
                            id = R.id.wxTextView;
                            TextView wxTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (wxTextView != null) {
                                // The constructor takes the six views in the same order as the
                                // lookups. The root cast throws ClassCastException if the layout
                                // root is not a ConstraintLayout.
                                return new FragmentShareDialogBinding((ConstraintLayout) rootView, cancelTextView, qqTextView, qqZoneCircleTextView, weiboTextView, wxCircleTextView, wxTextView);
                            }
                        }
                    }
                }
            }
        }
        // Example: with weiboTextView missing, cancel, qq and qqZoneCircle are found, id stays
        // R.id.weiboTextView, and the two wx views are never looked up before this
        // NullPointerException.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
