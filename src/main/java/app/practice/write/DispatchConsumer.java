package app.practice.write;

import com.blankj.utilcode.util.ToastUtils;
import com.pelneto.yasibro.pri.models.RedPointBean;
import com.pelneto.yasibro.pri.net.AppApiContentBean;

import account.NetworkStateHolder;
import account.RedPointManager;
import app.config.SystemPrefs;
import state.CounterState;

// Stateless subscriber callbacks; the type picks which one runs.
public final class DispatchConsumer implements io.reactivex.rxjava3.functions.Consumer {
    /**
     * Shared instances for the five types, so callers need not allocate new ones. Type 4 and any
     * other value both run the red-point branch.
     */
    public static final DispatchConsumer ON_SUBSCRIBE = new DispatchConsumer(0);
    /**
     * Same effect as ON_SUBSCRIBE: the payload is ignored and true is pushed to loginStateSubject.
     */
    public static final DispatchConsumer ON_SUBSCRIBE_OTHER = new DispatchConsumer(1);
    public static final DispatchConsumer SAVE_DRAFT_TOAST = new DispatchConsumer(2);
    public static final DispatchConsumer RESET_COUNTER = new DispatchConsumer(3);
    public static final DispatchConsumer RED_POINT_UPDATE = new DispatchConsumer(4);
    public final int type;

    public DispatchConsumer(int convertedBlocking) {
        this.type = convertedBlocking;
    }

    @Override
    public final void accept(Object t) {
        switch (type) {
            case 0:
                io.reactivex.rxjava3.disposables.Disposable it = (io.reactivex.rxjava3.disposables.Disposable) t;
                NetworkStateHolder networkStateHolder = NetworkStateHolder.INSTANCE;
                NetworkStateHolder.loginStateSubject.onNext(true);
                return;
            case 1:
                io.reactivex.rxjava3.disposables.Disposable it2 = (io.reactivex.rxjava3.disposables.Disposable) t;
                NetworkStateHolder networkStateHolder2 = NetworkStateHolder.INSTANCE;
                NetworkStateHolder.loginStateSubject.onNext(true);
                return;
            case 2:
                AppApiContentBean it3 = (AppApiContentBean) t;
                ToastUtils.showShort("\u4fdd\u5b58\u8349\u7a3f\u6210\u529f");
                return;
            case 3:
                kotlin.Unit it4 = (kotlin.Unit) t;
                // The counter resets to 0 whatever the payload holds.
                CounterState.count = 0;
                return;
            default:
                AppApiContentBean it5 = (AppApiContentBean) t;
                RedPointManager all = RedPointManager.INSTANCE;
                RedPointBean data = (RedPointBean) it5.getData();
                // Missing data or a missing time field counts as 0. Its flag is then false unless
                // the stored click time is negative.
                long pcMemoryTime = 0;
                long velviViaTime = (data == null || data.getVelviViaTime() == null) ? 0L : data.getVelviViaTime().longValue();
                long paperMemoryTime = (data == null || data.getPaperMemoryTime() == null) ? 0L : data.getPaperMemoryTime().longValue();
                if (data != null && data.getPcMemoryTime() != null) {
                    pcMemoryTime = data.getPcMemoryTime().longValue();
                }
                SystemPrefs all2 = SystemPrefs.INSTANCE;
                // Strict less-than: a stored click time equal to the server time counts as read.
                // All three flags are emitted on every response, so a previous true is cleared.
                if (SystemPrefs.getLastRedPointClickTime(1) < velviViaTime) {
                    RedPointManager.hasUnreadMessagesState.onNext(Boolean.TRUE);
                } else {
                    RedPointManager.hasUnreadMessagesState.onNext(Boolean.FALSE);
                }
                if (SystemPrefs.getLastRedPointClickTime(2) < paperMemoryTime) {
                    RedPointManager.hasUnreadOrdersState.onNext(Boolean.TRUE);
                } else {
                    RedPointManager.hasUnreadOrdersState.onNext(Boolean.FALSE);
                }
                if (SystemPrefs.getLastRedPointClickTime(3) < pcMemoryTime) {
                    RedPointManager.hasUnreadCommentsState.onNext(Boolean.TRUE);
                } else {
                    RedPointManager.hasUnreadCommentsState.onNext(Boolean.FALSE);
                }
        }
    }
}
