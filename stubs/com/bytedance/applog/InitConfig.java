// Stand-in for the ByteDance AppLog SDK's start-up settings (com.bytedance.applog.InitConfig), which is not
// served. Settings are accepted and dropped; the AppLog stand-in sends nothing anywhere.
package com.bytedance.applog;

public class InitConfig {
    public InitConfig(String aid, String channel) {
    }

    public void setUriConfig(int config) {
    }

    public void setAutoTrackEnabled(boolean enabled) {
    }

    public void setAutoTrackFragmentEnabled(boolean enabled) {
    }

    public void setLogEnable(boolean enabled) {
    }

    public void setLogger(ILogger logger) {
    }

    public void setMacEnable(boolean enabled) {
    }

    public void setImeiEnable(boolean enabled) {
    }

    public void setH5CollectEnable(boolean enabled) {
    }

    public void setAndroidIdEnabled(boolean enabled) {
    }

    public void setIccIdEnabled(boolean enabled) {
    }

    public void setSerialNumberEnable(boolean enabled) {
    }

    public void setGaidEnabled(boolean enabled) {
    }

    public void setOperatorInfoEnabled(boolean enabled) {
    }

    public void setH5BridgeEnable(boolean enabled) {
    }

    public void setH5BridgeAllowAll(boolean enabled) {
    }
}
