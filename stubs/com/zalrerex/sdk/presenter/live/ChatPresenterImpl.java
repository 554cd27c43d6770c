// Stand-in for the live-room SDK's ChatPresenterImpl (not served by the registry): no connection, no stream.
package com.zalrerex.sdk.presenter.live;

import com.zalrerex.sdk.event.Callback;
import com.zalrerex.sdk.module.ChatEntity;
import android.content.Context;
import com.zalrerex.sdk.event.HtDispatchChatMessageListener;
import org.json.JSONObject;
import com.zalrerex.sdk.event.OnDeleteChatMessageListener;

public class ChatPresenterImpl {
    public ChatPresenterImpl(Context context) {
    }
    public ChatEntity parseChatMessage(JSONObject jSONObject) { return null; }
    public void sendMessage(String text, boolean flag, Callback<JSONObject> callback) { }
    public void sendMessage(String text, Callback callback) { }
    public void setOnDispatchChatListener(HtDispatchChatMessageListener htDispatchChatMessageListener) { }
    public void setOnDeleteChatMessageListener(OnDeleteChatMessageListener onDeleteChatMessageListener) { }
    public void destroy() { }
    public void dispatchChatList(Object chatList) { }
}
