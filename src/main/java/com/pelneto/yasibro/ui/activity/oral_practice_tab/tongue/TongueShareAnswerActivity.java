/*
 * Posts a typed answer for the current question card to the server and closes the screen once the
 * server accepts it. Tapping the header's right text triggers the submit. It stops early when
 * there is no card id or the text is shorter than 30 characters. Server rejections, network errors
 * and parse errors each show a prompt, and the screen stays open.
 */
package com.pelneto.yasibro.ui.activity.oral_practice_tab.tongue;

import android.content.Context;
import android.os.Bundle;
import androidx.annotation.Nullable;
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

/**分享问题答案界面*/
public class TongueShareAnswerActivity extends BaseActivity{
    private static final String TAG="TongueShareAnswerActivity";
    private Context context;
    private HeaderBackLayout headerBackLayout;
    private EtTextStyle etTextStyle;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tongue_share_answer);
        context=this;
        initViews();
    }
    private void initViews(){
        headerBackLayout= (HeaderBackLayout) findViewById(R.id.tongue_share_answer_headerlayout);
        etTextStyle= (EtTextStyle) findViewById(R.id.tongue_share_answer_et_content);

        // The header's right text is the only way to submit an answer.
        headerBackLayout.setRightTextClickListener(new HeaderBackLayout.RightTextClickListener() {
            @Override
            public void rightTextClick(View v) {
                shareAnswerData();
            }
        });
    }

    /**
     * 分享问题答案
     */
    private void shareAnswerData(){
        // -1 means there is no card id; the method returns with no prompt and sends nothing.
        if (QuestionCardDetailsActivity.getQuestionCardId()==-1){
            return;
        }
        Map<String, String> map= NetWorkRequest.getInstance()._getMap();
        map.put("id",""+QuestionCardDetailsActivity.getQuestionCardId());
        map.put("token", SharedPreferencesUtils.getInstance(context).getToken());
        String mText=getEtText();
        // The length is checked on the raw text, not trimmed, so spaces and line breaks count
        // toward the 30.
        if (mText.length()<30){//如果字符小于30的话不让发
            SimplePrompt.getIntance().showInfoMessage(context,"请至少填写30个字符");
            return;
        }
        map.put("content",mText);
        SimplePrompt.getIntance().showLoadingMessage(context,"分享中..",false);
        NetWorkRequest.getInstance()._sendPostRes("https://api.example:9998/oral_practice/publish_oral_detail_answer", map, new NetWorkRequest.HttpRequestCallBack() {
            @Override
            public void onError(Call call, Exception e) {
                SimplePrompt.getIntance().showErrorMessage(context,"加载出错");
            }

            @Override
            public void onProgress(float progress) {

            }

            @Override
            public void onResponse(String response) {
                try{
                    RequestStatusInfo info=ParseJsonUtils.getInstance()._parse(response,RequestStatusInfo.class);
                    // On success the loading prompt is dismissed and the activity finishes,
                    // returning to the previous screen.
                    if (info.status==0){
                        SimplePrompt.getIntance().dismiss();
                        finish();
                    }else {
                        // A non-zero status shows the server's message, and the text stays in
                        // place so the user can try again.
                        SimplePrompt.getIntance().showInfoMessage(context,info.message);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                    // The loading prompt is dismissed before the error is shown, so both prompts
                    // are not on screen together.
                    SimplePrompt.getIntance().dismiss();
                    SimplePrompt.getIntance().showErrorMessage(context,"加载出错");
                }
            }
        });
    }
    private String getEtText(){
        // Returned untrimmed, unlike the search screen's input, so the length check counts
        // surrounding whitespace.
        return etTextStyle.getText().toString();
    }
    //---------------------------------------友盟统计---------------------------------------
    @Override
    protected void onResume() {
        super.onResume();
        UMUtils.getInstace()._onResumeActivity(context,TAG);
    }

    @Override
    protected void onPause() {
        super.onPause();
        UMUtils.getInstace()._onResumeActivity(context,TAG);
    }
}
