/*
 * Binds the activity_teacher_main layout: one holder keeps its root ConstraintLayout and
 * twenty-six views found inside it. The inflate methods create the tree and hand it to bind. bind
 * resolves every id in one fixed, deeply nested chain and only builds the holder when all lookups
 * succeed. Otherwise the id being looked up when the chain stopped is turned into its resource
 * name and thrown in a NullPointerException. Every field is final and non-null once the holder
 * exists, so callers can use any reference without checks.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.pri.common.views.BaseNavigationView;
import com.pelneto.yasibro.pri.common.views.HCPTabLayout;
import com.pelneto.yasibro.pri.common.views.UserAvatarView;
import com.pelneto.yasibro.pri.common.views.UserNameView;
import com.pelneto.yasibro.pri.common.views.UserInfoView;
import com.google.android.material.appbar.AppBarLayout;

import androidx.viewbinding.ViewBindings;

public final class ActivityTeacherMainBinding implements ViewBinding {
    /**
     * The same object bind received, cast to ConstraintLayout; getRoot returns it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A Material AppBarLayout. If the view under this id is another class, bind's cast throws
     * ClassCastException rather than the missing-view exception.
     */
    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final TextView attentionTextView;

    @NonNull
    public final TextView authTextView;

    @NonNull
    public final BaseNavigationView baseNavigationView;

    @NonNull
    public final ConstraintLayout bottomConstraintLayout;

    /**
     * Looked up separately from appBarLayout. bind checks both ids regardless of how the two are
     * nested in the layout.
     */
    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final TextView descTextView;

    @NonNull
    public final TextView fansTextView;

    @NonNull
    public final TextView luckyTextView;

    /**
     * Resolved by its own id, apart from authTextView, so the two fields always refer to different
     * views. The same holds for the other nav-prefixed fields and their unprefixed counterparts.
     */
    @NonNull
    public final TextView navAuthTextView;

    @NonNull
    public final ConstraintLayout navConstraintLayout;

    @NonNull
    public final TextView navLuckyTextView;

    @NonNull
    public final TextView navRelationTextView;

    /**
     * The same class as userAvatarView. Both are passed to the constructor, so swapping them in
     * bind's call would compile but attach each field to the other view.
     */
    @NonNull
    public final UserAvatarView navUserAvatarView;

    @NonNull
    public final TextView navUsernameTextView;

    @NonNull
    public final FrameLayout relationFrameLayout;

    @NonNull
    public final TextView relationTextView;

    /**
     * HCPTabLayout is a project view class. bind casts to it, so the layout must place that class
     * or a subclass under this id.
     */
    @NonNull
    public final HCPTabLayout tabLayout;

    @NonNull
    public final ImageView topBackImageView;

    @NonNull
    public final ConstraintLayout topConstraintLayout;

    @NonNull
    public final UserAvatarView userAvatarView;

    @NonNull
    public final UserNameView userNameView;

    /**
     * Held as a ViewPager2. The cast in bind fails if the layout uses a different pager class
     * under this id.
     */
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * One of three FrameLayout fields, with relationFrameLayout and wechatNavFrameLayout. They
     * share a type, so their positions in the constructor call cannot be checked by the compiler.
     */
    @NonNull
    public final FrameLayout wechatFrameLayout;

    @NonNull
    public final FrameLayout wechatNavFrameLayout;

    /**
     * Declared last and looked up last in bind. When several views are missing, it is reported
     * only if every earlier id was found.
     */
    @NonNull
    public final UserInfoView userInfoView;

    /**
     * Private; instances come only from bind, which passes the root plus twenty-six views. Ten
     * parameters are TextView, so any reordering between them in the call still compiles and
     * silently mislabels fields.
     */
    private ActivityTeacherMainBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBarLayout, @NonNull TextView attentionTextView, @NonNull TextView authTextView, @NonNull BaseNavigationView baseNavigationView, @NonNull ConstraintLayout bottomConstraintLayout, @NonNull CoordinatorLayout coordinatorLayout, @NonNull TextView descTextView, @NonNull TextView fansTextView, @NonNull TextView luckyTextView, @NonNull TextView navAuthTextView, @NonNull ConstraintLayout navConstraintLayout, @NonNull TextView navLuckyTextView, @NonNull TextView navRelationTextView, @NonNull UserAvatarView navUserAvatarView, @NonNull TextView navUsernameTextView, @NonNull FrameLayout relationFrameLayout, @NonNull TextView relationTextView, @NonNull HCPTabLayout tabLayout, @NonNull ImageView topBackImageView, @NonNull ConstraintLayout topConstraintLayout, @NonNull UserAvatarView userAvatarView, @NonNull UserNameView userNameView, @NonNull ViewPager2 viewPager, @NonNull FrameLayout wechatFrameLayout, @NonNull FrameLayout wechatNavFrameLayout, @NonNull UserInfoView userInfoView) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.attentionTextView = attentionTextView;
        this.authTextView = authTextView;
        this.baseNavigationView = baseNavigationView;
        this.bottomConstraintLayout = bottomConstraintLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.descTextView = descTextView;
        this.fansTextView = fansTextView;
        this.luckyTextView = luckyTextView;
        this.navAuthTextView = navAuthTextView;
        this.navConstraintLayout = navConstraintLayout;
        this.navLuckyTextView = navLuckyTextView;
        this.navRelationTextView = navRelationTextView;
        this.navUserAvatarView = navUserAvatarView;
        this.navUsernameTextView = navUsernameTextView;
        this.relationFrameLayout = relationFrameLayout;
        this.relationTextView = relationTextView;
        this.tabLayout = tabLayout;
        this.topBackImageView = topBackImageView;
        this.topConstraintLayout = topConstraintLayout;
        this.userAvatarView = userAvatarView;
        this.userNameView = userNameView;
        this.viewPager = viewPager;
        this.wechatFrameLayout = wechatFrameLayout;
        this.wechatNavFrameLayout = wechatNavFrameLayout;
        this.userInfoView = userInfoView;
    }

    /**
     * Returns the top-level view of the bound tree, the object bind was called with.
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so the tree is built detached and without layout parameters
     * from any container.
     */
    @NonNull
    public static ActivityTeacherMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must be non-null; otherwise the addView call below throws
     * NullPointerException.
     */
    @NonNull
    public static ActivityTeacherMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed even when attaching. The inflater uses parent only for layout
        // parameters, and the explicit addView attaches the root once.
        View root = inflater.inflate(R.layout.activity_teacher_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup runs only when every earlier one returned a view. At most one missing id is
     * reported per call, and ids after it are not checked.
     */
    @NonNull
    public static ActivityTeacherMainBinding bind(@NonNull View rootView) {
        // id is reassigned just before each lookup. When the chain stops, it names the view that
        // was not found.
        int id;
        missingId:
        {
            id = R.id.appBarLayout;
            // The first lookup in the chain. If this id is absent, nothing else is looked up and
            // the exception names appBarLayout.
            AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, R.id.appBarLayout);
            if (appBarLayout != null) {
                id = R.id.attentionTextView;
                TextView attentionTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.attentionTextView);
                if (attentionTextView != null) {
                    id = R.id.authTextView;
                    TextView authTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.authTextView);
                    if (authTextView != null) {
                        id = R.id.baseNavigationView;
                        BaseNavigationView baseNavigationView = (BaseNavigationView) ViewBindings.findChildViewById(rootView, R.id.baseNavigationView);
                        if (baseNavigationView != null) {
                            id = R.id.bottomConstraintLayout;
                            ConstraintLayout bottomConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.bottomConstraintLayout);
                            if (bottomConstraintLayout != null) {
                                id = R.id.coordinatorLayout;
                                // The CoordinatorLayout cast throws ClassCastException if the view
                                // under this id is of another class. That error is distinct from
                                // the missing-view exception below.
                                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, R.id.coordinatorLayout);
                                if (coordinatorLayout != null) {
                                    id = R.id.descTextView;
                                    TextView descTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.descTextView);
                                    if (descTextView != null) {
                                        id = R.id.fansTextView;
                                        TextView fansTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.fansTextView);
                                        if (fansTextView != null) {
                                            id = R.id.luckyTextView;
                                            TextView luckyTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.luckyTextView);
                                            if (luckyTextView != null) {
                                                id = R.id.navAuthTextView;
                                                TextView navAuthTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.navAuthTextView);
                                                if (navAuthTextView != null) {
                                                    id = R.id.navConstraintLayout;
                                                    ConstraintLayout navConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.navConstraintLayout);
                                                    if (navConstraintLayout != null) {
                                                        id = R.id.navLuckyTextView;
                                                        TextView navLuckyTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.navLuckyTextView);
                                                        if (navLuckyTextView != null) {
                                                            id = R.id.navRelationTextView;
                                                            TextView navRelationTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.navRelationTextView);
                                                            if (navRelationTextView != null) {
                                                                id = R.id.navUserAvatarView;
                                                                // The first of two UserAvatarView lookups; the
                                                                // second, for userAvatarView, comes ten steps later.
                                                                UserAvatarView navUserAvatarView = (UserAvatarView) ViewBindings.findChildViewById(rootView, R.id.navUserAvatarView);
                                                                if (navUserAvatarView != null) {
                                                                    id = R.id.navUsernameTextView;
                                                                    TextView navUsernameTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.navUsernameTextView);
                                                                    if (navUsernameTextView != null) {
                                                                        id = R.id.relationFrameLayout;
                                                                        FrameLayout relationFrameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.relationFrameLayout);
                                                                        if (relationFrameLayout != null) {
                                                                            id = R.id.relationTextView;
                                                                            TextView relationTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.relationTextView);
                                                                            if (relationTextView != null) {
                                                                                id = R.id.tabLayout;
                                                                                // The cast to the project's HCPTabLayout happens
                                                                                // here, after the first seventeen views have been
                                                                                // found.
                                                                                HCPTabLayout tabLayout = (HCPTabLayout) ViewBindings.findChildViewById(rootView, R.id.tabLayout);
                                                                                if (tabLayout != null) {
                                                                                    id = R.id.topBackImageView;
                                                                                    ImageView topBackImageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.topBackImageView);
                                                                                    if (topBackImageView != null) {
                                                                                        id = R.id.topConstraintLayout;
                                                                                        ConstraintLayout topConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.topConstraintLayout);
                                                                                        if (topConstraintLayout != null) {
                                                                                            id = R.id.userAvatarView;
                                                                                            UserAvatarView userAvatarView = (UserAvatarView) ViewBindings.findChildViewById(rootView, R.id.userAvatarView);
                                                                                            if (userAvatarView != null) {
                                                                                                id = R.id.userNameView;
                                                                                                UserNameView userNameView = (UserNameView) ViewBindings.findChildViewById(rootView, R.id.userNameView);
                                                                                                if (userNameView != null) {
                                                                                                    id = R.id.viewPager;
                                                                                                    // Resolved as a ViewPager2. The cast fails with
                                                                                                    // ClassCastException if the layout uses another
                                                                                                    // class under this id.
                                                                                                    ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, R.id.viewPager);
                                                                                                    if (viewPager != null) {
                                                                                                        id = R.id.wechatFrameLayout;
                                                                                                        FrameLayout wechatFrameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.wechatFrameLayout);
                                                                                                        if (wechatFrameLayout != null) {
                                                                                                            id = R.id.wechatNavFrameLayout;
                                                                                                            FrameLayout wechatNavFrameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.wechatNavFrameLayout);
                                                                                                            if (wechatNavFrameLayout != null) {
                                                                                                                id = R.id.userInfoView;
                                                                                                                // The last check. Only after it succeeds does bind
                                                                                                                // leave the chain through the return below instead
                                                                                                                // of falling out of the labeled block.
                                                                                                                UserInfoView userInfoView = (UserInfoView) ViewBindings.findChildViewById(rootView, R.id.userInfoView);
                                                                                                                if (userInfoView != null) {
                                                                                                                    // The root cast requires rootView to be a
                                                                                                                    // ConstraintLayout. The arguments follow the
                                                                                                                    // constructor's parameter order one for one.
                                                                                                                    return new ActivityTeacherMainBinding((ConstraintLayout) rootView, appBarLayout, attentionTextView, authTextView, baseNavigationView, bottomConstraintLayout, coordinatorLayout, descTextView, fansTextView, luckyTextView, navAuthTextView, navConstraintLayout, navLuckyTextView, navRelationTextView, navUserAvatarView, navUsernameTextView, relationFrameLayout, relationTextView, tabLayout, topBackImageView, topConstraintLayout, userAvatarView, userNameView, viewPager, wechatFrameLayout, wechatNavFrameLayout, userInfoView);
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
                    }
                }
            }
        }
        // Example: the chain finds every view through tabLayout and then misses topBackImageView.
        // id is then R.id.topBackImageView, and getResourceName gives its package:type/entry name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
