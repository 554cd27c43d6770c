// Stand-in for the live UI SDK's LogLevel (not in the tree, not served by the registry): log levels, valued as the Android log priorities.
package com.baijiayun.bjyutils.log;

import android.util.Log;

enum LogLevel {
    VERBOSE(Log.VERBOSE), DEBUG(Log.DEBUG), INFO(Log.INFO), WARN(Log.WARN), ERROR(Log.ERROR);

    final int val;

    LogLevel(int val) {
        this.val = val;
    }
}
