package com.zalrerex.sdk.presenter.live;

import android.content.Context;
import android.text.TextUtils;

import com.zalrerex.sdk.config.MtConfig;
import com.zalrerex.sdk.event.Callback;
import com.zalrerex.sdk.event.OnChatPrivateMessageListener;
import com.zalrerex.sdk.event.OnMemberJoinListener;
import com.zalrerex.sdk.event.OnMemberLeaveListener;
import com.zalrerex.sdk.event.OnPrivateChatConversationListener;
import com.zalrerex.sdk.model.PrivateChatModel;
import com.zalrerex.sdk.module.ChatEntity;
import com.zalrerex.sdk.module.PrivateChatConversationInfo;
import com.zalrerex.sdk.module.User;
import com.zalrerex.sdk.socket.SocketManager;
import com.zalrerex.utils.AvatarUtil;
import com.zalrerex.utils.HandlerUtil;

import io.socket.emitter.Emitter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import app.callbacks.ChatEntityNotifier;

/**
 * Keeps the admin users and private-chat conversations for the live room, passes "chat:private"
 * socket events to the listeners, and sends private messages.
 */
public class PrivateChatPresenterImpl {

    private final PrivateChatModel model;

    private final MemberPresenterImpl memberPresenter;

    /**
     * users holds only members whose role is "admin"; conversations holds one entry per chat
     * partner. The helper classes in this package change both lists in place.
     */
    private final List<User> users = new ArrayList<>();
    private final List<PrivateChatConversationInfo> conversations = new ArrayList<>();
    /**
     * Set once the server list arrives; after that the conversation list is rebuilt from memory
     * instead of being fetched again.
     */
    private boolean conversationsLoaded = false;

    private final OnMemberJoinListener memberJoinListener = new MemberJoinHandler(this);

    private final OnMemberLeaveListener memberLeaveListener = new MemberLeaveHandler(this);


    private OnChatPrivateMessageListener messageListener;
    private OnPrivateChatConversationListener conversationListener;

    private final Emitter.Listener privateChatListener = new SocketMessageHandler(this);

    private SocketManager socketManager = SocketManager.getInstance();

    /**
     * Message handling and member loading do not start here; they start only when the socket
     * reports onConnectSuccess.
     */
    public PrivateChatPresenterImpl(Context context) {
        memberPresenter = new MemberPresenterImpl(context);
        registerConnectionListener();
        model = new PrivateChatModel();
    }

    private void registerConnectionListener() {
        socketManager.addOnConnectionListener(new SocketConnectListener(this));
    }


    void loadAdminMembers() {
        memberPresenter.getMemberList(new AdminMembersCallback(this));
    }

    void registerMessageListener() {
        if (socketManager == null) return;
        socketManager.on("chat:private", privateChatListener);
    }

    private void unregisterMessageListener() {
        if (socketManager == null) return;
        socketManager.off("chat:private", privateChatListener);
    }

    /**
     * Detaches the socket handler before the socket manager is released and set to null. A later
     * sendChatPrivate then throws inside its try block, and the callback gets the failure on the
     * UI thread.
     */
    public void destroy() {
        unregisterMessageListener();
        messageListener = null;
        conversationListener = null;
        if (socketManager != null) {
            socketManager.release();
            socketManager = null;
        }
        if (memberPresenter != null) {
            memberPresenter.destroy();
        }
    }

    /**
     * The first call fetches from the server. Later calls reuse the cached lists and only merge
     * them with the admin users again.
     */
    public void getPrivateChatConversationList() {
        if (conversationsLoaded) {
            rebuildConversationList();
            return;
        }
        if (model == null) return;
        model.getPrivateChatConversationList(new ConversationListCallback(this));
    }

    /**
     * Fails at once with a message when there is no model. Otherwise the caller gets the page with
     * avatars filled in.
     */
    public void getPrivateChatList(int offset, Callback<List<ChatEntity>> callback) {
        if (model == null) {
            callback.failed("数据加载失败");
            return;
        }
        model.getPrivateChatList(offset, new PrivateChatListCallback(this, callback));
    }

    /**
     * Each argument is cast to JSONObject, so any other type throws ClassCastException. Entries
     * without an "args" object, or with another command, are ignored.
     */
    public void messageHandler(Object... args) {
        if (args == null || args.length == 0) return;
        for (int i = 0; i < args.length; i++) {
            JSONObject data = (JSONObject) args[i];
            String cmd = data.optString("cmd");
            JSONObject jsonObject = data.optJSONObject("args");
            if (jsonObject != null) {
                if (cmd.equals("chat:private")) {
                    handleIncomingMessage(jsonObject);
                }
            }
        }
    }

    private void handleIncomingMessage(JSONObject data) {
        ChatEntity entity = parseChatEntity(data);
        if (entity == null) return;

        // Drops a message whose xid equals MtConfig.xid, but only when that value is set.
        if (!TextUtils.isEmpty(MtConfig.xid)
                && MtConfig.xid.equals(String.valueOf(entity.getXid()))) {
            return;
        }
        notifyMessageListener(entity);
        // Last message, time and unread count change only when a conversation for the sender
        // exists and a conversation listener is set.
        PrivateChatConversationInfo conversation = findConversation(String.valueOf(entity.getXid()));

        if (conversation != null && conversationListener != null) {
            conversation.setMsg(entity.getMsg());
            conversation.setTime(entity.getTime());
            conversation.setUnReadNum(conversation.getUnReadNum() + 1);
            conversationListener.updatePrivateChatItem(conversation);
        }
    }

    private void notifyMessageListener(ChatEntity entity) {
        if (messageListener != null) {
            // Delivery is posted to the UI thread. dispatchPrivateMessage reads the listener again
            // at that point, so clearing it in between drops the message.
            HandlerUtil.runOnUiThread(new ChatEntityNotifier(this, entity, 10));
        }
    }

    private void dispatchPrivateMessage(ChatEntity entity) {
        OnChatPrivateMessageListener listener = messageListener;
        if (listener != null) {
            listener.onReceiveChatPrivate(entity);
        }
    }

    /**
     * Static entry point that lets other classes deliver an entity through this presenter.
     */
    public static void dispatchPrivateMessage(PrivateChatPresenterImpl presenter, ChatEntity entity) {
        presenter.dispatchPrivateMessage(entity);
    }

    /**
     * Returns null for null input or when no entity can be built. Otherwise the entity comes back
     * with an avatar set.
     */
    ChatEntity parseChatEntity(JSONObject data) {
        if (data == null) return null;
        ChatEntity entity = ChatEntity.objectFromData(data);
        if (entity == null) return null;
        fillAvatar(entity);
        return entity;
    }

    /**
     * Fills only an empty avatar. An rn of 0 or more that falls inside the room's robot list takes
     * that robot's avatar; for example, rn 2 with three robots uses the third. In every other case
     * a path is built from a, xid, role and the configured host and default.
     */
    void fillAvatar(ChatEntity entity) {
        if (entity == null) return;
        if (TextUtils.isEmpty(entity.getAvatar())) {
            int robotIndex = entity.getRn();
            if (robotIndex > -1 && MtConfig.roomInfoBean != null) {
                List<User> list = MtConfig.roomInfoBean.getRobotList();
                if (list != null && list.size() > robotIndex) {
                    entity.setAvatar(list.get(robotIndex).getAvatar());
                    return;
                }
            }
            String avatarPath = AvatarUtil.getAvatarPath(entity.getA(), entity.getXid(), entity.getRole(), MtConfig.avatarHost, MtConfig.defaultAvatar);
            entity.setAvatar(avatarPath);
        }
    }

    /**
     * sequenceId goes out as "xid" and is used again on the ack to find the conversation to
     * update. Any exception while building or emitting reaches the callback on the UI thread.
     */
    public void sendChatPrivate(int sequenceId, String msg, Callback callback) {
        JSONObject data = new JSONObject();
        try {
            data.put("msg", msg);
            data.put("xid", sequenceId);
            socketManager.emit("chat:private", data, new SendAckCallback(this, callback, sequenceId));
        } catch (Throwable e) {
            e.printStackTrace();
            HandlerUtil.runOnUiThread(new SendExceptionRunnable(this, callback, e));
        }
    }

    /**
     * A new entry always starts online; message, time and unread count are left unset here.
     */
    PrivateChatConversationInfo toConversationInfo(User user) {
        PrivateChatConversationInfo info = new PrivateChatConversationInfo();
        info.setXid(user.getXid());
        info.setUid(user.getUid());
        info.setNickname(user.getNickname());
        info.setRole(user.getRole());
        info.setAvatar(user.getAvatar());
        info.setA(user.getA());
        info.setOnline(true);
        return info;
    }

    /**
     * Returns the first entry whose xid equals the argument, or null. Stored xid values must not
     * be null.
     */
    PrivateChatConversationInfo findConversation(String xid) {
        for (PrivateChatConversationInfo conversation : conversations) {
            if (conversation.getXid().equals(xid)) {
                return conversation;
            }
        }
        return null;
    }

    User findUser(String xid) {
        for (User user : users) {
            if (user.getXid().equals(xid)) {
                return user;
            }
        }
        return null;
    }

    /**
     * Users without a conversation get a new online entry. Existing entries take the user's
     * nickname and are marked online. Conversations with no matching user are left as they are.
     */
    void rebuildConversationList() {
        Map<String, PrivateChatConversationInfo> conversationMap = new HashMap<>();

        for (PrivateChatConversationInfo info : conversations) {
            conversationMap.put(info.getXid(), info);
        }

        for (User user : users) {
            PrivateChatConversationInfo info = conversationMap.get(user.getXid());
            if (info == null) {
                conversations.add(toConversationInfo(user));
            } else {
                int index = conversations.indexOf(info);
                if (index >= 0) {
                    info.setNickname(user.getNickname());
                    conversations.set(index, info);
                }
                info.setOnline(true);
            }
        }
        // Without a listener, the list is merged but neither sorted nor reported.
        if (conversationListener != null) {
            sortConversations();
            conversationListener.onPrivateChatConversation(conversations);
        }
    }

    void sortConversations() {
        Collections.sort(conversations, new ConversationOrderComparator(this));
    }

    MemberPresenterImpl getMemberPresenter() {
        return memberPresenter;
    }

    OnMemberJoinListener getMemberJoinListener() {
        return memberJoinListener;
    }

    OnMemberLeaveListener getMemberLeaveListener() {
        return memberLeaveListener;
    }

    List<User> getUsers() {
        return users;
    }

    List<PrivateChatConversationInfo> getConversations() {
        return conversations;
    }

    void setConversationsLoaded(boolean loaded) {
        conversationsLoaded = loaded;
    }

    OnPrivateChatConversationListener getConversationListener() {
        return conversationListener;
    }

    public void setOnChatPrivateMessageListener(OnChatPrivateMessageListener listener) {
        messageListener = listener;
    }

    public void setOnPrivateChatConversationListener(OnPrivateChatConversationListener listener) {
        conversationListener = listener;
    }

    /**
     * Resets the unread count only when the conversation exists and a listener is set.
     */
    public void setPrivateChatRead(String xid) {
        PrivateChatConversationInfo conversation = findConversation(xid);
        if (conversation != null && conversationListener != null) {
            conversation.setUnReadNum(0);
            conversationListener.updatePrivateChatItem(conversation);
        }
    }
}
