// Stand-in for the live-room SDK's MediaUrlConfig (not served by the registry): no connection, no stream.
package com.zalrerex.sdk.http;

import java.util.List;
import com.zalrerex.sdk.controller.LiveRoomController;
import com.zalrerex.sdk.model.bean.StreamBean;

public class MediaUrlConfig {
    public interface GetUrlCallback {
        void onGetUrl(String pullUrl);
    }
    private static MediaUrlConfig instance;

    public static synchronized MediaUrlConfig getInstance() {
        if (instance == null) {
            instance = new MediaUrlConfig();
        }
        return instance;
    }
    public void reset() { }
    public void setStream(StreamBean streamBean) { }
    public void setHostList(List<String> list) { }
    public void setType(int value) { }
    public void getUrl(MediaUrlConfig.GetUrlCallback mediaUrlCallback) { }
    public void clear() { }
    public void setH265Enabled(boolean flag) { }
}
