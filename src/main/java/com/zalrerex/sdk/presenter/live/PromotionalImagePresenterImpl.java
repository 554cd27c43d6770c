/*
 * Keeps the promotional pop-up state of a live session in step with socket events and passes
 * changes to one OnPromotionalImageListener. Six emitter listeners are attached to the shared
 * SocketManager when the presenter is built. Put, update, delete and cancel events edit two lists,
 * save forwards pop-up configuration, and click forwards a click notice. dispatchedItems holds the
 * PopupItems shown to the UI, while popUpBeans keeps type 3 beans with status 1 so that
 * dispatchLiveEndPopup can show them later. setPopupList seeds both lists from a full snapshot,
 * and destroy detaches the listeners and drops popUpBeans.
 */
package com.zalrerex.sdk.presenter.live;

import android.text.TextUtils;

import com.zalrerex.sdk.config.LifeConfig;
import com.zalrerex.sdk.event.Callback;
import com.zalrerex.sdk.event.OnPromotionalImageListener;
import com.zalrerex.sdk.model.PromotionalImageModel;
import com.zalrerex.sdk.module.PopupClickNoticeBean;
import com.zalrerex.sdk.module.PopupItem;
import com.zalrerex.sdk.socket.SocketManager;
import com.zalrerex.utils.HandlerUtil;

import io.socket.emitter.Emitter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 推广图片
 */
public class PromotionalImagePresenterImpl implements IPresenter {
    private final SocketManager socketManager;
    private final PromotionalImageModel model;
    private OnPromotionalImageListener listener;
    /**
     * Entries are added only by updatePopUpBeans, and only for type 3 beans whose status is 1.
     * After destroy this is null, and the null checks in removePopup, updatePopUpBeans,
     * indexOfPopUp and dispatchLiveEndPopup then make those methods do nothing.
     */
    private List<LifeConfig.PopUpBean> popUpBeans = new ArrayList<>();
    /**
     * addOrUpdateItem replaces an item by uuid, but handlePopUpMessage and setPopupList append
     * without checking. getDispatchedPromotionalImageList returns this same list, so callers see
     * every later change.
     */
    private final List<PopupItem> dispatchedItems = new ArrayList<>();

    /**
     * Listeners are attached right away, so events that arrive before setPromotionalImageListener
     * still edit the lists but notify no one.
     */
    public PromotionalImagePresenterImpl() {
        this.socketManager = SocketManager.getInstance();
        model = new PromotionalImageModel();
        registerSocketListeners();
    }

    public final Emitter.Listener putListener = objects -> {
        handlePopUpMessage(objects);
    };

    public final Emitter.Listener updateListener = new Emitter.Listener() {
        @Override
        public void call(Object... objects) {
            for (Object object : objects) {
                JSONObject receiveJsonObject = ((JSONObject) object).optJSONObject("args");
                LifeConfig.PopUpBean data = LifeConfig.PopUpBean.objectFromData(receiveJsonObject.toString());
                // The history list is updated first; dispatched items with the same uuid are then
                // dropped only when the new status is 0.
                updatePopUpBeans(data);
                //同步更新消息列表
                for (int i = 0; i < dispatchedItems.size(); i++) {
                    // Every dispatched item with this uuid is removed, with one update notice per
                    // removal. i is stepped back so the item that slides into slot i is checked
                    // too.
                    if (dispatchedItems.get(i).uuid.equals(data.uuid) && data.status == 0) {
                        dispatchedItems.remove(i);
                        i--;
                        notifyUpdate();
                    }
                }
            }
        }
    };

    /**
     * popup:del and popup:cancel are handled the same way. A non-empty uuid taken from args goes
     * to removePopup, and a missing uuid raises JSONException, which is only logged.
     */
    public final Emitter.Listener deleteListener = new Emitter.Listener() {
        @Override
        public void call(Object... objects) {
            for (Object object : objects) {
                JSONObject receiveJsonObject = ((JSONObject) object).optJSONObject("args");
                try {
                    String uuid = receiveJsonObject.getString("uuid");
                    if (!TextUtils.isEmpty(uuid)) {
                        removePopup(uuid);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    };

    /**
     * Removes the first history bean and the first dispatched item whose uuid matches. Only a
     * removed dispatched item triggers a delete notice, which carries that item.
     */
    private synchronized void removePopup(String uuid) {
        if (popUpBeans == null) return;
        // remove from history list
        Iterator<LifeConfig.PopUpBean> it1 = popUpBeans.iterator();
        while (it1.hasNext()) {
            LifeConfig.PopUpBean p = it1.next();
            if (TextUtils.equals(p.uuid, uuid)) {
                it1.remove();
                break;
            }
        }
        // remove from dispatched list
        Iterator<PopupItem> it2 = dispatchedItems.iterator();
        while (it2.hasNext()) {
            PopupItem item = it2.next();
            if (TextUtils.equals(item.uuid, uuid)) {
                it2.remove();
                notifyDelete(item);
                break;
            }
        }
    }

    public final Emitter.Listener cancelListener = new Emitter.Listener() {
        @Override
        public void call(Object... objects) {
            for (Object object : objects) {
                JSONObject receiveJsonObject = ((JSONObject) object).optJSONObject("args");
                try {
                    String uuid = receiveJsonObject.getString("uuid");
                    if (!TextUtils.isEmpty(uuid)) {
                        removePopup(uuid);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    };

    /**
     * Each stored type 3 bean with status 1 goes through dispatchPopUp. It is put into
     * dispatchedItems, replacing an item with the same uuid, and announced with
     * onPromotionalImagePut.
     */
    public void dispatchLiveEndPopup() {
        if (popUpBeans == null || popUpBeans.isEmpty()) {
            return;
        }
        for (LifeConfig.PopUpBean p : popUpBeans) {
            if (p.type == 3 && p.status == 1) {
                dispatchPopUp(p);
            }
        }
    }

    /**
     * Type 2 and type 3 updates first remove history beans with the same uuid, and only a type 3
     * update with status 1 is stored again. Example: stored bean u1, then an update for u1 with
     * type 3 and status 1. The loop removes u1, indexOfPopUp returns -1, and the new bean is
     * appended at the end. With status 0, u1 is removed and not re-added. Type 1 beans are never
     * added or removed here.
     */
    private synchronized void updatePopUpBeans(LifeConfig.PopUpBean data) {
        if (data == null || popUpBeans == null) {
            return;
        }
        for (int i = 0; i < popUpBeans.size(); i++) {
            if (popUpBeans.get(i).uuid.equals(data.uuid)) {
                if (data.type == 2 || data.type == 3) {
                    popUpBeans.remove(i);
                }
            }
        }
        if (data.type == 3) {
            if (data.status == 1) {
                int index = indexOfPopUp(data.uuid);
                if (index != -1) {
                    popUpBeans.set(index, data);
                } else {
                    popUpBeans.add(data);
                }
            }
        }
    }

    /**
     * enable defaults to 0 when absent, and data is parsed from the whole args object. The
     * listener receives the result on the UI thread; parse failures are logged and skipped.
     */
    public final Emitter.Listener saveListener = new Emitter.Listener() {
        @Override
        public void call(Object... objects) {
            for (Object object : objects) {
                JSONObject receiveJsonObject = ((JSONObject) object).optJSONObject("args");
                try {
                    LifeConfig.GlobalBean.SwitchBean.PopUpBean popUpBean = new LifeConfig.GlobalBean.SwitchBean.PopUpBean();
                    popUpBean.enable = receiveJsonObject.optInt("enable", 0);
                    popUpBean.data = LifeConfig.GlobalBean.SwitchBean.PopUpBean.DataBean.objectFromData(receiveJsonObject.toString());
                    HandlerUtil.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (listener != null) {
                                listener.onPromotionalImageConfig(popUpBean);
                            }
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };

    /**
     * The click notice goes to the listener directly on the thread that delivered the event,
     * without posting to the UI thread.
     */
    private final Emitter.Listener clickListener = new Emitter.Listener() {
        @Override
        public void call(Object... objects) {
            for (Object object : objects) {
                JSONObject receiveJsonObject = ((JSONObject) object).optJSONObject("args");
                try {
                    PopupClickNoticeBean popupClickNoticeBean = PopupClickNoticeBean.objectFromData(receiveJsonObject.toString());
                    if (listener != null) {
                        listener.onPromotionalImageClickNotice(popupClickNoticeBean);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };

    /**
     * Arguments without args are skipped. With status 1, a type 1 bean goes through
     * addOrUpdateItem with a put notice, while a type 2 bean is appended and reported only as a
     * list update. Every parsed bean then reaches updatePopUpBeans, so a type 3 bean is stored for
     * later rather than shown.
     */
    private void handlePopUpMessage(Object[] objects) {
        for (Object object : objects) {
            JSONObject receiveJsonObject = ((JSONObject) object).optJSONObject("args");
            if (receiveJsonObject != null) {
                LifeConfig.PopUpBean data = LifeConfig.PopUpBean.objectFromData(receiveJsonObject.toString());
                if (data.status == 1) {
                    if (data.type == 1) {
                        dispatchPopUp(data);
                    } else if (data.type == 2) {
                        dispatchedItems.add(toPopupItem(data));
                        notifyUpdate();
                    }
                }
                updatePopUpBeans(data);
            }
        }
    }

    private int indexOfPopUp(String uuid) {
        if (popUpBeans == null || popUpBeans.isEmpty()) return -1;
        // the search stops at the first null entry
        for (int i = 0; i < popUpBeans.size() && popUpBeans.get(i) != null; i++) {
            if (popUpBeans.get(i).uuid.equals(uuid)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * These event names must match those in unregisterSocketListeners, which detaches the same
     * listener objects.
     */
    private void registerSocketListeners() {
        if (socketManager == null) return;
        socketManager.on("popup:put", putListener);
        socketManager.on("popup:upt", updateListener);
        socketManager.on("popup:del", deleteListener);
        socketManager.on("popup:cancel", cancelListener);
        socketManager.on("popup:save", saveListener);
        socketManager.on("popup:click", clickListener);
    }

    private void unregisterSocketListeners() {
        if (socketManager == null) return;
        socketManager.off("popup:put", putListener);
        socketManager.off("popup:upt", updateListener);
        socketManager.off("popup:del", deleteListener);
        socketManager.off("popup:cancel", cancelListener);
        socketManager.off("popup:save", saveListener);
        socketManager.off("popup:click", clickListener);
    }

    private void dispatchPopUp(LifeConfig.PopUpBean data) {
        PopupItem item = toPopupItem(data);
        addOrUpdateItem(item);
    }

    /**
     * An item with the same uuid is replaced in its current position; otherwise the new item is
     * appended. Either way the listener gets onPromotionalImagePut on the UI thread.
     */
    private void addOrUpdateItem(final PopupItem item) {
        boolean replaced = false;
        try {
            for (int i = 0; i < dispatchedItems.size(); i++) {
                if (TextUtils.equals(dispatchedItems.get(i).uuid, item.uuid)) {
                    dispatchedItems.set(i, item);
                    replaced = true;
                    break;
                }
            }
        } catch (Exception e) {
            // ignore
        }
        if (!replaced) {
            dispatchedItems.add(item);
        }
        if (listener != null) {
            HandlerUtil.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    listener.onPromotionalImagePut(item);
                }
            });
        }
    }

    private void notifyUpdate() {
        if (listener != null) {
            HandlerUtil.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    listener.onPromotionalImageUpdate();
                }
            });
        }
    }

    private void notifyDelete(final PopupItem item) {
        if (listener != null) {
            HandlerUtil.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    listener.onPromotionalImageDelete(item);
                }
            });
        }
    }

    /**
     * Convert server bean to UI PopupItem
     */
    private PopupItem toPopupItem(LifeConfig.PopUpBean data) {
        return new PopupItem(data);
    }

    /**
     * dispatchedItems and the listener are left as they are; only popUpBeans is cleared and set to
     * null.
     */
    @Override
    public synchronized void destroy() {
        unregisterSocketListeners();
        if (popUpBeans != null) {
            popUpBeans.clear();
            popUpBeans = null;
        }
    }

    public List<PopupItem> getDispatchedPromotionalImageList() {
        return dispatchedItems;
    }

    /**
     * A null or empty snapshot leaves both lists untouched. Otherwise both lists are cleared and
     * rebuilt. A type 2 bean with status 1 goes through dispatchPopUp, which also fires a put
     * notice, and a type 1 bean with status 1 is appended silently. Every bean is offered to
     * updatePopUpBeans so type 3 beans are kept for dispatchLiveEndPopup.
     */
    public void setPopupList(List<LifeConfig.PopUpBean> data) {
        if (data == null || data.isEmpty()) return;
        dispatchedItems.clear();
        popUpBeans.clear();
        for (LifeConfig.PopUpBean item : data) {
            if (item.type == 2 && item.status == 1) {
                dispatchPopUp(item);
            } else if (item.type == 1 && item.status == 1) {
                dispatchedItems.add(toPopupItem(item));
            }
            updatePopUpBeans(item);
        }
    }

    /**
     * The click position and button details go to PromotionalImageModel, which reports the outcome
     * through callback.
     */
    public void setPromotionalImageClick(String uuid, int x, int y, String popupBtnUuid, String popupBtnName, final Callback<String> callback) {
        if (model == null) {
            return;
        }
        model.setPromotionalImageClick(uuid, x, y, popupBtnUuid, popupBtnName, callback);
    }

    public void setPromotionalImageListener(OnPromotionalImageListener listener) {
        this.listener = listener;
    }
}
