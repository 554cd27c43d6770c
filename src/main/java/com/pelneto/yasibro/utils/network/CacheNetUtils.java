/*
 * Answers three yes-or-no questions about the current user, whether an exam group is starred, an
 * item is collected and a practice question is practiced, by checking a local greenDAO cache first
 * and asking the server only on a miss. Each method fetches its DAO from the DBUtil session on
 * first use, and on a miss with no stored token it answers false without any request or cache
 * write. A response with status 0 is cached and passed on; errors, parse failures and a non-zero
 * status answer false and cache nothing, so the next call asks again. Callbacks run at once on a
 * cache hit or missing token, and from the network callback otherwise.
 */
package com.pelneto.yasibro.utils.network;

import android.content.Context;
import android.text.TextUtils;

import com.pelneto.yasibro.dbdao.CollectDBEntityDao;
import com.pelneto.yasibro.dbdao.IsPracticedEntityDao;
import com.pelneto.yasibro.dbdao.IsStaredEntityDao;
import com.pelneto.yasibro.dbentities.CollectDBEntity;
import com.pelneto.yasibro.dbentities.IsPracticedEntity;
import com.pelneto.yasibro.dbentities.IsStaredEntity;
import com.pelneto.yasibro.info.RequestStatusInfo;
import com.pelneto.yasibro.utils.DBUtil;
import com.pelneto.yasibro.utils.LogUtils;
import com.pelneto.yasibro.utils.ParseJsonUtils;
import com.pelneto.yasibro.utils.SharedPreferencesUtils;

import de.greenrobot.dao.query.Query;

import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class CacheNetUtils {
    private static final String TAG = "CacheNetUtils";

    private volatile static CacheNetUtils instance = null;

    /**
     * Lazy creation; the DAO fields below live on this one instance and are filled on first use.
     */
    public static CacheNetUtils getInstance() {
        if (instance == null) {
            synchronized (CacheNetUtils.class) {
                instance = new CacheNetUtils();
            }
        }
        return instance;
    }

    /**
     * Filled from the greenDAO session on the first _getIsStarted call and reused afterwards.
     */
    IsStaredEntityDao isStaredEntityDao;

    //判断是否被收藏过
    public void _getIsStarted(final Context context, final int id, final StaredCallBack callBack) {
        if (isStaredEntityDao == null) {
            isStaredEntityDao = DBUtil.getSession().getIsStaredEntityDao();
        }
        // The cache is keyed by the id as a long, one row per exam group; a hit answers without
        // any network traffic.
        IsStaredEntity unique = isStaredEntityDao.load((long) id);
        if (unique != null) {
            LogUtils.e(TAG, "已经存储过该条数据");
            callBack.isStared(unique.getIsStared());
        } else {
            Map<String, String> map = NetWorkRequest.getInstance()._getMap();
            // Without a token the answer is false and nothing is cached, so after signing in the
            // next call reaches the server.
            if (TextUtils.isEmpty(SharedPreferencesUtils.getInstance(context).getToken())) {
                callBack.isStared(false);
            } else {
                map.put("token", SharedPreferencesUtils.getInstance(context).getToken());
                map.put("id", id + "");
                LogUtils.e(TAG, "id=" + id);
                LogUtils.e(TAG, "没有发现本地数据");
                NetWorkRequest.getInstance()._sendPostRes("https://api.example:9998/app_exam_group/is_stared_by_user", map, new NetWorkRequest.HttpRequestCallBack() {

                    @Override
                    public void onError(Call call, Exception e) {
                        LogUtils.e(TAG, "e=" + e.toString());
                        callBack.isStared(false);
                    }

                    @Override
                    public void onResponse(String response) {
                        LogUtils.e(TAG, "response=" + response);
                        try {
                            // StarResponse mirrors the body: an int status and a content object
                            // holding is_stared.
                            StarResponse starResponse = ParseJsonUtils.getInstance()._parse(response, StarResponse.class);
                            if (starResponse.status == 0) {
                                IsStaredEntity mIsStaredEntity = new IsStaredEntity();
                                mIsStaredEntity.setItemId((long) id);
                                mIsStaredEntity.setIsStared(starResponse.content.is_stared);
                                // insertOrReplace stores the answer under this id even if another
                                // call has cached it meanwhile.
                                isStaredEntityDao.insertOrReplace(mIsStaredEntity);
                                callBack.isStared(starResponse.content.is_stared);
                            } else {
                                callBack.isStared(false);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            // Parse or storage failures answer false and leave the cache as it
                            // was.
                            callBack.isStared(false);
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
     * Cached collection answers, looked up by both collection type and item id.
     */
    private CollectDBEntityDao collectDBEntityDao;

    //获取是否被收藏，并将结果存储起来
    public void _getIsCollection(final Context context, final int id, final String collect_type, final CollectCallback callback) {
        if (collectDBEntityDao == null) {
            collectDBEntityDao = DBUtil.getSession().getCollectDBEntityDao();
        }
        // Finds cached rows matching both the collection type and the item id; only the first
        // match is used below.
        Query<CollectDBEntity> build = collectDBEntityDao.queryBuilder().where(CollectDBEntityDao.Properties.Collect_type.eq(collect_type), CollectDBEntityDao.Properties.Id.eq(id)).build();
        List<CollectDBEntity> list = build.list();
        LogUtils.i("hpdcc", "list.szie" + list.size());
        if (list == null || list.size() == 0) {        //不存在则开启网络请求获取
            LogUtils.i("hpdcc", "如果不存在，开启网络请求");
            Map<String, String> map = NetWorkRequest.getInstance()._getMap();
            map.put("collection_type", collect_type);
            final int entity_id = id;
            // The server expects collection_type and item_id here, unlike the id key sent by the
            // other two requests.
            map.put("item_id", String.valueOf(id));
            if (TextUtils.isEmpty(SharedPreferencesUtils.getInstance(context).getToken())) {
                callback.isCollect(false);
            } else {
                map.put("token", SharedPreferencesUtils.getInstance(context).getToken());
                NetWorkRequest.getInstance()._sendPostRes("https://api.example:9998/app_collection/is_collected", map, new NetWorkRequest.HttpRequestCallBack() {

                    @Override
                    public void onError(Call call, Exception e) {
                        LogUtils.e(TAG, "e=" + e.toString());
                        callback.isCollect(false);
                    }

                    @Override
                    public void onResponse(String response) {
                        LogUtils.e(TAG, "response=" + response);
                        try {
                            RequestStatusInfo info = ParseJsonUtils.getInstance()._parse(response, RequestStatusInfo.class);
                            if (info.status == 0) {
                                CollectDBEntity entity = new CollectDBEntity();
                                entity.setCollect_type(collect_type);
                                entity.setId((long) entity_id);
                                // The collected flag is read from the top level of
                                // RequestStatusInfo, not from a nested content object as in the
                                // other two responses.
                                entity.setIsCollected(info.collected);
                                // Uses insert rather than insertOrReplace; the lookup above found
                                // no matching row before the request was sent.
                                collectDBEntityDao.insert(entity);
                                callback.isCollect(info.collected);
                            } else {
                                callback.isCollect(false);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            callback.isCollect(false);
                        }
                    }

                    @Override
                    public void onProgress(float progress) {

                    }
                });
            }
        } else {        //存在，直接用缓存中的
            LogUtils.i("hpdcc", "如果存在，直接用缓存中的");
            // Cache hit: answers from the first matching row without a request.
            callback.isCollect(list.get(0).getIsCollected());
        }
    }

    /**
     * Practice answers cached under the question id, a String key.
     */
    private IsPracticedEntityDao isPracticedEntityDao;

    //判断是否被练过
    public void _getIsPracticeByUser(final Context context, final String id, final IsPracticeCallBack callBack) {
        if (isPracticedEntityDao == null) {
            isPracticedEntityDao = DBUtil.getSession().getIsPracticedEntityDao();
        }
        // load takes the String id directly as the key, with no conversion.
        IsPracticedEntity unique = isPracticedEntityDao.load(id);
        if (unique != null) {
            callBack.isPractice(unique.getIsPracticed());
        } else {
            Map<String, String> map = NetWorkRequest.getInstance()._getMap();
            if (TextUtils.isEmpty(SharedPreferencesUtils.getInstance(context).getToken())) {
                callBack.isPractice(false);
            } else {
                map.put("token", SharedPreferencesUtils.getInstance(context).getToken());
                map.put("id", id + "");
                LogUtils.e(TAG, "id=" + id);
                LogUtils.e(TAG, "IsPractice###");
                NetWorkRequest.getInstance()._sendPostRes("https://api.example:9998/oral_practice/is_practiced_by_user", map, new NetWorkRequest.HttpRequestCallBack() {

                    @Override
                    public void onError(Call call, Exception e) {
                        LogUtils.e(TAG, "e=" + e.toString());
                        callBack.isPractice(false);
                    }

                    @Override
                    public void onResponse(String response) {
                        LogUtils.e(TAG, "response=" + response);
                        try {
                            IsPracticeResponse isPracticeResponse = ParseJsonUtils.getInstance()._parse(response, IsPracticeResponse.class);
                            if (isPracticeResponse.status == 0) {
                                IsPracticedEntity mIsPracticedEntity = new IsPracticedEntity();
                                mIsPracticedEntity.setQuestionId(id);
                                mIsPracticedEntity.setIsPracticed(isPracticeResponse.content.is_practiced);
                                // Cached under the same String id the lookup above uses, so the
                                // next call for this question is a hit.
                                isPracticedEntityDao.insertOrReplace(mIsPracticedEntity);
                                callBack.isPractice(isPracticeResponse.content.is_practiced);
                            } else {
                                callBack.isPractice(false);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            callBack.isPractice(false);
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
     * Response shapes for the star and practice requests: each has an int status, where 0 means
     * success, and a content object carrying the boolean flag.
     */
    class IsStarted {
        boolean is_stared;
    }

    class IsPractice {
        boolean is_practiced;
    }

    class StarResponse {
        public IsStarted content;
        int status;
    }

    class IsPracticeResponse {
        IsPractice content;
        int status;
    }

    /**
     * Callback interfaces that receive only the final boolean, where false covers no token, errors
     * and a non-zero status alike.
     */
    public interface CollectCallback {
        void isCollect(boolean b);
    }

    public interface IsPracticeCallBack {
        void isPractice(boolean isPractice);
    }

    public interface StaredCallBack {
        void isStared(boolean isStared);
    }

}
