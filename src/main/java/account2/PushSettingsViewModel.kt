/*
 * Loads push settings into subjects that the UI can observe. The notification flag comes from the
 * device's system setting. The sound and vibration flags come from the user's push config on the
 * server. All three subjects start as false until `loadPushConfig` runs, and the network
 * subscription is added to the base class's disposable set.
 */
package account2

import app.net.ExceptionConsumer
import app.net.ResponseTransformer
import app.net.RetrofitClient
import com.blankj.utilcode.util.NotificationUtils
import com.pelneto.yasibro.modules.me.setting.models.PushConfigBean
import io.reactivex.rxjava3.subjects.BehaviorSubject
import ui.base.BaseViewModel

class PushSettingsViewModel : BaseViewModel() {
    var pushConfig: PushConfigBean? = null

    val notificationEnabled: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)
    @JvmField val soundEnabled: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)
    @JvmField val vibrationEnabled: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)

    fun loadPushConfig() {
        // Read from the system immediately, so this flag updates even when the request below
        // fails.
        notificationEnabled.onNext(NotificationUtils.areNotificationsEnabled())

        compositeDisposable.add(RetrofitClient.api.getUserPushConfig()
            .compose(ResponseTransformer.schedulersUnPackTransform())
            .subscribe({ data ->
                pushConfig = data.data!!.pushConfig
                // Only the exact string "open" counts as enabled, so any other value gives false.
                soundEnabled.onNext(data.data!!.pushConfig!!.message!!.enableAudio == "open")
                vibrationEnabled.onNext(data.data!!.pushConfig!!.message!!.enableVibrate == "open")
            }, ExceptionConsumer()))
    }
}
