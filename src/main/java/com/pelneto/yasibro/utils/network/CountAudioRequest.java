/*
 * Reports one play of an audio item to the count endpoint. When the server answers with status 0,
 * it posts a CountAudioBus event carrying the same id. Network failures are only logged, and parse
 * failures only printed.
 */
package com.pelneto.yasibro.utils.network;

import android.content.Context;
import android.text.TextUtils;

import com.pelneto.yasibro.info.RequestStatusInfo;
import com.pelneto.yasibro.utils.EventBusUtils;
import com.pelneto.yasibro.utils.LogUtils;
import com.pelneto.yasibro.utils.ParseJsonUtils;
import com.pelneto.yasibro.utils.SharedPreferencesUtils;

import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class CountAudioRequest {
    private static final String TAG = "CountAudioRequest";
    private volatile static CountAudioRequest instance;

    public static CountAudioRequest getInstance() {
        if (instance == null) {
            synchronized (CountAudioRequest.class) {
                instance = new CountAudioRequest();
            }
        }
        return instance;
    }

    /**
     * id is appended as text, so a null id is sent as the string "null", because Java
     * concatenation turns null into that.
     */
    public void addCountAudioRequest(final Context context, final Integer id) {

        Map<String, String> map = NetWorkRequest.getInstance()._getMap();
        map.put("id", id + "");
        // The token is added only when one is stored, so the play of a user with no token is still
        // sent, just without a token.
        if (!TextUtils.isEmpty(SharedPreferencesUtils.getInstance(context).getToken())) {
            map.put("token", SharedPreferencesUtils.getInstance(context).getToken());
        }

        NetWorkRequest.getInstance()._sendPostRes("https://app-server.example:9998/count/audio", map, new NetWorkRequest.HttpRequestCallBack() {
            @Override
            public void onProgress(float progress) {

            }

            @Override
            public void onError(Call call, Exception e) {
                LogUtils.e(TAG, "e=" + e.toString());
            }

            @Override
            public void onResponse(String response) {
                LogUtils.e(TAG, "response=" + response);
                _parseResponse(response, id);
            }
        });
    }

    /**
     * Any non-zero status, and any exception from parsing, ends here without an event.
     */
    private void _parseResponse(String response, Integer id) {
        try {
            RequestStatusInfo requestStatusInfo = ParseJsonUtils.getInstance()._parse(response, RequestStatusInfo.class);
            if (requestStatusInfo.status == 0) {
                EventBus.getDefault().post(new EventBusUtils.CountAudioBus(id));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
