/*
 * Shared listener for app bar scroll offset changes; INSTANCE is the single object to register,
 * and each callback reads the bar's total scroll range and changes nothing else.
 */
package app.lesson.publiclist;

import com.google.android.material.appbar.AppBarLayout;

public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public static final AppBarOffsetListener INSTANCE = new AppBarOffsetListener();

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        int defaultTabIndex = LessonRecommendFragment.DEFAULT_TAB_INDEX;
        appBarLayout.getTotalScrollRange();
    }
}
