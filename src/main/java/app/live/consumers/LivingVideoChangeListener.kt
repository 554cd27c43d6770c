/*
 * Relays video events for the living view into its subjects. A mode change updates
 * currentVideoMode, camera show and hide set cameraIsShow, and video start requests audio focus.
 * Stop and changed events are only logged.
 */
package app.live.consumers

import android.util.Log
import com.zalrerex.sdk.event.OnVideoChangeListener
import account.AudioFocusManager
import logging.LogHelper
import com.pelneto.yasibro.modules.lesson.live.views.HCPLivingView
import style.ViewStyler

class LivingVideoChangeListener(private val view: HCPLivingView) : OnVideoChangeListener {

    override fun onVideoStart(status: Int) {
        LogHelper.logConcat("setOnVideoChangeListener: onVideoStart it=", status, "HCPLivingView")
        AudioFocusManager.requestAudioFocus()
    }

    override fun onVideoStop(status: Int) {
        LogHelper.logConcat("setOnVideoChangeListener: onVideoStop it=", status, "HCPLivingView")
    }

    override fun onVideoModeChanging(beforeMode: Int, currentMode: Int) {
        Log.i("HCPLivingView", "setOnVideoChangeListener: onVideoModeChanging beforeMode=$beforeMode ,currentMode=$currentMode")
        // The new mode is emitted before the reset below, so subscribers see the mode first.
        view.currentVideoMode.onNext(currentMode)
        // Modes 0 and 1 clear the camera list and mark the local user as not on. Modes 2 and 3 are
        // the ones in which the media listener keeps that list updated.
        if (currentMode == 0 || currentMode == 1) {
            ViewStyler.reset(view.userCameraList)
            view.myIsLianMai.onNext(false)
        }
    }

    override fun onVideoModeChanged() {
        Log.i("HCPLivingView", "setOnVideoChangeListener: onVideoModeChanged")
    }

    override fun onCameraShow() {
        Log.i("HCPLivingView", "setOnVideoChangeListener: onCameraShow")
        view.cameraIsShow.onNext(true)
    }

    override fun onCameraHide() {
        Log.i("HCPLivingView", "setOnVideoChangeListener: onCameraHide")
        view.cameraIsShow.onNext(false)
    }
}
