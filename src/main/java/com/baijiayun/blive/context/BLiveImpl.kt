/*
 * BLiveImpl is the single shared implementation of BLive. Each call goes either straight to a
 * shared BRTC engine or, outside pure-WebRTC mode, through a BLiveContext that enters the room by
 * running a task queue. sharedInstance keeps one instance and runs init on every call. init
 * rebinds BRTC, replaces the context and subscribes to conflict-login, room-release and kick-out
 * events, each of which records an exit reason and calls exitRoom. Entering retries failed queue
 * steps with growing delays and reports the outcome to the listener and ReportManager. exitRoom
 * and destroySharedInstance both end in release, which a flag limits to one run per init.
 */
package com.baijiayun.blive.context

import android.content.Context
import android.graphics.Bitmap
import android.util.Log
import com.baijiayun.blive.listener.BLiveListener
import com.baijiayun.blive.network.ReportManager
import com.baijiayun.blive.player.BLiveRtmpEngine
import com.baijiayun.blive.player.BLiveRtmpEventObserver
import com.baijiayun.blive.player.BLiveView
import com.baijiayun.blive.utils.BLiveLogger
import com.baijiayun.blive.utils.SDKTaskQueue
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import org.jaltavia.sdk.BRTC
import org.jaltavia.sdk.BRTCAudioEffectManager
import org.jaltavia.sdk.BRTCBeautyManager
import org.jaltavia.sdk.BRTCDef
import org.jaltavia.sdk.BRTCDeviceManager
import org.jaltavia.sdk.BRTCListener
import org.jaltavia.sdk.BRTCLogListener
import org.jaltavia.sdk.BRTCVideoView
import com.google.gson.JsonObject

class BLiveImpl : BLive() {

    override fun callExperimentalAPI(p0: String?) {
        brtc.callExperimentalAPI(p0)
    }

    override fun enableAudioVolumeEvaluation(p0: Int) {
        brtc.enableAudioVolumeEvaluation(p0)
    }

    override fun enableEncSmallVideoStream(p0: Boolean, p1: BRTCDef.BRTCVideoEncParam?): Int {
        return brtc.enableEncSmallVideoStream(p0, p1)
    }

    /**
     * Stores the params on the context before anything else, because isAnchor and the context's
     * room tasks read the role from there. In pure-WebRTC mode it joins BRTC directly, always with
     * the anchor role whatever p0.type says. Otherwise it builds and starts a launch queue whose
     * listener handles success, retries and giving up.
     */
    override fun enterRoom(p0: BLiveDef.BLiveParams) {

        // This JsonObject is captured by the listener callbacks and changed on every failure. A
        // later report therefore carries the joinConsume and reconnect values most recently
        // written, not a fresh object.
        val params = JsonObject()
        params.addProperty("version", getSDKVersion())
        params.addProperty("roleType", p0.type.type)

        this.sdkContext.liveParams = p0

        if (pureWebrtc) {
            val brtcParams = BRTCDef.BRTCParams(p0.appId, p0.roomId, p0.userId, p0.sig, BRTCDef.BRTCRoleType.BRTCRoleAnchor)
            brtc.enterRoom(brtcParams)
        } else {

            // enterRoomTime is set once per entry, so joinConsume measures from the first attempt,
            // including retry delays. Resetting reconnectTimer gives each new entry the full retry
            // budget.
            enterRoomTime = System.currentTimeMillis()
            reconnectTimer = 0
            this.launchQueue = sdkContext.createRoomTaskQueue(object : SDKTaskQueue.BTaskQueueListener {
                // Stops the queue and passes the elapsed milliseconds to onEnterBLiveRoom. On
                // failure the same callback receives an error code instead, so listeners must tell
                // the two apart by value.
                override fun onTaskQueueFinished(p0: SDKTaskQueue) {

                    val time = System.currentTimeMillis()
                    p0.stop()

                    BLiveLogger.d("BLive enter success")

                    bLiveListener?.onEnterBLiveRoom(time - enterRoomTime)

                    params.addProperty("joinConsume", time - enterRoomTime)

                    ReportManager.getInstance().reportRetrofit(
                            "sdkAction", "enterRoom", enterRoomTime,
                            1, enterRoomTime, time, "", 200, params,
                            2
                    )

                }

                // Runs after each task; returning true pauses the queue. A task without an error
                // resets reconnectTimer, so the counter counts consecutive failures only.
                override fun areYouNeedPauseTheTaskQueue(p0: SDKTaskQueue, p1: SDKTaskQueue.TaskItem<*>): Boolean {

                    var shouldPause = p1.error != null
                    if (p1.error == null) {
                        reconnectTimer = 0
                        return p1.error != null
                    }
                    // Worked example: the first, second and third consecutive failures set the
                    // counter to 1, 2 and 3, and schedule a retry after 1, 2 and 3 seconds. The
                    // fourth makes it 4, which is over 3, so entry gives up.
                    reconnectTimer += 1
                    val time = System.currentTimeMillis()
                    params.addProperty("joinConsume", time - enterRoomTime)
                    params.addProperty("reconnect", reconnectTimer)

                    // Each failed attempt is reported with status 0 and the task's error code. A
                    // success is reported with 1 and 200.
                    ReportManager.getInstance().reportRetrofit(
                            "sdkAction", "enterRoom", enterRoomTime,
                            0, enterRoomTime, time, "", p1.error!!.code, params,
                            2)

                    // Giving up cancels any pending retry timer, hands the error code (as a Long)
                    // to onEnterBLiveRoom and stops the queue.
                    if ((reconnectTimer > 3) || isDirectQuitError(p1.error!!)) {
                        shouldPause = true
                        subscriptionOfPauseTimer?.dispose()
                        bLiveListener?.onEnterBLiveRoom(p1.error!!.code.toLong())
                        p0.stop()
                    } else {
                        // retry after a delay that grows with each attempt
                        subscriptionOfPauseTimer = Observable.timer(reconnectTimer.toLong(), TimeUnit.SECONDS)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe { launchQueue!!.retry() }
                    }
                    // In the retry branch shouldPause is still true because the error is non-null,
                    // so the queue stays paused until the timer calls retry.
                    return shouldPause
                }

                override fun onTaskQueueShouldStart(p0: SDKTaskQueue) {
                }
            })
            // The queue is assigned before it starts because the retry closure reads launchQueue.
            launchQueue?.start()
        }
    }

    /**
     * Reports the API call first. In pure-WebRTC mode it always leaves the BRTC room; otherwise it
     * does so only when the context has joined the WebRTC room. It always finishes with release,
     * even if the room was never entered.
     */
    override fun exitRoom() {

        val params = JsonObject()
        val time = System.currentTimeMillis()
        ReportManager.getInstance().reportRetrofit(
                "apiAction", "exitRoom", time,
                1, time, time, "", 200, params,
                2
        )


        // exitReason holds an enum constant's name, so valueOf turns it back into the constant. It
        // comes from init's default or from one of the room-server subscriptions.
        params.addProperty("reason", BLiveDef.BLiveExitReason.valueOf(exitReason).name)
        if (pureWebrtc) {
            brtc.exitRoom()
        } else {
            if (sdkContext.isJoinWebRTCRoom) {

                ReportManager.getInstance().reportRetrofit(
                        "sdkAction", "exitRtcRoom", time,
                        1, time, time, "", 200, params,
                        2
                )


                brtc.exitRoom()
            }
        }

        // release does its work only on the first call after init; later calls return at once.
        this.release()
    }

    override fun getAudioCaptureVolume(): Int {
        return brtc.audioCaptureVolume
    }

    override fun getAudioEffectManager(): BRTCAudioEffectManager {
        return brtc.audioEffectManager
    }

    override fun getAudioPlayoutVolume(): Int {
        return brtc.audioPlayoutVolume
    }

    override fun getBeautyManager(): BRTCBeautyManager {
        return brtc.beautyManager
    }

    override fun getDeviceManager(): BRTCDeviceManager {
        return brtc.deviceManager
    }

    override fun isPureWebrtc(): Boolean {
        return pureWebrtc
    }

    override fun muteAllRemoteAudio(p0: Boolean) {
        brtc.muteAllRemoteAudio(p0)
    }

    override fun muteAllRemoteVideoStreams(p0: Boolean) {
        brtc.muteAllRemoteVideoStreams(p0)
    }

    /**
     * This method and muteLocalVideo and startRemoteView are role-gated: a non-anchor caller gets
     * an error object back and nothing is forwarded. A null return means the call reached BRTC.
     */
    override fun muteLocalAudio(p0: Boolean): BLiveError? {

        if (!isAnchor()) {
            return BLiveError.getNewError(BLiveError.CODE_ERROR_ROLE_TYPE_ERROR)
        }
        brtc.muteLocalAudio(p0)
        return null
    }

    override fun muteLocalVideo(p0: Boolean): BLiveError? {

        if (!isAnchor()) {
            return BLiveError.getNewError(BLiveError.CODE_ERROR_ROLE_TYPE_ERROR)
        }
        brtc.muteLocalVideo(p0)

        return null
    }

    override fun muteRemoteAudio(p0: String?, p1: Boolean) {
        brtc.muteRemoteAudio(p0, p1)
    }

    override fun muteRemoteVideoStream(p0: String?, p1: Boolean) {
        brtc.muteRemoteVideoStream(p0, p1)
    }

    override fun pauseScreenCapture() {
        brtc.pauseScreenCapture()
    }

    override fun playMixStream(p0: BLiveView?, p1: String?, p2: String?, p3: Boolean, p4: Boolean) {
        sdkContext.playMixStream(p0, p1, p2, p3, p4)
    }

    override fun resumeScreenCapture() {
        brtc.resumeScreenCapture()
    }

    override fun sendCustomCmdMsg(p0: Int, p1: ByteArray?, p2: Boolean, p3: Boolean): Boolean {
        return brtc.sendCustomCmdMsg(p0, p1, p2, p3)
    }

    override fun sendSEIMsg(p0: ByteArray?, p1: Int): Boolean {
        return brtc.sendSEIMsg(p0, p1)
    }

    override fun setAudioCaptureVolume(p0: Int) {
        brtc.audioCaptureVolume = p0
    }

    override fun setAudioFrameListener(p0: BRTCListener.BRTCAudioFrameListener?) {
        brtc.setAudioFrameListener(p0)
    }

    override fun setAudioPlayoutVolume(p0: Int) {
        brtc.audioPlayoutVolume = p0
    }

    override fun setAudioRoute(p0: BRTCDef.BRTCAudioRoute) {
        brtc.setAudioRoute(p0)
    }

    override fun setConsoleEnabled(p0: Boolean) {
        brtc.setConsoleEnabled(p0)
    }

    override fun setDefaultStreamRecvMode(p0: Boolean, p1: Boolean) {
        brtc.setDefaultStreamRecvMode(p0, p1)
    }

    override fun setGSensorMode(p0: BRTCDef.BRTCGSensorMode?) {
        brtc.setGSensorMode(p0)
    }

    /**
     * The listener is kept here for the enter and exit callbacks, and is also routed by the
     * current mode: to BRTC in pure-WebRTC mode, to the context otherwise. Changing the mode
     * afterwards leaves it registered on the old path.
     */
    override fun setListener(p0: BLiveListener?) {
        this.bLiveListener = p0

        if (pureWebrtc) {
            brtc.setListener(p0)
        } else {
            sdkContext.setBLiveListener(p0)
        }
    }

    override fun setLocalRenderParams(p0: BRTCDef.BRTCRenderParams?) {
        brtc.setLocalRenderParams(p0)
    }

    override fun setLocalVideoProcessListener(p0: Int, p1: Int, p2: BRTCListener.BRTCVideoFrameListener?): Int {
        return brtc.setLocalVideoProcessListener(p0, p1, p2)
    }

    override fun setLogDirPath(p0: String?) {
        brtc.setLogDirPath(p0)
    }

    override fun setLogLevel(p0: BRTCDef.BRTCLogLevel?) {
        brtc.setLogLevel(p0)
    }

    override fun setLogListener(p0: BRTCLogListener?) {
        brtc.setLogListener(p0)
    }

    override fun setNetworkQosParam(p0: BRTCDef.BRTCNetworkQosParam?) {
        brtc.setNetworkQosParam(p0)
    }

    /**
     * enterRoom, exitRoom, setListener and isAnchor read this flag when they run, so it must be
     * set before any of them.
     */
    override fun setPureWebrtc(p0: Boolean) {
        this.pureWebrtc = p0
    }

    override fun setRemoteAudioVolume(p0: String?, p1: Int) {
        brtc.setRemoteAudioVolume(p0, p1)
    }

    override fun setRemoteRenderParams(p0: String?, p1: BRTCDef.BRTCVideoStreamType?, p2: BRTCDef.BRTCRenderParams?) {
        brtc.setRemoteRenderParams(p0, p1, p2)
    }

    override fun setRemoteVideoStreamType(p0: String?, p1: BRTCDef.BRTCVideoStreamType?): Int {
        return brtc.setRemoteVideoStreamType(p0, p1)
    }

    override fun setRtmpEngineObserver(p0: BLiveRtmpEventObserver?) {
        BLiveRtmpEngine.getInstance(context).setRtmpEngineObserver(p0)
    }

    override fun setSystemVolumeType(p0: BRTCDef.BRTCSystemVolumeType?) {
        brtc.setSystemVolumeType(p0)
    }

    override fun setVideoEncoderMirror(p0: Boolean) {
        brtc.setVideoEncoderMirror(p0)
    }

    override fun setVideoEncoderParam(p0: BRTCDef.BRTCVideoEncParam?) {
        brtc.setVideoEncoderParam(p0)
    }

    override fun setVideoEncoderRotation(p0: BRTCDef.BRTCVideoRotation?) {
        brtc.setVideoEncoderRotation(p0)
    }

    override fun setVideoMuteImage(p0: Bitmap?, p1: Int) {
        brtc.setVideoMuteImage(p0, p1)
    }

    override fun setWatermark(p0: Bitmap?, p1: Int, p2: Float, p3: Float, p4: Float) {
        brtc.setWatermark(p0, p1, p2, p3, p4)
    }

    override fun snapShotVideo(p0: String?, p1: BRTCDef.BRTCVideoStreamType?, p2: BRTCListener.BRTCSnapShotListener?) {
        brtc.snapShotVideo(p0, p1, p2)
    }

    override fun startLocalAudio(p0: BRTCDef.BRTCAudioQuality?) {
        brtc.startLocalAudio(p0)
    }

    override fun startLocalPreview(p0: Boolean, p1: BRTCVideoView?) {
        brtc.startLocalPreview(p0, p1)
    }

    /**
     * Logs the task id and layout to ReportManager before handing the request to the context.
     */
    override fun startMixTranscode(p0: BLiveDef.MixStreamParams) {

        val params = JsonObject()
        val time = System.currentTimeMillis()
        params.addProperty("taskId", p0.mixStreamId)
        params.addProperty("mode", p0.mode.layout)
        ReportManager.getInstance().reportRetrofit(
                "apiAction", "startMixTranscode", time,
                1, time, time, "", 200, params,
                2
        )

        sdkContext.startMixTranscode(p0)
    }

    override fun startRemoteView(p0: String?, p1: BRTCDef.BRTCVideoStreamType?, p2: BRTCVideoView?): BLiveError? {

        if (!isAnchor()) {
            return BLiveError.getNewError(BLiveError.CODE_ERROR_ROLE_TYPE_ERROR)
        }

        brtc.startRemoteView(p0, p1, p2)
        return null
    }

    override fun startScreenCapture(p0: Int, p1: BRTCVideoView?, p2: BRTCDef.BRTCVideoEncParam?, p3: BRTCDef.BRTCScreenShareParams?) {
        brtc.startScreenCapture(p0, p1, p2, p3)
    }

    override fun stopLocalAudio() {
        brtc.stopLocalAudio()
    }

    override fun stopLocalPreview() {
        brtc.stopLocalPreview()
    }

    override fun stopMixStream(p0: String?, p1: String?) {
        sdkContext.stopMixStream(p0, p1)
    }

    override fun stopMixTranscode(p0: String?) {

        val params = JsonObject()
        val time = System.currentTimeMillis()
        params.addProperty("taskId", p0)

        ReportManager.getInstance().reportRetrofit(
                "apiAction", "stopMixTranscode", time,
                1, time, time, "", 200, params,
                2
        )

        sdkContext.stopMixTranscode(p0)
    }

    override fun stopRemoteView(p0: String?, p1: BRTCDef.BRTCVideoStreamType?) {
        brtc.stopRemoteView(p0, p1)
    }

    override fun stopScreenCapture() {
        brtc.stopScreenCapture()
    }

    /**
     * Updates ReportManager's role, reports the call, then asks the room server to switch. It does
     * not change liveParams.type, which isAnchor reads.
     */
    override fun switchRole(p0: BLiveDef.BLiveRoleType) {

        ReportManager.getInstance().switchRole(p0.type)

        val body = JsonObject()
        val time = System.currentTimeMillis()
        body.addProperty("roleType", p0.type)
        ReportManager.getInstance().reportRetrofit(
                "apiAction", "switchRole", time,
                1, time, time, "", 200, body,
                2
        )

        sdkContext.roomServer.switchRole(p0)
    }

    /**
     * BRTC takes the stream type before the view, so the last two arguments are passed in swapped
     * order.
     */
    override fun updateRemoteView(p0: String?, p1: BRTCVideoView?, p2: BRTCDef.BRTCVideoStreamType?) {
        brtc.updateRemoteView(p0, p2, p1)
    }

    override fun muteRemoteVideoStream(userID: String?, type: BRTCDef.BRTCVideoStreamType?, mute: Boolean) {
        brtc.muteRemoteVideoStream(userID, type, mute)
    }

    override fun playMixStream(p0: BLiveView?, p1: String?, p2: Boolean, p3: Boolean){
        playMixStream(p0, p1, "", p2, p3)
    }

    override fun startScreenCapture(p0: BRTCDef.BRTCVideoEncParam?, p1: BRTCDef.BRTCScreenShareParams?) {
        brtc.startScreenCapture(p0, p1)
    }

    override fun stopMixStream(p0: String?) {
        stopMixStream(p0, "")
    }

    /**
     * The three room-server subscriptions are replaced on each init and disposed by release, so
     * old events cannot call exitRoom.
     */
    private var disposableOfConflict: Disposable? = null
    private var disposableOfReleaseRoomReason: Disposable? = null
    private var disposableOfKickOut: Disposable? = null

    /**
     * Stored as an enum name and reset by init; it stays SdkCloseSocket when the caller exits on
     * its own.
     */
    private var exitReason = BLiveDef.BLiveExitReason.SdkCloseSocket.name
    var enterRoomTime = 0L
    var launchQueue: SDKTaskQueue? = null
    /**
     * brtc and sdkContext are set in init, and sharedInstance always calls init before returning
     * the instance.
     */
    private lateinit var brtc: BRTC
    private lateinit var sdkContext: BLiveContext
    private var pureWebrtc: Boolean = false
    private var context: Context? = null
    var bLiveListener: BLiveListener? = null
    var subscriptionOfPauseTimer: Disposable? = null
    var reconnectTimer = 0
    /**
     * Set by release and cleared by init. init checks it so a context that was already destroyed
     * is not destroyed again.
     */
    private var released = false

    /**
     * Runs on every sharedInstance call. The old subscriptions are disposed before the context is
     * replaced, so events from the previous context no longer trigger exitRoom. The previous
     * context is destroyed here only if release has not already done so. launchQueue and the
     * listener are left as they are.
     */
    private fun init(p0: Context) {

        exitReason = BLiveDef.BLiveExitReason.SdkCloseSocket.name

        this.context = p0
        brtc = BRTC.sharedInstance(p0)
        disposableOfConflict?.dispose()
        disposableOfReleaseRoomReason?.dispose()
        disposableOfKickOut?.dispose()
        if (this::sdkContext.isInitialized && !released) {
            sdkContext.destroy()
        }
        released = false
        sdkContext = BLiveContextImpl(p0)

        // Each subscription sets exitReason before calling exitRoom, so release reports that
        // reason and passes its type to onExitBLiveRoom. A login conflict also reports error -12
        // to the listener first.
        disposableOfConflict = this.sdkContext.roomServer.subjectOfConflictLogin.observeOn(AndroidSchedulers.mainThread()).subscribe {
            this.exitReason = BLiveDef.BLiveExitReason.ReJoined.name
            this.bLiveListener?.onError(-12, "登陆冲突", null)
            exitRoom()
        }

        disposableOfReleaseRoomReason = this.sdkContext.roomServer.subjectOfReleaseRoom.observeOn(AndroidSchedulers.mainThread()).subscribe {
            this.exitReason = BLiveDef.BLiveExitReason.RoomClose.name
            exitRoom()
        }

        disposableOfKickOut = this.sdkContext.roomServer.subjectOfKickOut.observeOn(AndroidSchedulers.mainThread()).subscribe {
            // 被踢
            this.exitReason = BLiveDef.BLiveExitReason.Evicted.name
            exitRoom()
        }
    }

    /**
     * Pure-WebRTC mode always counts as anchor. Otherwise the role comes from the last enterRoom,
     * and before any entry the null liveParams gives false.
     */
    private fun isAnchor(): Boolean {
        if (pureWebrtc) {
            return true
        }
        return sdkContext.liveParams?.type == BLiveDef.BLiveRoleType.BLiveRoleAnchor
    }

    // errors on which entering the room is not retried
    internal fun isDirectQuitError(error: BLiveError): Boolean {

        return error.code == BLiveError.CODE_ERROR_DEVICE_NOT_SUPPORTED || error.code == BLiveError.CODE_ERROR_WEBRTC_TYPE_NOT_SUPPORT || error.code == BLiveError.CODE_ERROR_ENTER_ROOM_FORBIDDEN
                || error.code == BLiveError.CODE_ERROR_NEW_SMALL_COURSE
    }

    /**
     * Guarded by released so it runs once per init. It reports the exit reason and stops the
     * launch queue only if the queue left its Initial state. It then cancels the subscriptions and
     * any pending retry timer, notifies the listener, and destroys the context and ReportManager.
     */
    private fun release() {
        if (released) {
            return
        }
        released = true
        val params = JsonObject()
        val time = System.currentTimeMillis()

        params.addProperty("reason", BLiveDef.BLiveExitReason.valueOf(this.exitReason).name)
        ReportManager.getInstance().reportRetrofit(
                "sdkAction", "exitRoom", time,
                1, time, time, "", 200, params,
                2
        )

        this.launchQueue?.run {
            if (this.state != SDKTaskQueue.TaskQueueState.Initial) {
                this.stop()
            }
        }
        this.launchQueue = null
        this.disposableOfConflict?.dispose()
        this.disposableOfReleaseRoomReason?.dispose()
        this.disposableOfKickOut?.dispose()
        this.subscriptionOfPauseTimer?.dispose()
        bLiveListener?.onExitBLiveRoom(BLiveDef.BLiveExitReason.valueOf(exitReason).type)

        // sdkContext keeps pointing at the destroyed context. The released flag stops init from
        // destroying it a second time.
        this.sdkContext.destroy()
        ReportManager.destory()
    }

    companion object {

        private var bLive: BLiveImpl? = null
        private const val TAG = "BLive"

        /**
         * Synchronized so concurrent callers share one instance. Calling it again mid-session runs
         * init again, which replaces the context and subscriptions of the running instance.
         */
        @Synchronized
        fun sharedInstance(p0: Context): BLive {

            if (bLive == null) {
                bLive = BLiveImpl()
                Log.i(TAG, "init a new blive instance")
            }

            bLive!!.init(p0)

            return bLive!!
        }

        /**
         * Releases the current instance, drops the reference and destroys the BRTC singleton, so
         * the next sharedInstance builds everything from scratch.
         */
        fun destroySharedInstance() {
            bLive?.release()
            bLive = null
            BRTC.destroySharedInstance()
        }

    }
}
