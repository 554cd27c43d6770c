/*
 * Contract for graphic live content and branch hall data, pairing one-off reads of current state
 * with streams that report later changes. Callers fetch a page of graphic live data, read the
 * current config and branch hall list, subscribe to config changes, new messages and deletions,
 * and call destroy to release resources.
 */
package com.baijiayun.livecore.viewmodels;

import com.baijiayun.livecore.models.LPBranchHallListInfo;
import com.baijiayun.livecore.models.graphiclive.LPGraphicDeleteMessageModel;
import com.baijiayun.livecore.models.graphiclive.LPGraphicLiveConfigModel;
import com.baijiayun.livecore.models.graphiclive.LPGraphicLiveContentModel;
import com.baijiayun.livecore.models.graphiclive.LPGraphicLiveDataModel;

import io.reactivex.Observable;

import java.util.List;

/**
 * In LPLiveEEViewModel, the count given to requestGraphicLiveData is forwarded to the web server
 * together with the room id and room token.
 */
public interface LiveEEVM {
    /**
     * 请求图文直播数据
     *
     * @return 图文直播数据rx包装
     */
    Observable<LPGraphicLiveDataModel> requestGraphicLiveData(int count);

    /**
     * 获取分会场列表变化的通知
     *
     * @return 分会场列表rx包装
     */
    Observable<List<LPBranchHallListInfo>> getObservableOfBranchHallInfoList();

    /**
     * 获取当前的图文直播配置信息
     *
     * @return 当前图文直播配置
     */
    LPGraphicLiveConfigModel getGraphicConfig();

    /**
     * 图文直播配置更新的通知
     *
     * @return 图文直播配置变化通知rx包装
     */
    Observable<LPGraphicLiveConfigModel> getObservableOfGraphicLiveConfigChange();

    /**
     * 获取当前缓存的分会场列表数据
     *
     * @return 分会场列表数据
     */
    List<LPBranchHallListInfo> getBranchHallInfoList();

    /**
     * 图文直播新消息通知
     *
     * @return 图文消息通知rx包装
     */
    Observable<LPGraphicLiveContentModel> getObservableOfGraphicLiveNewMessage();

    /**
     * 图文消息删除通知
     *
     * @return 图文消息删除事件rx包装
     */
    Observable<LPGraphicDeleteMessageModel> getObservableOfGraphicLiveDeleteMessage();


    /**
     * 释放资源
     */
    void destroy();
}
