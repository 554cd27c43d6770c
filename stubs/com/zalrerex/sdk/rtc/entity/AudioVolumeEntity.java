// Stand-in for the live-room SDK's AudioVolumeEntity (not served by the registry): no connection, no stream.
package com.zalrerex.sdk.rtc.entity;

public class AudioVolumeEntity {
    public int uid;
    public int totalVolume;
    public int volume;
}
