/*
 * View model that serves graphic live and branch hall data by reading from the shared SDK context
 * rather than keeping state of its own. Snapshot getters read the room info or the latest branch
 * hall value. The three change streams each filter the shared broadcast stream by message key and
 * parse the matching value's JSON into a model. The initial data comes from a web server request
 * scoped to the current room id and token.
 */
package com.baijiayun.livecore.viewmodels.impl;

import com.baijiayun.livecore.context.LPSDKContext;
import com.baijiayun.livecore.models.LPBranchHallListInfo;
import com.baijiayun.livecore.models.LPKVModel;
import com.baijiayun.livecore.models.graphiclive.LPGraphicDeleteMessageModel;
import com.baijiayun.livecore.models.graphiclive.LPGraphicLiveConfigModel;
import com.baijiayun.livecore.models.graphiclive.LPGraphicLiveContentModel;
import com.baijiayun.livecore.models.graphiclive.LPGraphicLiveDataModel;
import com.baijiayun.livecore.utils.LPJsonUtils;
import com.baijiayun.livecore.viewmodels.LiveEEVM;
import com.google.gson.JsonObject;

import io.reactivex.Observable;

import java.util.List;

public class LPLiveEEViewModel extends LPBaseViewModel implements LiveEEVM {

    public LPLiveEEViewModel(LPSDKContext LPSDKContext) {
        super(LPSDKContext);
    }

    /**
     * Declared to throw Exception so it fits RxJava's Predicate and Function signatures, letting
     * these statics be used as method references below; a null key fails the equals test and the
     * message is dropped.
     */
    public static boolean isNewGraphicConfigMessage(LPKVModel kvModel) throws Exception {
        return "new_graphic_config".equals(kvModel.key);
    }

    /**
     * The value is parsed into a JsonObject and then mapped by the shared Gson; if this throws
     * inside the map operator, RxJava ends that subscriber's stream with onError.
     */
    public static LPGraphicLiveConfigModel parseGraphicConfigModel(LPKVModel kvModel) throws Exception {
        JsonObject jsonObject = LPJsonUtils.toJsonObject(kvModel.value);
        return LPJsonUtils.gson.fromJson(jsonObject, LPGraphicLiveConfigModel.class);
    }

    public static boolean isDeleteGraphicMessage(LPKVModel kvModel) throws Exception {
        return "delete_graphic_message".equals(kvModel.key);
    }

    public static LPGraphicDeleteMessageModel parseGraphicDeleteMessageModel(LPKVModel kvModel) throws Exception {
        JsonObject jsonObject = LPJsonUtils.toJsonObject(kvModel.value);
        return LPJsonUtils.gson.fromJson(jsonObject, LPGraphicDeleteMessageModel.class);
    }

    public static boolean isNewGraphicContentMessage(LPKVModel kvModel) throws Exception {
        return "new_graphic_message".equals(kvModel.key);
    }

    public static LPGraphicLiveContentModel parseGraphicContentModel(LPKVModel kvModel) throws Exception {
        JsonObject jsonObject = LPJsonUtils.toJsonObject(kvModel.value);
        return LPJsonUtils.gson.fromJson(jsonObject, LPGraphicLiveContentModel.class);
    }


    @Override
    public List<LPBranchHallListInfo> getBranchHallInfoList() {
        // Returns the current value of the same stream that getObservableOfBranchHallInfoList
        // exposes, so the snapshot and the notifications share one source.
        return getLPSDKContext().getGlobalVM().getObservableOfBranchHallInfoList().getValue();
    }

    @Override
    public LPGraphicLiveConfigModel getGraphicConfig() {
        // Reads the config from room info; nothing in this class writes configs parsed from
        // new_graphic_config broadcasts back here, so this can lag behind the change stream.
        return getLPSDKContext().getRoomInfo().graphicLiveConfig;
    }

    @Override
    public Observable<List<LPBranchHallListInfo>> getObservableOfBranchHallInfoList() {
        return getLPSDKContext().getGlobalVM().getObservableOfBranchHallInfoList();
    }

    @Override
    public Observable<LPGraphicLiveConfigModel> getObservableOfGraphicLiveConfigChange() {
        // Each call builds a new filtered chain over the shared broadcast stream; for example, a
        // message keyed new_graphic_config reaches map and becomes an LPGraphicLiveConfigModel,
        // while one keyed delete_graphic_message is dropped here.
        return getLPSDKContext()
                .getGlobalVM()
                .getPublishSubjectForBroadcastRev()
                .filter(LPLiveEEViewModel::isNewGraphicConfigMessage)
                .map(LPLiveEEViewModel::parseGraphicConfigModel);
    }

    @Override
    public Observable<LPGraphicDeleteMessageModel> getObservableOfGraphicLiveDeleteMessage() {
        return getLPSDKContext()
                .getGlobalVM()
                .getPublishSubjectForBroadcastRev()
                .filter(LPLiveEEViewModel::isDeleteGraphicMessage)
                .map(LPLiveEEViewModel::parseGraphicDeleteMessageModel);
    }

    @Override
    public Observable<LPGraphicLiveContentModel> getObservableOfGraphicLiveNewMessage() {
        return getLPSDKContext()
                .getGlobalVM()
                .getPublishSubjectForBroadcastRev()
                .filter(LPLiveEEViewModel::isNewGraphicContentMessage)
                .map(LPLiveEEViewModel::parseGraphicContentModel);
    }

    @Override
    public Observable<LPGraphicLiveDataModel> requestGraphicLiveData(int count) {
        // The numeric room id is converted to a string for the request, the room token is sent
        // alongside it, and count is passed through unchanged.
        return getLPSDKContext().getWebServer().requestGraphicLiveData(String.valueOf(getLPSDKContext().getRoomInfo().roomId),
                getLPSDKContext().getRoomToken(), count);
    }
}
