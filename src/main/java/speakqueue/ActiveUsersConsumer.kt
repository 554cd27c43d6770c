package speakqueue

import com.baijiayun.livecore.models.imodels.IMediaModel

/**
 * Active (link-mic) users in the live preview, which shows none of them; the subscription only
 * keeps the room's speak queue observed, as the live view's does.
 */
class ActiveUsersConsumer(private val view: Any, val kind: Int) : io.reactivex.functions.Consumer<List<IMediaModel>> {
    override fun accept(users: List<IMediaModel>) {
    }
}
