/*
 * Handles one init result while the manager still holds its configStore. It logs the code and
 * result and subscribes to network-change events. Unless LoginFlags.disabled is set, it also wires
 * the singleton LoginManager's context and helper into NetworkConfig, starts a phone-info prefetch
 * and requests five network and phone permissions. Clearing configStore at the end makes any later
 * run a no-op.
 */
package app.login;

import android.content.Context;
import android.os.SystemClock;

import com.cmic.sso.sdk.auth.AuthnHelper;

import java.util.Objects;

import app.callbacks.ItemOffsetCalculator;

import app.auth.NetworkConfig;

import app.callback6.ActionDispatcher;

import authutil.DeviceInfo;
import authutil.ErrorCodes;

import app.messaging.MessageRouter;

import loading.HideLoading;

import app.util.LoginFlags;

import account.AppNotificationManager;

public class InitLogTask implements Runnable {
    public final int code;
    public final String result;
    public final LoginManager manager;

    public InitLogTask(LoginManager loginManager, int code, String result) {
        this.manager = loginManager;
        this.code = code;
        this.result = result;
    }

    @Override
    public void run() {
        // Checked again because notifyInitResult tests configStore before queueing: a task that
        // runs after another one has finished sees the null that the first one left.
        if (this.manager.configStore != null) {
            ItemOffsetCalculator.log("OneKeyLogin init: code=", code, ",result=", result, "HCPOneKeyLoginManager");
            AppNotificationManager.INSTANCE.networkChangeSubject.subscribe(ActionDispatcher.ACTION_5);
            // onPhoneInfoResult sets this flag when a prefetch returns code 1022, and then all of
            // the setup below is skipped.
            if (!LoginFlags.disabled) {
                MessageRouter router = MessageRouter.getInstance();
                HideLoading listener = HideLoading.INSTANCE;
                Objects.requireNonNull(router);
                LoginManager loginManager = LoginManager.getInstance();
                // Installing HideLoading lets onPhoneInfoResult handle the prefetch started below,
                // and that handler clears it again after one result.
                loginManager.oneKeyLoginListener = listener;
                NetworkConfig temp2 = NetworkConfig.getInstance();
                Context managerContext = loginManager.context;
                AuthnHelper helper = loginManager.authnHelper;
                temp2.context = managerContext;
                temp2.authnHelper = helper;
                int index = 0;
                // Resets the network type on the shared NetworkConfig, the same reset that initSdk
                // performs.
                temp2.networkType = 0;
                // The prefetch uses type 2, so if another phone-info request is already running,
                // getPhoneInfo drops it rather than marking it pending.
                if (DeviceInfo.hasPermissions(managerContext)) {
                    loginManager.getPhoneInfo(2, null, SystemClock.uptimeMillis(), System.currentTimeMillis());
                    String[] strs = new String[]{"android.permission.ACCESS_NETWORK_STATE", "android.permission.ACCESS_WIFI_STATE", "android.permission.CHANGE_NETWORK_STATE", "android.permission.CHANGE_WIFI_STATE", "android.permission.READ_PHONE_STATE"};
                    Context context = loginManager.context;
                    // Stops at the first permission that fails
                    while (index < 5) {
                        try {
                            DeviceInfo.requestPermission(context, strs[index]);
                            int errorCode = ErrorCodes.DEFAULT;
                            index++;
                        } catch (Exception e) {
                            e.printStackTrace();
                            int errorCode = ErrorCodes.DEFAULT;
                            break;
                        }
                    }
                }
            }
            this.manager.configStore = null;
        }
    }
}
