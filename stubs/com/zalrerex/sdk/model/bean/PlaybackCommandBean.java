// Stand-in for the live-room SDK's PlaybackCommandBean (not served by the registry): the playback command data, here only its pop-up entries.
package com.zalrerex.sdk.model.bean;

public class PlaybackCommandBean {

    public static class PopUpData {
        public String loc;
    }
}
