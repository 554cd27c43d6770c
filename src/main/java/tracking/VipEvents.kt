package tracking

import account.UserSession
import vip.VipEntrance

/** Opens the member page with this text as the entry point, after a login if there is none. */
fun String.logEvent(session: UserSession) = VipEntrance.open(this, session)
