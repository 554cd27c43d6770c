/*
 * Switches screen chrome between a collapsed and an expanded look as an AppBarLayout scrolls, for
 * one of several activities chosen by an integer branch. Each offset callback tests whether the
 * bar is fully collapsed, then updates that activity's binding views. Branch 0 keeps a
 * collapsed/expanded flag on the activity, so its heavy restyling runs only when the state flips,
 * not on every scroll step. The other branches have no such flag and set their views again on
 * every callback.
 */
package app.galnovel.synolor;

import android.graphics.Color;

import com.pelneto.yasibro.AppApplication;
import com.pelneto.yasibro.R;
import com.pelneto.yasibro.modules.exam_circle.special_topic.controllers.SynoLorActivity;
import com.pelneto.yasibro.modules.me.user_main.controllers.UserMainActivity;
import com.pelneto.yasibro.modules.practice.ai.controllers.AiMainActivity;
import com.pelneto.yasibro.modules.practice.listen.controllers.ListenMainActivity;
import com.pelneto.yasibro.modules.practice.oral.controllers.OralMainActivity;
import com.pelneto.yasibro.modules.practice.read.controllers.ReadMainActivity;
import com.pelneto.yasibro.modules.practice.write.controllers.WriteMainActivity;
import com.google.android.material.appbar.AppBarLayout;

import kotlin.jvm.internal.Intrinsics;

import compat.ColorCompat;

import style.ViewStyler;

import ui.base.BaseActivity;

import utils.DensityUtils2;
import utils.StatusBarUtils;

/**
 * One instance is registered per screen. The branch picks the case to run and must match the
 * runtime class of viewer.
 */
public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    /**
     * 0 is SynoLorActivity and 1 is UserMainActivity; 2 to 5 are the AI, listen, oral and read
     * activities. Any other value falls to the default case, which casts viewer to
     * WriteMainActivity.
     */
    public final int branch;
    /**
     * Held as Object and cast inside each case, so a viewer whose class does not fit its branch
     * throws ClassCastException on the first offset callback.
     */
    public final Object viewer;

    /**
     * The viewer is stored as a BaseActivity without any check; the per-branch casts happen only
     * when offsets arrive.
     */
    public AppBarOffsetListener(BaseActivity viewer, int branch) {
        this.branch = branch;
        this.viewer = viewer;
    }

    /**
     * AppBarLayout reports verticalOffset as 0 when fully expanded, falling to minus the total
     * scroll range when fully collapsed. With a range of 300, an offset of -300 gives a sum of 0
     * (collapsed), while -299 gives 1 and counts as expanded.
     */
    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // the sum is zero once the app bar is fully collapsed
        switch (branch) {
            case 0:
                {
                    int defaultIndex = SynoLorActivity.defaultIndex;
                    // Throws if the captured activity is null, before any view is touched.
                    Intrinsics.checkNotNullParameter(((SynoLorActivity) viewer), "this$0");
                    if (appBarLayout.getTotalScrollRange() + verticalOffset == 0) {
                        // selectedPosition works as a latch, 1 for collapsed and 0 for expanded.
                        // Repeated callbacks in the same state skip the restyle and fall through
                        // to the final return.
                        if (((SynoLorActivity) viewer).selectedPosition != 1) {
                            ((SynoLorActivity) viewer).selectedPosition = 1;
                            AppApplication instance = AppApplication.instance;
                            AppApplication application = AppApplication.application;
                            // While collapsed, the status bar takes the secondary navigation
                            // colour, read through the application context rather than the
                            // activity.
                            StatusBarUtils.setStatusBarColor(((SynoLorActivity) viewer), ColorCompat.getColor(application, R.color.nav_background_secondary));
                            ((SynoLorActivity) viewer).getBinding2().baseNavigationView.applyCollapsedBackground();
                            ((SynoLorActivity) viewer).getBinding2().baseNavigationView.applyCollapsedIcons();
                            ((SynoLorActivity) viewer).getBinding2().baseNavigationView.applyCollapsedTitle();
                            ((SynoLorActivity) viewer).getBinding2().leftTitleTextView.setVisibility(0);
                            ((SynoLorActivity) viewer).getBinding2().smartRefreshLayout.setEnableRefresh(false);
                            // In the collapsed state all four dimension arguments are 0dp, around
                            // the same fixed background colour.
                            ViewStyler.applyBackground(((SynoLorActivity) viewer).getBinding2().smartRefreshLayout, Color.parseColor("#F5F6FA"), DensityUtils2.dp2px(0.0F), DensityUtils2.dp2px(0.0F), DensityUtils2.dp2px(0.0F), DensityUtils2.dp2px(0.0F));
                            return;
                        }
                    } else if (((SynoLorActivity) viewer).selectedPosition != 0) {
                        ((SynoLorActivity) viewer).selectedPosition = 0;
                        // A colour of 0 is fully transparent ARGB, so the expanded header shows
                        // through the status bar.
                        StatusBarUtils.setStatusBarColor(((SynoLorActivity) viewer), 0);
                        ((SynoLorActivity) viewer).getBinding2().baseNavigationView.applyExpandedBackground();
                        ((SynoLorActivity) viewer).getBinding2().baseNavigationView.applyExpandedIcons();
                        ((SynoLorActivity) viewer).getBinding2().baseNavigationView.applyExpandedTitle();
                        ((SynoLorActivity) viewer).getBinding2().leftTitleTextView.setVisibility(8);
                        ((SynoLorActivity) viewer).getBinding2().smartRefreshLayout.setEnableRefresh(true);
                        // Expanded, the first and third dimension arguments become 16dp and the
                        // others stay 0dp. Collapsing sets all four back to 0dp.
                        ViewStyler.applyBackground(((SynoLorActivity) viewer).getBinding2().smartRefreshLayout, Color.parseColor("#F5F6FA"), DensityUtils2.dp2px(16.0F), DensityUtils2.dp2px(0.0F), DensityUtils2.dp2px(16.0F), DensityUtils2.dp2px(0.0F));
                        return;
                    }
                    return;
                }
            case 1:
                {
                    UserMainActivity activity = (UserMainActivity) viewer;
                    int defaultTabIndex = UserMainActivity.DEFAULT_TAB_INDEX;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    // This case has no latch, so visibility is set on every callback in either
                    // state.
                    if (appBarLayout.getTotalScrollRange() + verticalOffset == 0) {
                        activity.getBinding2().navConstraintLayout.setVisibility(0);
                        // The relation label is shown only when the profile is not the user's own.
                        // When isSelf is true, the label keeps whatever visibility it had.
                        // Unboxing the subject value throws if it holds null.
                        if (!activity.getViewModel().isSelf().getValue().booleanValue()) {
                            activity.getBinding2().navRelationTextView.setVisibility(0);
                            return;
                        }
                    } else {
                        // Once the bar leaves full collapse, both the navigation bar and the
                        // relation label are hidden, whatever isSelf holds.
                        activity.getBinding2().navConstraintLayout.setVisibility(8);
                        activity.getBinding2().navRelationTextView.setVisibility(8);
                        return;
                    }
                    return;
                }
            case 2:
                {
                    AiMainActivity activity = (AiMainActivity) viewer;
                    int defaultTabIndex = AiMainActivity.DEFAULT_TAB_INDEX;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    // The fixed title shows only at full collapse, and it is set to an empty
                    // string at any other offset. Cases 3 to 5 and the default case follow the
                    // same pattern with their own titles.
                    if (appBarLayout.getTotalScrollRange() + verticalOffset == 0) {
                        activity.getBinding2().baseNavigationView.setTitle("AI练习");
                    } else {
                        activity.getBinding2().baseNavigationView.setTitle("");
                    }
                    return;
                }
            case 3:
                {
                    ListenMainActivity activity = (ListenMainActivity) viewer;
                    int defaultPage = ListenMainActivity.DEFAULT_PAGE;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    if (appBarLayout.getTotalScrollRange() + verticalOffset == 0) {
                        activity.getBinding2().baseNavigationView.setTitle("听力");
                    } else {
                        activity.getBinding2().baseNavigationView.setTitle("");
                    }
                    return;
                }
            case 4:
                {
                    OralMainActivity activity = (OralMainActivity) viewer;
                    int defaultState = OralMainActivity.DEFAULT_STATE;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    if (appBarLayout.getTotalScrollRange() + verticalOffset == 0) {
                        activity.getBinding2().baseNavigationView.setTitle("口语");
                    } else {
                        activity.getBinding2().baseNavigationView.setTitle("");
                    }
                    return;
                }
            case 5:
                {
                    ReadMainActivity activity = (ReadMainActivity) viewer;
                    int defaultIndex = ReadMainActivity.DEFAULT_INDEX;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    if (appBarLayout.getTotalScrollRange() + verticalOffset == 0) {
                        activity.getBinding2().baseNavigationView.setTitle("阅读");
                    } else {
                        activity.getBinding2().baseNavigationView.setTitle("");
                    }
                    return;
                }
            // Catches every branch value outside 0 to 5, including negative ones.
            default:
                {
                    WriteMainActivity activity = (WriteMainActivity) viewer;
                    int defaultTab = WriteMainActivity.DEFAULT_TAB;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    if (appBarLayout.getTotalScrollRange() + verticalOffset == 0) {
                        activity.getBinding2().baseNavigationView.setTitle("写作");
                    } else {
                        activity.getBinding2().baseNavigationView.setTitle("");
                    }
                    return;
                }
        }
    }
}
