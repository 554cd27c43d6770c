/*
 * Keeps the local user's streams in a BRTCVloudStreamWrapper and answers lookups over them, each
 * by a linear scan of getAllStreams that returns the first match. A requested BRTCVideoStreamType
 * is folded into two slots: Big and Small select the main stream, and every other value selects
 * the sub stream. Streams are added with addStream, found by type, by VloudStream ID or by slot,
 * and removed either one at a time by type or all at once by dispose. Only dispose also
 * unpublishes the underlying VloudStream objects, releases them and drops them from the
 * VloudClient.
 */
package org.jaltavia.sdk.adapter.vloudcore;

import com.baijiayun.utils.LogUtil;

import java.util.ArrayList;

import org.jaltavia.sdk.BRTCDef;
import org.jaltavia.sdk.model.output.BRTCStream;
import org.jaltavia.webrtc.sdk.VloudClient;
import org.jaltavia.webrtc.sdk.VloudStream;

public class LocalStreamWrapper {
    private static final String TAG = "LocalStreamWrapper";

    private String localUserId;
    private final VloudClient vloudClient;
    private BRTCVloudStreamWrapper localStreams;
    /**
     * Placeholder returned by getMainBRTCVloudStream and getSubBRTCVloudStream when no stream
     * fills that slot, so those two methods never return null.
     */
    private final BRTCVloudStream nullBRTCVloudStream = new BRTCVloudStream("null", "null");

    public LocalStreamWrapper(String localUserId, VloudClient vloudClient) {
        this.localUserId = localUserId;
        this.vloudClient = vloudClient;
        localStreams = new BRTCVloudStreamWrapper(localUserId);
    }

    /**
     * 释放本地Stream
     */
    private boolean releaseLocalStream(VloudStream stream, boolean doUnpublish) {
        // Returns false only for a null stream; otherwise it returns true, even when release or
        // removal throws a RuntimeException, which is printed and swallowed.
        LogUtil.i(TAG, "Release local stream, do unpublish: " + doUnpublish);
        if (stream == null) {
            return false;
        }
        // With doUnpublish, audio and video are disabled and the stream is unpublished before
        // release; without it, the stream is only released and detached from the client.
        if (doUnpublish) {
            stream.enableAudio(false);
            stream.enableVideo(false);
            stream.unPublish();
        }
        try {
            // release runs before removeStream, so if release throws, the stream stays registered
            // with the VloudClient.
            stream.release();
            if (vloudClient != null) {
                vloudClient.removeStream(stream);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        return true;
    }

    public int addStream(String streamId, BRTCDef.BRTCVideoStreamType streamType) {
        // The stream is recorded under localUserId; the int result is whatever
        // BRTCVloudStreamWrapper.addStream reports.
        return localStreams.addStream(localUserId, streamId, streamType);
    }

    public void dispose() {
        // Every stored stream is unpublished and released first, and only then is the collection
        // cleared.
        ArrayList<BRTCVloudStream> allLocalStream = localStreams.getAllStreams();
        for (BRTCVloudStream stream : allLocalStream) {
            releaseLocalStream(stream.getVloudStream(), true);
        }
        localStreams.removeAll();
    }

    public BRTCStream getBRTCStream(BRTCDef.BRTCVideoStreamType streamType) {
        // Example: BRTCVideoStreamTypeSmall sets isMainStream to true and returns the first main
        // stream's BRTCStream, exactly as Big would; any other type, null included, looks for a
        // sub stream. Returns null when nothing matches.
        boolean isMainStream = (streamType == BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeBig
                || streamType == BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeSmall);
        ArrayList<BRTCVloudStream> allLocalStreams = localStreams.getAllStreams();
        for (BRTCVloudStream stream : allLocalStreams) {
            if ((isMainStream && stream.isMainStream())
                    || (!isMainStream && stream.isSubStream())) {
                return stream.getBRTCStream();
            }
        }
        return null;
    }

    public BRTCVloudStream getBRTCVloudStreamByStreamType(BRTCDef.BRTCVideoStreamType streamType) {
        boolean isMainStream = (streamType == BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeBig
                || streamType == BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeSmall);
        ArrayList<BRTCVloudStream> allLocalStreams = localStreams.getAllStreams();
        for (BRTCVloudStream stream : allLocalStreams) {
            if ((isMainStream && stream.isMainStream())
                    || (!isMainStream && stream.isSubStream())) {
                return stream;
            }
        }
        return null;
    }

    public BRTCVloudStream getBRTCVloudStreamByVloudStream(VloudStream vloudStream) {
        if (vloudStream == null) {
            return null;
        }
        ArrayList<BRTCVloudStream> allLocalStreams = localStreams.getAllStreams();
        for (BRTCVloudStream stream : allLocalStreams) {
            // IDs match case-insensitively, so a stored ID "Cam1" matches a VloudStream ID "cam1".
            if (stream.getStreamId().equalsIgnoreCase(vloudStream.getStreamId())) {
                return stream;
            }
        }
        return null;
    }

    public BRTCVloudStream getMainBRTCVloudStream() {
        ArrayList<BRTCVloudStream> allLocalStreams = localStreams.getAllStreams();
        for (BRTCVloudStream stream : allLocalStreams) {
            if (stream.isMainStream()) {
                return stream;
            }
        }
        // Falls back to the placeholder rather than null.
        return nullBRTCVloudStream;
    }

    public BRTCVloudStream getSubBRTCVloudStream() {
        ArrayList<BRTCVloudStream> allLocalStreams = localStreams.getAllStreams();
        for (BRTCVloudStream stream : allLocalStreams) {
            if (stream.isSubStream()) {
                return stream;
            }
        }
        return nullBRTCVloudStream;
    }


    public VloudStream getVloudStream(BRTCDef.BRTCVideoStreamType streamType) {
        boolean isMainStream = (streamType == BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeBig
                || streamType == BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeSmall);
        ArrayList<BRTCVloudStream> allLocalStreams = localStreams.getAllStreams();
        for (BRTCVloudStream stream : allLocalStreams) {
            if ((isMainStream && stream.isMainStream()) || (!isMainStream && stream.isSubStream())) {
                return stream.getVloudStream();
            }
        }
        return null;
    }

    public boolean isMainStreamExist() {
        ArrayList<BRTCVloudStream> allLocalStreams = localStreams.getAllStreams();
        for (BRTCVloudStream stream : allLocalStreams) {
            // A main-slot entry whose VloudStream is still null counts as absent here, although
            // getBRTCVloudStreamByStreamType would still return it.
            if (stream.isMainStream() && !(stream.getVloudStream() == null)) {
                return true;
            }
        }
        return false;
    }

    public boolean isSubStreamExist() {
        ArrayList<BRTCVloudStream> allLocalStreams = localStreams.getAllStreams();
        for (BRTCVloudStream stream : allLocalStreams) {
            if (stream.isSubStream() && !(stream.getVloudStream() == null)) {
                return true;
            }
        }
        return false;
    }

    public void removeStream(BRTCDef.BRTCVideoStreamType streamType) {
        // This can be null when no stream fills the slot. The entry leaves the collection only:
        // unlike dispose, its VloudStream is not unpublished or released.
        BRTCVloudStream stream = getBRTCVloudStreamByStreamType(streamType);
        localStreams.removeStream(stream);
    }


}
