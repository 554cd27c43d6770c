/*
 * Routes incoming socket JSON messages to listeners keyed by message type. Callers register a
 * model class and a listener under a key. onMessage then reads "message_type", finds the listener
 * for it, builds a model either by wrapping the raw object or by Gson conversion, and calls
 * onResponseModel. The listener map is the only state that registration and dispatch share.
 */
package com.baijiayun.livebase.network;

import com.baijiayun.livebase.models.LPDataModel;
import com.baijiayun.livebase.models.LPJsonModel;
import com.baijiayun.network.webscoket.IBJNetworkClient;

import java.util.concurrent.ConcurrentHashMap;

import com.google.gson.internal.Primitives;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

public class BJYWSServer {
    /**
     * 消息类型的key标志
     */
    public static final String LP_WS_KEY_MESSAGE_TYPE = "message_type";


    /**
     * Keyed by message type. A ConcurrentHashMap lets registration and dispatch run on different
     * threads without extra locking.
     */
    public ConcurrentHashMap<String, ResponseListener> responseListeners = new ConcurrentHashMap<>();


    /**
     * 通过gson转化为对应的Model类进行回调
     *
     * @param client 客户端
     * @param data   服务器端的原始数据
     */
    public void onMessage(IBJNetworkClient client, final JsonObject data) {
        // gson must be assigned before a message arrives whose listener class is not LPJsonModel.
        Gson gson = this.gson;

        String type = data.get(LP_WS_KEY_MESSAGE_TYPE).getAsString();
        final ResponseListener responseListener = responseListeners.get(type);
        // Messages with an unregistered type, or a registration without a class, are dropped
        // silently.
        if (responseListener == null) {
            return;
        }
        if (responseListener.clazz == null) {
            return;
        }
        LPDataModel model;
        // LPJsonModel listeners get the whole object, including message_type, without any Gson
        // parsing.
        if (LPJsonModel.class.equals(responseListener.clazz)) {
            model = new LPJsonModel();
            ((LPJsonModel) model).data = data;
        } else {
            // Primitives.wrap turns a primitive class into its boxed class and leaves other
            // classes as they are. The result is then cast to LPDataModel, so the registered class
            // must extend it.
            model = (LPDataModel) Primitives.wrap(responseListener.clazz).cast(
                    gson.fromJson(data, responseListener.clazz));
        }
        final LPDataModel realModel = model;

        OnResponseModelListener listener = responseListener.listener;
        // A registration without a listener still parses the message; onError is not called from
        // this path.
        if (listener != null) {
            listener.onResponseModel(realModel);
        }
    }

    public Gson gson;

    /**
     * 注册响应监听器,当收到对应的Action时调用
     *
     * @param responseKey 关键字
     * @param clazz       响应Model
     * @param listener    响应监听器
     */
    public <T> void registerResponseListenerAndModel(Class<T> clazz, OnResponseModelListener<T> listener, String responseKey) {
        // Registering again with the same key replaces the earlier listener.
        ResponseListener responseListener = new ResponseListener();
        responseListener.responseKey = responseKey;
        responseListener.clazz = clazz;
        responseListener.listener = listener;
        responseListeners.put(responseKey, responseListener);
    }

    /**
     * 取消注册响应监听器
     *
     * @param responseKey 关键字
     */
    public <T> void unregisterResponseListener(String responseKey) {
        // Removing a key that is not registered does nothing.
        responseListeners.remove(responseKey);
    }

    /**
     * 响应监听器
     *
     * @param <T> 泛型
     */
    public interface OnResponseModelListener<T> {
        void onResponseModel(T model);

        void onError(Exception e);
    }


    /**
     * 响应实体类
     */
    public static class ResponseListener {
        public String responseKey;
        public Class clazz;

        public OnResponseModelListener listener;
    }
}
