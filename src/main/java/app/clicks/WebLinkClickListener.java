/*
 * On click, reports the click to the Tracker. It then routes to the /app/FullWebActivity screen
 * with AppConfig's user agreement URL, which it passes both directly and under the "url" key.
 */
package app.clicks;

import android.view.View;

import com.bytedance.applog.tracker.Tracker;
import com.pelneto.yasibro.modules.main.controllers.CheckPermissionActivity;

import app.config.AppConfig;
import unnamed.RouteLauncher;

public final class WebLinkClickListener implements View.OnClickListener {
   /**
    * No fields, so one shared instance can serve as the listener for any number of views.
    */
   public static final WebLinkClickListener INSTANCE = new WebLinkClickListener();

   @Override
   public final void onClick(View view) {
      int defaultCode = CheckPermissionActivity.DEFAULT_CODE;
      // The click is reported before navigation starts.
      Tracker.onClick(view);
      AppConfig appConfig = AppConfig.instance;
      String url = AppConfig.userAgreementUrl;
      RouteLauncher.navigateWithString(url, "url", "/app/FullWebActivity", "url", url);
   }
}
