package com.zalrerex.sdk.presenter.live;

import com.zalrerex.sdk.event.Callback;
import com.zalrerex.sdk.module.ChatEntity;
import com.zalrerex.sdk.module.PrivateChatConversationInfo;
import com.zalrerex.utils.HandlerUtil;

import io.socket.client.Ack;

import org.json.JSONObject;

/**
 * Handles the server's acknowledgement for one sendChatPrivate call. sequenceId is the xid that
 * was sent, and it is used to find the conversation to update.
 */
class SendAckCallback implements Ack {

    public final Callback callback;
    public final PrivateChatPresenterImpl presenter;

    private final int sequenceId;

    public SendAckCallback(PrivateChatPresenterImpl presenter, Callback callback, int sequenceId) {
        this.presenter = presenter;
        this.callback = callback;
        this.sequenceId = sequenceId;
    }

    /**
     * An ack with no arguments is ignored, so the callback never hears back. Any code other than 0
     * is an error; a missing code counts as -1.
     */
    @Override
    public void call(Object... args) {
        if (args == null || args.length == 0) return;
        JSONObject data = (JSONObject) args[0];

        if (data == null) {
            HandlerUtil.runOnUiThread(new SendFailedRunnable(this));
            return;
        }
        if (data.optInt("code", -1) != 0) {
            final String message  = data.optString("msg", "发送失败");
            HandlerUtil.runOnUiThread(new SendErrorRunnable(this,message));
            return;
        }
        JSONObject jsonObject = data.optJSONObject("data");
        ChatEntity entity = presenter.parseChatEntity(jsonObject);
        HandlerUtil.runOnUiThread(new SendSuccessRunnable(this, entity));

        // Updates last message and time but not the unread count, because this message was sent
        // from here.
        PrivateChatConversationInfo conversation = presenter.findConversation(String.valueOf(sequenceId));

        if (entity != null && conversation != null && presenter.getConversationListener() != null) {
            conversation.setMsg(entity.getMsg());
            conversation.setTime(entity.getTime());
            presenter.getConversationListener().updatePrivateChatItem(conversation);
        }
    }
}
