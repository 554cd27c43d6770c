/*
 * Reacts to RTC media events for the living view. Video open and close events replace the matching
 * entry's entity in userCameraList, but only while currentVideoMode is 2 or 3, and then re-emit
 * the list. Events about the local user also show a toast, update teacherCloseCamera or
 * teacherCloseVoice, and push the new state into the camera or microphone enabled subjects. Audio
 * events touch only the local user's state.
 */
package app.live.consumers

import android.util.Log
import com.blankj.utilcode.util.ToastUtils
import com.pelneto.yasibro.modules.lesson.live.views.HCPLivingView
import com.zalrerex.sdk.rtc.entity.RtcUserEntity
import com.zalrerex.sdk.rtc.interfaces.OnRtcMediaStatusListener
import logging.LogHelper

class LivingRtcMediaStatusListener(private val view: HCPLivingView) : OnRtcMediaStatusListener {
    override fun onGlobalStatus(status: Int) {
        LogHelper.logConcat("setRtcMediaStatusListener: onGlobalStatus it=", status, "HCPLivingView")
    }

    override fun onVideoOpen(rtcUserEntity: RtcUserEntity) {
        Log.i("HCPLivingView", "setRtcMediaStatusListener: onVideoOpen rtcUserEntity=$rtcUserEntity")
        // In any other mode, such as 0 or 1, the camera list is left untouched.
        if (view.currentVideoMode.value == 3 || view.currentVideoMode.value == 2) {
            view.userCameraList.value.let { list ->
                list.forEach { bean ->
                    if (bean.rtcUserEntity?.xid == rtcUserEntity.xid) {
                        bean.rtcUserEntity = rtcUserEntity
                    }
                }
                // The list is changed in place, so re-emitting the same instance is what tells
                // subscribers about the new entities.
                view.userCameraList.onNext(list)
            }
        }
        // Events about other users stop after the list update, so they never change the local
        // enabled subjects.
        if (rtcUserEntity.isMe) {
            ToastUtils.showShort("摄像头已开启")
            view.teacherCloseCamera = false
            view.lianMaiCameraEnable.onNext(true)
        }
    }

    override fun onVideoClose(rtcUserEntity: RtcUserEntity?) {
        Log.i("HCPLivingView", "setRtcMediaStatusListener: onVideoClose rtcUserEntity=$rtcUserEntity")
        if (view.currentVideoMode.value == 3 || view.currentVideoMode.value == 2) {
            view.userCameraList.value.let { list ->
                list.forEach { bean ->
                    if (bean.rtcUserEntity?.xid == rtcUserEntity?.xid) {
                        bean.rtcUserEntity = rtcUserEntity
                    }
                }
                view.userCameraList.onNext(list)
            }
        }
        if (rtcUserEntity?.isMe == true) {
            ToastUtils.showShort("摄像头已关闭")
            // This is true only when the entity reports video as 0. Example: video 0 gives true,
            // and video 1 gives false.
            view.teacherCloseCamera = !(rtcUserEntity.video != 0)
            view.lianMaiCameraEnable.onNext(false)
        }
    }

    override fun onAudioOpen(rtcUserEntity: RtcUserEntity?) {
        Log.i("HCPLivingView", "setRtcMediaStatusListener: onAudioOpen rtcUserEntity=$rtcUserEntity")
        if (rtcUserEntity?.isMe == true) {
            ToastUtils.showShort("麦克风已开启")
            view.teacherCloseVoice = false
            view.lianMaiVoiceEnable.onNext(true)
        }
    }

    override fun onAudioClose(rtcUserEntity: RtcUserEntity?) {
        Log.i("HCPLivingView", "setRtcMediaStatusListener: onAudioClose rtcUserEntity=$rtcUserEntity")
        if (rtcUserEntity?.isMe == true) {
            ToastUtils.showShort("麦克风已关闭")
            // Same rule as for video: audio 0 gives true, and any other value gives false.
            view.teacherCloseVoice = !(rtcUserEntity.audio != 0)
            view.lianMaiVoiceEnable.onNext(false)
        }
    }
}
