/*
 * Listens on the shared socket for "award:send" events, turns each event's "args" object into an
 * AwardEntity and hands it to one registered listener on the UI thread. Subscription happens in
 * the BaseEmitter initializer during construction, and destroy removes it and drops the listener.
 */
package com.zalrerex.sdk.rtc.impl;

import com.zalrerex.sdk.rtc.entity.AwardEntity;
import com.zalrerex.utils.HandlerUtil;

import org.json.JSONObject;

public class AwardEmitter extends BaseEmitter {
    private OnInnerAwardListener awardListener;

    public AwardEmitter() {
        super();
    }

    @Override
    public void register() {
        if (socket == null) return;
        socket.on("award:send", this);
    }

    @Override
    public void unregister() {
        if (socket == null) return;
        socket.off("award:send", this);
    }

    @Override
    public void call(Object... args) {
        // Each argument must be a JSONObject, and an argument without an "args" object is skipped
        // rather than ending the loop.
        if (args == null || args.length == 0) return;
        for (Object object : args) {
            JSONObject jsonObject = (JSONObject) object;
            JSONObject dataObj = jsonObject.optJSONObject("args");
            if(dataObj == null )
                continue;
            // The entity is built on the calling thread and held as final so that the UI-thread
            // runnable can capture it.
            final AwardEntity awardEntity = AwardEntity.objectFromData(dataObj.toString());
            HandlerUtil.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The listener is read when the runnable runs, not when the event arrives, so
                    // an event queued before destroy reaches no one.
                    if(getAwardInstance()!=null){
                        getAwardInstance().receive(awardEntity);
                    }

                }

            });

        }

    }

    @Override
    public void destroy() {
        super.destroy();
        awardListener = null;
    }

    public void setAwardListener(OnInnerAwardListener listener){
        this.awardListener = listener;
    }

    private OnInnerAwardListener getAwardInstance(){
        return awardListener;
    }

    public interface OnInnerAwardListener{
        void receive(AwardEntity awardEntity);
    }
}
