package liveroom

import com.baijiayun.livecore.models.LPPlaybackH5VideoFileModel
import com.baijiayun.livecore.ppt.listener.OnPPTStatusListener
import com.blankj.utilcode.util.ActivityUtils
import com.pelneto.yasibro.modules.lesson.live.views.BjyLifeLivingPreView
import com.pelneto.yasibro.modules.lesson.live.views.BjyLivingPreView

/**
 * The network-lost dialog's exit action: leaves the live room and closes the screen on top.
 */
class ExitRoomListener private constructor(private val leave: () -> Unit) : () -> Unit {
    constructor(view: BjyLivingPreView) : this({ view.leaveRoom() })
    constructor(view: BjyLifeLivingPreView) : this({ view.exitRoom() })

    override fun invoke() {
        leave()
        ActivityUtils.getTopActivity()?.finish()
    }
}

/**
 * The network-lost dialog's reconnect action: plays the room's stream again in the preview's
 * camera view.
 */
class ReconnectListener private constructor(private val replay: () -> Unit) : () -> Unit {
    constructor(view: BjyLivingPreView) : this({ view.liveRoom.player.playVideo("-1", view.cameraLPCameraView, true) })
    constructor(view: BjyLifeLivingPreView) : this({ view.liveRoom.player.playVideo("-1", view.cameraLPCameraView) })

    override fun invoke() {
        replay()
    }
}

/**
 * The preview's PPT status listener: the preview only shows the slides, so no PPT event needs
 * handling.
 */
class JoinRoomTask : OnPPTStatusListener {
    override fun onReceiveCustomData(data: String?) {}
    override fun onAnswerQuestion(data: String?) {}
    override fun onVideoStartPlay(model: LPPlaybackH5VideoFileModel?) {}
    override fun onVideoDestroy() {}
    override fun onVideoCurrentTimeChange(time: Long) {}
    override fun onError(code: Int) {}
}
