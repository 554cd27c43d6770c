/*
 * Launch screen. On create, it shows the layout, turns off MobclickAgent's automatic activity
 * duration tracking, prepares the expression directory and uploads the device's details in the
 * background. After a fixed one-second delay, it opens the guide screen if the first-launch flag
 * is set and the main desktop otherwise. It then finishes itself so Back cannot return here. Page
 * time is reported manually through UMUtils in onResume and onPause.
 */
package com.pelneto.yasibro.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.widget.TextView;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.info.RequestStatusInfo;
import com.pelneto.yasibro.ui.activity.common.WelcomeActivity;
import com.pelneto.yasibro.utils.LogUtils;
import com.pelneto.yasibro.utils.Mj_Util_Screen;
import com.pelneto.yasibro.utils.ParseJsonUtils;
import com.pelneto.yasibro.utils.SharedPreferencesUtils;
import com.pelneto.yasibro.utils.UMUtils;
import com.pelneto.yasibro.utils.expression_comment.ExpressionFileUtils;
import com.pelneto.yasibro.utils.network.NetWorkRequest;
import com.umeng.analytics.MobclickAgent;

import java.util.Map;

import okhttp3.Call;

/**
 * 应用程序主入口
 */

public class MainActivity extends BaseActivity {

    private static final String TAG = "MainActivity";
    /**
     * This field shadows BaseActivity's static context and holds only this activity; it is set in
     * onCreate before any use.
     */
    private Context context;
    private SharedPreferencesUtils sharedPreferencesUtils;
    TextView tv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        context = this;
        MobclickAgent.openActivityDurationTrack(false);
        sharedPreferencesUtils = SharedPreferencesUtils.getInstance(context);
        ExpressionFileUtils.getInstance()._createDir(context);
        // The upload is asynchronous; the one-second launch delay does not wait for its result.
        sendDeviceInfo();

        //启动页的延时
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // If getIsFirst returns true, the guide screen opens. Otherwise false is stored
                // for the flag and the desktop opens.
                if (sharedPreferencesUtils.getIsFirst()) {
                    //首先判断是否第一次启动程序
                    startIntent(WelcomeActivity.class);//引导页
                } else {
                    sharedPreferencesUtils.setIsFirst(false);
                    startIntent(MainDeskTopActivity.class);
                }
                // Finishing after the next activity starts takes the launch screen off the back
                // stack.
                finish();
            }
        }, 1000);

    }


    private void sendDeviceInfo() {
        //上传手机设备信息
        try {
            // Device fields are added on top of the base parameter map returned by _getMap.
            Map<String, String> map = NetWorkRequest.getInstance()._getMap();
            //手机型号:品牌+型号
            map.put("device_name", Mj_Util_Screen.getPhoneProduct() + " " + Mj_Util_Screen.getModel());
            map.put("app_version", Mj_Util_Screen.getVersion(context));
            map.put("system_version", Mj_Util_Screen.getSystemVersion());
            map.put("device", "android");
            // Any exception other than SecurityException, here or while building the request,
            // reaches the outer catch. That catch only prints a stack trace, so launch goes on
            // without the upload.
            TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
            // Needs READ_PHONE_STATE. If the call is refused, the Android ID is sent as uid instead.
            String deviceId;
            try {
                deviceId = tm.getDeviceId();
            } catch (SecurityException e) {
                deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
            }
            map.put("uid", deviceId);
            LogUtils.e(TAG, "map=" + map.toString());
            NetWorkRequest.getInstance()._sendPostRes("https://api.app.example:9998/app_user/record_version", map, new NetWorkRequest.HttpRequestCallBack() {
                @Override
                public void onError(Call call, Exception e) {
                    LogUtils.e(TAG, "接口有误=" + e.toString());
                }

                @Override
                public void onProgress(float mProgress) {

                }

                @Override
                public void onResponse(String response) {
                    try {
                        RequestStatusInfo requestStatusInfo = ParseJsonUtils.getInstance()._parse(response, RequestStatusInfo.class);
                        // Status 0 means success and is the only case that goes on to
                        // judgeVersion. A parse failure is caught and printed.
                        if (requestStatusInfo.status == 0) {
                            LogUtils.e(TAG, "上传设备信息成功");
                            judgeVersion("");
                        } else {
                            LogUtils.e(TAG, "上传设备信息失败");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 检测版本
     */
    private void judgeVersion(String version) {


    }


    @Override
    protected void onResume() {
        super.onResume();
        // Manual page tracking: this call pairs with the _onPauseActivity call in onPause under
        // the same page name.
        UMUtils.getInstace()._onResumeActivity(context, "MainActivity");
    }

    @Override
    protected void onPause() {
        super.onPause();
        UMUtils.getInstace()._onPauseActivity(context, "MainActivity");
    }


}
