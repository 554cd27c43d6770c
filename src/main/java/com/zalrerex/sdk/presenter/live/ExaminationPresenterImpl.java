/*
 * Passes quiz events from the shared socket to an ExaminationListener and wraps two HTTP calls,
 * one for quiz detail and one for answer submission. The constructor subscribes this object to
 * "examination:add" and "examination:end"; each event's args.data is parsed and delivered on the
 * UI thread, and destroy unsubscribes and drops the listener. The HTTP methods parse the JSON body
 * and report through the caller's Callback.
 */
package com.zalrerex.sdk.presenter.live;

import com.zalrerex.sdk.event.Callback;
import com.zalrerex.sdk.event.ExaminationListener;
import com.zalrerex.sdk.http.ApiClient;
import com.zalrerex.sdk.http.ApiObserver;
import com.zalrerex.sdk.model.gson.NormalRespondGson;
import com.zalrerex.sdk.module.ExaminationDetail;
import com.zalrerex.sdk.module.ExaminationEndInfo;
import com.zalrerex.sdk.module.ExaminationPushInfo;
import com.zalrerex.sdk.presenter.IExaminationOperator;
import com.zalrerex.sdk.socket.SocketManager;
import com.zalrerex.utils.HandlerUtil;

import io.socket.emitter.Emitter;

import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONObject;

/**
 * 随堂练习model层
 */

public class ExaminationPresenterImpl implements IExaminationOperator, Emitter.Listener {
    private SocketManager socketManager;
    private ExaminationListener listener;

    public ExaminationPresenterImpl() {
        socketManager = SocketManager.getInstance();
        registerSocketListeners();
    }

    /**
     * 设置随堂练习的回调
     */
    public void setExaminationListener(ExaminationListener listener) {
        this.listener = listener;
    }

    /**
     * 注册socket监听器
     */
    private void registerSocketListeners() {
        if (socketManager == null) {
            return;
        }
        socketManager.on("examination:add", this);
        socketManager.on("examination:end", this);
    }

    /**
     * 解注册socket监听器
     */
    private void unregisterSocketListeners() {
        if (socketManager == null) {
            return;
        }
        socketManager.off("examination:add", this);
        socketManager.off("examination:end", this);
    }

    /**
     * 获取随堂练习信息
     */
    @Override
    public void call(Object... args) {
        // Each argument must be a JSONObject holding a cmd string and an args object; an entry
        // without args is skipped, and a non-JSONObject argument throws ClassCastException.
        if (args == null || args.length == 0) {
            return;
        }
        for (Object arg : args) {
            final JSONObject obj = (JSONObject) arg;
            final String cmd = obj.optString("cmd");
            final JSONObject argsJson = obj.optJSONObject("args");
            if (argsJson != null) {
                // The listener field is read inside the posted runnable, so an event still queued
                // when destroy runs is dropped.
                HandlerUtil.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (cmd.equals("examination:add")) {
                            JSONObject data = argsJson.optJSONObject("data");
                            if (data == null) {
                                return;
                            }
                            // A payload that fails to parse yields null and is dropped without
                            // notifying.
                            ExaminationPushInfo examinationPushInfo = ExaminationPushInfo.objectFromData(data.toString());
                            if (examinationPushInfo == null) {
                                return;
                            }
                            if (listener != null) {
                                listener.onExaminationPush(examinationPushInfo);
                            }
                        } else if (cmd.equals("examination:end")) {
                            if (listener != null) {
                                JSONObject data = argsJson.optJSONObject("data");
                                if (data == null) {
                                    return;
                                }

                                ExaminationEndInfo info = ExaminationEndInfo.objectFromData(data.toString());
                                listener.onExaminationEnd(info);
                            }
                        }
                    }
                });
            }
        }
    }

    public void destroy() {
        // socketManager is cleared after unsubscribing, so a second destroy returns early in
        // unregisterSocketListeners.
        unregisterSocketListeners();
        listener = null;
        socketManager = null;
    }

    @Override
    public void getExaminationDetail(int id, int source, Callback<ExaminationDetail> callback) {
        // Source 4 maps to flag 1, any other source to 0.
        ApiClient.fetchExaminationDetail(id, source == 4 ? 1 : 0, new ApiObserver<ResponseBody>() {
            @Override
            public void onNext(ResponseBody response) {
                try {
                    String responseString = response.string();
                    JSONObject jsonObject = new JSONObject(responseString);
                    // Only code 0 reaches the callback; another code, a missing data object or an
                    // unparsable one ends with no callback at all.
                    int code = jsonObject.optInt("code");
                    if (code == 0) {
                        JSONObject data = jsonObject.optJSONObject("data");
                        // nowTime comes from the top level of the response, not from data,
                        // defaults to -1, and is copied onto the detail.
                        int nowTime = jsonObject.optInt("nowTime", -1);
                        if (data == null) {
                            return;
                        }
                        ExaminationDetail examinationDetail = ExaminationDetail.objectFromData(data.toString());
                        if (examinationDetail == null) {
                            return;
                        }
                        examinationDetail.setNowTime(nowTime);
                        if (callback != null) {
                            callback.success(examinationDetail);
                        }
                    }
                } catch (Exception e) {
                    // Read or parse failures are only printed; the callback is not called.
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void fillExaminationAnswers(String accessKey, int source, int id, List<String> answerIds, final Callback callback) {
        // Action is "completion" for source 4 and "do" otherwise; the access key is appended to
        // the query string as given.
        String action = "do";
        if (source == 4) {
            action = "completion";
        }
        String urlString = "https://open.sdk.example/live/examine.php?access_key=" + accessKey + "&action=" + action;
        ApiClient.submitAnswers(urlString, id, answerIds, new ApiObserver<ResponseBody>() {
            @Override
            public void onError(Throwable e) {
                // Transport errors report the throwable's message as the failure.
                super.onError(e);
                if (callback != null)
                    callback.failed(e.getMessage());
            }

            @Override
            public void onNext(ResponseBody response) {
                super.onNext(response);
                // With no callback there is nothing to report, so the body is not parsed.
                if (callback == null) {
                    return;
                }
                try {
                    NormalRespondGson normalRespondGson = NormalRespondGson.objectFromData(response.string());
                    // Code 0 gives success(null) with no payload; any other code passes the
                    // server's msg, and a read or parse exception passes its message.
                    if (normalRespondGson.getCode() == 0) {
                        callback.success(null);
                    } else {
                        callback.failed(normalRespondGson.getMsg());
                    }
                } catch (Exception e) {
                    callback.failed(e.getMessage());
                }
            }
        });
    }

}
