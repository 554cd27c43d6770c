/*
 * Manages playback pop-ups from two sources. Config beans are stored, and those with type 2 and
 * status 1 are dispatched at once. Pop-up lists fetched over HTTP are fired when
 * updatePopupDataByTime reaches each item's exact time. Both paths deliver PopupItem objects to a
 * listener fetched lazily from PlaybackDataManage.
 */
package com.zalrerex.sdk.presenter.playback;

import android.text.TextUtils;

import com.zalrerex.sdk.config.LifeConfig;
import com.zalrerex.sdk.config.MtConfig;
import com.zalrerex.sdk.data.PlaybackDataManage;
import com.zalrerex.sdk.event.PlaybackPopupListener;
import com.zalrerex.sdk.http.ApiClient;
import com.zalrerex.sdk.http.ApiObserver;
import com.zalrerex.sdk.model.bean.PlaybackCommandBean;
import com.zalrerex.sdk.module.PopupItem;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 回放弹窗功能
 */

public class PlaybackPopUpPresenterImpl {

    /**
     * Filled only by parsePopupList; each parsed response replaces its contents.
     */
    private ArrayList<PopupItem> timedPopupItems = new ArrayList<>();//定时弹窗列表
    private ArrayList<PopupItem> popupList = new ArrayList<>();//弹窗列表
    private ArrayList<PlaybackCommandBean.PopUpData> popUpDataList;
    private PlaybackPopupListener popupListener;

    /**
     * -1 so that second 0 is not treated as already handled.
     */
    private int lastPopupTime = -1;

    public void setPlayBackPopupList(List<LifeConfig.PopUpBean> list, boolean ignore) {
        // The list is rebuilt, not appended to, on each call.
        popupList.clear();
        for (LifeConfig.PopUpBean popUpBean : list) {
            popupList.add(new PopupItem(popUpBean));
        }

        // ignore suppresses the immediate dispatch while the items are still stored.
        if (!ignore) {
            for (PopupItem popupItem : popupList) {
                if (popupItem != null && (popupItem.type == 2 && popupItem.status == 1) && getPlaybackPopupListener() != null) {
                    getPlaybackPopupListener().onPopupData(popupItem);
                }
            }
        }

    }

    public ArrayList<PopupItem> getPlayBackPopupList() {
        return popupList;
    }

    public void loadPopupData(ArrayList<PlaybackCommandBean.PopUpData> popUpDataList) {
        if (popUpDataList == null || popUpDataList.size() == 0) {
            return;
        }
        // Each entry triggers its own request.
        this.popUpDataList = popUpDataList;
        for (PlaybackCommandBean.PopUpData popUpData : popUpDataList) {
            requestPopupData(popUpData);
        }
    }

    private void requestPopupData(PlaybackCommandBean.PopUpData popUpData) {
        if (popUpData == null || TextUtils.isEmpty(popUpData.loc)) {
            return;
        }
        StringBuilder url = new StringBuilder(popUpData.loc);
        // The configured parameters are appended only when loc has no query string; a loc that
        // already has "?" is requested as given.
        if (!popUpData.loc.contains("?") && !TextUtils.isEmpty(MtConfig.playbackVParame)) {
            url.append("?");
            url.append(MtConfig.playbackVParame);
        }
        ApiClient.request(url.toString(), new ApiObserver<ResponseBody>() {
            @Override
            public void onNext(ResponseBody body) {
                super.onNext(body);
                try {
                    String responseStr = body.string();
                    if (!TextUtils.isEmpty(responseStr)) {
                        parsePopupList(responseStr);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    private void parsePopupList(String responseStr) {
        if (TextUtils.isEmpty(responseStr)) return;

        try {
            JSONObject jsonObject = new JSONObject(responseStr);
            JSONArray array = jsonObject.optJSONArray("list");
            if (array != null) {
                // Cleared only when a response has a "list" array, so with several requests the
                // last such response to arrive decides the timed items; objects that fail to parse
                // are skipped.
                timedPopupItems.clear();
                for (int i = 0; i < array.length(); i++) {
                    JSONObject object = array.optJSONObject(i);
                    if (object != null) {
                        PopupItem popupItem = PopupItem.objectFromData(object.toString());
                        if (popupItem != null) {
                            timedPopupItems.add(popupItem);
                        }
                    }
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void updatePopupDataByTime(int time) {
        // Each second is handled once; calling again with the same time does nothing.
        if (timedPopupItems.size() == 0 || lastPopupTime == time) return;
        lastPopupTime = time;

        for (int i = 0; i < timedPopupItems.size(); i++) {
            PopupItem popupItem = timedPopupItems.get(i);
            // Every item whose time equals the second fires, in list order, not just the first.
            if (popupItem != null && time == popupItem.time && getPlaybackPopupListener() != null) {
                getPlaybackPopupListener().onPopupData(popupItem);
            }
        }

    }

    public PlaybackPopupListener getPlaybackPopupListener() {
        if (popupListener == null) {
            popupListener = PlaybackDataManage.getInstance().getPlaybackPopupListener();
        }
        return popupListener;
    }

    public void release() {
        // popupList keeps its items; only the timed data, the request list, the last handled
        // second and the listener are reset.
        timedPopupItems.clear();
        if (popUpDataList != null) {
            popUpDataList.clear();
            popUpDataList = null;
        }
        lastPopupTime = -1;
        popupListener = null;
    }
}
