/*
 * Resets the written memory state, opens the main screen with tabIndex -1, then emits on the
 * notification sync subject.
 */
package app.handler

import account.AppNotificationManager
import app.event.handlers.WrittenMemoryState

object NavigateToMainAction : () -> Unit {

    override fun invoke() {
        // 回到主页
        WrittenMemoryState.reset()
        com.alibaba.android.arouter.launcher.ARouter.getInstance()
            .build("/app/MainActivity")
            .withInt("tabIndex", -1)
            .navigation()

        AppNotificationManager.syncSubject.onNext(Unit)
    }
}
