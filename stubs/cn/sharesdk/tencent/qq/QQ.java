// Stand-in for MobTech ShareSDK's QQ platform (cn.sharesdk.tencent.qq.QQ), which is not served: only its name.
package cn.sharesdk.tencent.qq;

public final class QQ {
    public static final String NAME = "QQ";

    private QQ() {
    }
}
