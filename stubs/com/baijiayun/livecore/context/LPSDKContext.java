// Stand-in for the live UI SDK's LPSDKContext (not served by the registry): the live room's context; with no connection it holds no room and emits nothing.
package com.baijiayun.livecore.context;

import com.baijiayun.livecore.models.LPBranchHallListInfo;
import com.baijiayun.livecore.models.LPKVModel;
import com.baijiayun.livecore.models.graphiclive.LPGraphicLiveConfigModel;
import com.baijiayun.livecore.models.graphiclive.LPGraphicLiveDataModel;
import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;
import java.io.IOException;
import java.util.List;

public class LPSDKContext {

    public static class GlobalVM {
        private final BehaviorSubject<List<LPBranchHallListInfo>> branchHallInfoList = BehaviorSubject.create();
        private final PublishSubject<LPKVModel> broadcastRev = PublishSubject.create();

        public BehaviorSubject<List<LPBranchHallListInfo>> getObservableOfBranchHallInfoList() {
            return branchHallInfoList;
        }

        public PublishSubject<LPKVModel> getPublishSubjectForBroadcastRev() {
            return broadcastRev;
        }
    }

    public static class RoomInfo {
        public long roomId;
        public LPGraphicLiveConfigModel graphicLiveConfig;
    }

    public static class WebServer {
        /**
         * Fails at once with an IOException, without sending any request, unlike the SDK, which
         * fetches the data from its server.
         */
        public Observable<LPGraphicLiveDataModel> requestGraphicLiveData(String roomId, String token, int count) {
            return Observable.error(new IOException("not connected"));
        }
    }

    private final GlobalVM globalVM = new GlobalVM();
    private final RoomInfo roomInfo = new RoomInfo();
    private final WebServer webServer = new WebServer();

    public GlobalVM getGlobalVM() {
        return globalVM;
    }

    public RoomInfo getRoomInfo() {
        return roomInfo;
    }

    public WebServer getWebServer() {
        return webServer;
    }

    public String getRoomToken() {
        return null;
    }
}
