/*
 * Binds the views of the fragment_payed_lesson_detail_answer layout to typed fields, so callers
 * reach them without their own id lookups. Both inflate overloads end in bind. bind looks up nine
 * child views by id, in a fixed order, under a FrameLayout root, and builds the binding only when
 * all nine are present. The first lookup that returns null stops the chain and becomes a
 * NullPointerException naming that id. The binding only holds references and keeps no other state.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.pub.views.NestedScrollableHost;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;

import views.ViewFinder;

/**
 * Instances come only from bind, because the constructor is private, so every child-view field of
 * a returned binding is non-null.
 */
public final class FragmentPayedLessonDetailAnswerBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
     * FrameLayout.
     */
    private final FrameLayout rootView;
    public final LinearLayoutCompat dateLinearLayout;
    public final TextView dateTextView;
    public final TextView lessonEmptyTextView;
    public final View lineView;
    public final NestedScrollableHost nestedScrollableHost;
    public final RecyclerView recyclerView;
    public final TextView returnTodayTextView;
    public final SmartRefreshLayout smartRefreshLayout;
    public final ViewPager2 weekViewPager;

    /**
     * Takes the views in the same order bind finds them, root first; the arguments are positional,
     * so a view added to the layout must be placed to match the field assignments.
     */
    private FragmentPayedLessonDetailAnswerBinding(FrameLayout frameLayout, LinearLayoutCompat linearLayoutCompat, TextView textView, TextView textView2, View view, NestedScrollableHost nestedScrollableHost2, RecyclerView recyclerView2, TextView textView3, SmartRefreshLayout smartRefreshLayout2, ViewPager2 viewPager2) {
        this.rootView = frameLayout;
        this.dateLinearLayout = linearLayoutCompat;
        this.dateTextView = textView;
        this.lessonEmptyTextView = textView2;
        this.lineView = view;
        this.nestedScrollableHost = nestedScrollableHost2;
        this.recyclerView = recyclerView2;
        this.returnTodayTextView = textView3;
        this.smartRefreshLayout = smartRefreshLayout2;
        this.weekViewPager = viewPager2;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a parent and is not
     * attached; the caller adds it later.
     */
    public static FragmentPayedLessonDetailAnswerBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates against viewGroup only to resolve layout params, then attaches by hand when attachToParent is
     * true. A true attachToParent with a null viewGroup throws at addView.
     */
    public static FragmentPayedLessonDetailAnswerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.fragment_payed_lesson_detail_answer, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // bind runs after addView, so if a required view is missing, the root is already attached
        // to viewGroup when the exception is thrown.
        return bind(inflate);
    }

    /**
     * The lookups follow field order. The root must be a FrameLayout, and the cast that checks
     * this runs only after all nine lookups succeed, so another root type throws
     * ClassCastException at that point.
     */
    public static FragmentPayedLessonDetailAnswerBinding bind(View view) {
        // i always holds the id of the lookup in progress, so a failed check names the missing
        // view. For example, if dateLinearLayout is found but dateTextView is not, i is
        // R.id.dateTextView when control falls through to the throw.
        int i = R.id.dateLinearLayout;
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewFinder.findChildViewById(view, R.id.dateLinearLayout);
        if (linearLayoutCompat != null) {
            i = R.id.dateTextView;
            TextView textView = (TextView) ViewFinder.findChildViewById(view, R.id.dateTextView);
            if (textView != null) {
                i = R.id.lessonEmptyTextView;
                TextView textView2 = (TextView) ViewFinder.findChildViewById(view, R.id.lessonEmptyTextView);
                if (textView2 != null) {
                    i = R.id.lineView;
                    // Looked up as a plain View, so any view type with this id passes and no cast
                    // can fail here.
                    View lineView = ViewFinder.findChildViewById(view, R.id.lineView);
                    if (lineView != null) {
                        i = R.id.nestedScrollableHost;
                        NestedScrollableHost nestedScrollableHost2 = (NestedScrollableHost) ViewFinder.findChildViewById(view, R.id.nestedScrollableHost);
                        if (nestedScrollableHost2 != null) {
                            i = R.id.recyclerView;
                            RecyclerView recyclerView2 = (RecyclerView) ViewFinder.findChildViewById(view, R.id.recyclerView);
                            if (recyclerView2 != null) {
                                i = R.id.returnTodayTextView;
                                TextView textView3 = (TextView) ViewFinder.findChildViewById(view, R.id.returnTodayTextView);
                                if (textView3 != null) {
                                    i = R.id.smartRefreshLayout;
                                    SmartRefreshLayout smartRefreshLayout2 = (SmartRefreshLayout) ViewFinder.findChildViewById(view, R.id.smartRefreshLayout);
                                    if (smartRefreshLayout2 != null) {
                                        i = R.id.weekViewPager;
                                        ViewPager2 viewPager2 = (ViewPager2) ViewFinder.findChildViewById(view, R.id.weekViewPager);
                                        if (viewPager2 != null) {
                                            return new FragmentPayedLessonDetailAnswerBinding((FrameLayout) view, linearLayoutCompat, textView, textView2, lineView, nestedScrollableHost2, recyclerView2, textView3, smartRefreshLayout2, viewPager2);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from any failed null check. getResourceName turns the id in i into its full
        // resource name, such as package:id/dateTextView, for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
