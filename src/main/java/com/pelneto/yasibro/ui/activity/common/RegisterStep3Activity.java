/*
 * Third registration step: it reads the account details passed in the launching Intent, asks the
 * server to text a verification code, and registers the user once that code is entered. onCreate
 * must call initView before getSMS, because initView sets context, the extras and the timer that
 * getSMS uses. A 60-second TimeCount disables the resend label between requests. On a successful
 * register response it replaces the stored preferences with the returned profile, opens
 * RegisterStep4Activity after a second and posts "register_close" on EventBus, which
 * onEventMainThread answers by finishing this screen. SMSSDK callbacks are sent through a Handler
 * to show their results.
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
import android.view.View;
import android.widget.ImageButton;

import cn.smssdk.EventHandler;
import cn.smssdk.SMSSDK;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.info.RegisterEntity;
import com.pelneto.yasibro.info.RequestStatusInfo;
import com.pelneto.yasibro.ui.activity.BaseActivity;
import com.pelneto.yasibro.utils.LogUtils;
import com.pelneto.yasibro.utils.Mj_Util_Screen;
import com.pelneto.yasibro.utils.ParseJsonUtils;
import com.pelneto.yasibro.utils.RSAUtils;
import com.pelneto.yasibro.utils.SharedPreferencesUtils;
import com.pelneto.yasibro.utils.UMUtils;
import com.pelneto.yasibro.utils.dialog.SimplePrompt;
import com.pelneto.yasibro.utils.network.NetWorkRequest;
import com.pelneto.yasibro.widget.EtTextStyle;
import com.pelneto.yasibro.widget.TvTextStyle;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 *  @描述：      注册步骤3, 验证码界面
 */
public class RegisterStep3Activity extends BaseActivity {

    /**
     * Request code passed to requestPermissions for READ_PHONE_STATE and matched again in doNext.
     */
    private static final int WRITE_EXTERNAL_STORAGE_REQUEST_CODE = 0;
    private static final String TAG = "RegisterStep3Activity";
    private ImageButton ibConfirm;
    private TvTextStyle tvCurrentMobile;
    private TvTextStyle tvResendVerifyCode;

    /**
     * Filled from the Intent extras in initView and stay null when no extras arrive; username,
     * password and mobile are RSA-encrypted in confirm, while zone is sent without its first
     * character.
     */
    private String username;
    private String password;
    private String mobile;
    private String zone;
    private String appExamDateId;
    private String appWelneRaId;

    private TimeCount time; // 计算短信验证码

    private TvTextStyle tvQustion;

    private EtTextStyle etVerifyCode;
    /**
     * Set to this in initView and used by every prompt, including those shown from network and SDK
     * callbacks.
     */
    private Context context;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_step3);

        initView();
        initSMS();
        initEventBus();
        getSMS();
    }

    /**
     * Undoes what onCreate set up, so that late SDK events, timer ticks and EventBus posts do not
     * reach a finished screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Removes the handler added in initSMS, along with any other SMSSDK handlers.
        SMSSDK.unregisterAllEventHandler();
        handler = null;
        time.cancel();
        EventBus.getDefault().unregister(this);
    }

    private void initEventBus() {
        EventBus.getDefault().register(this);
    }

    /**
     * EventBus calls this for every posted String; only "register_close" ends the screen, and
     * confirm's success path posts it after starting step 4.
     */
    @Subscribe
    public void onEventMainThread(String s) {

        if (s.equals("register_close")) {
            finish();
        }
    }

    /**
     * Shows a loading prompt, adds deviceid, mobile and zone to the base map from NetWorkRequest,
     * and posts them; the server's message field is shown as the result. If reading the device id
     * throws, for example without phone-state permission, it shows the settings hint and returns
     * before sending or starting the timer.
     */
    private void getSMS() {
        SimplePrompt.getIntance().showLoadingMessage(context, "正在获取短信验证码", false);
        Map<String, String> map = NetWorkRequest.getInstance()._getMap();
        String deviceId = null;
        try {
            TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
            //noinspection MissingPermission
            deviceId = tm.getDeviceId();
            map.put("deviceid", deviceId);
        } catch (Exception e) {
            SimplePrompt.getIntance().showInfoMessage(context, "需要在:设置-应用程序-雅思哥-权限管理-选择打开获取手机识别码或所有权限");
            return;
        }
        map.put("mobile", mobile);
        // Drops the first character of the zone, so "+86" is sent as "86"; zone must therefore
        // hold at least one character.
        String finalZone = zone.substring(1);
        map.put("zone", finalZone);
        NetWorkRequest.getInstance()._sendPostRes("https://app-server.example:9998/app_utility/send_verify_code", map, new NetWorkRequest.HttpRequestCallBack() {
            @Override
            public void onError(Call call, Exception e) {
                e.printStackTrace();
                SimplePrompt.getIntance().showErrorMessage(context, "获取验证码失败,服务器发生错误或者网络错误，请稍后再试");
                LogUtils.i("hpdnet", "onError: " + call.request().toString());
            }

            // The body is parsed as RequestStatusInfo and its message is shown whatever the
            // status; a parse failure shows a parse error instead.
            @Override
            public void onResponse(String response) {
                LogUtils.i("hpdnet", "onResponse: " + response);
                try {
                    RequestStatusInfo entity = ParseJsonUtils.getInstance()._parse(response, RequestStatusInfo.class);
                    SimplePrompt.getIntance().showInfoMessage(context, entity.message);
                } catch (Exception e) {
                    SimplePrompt.getIntance().showErrorMessage(context, "数据解析失败");
                    e.printStackTrace();
                }
            }

            @Override
            public void onProgress(float progress) {
                LogUtils.i("hpdnet", "onProgress: " + progress);
            }
        });

        // Started as soon as the request is queued, not when it succeeds, so the resend label
        // stays disabled for the full 60 seconds even after a failed send.
        time.start();
    }


    /**
     * Finds the views, sends their clicks to setViewClick through this activity, copies the extras
     * into fields and builds the timer.
     */
    private void initView() {
        context = this;
        tvCurrentMobile = (TvTextStyle) findViewById(R.id.register_step3_tv_phone);
        etVerifyCode = (EtTextStyle) findViewById(R.id.register_step3_et_verify_code);
        tvResendVerifyCode = (TvTextStyle) findViewById(R.id.register_step3_tv_resend_code);
        ibConfirm = (ImageButton) findViewById(R.id.register_step3_ib_confirm);
        tvQustion = (TvTextStyle) findViewById(R.id.register_step3_tv_question);


        tvQustion.setOnClickListener(this);
        tvResendVerifyCode.setOnClickListener(this);
        ibConfirm.setOnClickListener(this);

        Intent intent = getIntent();
        if (intent != null) {

            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                username = bundle.getString("username");
                password = bundle.getString("password");
                mobile = bundle.getString("mobile");
                zone = bundle.getString("zone");
                appExamDateId = bundle.getString("app_exam_date_id");
                // The extra key is app_exam_location_id even though the field has a different
                // name; confirm sends it back under the same key.
                appWelneRaId = bundle.getString("app_exam_location_id");
            }
        }
        tvCurrentMobile.setText("当前号码： " + zone + "    " + mobile);
        // 60000 ms in total with a tick every 1000 ms, so the countdown shows about 60 steps
        // before onFinish re-enables resending.
        time = new TimeCount(60000, 1000);// 构造CountDownTimer对象
    }

    /**
     * Question opens QuestionActivity, resend requests a new code, and confirm registers only once
     * phone-state permission is held.
     */
    @Override
    public void setViewClick(View v) {
        super.setViewClick(v);
        switch (v.getId()) {
            case R.id.register_step3_tv_question:
                startIntent(QuestionActivity.class);
                break;
            case R.id.register_step3_tv_resend_code:
                // The label can only be clicked after onFinish, because onTick disables it; getSMS
                // also shows the loading prompt and starts the timer.
                time.start();
                SimplePrompt.getIntance().showLoadingMessage(context, "正在获取短信验证码", false);
                getSMS();
                break;
            case R.id.register_step3_ib_confirm:
                // confirm reads the device id, so it runs only with READ_PHONE_STATE granted;
                // otherwise the system dialog opens and its answer arrives in
                // onRequestPermissionsResult and then doNext.
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                    LogUtils.i("haaaa", "没有该权限");
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE}, WRITE_EXTERNAL_STORAGE_REQUEST_CODE);
                } else {
                    LogUtils.i("haaaa", "有该权限");
                    confirm();
                }
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        doNext(requestCode, grantResults);
    }

    /**
     * Acts only on request code 0. An empty grantResults array, as with a cancelled dialog, counts
     * as a denial and shows the settings hint. A grant is only logged, so registration happens on
     * the next tap of confirm.
     */
    private void doNext(int requestCode, int[] grantResults) {
        if (requestCode == WRITE_EXTERNAL_STORAGE_REQUEST_CODE) {// 对应我们的请求码
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {// 同意申请权限
                LogUtils.i("haaaa", "确定该权限");
            } else {// 拒绝权限申请
                LogUtils.i("haaaa", "取消该权限");
                SimplePrompt.getIntance().showInfoMessage(context, "需要在:设置-应用程序-雅思哥-权限管理-选择打开获取手机识别码或所有权限");
            }
        }
    }


    /**
     * Checks the trimmed code first: empty shows one message, and fewer than 4 characters shows
     * another ("123" is rejected, "1234" passes). The outer catch turns any exception while
     * building the request, such as a failed device-id read, into the permission hint, and no
     * request is sent.
     */
    private void confirm() {

        try {
            String verifyCode = etVerifyCode.getText().toString().trim();
            if (TextUtils.isEmpty(verifyCode)) {
                SimplePrompt.getIntance().showInfoMessage(this, "验证码不能为空");
            } else if (verifyCode.length() < 4) {
                SimplePrompt.getIntance().showInfoMessage(this, "请输入正确的验证码");
            } else {
                SimplePrompt.getIntance().showLoadingMessage(context, "正在注册...", false);
                Map<String, String> map = new HashMap<>();
                map.put("device", "android");
                // The exam date and location arrive either as ids or as the picker's placeholder
                // text; a null or placeholder value is sent as an empty string and also overwrites
                // the field.
                if (appExamDateId == null || appExamDateId.equals("选择考试时间")) {
                    appExamDateId = "";
                }
                map.put("app_exam_date_id", appExamDateId);
                if (appWelneRaId == null || appWelneRaId.equals("选择考试地点")) {
                    appWelneRaId = "";
                }
                map.put("app_exam_location_id", appWelneRaId);
                map.put("verify_code", verifyCode);
                String finalZone = zone.substring(1);
                map.put("zone", finalZone);
                // 上传之前先进行加密
                String RSAUsername = RSAUtils.encryptByPublicKey2(username, "MIIBIjANBgkqhkiG9w0IWGRCONSOVD5ZMXQBSyRULLUHaaFUJCRIxEXSJMA6fU5LklD9JB3YPaXph65lxKJWcqfHGQzVItXr1FOplk5YrzF/noGuGIOIOrdtl6oC2AY+Jr1BKwOTkUKpcXDqkZZ18Y4fZjDlimd6cb3Tu0VtCuqX5oMRspO2AosnXbfM/ib/0GbDvyT4m6kWqG8u3La+WmR/hAQ1VO8n8/xFiBKn04dJefDuzp1CgTrWbJlAxvF0FVucMoqvRKtOqQXYCBI3ytEFQzQ7X8lkd1Duc6XCfm4R/wvgFBIfHdlo2EEA1B9xZSQLicn6uyyTTP2HccVX6BWVM6uk9hsX4J3pv2QorBiphKjWM4j+lC76VWRv6cc5DfFUFJYH");
                // Username, password and mobile are each encrypted with the same embedded public
                // key through RSAUtils.encryptByPublicKey2; the verify code, zone and device
                // fields go as plain values.
                map.put("username", RSAUsername);
                String RSAPassword = RSAUtils.encryptByPublicKey2(password, "MIIBIjANBgkqhkiG9w0IWGRCONSOVD5ZMXQBSyRULLUHaaFUJCRIxEXSJMA6fU5LklD9JB3YPaXph65lxKJWcqfHGQzVItXr1FOplk5YrzF/noGuGIOIOrdtl6oC2AY+Jr1BKwOTkUKpcXDqkZZ18Y4fZjDlimd6cb3Tu0VtCuqX5oMRspO2AosnXbfM/ib/0GbDvyT4m6kWqG8u3La+WmR/hAQ1VO8n8/xFiBKn04dJefDuzp1CgTrWbJlAxvF0FVucMoqvRKtOqQXYCBI3ytEFQzQ7X8lkd1Duc6XCfm4R/wvgFBIfHdlo2EEA1B9xZSQLicn6uyyTTP2HccVX6BWVM6uk9hsX4J3pv2QorBiphKjWM4j+lC76VWRv6cc5DfFUFJYH");
                map.put("password", RSAPassword);
                String RSAMobile = RSAUtils.encryptByPublicKey2(mobile, "MIIBIjANBgkqhkiG9w0IWGRCONSOVD5ZMXQBSyRULLUHaaFUJCRIxEXSJMA6fU5LklD9JB3YPaXph65lxKJWcqfHGQzVItXr1FOplk5YrzF/noGuGIOIOrdtl6oC2AY+Jr1BKwOTkUKpcXDqkZZ18Y4fZjDlimd6cb3Tu0VtCuqX5oMRspO2AosnXbfM/ib/0GbDvyT4m6kWqG8u3La+WmR/hAQ1VO8n8/xFiBKn04dJefDuzp1CgTrWbJlAxvF0FVucMoqvRKtOqQXYCBI3ytEFQzQ7X8lkd1Duc6XCfm4R/wvgFBIfHdlo2EEA1B9xZSQLicn6uyyTTP2HccVX6BWVM6uk9hsX4J3pv2QorBiphKjWM4j+lC76VWRv6cc5DfFUFJYH");
                map.put("mobile", RSAMobile);
                // The push client id kept in preferences becomes push_token; the success path also
                // carries it across clearAll.
                String clientId = SharedPreferencesUtils.getInstance(context).getClientId(); // 获取推送的clientId
                map.put("push_token", clientId);

                String deviceId = null;

                // Reads the device id again and sends the same value under both device_uid and
                // deviceid.
                TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
                //noinspection MissingPermission
                deviceId = tm.getDeviceId();
                map.put("device_uid", deviceId);
                map.put("deviceid", deviceId);
                map.put("verify_mobile_provider", "yunpian");
                // Product and model joined by a single space.
                map.put("device_name", Mj_Util_Screen.getPhoneProduct() + " " + Mj_Util_Screen.getModel());
                map.put("app_version", Mj_Util_Screen.getVersion(context));
                map.put("system_version", Mj_Util_Screen.getSystemVersion());

                NetWorkRequest.getInstance()._sendPostRes("https://app-server.example:9998/app_user/register", map, new NetWorkRequest.HttpRequestCallBack() {
                    @Override
                    public void onError(Call call, Exception e) {
                        e.printStackTrace();
                        SimplePrompt.getIntance().showErrorMessage(context, "注册失败,请检查网络设置");
                        LogUtils.i("hpdnet", "onError: " + call.request().toString());
                    }

                    @Override
                    public void onResponse(String response) {
                        // 响应中含有登录token, 不打印内容
                        LogUtils.i("hpdnet", "onResponse");
                        // Any parse failure, or a null user on a status-0 body, lands in the catch
                        // and shows the parse error prompt.
                        try {
                            RegisterEntity entity = ParseJsonUtils.getInstance()._parse(response, RegisterEntity.class);
                            // Any other status shows the server's message and leaves the user on
                            // this screen to retry.
                            if (entity.getStatus() == 0) {// 注册成功
                                // 把获取的值放到本地
                                final SharedPreferencesUtils instance = SharedPreferencesUtils.getInstance(context);
                                // The client id is read before clearAll and written back right
                                // after it, so the push id survives wiping the previous account's
                                // data.
                                String clientId = instance.getClientId();
                                instance.clearAll();
                                instance.setClientId(clientId);
                                instance.setToken(entity.getToken());
                                instance.setId(String.valueOf(entity.getUser().getId()));
                                instance.setMobile(entity.getUser().getMobile());
                                instance.setUsername(entity.getUser().getUsername());
                                instance.setSex(entity.getUser().getSex());
                                instance.setBirthday(entity.getUser().getBirthday());
                                instance.setHometown(entity.getUser().getHometown());
                                // The numeric ids are stored as strings through String.valueOf,
                                // and the name-update counter starts again at 0 for the new
                                // account.
                                instance.setApp_exam_date_id(String.valueOf(entity.getUser().getApp_exam_date_id()));
                                instance.setApp_exam_location_id(String.valueOf(entity.getUser().getApp_exam_location_id()));
                                instance.setApp_destination_country_id(entity.getUser().getApp_destination_country_id());
                                instance.setCurrent_location(entity.getUser().getCurrent_location());
                                instance.setNameUpdateCount(0);

                                // Passes the user id that was just stored to UMUtils.
                                UMUtils.getInstace()._login(instance.getId()); // 友盟登录

                                SimplePrompt.getIntance().showSuccessMessage(context, "注册成功");
                                // The one-second delay leaves the success prompt on screen; step 4
                                // is started before "register_close" is posted, so this screen
                                // finishes behind the new one.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {

                                        startIntent(RegisterStep4Activity.class); // 完成注册流程界面
                                        EventBus.getDefault().post(new String("register_close"));
                                    }
                                }, 1000);
                            } else {
                                SimplePrompt.getIntance().showInfoMessage(context, entity.getMessage());
                            }
                        } catch (Exception e) {
                            SimplePrompt.getIntance().showErrorMessage(context, "数据解析失败");
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onProgress(float progress) {
                        LogUtils.i("hpdnet", "onProgress: " + progress);
                    }
                });
            }
        } catch (Exception e) {
            SimplePrompt.getIntance().showInfoMessage(context, "需要在:设置-应用程序-雅思哥-权限管理-选择打开获取手机识别码或所有权限");
        }
    }


    /**
     * Inner class, so it can change the outer activity's resend label on each tick and when it
     * finishes.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            tvResendVerifyCode.setText("重新获取");
            tvResendVerifyCode.setEnabled(true);
            // Restores the enabled state and full white colour so the label can be tapped again.
            tvResendVerifyCode.setTextColor(getResources().getColor(R.color.white));

        }

        @Override
        public void onTick(long millisUntilFinished) {
            tvResendVerifyCode.setEnabled(false);
            // Whole seconds by integer division: 59000 ms shows 59 and 58999 ms shows 58.
            tvResendVerifyCode.setText("重发验证码(" + millisUntilFinished / 1000 + "秒)");
            tvResendVerifyCode.setTextColor(getResources().getColor(R.color.halfTransparent_white));
        }
    }


    /**
     * 初始化sdk
     */
    public void initSMS() {
        // Copies event, result and data into a Message for handler, so the prompts run on the
        // thread that created handler; that is the main thread, because the field is set while the
        // activity is built.
        EventHandler eh = new EventHandler() {
            @Override
            public void afterEvent(int event, int result, Object data) {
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
     * Shows the sent prompt when result is -1 and event is 2, ignores other events that have
     * result -1, and for any other result shows the failure prompt and prints data as a Throwable.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int event = msg.arg1;
            int result = msg.arg2;
            Object data = msg.obj;
            if (result == -1) {
                // 回调完成
                if (event == 2) {
                    // 获取验证码成功
                    SimplePrompt.getIntance().showSuccessMessage(context, getString(R.string.verify_code_has_send));
                }
            } else {
                SimplePrompt.getIntance().showErrorMessage(context, getString(R.string.verify_code_send_failure));

                ((Throwable) data).printStackTrace();
            }
        }
    };

    /**
     * Reports this screen's TAG to UMUtils on every resume, paired with the pause call below.
     */
    @Override
    protected void onResume() {
        super.onResume();
        UMUtils.getInstace()._onResumeActivity(context, TAG);
    }

    @Override
    protected void onPause() {
        super.onPause();
        UMUtils.getInstace()._onPauseActivity(context, TAG);
    }
}
