/*
 * Inflates the lesson recommendation screen and binds twenty-three child views under a
 * ConstraintLayout root. The children include a CoordinatorLayout with an AppBarLayout, a
 * SmartRefreshLayout, a Banner, an HCPTabLayout, two RecyclerViews, a LoadView, a
 * LessonAdvertCell, and several ConstraintLayout containers, ImageViews and TextViews. The inflate
 * overloads create the tree and pass it to bind. bind checks the children in a fixed order through
 * twenty-three nested null checks, and calls the private constructor only when every one is
 * present. A failed check falls through to a single throw that names the view whose lookup failed,
 * because id is updated before each lookup.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.modules.component.load_view.LoadView;
import com.pelneto.yasibro.modules.lesson.recommend.views.LessonAdvertCell;
import com.pelneto.yasibro.pri.common.views.HCPTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

/**
 * A binding ties exactly one inflated tree to its child references. Every public field is final,
 * is set once by the constructor, and is non-null for any instance that bind returns.
 */
public final class FragmentLessonRecommendBinding implements ViewBinding {
    public final TextView allFixTextView;
    public final AppBarLayout appBarLayout;
    public final CoordinatorLayout coordinatorLayout;
    public final LessonAdvertCell lessonAdvertCell;
    public final ImageView lessonBackImageView;
    public final TextView lessonNameTextView;
    public final TextView lessonStateTextView;
    public final TextView lessonTimeTextView;
    public final LoadView loadView;
    public final RecyclerView payLessonRecyclerView;
    public final TextView publicFixTextView;
    public final Banner recentLessonBanner;
    public final ConstraintLayout recommendLessonContainerFrameLayout;
    /**
     * Declared among the public fields, but kept private and exposed only through getRoot, whose
     * return type is narrowed to ConstraintLayout.
     */
    private final ConstraintLayout rootView;
    public final SmartRefreshLayout smartRefreshLayout;
    public final HCPTabLayout tabLayout;
    public final TextView teacherNameTextView;
    public final ConstraintLayout topBannerContainerConstraintLayout;
    public final ConstraintLayout topConstraintLayout;
    public final ConstraintLayout topContentConstraintLayout;
    public final RecyclerView topLessonRecyclerView;
    public final ImageView tweetImageView;
    public final ImageView advertImageView;
    public final TextView advertContentTextView;

    /**
     * Parameter order follows the order in which bind looks the views up, with rootView first.
     * Several parameters share a type (seven TextViews, three ImageViews, four ConstraintLayout
     * children, two RecyclerViews), so any change here must be matched in the call at the end of
     * bind, or views will be wired to the wrong fields without a compile error.
     */
    private FragmentLessonRecommendBinding(ConstraintLayout rootView, TextView allFixTextView, AppBarLayout appBarLayout, CoordinatorLayout coordinatorLayout, LessonAdvertCell lessonAdvertCell, ImageView lessonBackImageView, TextView lessonNameTextView, TextView lessonStateTextView, TextView lessonTimeTextView, LoadView loadView, RecyclerView payLessonRecyclerView, TextView publicFixTextView, Banner recentLessonBanner, ConstraintLayout recommendLessonContainerFrameLayout, SmartRefreshLayout smartRefreshLayout, HCPTabLayout tabLayout, TextView teacherNameTextView, ConstraintLayout topBannerContainerConstraintLayout, ConstraintLayout topConstraintLayout, ConstraintLayout topContentConstraintLayout, RecyclerView topLessonRecyclerView, ImageView tweetImageView, ImageView advertImageView, TextView advertContentTextView) {
        this.rootView = rootView;
        this.allFixTextView = allFixTextView;
        this.appBarLayout = appBarLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.lessonAdvertCell = lessonAdvertCell;
        this.lessonBackImageView = lessonBackImageView;
        this.lessonNameTextView = lessonNameTextView;
        this.lessonStateTextView = lessonStateTextView;
        this.lessonTimeTextView = lessonTimeTextView;
        this.loadView = loadView;
        this.payLessonRecyclerView = payLessonRecyclerView;
        this.publicFixTextView = publicFixTextView;
        this.recentLessonBanner = recentLessonBanner;
        this.recommendLessonContainerFrameLayout = recommendLessonContainerFrameLayout;
        this.smartRefreshLayout = smartRefreshLayout;
        this.tabLayout = tabLayout;
        this.teacherNameTextView = teacherNameTextView;
        this.topBannerContainerConstraintLayout = topBannerContainerConstraintLayout;
        this.topConstraintLayout = topConstraintLayout;
        this.topContentConstraintLayout = topContentConstraintLayout;
        this.topLessonRecyclerView = topLessonRecyclerView;
        this.tweetImageView = tweetImageView;
        this.advertImageView = advertImageView;
        this.advertContentTextView = advertContentTextView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * A detached inflate: no parent, and the root's layout_ attributes are not turned into
     * LayoutParams until the caller adds the root to a container.
     */
    public static FragmentLessonRecommendBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentLessonRecommendBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attach is passed as false so only the explicit addView below can attach the root. That
        // call needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_lesson_recommend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each view must be found for the method to return. A layout that lacks any one of the
     * twenty-three ids, in any configuration, makes bind throw instead of returning a partial
     * binding.
     */
    public static FragmentLessonRecommendBinding bind(View rootView) {
        // id begins as the first id checked and is overwritten before every later lookup, so at
        // the throw it always names the failing lookup, never a later one.
        int id = R.id.allFixTextView;
        TextView allFixTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.allFixTextView);
        if (allFixTextView != null) {
            id = R.id.appBarLayout;
            AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, R.id.appBarLayout);
            if (appBarLayout != null) {
                id = R.id.coordinatorLayout;
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, R.id.coordinatorLayout);
                if (coordinatorLayout != null) {
                    id = R.id.lessonAdvertCell;
                    // LessonAdvertCell and LoadView are app view types. The casts succeed only if
                    // the layout declares those exact classes, or subclasses of them, under these
                    // ids.
                    LessonAdvertCell lessonAdvertCell = (LessonAdvertCell) ViewBindings.findChildViewById(rootView, R.id.lessonAdvertCell);
                    if (lessonAdvertCell != null) {
                        id = R.id.lessonBackImageView;
                        ImageView lessonBackImageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.lessonBackImageView);
                        if (lessonBackImageView != null) {
                            id = R.id.lessonNameTextView;
                            TextView lessonNameTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.lessonNameTextView);
                            if (lessonNameTextView != null) {
                                id = R.id.lessonStateTextView;
                                TextView lessonStateTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.lessonStateTextView);
                                if (lessonStateTextView != null) {
                                    id = R.id.lessonTimeTextView;
                                    TextView lessonTimeTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.lessonTimeTextView);
                                    if (lessonTimeTextView != null) {
                                        id = R.id.loadView;
                                        LoadView loadView = (LoadView) ViewBindings.findChildViewById(rootView, R.id.loadView);
                                        if (loadView != null) {
                                            id = R.id.payLessonRecyclerView;
                                            RecyclerView payLessonRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.payLessonRecyclerView);
                                            if (payLessonRecyclerView != null) {
                                                id = R.id.publicFixTextView;
                                                TextView publicFixTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.publicFixTextView);
                                                if (publicFixTextView != null) {
                                                    id = R.id.recentLessonBanner;
                                                    // Banner comes from a third-party library; like
                                                    // every other lookup, a missing or differently typed
                                                    // view stops binding here.
                                                    Banner recentLessonBanner = (Banner) ViewBindings.findChildViewById(rootView, R.id.recentLessonBanner);
                                                    if (recentLessonBanner != null) {
                                                        id = R.id.recommendLessonContainerFrameLayout;
                                                        // The layout must declare this id as a
                                                        // ConstraintLayout, because the result is cast to
                                                        // ConstraintLayout and stored in a ConstraintLayout
                                                        // field.
                                                        ConstraintLayout recommendLessonContainerFrameLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.recommendLessonContainerFrameLayout);
                                                        if (recommendLessonContainerFrameLayout != null) {
                                                            id = R.id.smartRefreshLayout;
                                                            SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, R.id.smartRefreshLayout);
                                                            if (smartRefreshLayout != null) {
                                                                id = R.id.tabLayout;
                                                                HCPTabLayout tabLayout = (HCPTabLayout) ViewBindings.findChildViewById(rootView, R.id.tabLayout);
                                                                if (tabLayout != null) {
                                                                    id = R.id.teacherNameTextView;
                                                                    TextView teacherNameTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.teacherNameTextView);
                                                                    if (teacherNameTextView != null) {
                                                                        id = R.id.topBannerContainerConstraintLayout;
                                                                        ConstraintLayout topBannerContainerConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.topBannerContainerConstraintLayout);
                                                                        if (topBannerContainerConstraintLayout != null) {
                                                                            id = R.id.topConstraintLayout;
                                                                            ConstraintLayout topConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.topConstraintLayout);
                                                                            if (topConstraintLayout != null) {
                                                                                id = R.id.topContentConstraintLayout;
                                                                                ConstraintLayout topContentConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.topContentConstraintLayout);
                                                                                if (topContentConstraintLayout != null) {
                                                                                    id = R.id.topLessonRecyclerView;
                                                                                    RecyclerView topLessonRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.topLessonRecyclerView);
                                                                                    if (topLessonRecyclerView != null) {
                                                                                        id = R.id.tweetImageView;
                                                                                        ImageView tweetImageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.tweetImageView);
                                                                                        if (tweetImageView != null) {
                                                                                        // advertImageView and advertContentTextView are
                                                                                        // checked last, after tweetImageView, matching their
                                                                                        // place at the end of the constructor's parameter
                                                                                        // list.
                                                                                        id = R.id.advertImageView;
                                                                                        ImageView advertImageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.advertImageView);
                                                                                        if (advertImageView != null) {
                                                                                        id = R.id.advertContentTextView;
                                                                                        TextView advertContentTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.advertContentTextView);
                                                                                        if (advertContentTextView != null) {
                                                                                        // rootView is cast to ConstraintLayout only after
                                                                                        // all child lookups succeed, so a root of another
                                                                                        // type throws a ClassCastException here rather than
                                                                                        // the NullPointerException below.
                                                                                        return new FragmentLessonRecommendBinding((ConstraintLayout) rootView, allFixTextView, appBarLayout, coordinatorLayout, lessonAdvertCell, lessonBackImageView, lessonNameTextView, lessonStateTextView, lessonTimeTextView, loadView, payLessonRecyclerView, publicFixTextView, recentLessonBanner, recommendLessonContainerFrameLayout, smartRefreshLayout, tabLayout, teacherNameTextView, topBannerContainerConstraintLayout, topConstraintLayout, topContentConstraintLayout, topLessonRecyclerView, tweetImageView, advertImageView, advertContentTextView);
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
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Worked case: if every view through loadView is found but payLessonRecyclerView is
        // missing, id holds the payLessonRecyclerView id, and the message ends with that full
        // resource name. The later lookups, from publicFixTextView through advertContentTextView,
        // never run.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
