/*
 * Relays check-in events from the shared SocketManager to one HtDispatchSignListener. The
 * presenter registers itself for sign:new and sign:end when constructed. call picks a branch from
 * the payload's cmd field and runs the listener on the UI thread, and destroy detaches the
 * presenter and drops its references.
 */
package com.zalrerex.sdk.presenter.live;

import com.zalrerex.sdk.event.HtDispatchSignListener;
import com.zalrerex.sdk.module.SignEntity;
import com.zalrerex.sdk.socket.SocketManager;
import com.zalrerex.utils.HandlerUtil;

import io.socket.emitter.Emitter;

import org.json.JSONObject;

/**
 * 签到业务实现
 */
public class SignPresenterImpl implements Emitter.Listener {
    private SocketManager socketManager;
    private HtDispatchSignListener listener;

    public SignPresenterImpl() {
        socketManager = SocketManager.getInstance();
        registerListeners();
    }

    /**
     * 注册事件监听
     */
    private void registerListeners() {
        if (socketManager == null) return;
        socketManager.on("sign:new", this);
        socketManager.on("sign:end", this);
    }

    /**
     * 反注册事件监听
     */
    private void unregisterListeners() {
        if (socketManager == null) return;
        socketManager.off("sign:new", this);
        socketManager.off("sign:end", this);
    }

    @Override
    public void call(Object... args) {
        if (args == null || args.length == 0) return;
        for (Object arg : args) {
            JSONObject receiveJsonObject = (JSONObject) arg;
            // optString gives an empty string when cmd is absent, so such a payload matches
            // neither branch below.
            String cmd = receiveJsonObject.optString("cmd");
            final JSONObject data = receiveJsonObject.optJSONObject("args");

            if (data != null) {
                // A null listener returns from call entirely, so later arguments in the same call
                // are dropped too.
                if (listener == null) {
                    return;
                }
                //应发送到主线程中执行
                HandlerUtil.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The runnable runs later, and destroy may have cleared the listener by
                        // then, so each branch checks it again.
                        if (cmd.equals("sign:new")) {
                            // sign:new needs a nested data object; without one, nothing is
                            // reported.
                            JSONObject sign = data.optJSONObject("data");
                            if (sign != null) {
                                SignEntity signEntity = SignEntity.objectFromData(sign.toString());
                                if (listener != null) {
                                    listener.signStart(signEntity);
                                }
                            }
                        } else if (cmd.equals("sign:end")) {
                            if (listener != null) {
                                listener.signEnd();
                            }
                        }
                    }
                });
            }
        }
    }

    /**
     * Once socketManager is null, registerListeners and unregisterListeners return at once.
     */
    public void destroy() {
        unregisterListeners();
        listener = null;
        socketManager = null;
    }

    public void setHtDispatchSignListener(HtDispatchSignListener listener) {
        this.listener = listener;
    }
}
