/*
 * Binds fourteen child views of the fragment_payed_lesson_detail_plan layout, plus its FrameLayout
 * root, to public final fields. Both inflate overloads inflate the layout and pass the root to
 * bind. bind looks up each child by id in field order and stops at the first lookup that returns
 * null, reporting that id in a NullPointerException, so a returned binding has every child
 * present. The layout shares nine ids with the answer layout, from dateLinearLayout through
 * weekViewPager, and adds addHelperTextView, contentConstraintLayout, emptyConstraintLayout,
 * emptyTextView and planTimeTextView, all of which are required at bind time.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.pub.views.NestedScrollableHost;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;

import views.ViewFinder;

/**
 * Only bind can create instances, so code holding a binding may use any child field without a null
 * check.
 */
public final class FragmentPayedLessonDetailPlanBinding implements ViewBinding {
    public final TextView addHelperTextView;
    public final ConstraintLayout contentConstraintLayout;
    public final LinearLayoutCompat dateLinearLayout;
    public final TextView dateTextView;
    public final ConstraintLayout emptyConstraintLayout;
    public final TextView emptyTextView;
    public final TextView lessonEmptyTextView;
    public final View lineView;
    public final NestedScrollableHost nestedScrollableHost;
    public final TextView planTimeTextView;
    public final RecyclerView recyclerView;
    public final TextView returnTodayTextView;
    /**
     * Declared among the public fields but private; callers get it through getRoot, typed as
     * FrameLayout.
     */
    private final FrameLayout rootView;
    public final SmartRefreshLayout smartRefreshLayout;
    public final ViewPager2 weekViewPager;

    /**
     * The parameters are positional and several share a type, so swapping two TextView arguments
     * here or in bind compiles but binds the wrong view. textView through textView6 map to
     * addHelperTextView, dateTextView, emptyTextView, lessonEmptyTextView, planTimeTextView and
     * returnTodayTextView, in that order.
     */
    private FragmentPayedLessonDetailPlanBinding(FrameLayout frameLayout, TextView textView, ConstraintLayout constraintLayout, LinearLayoutCompat linearLayoutCompat, TextView textView2, ConstraintLayout constraintLayout2, TextView textView3, TextView textView4, View view, NestedScrollableHost nestedScrollableHost2, TextView textView5, RecyclerView recyclerView2, TextView textView6, SmartRefreshLayout smartRefreshLayout2, ViewPager2 viewPager2) {
        this.rootView = frameLayout;
        this.addHelperTextView = textView;
        this.contentConstraintLayout = constraintLayout;
        this.dateLinearLayout = linearLayoutCompat;
        this.dateTextView = textView2;
        this.emptyConstraintLayout = constraintLayout2;
        this.emptyTextView = textView3;
        this.lessonEmptyTextView = textView4;
        this.lineView = view;
        this.nestedScrollableHost = nestedScrollableHost2;
        this.planTimeTextView = textView5;
        this.recyclerView = recyclerView2;
        this.returnTodayTextView = textView6;
        this.smartRefreshLayout = smartRefreshLayout2;
        this.weekViewPager = viewPager2;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * With a null parent and no attach, the returned root is detached and has no parent-derived
     * layout params until the caller adds it somewhere.
     */
    public static FragmentPayedLessonDetailPlanBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates with attachToRoot false and attaches by hand when attachToParent is true, so the method always
     * returns the inflated root rather than the parent. A true attachToParent with a null viewGroup throws at
     * addView.
     */
    public static FragmentPayedLessonDetailPlanBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.fragment_payed_lesson_detail_plan, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // Runs after addView, so a missing child throws while the root stays attached to
        // viewGroup.
        return bind(inflate);
    }

    /**
     * Fourteen lookups run in field order and none is skipped. The FrameLayout cast of the root
     * happens only in the final constructor call, so a wrong root type shows up as
     * ClassCastException after every child was found.
     */
    public static FragmentPayedLessonDetailPlanBinding bind(View view) {
        // i is reassigned before each lookup, so it always names the view being sought. If the
        // first six lookups succeed and lessonEmptyTextView is missing, i is
        // R.id.lessonEmptyTextView when control reaches the throw.
        int i = R.id.addHelperTextView;
        TextView textView = (TextView) ViewFinder.findChildViewById(view, R.id.addHelperTextView);
        if (textView != null) {
            i = R.id.contentConstraintLayout;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findChildViewById(view, R.id.contentConstraintLayout);
            if (constraintLayout != null) {
                i = R.id.dateLinearLayout;
                LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewFinder.findChildViewById(view, R.id.dateLinearLayout);
                if (linearLayoutCompat != null) {
                    i = R.id.dateTextView;
                    TextView textView2 = (TextView) ViewFinder.findChildViewById(view, R.id.dateTextView);
                    if (textView2 != null) {
                        i = R.id.emptyConstraintLayout;
                        // The second ConstraintLayout is read into constraintLayout2 and ends up
                        // in emptyConstraintLayout, not contentConstraintLayout.
                        ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewFinder.findChildViewById(view, R.id.emptyConstraintLayout);
                        if (constraintLayout2 != null) {
                            i = R.id.emptyTextView;
                            TextView textView3 = (TextView) ViewFinder.findChildViewById(view, R.id.emptyTextView);
                            if (textView3 != null) {
                                i = R.id.lessonEmptyTextView;
                                TextView textView4 = (TextView) ViewFinder.findChildViewById(view, R.id.lessonEmptyTextView);
                                if (textView4 != null) {
                                    i = R.id.lineView;
                                    // Fetched without a cast, so it binds whatever view type
                                    // carries this id.
                                    View lineView = ViewFinder.findChildViewById(view, R.id.lineView);
                                    if (lineView != null) {
                                        i = R.id.nestedScrollableHost;
                                        NestedScrollableHost nestedScrollableHost2 = (NestedScrollableHost) ViewFinder.findChildViewById(view, R.id.nestedScrollableHost);
                                        if (nestedScrollableHost2 != null) {
                                            i = R.id.planTimeTextView;
                                            TextView textView5 = (TextView) ViewFinder.findChildViewById(view, R.id.planTimeTextView);
                                            if (textView5 != null) {
                                                i = R.id.recyclerView;
                                                RecyclerView recyclerView2 = (RecyclerView) ViewFinder.findChildViewById(view, R.id.recyclerView);
                                                if (recyclerView2 != null) {
                                                    i = R.id.returnTodayTextView;
                                                    TextView textView6 = (TextView) ViewFinder.findChildViewById(view, R.id.returnTodayTextView);
                                                    if (textView6 != null) {
                                                        i = R.id.smartRefreshLayout;
                                                        SmartRefreshLayout smartRefreshLayout2 = (SmartRefreshLayout) ViewFinder.findChildViewById(view, R.id.smartRefreshLayout);
                                                        if (smartRefreshLayout2 != null) {
                                                            i = R.id.weekViewPager;
                                                            ViewPager2 viewPager2 = (ViewPager2) ViewFinder.findChildViewById(view, R.id.weekViewPager);
                                                            if (viewPager2 != null) {
                                                                // Reached only when all fourteen checks passed, so
                                                                // no child argument here is null.
                                                                return new FragmentPayedLessonDetailPlanBinding((FrameLayout) view, textView, constraintLayout, linearLayoutCompat, textView2, constraintLayout2, textView3, textView4, lineView, nestedScrollableHost2, textView5, recyclerView2, textView6, smartRefreshLayout2, viewPager2);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed check falls through the closing braces to here; getResourceName gives the
        // full name for the id held in i.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
