/*
 * Fetches a JSON array of timed broadcast commands and fires the first command whose whole-second
 * "time" matches the playback second passed to updateBroadcastByTime. The array is kept locally
 * for matching and also handed to PlaybackDataManage. The listener is looked up lazily from that
 * singleton.
 */
package com.zalrerex.sdk.presenter.playback;

import android.text.TextUtils;

import com.zalrerex.sdk.data.PlaybackDataManage;
import com.zalrerex.sdk.event.PlaybackBroadcastListener;
import com.zalrerex.sdk.http.ApiClient;
import com.zalrerex.sdk.http.ApiObserver;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 回放广播命令功能
 */

public class PlaybackBroadcastPresenterImpl {

    private PlaybackBroadcastListener broadcastListener;
    private JSONArray broadcastArray;
    /**
     * Last second handled, so repeats of the same second are ignored; -1 lets second 0 fire.
     */
    private int lastTime = -1;

    public void loadBroadcast(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        ApiClient.request(url, new ApiObserver<ResponseBody>() {
            @Override
            public void onNext(ResponseBody body) {
                if (body == null) return;
                try {
                    String responseStr = body.string();
                    if (!TextUtils.isEmpty(responseStr)) {
                        try {
                            // If parsing throws, the assignment never happens and the previous
                            // array stays in place.
                            broadcastArray = new JSONArray(responseStr);
                            setBroadCastJSONArray(broadcastArray);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }


    public void updateBroadcastByTime(int time) {
        // lastTime is recorded even when no entry matches.
        if (broadcastArray != null && lastTime != time) {
            lastTime = time;
            for (int i = 0; i < broadcastArray.length(); i++) {
                JSONObject jsonObject = broadcastArray.optJSONObject(i);
                if (jsonObject != null) {
                    int broadcastTime = time * 1000;
                    int jsonTime = jsonObject.optInt("time") * 1000;

                    // Both sides are scaled by 1000, so this holds only when the seconds are
                    // equal; e.g. time 42 matches an entry with "time" 42, and an entry without
                    // "time" counts as 0.
                    if (broadcastTime >= jsonTime && broadcastTime < jsonTime + 1000) {
                        if (getBroadcastListener() != null) {
                            getBroadcastListener().onBroadcast(jsonObject);
                        }
                        // Only the first matching entry fires for a given second.
                        return;
                    }
                }
            }
        }
    }

    private PlaybackBroadcastListener getBroadcastListener() {
        if (broadcastListener == null) {
            broadcastListener = PlaybackDataManage.getInstance().getBroadcastListener();
        }
        return broadcastListener;
    }

    public void reset() {
        // Clearing lastTime lets the same second fire again after new data loads.
        lastTime = -1;
        broadcastArray = null;
    }

    public void release() {
        reset();
        broadcastListener = null;
    }

    public void setBroadCastJSONArray(JSONArray broadCastArray) {
        PlaybackDataManage.getInstance().setBroadCastJSONArray(broadCastArray);
    }

}
