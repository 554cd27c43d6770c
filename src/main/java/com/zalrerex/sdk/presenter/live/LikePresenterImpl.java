/*
 * Batches outgoing likes and relays like totals to a UI listener. sendLikePut adds to a pending
 * count and restarts a two-second main-thread delay, so a burst of taps reaches the LikeModel as
 * one send with the summed count and the latest id. Totals arrive either from "like:put" socket
 * events, subscribed in the constructor, or from dispatchLikeTotal; both store likeTotal and post
 * positive values to the listener on the UI thread. destroy cancels any pending send, unsubscribes
 * from the socket and releases the model.
 */
package com.zalrerex.sdk.presenter.live;

import com.zalrerex.sdk.event.Callback;
import com.zalrerex.sdk.event.ListenerManager;
import com.zalrerex.sdk.event.OnLikeListener;
import com.zalrerex.sdk.model.LikeModel;
import com.zalrerex.sdk.socket.SocketManager;
import com.zalrerex.utils.HandlerUtil;

import io.socket.emitter.Emitter;

import org.json.JSONObject;

public class LikePresenterImpl implements ILikePresenter {
    private int                     pendingLikes;
    private String                  pendingId;
    private SocketManager           socketManager;
    private int                     likeTotal   = 0;
    private LikeModel               likeModel;
    /**
     * Each socket argument is cast to JSONObject and its nested "args" object read; its "times"
     * value, defaulting to 0, becomes the new total. Nothing happens when no listener is
     * registered under key 16385.
     */
    public final Emitter.Listener   likePutListener   = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            if (args == null || args.length == 0) {
                return;
            }
            OnLikeListener onLikeListener = (OnLikeListener) ListenerManager.getInstance().getListener(16385);
            if (onLikeListener == null) {
                return;
            }
            for (int i = 0; i < args.length; i++) {
                JSONObject likePostJson = ((JSONObject) args[i]).optJSONObject("args");
                if (likePostJson != null) {
                    notifyLikeTotal(likePostJson.optInt("times", 0), onLikeListener);
                }

            }
        }
    };
    public Runnable                 sendLikeTask  = new Runnable() {
        @Override
        public void run() {
            // pendingLikes is cleared only after the count is handed to the model; the model gets
            // a null callback, so the outcome of the send is not reported here.
            if (pendingLikes > 0) {
                if (likeModel != null) {
                    likeModel.sendLikePut(pendingId, pendingLikes, null);
                    pendingLikes = 0;
                }
            }
        }
    };

    public LikePresenterImpl() {
        likeModel = new LikeModel();
        socketManager = SocketManager.getInstance();
        subscribeLikePut();
    }

    private void subscribeLikePut() {
        if (socketManager == null) {
            return;
        }
        socketManager.on("like:put", likePutListener);
    }

    private void notifyLikeTotal(final int likeTotal, final OnLikeListener onLikeListener) {
        if (onLikeListener == null) {
            return;
        }
        // Zero or negative totals are still stored but are not shown to the listener.
        this.likeTotal = likeTotal;
        if (likeTotal > 0) {
            HandlerUtil.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    onLikeListener.onReceiveLikeTotal(likeTotal);
                }
            });
        }
    }

    @Override
    public void destroy() {
        // Removing the delayed task first means likes still pending are dropped rather than sent
        // after the model is released.
        HandlerUtil.getMainHandler().removeCallbacks(sendLikeTask);
        if (socketManager != null) {
            socketManager.off("like:put", likePutListener);
            socketManager = null;
        }
        if (likeModel != null) {
            likeModel.release();
            likeModel = null;
        }
    }

    @Override
    public void dispatchLikeTotal(int likeTotal) {
        OnLikeListener onLikeListener = (OnLikeListener) ListenerManager.getInstance().getListener(16385);
        if (onLikeListener == null) {
            return;
        }
        notifyLikeTotal(likeTotal, onLikeListener);
    }

    @Override
    public void sendLikePut(String pendingId, int likeTotal, Callback<Integer> callback) {
        pendingLikes += likeTotal;
        this.pendingId = pendingId;
        if (callback != null) {
            // The callback gets an optimistic count at once: with likeTotal 10 and 3 pending taps
            // it receives 13 before anything is sent.
            callback.success(this.likeTotal + pendingLikes);
        }
        // Removing and reposting restarts the 2000 ms window, so taps 1.5 s apart keep postponing
        // the send until 2 s pass with no tap.
        HandlerUtil.getMainHandler().removeCallbacks(sendLikeTask);
        HandlerUtil.getMainHandler().postDelayed(sendLikeTask, 2000);
    }
}
