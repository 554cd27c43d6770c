/*
 * Tracks a live session's popups from socket events and reports changes on the UI thread to
 * listeners fetched from ListenerManager. The constructor subscribes five listeners. Put, update,
 * delete and cancel events edit two lists under this object's lock, while save events forward a
 * popup configuration without touching either list. dispatchedPopups holds items already handed
 * out, and lifeCyclePopupList keeps active type 3 beans that dispatchLiveEndPopup dispatches
 * later. setPopupList rebuilds both lists from a full snapshot. destroy unsubscribes and drops the
 * lifecycle list, after which applyPopUpBean, removeByUuid and dispatchLiveEndPopup do nothing.
 */
package com.zalrerex.sdk.presenter.live;

import android.text.TextUtils;

import com.zalrerex.sdk.config.LifeConfig;
import com.zalrerex.sdk.event.ListenerManager;
import com.zalrerex.sdk.event.OnPopupConfigListener;
import com.zalrerex.sdk.event.OnPopupDeleteListener;
import com.zalrerex.sdk.event.OnPopupPutListener;
import com.zalrerex.sdk.module.PopupItem;
import com.zalrerex.sdk.socket.SocketManager;
import com.zalrerex.utils.HandlerUtil;

import io.socket.emitter.Emitter;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class PopupPresenterImpl implements IPresenter {
    /**
     * Set to null in destroy, which is why applyPopUpBean, indexOfUuid, removeByUuid and
     * dispatchLiveEndPopup test it for null.
     */
    private List<LifeConfig.PopUpBean> lifeCyclePopupList = new ArrayList<>();
    /**
     * Holds at most one item per uuid when items arrive through putPopupItem; the put listener and
     * setPopupList also append directly, without that check.
     */
    private List<PopupItem> dispatchedPopups = new ArrayList<>();
    /**
     * Handles popup:put; each argument must be a JSONObject carrying an "args" object. Active type
     * 1 beans are dispatched with a put notification, and active type 2 beans are appended to
     * dispatchedPopups without one. Every bean, active or not, then passes through applyPopUpBean
     * so the lifecycle list follows it.
     */
    public final Emitter.Listener putListener = new Emitter.Listener() {
        @Override // io.socket.emitter.Emitter.Listener
        public void call(Object... args) {
            for (Object arg : args) {
                LifeConfig.PopUpBean popUpBean = LifeConfig.PopUpBean.objectFromData(((JSONObject) arg).optJSONObject("args").toString());
                if (popUpBean.status == 1) {
                    int type = popUpBean.type;
                    if (type == 1) {
                        dispatchBean(popUpBean);
                    } else if (type == 2) {
                        // The listener method itself is not synchronized, so the append takes the
                        // same lock that the presenter's synchronized methods use on this list.
                        synchronized (PopupPresenterImpl.this) {
                            dispatchedPopups.add(createPopupItem(popUpBean));
                        }
                    }
                }
                applyPopUpBean(popUpBean);
            }
        }
    };
    /**
     * Handles popup:upt by updating only the lifecycle list; nothing is dispatched or notified,
     * even for active beans.
     */
    public final Emitter.Listener updateListener = new Emitter.Listener() {
        @Override // io.socket.emitter.Emitter.Listener
        public void call(Object... args) {
            for (Object arg : args) {
                applyPopUpBean(LifeConfig.PopUpBean.objectFromData(((JSONObject) arg).optJSONObject("args").toString()));
            }
        }
    };
    /**
     * Handles popup:del. A JSONException from a missing uuid is printed and that argument is
     * skipped; an empty uuid is ignored.
     */
    public final Emitter.Listener deleteListener = new Emitter.Listener() {
        @Override // io.socket.emitter.Emitter.Listener
        public void call(Object... args) {
            for (Object arg : args) {
                JSONObject argsObject = ((JSONObject) arg).optJSONObject("args");
                try {
                    String uuid = argsObject.getString("uuid");
                    if (!TextUtils.isEmpty(uuid)) {
                        removeByUuid(uuid);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    };
    /**
     * Handles popup:cancel exactly as popup:del is handled, removing the uuid from both lists.
     */
    public final Emitter.Listener cancelListener = new Emitter.Listener() {
        @Override // io.socket.emitter.Emitter.Listener
        public void call(Object... args) {
            for (Object arg : args) {
                JSONObject argsObject = ((JSONObject) arg).optJSONObject("args");
                try {
                    String uuid = argsObject.getString("uuid");
                    if (!TextUtils.isEmpty(uuid)) {
                        removeByUuid(uuid);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    };
    /**
     * Handles popup:save. The config listener registered under 16389 is fetched once per event.
     * Each argument becomes a switch PopUpBean whose enable defaults to 0 and whose data is parsed
     * from the whole args object, and that bean is posted to the listener on the UI thread. Any
     * exception while building it is printed and that argument is skipped.
     */
    public final Emitter.Listener saveListener = new Emitter.Listener() {
        @Override // io.socket.emitter.Emitter.Listener
        public void call(Object... args) {
            final OnPopupConfigListener onPopupConfigListener = (OnPopupConfigListener) ListenerManager.getInstance().getListener(16389);
            for (Object arg : args) {
                JSONObject argsObject = ((JSONObject) arg).optJSONObject("args");
                try {
                    final LifeConfig.GlobalBean.SwitchBean.PopUpBean popUpBean = new LifeConfig.GlobalBean.SwitchBean.PopUpBean();
                    popUpBean.enable = argsObject.optInt("enable", 0);
                    popUpBean.data = LifeConfig.GlobalBean.SwitchBean.PopUpBean.DataBean.objectFromData(argsObject.toString());
                    if (onPopupConfigListener != null) {
                        HandlerUtil.runOnUiThread(new Runnable() {
                            @Override // java.lang.Runnable
                            public void run() {
                                OnPopupConfigListener configListener = onPopupConfigListener;
                                if (configListener != null) {
                                    configListener.onPopupConfigUpdate(popUpBean);
                                }
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };
    /**
     * Field initializers run before the constructor body, so socketManager and all five listeners
     * are already set when registerListeners runs.
     */
    private SocketManager socketManager = SocketManager.getInstance();

    public PopupPresenterImpl() {
        registerListeners();
    }

    /**
     * Keeps lifeCyclePopupList in step with one bean. Entries sharing the bean's uuid are removed
     * when its type is 2 or 3; an active type 3 bean is then stored, replacing any entry still
     * holding its uuid, or appended. Example: for [u, x] and a type 3, status 1 bean for u, the
     * result is [x, u'], and with status 0 it is [x]. A type 1 bean leaves the list unchanged.
     */
    private synchronized void applyPopUpBean(LifeConfig.PopUpBean popUpBean) {
        if (popUpBean == null || this.lifeCyclePopupList == null) {
            return;
        }
        for (int i = 0; i < this.lifeCyclePopupList.size(); i++) {
            if (this.lifeCyclePopupList.get(i).uuid.equals(popUpBean.uuid)) {
                int type = popUpBean.type;
                if (type == 2 || type == 3) {
                    this.lifeCyclePopupList.remove(i);
                }
            }
        }
        if (popUpBean.type == 3 && popUpBean.status == 1) {
            int indexOfUuid = indexOfUuid(popUpBean.uuid);
            if (indexOfUuid == -1) {
                this.lifeCyclePopupList.add(popUpBean);
            } else {
                this.lifeCyclePopupList.set(indexOfUuid, popUpBean);
            }
        }
    }

    private PopupItem createPopupItem(LifeConfig.PopUpBean popUpBean) {
        return new PopupItem(popUpBean);
    }

    /**
     * Dispatch path shared by the put listener, dispatchLiveEndPopup and setPopupList: wraps the
     * bean and upserts it with a put notification.
     */
    private void dispatchBean(LifeConfig.PopUpBean popUpBean) {
        putPopupItem(createPopupItem(popUpBean));
    }

    /**
     * Linear search by uuid; the scan stops at the first null entry, and a null or empty list
     * gives -1.
     */
    private int indexOfUuid(String uuid) {
        if (this.lifeCyclePopupList != null && !this.lifeCyclePopupList.isEmpty()) {
            for (int i = 0; i < this.lifeCyclePopupList.size() && this.lifeCyclePopupList.get(i) != null; i++) {
                if (this.lifeCyclePopupList.get(i).uuid.equals(uuid)) {
                    return i;
                }
            }
            return -1;
        }
        return -1;
    }

    /**
     * Posts the delete callback to the UI thread; without a registered listener nothing is posted.
     */
    private void notifyPopupDeleted(final PopupItem popupItem, final OnPopupDeleteListener onPopupDeleteListener) {
        if (onPopupDeleteListener == null) {
            return;
        }
        HandlerUtil.runOnUiThread(new Runnable() {
            @Override // java.lang.Runnable
            public void run() {
                onPopupDeleteListener.onPopupDeleteListener(popupItem);
            }
        });
    }

    /**
     * Replaces the item with the same uuid in place, keeping its position, or appends it;
     * TextUtils.equals treats two null uuids as equal. Example: [a, b] with b' gives [a, b'], and
     * with c gives [a, b, c]. An exception during the scan falls back to appending. Every call
     * then notifies the listener under 16386 on the UI thread, if one is registered.
     */
    private synchronized void putPopupItem(final PopupItem popupItem) {
        boolean found;
        try {
            int i = 0;
            while (true) {
                if (i >= this.dispatchedPopups.size()) {
                    found = false;
                    break;
                } else if (TextUtils.equals(this.dispatchedPopups.get(i).uuid, popupItem.uuid)) {
                    this.dispatchedPopups.set(i, popupItem);
                    found = true;
                    break;
                } else {
                    i++;
                }
            }
        } catch (Exception unused) {
            found = false;
        }
        if (!found) {
            this.dispatchedPopups.add(popupItem);
        }
        final OnPopupPutListener onPopupPutListener = (OnPopupPutListener) ListenerManager.getInstance().getListener(16386);
        if (onPopupPutListener == null) {
            return;
        }
        HandlerUtil.runOnUiThread(new Runnable() {
            @Override // java.lang.Runnable
            public void run() {
                onPopupPutListener.onPopupPut(popupItem);
            }
        });
    }

    /**
     * Removes the first lifecycle entry and the first dispatched item whose uuid matches. Only
     * removal of a dispatched item triggers the delete notification through listener 16388. After
     * destroy, the early return also leaves dispatchedPopups untouched.
     */
    private synchronized void removeByUuid(String uuid) {
        if (this.lifeCyclePopupList == null) {
            return;
        }
        Iterator<LifeConfig.PopUpBean> it = this.lifeCyclePopupList.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            } else if (TextUtils.equals(it.next().uuid, uuid)) {
                it.remove();
                break;
            }
        }
        Iterator<PopupItem> it2 = this.dispatchedPopups.iterator();
        while (true) {
            if (!it2.hasNext()) {
                return;
            }
            PopupItem next = it2.next();
            if (TextUtils.equals(next.uuid, uuid)) {
                it2.remove();
                notifyPopupDeleted(next, (OnPopupDeleteListener) ListenerManager.getInstance().getListener(16388));
                return;
            }
        }
    }

    /**
     * The event names and listener instances here must match unregisterListeners, since off
     * detaches only the same listener from the same event.
     */
    private void registerListeners() {
        SocketManager socketManager = this.socketManager;
        if (socketManager == null) {
            return;
        }
        socketManager.on("popup:put", this.putListener);
        this.socketManager.on("popup:upt", this.updateListener);
        this.socketManager.on("popup:del", this.deleteListener);
        this.socketManager.on("popup:cancel", this.cancelListener);
        this.socketManager.on("popup:save", this.saveListener);
    }

    private void unregisterListeners() {
        SocketManager socketManager = this.socketManager;
        if (socketManager == null) {
            return;
        }
        socketManager.off("popup:put", this.putListener);
        this.socketManager.off("popup:upt", this.updateListener);
        this.socketManager.off("popup:del", this.deleteListener);
        this.socketManager.off("popup:cancel", this.cancelListener);
        this.socketManager.off("popup:save", this.saveListener);
    }

    /**
     * Keeps dispatchedPopups; only the lifecycle list is cleared and dropped.
     */
    @Override // com.zalrerex.sdk.presenter.live.IPresenter
    public synchronized void destroy() {
        unregisterListeners();
        List<LifeConfig.PopUpBean> list = this.lifeCyclePopupList;
        if (list != null) {
            list.clear();
            this.lifeCyclePopupList = null;
        }
    }

    /**
     * Dispatches each stored active type 3 bean with a put notification; putPopupItem takes the
     * same lock again, which Java's reentrant monitors allow.
     */
    public synchronized void dispatchLiveEndPopup() {
        List<LifeConfig.PopUpBean> list = this.lifeCyclePopupList;
        if (list == null || list.isEmpty()) {
            return;
        }
        for (LifeConfig.PopUpBean popUpBean : this.lifeCyclePopupList) {
            if (popUpBean.type == 3 && popUpBean.status == 1) {
                dispatchBean(popUpBean);
            }
        }
    }

    /**
     * Returns the internal list itself without taking the lock, so later socket events change the
     * list callers hold.
     */
    public List<PopupItem> getDispatchedPopupList() {
        return this.dispatchedPopups;
    }

    /**
     * Rebuilds state from a full list; a null or empty list is ignored and the current lists stay
     * as they are. Among active beans, type 2 is dispatched with a put notification and type 1 is
     * appended without one. Every bean then passes through applyPopUpBean, which stores active
     * type 3 beans for dispatchLiveEndPopup.
     */
    public synchronized void setPopupList(List<LifeConfig.PopUpBean> list) {
        if (list != null && !list.isEmpty()) {
            this.dispatchedPopups.clear();
            this.lifeCyclePopupList.clear();
            for (LifeConfig.PopUpBean popUpBean : list) {
                int type = popUpBean.type;
                if (type == 2 && popUpBean.status == 1) {
                    dispatchBean(popUpBean);
                } else if (type == 1 && popUpBean.status == 1) {
                    this.dispatchedPopups.add(createPopupItem(popUpBean));
                }
                applyPopUpBean(popUpBean);
            }
        }
    }
}
