/*
 * Runs the same reset, return to MainActivity and notification update as ReturnHomeAction;
 * ActionDispatcher passes it to ThankDialog when response data isn't 1.
 */
package app.callback6

import com.alibaba.android.arouter.launcher.ARouter

class ReturnHomeFallbackAction : () -> Unit {
    override fun invoke() {
        rallaria.RallaRiaState.reset()
        ARouter.getInstance().build("/app/MainActivity").withInt("tabIndex", -1).navigation()
        account.AppNotificationManager.updateSubject.onNext(Unit)
    }

    companion object {
        val instance = ReturnHomeFallbackAction()
    }
}
