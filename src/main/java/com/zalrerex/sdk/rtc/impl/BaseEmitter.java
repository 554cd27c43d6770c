/*
 * A base for socket event listeners: it takes the SocketManager singleton, subscribes through
 * register on construction, and destroy unsubscribes and releases the socket.
 */
package com.zalrerex.sdk.rtc.impl;

import com.zalrerex.sdk.socket.SocketManager;

import io.socket.emitter.Emitter;

public abstract class BaseEmitter implements Emitter.Listener {
    public SocketManager socket = SocketManager.getInstance();

    {
        // This runs before any subclass constructor body, so register may depend only on socket
        // and not on fields a subclass sets.
        register();
    }

    public abstract void register();

    public abstract void unregister();

    public void destroy() {
        unregister();
        socket = null;
    }
}
