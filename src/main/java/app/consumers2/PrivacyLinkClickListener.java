/*
 * Opens the privacy-policy page in the in-app web screen when the view it is attached to is
 * clicked, after reporting the click to the Tracker. Two shared instances are kept, one for kind 1
 * and one for kind 0. Any kind other than 0 takes the same else path as kind 1.
 */
package app.consumers2;

import android.view.View;

import com.bytedance.applog.tracker.Tracker;
import com.pelneto.yasibro.modules.login.controllers.LoginActivity;
import com.pelneto.yasibro.modules.main.controllers.CheckPermissionActivity;

import app.config.AppConfig;

import com.alibaba.android.arouter.launcher.ARouter;

public final class PrivacyLinkClickListener implements View.OnClickListener {
    public static final PrivacyLinkClickListener checkPermissionInstance = new PrivacyLinkClickListener(1);

    public static final PrivacyLinkClickListener loginInstance = new PrivacyLinkClickListener(0);
    public final int kind;

    public PrivacyLinkClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        if (kind == 0) {
            int defaultFlag = LoginActivity.DEFAULT_FLAG;
            Tracker.onClick(view);
            AppConfig config = AppConfig.instance;
            String url = AppConfig.privacyPolicyUrl;
            // ARouter resolves the "/app/FullWebActivity" path and passes the privacy-policy URL
            // under the extra key "url", so the target screen must read it by that exact key.
            ARouter.getInstance().build("/app/FullWebActivity").withString("url", url).navigation();
        } else {
            int defaultCode = CheckPermissionActivity.DEFAULT_CODE;
            Tracker.onClick(view);
            AppConfig config2 = AppConfig.instance;
            ARouter.getInstance().build("/app/FullWebActivity").withString("url", AppConfig.privacyPolicyUrl).navigation();
        }
    }
}
