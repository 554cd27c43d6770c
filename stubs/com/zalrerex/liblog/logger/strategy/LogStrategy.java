// Stand-in for the live SDK log library's LogStrategy (not in the tree, not served by the registry): where a formatted log line is written.
package com.zalrerex.liblog.logger.strategy;

public interface LogStrategy {
    void log(int priority, String tag, String message);
}
