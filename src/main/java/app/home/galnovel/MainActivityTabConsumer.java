/*
 * RxJava consumer acting on MainActivity's tab bar. One type moves to the tab at index 2 when a
 * recommendation value is present. Any other type shows an unread count in a badge on the tab at
 * index 4.
 */
package app.home.galnovel;

import android.view.View;
import android.widget.TextView;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.modules.main.MainActivity;
import com.google.android.material.tabs.TabLayout;

import account.AppNotificationManager;

import app.lesson.live.LessonRecommendState;

import io.reactivex.rxjava3.functions.Consumer;

public final class MainActivityTabConsumer implements Consumer {

    public static final int ALREADY_RECOMMEND_FRIEND = 0;

    public final MainActivity activity;
    public final int type;

    public MainActivityTabConsumer(MainActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void accept(Object object) {
        switch (type) {
            // The emitted value is ignored for this type, and only the current value of
            // LessonRecommendState.recommendSubject decides.
            case ALREADY_RECOMMEND_FRIEND:
                MainActivity activity = this.activity;
                // This acts only when recommendSubject.getValue() does not report isNull(); otherwise
                // nothing happens.
                if (!LessonRecommendState.recommendSubject.getValue().isNull()) {
                    TabLayout.Tab tab = activity.getBinding().mainTabLayout.getTabAt(2);
                    if (tab != null) {
                        tab.select();
                    }
                    // The static currentTab is set to 2 even when getTabAt(2) returned null.
                    MainActivity.currentTab = 2;

                    AppNotificationManager.networkState.onNext(true);
                }

                break;
            default:
                // The badge lives in the custom view of the tab at index 4, so a missing tab,
                // custom view or numberTextView leaves everything untouched.
                Integer count = (Integer) object;

                activity = this.activity;
                TabLayout.Tab tab = activity.getBinding().mainTabLayout.getTabAt(4);
                TextView numberTextView = null;
                if (tab != null) {
                    View tabView = tab.getCustomView();
                    if (tabView != null) {
                        numberTextView = (TextView) tabView.findViewById(R.id.numberTextView);
                    }
                }
                if (numberTextView != null) {
                    // Zero hides the badge with INVISIBLE so the tab keeps its layout. Any other
                    // count is shown: 7 shows "7", and a null count shows the text "null".
                    if (count == null || count.intValue() != 0) {
                        numberTextView.setText(String.valueOf(count));
                        numberTextView.setVisibility(View.VISIBLE);
                    } else {
                        numberTextView.setVisibility(View.INVISIBLE);
                    }
                }

                break;
        }
    }

}
