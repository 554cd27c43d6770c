/*
 * Wraps the activity_user_main layout: inflating it, or handing an already-inflated root to bind,
 * yields one object with twenty-three typed child-view references plus the root. Both inflate
 * overloads end in bind, which resolves every id under the root in a fixed order and only then
 * calls the private constructor. If any id is absent, bind reports only the first missing one in a
 * NullPointerException, so a returned binding has every field non-null. Fields are final and set
 * once, so they are not refreshed if the view tree changes later.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.pri.common.views.BaseNavigationView;
import com.pelneto.yasibro.pri.common.views.HCPTabLayout;
import com.pelneto.yasibro.pri.common.views.UserAvatarView;
import com.pelneto.yasibro.pri.common.views.UserNameView;
import com.google.android.material.appbar.AppBarLayout;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ActivityUserMainBinding implements ViewBinding {
    /**
     * The same object that was passed to bind, cast to ConstraintLayout. getRoot hands it back
     * unchanged.
     */
    private final ConstraintLayout rootView;

    public final AppBarLayout appBarLayout;

    public final TextView attentionTextView;

    public final BaseNavigationView baseNavigationView;

    /**
     * Several child fields share the ConstraintLayout type with the root. They are distinct views
     * found by their own ids, not the root itself.
     */
    public final ConstraintLayout bottomConstraintLayout;

    public final CoordinatorLayout coordinatorLayout;

    public final TextView dynamicChooseTextView;

    public final TextView fansTextView;

    public final TextView luckyTextView;

    public final ImageView moreImageView;

    public final ConstraintLayout navConstraintLayout;

    public final TextView navRelationTextView;

    public final UserAvatarView navUserAvatarView;

    public final UserNameView navUserNameView;

    public final TextView navUsernameTextView;

    public final TextView practiceChooseTextView;

    public final FrameLayout relationFrameLayout;

    public final TextView relationTextView;

    public final HCPTabLayout tabLayout;

    public final ImageView topBackImageView;

    public final ConstraintLayout topConstraintLayout;

    public final UserAvatarView userAvatarView;

    public final UserNameView userNameView;

    public final ViewPager2 viewPager;

    /**
     * Takes the root and all twenty-three children in the order bind resolves them. Only bind
     * calls it, after each lookup returned non-null, so no field is null.
     */
    private ActivityUserMainBinding(ConstraintLayout rootView, AppBarLayout appBarLayout,
            TextView attentionTextView, BaseNavigationView baseNavigationView,
            ConstraintLayout bottomConstraintLayout, CoordinatorLayout coordinatorLayout,
            TextView dynamicChooseTextView, TextView fansTextView, TextView luckyTextView,
            ImageView moreImageView, ConstraintLayout navConstraintLayout,
            TextView navRelationTextView, UserAvatarView navUserAvatarView,
            UserNameView navUserNameView, TextView navUsernameTextView,
            TextView practiceChooseTextView, FrameLayout relationFrameLayout,
            TextView relationTextView, HCPTabLayout tabLayout, ImageView topBackImageView,
            ConstraintLayout topConstraintLayout, UserAvatarView userAvatarView,
            UserNameView userNameView, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.attentionTextView = attentionTextView;
        this.baseNavigationView = baseNavigationView;
        this.bottomConstraintLayout = bottomConstraintLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.dynamicChooseTextView = dynamicChooseTextView;
        this.fansTextView = fansTextView;
        this.luckyTextView = luckyTextView;
        this.moreImageView = moreImageView;
        this.navConstraintLayout = navConstraintLayout;
        this.navRelationTextView = navRelationTextView;
        this.navUserAvatarView = navUserAvatarView;
        this.navUserNameView = navUserNameView;
        this.navUsernameTextView = navUsernameTextView;
        this.practiceChooseTextView = practiceChooseTextView;
        this.relationFrameLayout = relationFrameLayout;
        this.relationTextView = relationTextView;
        this.tabLayout = tabLayout;
        this.topBackImageView = topBackImageView;
        this.topConstraintLayout = topConstraintLayout;
        this.userAvatarView = userAvatarView;
        this.userNameView = userNameView;
        this.viewPager = viewPager;
    }

    @Override
    public ConstraintLayout getRoot() {
        // Returns the root captured at bind time, so repeated calls give the same instance and
        // never inflate again.
        return rootView;
    }

    public static ActivityUserMainBinding inflate(LayoutInflater inflater) {
        // Shorthand for inflating with no container: the root gets no parent layout params and is
        // attached nowhere.
        return inflate(inflater, null, false);
    }

    public static ActivityUserMainBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here. When attachToParent is true, the view is added
        // afterwards with addView, which needs a non-null parent. Passing parent still lets the
        // inflater build layout params for the root.
        View root = inflater.inflate(R.layout.activity_user_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The lookups run on the freshly inflated tree, so a layout lacking any required id fails
        // here rather than at first use of a field.
        return bind(root);
    }

    public static ActivityUserMainBinding bind(View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            // Ids are checked in alphabetical order of their resource names, and id is set before
            // each lookup, so that order decides which name is reported. If both fans_text_view
            // and tab_layout are missing, the lookups stop at fans_text_view and only that name
            // appears in the message. tab_layout is reported only once fans_text_view is present.
            id = R.id.app_bar_layout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.attention_text_view;
            TextView attentionTextView = ViewBindings.findChildViewById(rootView, id);
            if (attentionTextView == null) {
                break missingId;
            }

            id = R.id.base_navigation_view;
            // findChildViewById searches only under rootView. Ids also used by other layouts, such
            // as base_navigation_view, tab_layout or view_pager, therefore resolve to this tree's
            // views.
            BaseNavigationView baseNavigationView = ViewBindings.findChildViewById(rootView, id);
            if (baseNavigationView == null) {
                break missingId;
            }

            id = R.id.bottom_constraint_layout;
            ConstraintLayout bottomConstraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomConstraintLayout == null) {
                break missingId;
            }

            id = R.id.coordinator_layout;
            CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
            if (coordinatorLayout == null) {
                break missingId;
            }

            id = R.id.dynamic_choose_text_view;
            TextView dynamicChooseTextView = ViewBindings.findChildViewById(rootView, id);
            if (dynamicChooseTextView == null) {
                break missingId;
            }

            id = R.id.fans_text_view;
            TextView fansTextView = ViewBindings.findChildViewById(rootView, id);
            if (fansTextView == null) {
                break missingId;
            }

            id = R.id.lucky_text_view;
            TextView luckyTextView = ViewBindings.findChildViewById(rootView, id);
            if (luckyTextView == null) {
                break missingId;
            }

            id = R.id.more_image_view;
            ImageView moreImageView = ViewBindings.findChildViewById(rootView, id);
            if (moreImageView == null) {
                break missingId;
            }

            id = R.id.nav_constraint_layout;
            ConstraintLayout navConstraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (navConstraintLayout == null) {
                break missingId;
            }

            id = R.id.nav_relation_text_view;
            TextView navRelationTextView = ViewBindings.findChildViewById(rootView, id);
            if (navRelationTextView == null) {
                break missingId;
            }

            id = R.id.nav_user_avatar_view;
            // The avatar and name views come in pairs under nav_ and plain ids. Each id maps to
            // its own field, so the pairs must stay distinct in the layout for both lookups to
            // succeed.
            UserAvatarView navUserAvatarView = ViewBindings.findChildViewById(rootView, id);
            if (navUserAvatarView == null) {
                break missingId;
            }

            id = R.id.nav_user_name_view;
            UserNameView navUserNameView = ViewBindings.findChildViewById(rootView, id);
            if (navUserNameView == null) {
                break missingId;
            }

            id = R.id.nav_username_text_view;
            TextView navUsernameTextView = ViewBindings.findChildViewById(rootView, id);
            if (navUsernameTextView == null) {
                break missingId;
            }

            id = R.id.practice_choose_text_view;
            TextView practiceChooseTextView = ViewBindings.findChildViewById(rootView, id);
            if (practiceChooseTextView == null) {
                break missingId;
            }

            id = R.id.relation_frame_layout;
            FrameLayout relationFrameLayout = ViewBindings.findChildViewById(rootView, id);
            if (relationFrameLayout == null) {
                break missingId;
            }

            id = R.id.relation_text_view;
            TextView relationTextView = ViewBindings.findChildViewById(rootView, id);
            if (relationTextView == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            HCPTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.top_back_image_view;
            ImageView topBackImageView = ViewBindings.findChildViewById(rootView, id);
            if (topBackImageView == null) {
                break missingId;
            }

            id = R.id.top_constraint_layout;
            ConstraintLayout topConstraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (topConstraintLayout == null) {
                break missingId;
            }

            id = R.id.user_avatar_view;
            UserAvatarView userAvatarView = ViewBindings.findChildViewById(rootView, id);
            if (userAvatarView == null) {
                break missingId;
            }

            id = R.id.user_name_view;
            UserNameView userNameView = ViewBindings.findChildViewById(rootView, id);
            if (userNameView == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The argument order must match the constructor's parameter order. Many arguments
            // share the type TextView or ConstraintLayout, so a swap still compiles but points a
            // field at the wrong view.
            return new ActivityUserMainBinding((ConstraintLayout) rootView, appBarLayout,
                    attentionTextView, baseNavigationView, bottomConstraintLayout, coordinatorLayout,
                    dynamicChooseTextView, fansTextView, luckyTextView, moreImageView,
                    navConstraintLayout, navRelationTextView, navUserAvatarView, navUserNameView,
                    navUsernameTextView, practiceChooseTextView, relationFrameLayout, relationTextView,
                    tabLayout, topBackImageView, topConstraintLayout, userAvatarView, userNameView,
                    viewPager);
        }
        // Reached only by a break. id then holds the failing lookup's id, and getResourceName
        // gives its full package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // bind throws instead of returning null, so callers never receive a partly bound object.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
