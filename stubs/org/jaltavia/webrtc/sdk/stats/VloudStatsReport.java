// Stand-in for the RTC SDK's VloudStatsReport (not served by the registry): a stream statistics report; with no connection none is produced.
package org.jaltavia.webrtc.sdk.stats;

public class VloudStatsReport {
    public Bitrate bitrate;
    public PacketLoss packetLoss;
    public int framerate;
    public VldStatsResolution resolution;
    public StatsStatistics statsStatistics;
    public VldStatsNewTransport[] transport_new;
    public float audioLevel;

    public static class Bitrate {
        public double audioUpload;
        public double videoUpload;
        public double audioDownload;
        public double videoDownload;
    }

    public static class PacketLoss {
        public double audioUpload;
        public double videoUpload;
        public double audioDownload;
        public double videoDownload;
        public double total;
    }

    public static class StatsStatistics {
        public long getAudioBytesSent() {
            return 0L;
        }

        public long getVideoBytesSent() {
            return 0L;
        }

        public long getAudioBytesReceived() {
            return 0L;
        }

        public long getVideoBytesReceived() {
            return 0L;
        }

        public double getAudioJitterBufferMs() {
            return 0d;
        }
    }
}
