/*
 * Runs the signed-in user's change-password screen, which takes the old and new password and sends
 * them to the server. Two text watchers keep the header's right-hand text, which acts as the
 * submit button, enabled only while both fields hold text. They do this through the shared
 * hasOldPwd and hasNewPwd flags. Tapping that text runs completeToServer, which checks the new
 * password's length and encrypts both passwords with RSAUtils. It then posts them with the stored
 * token and closes the screen shortly after a status of 0. A "forgot password" row leaves this
 * flow for the reset-password steps instead.
 */
package com.pelneto.yasibro.ui.activity.personal_tab;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.RelativeLayout;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.info.RequestStatusInfo;
import com.pelneto.yasibro.ui.activity.BaseActivity;
import com.pelneto.yasibro.ui.activity.common.ResetPasswordStep1Activity;
import com.pelneto.yasibro.utils.LogUtils;
import com.pelneto.yasibro.utils.ParseJsonUtils;
import com.pelneto.yasibro.utils.RSAUtils;
import com.pelneto.yasibro.utils.SharedPreferencesUtils;
import com.pelneto.yasibro.utils.UMUtils;
import com.pelneto.yasibro.utils.dialog.SimplePrompt;
import com.pelneto.yasibro.utils.network.NetWorkRequest;
import com.pelneto.yasibro.widget.EtTextStyle;
import com.pelneto.yasibro.widget.HeaderBackLayout;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * Implements HeaderBackLayout.RightTextClickListener so the header's right text, registered in
 * initView, reports taps to rightTextClick.
 */
public class PersonalResetPwdActivity extends BaseActivity implements HeaderBackLayout.RightTextClickListener {
    /**
     * Passed as the page name to UMUtils in onResume and onPause, so the resume and pause calls
     * are paired under the same name.
     */
    private static final String TAG = "PersonalResetPwdActivity";
    private HeaderBackLayout hblHeader;
    private EtTextStyle etOldPwd;
    private EtTextStyle etNewPwd;
    private Context context;
    private RelativeLayout rlForgetPwd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_reset_pwd);
        initView();
    }

    private void initView() {
        // context must be set before any listener or network callback below runs, since all
        // prompts are shown with it.
        context = this;
        hblHeader = (HeaderBackLayout) findViewById(R.id.personal_reset_pwd_hbl_header);
        etOldPwd = (EtTextStyle) findViewById(R.id.personal_reset_pwd_et_old_pwd);
        etNewPwd = (EtTextStyle) findViewById(R.id.personal_reset_pwd_et_new_pwd);
        rlForgetPwd = (RelativeLayout) findViewById(R.id.personal_reset_pwd_rl_forget_pwd);
        hblHeader.setRightTextClickListener(this);
        rlForgetPwd.setOnClickListener(this);
        // The submit text starts disabled and dimmed to half-transparent white because both fields
        // start empty; only the watchers below turn it on again.
        hblHeader.setRightTextClickable(false);
        hblHeader.setRightTextColor(getResources().getColor(R.color.halfTransparent_white));
        etOldPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty old password always disables submit. Otherwise submit is enabled only
                // if the new field is also non-empty. For example, old "abc" with new "" stays
                // disabled, and typing "1" into the new field then enables it in white.
                if (TextUtils.isEmpty(s)) {
                    hasOldPwd = false;
                    hblHeader.setRightTextClickable(false);
                    hblHeader.setRightTextColor(getResources().getColor(R.color.halfTransparent_white));
                } else {
                    hasOldPwd = true;
                    if (hasNewPwd) {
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
        etNewPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Mirror of the old-password watcher. Each watcher updates its own flag and reads
                // the other's, so the button state is right whichever field is edited last.
                if (TextUtils.isEmpty(s)) {
                    hasNewPwd = false;
                    hblHeader.setRightTextClickable(false);
                    hblHeader.setRightTextColor(getResources().getColor(R.color.halfTransparent_white));
                } else {
                    hasNewPwd = true;
                    if (hasOldPwd) {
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

    /**
     * Both flags default to false, matching the empty fields, so submit stays disabled until each
     * watcher has seen non-empty text.
     */
    private boolean hasNewPwd;
    private boolean hasOldPwd;
    @Override
    public void setViewClick(View v) {
        super.setViewClick(v);
        switch (v.getId()) {
            // Opens the reset-password flow and finishes this screen, so going back from there
            // does not return here.
            case R.id.personal_reset_pwd_rl_forget_pwd:
                startIntent(ResetPasswordStep1Activity.class);
                finish();
                break;
        }
    }

    @Override
    public void rightTextClick(View v) {
        // The watchers only enable this tap when both fields are non-empty, but the length rule is
        // still checked inside completeToServer.
        completeToServer();
    }

    private void completeToServer() {
        String newPwd = etNewPwd.getText().toString().trim();
        // The length is measured after trim(). For example, " 12345 " becomes "12345", of length
        // 5, so the "password must be at least 6 characters" prompt shows and no request is sent.
        if (newPwd.length() < 6) {
            SimplePrompt.getIntance().showInfoMessage(context, "密码长度不能小于6位");
        } else {
            // The loading prompt stays up until one of the callbacks below replaces it with an
            // error, info or success message.
            SimplePrompt.getIntance().showLoadingMessage(context, "正在更换...", false);
            Map<String, String> map = new HashMap<>();
            // The token read from SharedPreferencesUtils identifies the signed-in user for the
            // request.
            map.put("token", SharedPreferencesUtils.getInstance(context).getToken());
            String oldPwd = etOldPwd.getText().toString().trim();
            // Both passwords are trimmed and passed through RSAUtils.encryptByPublicKey2 with the
            // same key string; only the resulting ciphertext goes into the form fields.
            String RSAOldPwd = RSAUtils.encryptByPublicKey2(oldPwd,
                    "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAvaEOCVMSlRMNRWB0iG8IogI8KT3DThKms95wtPWGlybALHeCCcUl6RWiip1FcxG/fgTrDAQZOzgms9pF2HC+Qi3ZMlOTzORdsBFlaSV24S5tQbYpban1rl5Po3ZmJwkF9dHRlvS2FzfzLgvJ/yg/1TvHshL4d3oYvH3j9Nl+AuF/zVX1NA7d1/jQsQTp65jSsfPogi8ZuLhCfZoAyhL5QPlnBxrvRQdHvLRSZRW9dmNYHwY1M3uft7Itq9SZet8P/wyhPDJrNemg4HBR1A8qHCUUcdu9bphNWP5EneTB2ANTY4es4bfT2H8gx7PoqYyjiNjSY0o+jD61RTFc1hc2UwIDAQAB");
            map.put("old_password", RSAOldPwd);
            String RSANewPwd = RSAUtils.encryptByPublicKey2(newPwd,
                    "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAvaEOCVMSlRMNRWB0iG8IogI8KT3DThKms95wtPWGlybALHeCCcUl6RWiip1FcxG/fgTrDAQZOzgms9pF2HC+Qi3ZMlOTzORdsBFlaSV24S5tQbYpban1rl5Po3ZmJwkF9dHRlvS2FzfzLgvJ/yg/1TvHshL4d3oYvH3j9Nl+AuF/zVX1NA7d1/jQsQTp65jSsfPogi8ZuLhCfZoAyhL5QPlnBxrvRQdHvLRSZRW9dmNYHwY1M3uft7Itq9SZet8P/wyhPDJrNemg4HBR1A8qHCUUcdu9bphNWP5EneTB2ANTY4es4bfT2H8gx7PoqYyjiNjSY0o+jD61RTFc1hc2UwIDAQAB");
            map.put("new_password", RSANewPwd);
            NetWorkRequest.getInstance()._sendPostRes("https://api.example:9998/app_user/change_password", map, new NetWorkRequest.HttpRequestCallBack() {
                @Override
                public void onError(Call call, Exception e) {
                    e.printStackTrace();
                    // A transport failure shows a "change failed, check your network settings"
                    // message, and the screen stays open so the user can retry.
                    SimplePrompt.getIntance().showErrorMessage(context, "修改失败,请检查网络设置");
                    LogUtils.i("hpdnet", "onError: "+call.request().toString());
                }

                @Override
                public void onResponse(String response) {
                    LogUtils.i("hpdnet", "onResponse: "+response);
                    try {
                        RequestStatusInfo info = ParseJsonUtils.getInstance()._parse(response, RequestStatusInfo.class);
                        int status = info.status;
                        String message = info.message;
                        // The server's status 0 means success; any other status shows the server's
                        // own message text and keeps the screen open.
                        if (status == 0) {
                            SimplePrompt.getIntance().showSuccessMessage(context, "修改密码成功");
                            // Finishing 1000 ms later leaves the success prompt visible for a
                            // moment before the screen closes.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    finish();
                                }
                            }, 1000);
                        } else {
                            SimplePrompt.getIntance().showInfoMessage(context, message);
                        }
                    } catch (Exception e) {
                        // Reached when the body cannot be parsed into RequestStatusInfo or parsing
                        // yields null, so that reading info.status throws.
                        SimplePrompt.getIntance().showErrorMessage(context, "数据解析失败");
                        e.printStackTrace();
                    }
                }

                @Override
                public void onProgress(float progress) {
                    LogUtils.i("hpdnet", "onProgress: "+progress);
                }
            });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reports this screen's resume to UMUtils under TAG; onPause reports the matching pause.
        UMUtils.getInstace()._onResumeActivity(context, TAG);
    }

    @Override
    protected void onPause() {
        super.onPause();
        UMUtils.getInstace()._onPauseActivity(context, TAG);
    }
}
