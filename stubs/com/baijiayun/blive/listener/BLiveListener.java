// Stand-in for the live UI SDK's BLiveListener (not served by the registry): no connection, no stream.
package com.baijiayun.blive.listener;
import org.jaltavia.sdk.BRTCDef;
import java.util.ArrayList;

import org.jaltavia.sdk.model.output.BRTCStatistics;
import android.os.Bundle;

public class BLiveListener {
    public void onStartTranscode(String text) { }
    public void onStopTranscode(String text) { }
    public void onTryToReconnect() { }
    public void onConnectionRecovery() { }
    public void onSwitchRole(int value, String text) { }
    public void onEnterRoom(long value) { }
    public void onScreenCaptureStarted() { }
    public void onConnectionLost() { }
    public void onUserSubStreamAvailable(String text, boolean flag) { }
    public void onScreenCaptureStoped(int value) { }
    public void onUserVideoAvailable(String text, boolean flag) { }
    public void onExitRoom(int value) { }
    public void onCameraDidReady() { }
    public void onRecvSEIMsg(String text, byte[] bytes) { }
    public void onRecvCustomCmdMsg(String text, int value, int value2, byte[] bytes) { }
    public void onMicDidReady() { }
    public void onLocalVideoFallback(boolean flag) { }
    public void onRemoteUserEnterRoom(String text) { }
    public void onMissCustomCmdMsg(String text, int value, int value2, int value3) { }
    public void onError(int value, String text, Bundle bundle) { }
    public void onAudioRecordSilencedNotify(boolean flag) { }
    public void onFirstAudioFrame(String text) { }
    public void onSendFirstLocalAudioFrame() { }
    public void onRemoteUserLeaveRoom(String text, int value) { }
    public void onUserAudioAvailable(String text, boolean flag) { }
    public void onFirstVideoFrame(String text, int value, int value2, int value3) { }
    public void onSendFirstLocalVideoFrame(int value) { }
    public void onScreenCapturePaused() { }
    public void onScreenCaptureResumed() { }
    public void onStatistics(BRTCStatistics bRTCStatistics) { }
    public void onAudioRouteChange(BRTCDef.BRTCAudioRoute bRTCAudioRoute) { }
    public void onUserVoiceVolume(ArrayList<BRTCDef.BRTCVolumeInfo> arrayList, int value) { }
}
