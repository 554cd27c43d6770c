/*
 * Layout listener that tells its KeyBoardDetect owner to re-evaluate the child content size
 * whenever the view tree is laid out.
 */
package com.zalrerex.utils;

import android.view.ViewTreeObserver;

class KeyBoardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
   public final KeyBoardDetect this$0;

   public KeyBoardLayoutListener(KeyBoardDetect this$0) {
      this.this$0 = this$0;
   }

   @Override
   public void onGlobalLayout() {
      this.this$0.possiblyResizeChildOfContent();
   }
}
