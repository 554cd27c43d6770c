// Stand-in for the live-room SDK's ApiClient (not served by the registry): the SDK's HTTP API; the live servers are not rebuilt, so every request reports "not connected" to its observer or callback.
package com.zalrerex.sdk.http;

import java.io.IOException;

import com.zalrerex.sdk.event.Callback;
import android.content.Context;
import java.util.HashMap;
import java.util.List;
import okhttp3.ResponseBody;

public class ApiClient {
    public static void init(Context context) { }
    public static void release() { }
    public static void reset() { }
    public static void signIn(String text, String text2, ApiObserver<ResponseBody> apiObserver) {
        if (apiObserver != null) {
            apiObserver.onError(new IOException("not connected"));
        }
    }
    public static void setPromotionalImageClick(String text, int value, int value2, String text2, String text3, ApiObserver<ResponseBody> apiObserver) {
        if (apiObserver != null) {
            apiObserver.onError(new IOException("not connected"));
        }
    }
    public static void fetchExaminationDetail(int value, int value2, ApiObserver<ResponseBody> apiObserver) {
        if (apiObserver != null) {
            apiObserver.onError(new IOException("not connected"));
        }
    }
    public static void submitAnswers(String text, int value, List<String> list, ApiObserver<ResponseBody> apiObserver) {
        if (apiObserver != null) {
            apiObserver.onError(new IOException("not connected"));
        }
    }
    public static void getPrivateChatList(int value, ApiObserver apiObserver) {
        if (apiObserver != null) {
            apiObserver.onError(new IOException("not connected"));
        }
    }
    public static void getPrivateChatConversationList(int value, ApiObserver apiObserver) {
        if (apiObserver != null) {
            apiObserver.onError(new IOException("not connected"));
        }
    }
    public static void get(String text, ApiObserver responseCallback) {
        if (responseCallback != null) {
            responseCallback.onError(new IOException("not connected"));
        }
    }
    public static void getInviteList(String text, Integer value, Integer value2, ApiObserver apiObserver) {
        if (apiObserver != null) {
            apiObserver.onError(new IOException("not connected"));
        }
    }
    public static void getInvitationCardInfo(String text, ApiObserver apiObserver) {
        if (apiObserver != null) {
            apiObserver.onError(new IOException("not connected"));
        }
    }
    public static void initRtcData(String text, String text2, ApiObserver apiObserver) {
        if (apiObserver != null) {
            apiObserver.onError(new IOException("not connected"));
        }
    }
    public static void broadcast(HashMap<String,Object> hashMap, ApiObserver<ResponseBody> apiObserver) {
        if (apiObserver != null) {
            apiObserver.onError(new IOException("not connected"));
        }
    }
    public static void request(String text, ApiObserver<ResponseBody> apiObserver) {
        if (apiObserver != null) {
            apiObserver.onError(new IOException("not connected"));
        }
    }
    public static void sendRtcMessage(String text, String text2, Callback<Object> callback) {
        if (callback != null) {
            callback.failed("not connected");
        }
    }
    public static void sendMediaRequest(int value, ApiObserver<ResponseBody> apiObserver) {
        if (apiObserver != null) {
            apiObserver.onError(new IOException("not connected"));
        }
    }
    public static void upUserLeave(int value, ApiObserver<ResponseBody> apiObserver) {
        if (apiObserver != null) {
            apiObserver.onError(new IOException("not connected"));
        }
    }
    public static void setHostGroup(List<List<String>> hostGroup) { }
    public static void sendRtcOperation(String type, int mediaType, Callback<String> callback) {
        if (callback != null) {
            callback.failed("not connected");
        }
    }
}
