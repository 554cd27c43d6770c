// Stand-in for MobTech SMSSDK's event callback (cn.smssdk.EventHandler), which is not served.
package cn.smssdk;

public class EventHandler {
    public void afterEvent(int event, int result, Object data) {
    }
}
