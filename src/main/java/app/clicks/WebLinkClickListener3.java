/*
 * On click, records the click through the Tracker. It then launches /app/FullWebActivity with
 * AppConfig's third-party info sharing URL, supplied directly and again under the "url" key.
 */
package app.clicks;

import android.view.View;

import com.bytedance.applog.tracker.Tracker;
import com.pelneto.yasibro.modules.main.controllers.CheckPermissionActivity;

import app.config.AppConfig;
import unnamed.RouteLauncher;

public final class WebLinkClickListener3 implements View.OnClickListener {
   /**
    * Holds no state, so this one instance can be attached to any view.
    */
   public static final WebLinkClickListener3 INSTANCE = new WebLinkClickListener3();

   @Override
   public final void onClick(View view) {
      int defaultCode = CheckPermissionActivity.DEFAULT_CODE;
      // The click is logged ahead of the navigation call.
      Tracker.onClick(view);
      AppConfig appConfig = AppConfig.instance;
      String url = AppConfig.thirdInfoShareUrl;
      RouteLauncher.navigateWithString(url, "url", "/app/FullWebActivity", "url", url);
   }
}
