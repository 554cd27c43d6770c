// Stand-in for MobTech ShareSDK's WechatMoments platform (cn.sharesdk.wechat.moments.WechatMoments), which is not served: only its name.
package cn.sharesdk.wechat.moments;

public final class WechatMoments {
    public static final String NAME = "WechatMoments";

    private WechatMoments() {
    }
}
