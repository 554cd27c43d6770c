/*
 * Sends broadcasts to the server through ApiClient.broadcast, passing the stored access token, the
 * act type, an auto id and the message text as parameters. sendResponder builds the pipe-separated
 * answer-grab message that InterActionDispatcher parses as state 6. It sends that message through
 * sendBroadcast, which reports back through an optional Callback.
 */
package com.zalrerex.sdk.presenter;

import com.zalrerex.sdk.config.MtConfig;
import com.zalrerex.sdk.event.Callback;
import com.zalrerex.sdk.http.ApiClient;
import com.zalrerex.sdk.http.ApiObserver;
import com.zalrerex.sdk.module.RoomInfo;

import java.util.HashMap;

import okhttp3.ResponseBody;

public class BroadcastSender {

    /**
     * 提交广播
     *  @param type 通信类型
     * @param message 消息内容
     * @param apiObserver 注意添加onError和onNext方法
     */
    private static void postBroadcast(String type, int auto, String message, ApiObserver apiObserver) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("access_token", MtConfig.token);
        params.put("act", type);
        params.put("_auto", auto);
        params.put("message", message);
        ApiClient.broadcast(params, apiObserver);
    }

    /**
     * desc 发广播
     * @param type
     * @param message
     */
    public static void sendBroadcast(String type, int autoId,final String message, final Callback<String> callback) {

        HashMap<String, Object> params = new HashMap<>();
        params.put("access_token", MtConfig.token);
        params.put("act", type);
        params.put("__auto", autoId);
        params.put("message", message);

        // A null callback is allowed. Success always passes an empty string and ignores the
        // response body, while failure passes the error's toString.
        ApiClient.broadcast(params, new ApiObserver<ResponseBody>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (callback != null) {
                    callback.failed(e.toString());
                }
            }

            @Override
            public void onNext(ResponseBody result) {
                super.onNext(result);
                if (callback != null) {
                    callback.success("");
                }
            }
        });
    }

    /**
     * desc 答题抢答公用广播  3|6|timeStamp|xid|用户名称|是否抢到
     * @param message
     */
    public static void sendResponder(String message, Callback<String> callback) {
        long currentTimeMillis = System.currentTimeMillis();
        String xid = MtConfig.xid;

        // If there is no room info or no user, the nickname stays empty rather than null.
        String nickname = "";
        RoomInfo roomInfoBean = MtConfig.roomInfoBean;
        if(roomInfoBean != null && roomInfoBean.getUser() != null){
            nickname = MtConfig.roomInfoBean.getUser().getNickname();
        }
        if (nickname != null) {
            // The bars are removed so the nickname cannot shift the fields that the receiver reads
            // by splitting on "|". For example, "a|b" becomes "ab", which keeps the xid at index 3
            // and the name at index 4.
            nickname = nickname.replace("|", "");
        }

        // The fields are type 3, state 6, the send time in ms, this client's xid, the nickname,
        // and message. InterActionDispatcher reads the message as an int success flag at index 5.
        String format = String.format("3|6|%s|%s|%s|%s", currentTimeMillis, xid, nickname, message);
        sendBroadcast("interaction", 1,format, callback);
    }
}
