// Stand-in for the RTC engine's Loggable (WebRTC layer, not served by the registry): receiver of native log lines.
package com.baijiayun;

public interface Loggable {
    void onLogMessage(String message, Logging.Severity severity, String tag);
}
