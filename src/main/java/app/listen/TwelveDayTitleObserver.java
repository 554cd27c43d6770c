/*
 * Updates the twelve-day detail activity, with the behaviour chosen by the type code. Type 0 takes
 * a String and sets it as the navigation bar title. Any other type takes a String and shows it in
 * the play-time label.
 */
package app.listen;

import com.pelneto.yasibro.databinding.ActivityTwelveDayDetailBinding;
import com.pelneto.yasibro.modules.practice.listen.controllers.TwelveDayDetailActivity;
import com.pelneto.yasibro.pri.common.views.BaseNavigationView;
import ui.base.BaseActivity;

public final class TwelveDayTitleObserver implements io.reactivex.rxjava3.functions.Consumer {
    public final int type;
    public final TwelveDayDetailActivity activity;

    public TwelveDayTitleObserver(TwelveDayDetailActivity twelveDayDetailActivity, int type) {
        this.type = type;
        this.activity = twelveDayDetailActivity;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                BaseActivity baseActivity = this.activity;
                String title = (String) obj;
                int i = TwelveDayDetailActivity.defaultValue;
                BaseNavigationView baseNavigationView = ((ActivityTwelveDayDetailBinding) baseActivity.getBinding2()).baseNavigationView;
                // The title changes on every emission, so the latest string always wins.
                baseNavigationView.setTitle(title);
                return;
            default:
                BaseActivity baseActivity2 = this.activity;
                String playTime = (String) obj;
                int i2 = TwelveDayDetailActivity.defaultValue;
                ((ActivityTwelveDayDetailBinding) baseActivity2.getBinding2()).playTimeTextView.setText(playTime);
                return;
        }
    }
}
