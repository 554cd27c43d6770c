/*
 * Finds the stack frame of the code that called into the logger, for a format decorator to report.
 * getStackTraceElement reads the current thread's stack, and getStackOffset returns the first
 * frame whose class is not ZalreRexLogger, LoggerPrinter or Logger.
 */
package com.zalrerex.liblog.logger.decorator;

import com.zalrerex.liblog.ZalreRexLogger;
import com.zalrerex.liblog.logger.Logger;
import com.zalrerex.liblog.logger.LoggerPrinter;
import com.zalrerex.liblog.logger.Utils;

public abstract class AbstactFormatDecorator implements FormatDecorator{

  /**
   * Frames below this index are skipped without checking their class.
   */
  private static final int MIN_STACK_OFFSET = 6;

  private int getStackOffset(StackTraceElement[] trace) {
    Utils.checkNotNull(trace);
    for (int i = MIN_STACK_OFFSET; i < trace.length; i++) {
      String className = trace[i].getClassName();
      if (!className.equals(ZalreRexLogger.class.getName()) && !className.equals(
            LoggerPrinter.class.getName()) && !className.equals(Logger.class.getName())) {
        return i;
      }
    }
    return -1;
  }
  public StackTraceElement getStackTraceElement() {
    StackTraceElement[] trace = Thread.currentThread().getStackTrace();
    int stackOffset = getStackOffset(trace);
    return trace[stackOffset];
  }
}
