// Stand-in for the live UI SDK's log writer (bjyutils.log.LogUtil, not in the tree, not served by the registry): writes to the Android log (the SDK's log files are not rebuilt).
package com.baijiayun.bjyutils.log;

import android.util.Log;

class LogUtil {

    static void write(String tag, String msg, int level) {
        Log.println(level, String.valueOf(tag), String.valueOf(msg));
    }
}
