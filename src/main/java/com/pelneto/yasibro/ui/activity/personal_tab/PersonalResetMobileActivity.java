/*
 * Lets a logged-in user replace the mobile number stored for the account. The user picks a
 * dialling zone, which comes back from the country-picker screen as an EventBus event tagged
 * "更换手机". The user then types the new number, asks the server to send a verification code, and
 * submits that code through the header's right-hand text. Two text watchers keep that header
 * action enabled only while both the number field and the code field are non-empty. After each
 * code request a sixty-second countdown locks the get-code button, and a change response with
 * status 0 saves the new number to shared preferences and closes the screen a second later.
 */
package com.pelneto.yasibro.ui.activity.personal_tab;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import android.telephony.TelephonyManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import cn.smssdk.EventHandler;
import cn.smssdk.SMSSDK;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.info.RequestStatusInfo;
import com.pelneto.yasibro.info.WheelInfo;
import com.pelneto.yasibro.ui.activity.BaseActivity;
import com.pelneto.yasibro.ui.activity.common.QuestionActivity;
import com.pelneto.yasibro.ui.activity.common.SelectCountryActivity;
import com.pelneto.yasibro.utils.EventBusUtils;
import com.pelneto.yasibro.utils.LogUtils;
import com.pelneto.yasibro.utils.ParseJsonUtils;
import com.pelneto.yasibro.utils.RSAUtils;
import com.pelneto.yasibro.utils.SharedPreferencesUtils;
import com.pelneto.yasibro.utils.UMUtils;
import com.pelneto.yasibro.utils.dao.LocalDataUtils;
import com.pelneto.yasibro.utils.dialog.SimplePrompt;
import com.pelneto.yasibro.utils.dialog.pop.BottomSelectPop;
import com.pelneto.yasibro.utils.network.NetWorkRequest;
import com.pelneto.yasibro.widget.EtTextStyle;
import com.pelneto.yasibro.widget.HeaderBackLayout;
import com.pelneto.yasibro.widget.TvTextStyle;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Header right-text taps arrive in rightTextClick. The other views register this activity as their
 * click listener, and their clicks are handled in setViewClick, which overrides the base
 * activity's hook.
 */
public class PersonalResetMobileActivity extends BaseActivity implements
        HeaderBackLayout.RightTextClickListener{

    /**
     * Set to this in initView. initData reads shared preferences through it, so initView has to
     * run before initData.
     */
    private Context context;

    private static final String TAG = "PersonalResetMobileActivity";
    /**
     * doNext compares the request code against this constant, and setViewClick passes the literal
     * 0 to requestPermissions, so the two values must stay equal.
     */
    private static final int WRITE_EXTERNAL_STORAGE_REQUEST_CODE = 0; //读取手机识别码

    private HeaderBackLayout hblHeader;

    private TvTextStyle tvCurrentMobile;
    private LinearLayout llZoneChoose;
    private TvTextStyle tvZoneCode;
    private TvTextStyle tvZoneName;
    private EtTextStyle etMobile;
    private EtTextStyle etVerificationCode;
    private TvTextStyle tvGetVerificationCode;
    private TvTextStyle tvQuestion;

    private BottomSelectPop bottomSelectPop;
    private PopupWindow selectZonePop;
    /**
     * Together with hasVerificationCode, this tracks whether each input field is non-empty. The
     * header action is enabled only while both flags are true.
     */
    private boolean hasMobile = false;
    private boolean hasVerificationCode = false;
    /**
     * Created in initData and cancelled in onDestroy, so no tick can touch the views after the
     * activity is gone.
     */
    private TimeCount time;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_reset_mobile);
        // Must come first, because it assigns context, which initData and every later prompt use.
        initView();
        initData();
        initSMS();
        initEventBus();
    }

    private void initEventBus(){
        EventBus.getDefault().register(this);
    }

    @Subscribe
    public void onEventMainThread(EventBusUtils.SelectCounty county){
        // Only picks tagged "更换手机" are applied, the same tag that the zone-row click sends to
        // SelectCountryActivity. Events carrying other screens' tags are ignored.
        if (county.tag.equals("更换手机")){
            String zoneString = county.name;
            // The picked text is split at its last '+'. For example, "China+86" gives the name
            // "China" and the code "+86", and the code keeps the plus that getSMS and
            // completeToServer later strip. A name with no '+' gives index -1, and substring(0,
            // -1) then throws StringIndexOutOfBoundsException.
            int index = zoneString.lastIndexOf("+");
            String zoneName = zoneString.substring(0,index);
            String zoneNum = zoneString.substring(index);
            tvZoneName.setText(zoneName);
            tvZoneCode.setText(zoneNum);
        }
    }

    private void initData(){
        // Shows the number currently stored in preferences, so the user can compare it with the
        // one being entered.
        String mobile = SharedPreferencesUtils.getInstance(context).getMobile();
        tvCurrentMobile.setText("当前手机号："+mobile);
        // Counts down 60000 ms with a tick every 1000 ms, so the button label counts down the
        // remaining seconds for about a minute.
        time = new TimeCount(60000, 1000);
    }

    /**
     * 初始化短信验证码
     */
    public void initSMS(){
        // The SDK result is repackaged into a Message (arg1 event, arg2 result, obj data) and sent
        // to handler. The prompts in handleMessage therefore run on the handler's thread, not
        // inside the SDK callback.
        EventHandler eventHandler = new EventHandler(){
            @Override
            public void afterEvent(int event, int result, Object data) {
                Message msg = new Message();
                msg.arg1 = event;
                msg.arg2 = result;
                msg.obj = data;
                handler.sendMessage(msg);
            }
        };
        SMSSDK.registerEventHandler(eventHandler);
    }

    /**
     * Created during field initialization, which runs on the main thread while the activity is
     * constructed, so the handler is bound to the main looper and can show UI prompts.
     */
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int event = msg.arg1;
            int result = msg.arg2;
            Object data = msg.obj;
            // On success, only a completed code request shows a prompt, and a successful code
            // submission does nothing here. On any other result, data is cast to Throwable and its
            // stack trace printed.
            if (result == SMSSDK.RESULT_COMPLETE) {
                //短信注册成功
                if (event == SMSSDK.EVENT_SUBMIT_VERIFICATION_CODE) {//提交验证码成功
                } else if (event == SMSSDK.EVENT_GET_VERIFICATION_CODE) {//获取验证码成功
                    SimplePrompt.getIntance().showSuccessMessage(context,getString(R.string.verify_code_has_send));
                }
            } else {
                //发送失败，回调
                SimplePrompt.getIntance().showErrorMessage(context,getString(R.string.verify_code_send_failure));
                ((Throwable) data).printStackTrace();
            }
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // The popup is rebuilt from the BottomSelectPop singleton on every resume, against this
        // activity's current window. selectZone relies on selectZonePop having been created here.
        initPop();
        // Records page entry under this name. The onPause call records the exit under the same
        // name, so the two stay paired.
        UMUtils.getInstace()._onResumeActivity(context,"PersonalResetMobileActivity");
    }

    @Override
    protected void onPause() {
        super.onPause();
        UMUtils.getInstace()._onPauseActivity(context,"PersonalResetMobileActivity");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so onTick and onFinish no longer update views once the activity is
        // destroyed.
        time.cancel();
        handler = null;
        EventBus.getDefault().unregister(this);
        // Removes every handler registered with the SMS SDK, not only the one added in initSMS.
        SMSSDK.unregisterAllEventHandler();
    }

    private void initPop(){
        bottomSelectPop = BottomSelectPop.getInstance();
        selectZonePop = bottomSelectPop._createPopView(context,getWindow());
    }

    private void initView(){
        context = this;
        hblHeader = (HeaderBackLayout)findViewById(R.id.personal_reset_mobile_hbl_header);
        tvCurrentMobile = (TvTextStyle)findViewById(R.id.personal_reset_mobile_tv_current_mobile);
        llZoneChoose =
                (LinearLayout)findViewById(R.id.personal_reset_mobile_ll_zone_choose);
        tvZoneCode = (TvTextStyle)findViewById(R.id.personal_reset_mobile_tv_zone_code);
        tvZoneName = (TvTextStyle)findViewById(R.id.personal_reset_mobile_tv_zone);
        etMobile = (EtTextStyle)findViewById(R.id.personal_reset_mobile_et_mobile);
        etVerificationCode =
                (EtTextStyle)findViewById(R.id.personal_reset_mobile_et_verification_code);
        tvGetVerificationCode =
                (TvTextStyle)findViewById(R.id.personal_reset_mobile_tv_get_verification_code);
        tvQuestion = (TvTextStyle)findViewById(R.id.personal_reset_mobile_tv_question);

        tvQuestion.setOnClickListener(this);
        hblHeader.setRightTextClickListener(this);
        llZoneChoose.setOnClickListener(this);
        tvGetVerificationCode.setOnClickListener(this);

        //初始化点击按钮状态为不可点击状态
        hblHeader.setRightTextClickable(false);
        hblHeader.setRightTextColor(getResources().getColor(R.color.halfTransparent_white));

        // Enables the header action only when this field is non-empty and hasVerificationCode is
        // already true. Clearing the field disables the action immediately, whatever state the
        // code field is in.
        etMobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
               if (TextUtils.isEmpty(s)){
                   hasMobile = false;
                   hblHeader.setRightTextClickable(false);
                   hblHeader.setRightTextColor(getResources().getColor(R.color.halfTransparent_white));
               } else {
                   hasMobile = true;
                   if (hasVerificationCode) {
                       hblHeader.setRightTextClickable(true);
                       hblHeader.setRightTextColor(getResources().getColor(R.color.white));
                   } else {
                       hblHeader.setRightTextClickable(false);
                       hblHeader.setRightTextColor(getResources().getColor(R.color.halfTransparent_white));
                   }
               }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Mirrors the mobile watcher with the roles swapped: the action becomes enabled when this
        // field fills while hasMobile is true.
        etVerificationCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s)){
                    hasVerificationCode = false;
                    hblHeader.setRightTextClickable(false);
                    hblHeader.setRightTextColor(getResources().getColor(R.color.halfTransparent_white));
                } else {
                    hasVerificationCode = true;
                    if (hasMobile) {
                        hblHeader.setRightTextClickable(true);
                        hblHeader.setRightTextColor(getResources().getColor(R.color.white));
                    } else {
                        hblHeader.setRightTextClickable(false);
                        hblHeader.setRightTextColor(getResources().getColor(R.color.halfTransparent_white));
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    @Override
    public void setViewClick(View v) {
        super.setViewClick(v);
        switch (v.getId()){
            // Opens the country picker with the tag "更换手机". The chosen zone comes back
            // asynchronously through onEventMainThread, not as an activity result.
            case R.id.personal_reset_mobile_ll_zone_choose:
                Bundle bundle = new Bundle();
                bundle.putString("tag","更换手机");
                startIntentAddBundle(SelectCountryActivity.class,bundle);
                break;
            case R.id.personal_reset_mobile_tv_get_verification_code:
                // Reading the device id needs READ_PHONE_STATE. If the permission is missing, it
                // is requested and no code is sent. Because doNext only logs a grant, the user
                // must tap the button again after granting.
                int permission = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE);
                if (permission != PackageManager.PERMISSION_GRANTED){
                    LogUtils.i("haaaa","没有该权限");
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE}, 0);
                } else {
                    LogUtils.i("haaaa","有该权限");
                    getSMSCode();
                }
                break;
            case R.id.personal_reset_mobile_tv_question:
                startIntent(QuestionActivity.class);
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the result on to doNext, which only reacts to request code 0.
        doNext(requestCode,grantResults);
    }

    /**
     * 权限授权结果
     * @param requestCode 请求码
     * @param grantResults 权限结果
     */
    private void doNext(int requestCode ,int[] grantResults) {
        // A grant is only logged. A denial, or an empty results array from a cancelled dialog,
        // shows the hint telling the user to enable the permission in system settings.
        if (requestCode == WRITE_EXTERNAL_STORAGE_REQUEST_CODE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                LogUtils.i("haaaa", "确定该权限");
            } else {
                LogUtils.i("haaaa", "取消该权限");
                SimplePrompt.getIntance().showInfoMessage(context,
                        "需要在:设置-应用程序-雅思哥-权限管理-选择打开获取手机识别码或所有权限");
            }
        }
    }

    @Override
    public void rightTextClick(View v) {
        // Tappable only while both fields are non-empty, and completeToServer checks the code
        // again before sending.
        completeToServer();
    }

    /**
     * 获取短信验证码
     */
    private void getSMSCode(){
        // The zone text includes its leading '+', as written by onEventMainThread or selectZone.
        // getSMS strips the plus.
        String zone = tvZoneCode.getText().toString().trim();
        String mobile = etMobile.getText().toString().trim();
        if (TextUtils.isEmpty(mobile)){
            SimplePrompt.getIntance().showInfoMessage(this,getString(R.string.mobile_cannot_be_empty));
            return;
        } else if (mobile.length() <6){
            SimplePrompt.getIntance().showInfoMessage(this,getString(R.string.mobile_length_cannot_less_than_6));
            return;
        } else {
            SimplePrompt.getIntance().showLoadingMessage(context,
                    "正在获取短信验证码",false);
            Log.i("hpdhpd","zone: "+zone);
            Log.i("hpdhpd","mobile: "+mobile);
            getSMS(zone,mobile);
        }
    }

    /**
     * 获取短信验证码
     */
    private void getSMS(String zone, String mobile){
        try {
            SimplePrompt.getIntance().showLoadingMessage(context,
                    "正在获取短信验证码",false);
            // Starts from the base parameter map supplied by the network singleton, and adds
            // deviceid, mobile and zone to it.
            Map<String,String> map = NetWorkRequest.getInstance()._getMap();

            TelephonyManager tm = (TelephonyManager)getSystemService(Context.TELEPHONY_SERVICE);
            // Without READ_PHONE_STATE this call throws a SecurityException. The outer catch then
            // shows the settings hint before any request is sent or the timer starts.
            String deviceid = tm.getDeviceId();
            map.put("deviceid",deviceid);
            map.put("mobile",mobile);
            // Drops the leading '+', so "+86" becomes "86". An empty zone text throws here and
            // ends in the same catch as a permission failure.
            String finalZone = zone.substring(1);
            map.put("zone",finalZone);
            // The request is asynchronous. On a response, the server's message is shown whatever
            // its status, and a parse failure shows "数据解析失败".
            NetWorkRequest.getInstance()._sendPostRes(
                    "https://app-server.example:9998/app_utility/send_verify_code",
                    map,
                    new NetWorkRequest.HttpRequestCallBack() {
                        @Override
                        public void onError(Call call, Exception e) {
                            e.printStackTrace();
                            SimplePrompt.getIntance().showErrorMessage(context,
                                    "获取验证码失败,服务器发生错误或者网络错误，请稍后再试");
                            LogUtils.i("hpdnet","onError: "+call.request().toString());
                        }

                        @Override
                        public void onResponse(String response) {
                            LogUtils.i("hpdnet","onResponse: "+response);
                            try {
                                RequestStatusInfo entity = ParseJsonUtils.
                                        getInstance()._parse(response, RequestStatusInfo.class);
                                String message = entity.message;
                                SimplePrompt.getIntance().showInfoMessage(context,
                                        message);
                            }catch (Exception e){
                                SimplePrompt.getIntance().showErrorMessage(context,
                                        "数据解析失败");
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onProgress(float progress) {
                            LogUtils.i("hpdnet","onProgress: "+progress);
                        }
                    });
            // Starts as soon as the request is queued, not when the response arrives, so the
            // button stays locked for the full minute even if the request fails.
            time.start();
        } catch (Exception e){
            SimplePrompt.getIntance().showInfoMessage(context,
                    "需要在:设置-应用程序-雅思哥-权限管理-选择打开获取手机识别码或所有权限");
        }
    }

    /**
     * 提交到服务器
     */
    private void completeToServer(){
        // The code must be non-empty and at least four characters long. For example, "123" is
        // rejected with a prompt and nothing is sent.
        String verifyCode = etVerificationCode.getText().toString().trim();
        if (TextUtils.isEmpty(verifyCode)){
            SimplePrompt.getIntance().showInfoMessage(this,"验证码不能为空");
            return;
        } else if (verifyCode.length()<4){
            SimplePrompt.getIntance().showInfoMessage(this,
                    "请输入正确的验证码");
            return;
        }
        SimplePrompt.getIntance().showLoadingMessage(context,"正在更换...",false);
        // A fresh map, unlike getSMS, which builds on the network singleton's base map. The token
        // from preferences authorises the change.
        Map<String,String> map = new HashMap<>();
        map.put("token", SharedPreferencesUtils.getInstance(context).getToken());
        String mobile = etMobile.getText().toString().trim();
        // Only the mobile number is encrypted with the embedded RSA public key. The code and the
        // zone are sent as plain text.
        String RSAMobile = RSAUtils.encryptByPublicKey2(mobile,
                "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAvaEOCVMSlRMNRWB0iG8IogI8KT3DThKms95wtPWGlybALHeCCcUl6RWiip1FcxG/fgTrDAQZOzgms9pF2HC+Qi3ZMlOTzORdsBFlaSV24S5tQbYpban1rl5Po3ZmJwkF9dHRlvS2FzfzLgvJ/yg/1TvHshL4d3oYvH3j9Nl+AuF/zVX1NA7d1/jQsQTp65jSsfPogi8ZuLhCfZoAyhL5QPlnBxrvRQdHvLRSZRW9dmNYHwY1M3uft7Itq9SZet8P/wyhPDJrNemg4HBR1A8qHCUUcdu9bphNWP5EneTB2ANTY4es4bfT2H8gx7PoqYyjiNjSY0o+jD61RTFc1hc2UwIDAQAB");
        map.put("mobile",RSAMobile);
        map.put("code",verifyCode);
        // Strips the '+' from the zone, as getSMS does, so "+86" is sent as "86".
        String finalZone = tvZoneCode.getText().toString().trim().substring(1);
        map.put("zone",finalZone);
        map.put("device","android");
        // If the device id cannot be read, the method returns before any request is made and shows
        // the settings hint.
        try {
            TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
            String deviceid = tm.getDeviceId();
            map.put("deviceid",deviceid);
        } catch (Exception e){
            SimplePrompt.getIntance().showInfoMessage(context,
                    "需要在:设置-应用程序-雅思哥-权限管理-选择打开获取手机识别码或所有权限");
            return;
        }
        // A fixed provider value is sent with every change request.
        map.put("verify_mobile_provider","yunpian");
        NetWorkRequest.getInstance()._sendPostRes("https://app-server.example:9998/app_user/change_mobile", map,
                new NetWorkRequest.HttpRequestCallBack() {
                    @Override
                    public void onError(Call call, Exception e) {
                        e.printStackTrace();
                        SimplePrompt.getIntance().showErrorMessage(context,"更换失败,请检查网络设置");
                        LogUtils.i("hpdnet","onError: "+call.request().toString());
                    }

                    @Override
                    public void onResponse(String response) {
                        LogUtils.i("hpdnet","onResponse: "+response);
                        try {
                            RequestStatusInfo entity = ParseJsonUtils.
                                    getInstance()._parse(response, RequestStatusInfo.class);
                            int status = entity.status;
                            String message = entity.message;
                            // Status 0 means the change succeeded. The plain, unencrypted number
                            // is then saved to preferences, and finish runs 1000 ms later, after
                            // the success prompt is shown. Any other status shows the server's
                            // message and the screen stays open.
                            if (status==0) {
                                SimplePrompt.getIntance().showSuccessMessage(context,
                                        "更换成功");
                                SharedPreferencesUtils.getInstance(context).setMobile(mobile);
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        finish();
                                    }
                                }, 1000);
                            } else {
                                SimplePrompt.getIntance().showInfoMessage(context,
                                        message);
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

    /**
     * An inner class, so it can reach the get-code button directly. While counting, it keeps the
     * button disabled and dimmed; when the count ends, it re-enables the button with the text
     * "重新获取".
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发
            tvGetVerificationCode.setText("重新获取");
            tvGetVerificationCode.setEnabled(true);
            tvGetVerificationCode.setTextColor(getResources().getColor(R.color.white));
        }

        @Override
        public void onTick(long millisUntilFinished){//计时过程显示
            tvGetVerificationCode.setEnabled(false);
            // Integer division floors the remaining time. For example, 59999 ms shows as 59 and
            // 1500 ms shows as 1, so the label reads "重发(59秒)" and so on down.
            tvGetVerificationCode.setText("重发(" + millisUntilFinished / 1000 + "秒)");
            tvGetVerificationCode.setTextColor(getResources().getColor(R.color.halfTransparent_white));
        }
    }

    /**
     * 选择区号
     */
    private void selectZone(){
        // Fills the bottom popup with local zone data. A wheel selection updates the code and the
        // name as the wheel scrolls, and confirming writes them once more and closes the popup.
        // Needs selectZonePop from initPop, which onResume runs.
        bottomSelectPop._setTitle("选择地区");
        bottomSelectPop.setItemData(LocalDataUtils.getInstance()._getSelectZoneData());
        bottomSelectPop._setItemListener(new BottomSelectPop.PopItemCallBack() {
            @Override
            public void _confirm(WheelInfo wheelInfo) {
                tvZoneCode.setText(wheelInfo.zoneNum);
                tvZoneName.setText(wheelInfo.content);
                bottomSelectPop._disMissPop();
            }

            @Override
            public void _itemSelect(WheelInfo wheelInfo) {
                tvZoneCode.setText(wheelInfo.zoneNum);
                tvZoneName.setText(wheelInfo.content);
            }
        });
        // Anchors the popup to the bottom of the window, using tvZoneCode only as the view that
        // supplies the window token.
        selectZonePop.showAtLocation(tvZoneCode, Gravity.BOTTOM,0,0);
    }
}
