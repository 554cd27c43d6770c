/*
 * Restyles a screen's header each time its AppBarLayout's scroll offset changes, and treats the
 * bar as collapsed only when the offset exactly cancels the total scroll range. For the first
 * screen it switches the status bar color, the navigation view styling, the left title's
 * visibility, pull-to-refresh and the corner radii of the refresh layout. It stores the current
 * state in the activity's selectedPosition so that work runs only when the state changes. For the
 * second screen it shows or hides three navigation views on every callback, and the relation view
 * is shown only when the view model reports not followed.
 */
package app.zalbelio;

import android.graphics.Color;

import com.pelneto.yasibro.AppApplication;
import com.pelneto.yasibro.R;
import com.pelneto.yasibro.databinding.ActivityZalbeLioBinding;
import com.pelneto.yasibro.databinding.ActivityTeacherMainBinding;
import com.pelneto.yasibro.modules.exam_circle.fish_answer.controllers.ZalbeLioActivity;
import com.pelneto.yasibro.modules.me.user_main.teacher_main.controllers.TeacherMainActivity;
import com.google.android.material.appbar.AppBarLayout;

import kotlin.jvm.internal.Intrinsics;
import compat.ColorCompat;
import style.ViewStyler;
import ui.base.BaseActivity;
import utils.DensityUtils2;
import utils.StatusBarUtils;

/**
 * Shared by two screens, with index choosing the branch. Index 0 casts target to
 * ZalbeLioActivity, and any other index casts it to TeacherMainActivity. A target that does not
 * match its index throws ClassCastException on the first offset change.
 */
public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    /**
     * Fixed at construction and checked on every callback. 0 selects the first screen's branch and
     * any other value selects the second.
     */
    public final int index;
    /**
     * Held as Object and cast again on each callback, so this listener keeps a reference to the
     * activity for its whole lifetime.
     */
    public final Object target;

    public AppBarOffsetListener(BaseActivity target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        switch (this.index) {
            case 0: {
                ZalbeLioActivity activity = (ZalbeLioActivity) this.target;
                int initialPosition = ZalbeLioActivity.INITIAL_POSITION;
                // App bar fully collapsed
                if (appBarLayout.getTotalScrollRange() + verticalOffset == 0) {
                    // The bar counts as collapsed when the sum is zero. With a total scroll range
                    // of 300 px, an offset of -300 gives 0 and takes this branch, while -120 gives
                    // 180 and falls to the expanded branch below. The check against 1 makes the
                    // restyling run only on the change into the collapsed state, not on each
                    // repeated callback while fully collapsed.
                    if (activity.selectedPosition != 1) {
                        activity.selectedPosition = 1;
                        AppApplication.Companion companion = AppApplication.Companion;
                        AppApplication instance = AppApplication.instance;
                        // The status bar color is resolved against the application instance, which
                        // must be non-null here or checkNotNull throws.
                        Intrinsics.checkNotNull(instance);
                        StatusBarUtils.setColor(activity, ColorCompat.getColor(instance, R.color.nav_background_secondary));
                        activity.getBinding().baseNavigationView.setCollapsedBackground();
                        activity.getBinding().baseNavigationView.setCollapsedBackIcon();
                        activity.getBinding().baseNavigationView.setCollapsedRightIcon();
                        // 0 is View.VISIBLE, so the left title appears only while collapsed.
                        activity.getBinding().leftTitleTextView.setVisibility(0);
                        // Pull-to-refresh is off while collapsed, and the expanded branch turns it
                        // back on.
                        activity.getBinding().smartRefreshLayout.setEnableRefresh(false);
                        // All four radius arguments are 0 dp, so the collapsed background has
                        // square corners and the same fill color as the expanded one.
                        ViewStyler.setRoundedBackground(activity.getBinding().smartRefreshLayout, Color.parseColor("#F5F6FA"), DensityUtils2.dpToPx(0.0f), DensityUtils2.dpToPx(0.0f), DensityUtils2.dpToPx(0.0f), DensityUtils2.dpToPx(0.0f));
                        return;
                    }
                    return;
                }
                // Any nonzero sum counts as expanded. selectedPosition 0 guards this branch the
                // same way 1 guards the collapsed one.
                if (activity.selectedPosition != 0) {
                    activity.selectedPosition = 0;
                    // Color value 0 is fully transparent.
                    StatusBarUtils.setColor(activity, 0);
                    activity.getBinding().baseNavigationView.setExpandedBackground();
                    activity.getBinding().baseNavigationView.setExpandedBackIcon();
                    activity.getBinding().baseNavigationView.setExpandedRightIcon();
                    // 8 is View.GONE, so the left title takes no space while expanded.
                    activity.getBinding().leftTitleTextView.setVisibility(8);
                    activity.getBinding().smartRefreshLayout.setEnableRefresh(true);
                    // Radius arguments of 16, 0, 16, 0 dp round only the first and third
                    // positions, unlike the all-zero collapsed background.
                    ViewStyler.setRoundedBackground(activity.getBinding().smartRefreshLayout, Color.parseColor("#F5F6FA"), DensityUtils2.dpToPx(16.0f), DensityUtils2.dpToPx(0.0f), DensityUtils2.dpToPx(16.0f), DensityUtils2.dpToPx(0.0f));
                    return;
                }
                return;
            }
            default: {
                TeacherMainActivity activity = (TeacherMainActivity) this.target;
                int initialIndex = TeacherMainActivity.INITIAL_INDEX;
                // Uses the same collapsed test as the first branch but keeps no state, so these
                // visibility calls repeat on every offset callback.
                if (appBarLayout.getTotalScrollRange() + verticalOffset == 0) {
                    activity.getBinding().navConstraintLayout.setVisibility(0);
                    activity.getBinding().wechatNavFrameLayout.setVisibility(0);
                    // The relation view is made visible only when the followed value is false.
                    // When it is true, the view keeps whatever visibility it already had.
                    if (!activity.getViewModel().getFollowed().getValue().booleanValue()) {
                        activity.getBinding().navRelationTextView.setVisibility(0);
                        return;
                    }
                    return;
                }
                activity.getBinding().navConstraintLayout.setVisibility(8);
                activity.getBinding().navRelationTextView.setVisibility(8);
                activity.getBinding().wechatNavFrameLayout.setVisibility(8);
                return;
            }
        }
    }
}
