/*
 * Sends a like for one item through the shared POST helper and, once the server answers with
 * status 0, posts a LikeBus event so other screens can react. It also applies the liked or unliked
 * look to a count label and icon. The tapped view is disabled while the request is pending and
 * enabled again in both onError and onResponse. Replies go to _parseJson, which shows the server's
 * message when the status is not 0.
 */
package com.pelneto.yasibro.utils.network;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.info.RequestStatusInfo;
import com.pelneto.yasibro.utils.EventBusUtils;
import com.pelneto.yasibro.utils.LogUtils;
import com.pelneto.yasibro.utils.ParseJsonUtils;
import com.pelneto.yasibro.utils.SharedPreferencesUtils;
import com.pelneto.yasibro.utils.dialog.SimplePrompt;
import com.pelneto.yasibro.widget.TvTextStyle;

import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class LikeRequest {

    /**
     * The likeType value that sendLikeRequest matches to choose the article-like endpoint; the
     * same string is carried in the LikeBus event.
     */
    public static final String ARTICLE_LIKE = "article_like";

    private final static String TAG = "LikeRequest";
    //volatile关键字可以保证其在多处理器下的可见性
    private static volatile LikeRequest instance;

    /**
     * Creates the shared instance on first call and returns the same object afterwards.
     */
    public static LikeRequest getInstance() {
        if (instance == null) {
            synchronized (LikeRequest.class) {  //保证在多线程下的线程同步
                instance = new LikeRequest() ;
            }
        }
        return instance;
    }

    /**
     * isLiked is a Boolean, so a null value throws when it is unboxed in the if below.
     */
    public void setLikeState(Context context,Boolean isLiked,TvTextStyle tvLikeNum,ImageView ivLike){
        if (isLiked){
            tvLikeNum.setTextColor(context.getResources().getColor(R.color.the_main_color_app));
            ivLike.setImageResource(R.mipmap.video_like_pre);
        }else {
            tvLikeNum.setTextColor(context.getResources().getColor(R.color.oral_tongue_bottom_select_text_color));
            ivLike.setImageResource(R.mipmap.like);
        }
    }

    public void sendLikeRequest(final Context context, final int itemId, final String likeType, final View clickView){
        // A fresh map each call; the item id goes as a decimal string and the token comes from
        // stored preferences.
        Map<String, String> map = NetWorkRequest.getInstance()._getMap();
        map.put("id",itemId+"");
        map.put("token", SharedPreferencesUtils.getInstance(context).getToken());

        String url = "";
        if (likeType.equals(ARTICLE_LIKE)){
            url = "https://api.server.example:9998/push_center/like_article";
        }

        // Disabled before sending so a second tap cannot send a duplicate request while this one
        // is pending.
        clickView.setEnabled(false);
        NetWorkRequest.getInstance()._sendPostRes(url, map, new NetWorkRequest.HttpRequestCallBack() {
            @Override
            public void onError(Call call, Exception e) {
                LogUtils.e(TAG,"e="+e.toString());
                clickView.setEnabled(true);
                SimplePrompt.getIntance().showInfoMessage(context,
                        "请检查网络设置");
            }

            @Override
            public void onResponse(String response) {
                clickView.setEnabled(true);
                LogUtils.e(TAG,"response="+response);
                // The type and id go along so the posted event names the item that was liked.
                _parseJson(context,response,likeType,itemId);
            }

            @Override
            public void onProgress(float progress) {

            }
        });
    }

    /**
     * Status 0 posts LikeBus(likeType, itemId) on the default EventBus; any other status shows
     * response.message; a parse exception is only printed.
     */
    private void _parseJson(Context context,String json,String likeType,int itemId){
        SimplePrompt.getIntance().dismiss();
        try {
            RequestStatusInfo response = ParseJsonUtils.getInstance()._parse(json, RequestStatusInfo.class);
            if (response.status==0){
                SimplePrompt.getIntance().dismiss();
                //发布 EventBus
                EventBus.getDefault().post(new EventBusUtils.LikeBus(likeType,itemId));
            }else {
                SimplePrompt.getIntance().showInfoMessage(context,
                        response.message);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
