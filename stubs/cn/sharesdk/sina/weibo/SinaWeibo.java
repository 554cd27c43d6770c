// Stand-in for MobTech ShareSDK's SinaWeibo platform (cn.sharesdk.sina.weibo.SinaWeibo), which is not served: only its name.
package cn.sharesdk.sina.weibo;

public final class SinaWeibo {
    public static final String NAME = "SinaWeibo";

    private SinaWeibo() {
    }
}
