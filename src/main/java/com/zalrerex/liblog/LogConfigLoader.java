/*
 * Fetches the logging configuration from a fixed endpoint and hands it to a Callback.
 * loadLogConfig posts fixed command fields plus the token and a timestamp in seconds through
 * LogApiService, then parses the reply. A non-empty body with code 0 has its logger object mapped
 * by Gson onto LogConfig and its optional user object onto LogConfig.User. Each path through the
 * two handlers ends in at most one success or failed call, and a null callback drops the result.
 */
package com.zalrerex.liblog;

import android.text.TextUtils;

import com.zalrerex.liblog.interfaces.Callback;
import com.zalrerex.liblog.net.BaseObserver;
import com.zalrerex.liblog.net.LogApiService;

import java.util.HashMap;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import com.google.gson.Gson;

public class LogConfigLoader {

    public final String url;

    public LogConfigLoader() {
        url = "https://api.sdkvendor.example/sdk.php";
    }

    public void loadLogConfig(String token, final Callback callback) {
        // 请求参数
        HashMap<String, String> map = new HashMap<>();
        map.put("access_token", token);
        map.put("cmd", "sdk.config");
        map.put("params", "{}");
        map.put("format", "json");
        // The timestamp is in seconds, not milliseconds: 1234567 ms divides down to "1234".
        map.put("timestamp", Long.toString(System.currentTimeMillis() / 1000));

        // 发起网络请求
        LogApiService.postRequestIgnoreProxy(url, map, new BaseObserver<ResponseBody>() {
            @Override
            public void onError(Throwable e) {
                // 请求错误
                if (null != callback) {
                    // The message passed on can be null when the throwable carries none.
                    callback.failed(e.getMessage());
                }
            }

            @Override
            public void onNext(ResponseBody body) {
                try {
                    // Reads the whole body into one string, and the body cannot be read a second
                    // time.
                    String json = body.string();
                    // An empty body is reported through failed.
                    if (TextUtils.isEmpty(json)) {
                        // 请求成功了，但是没有数据；
                        if (null != callback) {
                            callback.failed("empty response");
                        }
                        return;
                    }

                    JSONObject root = new JSONObject(json);
                    // A missing code reads as -1 and, like any non-zero code, is reported
                    // through failed.
                    int code = root.optInt("code", -1);
                    if (0 != code) {
                        // 请求成功了，但是Server返回了错误信息；
                        if (null != callback) {
                            callback.failed("server error code " + code);
                        }
                        return;
                    }

                    // 解析 logger 的数据
                    JSONObject logger = root.optJSONObject("logger");
                    Gson liner = new Gson();
                    // Gson fills same-named fields, and HandlerConfig.serverUrl is read from the
                    // "api" key. A missing logger section leaves logger null, so toString throws
                    // and the catch block reports it through failed.
                    LogConfig config = liner.fromJson(logger.toString(), LogConfig.class);

                    // 解析 user 的配置
                    JSONObject user = root.optJSONObject("user");
                    // The user section is optional; without it config.user stays null.
                    if (null != user) {
                        LogConfig.User userConfig = liner.fromJson(user.toString(), LogConfig.User.class);
                        config.user = userConfig;
                    }

                    if (null != callback) {
                        callback.success(config);
                    }
                } catch (Exception e) {
                    // Malformed JSON and Gson parse errors reach this block and are reported
                    // through failed after the stack trace is printed.
                    e.printStackTrace();
                    if (null != callback) {
                        callback.failed(e.getMessage());
                    }
                }
            }
        });

    }
}
