/*
 * Under the owner's lock, adds one second to its totalTime and posts a UI-thread notification that
 * reports the new total.
 */
package com.zalrerex.utils;

class PlayTimeTickRunnable implements Runnable {
   public final CurrentPlayTimeCount this$0;

   public PlayTimeTickRunnable(CurrentPlayTimeCount this$0) {
      this.this$0 = this$0;
   }

   @Override
   public void run() {
      synchronized (this.this$0.locked) {
         this.this$0.totalTime += 1000L;
         HandlerUtil.runOnUiThread(new LiveDurationNotifyRunnable(this));
      }
   }
}
