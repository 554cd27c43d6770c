/*
 * Runs the personal settings screen. Its rows open the security, feedback and about screens, and a
 * toggle stores whether messages are enabled. The quit row logs the user out on the server. On a
 * status of 0 it wipes SharedPreferences except a few device-level values, which it reads first
 * and writes back. It then resets every badge counter and tells listeners through EventBus. It
 * also empties the local collect, like and cache tables, reports the logout to UMUtils and closes
 * the screen after a short delay.
 */
package com.pelneto.yasibro.ui.activity.personal_tab;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.info.RequestStatusInfo;
import com.pelneto.yasibro.ui.activity.BaseActivity;
import com.pelneto.yasibro.utils.DBUtil;
import com.pelneto.yasibro.utils.EventBusUtils;
import com.pelneto.yasibro.utils.LogUtils;
import com.pelneto.yasibro.utils.ParseJsonUtils;
import com.pelneto.yasibro.utils.SharedPreferencesUtils;
import com.pelneto.yasibro.utils.UMUtils;
import com.pelneto.yasibro.utils.dao.CacheDbUtil;
import com.pelneto.yasibro.utils.dialog.SimplePrompt;
import com.pelneto.yasibro.utils.network.NetWorkRequest;
import com.pelneto.yasibro.widget.HeaderBackLayout;

import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class PersonalSettingActivity extends BaseActivity {
    private HeaderBackLayout hblHeader;
    private RelativeLayout rlSecurity;
    private ToggleButton tbMessage;
    private RelativeLayout rlFeedback;
    private RelativeLayout rlAboutAPP;
    private RelativeLayout rlQuit;
    private Context context;
    private SharedPreferencesUtils sharedPreferencesUtils;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_setting);
        initView();
    }

    private void initView() {
        context = this;
        sharedPreferencesUtils = SharedPreferencesUtils.getInstance(context);
        hblHeader = (HeaderBackLayout) findViewById(R.id.personal_setting_hbl_header);
        rlSecurity = (RelativeLayout) findViewById(R.id.personal_setting_rl_security);
        tbMessage = (ToggleButton) findViewById(R.id.personal_setting_tb_message);
        rlFeedback = (RelativeLayout) findViewById(R.id.personal_setting_rl_feedback);
        rlAboutAPP = (RelativeLayout) findViewById(R.id.personal_setting_rl_app);
        rlQuit = (RelativeLayout) findViewById(R.id.personal_setting_rl_quit);
        rlSecurity.setOnClickListener(this);
        rlFeedback.setOnClickListener(this);
        rlAboutAPP.setOnClickListener(this);
        rlQuit.setOnClickListener(this);
        boolean getMessageIsEnable = SharedPreferencesUtils.getInstance(context)
                .getGetMessageIsEnable();
        // setChecked runs before the listener is attached, so restoring the saved state does not
        // write it back through the listener.
        tbMessage.setChecked(getMessageIsEnable);
        tbMessage.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Each flip stores the new state at once; there is no server call for this
                // setting.
                if (isChecked) {
                    LogUtils.i("hpdxay", "选中");
                    SharedPreferencesUtils.getInstance(context)
                            .setGetMessageIsEnable(true);
                } else {
                    LogUtils.i("hpdxay", "未选中");
                    SharedPreferencesUtils.getInstance(context)
                            .setGetMessageIsEnable(false);
                }
            }
        });
    }

    @Override
    public void setViewClick(View v) {
        super.setViewClick(v);
        switch (v.getId()) {
            case R.id.personal_setting_rl_security:
                startIntent(PersonalSettingSecurityActivity.class);
                break;
            case R.id.personal_setting_rl_feedback:
                startIntent(PersonalSettingFeedbackActivity.class);
                break;
            case R.id.personal_setting_rl_app:
                startIntent(PersonalSettingAboutAPPActivity.class);
                break;
            // Quit has no confirmation step; one tap sends the logout request.
            case R.id.personal_setting_rl_quit:
                quit();
                break;
        }
    }

    private void quit() {
        SimplePrompt.getIntance().showLoadingMessage(context, "正在退出登录...", false);
        Map<String, String> map = NetWorkRequest.getInstance()._getMap();
        // The logout request carries the stored token so the server knows which session to end.
        map.put("token", SharedPreferencesUtils.getInstance(context).getToken());
        NetWorkRequest.getInstance()._sendPostRes("https://api.example:9998/app_user/logout", map, new NetWorkRequest.HttpRequestCallBack() {
            @Override
            public void onError(Call call, Exception e) {
                SimplePrompt.getIntance().showErrorMessage(context, "登出失败，请检查网络设置");
            }

            @Override
            public void onResponse(String response) {
                LogUtils.i("about", "response="+response);
                try {
                    RequestStatusInfo info = ParseJsonUtils.getInstance()._parse(response, RequestStatusInfo.class);
                    // Status 0 means the server accepted the logout; only then is any local data
                    // cleared.
                    if (info.status == 0) {
                        SharedPreferencesUtils instance = SharedPreferencesUtils.getInstance(PersonalSettingActivity.this.context);
                        // These values are read before clearAll() wipes them, and written back
                        // just after, so the client id, last school and window-message id survive
                        // the logout. The oral-practice guide flag survives the same way.
                        String clientId = instance.getClientId();
                        String lastSchoolId = instance.getLastSchoolId();
                        String lastSchoolName = instance.getLastSchoolName();
                        int window = instance._getWindowMessageId();
                        boolean isGuided = instance._getDisplayOralPracticeGlide();
                        instance.clearAll();
                        instance._setWindowMessageId(window);
                        // isFirst is forced to false after the wipe rather than restored, so the
                        // cleared preferences do not bring the first-run state back.
                        instance.setIsFirst(false);
                        // Logs the client id just after clearAll(), before it is restored, so the
                        // log shows what the wipe left behind.
                        LogUtils.i("hpdquit", "clientId=" + instance.getClientId());
                        instance.setClientId(clientId);
                        instance.setLastSchoolId(lastSchoolId);
                        instance.setLastSchoolName(lastSchoolName);
                        instance._isDisplayOralPracticeGlide(isGuided);
                        LogUtils.i("hpdquit", "clientId=" + clientId);
                        // Badge counters are zeroed here, after the restore, because clearAll()
                        // has already run and these writes must not be lost.
                        closeAllCirclePoint();
                        SimplePrompt.getIntance().showSuccessMessage(context, "登出成功");
                        clearDB();
                        UMUtils.getInstace()._logout();
                        // A 1000 ms delay keeps the "logged out" success prompt visible before the
                        // screen finishes.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                finish();
                            }
                        }, 1000);
                    } else {
                        SimplePrompt.getIntance().showInfoMessage(context, info.message);
                    }
                } catch (Exception e) {
                    SimplePrompt.getIntance().showErrorMessage(context, "解析失败");
                    e.printStackTrace();
                }
            }

            @Override
            public void onProgress(float progress) {

            }
        });
    }

    /**
     * Deletes every row of the collect and video-like tables and clears all cache data, so the
     * next account starts without this user's local records.
     */
    private void clearDB() {
        DBUtil.getSession().getCollectDBEntityDao().deleteAll();
        DBUtil.getSession().getVideoZanDBEntityDao().deleteAll();
        CacheDbUtil.getInstance()._clearAllData();
    }

    /**
     * Sets each tab's badge counter in preferences to 0, then posts one PayLoadRed event per entry
     * in msgType, five in total, so subscribers can update their red dots.
     */
    private void closeAllCirclePoint() {
        sharedPreferencesUtils._setTab5Message(0);
        sharedPreferencesUtils._setTab5MyExamGorup(0);
        sharedPreferencesUtils._setTab3Navigation(0);
        sharedPreferencesUtils._setTab2Part1Person(0);
        sharedPreferencesUtils._setTab2Part1Object(0);
        sharedPreferencesUtils._setTab2Part1Event(0);
        sharedPreferencesUtils._setTab2Part1Location(0);
        sharedPreferencesUtils._setTab2Part2Person(0);
        sharedPreferencesUtils._setTab2Part2Object(0);
        sharedPreferencesUtils._setTab2Part2Event(0);
        sharedPreferencesUtils._setTab2Part2Location(0);
        sharedPreferencesUtils._setTab1Written(0);
        for (int i = 0; i < msgType.length; i++) {
            EventBusUtils.PayLoadRed payLoadRed = new EventBusUtils.PayLoadRed();
            payLoadRed.message_type = msgType[i];
            EventBus.getDefault().post(payLoadRed);
        }
    }
    /**
     * Message types announced on logout; adding a type here adds one more PayLoadRed post in
     * closeAllCirclePoint.
     */
    String[] msgType = {"notification",
            "my_exam_group",
            "video",
            "oral_practice",
            "written_memory"};

}
