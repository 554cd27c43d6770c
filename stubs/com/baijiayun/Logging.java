// Stand-in for the RTC engine's Logging (WebRTC layer, not served by the registry): the log severities its callers name.
package com.baijiayun;

public class Logging {

    public enum Severity {
        LS_VERBOSE, LS_INFO, LS_WARNING, LS_ERROR, LS_NONE
    }
}
