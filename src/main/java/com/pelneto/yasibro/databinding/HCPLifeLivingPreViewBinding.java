/*
 * Binds the h_c_p_life_living_pre_view layout, a ConstraintLayout root holding a hint TextView, a
 * FrameLayout and a nested ConstraintLayout. The inflate overloads create the tree and hand its
 * root to bind. bind looks up the three children in a fixed order and builds the binding only when
 * all of them exist. The fields are final, so a binding keeps the views it found when bind ran.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;
import com.pelneto.yasibro.R;

public final class HCPLifeLivingPreViewBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final TextView hintTextView;
    public final FrameLayout pptContainerFrameLayout;
    public final ConstraintLayout videoContentConstraintLayout;

    private HCPLifeLivingPreViewBinding(ConstraintLayout constraintLayout, TextView textView, FrameLayout frameLayout, ConstraintLayout constraintLayout2) {
        this.rootView = constraintLayout;
        this.hintTextView = textView;
        this.pptContainerFrameLayout = frameLayout;
        this.videoContentConstraintLayout = constraintLayout2;
    }

    /**
     * Before each lookup, the id is stored in i, so a null result makes the shared throw name
     * exactly that id. For example, if hintTextView is found but pptContainerFrameLayout is not, i
     * holds R.id.pptContainerFrameLayout, and videoContentConstraintLayout is never checked.
     */
    public static HCPLifeLivingPreViewBinding bind(View view) {
        int i = R.id.hintTextView;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.hintTextView);
        if (textView != null) {
            i = R.id.pptContainerFrameLayout;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.pptContainerFrameLayout);
            if (frameLayout != null) {
                i = R.id.videoContentConstraintLayout;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.videoContentConstraintLayout);
                if (constraintLayout != null) {
                    // The root is cast only after all three children are found, so a root that is
                    // not a ConstraintLayout fails here with ClassCastException rather than with
                    // the NullPointerException below.
                    return new HCPLifeLivingPreViewBinding((ConstraintLayout) view, textView, frameLayout, constraintLayout);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static HCPLifeLivingPreViewBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    /**
     * The inflater is passed false so that it returns the layout root and not the parent, which
     * bind would then search instead. When attachToParent is true, viewGroup must be non-null, and
     * the view is added before bind runs, so it stays attached even if bind throws.
     */
    public static HCPLifeLivingPreViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.h_c_p_life_living_pre_view, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
