package app.callbacks

import account.UserSession
import app.callback7.SwitchConsumer
import com.pelneto.yasibro.AppApplication

/**
 * Startup work that AppApplication.initSdks posts on the main handler: from then on every login
 * state (the current one first) goes to SwitchConsumer selector 0, which starts the analytics SDK
 * once a user is logged in.
 */
class AppStartupTask(val application: AppApplication) : Runnable {
    override fun run() {
        UserSession.loggedInSubject.subscribe(SwitchConsumer<Boolean>(application, 0))
    }
}
