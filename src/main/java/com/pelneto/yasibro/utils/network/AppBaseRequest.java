/*
 * Asks the server for a public alert message, sending device name, app version, system version,
 * platform and device ID, and hands the message to a callback only when its id differs from the
 * one last stored in SharedPreferencesUtils. Because the new id is stored before calling back, the
 * same id is not delivered twice in a row. Network errors, parse failures and a non-zero status
 * are dropped without calling the callback.
 */
package com.pelneto.yasibro.utils.network;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.pelneto.yasibro.info.WindowMessageInfo;
import com.pelneto.yasibro.info.WindowMessageInfoResponse;
import com.pelneto.yasibro.utils.LogUtils;
import com.pelneto.yasibro.utils.Mj_Util_Screen;
import com.pelneto.yasibro.utils.ParseJsonUtils;
import com.pelneto.yasibro.utils.SharedPreferencesUtils;

import java.util.Map;

import okhttp3.Call;

public class AppBaseRequest {
    private static final String TAG = "AppBaseRequest";

    //访问是否官方来的消息
    public void _getWindowMessage(final Context context, final WindowMessageCallBack windowMessageCallback) {
        try {
            // Starts from the parameter map supplied by NetWorkRequest and adds the device fields
            // to it.
            Map<String, String> map = NetWorkRequest.getInstance()._getMap();
            map.put("device_name", Mj_Util_Screen.getPhoneProduct() + " " + Mj_Util_Screen.getModel());
            map.put("app_version", Mj_Util_Screen.getVersion(context));
            map.put("system_version", Mj_Util_Screen.getSystemVersion());
            map.put("device", "android");
            // getDeviceId needs the phone-state permission; a SecurityException, or a null
            // service, is caught by the outer catch and no request is sent.
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String deviceId = telephonyManager.getDeviceId();
            map.put("uid", deviceId);

            NetWorkRequest.getInstance()._sendPostRes("https://api.example:9998/app_user/public_alert", map, new NetWorkRequest.HttpRequestCallBack() {

                @Override
                public void onError(Call call, Exception e) {

                }

                @Override
                public void onResponse(String response) {
                    LogUtils.e(TAG, "response=" + response);
                    try {
                        final WindowMessageInfoResponse mResponse = ParseJsonUtils.getInstance()._parse(response, WindowMessageInfoResponse.class);
                        if (mResponse.status == 0) {    //status是正常
                            SharedPreferencesUtils sharedPU=SharedPreferencesUtils.getInstance(context);
                            // Compared against the id saved from the last delivered message; the
                            // new id is saved before the callback, so a callback that throws still
                            // leaves the message marked as seen.
                            final int ID=sharedPU._getWindowMessageId();
                            //对比id，看是否存储的过了
                            if (ID!=mResponse.content.id){
                                //弹出dialog
                                sharedPU._setWindowMessageId(mResponse.content.id);
                                windowMessageCallback.messageContent(mResponse.content);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onProgress(float progress) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Created lazily on the first getInstance call and shared by all callers.
     */
    private volatile static AppBaseRequest instance = null;

    public static AppBaseRequest getInstance() {
        if (instance == null) {
            synchronized (AppBaseRequest.class) {
                instance = new AppBaseRequest();
            }
        }
        return instance;
    }

    /**
     * Receives the content of a message whose id differs from the last one stored.
     */
    public interface WindowMessageCallBack {
        void messageContent(WindowMessageInfo messageContent);
    }
}
