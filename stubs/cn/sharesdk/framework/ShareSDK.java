// Stand-in for MobTech ShareSDK (cn.sharesdk.framework.ShareSDK), which is not served. It hands out the
// stand-in platforms, which share nothing anywhere (see Platform).
package cn.sharesdk.framework;

import android.content.Context;

public final class ShareSDK {

    private ShareSDK() {
    }

    public static void initSDK(Context context) {
    }

    public static Platform getPlatform(String name) {
        return new Platform(name);
    }
}
