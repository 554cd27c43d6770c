/*
 * Receives the user-level response for HomeViewModel in mode 0, publishes the level, and may open
 * the upgrade reward dialog, recording today's date in shared preferences so it does not reopen
 * the same day; other modes ignore the value and trigger a refresh.
 */
package app.grade.vm;

import android.content.SharedPreferences;

import com.pelneto.yasibro.modules.me.user_grade2.models.UserCurrentLevelBean;
import com.pelneto.yasibro.pri.net.AppApiContentBean;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

import app.config.SystemPrefs;
import app.usergrade2.UpgradeDialogFragment;

public final class UserLevelConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final int mode;
    public final HomeViewModel owner;

    public UserLevelConsumer(HomeViewModel owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void accept(Object o) {
        switch (mode) {
            case 0: {
                AppApiContentBean<UserCurrentLevelBean> response = (AppApiContentBean<UserCurrentLevelBean>) o;
                // A missing payload is replaced by a new empty bean, so observers of userLevel get
                // an object rather than null.
                owner.userLevel.onNext(response.getData() == null ? new UserCurrentLevelBean() : response.getData());
                // Only an explicit Boolean.FALSE for receivedReward qualifies; a null flag, a
                // missing reward info or a missing payload leaves the dialog closed.
                boolean shouldShow = response.getData() != null
                        && response.getData().getRewardInfo() != null
                        && Objects.equals(response.getData().getRewardInfo().getReceivedReward(), Boolean.FALSE);
                if (shouldShow) {
                    // Show the reward dialog at most once per day
                    DateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
                    String currentDate = format.format(new Date());
                    String value = String.valueOf(SystemPrefs.systemPrefs.getString("userCurrentLevelRequest", ""));
                    // The preference holds the last day the dialog was shown in the same
                    // yyyy-MM-dd form, so a plain string match detects a repeat; the date is
                    // written only after the dialog is opened.
                    if (!currentDate.equals(value)) {
                        UpgradeDialogFragment.showDialog(response.getData());
                        SharedPreferences.Editor editor = SystemPrefs.editor;
                        editor.putString("userCurrentLevelRequest", new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date()));
                        editor.apply();
                    }
                }
                return;
            }
            default: {
                owner.refreshData();
                return;
            }
        }
    }
}
