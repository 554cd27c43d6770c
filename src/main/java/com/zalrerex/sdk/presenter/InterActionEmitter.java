/*
 * Connects the socket's "interaction" event to an InterActionDispatcher. register and unregister
 * attach or detach this emitter on the socket inherited from BaseEmitter, and do nothing when no
 * socket is set. Each incoming argument has its "args" object turned into an InterActionEntity,
 * whose dispatch is posted to the UI thread. After destroy clears the dispatcher, runnables that
 * are already queued do nothing.
 */
package com.zalrerex.sdk.presenter;

import com.zalrerex.sdk.module.InterActionEntity;
import com.zalrerex.sdk.rtc.impl.BaseEmitter;
import com.zalrerex.utils.HandlerUtil;

import org.json.JSONObject;

/**
 * 直播课前课中互动消息分发
 */
public class InterActionEmitter extends BaseEmitter {
    private InterActionDispatcher dispatcher;

    public InterActionEmitter(InterActionDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    private InterActionDispatcher getDispatcher() {
        return this.dispatcher;
    }

    @Override
    public void register() {
        if (socket == null) {
            return;
        }
        socket.on("interaction", this);
    }

    @Override
    public void unregister() {
        if (socket == null) {
            return;
        }
        socket.off("interaction", this);
    }

    @Override
    public void call(Object... args) {
        if (args == null || args.length == 0) {
            return;
        }

        for (Object o : args) {
            // Every argument is cast to JSONObject, and arguments without an "args" object are
            // skipped.
            JSONObject jsonObject = (JSONObject)o;
            JSONObject jsonArgs = jsonObject.optJSONObject("args");
            if (null == jsonArgs) {
                continue;
            }

            final InterActionEntity entity = InterActionEntity.objectFromData(jsonArgs.toString());
            // Parsing happens on the calling socket thread, while dispatch to listeners runs on
            // the UI thread.
            HandlerUtil.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The dispatcher is read again when the runnable runs, so a destroy that
                    // happens in between makes the runnable a no-op.
                    if (getDispatcher() != null) {
                        getDispatcher().dispatchInterAction(entity);
                    }
                }
            });
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        dispatcher = null;
    }
}
