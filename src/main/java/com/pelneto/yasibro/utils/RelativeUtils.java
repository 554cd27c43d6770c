/*
 * Follows or unfollows another user and picks the icon for a relationship code. setFollow chooses
 * follow or cancel from the current code. follow then posts target_id and the stored token to one
 * of two endpoints behind a loading prompt. _parseJson reads the reply. On status 0 it shows a
 * success message, posts a RefreshRelative event with the new code and saves that code in
 * CacheDbUtil. setRelativeState maps a code to one of four icons, or to a self icon for the
 * logged-in user.
 */
package com.pelneto.yasibro.utils;

import android.content.Context;
import android.widget.ImageView;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.info.RequestStatusInfo;
import com.pelneto.yasibro.utils.dao.CacheDbUtil;
import com.pelneto.yasibro.utils.dialog.SimplePrompt;
import com.pelneto.yasibro.utils.network.NetWorkRequest;

import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class RelativeUtils {

    private static final String TAG="RelativeUtils";

    private static volatile RelativeUtils instance;

    public static RelativeUtils getInstance(){
        if(instance ==null){
            synchronized (RelativeUtils.class){
                instance =new RelativeUtils();
            }
        }
        return instance;
    }

    public void setFollow(Context context, Integer user_id, Integer relationship){
        // A null relationship sends nothing. Codes 0 and 2, shown by setRelativeState as
        // account_subscribe and account_fan, send a follow; every other code sends a cancel.
        if(relationship!=null){
            if(relationship==0||relationship==2){
                follow(context,user_id,"follow");
            }else{
                follow(context,user_id,"followCancel");
            }
        }
    }

   public void setRelativeState(Context context, Integer relationship, ImageView ivRelative,Integer userId){
       // Checked first, so the logged-in user's own entry always gets the self icon. Ids compare
       // as text, so userId 42 matches a stored id "42".
       if(SharedPreferencesUtils.getInstance(context).getId().equals(""+userId)){
           ivRelative.setImageResource(R.mipmap.account_subscribe_me);
       }else if(relationship!=null&&ivRelative!=null){
           if(relationship==0){
               ivRelative.setImageResource(R.mipmap.account_subscribe);
           }else if(relationship==1){
               ivRelative.setImageResource(R.mipmap.account_subscribed);
           }else if(relationship==2){
               ivRelative.setImageResource(R.mipmap.account_fan);
           }else{
               ivRelative.setImageResource(R.mipmap.account_subscribe_each);
           }
       }
   }

    private void follow(final Context context, final int user_id, final String followType){
        Map<String, String> map = NetWorkRequest.getInstance()._getMap();
        map.put("target_id", "" + user_id);
        map.put("token", SharedPreferencesUtils.getInstance(context).getToken());
        String mUrl;
        //根据是否已关注，确定请求链接
        if (followType.equals("follow")) {
            mUrl = "https://api.example:9998/app_user/add_me_as_fan_to";
        } else {
            mUrl = "https://api.example:9998/app_user/remove_me_from_fan_list_of";
        }
        LogUtils.e(TAG,"target_id="+map.get("target_id"));
        // Only the status-0 path dismisses this loading prompt explicitly; the other outcomes show
        // an info or error message instead.
        SimplePrompt.getIntance().showLoadingMessage(context,"加载中..",false);
        NetWorkRequest.getInstance()._sendPostRes(mUrl, map, new NetWorkRequest.HttpRequestCallBack() {
            @Override
            public void onProgress(float progress) {
            }

            @Override
            public void onResponse(String response) {
                LogUtils.e(TAG,"response=" + response);
                // followType and user_id are captured from the enclosing call, so the parser knows
                // which request this reply answers.
                _parseJson(response,context,followType,user_id);

            }

            @Override
            public void onError(Call call, Exception e) {
                LogUtils.e(TAG,"e="+e.toString());
                // A network failure posts no event and leaves the cached relationship unchanged.
                SimplePrompt.getIntance().showErrorMessage(context, "请检查网络");
            }
        });

    }

    private void _parseJson(String json,Context context,String followType,Integer user_id){
        try {
            //数据解析
            RequestStatusInfo response = ParseJsonUtils.getInstance()._parse(json, RequestStatusInfo.class);
            if(response.status==0){
                SimplePrompt.getIntance().dismiss();
                //如果发送的关注则提示关注成功,否则提示取消关注成功
                if (followType.equals("follow")) { SimplePrompt.getIntance().showSuccessMessage(context, "关注成功");

                } else {
                    SimplePrompt.getIntance().showSuccessMessage(context, "取消关注成功");

                }
                //使用eventbus发送消息，更新关注/联系人状态
                EventBusUtils.RefreshRelative followStatesBus=new EventBusUtils.RefreshRelative();
                // The new code comes from the reply rather than from followType, so listeners and
                // the cache get the server's value.
                followStatesBus.relative =response.relationship;
                followStatesBus.userId=user_id;
                EventBus.getDefault().post(followStatesBus);

                CacheDbUtil.getInstance()._saveRelationship(user_id,response.relationship);

            }else{
                SimplePrompt.getIntance().showInfoMessage(context,response.message);
            }
        } catch (Exception e) {
            e.printStackTrace();
            SimplePrompt.getIntance().showErrorMessage(context, "请求失败");
        }
    }

    /**
     * Callback shape with one method per request kind, each given the resulting relationship code.
     */
    public interface FollowCallBack {
        void follow(Integer relationship);

        void followCancel(Integer relationship);
    }
}
