/*
 * Binds the activity_oral_main layout to twenty-three typed child-view fields plus the root.
 * inflate creates the tree without attaching it, optionally adds it to viewGroup, then calls bind.
 * bind checks the ids one after another in a fixed order. Only if all are present does it pass
 * them to the private constructor, which stores them in public final fields for the caller.
 * Otherwise the first missing id is reported in a NullPointerException, and no binding is
 * returned.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.pri.common.views.BaseNavigationView;
import com.pelneto.yasibro.pri.common.views.HCPTabLayout;
import com.google.android.material.appbar.AppBarLayout;

import androidx.viewbinding.ViewBindings;

public final class ActivityOralMainBinding implements ViewBinding {
    /**
     * appBarLayout and coordinatorLayout are found by id like every other field; the lookup
     * searches whole subtrees, so views nested inside other containers are still found.
     */
    public final AppBarLayout appBarLayout;
    public final BaseNavigationView baseNavigationView;
    public final FrameLayout bottomContentFrameLayout;
    public final FrameLayout bottomFrameLayout;
    /**
     * bottomLinearLayout is an android.widget.LinearLayout, while examDistanceLinearLayout,
     * infoConstraintLayout, practicedLinearLayout and targetScoreLinearLayout are
     * LinearLayoutCompat. Each cast in bind requires the view with that id to be an instance of
     * the class named here.
     */
    public final LinearLayout bottomLinearLayout;
    public final CoordinatorLayout coordinatorLayout;
    public final LinearLayoutCompat examDistanceLinearLayout;
    public final TextView examDistanceTextView;
    /**
     * Despite its name, this field is a LinearLayoutCompat, and bind casts to that class; the
     * layout must declare this id on a LinearLayoutCompat or bind fails with ClassCastException.
     */
    public final LinearLayoutCompat infoConstraintLayout;
    public final TextView oralTestTextView;
    public final LinearLayoutCompat practicedLinearLayout;
    public final TextView practicedTextView;
    public final TextView questionBankTextView;
    /**
     * Private and set once; callers reach it only through getRoot, and it is the same object bind
     * received, cast to ConstraintLayout.
     */
    private final ConstraintLayout rootView;
    public final ConstraintLayout scrollContentConstraintLayout;
    public final ImageView searchImageView;
    /**
     * HCPTabLayout is a project class, so the view with id tabLayout must be an instance of it for
     * the cast in bind to succeed.
     */
    public final HCPTabLayout tabLayout;
    public final LinearLayoutCompat targetScoreLinearLayout;
    public final TextView targetScoreTextView;
    public final TextView teacherPracticeTextView;
    public final TextView titleTextView;
    public final TextView typeChangeTextView;
    public final TextView usersPracticeCountTextView;
    /**
     * Typed ViewPager2, so the layout must declare this id on a ViewPager2 or a subclass.
     */
    public final ViewPager2 viewPager;

    /**
     * Parameters are positional, and many share a type: nine TextView, four LinearLayoutCompat,
     * two FrameLayout and two ConstraintLayout counting the root. A swapped pair in the call from
     * bind compiles but wires fields to the wrong views, so the order here must match that call
     * argument for argument.
     */
    private ActivityOralMainBinding(ConstraintLayout constraintLayout, AppBarLayout appBarLayout, BaseNavigationView baseNavigationView, FrameLayout frameLayout, FrameLayout frameLayout2, LinearLayout linearLayout, CoordinatorLayout coordinatorLayout, LinearLayoutCompat linearLayoutCompat, TextView textView, LinearLayoutCompat linearLayoutCompat2, TextView textView2, LinearLayoutCompat linearLayoutCompat3, TextView textView3, TextView textView4, ConstraintLayout constraintLayout2, ImageView imageView, HCPTabLayout hCPTabLayout, LinearLayoutCompat linearLayoutCompat4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, ViewPager2 viewPager2) {
        this.rootView = constraintLayout;
        this.appBarLayout = appBarLayout;
        this.baseNavigationView = baseNavigationView;
        this.bottomContentFrameLayout = frameLayout;
        this.bottomFrameLayout = frameLayout2;
        this.bottomLinearLayout = linearLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.examDistanceLinearLayout = linearLayoutCompat;
        this.examDistanceTextView = textView;
        this.infoConstraintLayout = linearLayoutCompat2;
        this.oralTestTextView = textView2;
        this.practicedLinearLayout = linearLayoutCompat3;
        this.practicedTextView = textView3;
        this.questionBankTextView = textView4;
        this.scrollContentConstraintLayout = constraintLayout2;
        this.searchImageView = imageView;
        this.tabLayout = hCPTabLayout;
        this.targetScoreLinearLayout = linearLayoutCompat4;
        this.targetScoreTextView = textView5;
        this.teacherPracticeTextView = textView6;
        this.titleTextView = textView7;
        this.typeChangeTextView = textView8;
        this.usersPracticeCountTextView = textView9;
        this.viewPager = viewPager2;
    }

    @Override
    public ConstraintLayout getRoot() {
        // Overrides ViewBinding.getRoot with the narrower ConstraintLayout type, so callers need
        // no cast.
        return this.rootView;
    }

    public static ActivityOralMainBinding inflate(LayoutInflater layoutInflater) {
        // A null parent leaves LayoutInflater nothing to build LayoutParams from, so the root's
        // layout_ attributes are dropped; the three-argument overload with a parent keeps them.
        return inflate(layoutInflater, null, false);
    }

    /**
     * When attachToParent is true the inflated root is added to viewGroup, so viewGroup must then be non-null
     * or addView throws a NullPointerException. A non-null viewGroup with attachToParent false only supplies
     * layout params.
     */
    public static ActivityOralMainBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.activity_oral_main, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // bind runs after addView, so a failed lookup throws while the new view is already inside
        // viewGroup.
        return bind(inflate);
    }

    public static ActivityOralMainBinding bind(View view) {
        // i is reassigned right before each lookup, so at the throw it holds the first id that was
        // not found. For example, if every view through coordinatorLayout is found but
        // examDistanceLinearLayout is missing, i is R.id.examDistanceLinearLayout and none of the
        // later ids are searched.
        int i = R.id.appBarLayout;
        // findChildViewById searches the children of view, not view itself, and returns null when
        // view is not a ViewGroup. When two subtrees share an id, the earlier child's match wins.
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(view, R.id.appBarLayout);
        if (appBarLayout != null) {
            i = R.id.baseNavigationView;
            BaseNavigationView baseNavigationView = (BaseNavigationView) ViewBindings.findChildViewById(view, R.id.baseNavigationView);
            if (baseNavigationView != null) {
                i = R.id.bottomContentFrameLayout;
                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.bottomContentFrameLayout);
                if (frameLayout != null) {
                    i = R.id.bottomFrameLayout;
                    FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(view, R.id.bottomFrameLayout);
                    if (frameLayout2 != null) {
                        i = R.id.bottomLinearLayout;
                        // The cast here is to android.widget.LinearLayout, not to the
                        // LinearLayoutCompat used for the neighbouring containers.
                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.bottomLinearLayout);
                        if (linearLayout != null) {
                            i = R.id.coordinatorLayout;
                            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) ViewBindings.findChildViewById(view, R.id.coordinatorLayout);
                            if (coordinatorLayout != null) {
                                i = R.id.examDistanceLinearLayout;
                                LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.examDistanceLinearLayout);
                                if (linearLayoutCompat != null) {
                                    i = R.id.examDistanceTextView;
                                    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.examDistanceTextView);
                                    if (textView != null) {
                                        i = R.id.infoConstraintLayout;
                                        // Cast to LinearLayoutCompat, matching the field type
                                        // rather than the ConstraintLayout in the id's name.
                                        LinearLayoutCompat linearLayoutCompat2 = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.infoConstraintLayout);
                                        if (linearLayoutCompat2 != null) {
                                            i = R.id.oralTestTextView;
                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.oralTestTextView);
                                            if (textView2 != null) {
                                                i = R.id.practicedLinearLayout;
                                                LinearLayoutCompat linearLayoutCompat3 = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.practicedLinearLayout);
                                                if (linearLayoutCompat3 != null) {
                                                    i = R.id.practicedTextView;
                                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.practicedTextView);
                                                    if (textView3 != null) {
                                                        i = R.id.questionBankTextView;
                                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.questionBankTextView);
                                                        if (textView4 != null) {
                                                            i = R.id.scrollContentConstraintLayout;
                                                            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.scrollContentConstraintLayout);
                                                            if (constraintLayout != null) {
                                                                i = R.id.searchImageView;
                                                                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.searchImageView);
                                                                if (imageView != null) {
                                                                    i = R.id.tabLayout;
                                                                    // A view with this id that is not an HCPTabLayout
                                                                    // throws ClassCastException here, before the null
                                                                    // check.
                                                                    HCPTabLayout hCPTabLayout = (HCPTabLayout) ViewBindings.findChildViewById(view, R.id.tabLayout);
                                                                    if (hCPTabLayout != null) {
                                                                        i = R.id.targetScoreLinearLayout;
                                                                        LinearLayoutCompat linearLayoutCompat4 = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.targetScoreLinearLayout);
                                                                        if (linearLayoutCompat4 != null) {
                                                                            i = R.id.targetScoreTextView;
                                                                            TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.targetScoreTextView);
                                                                            if (textView5 != null) {
                                                                                i = R.id.teacherPracticeTextView;
                                                                                TextView textView6 = (TextView) ViewBindings.findChildViewById(view, R.id.teacherPracticeTextView);
                                                                                if (textView6 != null) {
                                                                                    i = R.id.titleTextView;
                                                                                    TextView textView7 = (TextView) ViewBindings.findChildViewById(view, R.id.titleTextView);
                                                                                    if (textView7 != null) {
                                                                                        i = R.id.typeChangeTextView;
                                                                                        TextView textView8 = (TextView) ViewBindings.findChildViewById(view, R.id.typeChangeTextView);
                                                                                        if (textView8 != null) {
                                                                                            i = R.id.usersPracticeCountTextView;
                                                                                            TextView textView9 = (TextView) ViewBindings.findChildViewById(view, R.id.usersPracticeCountTextView);
                                                                                            if (textView9 != null) {
                                                                                                i = R.id.viewPager;
                                                                                                // Last lookup in the chain; reaching the constructor
                                                                                                // call below means all twenty-three ids resolved.
                                                                                                ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(view, R.id.viewPager);
                                                                                                if (viewPager2 != null) {
                                                                                                    // The root is cast to ConstraintLayout only now,
                                                                                                    // after every child was found. A missing child
                                                                                                    // therefore surfaces as NullPointerException before
                                                                                                    // a wrong root type can surface as
                                                                                                    // ClassCastException.
                                                                                                    return new ActivityOralMainBinding((ConstraintLayout) view, appBarLayout, baseNavigationView, frameLayout, frameLayout2, linearLayout, coordinatorLayout, linearLayoutCompat, textView, linearLayoutCompat2, textView2, linearLayoutCompat3, textView3, textView4, constraintLayout, imageView, hCPTabLayout, linearLayoutCompat4, textView5, textView6, textView7, textView8, textView9, viewPager2);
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
        // Reached on the first failed null check. getResourceName expands i to package:type/entry
        // form, so a missing viewPager gives a message ending in id/viewPager after the package
        // prefix.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
