/*
 * Second step of a password reset. The screen takes a mobile number and zone from its launching
 * intent and asks the server for an SMS verification code as soon as it is created. It then posts
 * the typed code and new password to a reset endpoint. Both getSMS and confirm read the device ID,
 * so READ_PHONE_STATE governs both; the confirm button checks for it and requests it if missing. A
 * 60-second TimeCount locks the header's resend text while it runs, and SMSSDK events reach the UI
 * through handler on the main thread.
 */
package com.pelneto.yasibro.ui.activity.common;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;

import cn.smssdk.EventHandler;
import cn.smssdk.SMSSDK;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.info.RequestStatusInfo;
import com.pelneto.yasibro.ui.activity.BaseActivity;
import com.pelneto.yasibro.utils.LogUtils;
import com.pelneto.yasibro.utils.ParseJsonUtils;
import com.pelneto.yasibro.utils.RSAUtils;
import com.pelneto.yasibro.utils.UMUtils;
import com.pelneto.yasibro.utils.dialog.SimplePrompt;
import com.pelneto.yasibro.utils.network.NetWorkRequest;
import com.pelneto.yasibro.widget.EtTextStyle;
import com.pelneto.yasibro.widget.HeaderBackLayout;
import com.pelneto.yasibro.widget.TvTextStyle;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class ResetPasswordStep2Activity extends BaseActivity{
    private Context context;
    private HeaderBackLayout headerBackLayout;
    private EtTextStyle etVerifyCode,etNewPassword;
    private ImageButton ibConfirm;
    private TvTextStyle tvQuestion;
    /**
     * Used as the page name in the onResume and onPause reporting calls.
     */
    private static final String TAG="ResetPasswordStep2Activity";
    /**
     * Request code sent with the READ_PHONE_STATE request and checked again in doNext; the value
     * only has to match between those two places.
     */
    private static final int WRITE_EXTERNAL_STORAGE_REQUEST_CODE = 0;
    /**
     * Filled from the launching intent's "mobile" and "zone" extras in initViews. Both stay null
     * when the intent carries no extras.
     */
    private String mobile,zone;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_password_step2);
        // initViews must run first because it creates time and reads mobile and zone, all of which
        // getSMS uses.
        initViews();
        initSMS();
        getSMS();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops pending ticks so TimeCount no longer updates the header of a destroyed activity.
        time.cancel();
        // Removes the event handler that initSMS registered, along with any others.
        SMSSDK.unregisterAllEventHandler();
        handler = null;
    }
    /**
     * 初始化布局
     */
    private void initViews() {
        context=this;
        headerBackLayout = (HeaderBackLayout) findViewById(R.id.activity_reset_password_hbl);
        etVerifyCode=(EtTextStyle)findViewById(R.id.reset_password_step2_et_verification_code);
        etNewPassword=(EtTextStyle)findViewById(R.id.reset_password_step2_et_new_password);
        ibConfirm = (ImageButton) findViewById(R.id.reset_password_step2_ib_confirm);
        tvQuestion=(TvTextStyle)findViewById(R.id.reset_password_step2_tv_question);
        // A 60000 ms total with 1000 ms ticks gives a 60-second resend lockout that updates once
        // per second.
        time = new TimeCount(60000, 1000);
        ibConfirm.setOnClickListener(this);
        tvQuestion.setOnClickListener(this);
        // Resend path: onFinish re-enables the right header text, and tapping it restarts the
        // countdown and requests a fresh code.
        headerBackLayout.setRightTextClickListener(new HeaderBackLayout.RightTextClickListener() {
            @Override
            public void rightTextClick(View view) {
                time.start();
                SimplePrompt.getIntance().showLoadingMessage(context,"正在获取短信验证码",false);
                getSMS();
            }
        });
        Intent intent=getIntent();
        if(intent!=null){
            Bundle bundle=intent.getExtras();
            if(bundle!=null){
                mobile=bundle.getString("mobile");
                zone=bundle.getString("zone");
            }
        }
    }
    /**
     * view的点击事件
     *
     * @param view
     */
    @Override
    public void setViewClick(View view) {
        super.setViewClick(view);
        switch (view.getId()) {
            case R.id.reset_password_step2_tv_question:
                startIntent(QuestionActivity.class);
                break;
            case R.id.reset_password_step2_ib_confirm:
                // confirm reads the device ID, which needs READ_PHONE_STATE. Without the
                // permission, the system dialog is shown and confirm is not called on this tap.
                if (ContextCompat.checkSelfPermission(this,
                        Manifest.permission.READ_PHONE_STATE)
                        != PackageManager.PERMISSION_GRANTED) {
                    LogUtils.i("haaaa", "没有该权限");
                    ActivityCompat.requestPermissions(this,
                            new String[]{Manifest.permission.READ_PHONE_STATE},
                            WRITE_EXTERNAL_STORAGE_REQUEST_CODE);
                } else {
                    LogUtils.i("haaaa", "有该权限");
                    confirm();
                }
                break;
        }
    }

    /**
     * 用于回调是否有获取权限成功
     * @param requestCode
     * @param permissions
     * @param grantResults
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        doNext(requestCode,grantResults);
    }
    /**
     * Handles only the request made in setViewClick. A grant just logs and does not call confirm,
     * so the user taps confirm again after granting. A denial shows where to enable the permission
     * in system settings.
     */
    private void doNext(int requestCode, int[] grantResults) {
        if (requestCode == WRITE_EXTERNAL_STORAGE_REQUEST_CODE) {
            // an interrupted request delivers no results
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Permission Granted
                LogUtils.i("haaaa", "确定该权限");
            } else {
                // Permission Denied
                LogUtils.i("haaaa", "取消该权限");
                SimplePrompt.getIntance().showInfoMessage(context,"需要在:设置-应用程序-雅思哥-权限管理-选择打开获取手机识别码或所有权限");
            }
        }
    }

    /**
     * 确认修改密码
     */
    private void confirm(){
        final String verifyCode=etVerifyCode.getText().toString().trim();
        final String newPassword=etNewPassword.getText().toString().trim();
        // Checks run in order and only the first failing one shows its message. For example, a
        // code "123" passes the empty check but fails the minimum of 4, and a 6-character password
        // passes its length check.
        if(TextUtils.isEmpty(verifyCode)){
            SimplePrompt.getIntance().showInfoMessage(this,"验证码不能为空");
        }else if(verifyCode.length()<4){
            SimplePrompt.getIntance().showInfoMessage(this,"请输入正确的验证码");
        }else if(TextUtils.isEmpty(newPassword)){
            SimplePrompt.getIntance().showInfoMessage(this,getString(R.string.password_cannot_be_empty));
        }else if(newPassword.length()<6){
            SimplePrompt.getIntance().showInfoMessage(this,getString(R.string.password_length_cannot_less_than_6));
        }else{//修改密码
            SimplePrompt.getIntance().showLoadingMessage(context,"正在修改密码...",false);
            Map<String,String>map=new HashMap<>();
            try {
                // getDeviceId throws SecurityException when READ_PHONE_STATE is not held. The
                // catch then shows the settings hint and returns before any request is built.
                TelephonyManager tm = (TelephonyManager) this.getSystemService(TELEPHONY_SERVICE);
                final String deviceid = tm.getDeviceId();
                map.put("deviceid",deviceid);
            }catch (Exception ex){
                SimplePrompt.getIntance().showInfoMessage(context,"需要在:设置-应用程序-雅思哥-权限管理-选择打开获取手机识别码或所有权限");
                return;
            }
            map.put("verify_code",verifyCode);
            map.put("verify_mobile_provider", "yunpian");
            // Drops the first character of zone; for example, "+86" becomes "86".
            final String finalZone=zone.substring(1);
            map.put("zone",finalZone);
            map.put("device", "android");
            // The mobile number and the new password are each encrypted with the same public key
            // string before sending, while the verification code goes as typed.
            String RSAMobile=RSAUtils.encryptByPublicKey2(mobile, "MIIBIjANBgkqhkiG9w0IWGRCONSOVD5ZMXQBSyRULLUHaaFUJCRIxEXSJMA6fU5LklD9JB3YPaXph65lxKJWcqfHGQzVItXr1FOplk5YrzF/noGuGIOIOrdtl6oC2AY+Jr1BKwOTkUKpcXDqkZZ18Y4fZjDlimd6cb3Tu0VtCuqX5oMRspO2AosnXbfM/ib/0GbDvyT4m6kWqG8u3La+WmR/hAQ1VO8n8/xFiBKn04dJefDuzp1CgTrWbJlAxvF0FVucMoqvRKtOqQXYCBI3ytEFQzQ7X8lkd1Duc6XCfm4R/wvgFBIfHdlo2EEA1B9xZSQLicn6uyyTTP2HccVX6BWVM6uk9hsX4J3pv2QorBiphKjWM4j+lC76VWRv6cc5DfFUFJYH");
            map.put("mobile", RSAMobile);
            String RSANewPassword= RSAUtils.encryptByPublicKey2(newPassword,"MIIBIjANBgkqhkiG9w0IWGRCONSOVD5ZMXQBSyRULLUHaaFUJCRIxEXSJMA6fU5LklD9JB3YPaXph65lxKJWcqfHGQzVItXr1FOplk5YrzF/noGuGIOIOrdtl6oC2AY+Jr1BKwOTkUKpcXDqkZZ18Y4fZjDlimd6cb3Tu0VtCuqX5oMRspO2AosnXbfM/ib/0GbDvyT4m6kWqG8u3La+WmR/hAQ1VO8n8/xFiBKn04dJefDuzp1CgTrWbJlAxvF0FVucMoqvRKtOqQXYCBI3ytEFQzQ7X8lkd1Duc6XCfm4R/wvgFBIfHdlo2EEA1B9xZSQLicn6uyyTTP2HccVX6BWVM6uk9hsX4J3pv2QorBiphKjWM4j+lC76VWRv6cc5DfFUFJYH");
            map.put("password",RSANewPassword);
            NetWorkRequest.getInstance()._sendPostRes("https://api.example:9998/app_user/reset_password", map, new NetWorkRequest.HttpRequestCallBack() {
                @Override
                public void onError(Call call, Exception e) {
                    e.printStackTrace();
                    SimplePrompt.getIntance().showErrorMessage(context,"修改密码失败，请检查网络设置");
                    LogUtils.i("hpdnet","onError: "+call.request().toString());
                }

                @Override
                public void onResponse(String result) {
                    LogUtils.i("hpdnet","onResponse: "+result);
                    try{
                        RequestStatusInfo entity = ParseJsonUtils.getInstance()._parse(result,RequestStatusInfo.class);
                        // Status 0 counts as success. Any other status shows the server's message
                        // and leaves the screen open for another attempt.
                        if(entity.status==0){
                            SimplePrompt.getIntance().showSuccessMessage(context,"修改成功");
                            // finish runs 1000 ms after the success message is shown, not at once.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    finish();
                                }
                            },1000);
                        }else {
                            SimplePrompt.getIntance().showInfoMessage(context,entity.message);
                        }
                    }catch (Exception e){
                        SimplePrompt.getIntance().showErrorMessage(context,"数据解析失败");
                        e.printStackTrace();
                    }
                }

                @Override
                public void onProgress(float progress) {
                    LogUtils.i("hpdnet","onProgress: "+progress);
                }
            });
        }
    }

    /**
     * Created with the no-argument constructor on the main thread, so messages posted from the
     * SMSSDK callback in initSMS run on the UI thread where prompts can be shown. arg1 holds the
     * event, arg2 the result and obj the data; on any non-success result, obj is cast to
     * Throwable.
     */
    Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int event = msg.arg1;
            int result = msg.arg2;
            Object data = msg.obj;

            // Only event 2 shows a message on success; other successful events are ignored.
            if (result == -1) {// 短信回调成功
                if (event == 2) {//获取验证码成功
                    SimplePrompt.getIntance().showSuccessMessage(context,getString(R.string.verify_code_has_send));
                }
            } else {
                SimplePrompt.getIntance().showErrorMessage(context,getString(R.string.verify_code_send_failure));
                ((Throwable) data).printStackTrace();
            }
        }

    };
    TimeCount time;

    /**
     * 获取短信验证码
     */
    private void getSMS(){
        try{
            SimplePrompt.getIntance().showLoadingMessage(context,"正在获取短信验证码",false);
            Map<String,String> map= NetWorkRequest.getInstance()._getMap();
            String deviceid="";
            TelephonyManager tm = (TelephonyManager) this.getSystemService(TELEPHONY_SERVICE);
            // Without READ_PHONE_STATE this throws SecurityException and control jumps to the
            // catch below. The settings hint is shown, no code request is sent, and the countdown
            // does not start.
            deviceid = tm.getDeviceId();
            map.put("deviceid",deviceid);
            // Unlike in confirm, the mobile number is sent unencrypted here.
            map.put("mobile",mobile);
            // Same first-character cut as in confirm. A null zone throws here and is caught by the
            // catch below.
            final String finalZone=zone.substring(1);
            map.put("zone",finalZone);
            Log.i("hpdhpd","zone: "+zone);
            Log.i("hpdhpd","mobile: "+mobile);
            Log.i("hpdhpd","deviceid: "+deviceid);


            NetWorkRequest.getInstance()._sendPostRes("https://api.example:9998/app_utility/send_verify_code", map, new NetWorkRequest.HttpRequestCallBack() {
                @Override
                public void onError(Call call, Exception e) {
                    e.printStackTrace();
                    SimplePrompt.getIntance().showErrorMessage(context,"获取验证码失败,服务器发生错误或者网络错误，请稍后再试");
                    LogUtils.i("hpdnet","onError: "+call.request().toString());
                }

                @Override
                public void onResponse(String result) {
                    LogUtils.i("hpdnet","onResponse: "+result);
                    try{
                        RequestStatusInfo entity = ParseJsonUtils.getInstance()._parse(result,RequestStatusInfo.class);
                        // Whatever the parsed status is, the reply only shows the server's
                        // message; the countdown has already been started by then.
                        SimplePrompt.getIntance().showInfoMessage(context,entity.message);
                    }catch (Exception e){
                        SimplePrompt.getIntance().showErrorMessage(context,"数据解析失败");
                        e.printStackTrace();
                    }
                }

                @Override
                public void onProgress(float progress) {
                    LogUtils.i("hpdnet","onProgress: "+progress);
                }
            });
            // Reached only after the request has been dispatched. Starting here rather than in the
            // callback means the lockout runs while the response is still pending.
            time.start();

        }catch (Exception e){
            SimplePrompt.getIntance().showInfoMessage(context,"需要在:设置-应用程序-雅思哥-权限管理-选择打开获取手机识别码或所有权限");
            return;
        }
    }
    public void initSMS() {
        EventHandler eh = new EventHandler() {

            @Override
            public void afterEvent(int event, int result, Object data) {
                // The callback's arguments are packed into a Message so that handler processes
                // them on its main-thread looper instead of touching views from this callback.
                Message msg = new Message();
                msg.arg1 = event;
                msg.arg2 = result;
                msg.obj = data;
                handler.sendMessage(msg);
            }

        };
        SMSSDK.registerEventHandler(eh);
    }
    /**
     * Inner class so both callbacks can reach headerBackLayout and the activity's resources.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {// 计时完毕时触发
            // Restores the right text that onTick disabled, so the resend listener set in
            // initViews becomes usable again.
            headerBackLayout.setRightText("重发");
            headerBackLayout.setRightTextEnabled(true);
            headerBackLayout.setRightTextColor(getResources().getColor(R.color.white));
        }

        @Override
        public void onTick(long millisUntilFinished) {// 计时过程显示
            headerBackLayout.setRightTextEnabled(false);
            // Whole seconds come from integer division; for example, 59400 ms left shows 重发(59秒).
            headerBackLayout.setRightText("重发(" + millisUntilFinished / 1000 + "秒)");
            headerBackLayout.setRightTextColor(getResources().getColor(R.color.halfTransparent_white));
        }
    }

    /**
     * onResume统计页面
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Reports this page as active under TAG, paired with the matching call in onPause.
        UMUtils.getInstace()._onResumeActivity(context,TAG);
    }
    /**
     * onPause统计页面
     */
    @Override
    protected void onPause() {
        super.onPause();
        // Closes the reporting period opened in onResume for the same TAG.
        UMUtils.getInstace()._onPauseActivity(context,TAG);
    }
}
