/*
 * Shows the "about the app" text fetched from the server. onCreate binds the views first and then
 * posts a request whose response fills the text view. It shows a prompt on a network or parse
 * failure and leaves the text unchanged when the status is not 0.
 */
package com.pelneto.yasibro.ui.activity.personal_tab;

import android.content.Context;
import android.os.Bundle;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.info.AboutAPPEntity;
import com.pelneto.yasibro.ui.activity.BaseActivity;
import com.pelneto.yasibro.utils.LogUtils;
import com.pelneto.yasibro.utils.ParseJsonUtils;
import com.pelneto.yasibro.utils.UMUtils;
import com.pelneto.yasibro.utils.dialog.SimplePrompt;
import com.pelneto.yasibro.utils.network.NetWorkRequest;
import com.pelneto.yasibro.widget.HeaderBackLayout;
import com.pelneto.yasibro.widget.TvTextStyle;

import java.util.Map;

import okhttp3.Call;

public class PersonalSettingAboutAPPActivity extends BaseActivity {
    private static final String TAG = "PersonalSettingAboutAPPActivity";
    private HeaderBackLayout hblHeader;
    private TvTextStyle tvContent;
    private Context context;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_setting_about__app);
        initView();
        // initData must run after initView, because its callback writes to tvContent and shows
        // prompts with context, both of which initView sets.
        initData();
    }

    private void initData() {
        // Unlike the settings screens, no token is added; the request carries only what _getMap
        // supplies.
        Map<String, String> map = NetWorkRequest.getInstance()._getMap();
        NetWorkRequest.getInstance()._sendPostRes("https://api.example:9998/app_user/about_us", map, new NetWorkRequest.HttpRequestCallBack() {
            @Override
            public void onError(Call call, Exception e) {
                SimplePrompt.getIntance().showErrorMessage(context, "获取失败，请检查网络设置");
            }

            @Override
            public void onResponse(String response) {
                LogUtils.i("about", "response="+response);
                try {
                    AboutAPPEntity info = ParseJsonUtils.getInstance()._parse(response, AboutAPPEntity.class);
                    // A non-zero status is ignored without any prompt, so the text view keeps
                    // whatever the layout set.
                    if (info.getStatus() == 0) {
                        tvContent.setText(info.getContent().getContent());
                    }
                } catch (Exception e) {
                    // Also covers a missing content object, since a null from getContent() throws
                    // here and is reported as a parse failure.
                    SimplePrompt.getIntance().showErrorMessage(context, "解析失败");
                    e.printStackTrace();
                }
            }

            @Override
            public void onProgress(float progress) {

            }
        });
    }

    private void initView() {
        context = this;
        hblHeader = (HeaderBackLayout) findViewById(R.id.personal_setting_about_app_hbl_header);
        tvContent = (TvTextStyle) findViewById(R.id.personal_setting_about_app_tv_content);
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
