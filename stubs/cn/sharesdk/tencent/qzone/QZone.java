// Stand-in for MobTech ShareSDK's QZone platform (cn.sharesdk.tencent.qzone.QZone), which is not served: only its name.
package cn.sharesdk.tencent.qzone;

public final class QZone {
    public static final String NAME = "QZone";

    private QZone() {
    }
}
