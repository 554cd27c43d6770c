// Stand-in for the RTC engine's StreamKey (not served by the registry): names a played stream by user id and stream id.
package org.jaltavia.sdk.adapter.vloudcore;

public class StreamKey {
    public final String uid;
    public final String sid;

    public StreamKey(String uid, String sid) {
        this.uid = uid;
        this.sid = sid;
    }
}
