package events

import account.UserSession
import io.reactivex.rxjava3.functions.Consumer
import vip.VipEntrance

/**
 * Answer of the "showSvip" config request of a member entry on the me tab: opens the member
 * page with [from] as the entry point, after a login if there is none. [type] (1 the VIP card,
 * 0 the SVIP card) and [source] name the card; this version has one member page for both.
 */
class VipEntryEvent(val from: String, val type: Int, val source: Int) : Consumer<Any> {
    override fun accept(t: Any) {
        VipEntrance.open(from, UserSession)
    }
}
