/*
 * Writes each message to Android's Logcat at the given priority, using DEFAULT_TAG when the tag is
 * null.
 */
package com.zalrerex.liblog.logger.strategy;

import android.util.Log;

import com.zalrerex.liblog.logger.Utils;

/**
 * Prints log in Logcat
 */
public class LogcatLogStrategy implements LogStrategy {

  public static final String DEFAULT_TAG = "NO_TAG";

  @Override
  public void log(int priority, String tag, String message) {
    Utils.checkNotNull(message);
    Log.println(priority, tag==null?DEFAULT_TAG:tag, message);
  }
}
