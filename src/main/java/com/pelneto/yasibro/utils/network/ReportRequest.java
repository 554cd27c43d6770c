/*
 * Sends a report of one item, of a given type, with the item id and the stored token, showing a
 * loading prompt while it waits. Status 0 replaces the prompt with a success message. Errors,
 * other statuses and parse failures only dismiss it.
 */
package com.pelneto.yasibro.utils.network;

import android.content.Context;

import com.pelneto.yasibro.info.RequestStatusInfo;
import com.pelneto.yasibro.utils.ParseJsonUtils;
import com.pelneto.yasibro.utils.SharedPreferencesUtils;
import com.pelneto.yasibro.utils.dialog.SimplePrompt;

import java.util.Map;

import okhttp3.Call;

/**
 * 举报
 */


public class ReportRequest {
    /**
     * 口语练习评论的举报
     */
    public static final String ORAL_PRACTICE_COMMENT = "oral_practice_comment";

    private static volatile ReportRequest instance;

    /**
     * Creates the shared instance on first call and returns the same object afterwards.
     */
    public static ReportRequest getInstance() {
        if (instance == null) {
            synchronized (ReportRequest.class) {  //保证在多线程下的线程同步
                instance = new ReportRequest();
            }
        }
        return instance;
    }

    /**
     * item_id is an Integer, so a null value is sent as the text "null" by the string
     * concatenation below.
     */
    public void sendReport(final Context context, String report_type, Integer item_id){
        Map<String, String> map = NetWorkRequest.getInstance()._getMap();
        map.put("report_type",report_type);
        map.put("item_id",item_id+"");
        map.put("token", SharedPreferencesUtils.getInstance(context).getToken());

        // Each of the callbacks below ends this prompt, either by dismissing it or by replacing it
        // with the success message.
        SimplePrompt.getIntance().showLoadingMessage(context,"举报中",false);
        NetWorkRequest.getInstance()._sendPostRes("https://api.server.example:9998/app_user/report", map, new NetWorkRequest.HttpRequestCallBack() {
            @Override
            public void onError(Call call, Exception e) {
                // A network error dismisses the prompt and shows no message.
                SimplePrompt.getIntance().dismiss();
            }

            @Override
            public void onResponse(String response) {
                try {
                    if (ParseJsonUtils.getInstance()._parse(response, RequestStatusInfo.class).status==0){
                        SimplePrompt.getIntance().showSuccessMessage(context,"举报成功");
                    }else {
                        SimplePrompt.getIntance().dismiss();
                    }
                } catch (Exception e) {
                    // A parse failure prints the exception and dismisses the loading prompt.
                    e.printStackTrace();
                    SimplePrompt.getIntance().dismiss();
                }
            }

            @Override
            public void onProgress(float progress) {

            }
        });
    }
}
