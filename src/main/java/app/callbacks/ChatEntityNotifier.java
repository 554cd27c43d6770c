package app.callbacks;

import com.zalrerex.sdk.module.ChatEntity;
import com.zalrerex.sdk.presenter.live.PrivateChatPresenterImpl;

/**
 * Runnable that hands a received private chat message to its presenter on the thread it is posted
 * to.
 */
public final class ChatEntityNotifier implements Runnable {
    public final Object target;
    public final Object payload;
    public final int kind;

    public ChatEntityNotifier(Object target, Object payload, int kind) {
        this.target = target;
        this.payload = payload;
        this.kind = kind;
    }

    @Override
    public void run() {
        PrivateChatPresenterImpl.dispatchPrivateMessage((PrivateChatPresenterImpl) target, (ChatEntity) payload);
    }
}
