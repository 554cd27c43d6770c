/*
 * Relays two socket events to the UI. "rtc:pagemode" becomes an integer page mode for the mode
 * listener, and "rtc:zhujiang" becomes an RtcSpeakerEntity for the speaker listener. The socket
 * path in call and the local methods setLiveModeChange and setSpeakerInfo all post to the UI
 * thread, so listeners are only invoked there. Subscription starts at construction through
 * BaseEmitter, and destroy unsubscribes and clears both listeners.
 */
package com.zalrerex.sdk.rtc.impl;

import com.zalrerex.sdk.rtc.entity.RtcSpeakerEntity;
import com.zalrerex.sdk.rtc.interfaces.OnLiveModeChangeListener;
import com.zalrerex.sdk.rtc.interfaces.OnRtcSpeakerInfoListener;
import com.zalrerex.utils.HandlerUtil;

import org.json.JSONObject;

public class LiveModeChangePresenterImpl extends BaseEmitter {
    private OnLiveModeChangeListener liveModeListener;
    private OnRtcSpeakerInfoListener speakerInfoListener;

    public LiveModeChangePresenterImpl() {
        super();
    }

    @Override
    public void register() {
        if (socket == null) return;
        socket.on("rtc:pagemode", this);
        socket.on("rtc:zhujiang",this);
    }

    @Override
    public void unregister() {
        if (socket == null) return;
        socket.off("rtc:pagemode", this);
        socket.off("rtc:zhujiang",this);
    }

    @Override
    public void call(Object... args) {
        if (args == null) return;
        for (Object object : args) {
            JSONObject jsonObject = (JSONObject) object;
            final JSONObject dataObj = jsonObject.optJSONObject("args");
            // The event is chosen by the payload's own "cmd" field, not by which subscription
            // fired. A payload whose cmd matches neither case is still posted but does nothing.
            final String cmd = jsonObject.optString("cmd","");
            // Payloads without an "args" object are dropped before anything is posted.
            if (dataObj == null) continue;
            HandlerUtil.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    switch (cmd){
                        case "rtc:pagemode":
                            // A missing mode becomes -1, which is still passed on to the listener.
                            int mode = dataObj.optInt("mode",-1);
                            if(getLiveModeListener() != null)
                                getLiveModeListener().onLiveModeChange(mode);
                            break;
                        case "rtc:zhujiang":
                            RtcSpeakerEntity speakerEntity = RtcSpeakerEntity.parseData(dataObj.toString());
                            if(getSpeakerInfoListener() != null)
                                getSpeakerInfoListener().onSpeakerInfo(speakerEntity);
                            break;
                    }

                }

            });

        }

    }

    /**
     * Lets code outside the socket push a mode to the listener through the same UI-thread path
     * used by a received "rtc:pagemode" event.
     */
    public void setLiveModeChange(final int mode) {
        HandlerUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (getLiveModeListener() != null)
                    getLiveModeListener().onLiveModeChange(mode);
            }

        });

    }

    @Override
    public void destroy() {
        super.destroy();
        liveModeListener = null;
        speakerInfoListener = null;
    }

    /**
     * 设置页面模式变更接口
     * @param liveModeListener 页面模式变更接口
     */
    public void setOnLiveModeChangeListener(OnLiveModeChangeListener liveModeListener){
        this.liveModeListener = liveModeListener;
    }

    /**
     * 设置主讲信息变更接口
     * @param speakerInfoListener 主讲信息变更接口
     */
    public void setOnRtcSpeakerInfoListener(OnRtcSpeakerInfoListener speakerInfoListener){
        this.speakerInfoListener = speakerInfoListener;
    }


    /**
     * The getters are called inside the runnables, so a listener replaced or cleared before the
     * runnable runs is the one that counts.
     */
    private OnLiveModeChangeListener getLiveModeListener() {
        return liveModeListener;
    }

    private OnRtcSpeakerInfoListener getSpeakerInfoListener(){
        return speakerInfoListener;
    }

    /**
     * Unlike setLiveModeChange, this drops a null entity before posting, so this path never hands
     * null to the listener.
     */
    public void setSpeakerInfo(final RtcSpeakerEntity speakerEntity) {
        if(speakerEntity == null )
            return;
        HandlerUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (getSpeakerInfoListener() != null)
                    getSpeakerInfoListener().onSpeakerInfo(speakerEntity);
            }

        });
    }
}
