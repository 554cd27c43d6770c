// Stand-in for the live-room SDK's ScoreModel (not served by the registry): the live servers are not rebuilt, so its requests report "not connected".
package com.zalrerex.sdk.model;

import com.zalrerex.sdk.event.Callback;
import com.zalrerex.sdk.controller.LiveRoomController;
import java.util.Map;

public class ScoreModel {
    public void sendScore(String text, int value, int value2, int value3, String text2, Callback callback) {
        if (callback != null) {
            callback.failed("not connected");
        }
    }
    public void sendScore(String text, Map<String,Object> map, Callback scoreSendCallback) {
        if (scoreSendCallback != null) {
            scoreSendCallback.failed("not connected");
        }
    }
}
