/*
 * Wraps the synthesis_score_component_view layout so callers get its nine child views as typed
 * final fields instead of doing their own lookups. Either inflate overload builds the layout and
 * passes its root to bind. bind finds each required child in a fixed order and reaches the private
 * constructor only when all are present. The root must be a ConstraintLayout, and the first child
 * that cannot be found stops binding with an exception naming that child.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.modules.practice.oral_mock.views.synthesis_score.SynthesisScoreView;

import androidx.viewbinding.ViewBindings;

public final class SynthesisScoreComponentViewBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final SynthesisScoreView synthesisScoreView;
    public final TextView tvAverage;
    public final TextView tvBottom;
    public final TextView tvLeft;
    public final TextView tvRight;
    public final TextView tvScore;
    public final TextView tvTop;
    public final View vAverage;
    public final View vScore;

    /**
     * Private, so every instance comes from bind, after all nine child references have been
     * checked non-null.
     */
    private SynthesisScoreComponentViewBinding(ConstraintLayout rootView, SynthesisScoreView synthesisScoreView, TextView tvAverage, TextView tvBottom, TextView tvLeft, TextView tvRight, TextView tvScore, TextView tvTop, View vAverage, View vScore) {
        this.rootView = rootView;
        this.synthesisScoreView = synthesisScoreView;
        this.tvAverage = tvAverage;
        this.tvBottom = tvBottom;
        this.tvLeft = tvLeft;
        this.tvRight = tvRight;
        this.tvScore = tvScore;
        this.tvTop = tvTop;
        this.vAverage = vAverage;
        this.vScore = vScore;
    }

    /**
     * Lookups run in field order, and && short-circuits, so the first null ends the chain while id
     * still holds that view's id. For example, if tvAverage and tvLeft are both absent, the
     * tvAverage lookup fails first, the message names only tvAverage, and tvLeft is never
     * searched.
     */
    public static SynthesisScoreComponentViewBinding bind(View rootView) {
        TextView tvAverage;
        TextView tvBottom;
        TextView tvLeft;
        // id holds the view id currently being looked up, for the error message
        int id = R.id.synthesisScoreView;
        SynthesisScoreView synthesisScoreView = (SynthesisScoreView) ViewBindings.findChildViewById(rootView, R.id.synthesisScoreView);
        if (synthesisScoreView != null && (tvAverage = (TextView) ViewBindings.findChildViewById(rootView, (id = R.id.tvAverage))) != null && (tvBottom = (TextView) ViewBindings.findChildViewById(rootView, (id = R.id.tvBottom))) != null && (tvLeft = (TextView) ViewBindings.findChildViewById(rootView, (id = R.id.tvLeft))) != null) {
            id = R.id.tvRight;
            TextView tvRight = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvRight);
            if (tvRight != null) {
                id = R.id.tvScore;
                TextView tvScore = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvScore);
                if (tvScore != null) {
                    id = R.id.tvTop;
                    TextView tvTop = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvTop);
                    if (tvTop != null) {
                        id = R.id.vAverage;
                        View vAverage = ViewBindings.findChildViewById(rootView, R.id.vAverage);
                        if (vAverage != null) {
                            id = R.id.vScore;
                            View vScore = ViewBindings.findChildViewById(rootView, R.id.vScore);
                            if (vScore != null) {
                                // The root is cast only after every child is found, so a root of
                                // another type throws ClassCastException rather than the
                                // missing-view message.
                                return new SynthesisScoreComponentViewBinding((ConstraintLayout) rootView, synthesisScoreView, tvAverage, tvBottom, tvLeft, tvRight, tvScore, tvTop, vAverage, vScore);
                            }
                        }
                    }
                }
            }
        }
        // Any null in the lookups above lands here; getResourceName turns the numeric id into its
        // full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static SynthesisScoreComponentViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing false to the inflater lets a non-null parent supply layout params without adding the
     * view. The view is added afterwards only on request, so attachToParent true needs a non-null
     * parent.
     */
    public static SynthesisScoreComponentViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.synthesis_score_component_view, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
