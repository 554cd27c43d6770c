/*
 * Binds the views of the activity_oral_mock_user_info layout to typed fields, so callers reach
 * them without repeated lookups. Both inflate overloads end in bind, and a caller that already
 * holds an inflated root can call bind directly. bind looks up nine required child views in a
 * fixed order and builds the binding only when every one is found; otherwise it throws, naming the
 * first view that is missing. The root must be a ConstraintLayout, because bind casts it.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.pri.common.views.BaseNavigationView;

import androidx.viewbinding.ViewBinding;

public final class ActivityDallaRexUserInfoBinding implements ViewBinding {
    public final BaseNavigationView baseNavigationView;
    /**
     * Private; callers reach the root only through getRoot.
     */
    private final ConstraintLayout rootView;
    public final TextView targetScoreFixTextView;
    public final TextView examTimeFixTextView;
    public final TextView examTimeTextView;
    public final TextView lastScoreTextView;
    public final TextView lastScoreFixTextView;
    public final TextView skipTextView;
    public final TextView submitTextView;
    public final TextView targetScoreTextView;

    /**
     * Only bind calls this constructor, and only after every lookup returned non-null, so none of
     * the public fields is null.
     */
    private ActivityDallaRexUserInfoBinding(ConstraintLayout rootView, BaseNavigationView baseNavigationView,
            TextView examTimeFixTextView, TextView examTimeTextView, TextView lastScoreFixTextView,
            TextView lastScoreTextView, TextView skipTextView, TextView submitTextView,
            TextView targetScoreFixTextView, TextView targetScoreTextView) {
        this.rootView = rootView;
        this.baseNavigationView = baseNavigationView;
        this.examTimeFixTextView = examTimeFixTextView;
        this.examTimeTextView = examTimeTextView;
        this.lastScoreFixTextView = lastScoreFixTextView;
        this.lastScoreTextView = lastScoreTextView;
        this.skipTextView = skipTextView;
        this.submitTextView = submitTextView;
        this.targetScoreFixTextView = targetScoreFixTextView;
        this.targetScoreTextView = targetScoreTextView;
    }

    @Override // ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates without a parent, so the root gets no layout params from one and is not attached
     * anywhere.
     */
    public static ActivityDallaRexUserInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityDallaRexUserInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, and attaching is done by hand below, so bind
        // gets the same root either way. With attachToParent true, parent must not be null, or
        // addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.activity_oral_mock_user_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityDallaRexUserInfoBinding bind(View rootView) {
        // id always holds the resource ID of the view about to be looked up, so when a lookup
        // returns null the exception below names that view. For example, if examTimeTextView is
        // absent, id was set to R.id.examTimeTextView just before its lookup and the message ends
        // with that resource's name.
        int id = R.id.baseNavigationView;
        BaseNavigationView baseNavigationView = (BaseNavigationView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.baseNavigationView);
        if (baseNavigationView != null) {
            id = R.id.examTimeFixTextView;
            TextView examTimeFixTextView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.examTimeFixTextView);
            if (examTimeFixTextView != null) {
                id = R.id.examTimeTextView;
                TextView examTimeTextView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.examTimeTextView);
                if (examTimeTextView != null) {
                    id = R.id.lastScoreFixTextView;
                    TextView lastScoreFixTextView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.lastScoreFixTextView);
                    if (lastScoreFixTextView != null) {
                        id = R.id.lastScoreTextView;
                        TextView lastScoreTextView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.lastScoreTextView);
                        if (lastScoreTextView != null) {
                            id = R.id.skipTextView;
                            TextView skipTextView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.skipTextView);
                            if (skipTextView != null) {
                                id = R.id.submitTextView;
                                TextView submitTextView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.submitTextView);
                                if (submitTextView != null) {
                                    id = R.id.targetScoreFixTextView;
                                    TextView targetScoreFixTextView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.targetScoreFixTextView);
                                    if (targetScoreFixTextView != null) {
                                        id = R.id.targetScoreTextView;
                                        TextView targetScoreTextView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.targetScoreTextView);
                                        if (targetScoreTextView != null) {
                                            // The cast throws ClassCastException if the root view
                                            // is not a ConstraintLayout.
                                            return new ActivityDallaRexUserInfoBinding((ConstraintLayout) rootView, baseNavigationView,
                                                    examTimeFixTextView, examTimeTextView, lastScoreFixTextView, lastScoreTextView,
                                                    skipTextView, submitTextView, targetScoreFixTextView, targetScoreTextView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the numeric ID in id
        // into its readable package:type/name form.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
