/*
 * Sign-in screen. The user picks a dialing zone, enters a mobile number and password, and taps
 * login, which first checks that READ_PHONE_STATE is granted. Zone picks come back from
 * SelectCountryActivity as an EventBus SelectCounty event tagged "登录"; the subscription is
 * registered in onCreate and removed in onDestroy. login() validates the input and encrypts the
 * mobile number and password with the embedded RSA public key. It then adds the device id, push
 * token and device details and posts everything to the login endpoint. On status 0, the returned
 * profile is saved to SharedPreferencesUtils, the user id goes to UMUtils and the screen closes
 * after one second.
 */
package com.pelneto.yasibro.ui.activity.common;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.info.LoginSuccessEntity;
import com.pelneto.yasibro.info.WheelInfo;
import com.pelneto.yasibro.ui.activity.BaseActivity;
import com.pelneto.yasibro.utils.EventBusUtils;
import com.pelneto.yasibro.utils.LogUtils;
import com.pelneto.yasibro.utils.Mj_Util_Screen;
import com.pelneto.yasibro.utils.ParseJsonUtils;
import com.pelneto.yasibro.utils.RSAUtils;
import com.pelneto.yasibro.utils.SharedPreferencesUtils;
import com.pelneto.yasibro.utils.UMUtils;
import com.pelneto.yasibro.utils.dao.LocalDataUtils;
import com.pelneto.yasibro.utils.dialog.SimplePrompt;
import com.pelneto.yasibro.utils.dialog.pop.BottomSelectPop;
import com.pelneto.yasibro.utils.network.NetWorkRequest;
import com.pelneto.yasibro.widget.EtTextStyle;
import com.pelneto.yasibro.widget.TvTextStyle;

import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 登录
 */

public class LoginActivity extends BaseActivity {

    private static final String TAG = "LoginActivity";
    //加密手机号和密码用的RSA公钥
    private static final String PUB_KEY = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAvaEOCVMSlRMNRWB0iG8IogI8KT3DThKms95wtPWGlybALHeCCcUl6RWiip1FcxG/fgTrDAQZOzgms9pF2HC+Qi3ZMlOTzORdsBFlaSV24S5tQbYpban1rl5Po3ZmJwkF9dHRlvS2FzfzLgvJ/yg/1TvHshL4d3oYvH3j9Nl+AuF/zVX1NA7d1/jQsQTp65jSsfPogi8ZuLhCfZoAyhL5QPlnBxrvRQdHvLRSZRW9dmNYHwY1M3uft7Itq9SZet8P/wyhPDJrNemg4HBR1A8qHCUUcdu9bphNWP5EneTB2ANTY4es4bfT2H8gx7PoqYyjiNjSY0o+jD61RTFc1hc2UwIDAQAB";
    private Context context;
    private LinearLayout llZone;
    private TvTextStyle tvZoneCode;
    private TvTextStyle tvZoneName;
    private ImageButton ibZoneChoose;
    private EtTextStyle etMobile;
    private EtTextStyle etPassword;
    private TvTextStyle etResetPassword;
    private TvTextStyle tvQuestion;
    private ImageButton ibLogin;

    /**
     * Both fields are set by initPop in onResume, so they are null until the first resume.
     * selectZonePop is the window built by bottomSelectPop for this activity.
     */
    private BottomSelectPop bottomSelectPop;
    private PopupWindow selectZonePop;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Registering here pairs with the unregister in onDestroy, so each created instance is
        // subscribed exactly once.
        initEventBus();
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        initPop();
        UMUtils.getInstace()._onResumeActivity(context, "LoginActivity");

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initEventBus() {
        EventBus.getDefault().register(this);
    }

    @Subscribe
    public void onEventMainThread(EventBusUtils.SelectCounty mSelectCounty) {
        // Only events carrying the "登录" tag, which this screen passes when it opens
        // SelectCountryActivity, are handled; any other tag is ignored.
        if (mSelectCounty.tag.equals("登录")) {
            String nameAndCode = mSelectCounty.name;
            // The name must contain a '+'. The split is made at the last '+' and the code keeps
            // it: "Zone+86" becomes name "Zone" and code "+86". Without a '+', lastIndexOf returns
            // -1 and substring throws.
            int lastPosition = nameAndCode.lastIndexOf("+");
            String name = nameAndCode.substring(0, lastPosition);
            String code = nameAndCode.substring(lastPosition);
            tvZoneName.setText(name);
            tvZoneCode.setText(code);
        }

    }

    private void initView() {
        // context is assigned here, during onCreate, before onResume uses it for the popup and for
        // analytics.
        context = this;

        llZone = (LinearLayout) findViewById(R.id.login_ll_zone);
        tvZoneCode = (TvTextStyle) findViewById(R.id.login_tv_zone_code);
        tvZoneName = (TvTextStyle) findViewById(R.id.login_tv_zone_name);
        ibZoneChoose = (ImageButton) findViewById(R.id.login_ib_zone_choose);
        etMobile = (EtTextStyle) findViewById(R.id.login_et_mobile);
        etPassword = (EtTextStyle) findViewById(R.id.login_et_password);
        etResetPassword = (TvTextStyle) findViewById(R.id.login_tv_reset_password);
        tvQuestion = (TvTextStyle) findViewById(R.id.login_tv_question);
        ibLogin = (ImageButton) findViewById(R.id.login_ib_login);

        // The listener is this activity; BaseActivity.onClick forwards each tap to setViewClick
        // below.
        llZone.setOnClickListener(this);
        etResetPassword.setOnClickListener(this);
        tvQuestion.setOnClickListener(this);
        ibLogin.setOnClickListener(this);


    }

    private void initPop() {
        bottomSelectPop = BottomSelectPop.getInstance();
        // The popup is rebuilt against this activity's window on every resume.
        selectZonePop = bottomSelectPop._createPopView(context, getWindow());

    }


    @Override
    public void setViewClick(View v) {
        super.setViewClick(v);
        switch (v.getId()) {
            case R.id.login_ll_zone:
                // The "tag" extra is the value that comes back in the SelectCounty event and is
                // matched in onEventMainThread.
                Bundle bundle = new Bundle();
                bundle.putString("tag", "登录");
                bundle.putString("headerTitle", "国家选择");
                startIntentAddBundle(SelectCountryActivity.class, bundle);
                break;
            case R.id.login_tv_reset_password:
                resetPassword();
                break;
            case R.id.login_ib_login:
                // login() reads the device id, so it runs only when READ_PHONE_STATE is already
                // granted. Otherwise the permission is requested and the answer is handled in
                // doNext.
                int rc = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE);
                if (rc != PackageManager.PERMISSION_GRANTED) {
                    LogUtils.i("haaaa", "没有该权限");
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE}, WRITE_EXTERNAL_STORAGE_REQUEST_CODE);
                } else {
                    LogUtils.i("haaaa", "有该权限");
                    login();
                }
                break;
            case R.id.login_tv_question:
                startIntent(QuestionActivity.class);
                break;
            default:
                break;
        }

    }

    /**
     * Request code 0 tags the READ_PHONE_STATE request, and doNext matches the same value.
     */
    private static final int WRITE_EXTERNAL_STORAGE_REQUEST_CODE = 0;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        doNext(requestCode, grantResults);
    }

    /**
     * 处理权限申请结果
     *
     * @param requestCode0
     * @param grantResult
     */
    private void doNext(int requestCode0, int[] grantResult) {
        if (requestCode0 == WRITE_EXTERNAL_STORAGE_REQUEST_CODE) {
            // An empty result, as when the request is interrupted, counts as a denial. On a grant,
            // this only logs, so login runs on the user's next tap.
            if (grantResult.length > 0 && grantResult[0] == PackageManager.PERMISSION_GRANTED) {
                LogUtils.i("haaaa", "确定该权限");
            } else {
                LogUtils.i("haaaa", "取消该权限");
                SimplePrompt.getIntance().showInfoMessage(context, "需要在:设置-应用程序-雅思哥-权限管理-选择打开获取手机识别码或所有权限");
            }
        }
    }


    /**
     * 选择地区电话
     */
    private void selectZone() {
        // _itemSelect updates both zone labels as the selection moves; _confirm sets the same
        // labels and also dismisses the popup.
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
        // The popup is shown at the bottom of the window, anchored via tvZoneCode.
        selectZonePop.showAtLocation(tvZoneCode, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 重置密码
     */
    private void resetPassword() {
        startIntent(ResetPasswordStep1Activity.class);
    }

    /**
     * 登录
     */
    private void login() {
        try {

            // Both values are trimmed, so input of only spaces counts as empty and nothing is
            // sent.
            String mobile = etMobile.getText().toString().trim();
            String password = etPassword.getText().toString().trim();
            if (TextUtils.isEmpty(mobile)) {
                SimplePrompt.getIntance().showInfoMessage(context, "手机号不能为空");
                return;
            }

            if (TextUtils.isEmpty(password)) {
                SimplePrompt.getIntance().showInfoMessage(context, "密码不能为空");
                return;
            }

            // The loading prompt is shown before the request; the callbacks below show the next
            // prompt when the request ends.
            SimplePrompt.getIntance().showLoadingMessage(context, "正在登录...", false);

            Map<String, String> map = NetWorkRequest.getInstance()._getMap();
            String pushToken = SharedPreferencesUtils.getInstance(context).getClientId();
            LogUtils.i("hdd", " entity.clientId=" + pushToken);
            map.put("push_token", pushToken);
            map.put("device", "android");

            // Without READ_PHONE_STATE, getDeviceId throws a SecurityException. It lands in the
            // outer catch, which shows the permission hint, and no request is sent.
            TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
            String deviceId = tm.getDeviceId();
            map.put("device_uid", deviceId);

            // The password and mobile number leave the device only as RSAUtils output made with
            // PUB_KEY.
            String encryptByPublicKey2 = RSAUtils.encryptByPublicKey2(password, PUB_KEY);
            map.put("password", encryptByPublicKey2);

            String encry2 = RSAUtils.encryptByPublicKey2(mobile, PUB_KEY);
            map.put("mobile", encry2);
            String finalZoneCode = tvZoneCode.getText().toString().trim();
            // This drops the first character, which is the '+' kept by the zone label: "+86" is
            // sent as "86". An empty label throws here and ends in the outer catch.
            String zoneCode = finalZoneCode.substring(1);
            map.put("zone", zoneCode);


            map.put("device_name", Mj_Util_Screen.getPhoneProduct() + " " + Mj_Util_Screen.getModel());
            map.put("app_version", Mj_Util_Screen.getVersion(context));
            map.put("system_version", Mj_Util_Screen.getSystemVersion());
            LogUtils.e(TAG, "map=" + map.toString());

            NetWorkRequest.getInstance()._sendPostRes("https://api.app.example:9998/app_user/login", map, new NetWorkRequest.HttpRequestCallBack() {
                @Override
                public void onError(Call call, Exception e) {
                    SimplePrompt.getIntance().showErrorMessage(context, "登录失败，请检查网络设置");
                }

                @Override
                public void onProgress(float mProgress) {

                }


                @Override
                public void onResponse(String response) {
                    try {
                        // Status 0 is success; any other status shows the server's message
                        // instead.
                        LoginSuccessEntity loginSuccessEntity = ParseJsonUtils.getInstance()._parse(response, LoginSuccessEntity.class);
                        int status = loginSuccessEntity.getStatus();
                        if (status == 0) {
                            SimplePrompt.getIntance().showSuccessMessage(context, "登录成功");
                            //将返回的信息保存
                            SharedPreferencesUtils instance = SharedPreferencesUtils.getInstance(context);
                            instance.setToken(loginSuccessEntity.getToken());
                            // The user id and the two exam ids are converted with String.valueOf
                            // before they are stored as strings.
                            instance.setId(String.valueOf(loginSuccessEntity.getUser().getId()));
                            instance.setMobile(loginSuccessEntity.getUser().getMobile());
                            instance.setUsername(loginSuccessEntity.getUser().getUsername());
                            instance.setSex(loginSuccessEntity.getUser().getSex());
                            instance.setBirthday(loginSuccessEntity.getUser().getBirthday());
                            instance.setHometown(loginSuccessEntity.getUser().getHometown());
                            instance.setApp_exam_date_id(String.valueOf(loginSuccessEntity.getUser().getApp_exam_date_id()));
                            instance.setApp_exam_location_id(String.valueOf(loginSuccessEntity.getUser().getApp_exam_location_id()));
                            instance.setApp_destination_country_id(loginSuccessEntity.getUser().getApp_destination_country_id());
                            instance.setCurrent_location(loginSuccessEntity.getUser().getCurrent_location());
                            LogUtils.i("hdd", "entity.getUser().getUser_icon()=" + loginSuccessEntity.getUser().getUser_icon());
                            instance.setUser_icon(loginSuccessEntity.getUser().getUser_icon());
                            instance.setNameUpdateCount(loginSuccessEntity.getUser().getName_update_count());
                            // The id is read back from the preferences written just above.
                            UMUtils.getInstace()._login(instance.getId());
                            // finish is delayed 1000 ms, so the success prompt shows before the
                            // activity closes.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    finish();

                                }
                            }, 1000);
                        } else {
                            SimplePrompt.getIntance().showInfoMessage(context, loginSuccessEntity.getMessage());
                        }
                    } catch (Exception e) {
                        // A response that fails to parse, or a null user that makes a getter
                        // throw, ends here with the parse-failure prompt.
                        SimplePrompt.getIntance().showInfoMessage(context, "数据解析失败");
                        e.printStackTrace();
                    }
                }
            });

        } catch (Exception e) {
            // Any exception in the block shows this same permission hint, whether it comes from
            // the device id, an empty zone label or the encryption.
            SimplePrompt.getIntance().showInfoMessage(context, "需要在:设置-应用程序-雅思哥-权限管理-选择打开获取手机识别码或所有权限");

        }

    }


    @Override
    protected void onPause() {
        super.onPause();
        // This pairs with the _onResumeActivity call in onResume under the same page name.
        UMUtils.getInstace()._onPauseActivity(context, "LoginActivity");
    }
}
