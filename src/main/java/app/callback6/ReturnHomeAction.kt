/*
 * Resets RallaRiaState, opens MainActivity with tabIndex -1, then emits on
 * AppNotificationManager.updateSubject; ActionDispatcher sets it as the gift dialog's onGotIt.
 */
package app.callback6

import com.alibaba.android.arouter.launcher.ARouter

class ReturnHomeAction : () -> Unit {
    override fun invoke() {
        rallaria.RallaRiaState.reset()
        ARouter.getInstance().build("/app/MainActivity").withInt("tabIndex", -1).navigation()
        account.AppNotificationManager.updateSubject.onNext(Unit)
    }

    companion object {
        val instance = ReturnHomeAction()
    }
}
