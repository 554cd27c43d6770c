// Stand-in for the RTC adapter's BRTCVloudStreamWrapper (not served by the registry): the streams the adapter tracks for one user.
package org.jaltavia.sdk.adapter.vloudcore;

import com.baijiayun.utils.LogUtil;
import java.util.ArrayList;
import org.jaltavia.sdk.BRTCDef;

public class BRTCVloudStreamWrapper {
    private final String userId;
    private final ArrayList<BRTCVloudStream> streams = new ArrayList<>();

    public BRTCVloudStreamWrapper(String userId) {
        this.userId = userId;
    }

    public synchronized ArrayList<BRTCVloudStream> getAllStreams() {
        return new ArrayList<>(streams);
    }

    public synchronized int addStream(String userId, String streamId, BRTCDef.BRTCVideoStreamType streamType) {
        BRTCVloudStream stream = new BRTCVloudStream(userId, streamId);
        stream.setStreamType(streamType);
        streams.add(stream);
        return streams.size();
    }

    public synchronized int removeStream(BRTCVloudStream stream) {
        streams.remove(stream);
        return streams.size();
    }

    public synchronized void removeAll() {
        streams.clear();
    }

    public synchronized BRTCVloudStream getStreamByType(BRTCDef.BRTCVideoStreamType streamType) {
        for (BRTCVloudStream stream : streams) {
            if (stream.getStreamType() == streamType) {
                return stream;
            }
        }
        return null;
    }

    public synchronized BRTCVloudStream getStreamByIds(String userId, String streamId) {
        for (BRTCVloudStream stream : streams) {
            if (eq(stream.getUserId(), userId) && eq(stream.getStreamId(), streamId)) {
                return stream;
            }
        }
        return null;
    }

    public synchronized boolean isStreamExist(String userId, String streamId) {
        return getStreamByIds(userId, streamId) != null;
    }

    public synchronized boolean isStreamTypeExist(BRTCDef.BRTCVideoStreamType streamType) {
        return getStreamByType(streamType) != null;
    }

    public synchronized void printStreamArrayInfo() {
        for (BRTCVloudStream stream : streams) {
            LogUtil.d("BRTCVloudStreamWrapper", userId + ": " + stream.getStreamId() + ", " + stream.getStreamType());
        }
    }

    private static boolean eq(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }
}
