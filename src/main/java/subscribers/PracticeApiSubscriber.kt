package subscribers

import account.UserSession
import io.reactivex.rxjava3.functions.Consumer
import vip.VipEntrance

/**
 * Answer of a practice screen's member-page config request ([id] 26): opens the member page with
 * [from] as the entry point, after a login if there is none.
 */
class PracticeApiSubscriber(private val from: String, private val id: Int) : Consumer<Any> {
    override fun accept(t: Any) {
        when (id) {
            26 -> VipEntrance.open(from, UserSession)
        }
    }
}
