// Stand-in for the RTC SDK's BRTCSendAudioConfig (not served by the registry): the local audio processing and encoding settings.
package org.jaltavia.sdk.model.input;

public class BRTCSendAudioConfig {

    public enum AudioCodec {
        OPUS
    }

    public boolean enableHighpassFilter;
    public boolean enableNs;
    public boolean enableAec;
    public boolean enableDaAec;
    public boolean enableAgc;
    public boolean enableAgc2;
    public boolean enableAecDumpFile;
    public int valueAgc2GainDb;
    public String aecDumpFilePath;
    public int bitrate;
    public AudioCodec codec;
}
