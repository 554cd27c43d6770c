/*
 * Runs on the UI thread after each tick and reports the owner's accumulated play time, in whole
 * seconds, to a duration listener.
 */
package com.zalrerex.utils;

import com.zalrerex.sdk.event.ListenerManager;
import com.zalrerex.sdk.event.OnLiveDurationListener;

class LiveDurationNotifyRunnable implements Runnable {
   public final PlayTimeTickRunnable this$1;

   public LiveDurationNotifyRunnable(PlayTimeTickRunnable this$1) {
      this.this$1 = this$1;
   }

   @Override
   public void run() {
      if (this.this$1.this$0.onLiveDurationListener == null) {
         // Looked up once from ListenerManager under id 4104 and cached on the owner; while it is
         // absent, ticks go unreported.
         this.this$1.this$0.onLiveDurationListener = (OnLiveDurationListener)ListenerManager.getInstance().getListener(4104);
      }

      if (this.this$1.this$0.onLiveDurationListener != null) {
         // totalTime is in milliseconds, so 65,500 reports 65.
         this.this$1.this$0.onLiveDurationListener.onTime((int)(this.this$1.this$0.totalTime / 1000L));
      }

   }
}
