// Stand-in for the live-room SDK's PlaybackManager (not served by the registry): no connection, no stream.
package com.zalrerex.sdk.presenter.playback;
import com.zalrerex.sdk.module.ModuleConfigHelper;

import java.util.ArrayList;
import android.content.Context;
import com.zalrerex.sdk.event.PlaybackOperatorsDispatcher;
import com.zalrerex.sdk.controller.PlaybackPresenterImpl;
import com.zalrerex.sdk.module.PopupItem;
import com.zalrerex.sdk.presenter.WhiteboardPresenterImpl;

public class PlaybackManager {
    public interface OnADStartExecuteListener {
    }
    public boolean refresh;
    public void initPlayback(Context context, String text) { }
    private static PlaybackManager instance;

    public static synchronized PlaybackManager getInstance() {
        if (instance == null) {
            instance = new PlaybackManager();
        }
        return instance;
    }
    public void init(WhiteboardPresenterImpl whiteboardPresenterImpl, PlaybackOperatorsDispatcher playbackOperatorsDispatcher) { }
    public void setOnADStartExecuteListener(PlaybackManager.OnADStartExecuteListener listener) { }
    public ArrayList<PopupItem> getPlayBackPopupList() { return new ArrayList<>(); }
    public ModuleConfigHelper getModuleConfigHelper() { return null; }
    public void executePlaybackCommands() { }
    public void release() { }
    public void reset() { }
    public void setFilterQuestionFlag(boolean flag) { }
    public void setCurrentTime(int value) { }
}
