/*
 * Lets the user type feedback and send it to the server. The header's right-hand text is the
 * submit button, and a text watcher on the content field enables it and shows it white only while
 * the field holds text. Clicking it runs commitFeedbackToServer, which shows a loading prompt and
 * posts the saved token with the trimmed text. A response with status 0 shows success and closes
 * the screen a second later; any other status, a network error or a parse failure shows a prompt
 * and keeps the screen open. onResume and onPause report the screen to UMUtils under TAG.
 */
package com.pelneto.yasibro.ui.activity.personal_tab;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.info.RequestStatusInfo;
import com.pelneto.yasibro.ui.activity.BaseActivity;
import com.pelneto.yasibro.utils.ParseJsonUtils;
import com.pelneto.yasibro.utils.SharedPreferencesUtils;
import com.pelneto.yasibro.utils.UMUtils;
import com.pelneto.yasibro.utils.dialog.SimplePrompt;
import com.pelneto.yasibro.utils.network.NetWorkRequest;
import com.pelneto.yasibro.widget.EtTextStyle;
import com.pelneto.yasibro.widget.HeaderBackLayout;

import java.util.Map;

import okhttp3.Call;

/**
 * 功能描述：意见反馈
 */

public class PersonalSettingFeedbackActivity extends BaseActivity implements HeaderBackLayout.RightTextClickListener {
    /**
     * Fixed label passed to UMUtils in onResume and onPause so this screen is always reported
     * under the same name.
     */
    private static final String TAG = "PersonalSettingFeedbackActivity";


    private HeaderBackLayout hblHeader;
    private EtTextStyle etContent;
    /**
     * Set to this in initView; the network callbacks use it for prompts and for reading
     * preferences.
     */
    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_setting_feedback);
        initView();
    }

    private void initView() {
        context = this;
        hblHeader = (HeaderBackLayout) findViewById(R.id.personal_setting_feedback_hbl_header);
        etContent = (EtTextStyle) findViewById(R.id.personal_setting_feedback_et_content);

        hblHeader.setRightTextClickListener(this);
        // Submit starts disabled and half-transparent because the field starts empty, and the
        // watcher below only reacts to later edits.
        hblHeader.setRightTextClickable(false);
        hblHeader.setRightTextColor(getResources().getColor(R.color.halfTransparent_white));
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Checked on every edit, so deleting the last character disables and greys out
                // submit again.
                if (TextUtils.isEmpty(s)) {
                    hblHeader.setRightTextClickable(false);
                    hblHeader.setRightTextColor(getResources().getColor(R.color.halfTransparent_white));
                } else {
                    hblHeader.setRightTextClickable(true);
                    hblHeader.setRightTextColor(getResources().getColor(R.color.white));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void rightTextClick(View v) {
        commitFeedbackToServer();
    }


    private void commitFeedbackToServer() {
        // The loading prompt stays until a callback below replaces it with a success, info or
        // error prompt.
        SimplePrompt.getIntance().showLoadingMessage(context, "正在提交", false);

        // The request map comes from NetWorkRequest, and the token from preferences is added so
        // the server can tell which user sent the feedback.
        Map<String, String> map = NetWorkRequest.getInstance()._getMap();
        String token = SharedPreferencesUtils.getInstance(context).getToken();
        map.put("token", token);

        String content = etContent.getText().toString().trim();
        map.put("content", content);

        String url = "https://api.example:9998/app_user/add_feedback";
        NetWorkRequest.getInstance()._sendPostRes(url, map, new NetWorkRequest.HttpRequestCallBack() {
            @Override
            public void onError(Call call, Exception e) {
                SimplePrompt.getIntance().showErrorMessage(context, "提交失败，请检查网络设置");
            }

            @Override
            public void onResponse(String response) {
                try {
                    RequestStatusInfo entity = ParseJsonUtils.getInstance()._parse(response, RequestStatusInfo.class);
                    // Status 0 is the only value treated as success.
                    if (entity.status == 0) {
                        SimplePrompt.getIntance().showSuccessMessage(context, "提交成功");

                        // The screen finishes 1000 ms after the success prompt appears, so the
                        // prompt is visible before the activity closes.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                finish();
                            }
                        }, 1000);

                    } else {
                        // Any non-zero status shows the message text returned by the server.
                        SimplePrompt.getIntance().showInfoMessage(context, entity.message);
                    }
                } catch (Exception e) {
                    // Reached when parsing throws or the parsed entity is null, since reading
                    // entity.status then throws as well.
                    SimplePrompt.getIntance().showErrorMessage(context, "解析失败");
                    e.printStackTrace();
                }

            }

            @Override
            public void onProgress(float progress) {

            }
        });
    }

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
