/*
 * While the owner's videoPlaying flag is set, copies the SDK's current video position into
 * PlaybackDataManage, holding the owner's lock while it checks and copies.
 */
package com.zalrerex.utils;

import com.zalrerex.sdk.HtSdk;
import com.zalrerex.sdk.data.PlaybackDataManage;

class PlaybackTimeSyncRunnable implements Runnable {
   public final CheckListItemTime this$0;

   public PlaybackTimeSyncRunnable(CheckListItemTime this$0) {
      this.this$0 = this$0;
   }

   @Override
   public void run() {
      synchronized (this.this$0.locked) {
         if (this.this$0.videoPlaying) {
            // The SDK value is truncated to an int.
            int currentTime = (int)HtSdk.getInstance().getVideoCurrentTime();
            PlaybackDataManage.getInstance().setCurrentTime(currentTime);
         }
      }
   }
}
