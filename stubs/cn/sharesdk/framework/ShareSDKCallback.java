// Stand-in for MobTech ShareSDK's answer callback (cn.sharesdk.framework.ShareSDKCallback), which is not
// served.
package cn.sharesdk.framework;

public interface ShareSDKCallback<T> {
    void onCallback(T result);
}
