package account

import android.content.Context
import app.net.AppApiTransformer
import app.net.ExceptionConsumer
import app.net.RetrofitClient
import app.oral.practice.PracticeEventConsumer
import com.blankj.utilcode.util.Utils
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * Red dots: the unread message count and the "new content" flags of the memory tabs.
 * Red point types: 1 oral memory, 2 paper memory, 3 computer memory; a type's flag is true while
 * the server's newest time is later than the time the user last opened that tab.
 */
object RedPointManager {

    /** Unread messages, at most 99. */
    @JvmField
    val unreadCount: PublishSubject<Int> = PublishSubject.create()

    /** Type 1. */
    @JvmField
    val hasUnreadMessagesState: PublishSubject<Boolean> = PublishSubject.create()

    /** Type 2. */
    @JvmField
    val hasUnreadOrdersState: PublishSubject<Boolean> = PublishSubject.create()

    /** Type 3. */
    @JvmField
    val hasUnreadCommentsState: PublishSubject<Boolean> = PublishSubject.create()

    /**
     * Asks the server for the unread message total and publishes it on unreadCount. Logged out
     * there is nothing to ask, so nothing is sent; failures show no toast.
     */
    @JvmStatic
    fun refreshMessageCount() {
        if (UserSession.token.isBlank()) {
            return
        }
        RetrofitClient.api.getMessageTotalNum()
            .compose(AppApiTransformer())
            .subscribe(PracticeEventConsumer.scoreUpdate, ExceptionConsumer(showToast = false))
    }

    /**
     * The user opened the tab of [type]: its click time becomes now (kept where
     * SystemPrefs.getLastRedPointClickTime reads it) and its dot goes off.
     */
    @JvmStatic
    fun markRedPointClicked(type: Int) {
        Utils.getApp().getSharedPreferences("ielts_system_share_preferences", Context.MODE_PRIVATE)
            .edit()
            .putLong("lastRedPointClickTime" + (type - 1), System.currentTimeMillis())
            .apply()
        when (type) {
            1 -> hasUnreadMessagesState.onNext(false)
            2 -> hasUnreadOrdersState.onNext(false)
            3 -> hasUnreadCommentsState.onNext(false)
        }
    }
}
