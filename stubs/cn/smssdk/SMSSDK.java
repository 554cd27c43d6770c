// Stand-in for MobTech SMSSDK (cn.smssdk.SMSSDK), which is not served. It keeps the registered handlers;
// no verification code is sent or checked from this build, so no event ever reaches them.
package cn.smssdk;

import java.util.ArrayList;
import java.util.List;

public final class SMSSDK {
    public static final int RESULT_COMPLETE = -1;
    public static final int EVENT_GET_VERIFICATION_CODE = 2;
    public static final int EVENT_SUBMIT_VERIFICATION_CODE = 3;

    private static final List<EventHandler> HANDLERS = new ArrayList<>();

    private SMSSDK() {
    }

    public static synchronized void registerEventHandler(EventHandler handler) {
        HANDLERS.add(handler);
    }

    public static synchronized void unregisterAllEventHandler() {
        HANDLERS.clear();
    }
}
