/*
 * Subscribes one listener to sixteen "rtc:" socket events and forwards each one, as its "cmd"
 * string plus its "args" object, to a PlatformParser on the UI thread. It does no parsing itself;
 * all handling for each command is left to PlatformParser.handle. The parser can come from the
 * constructor or from setPlatformParser, and destroy unsubscribes and clears it.
 */
package com.zalrerex.sdk.rtc.impl;

import android.text.TextUtils;

import com.zalrerex.sdk.rtc.PlatformParser;
import com.zalrerex.utils.HandlerUtil;

import org.json.JSONObject;

public class RtcEmitter extends BaseEmitter {
    private PlatformParser platformParser;

    public RtcEmitter() {
        super();
    }

    /**
     * BaseEmitter's initializer still runs first here, so the socket subscriptions exist before
     * the parser is stored. Events arriving in between find no parser and are discarded.
     */
    public RtcEmitter(PlatformParser platformParser) {
        this.platformParser = platformParser;
    }

    /**
     * This event list must match the one in unregister, because any name left out there stays
     * subscribed after destroy.
     */
    @Override
    public void register() {
        if (socket == null) return;
        socket.on("rtc:start", this);
        socket.on("rtc:stop", this);
        socket.on("rtc:up", this);
        socket.on("rtc:kick", this);
        socket.on("rtc:invite", this);
        socket.on("rtc:invitecancel",this);
        socket.on("rtc:respondinvite", this);
        socket.on("rtc:apply", this);
        socket.on("rtc:down", this);
        socket.on("rtc:cancel", this);
        socket.on("rtc:zoom", this);
        socket.on("rtc:media", this);
        socket.on("rtc:power", this);
        socket.on("rtc:globalstatus", this);
        socket.on("rtc:rejectapply", this);
        socket.on("rtc:mediastatus", this);
    }

    @Override
    public void unregister() {
        if (socket == null) return;
        socket.off("rtc:start", this);
        socket.off("rtc:stop", this);
        socket.off("rtc:up", this);
        socket.off("rtc:kick", this);
        socket.off("rtc:invite", this);
        socket.off("rtc:invitecancel",this);
        socket.off("rtc:respondinvite", this);
        socket.off("rtc:apply", this);
        socket.off("rtc:down", this);
        socket.off("rtc:cancel", this);
        socket.off("rtc:zoom", this);
        socket.off("rtc:media", this);
        socket.off("rtc:power", this);
        socket.off("rtc:globalstatus", this);
        socket.off("rtc:rejectapply", this);
        socket.off("rtc:mediastatus", this);

    }

    @Override
    public void call(Object... args) {
        if (args == null || args.length == 0) return;
        for (Object arg : args) {
            if (arg != null) {
                JSONObject jsonObject = (JSONObject) arg;
                // Payloads without a "cmd" are skipped. A missing "args" is allowed, and dataObj
                // then reaches the parser as null.
                final String cmd = jsonObject.optString("cmd", "");
                final JSONObject dataObj = jsonObject.optJSONObject("args");
                if (TextUtils.isEmpty(cmd)) continue;
                HandlerUtil.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The parser is read when the runnable runs, so events still queued after
                        // destroy are discarded.
                        if (getPlatformParser() != null) {
                            getPlatformParser().handle(cmd, dataObj);
                        }

                    }
                });
            }

        }

    }

    @Override
    public void destroy() {
        super.destroy();
        platformParser = null;
    }

    public void setPlatformParser(PlatformParser platformParser) {
        this.platformParser = platformParser;
    }

    private PlatformParser getPlatformParser() {
        return platformParser;
    }

}
