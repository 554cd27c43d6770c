/*
 * Shows the account's stored mobile number and opens the screens for changing the mobile number or
 * the password. initView binds the views and registers this activity as the click listener on the
 * reset-mobile text and the reset-password row. setViewClick calls the base version and then picks
 * the target activity by view id. The number is read from preferences in onResume rather than
 * onCreate, so it is refreshed each time the screen returns to the front.
 */
package com.pelneto.yasibro.ui.activity.personal_tab;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.ui.activity.BaseActivity;
import com.pelneto.yasibro.utils.SharedPreferencesUtils;
import com.pelneto.yasibro.utils.UMUtils;
import com.pelneto.yasibro.widget.HeaderBackLayout;
import com.pelneto.yasibro.widget.TvTextStyle;

/**
 * 功能描述：安全设置界面
 */

public class PersonalSettingSecurityActivity extends BaseActivity {

    /**
     * Label passed to UMUtils on resume and pause.
     */
    private static final String TAG = "PersonalSettingSecurityActivity";
    private HeaderBackLayout hblHeader;
    private RelativeLayout rlMobile;
    private TvTextStyle tvMobile;
    private TvTextStyle tvResetMobile;
    private RelativeLayout rlResetPwd;

    /**
     * Assigned in initView, which onCreate runs before the first onResume, so onResume can use it.
     */
    private Context context;

    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_setting_security);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Re-read on every resume, so a number changed in PersonalResetMobileActivity shows when
        // the user comes back. An empty value leaves whatever text the view already has.
        String mobile = SharedPreferencesUtils.getInstance(context).getMobile();
        if (!TextUtils.isEmpty(mobile)) {
            tvMobile.setText(mobile);
        }

        UMUtils.getInstace()._onResumeActivity(context, TAG);
    }

    @Override
    protected void onPause() {
        super.onPause();
        UMUtils.getInstace()._onPauseActivity(context, TAG);
    }

    private void initView() {
        context = this;
        hblHeader = (HeaderBackLayout) findViewById(R.id.personal_setting_security_hbl_header);
        rlMobile = (RelativeLayout) findViewById(R.id.personal_setting_security_rl_mobile);
        tvMobile = (TvTextStyle) findViewById(R.id.personal_setting_security_tv_mobile);
        tvResetMobile = (TvTextStyle) findViewById(R.id.personal_setting_security_tv_reset_mobile);
        rlResetPwd = (RelativeLayout) findViewById(R.id.personal_setting_security_rl_reset_pwd);

        // Only these two views get the listener, so they are the only views whose taps reach
        // setViewClick.
        tvResetMobile.setOnClickListener(this);
        rlResetPwd.setOnClickListener(this);
    }

    @Override
    public void setViewClick(View v) {
        super.setViewClick(v);

        // Ids other than the two cases fall through with no action.
        switch (v.getId()) {
            case R.id.personal_setting_security_tv_reset_mobile://重置手机号
                startIntent(PersonalResetMobileActivity.class);
                break;

            case R.id.personal_setting_security_rl_reset_pwd://重置密码
                startIntent(PersonalResetPwdActivity.class);
                break;
        }
    }
}
