/*
 * RxJava consumer that restyles MainActivity. One type toggles the tips bar from a Boolean. Any
 * other type resets the tab bar and navigation bar to white, switches both to dark only for one
 * tab and recommend state, then refreshes the tab icons.
 */
package app.home.galnovel;

import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.pelneto.yasibro.modules.main.MainActivity;

import io.reactivex.rxjava3.functions.Consumer;

public final class MainActivityStyleConsumer implements Consumer {

    public static final int SHOW_OR_HIDE_MESSAGE_FOLLOW_TIPS = 0;

    public final MainActivity activity;
    public final int type;

    public MainActivityStyleConsumer(MainActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void accept(Object object) {
        // SHOW_OR_HIDE_MESSAGE_FOLLOW_TIPS expects a Boolean. Every other type expects an kotlin.Triple
        // whose fields c, a and b are read as Integer, Boolean and Integer.
        switch (type) {
            case SHOW_OR_HIDE_MESSAGE_FOLLOW_TIPS:
                Boolean hasUnreadCount = (Boolean) object;

                MainActivity activity = this.activity;
                if (hasUnreadCount) {
                    activity.getBinding().tipsLinearLayout.setVisibility(View.VISIBLE);
                } else {
                    activity.getBinding().tipsLinearLayout.setVisibility(View.GONE);
                }

                break;
            default:
                kotlin.Triple triple = (kotlin.Triple) object;

                // Each run first resets to the white default, so a dark style from an earlier
                // emission is undone unless the same conditions hold again.
                activity = this.activity;
                // 默认为白色。
                activity.getBinding().mainTabLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
                int color = Color.parseColor("#FFFFFF");
                Window window = activity.getWindow();
                // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set for setNavigationBarColor to take
                // effect.
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setNavigationBarColor(color);
                // defaultTabStyle records which style is active: it is set true here and becomes
                // false only in the dark branch below.
                activity.defaultTabStyle = true;

                // Dark style needs all three conditions: third equal to 2, first true and second
                // equal to 1. For example, (true, 1, 2) gives #161616, while (true, 0, 2), (false,
                // 1, 2) or (true, 1, 3) stay white. A null third stays white, but a null first
                // throws NullPointerException when unboxed.
                Integer tab = (Integer) triple.getThird();
                if (tab != null && tab == 2) {
                    if ((Boolean) triple.getFirst()) {
                        // 也有可能为空。
                        Integer recommendType = (Integer) triple.getSecond();
                        if (recommendType != null) {
                            if (recommendType == 1) {
                                activity.getBinding().mainTabLayout.setBackgroundColor(Color.parseColor("#161616"));
                                int c = Color.parseColor("#161616");
                                Window w = activity.getWindow();
                                w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                                w.setNavigationBarColor(c);
                                activity.defaultTabStyle = false;
                            }
                        }
                    }
                }

                // Icons are refreshed last, once defaultTabStyle holds its final value for this
                // emission.
                activity.updateTabIcons(MainActivity.currentTab);
                activity.updateLessonTabIcon();

                break;
        }
    }

}
