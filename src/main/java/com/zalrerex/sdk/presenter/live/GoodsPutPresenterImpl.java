/*
 * Keeps an in-memory goods list, supplied through setGoodList, in step with goods socket events
 * and tells an OnGoodsUpdateListener after each change. The constructor subscribes socketListener
 * to "goods:put", "goods:add" and "goods:update". The handler edits the shared list in place on
 * the thread that delivers socket events, then dispatchGoodsUpdate posts that same list object to
 * the listener on the UI thread. The listener is fetched from ListenerManager under key 16387 on
 * first use; destroy unsubscribes and clears it.
 */
package com.zalrerex.sdk.presenter.live;

import android.os.Build;
import android.text.TextUtils;

import com.zalrerex.sdk.config.LifeConfig;
import com.zalrerex.sdk.event.ListenerManager;
import com.zalrerex.sdk.event.OnGoodsUpdateListener;
import com.zalrerex.sdk.socket.SocketManager;
import com.zalrerex.utils.HandlerUtil;

import io.socket.emitter.Emitter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public class GoodsPutPresenterImpl implements IPresenter {
    private final SocketManager socketManager;
    private OnGoodsUpdateListener listener;
    /**
     * Owned by the caller and edited in place; until setGoodList is called it is null and every
     * event ends processing.
     */
    private List<LifeConfig.GoodsBean> goodList;
    private final CustomComparator comparator;

    public GoodsPutPresenterImpl() {
        socketManager = SocketManager.getInstance();
        registerSocketListeners();
        comparator = new CustomComparator();
    }

    private void registerSocketListeners() {
        if (socketManager == null) {
            return;
        }
        socketManager.on("goods:put", socketListener);
        socketManager.on("goods:add", socketListener);
        socketManager.on("goods:update", socketListener);
    }

    private void unregisterSocketListeners() {
        if (socketManager == null) {
            return;
        }
        socketManager.off("goods:put", socketListener);
        socketManager.off("goods:add", socketListener);
        socketManager.off("goods:update", socketListener);
    }

    /**
     * Per argument, return abandons this and all remaining arguments, continue skips to the next
     * one without notifying, and break falls through to dispatchGoodsUpdate.
     */
    public final Emitter.Listener socketListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            for (Object arg : args) {
                JSONObject object = (JSONObject) arg;
                String cmd = object.optString("cmd");
                JSONObject argsObj = object.optJSONObject("args");
                if (argsObj == null) {
                    return;
                }
                switch (cmd) {
                    case "goods:put":
                        if (goodList == null) {
                            return;
                        }
                        if (goodList.isEmpty()) {
                            return;
                        }
                        // ids is comma-separated, e.g. "3,7" becomes [3, 7]; a non-numeric entry
                        // makes parseInt throw out of call.
                        String ids = argsObj.optString("ids");
                        if (TextUtils.isEmpty(ids)) {
                            continue;
                        }
                        int putaway = argsObj.optInt("putaway");
                        String[] idsStr = ids.split(",");
                        if (idsStr.length < 1) {
                            continue;
                        }
                        final List<Integer> idList = new ArrayList<>();
                        for (String s : idsStr) {
                            idList.add(Integer.parseInt(s));
                        }

                        // Every good whose id is listed takes the new putaway value; if none
                        // matched, nothing is dispatched.
                        boolean isFind = false;
                        for (LifeConfig.GoodsBean goodBean : goodList) {
                            //            id值是否在数组中
                            if (idList.contains(goodBean.id)) {
                                isFind = true;
                                goodBean.putaway = putaway;
                            }
                        }
                        if (!isFind) {
                            continue;
                        }
                        break;
                    case "goods:add":
                        if (goodList == null) {
                            return;
                        }
                        // The whole args object is parsed as one good and appended; add ends with
                        // continue, so it does not notify the listener.
                        LifeConfig.GoodsBean addGoodBeand = LifeConfig.GoodsBean.objectFromData(argsObj.toString());
                        goodList.add(addGoodBeand);
                        continue;
                    case "goods:update":
                        if (goodList == null) {
                            return;
                        }
                        if (goodList.isEmpty()) {
                            return;
                        }
                        String idsStr2 = argsObj.optString("ids");
                        if (TextUtils.isEmpty(idsStr2)) {
                            continue;
                        }
                        int putaway2 = argsObj.optInt("putaway");
                        String[] idsStr2Arr = idsStr2.split(",");
                        if (idsStr2Arr.length < 1) {
                            continue;
                        }
                        List<Integer> idList2 = new ArrayList<>();
                        for (String s : idsStr2Arr) {
                            idList2.add(Integer.parseInt(s));
                        }

                        // putaway 4 reorders goods to follow the order of ids; goods not listed
                        // get index -1 and sort first. Example: ids "5,2" over [2, 9, 5] gives
                        // indices 1, -1, 0 and the result [9, 5, 2]. Both sorts are stable, so
                        // goods with equal index keep their order.
                        if (putaway2 == 4) {
                                // List.sort exists from API 24; older versions use
                                // Collections.sort with the same ordering.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                    if (comparator != null) {
                                        comparator.setComparatorList(idList2);
                                        goodList.sort(comparator);
                                    }
                                } else {
                                    Collections.sort(goodList, (g1, g2) -> {
                                        int index1 = idList2.indexOf(g1.id);
                                        int index2 = idList2.indexOf(g2.id);
                                        return index1 - index2;
                                    });
                                }
                        } else if (putaway2 == -1) {
                            // putaway -1 removes every listed good through the iterator, which
                            // allows removal during iteration; any other putaway value changes
                            // nothing but still notifies.
                            Iterator<LifeConfig.GoodsBean> g = goodList.iterator();
                            while (g.hasNext()) {
                                LifeConfig.GoodsBean goodBean = g.next();
                                for (Integer integer : idList2) {
                                    if (goodBean.id == integer) {
                                        g.remove();
                                        break;
                                    }
                                }
                            }
                        }
                        break;
                    default:
                        continue;
                }
                dispatchGoodsUpdate();
            }
        }
    };

    @Override
    public void destroy() {
        unregisterSocketListeners();
        listener = null;
    }

    private void dispatchGoodsUpdate() {
        // The listener is fetched once and cached; with none registered the update is dropped.
        if (listener == null) {
            listener = (OnGoodsUpdateListener) ListenerManager.getInstance().getListener(16387);
        }
        if (listener == null) {
            return;
        }
        HandlerUtil.runOnUiThread(() -> notifyGoodsUpdate());
    }

    private void notifyGoodsUpdate() {
        // The field is read again on the UI thread, so a destroy between posting and running
        // suppresses the callback; the listener receives the live list.
        OnGoodsUpdateListener current = listener;
        if (current == null) {
            return;
        }
        current.onGoodsUpdate(goodList);
    }

    public void setGoodList(List<LifeConfig.GoodsBean> goodList) {
        this.goodList = goodList;
    }

    /**
     * setComparatorList must run before sorting. compare subtracts list positions, which are small
     * enough not to overflow, and the private constructor limits creation to the enclosing class.
     */
    public static class CustomComparator implements Comparator<LifeConfig.GoodsBean> {
        private List<Integer> list;

        private CustomComparator() {}

        @Override
        public int compare(LifeConfig.GoodsBean g1, LifeConfig.GoodsBean g2) {
            int index1 = list.indexOf(g1.id);
            int index2 = list.indexOf(g2.id);
            return index1 - index2;
        }

        public void setComparatorList(List<Integer> list) {
            this.list = list;
        }
    }
}
