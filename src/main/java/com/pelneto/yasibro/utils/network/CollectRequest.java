/*
 * Sends add-to-collection and remove-from-collection requests for an item and keeps the UI and
 * local cache in step with the result. setCollectRequest picks the endpoint from the current
 * state, blocks the tapped view until the call finishes, and hands the response to _parseJson. On
 * success, _parseJson records the new state in CacheDbUtil and posts EventBus events so other
 * screens refresh. setCollectState only sets the icon and the count color for a given state.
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
import com.pelneto.yasibro.utils.dao.CacheDbUtil;
import com.pelneto.yasibro.utils.dialog.SimplePrompt;
import com.pelneto.yasibro.widget.TvTextStyle;

import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class CollectRequest {
    private static final String TAG = "CollectRequest";
    /**
     * These values are sent as collection_type and passed unchanged to the cache and the refresh
     * event.
     */
    public static final String PART1_COLLECT = "part1_topic_question";
    public static final String PART2_COLLECT = "part23_topic_question";
    public static final String AUDIO_COMMENT_COLLECT = "oral_practice_comment";
    public static final String ORAL_MEMORIEC_COLLECT = "oral_memory";
    public static final String ORAL_WRITTEN_COLLECT = "written_memory";
    public static final String VIDEO_COLLECT = "video";
    public static final String ARTICLE = "article";
    private volatile static CollectRequest instance;

    public static CollectRequest getInstance() {
        if (instance == null) {
            synchronized (CollectRequest.class) {
                instance = new CollectRequest();
            }
        }
        return instance;
    }

    public void setCollectState(Context context, Boolean is_collect, TvTextStyle tv_number, ImageView icon) {
        if (is_collect) {
            tv_number.setTextColor(context.getResources().getColor(R.color.the_main_color_app));
            icon.setImageResource(R.mipmap.collection_pre);
        } else {
            tv_number.setTextColor(context.getResources().getColor(R.color.oral_tongue_bottom_select_text_color));
            icon.setImageResource(R.mipmap.collection);
        }
    }


    public void setCollectRequest(final Context context, final long itemId, final String collection_type, final Boolean isCollected, final View clickView) {
        Map<String, String> map = NetWorkRequest.getInstance()._getMap();
        map.put("collection_type", collection_type);
        map.put("item_id", itemId + "");
        map.put("token", SharedPreferencesUtils.getInstance(context).getToken());

        String mUrl;
        // isCollected is the state before the tap: false adds the item, true removes it.
        if (!isCollected) {
            mUrl = "https://app-server.example:9998/app_collection/add_to_collection";
        } else {
            mUrl = "https://app-server.example:9998/app_collection/remove_from_collection";
        }

        // The view stays disabled until either callback runs, so a second tap cannot send a
        // duplicate request. Both paths enable it again.
        clickView.setEnabled(false);
        NetWorkRequest.getInstance()._sendPostRes(mUrl, map, new NetWorkRequest.HttpRequestCallBack() {
            @Override
            public void onProgress(float progress) {

            }

            @Override
            public void onError(Call call, Exception e) {
                LogUtils.e(TAG, "e=" + e.toString());
                SimplePrompt.getIntance().showErrorMessage(context, "请检查网络设置");
                clickView.setEnabled(true);
            }

            @Override
            public void onResponse(String response) {
                LogUtils.e(TAG, "response=" + response);
                _parseJson(context, response, collection_type, itemId, isCollected);
                // Re-enabled after _parseJson, which catches its own exceptions, so a bad response
                // still frees the view.
                clickView.setEnabled(true);
            }
        });
    }

    private void _parseJson(Context context, String response, String collection_type, long itemId, Boolean isCollected) {
        try {
            RequestStatusInfo requestStatusInfo = ParseJsonUtils.getInstance()._parse(response, RequestStatusInfo.class);
            // Status 0 means success. Any other status shows the server's message and changes
            // neither the cache nor the events.
            if (requestStatusInfo.status == 0) {
                if (!isCollected) {
                    SimplePrompt.getIntance().dismiss();
                } else {
                    SimplePrompt.getIntance().showSuccessMessage(context, "取消收藏成功");
                }
                // Stores the flipped state. itemId is passed through a string into an int, so an
                // id above Integer.MAX_VALUE, e.g. 3000000000, throws here. The catch below prints
                // it, and no event is posted.
                CacheDbUtil.getInstance()._saveCollectState(Integer.parseInt(itemId + ""), collection_type, !isCollected);
                EventBusUtils.CollectRefresh collectRefresh = new EventBusUtils.CollectRefresh();
                collectRefresh.collection_type = collection_type;
                collectRefresh.itemId = (int) itemId;
                // Posted after the cache write. The second event is a plain message carrying the
                // tag personal_center_receiver.
                EventBus.getDefault().post(collectRefresh);
                EventBus.getDefault().post(new EventBusUtils.EmptyMessage("personal_center_receiver"));
            } else {
                SimplePrompt.getIntance().showInfoMessage(context, requestStatusInfo.message);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
