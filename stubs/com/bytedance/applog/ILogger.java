// Stand-in for the ByteDance AppLog SDK's logger callback (com.bytedance.applog.ILogger), which is not served.
package com.bytedance.applog;

public interface ILogger {
    void log(String message, Throwable throwable);
}
