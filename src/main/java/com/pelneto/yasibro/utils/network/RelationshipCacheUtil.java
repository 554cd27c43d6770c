/*
 * Looks up the current user's relationship to a target user, first in a GreenDao table keyed by
 * user id and, when no row exists, by asking the server and storing the answer. The result comes
 * back through TargetRelationCallBack. It is 0 when no token is stored, on a network error, on a
 * nonzero status or when the reply cannot be parsed. The DAO is fetched on first use and kept in
 * the singleton.
 */
package com.pelneto.yasibro.utils.network;

import android.content.Context;
import android.text.TextUtils;

import com.pelneto.yasibro.dbdao.RelationshipEntityDao;
import com.pelneto.yasibro.dbentities.RelationshipEntity;
import com.pelneto.yasibro.utils.DBUtil;
import com.pelneto.yasibro.utils.LogUtils;
import com.pelneto.yasibro.utils.ParseJsonUtils;
import com.pelneto.yasibro.utils.SharedPreferencesUtils;

import java.util.Map;

import okhttp3.Call;

/**
 * APP内循环用到的关系缓存
 */


public class RelationshipCacheUtil {

    private static final String TAG = "RelationshipCacheUtil";

    private static volatile RelationshipCacheUtil instance;

    /**
     * Creates the shared instance on first call and returns the same object afterwards.
     */
    public static RelationshipCacheUtil getInstance() {
        if (instance == null) {
            synchronized (RelationshipCacheUtil.class) {  //保证在多线程下的线程同步
                instance = new RelationshipCacheUtil();
            }
        }
        return instance;
    }

    /**
     * Set on the first call and reused, both for the lookup and for the insert in the response
     * callback.
     */
    RelationshipEntityDao relationshipEntityDao;

    /**
     * 使用GreenDao对于关系进行缓存，未缓存时从服务器获取。
     */
    public void _getTargetRelationship(final Context context, final int targetUserId, final
    TargetRelationCallBack callBack) {

        if (relationshipEntityDao==null){
            relationshipEntityDao = DBUtil.getSession().getRelationshipEntityDao();
        }
        // The target user id, widened to long, is the primary key of the row.
        RelationshipEntity relationshipEntity = relationshipEntityDao.load((long) targetUserId);
        if (relationshipEntity != null) {
            LogUtils.e(TAG,"目标用户已经存储--"+relationshipEntity.getRelationship());
            // A cached value is delivered before this method returns; the server path calls back
            // later, from the network callback.
            callBack.relationship(relationshipEntity.getRelationship());
        } else {
            LogUtils.e(TAG,"没有发现目标用户");
            Map<String, String> map = NetWorkRequest.getInstance()._getMap();
            // With no stored token, 0 is reported without a request and nothing is cached.
            if (TextUtils.isEmpty(SharedPreferencesUtils.getInstance(context).getToken())){
                callBack.relationship(0);
                LogUtils.e(TAG,"用户没有登陆");
            }else {
                map.put("token", SharedPreferencesUtils.getInstance(context).getToken());
                map.put("target_user_id", targetUserId + "");
                NetWorkRequest.getInstance()._sendPostRes("https://api.server.example:9998/app_user/relationship_to_user", map, new
                        NetWorkRequest.HttpRequestCallBack() {
                            @Override
                            public void onError(Call call, Exception e) {
                                LogUtils.e(TAG, "e=" + e.toString());
                                callBack.relationship(0);
                            }

                            @Override
                            public void onResponse(String response) {
                                LogUtils.e(TAG, "###response=" + response);
                                try {
                                    RsResponse rsResponse = ParseJsonUtils.getInstance()._parse(response, RsResponse
                                            .class);
                                    if (rsResponse.status == 0) {
                                        RelationshipEntity entity = new RelationshipEntity();
                                        entity.setUserId((long) targetUserId);
                                        entity.setRelationship((long) rsResponse.content.relationship);
                                        // insertOrReplace overwrites an existing row for this user
                                        // instead of failing on a duplicate key.
                                        relationshipEntityDao.insertOrReplace(entity);
                                        callBack.relationship(rsResponse.content.relationship);
                                    } else {
                                        callBack.relationship(0);
                                    }
                                } catch (Exception e) {
                                    // If parsing fails, the result is reported as 0.
                                    e.printStackTrace();
                                    callBack.relationship(0);
                                }
                            }

                            @Override
                            public void onProgress(float progress) {

                            }
                        });
            }
        }
    }

    /**
     * Receives the relationship value; 0 is also what every failure path reports.
     */
    public interface TargetRelationCallBack{
        void relationship(long relationship);
    }

    /**
     * The reply's shape as parsed here: a status plus content.relationship.
     */
    class RsResponse {
        public int status;
        public SingleRelationship content;
    }

    class SingleRelationship {
        public int relationship;
    }
}
