/*
 * Runnable that exits the whole application through AppUtils.exitApp when run; the single shared
 * INSTANCE holds no state.
 */
package app.clicks;

import com.pelneto.yasibro.modules.main.controllers.CheckPermissionActivity;

public final class UtilsInitRunnable implements Runnable {
   public static final UtilsInitRunnable INSTANCE = new UtilsInitRunnable();

   @Override
   public final void run() {
      int defaultCode = CheckPermissionActivity.DEFAULT_CODE;
      com.blankj.utilcode.util.AppUtils.exitApp();
   }
}
