/*
 * Runs one live-room session on Android. A queue of steps checks the network, fetches a token and
 * room-server list over HTTP, logs in to the room server over a websocket and, for anchors only,
 * enters a BRTC audio/video room. Room-server events about mix streams, role switches, transcode
 * tasks and stream re-pulls arrive on RxJava subjects and are handled on the main thread. Those
 * handlers keep a per-task cache of mix stream addresses, which audiences are told about and can
 * play through BLiveRtmpEngine. The steps pass results through outer fields: the token step fills
 * token, agentsList and publicIP, and the room-server step reads them. setLiveParams must be
 * called before createRoomTaskQueue and before events arrive, and destroy tears down the
 * subscriptions, connections and player.
 */
package com.baijiayun.blive.context;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebView;

import com.baijiahulian.common.networkv2_ws.common.BJNetworkClientState;
import com.baijiayun.blive.R;
import com.baijiayun.blive.bean.Agent;
import com.baijiayun.blive.bean.LoginReq;
import com.baijiayun.blive.bean.MixSteamAddressBean;
import com.baijiayun.blive.bean.ResponModel;
import com.baijiayun.blive.bean.StreamCDNInfo;
import com.baijiayun.blive.bean.StreamResolution;
import com.baijiayun.blive.bean.User;
import com.baijiayun.blive.listener.BLiveListener;
import com.baijiayun.blive.network.ApiService;
import com.baijiayun.blive.network.ReportManager;
import com.baijiayun.blive.network.RetrofitManager;
import com.baijiayun.blive.network.RoomServer;
import com.baijiayun.blive.player.BLiveRtmpEngine;
import com.baijiayun.blive.player.BLiveView;
import com.baijiayun.blive.utils.BLiveLogger;
import com.baijiayun.blive.utils.SDKTaskQueue;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.github.pwittchen.reactivenetwork.library.rx2.Connectivity;
import com.github.pwittchen.reactivenetwork.library.rx2.ReactiveNetwork;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.jaltavia.sdk.BRTC;
import org.jaltavia.sdk.BRTCDef;
import org.jaltavia.sdk.BRTCListener;
import org.jaltavia.sdk.model.output.BRTCStatistics;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import com.google.gson.internal.LinkedTreeMap;

/**
 * Implements BLiveContext by owning the room server, the RTMP player engine and the init queue. It
 * forwards room-server, BRTC and error events to the single BLiveListener set through
 * setBLiveListener, and most forwards check first that a listener is set.
 */
public class BLiveContextImpl implements BLiveContext
{
    // 主动上报-地址
    private static final String REPORT_URL = "https://stats.example/collection/player/reports";

    // http response string define
    private static final String AGENTS = "agents";
    /**
     * The data object of the token response must hold TOKEN_ENV and SERVICES. AGENTS,
     * PLAYER_REPORT, DECODE_THREAD_COUNT, the three public-IP keys and REPORT are looked up inside
     * the SERVICES object, and BLIVE_LOG_LEVEL is looked up inside the REPORT object.
     */
    private static final String SERVICES = "services";
    private static final String REPORT = "report";
    private static final String BLIVE_LOG_LEVEL = "blive_log_level";
    private static final String PLAYER_REPORT = "collection";
    private static final String DECODE_THREAD_COUNT = "decode_thread_count";
    private static final String PUBLIC_IP_URL = "ip_url";
    private static final String PUBLIC_IP_ACCURATE = "ip_accurate";
    private static final String PUBLIC_IP = "ip";

    // token env
    private static final String TOKEN_ENV = "bt";

    // login need
    private static final String APP_ID = "app_id";
    /**
     * ROOM_ID, USER_ID and SIG are the keys of the JSON body sent to getTokenBySign.
     */
    private static final String ROOM_ID = "room_id";
    private static final String USER_ID = "user_id";
    private static final String SIG = "sig";

    // 建立sdkContext
    private final Gson gson = new Gson();
    /**
     * Room token read from the bt key of the token response and passed to LoginReq. It stays empty
     * until TaskItemRoomTokenEnter succeeds.
     */
    private String token = "";
    /**
     * Room server addresses parsed from the token response. The first entry becomes the primary
     * address and the whole list is handed to RoomServer as backups. While the list is empty, the
     * room-server step fails with -6.
     */
    private List<Agent> agentsList = new ArrayList<>();
    /**
     * Set by the BRTC listeners' onEnterRoom and cleared by their onExitRoom. handleSwitchRole
     * reads it to decide whether to leave the BRTC room when the user becomes an audience.
     */
    private boolean isJoinWebRTCRoom = false;
    /**
     * Room, user, role and signature settings from setLiveParams. Most methods dereference it
     * without a null check, so it must be set first, and handleSwitchRole changes its role in
     * place.
     */
    private BLiveDef.BLiveParams bLiveParams;
    // 视频数据流地址集合
    private final Map<String, MixSteamAddressBean> streamMap = new HashMap<>();
    /**
     * Holds the seven room-server subscriptions made in the constructor, and destroy disposes them
     * together. Once a CompositeDisposable is disposed, RxJava also disposes anything added to it
     * afterwards.
     */
    private final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
    /**
     * Deploy type read from the brtc shared preferences, defaulting to 0, and copied into
     * RetrofitManager's static deployType.
     */
    private int kDeployType = 0;
    /**
     * Public IP from the token response, replaced only when the response marks it accurate.
     * Otherwise it keeps its previous value, empty at first, and it is sent in the enterRoom
     * report.
     */
    private String publicIP = "";
    /**
     * Created lazily by getRoomServer. The constructor's subscriptions already call that, so it
     * exists from construction on.
     */
    private RoomServer bRoomServer;
    /**
     * Failure subscription of the latest TaskItemRoomServer run. It is kept outside the item so
     * that a new run can dispose the old subscription before subscribing again.
     */
    private io.reactivex.disposables.Disposable subscriptionOfRoomServerFailure;
    private BLiveListener bLiveListener;
    private Context context;
    /**
     * Player engine taken lazily from BLiveRtmpEngine.getInstance by playMixStream and
     * setHttpDnsInfo. It is null until then, and while it is null pull-again and stopMixStream do
     * nothing.
     */
    private BLiveRtmpEngine rtmpEngine;
    /**
     * Current init queue from createRoomTaskQueue. destroy stops it unless it is still in its
     * Initial state.
     */
    private SDKTaskQueue initiateTaskQueue;
    private ReportManager reportManager = ReportManager.getInstance();

    /**
     * Loads the deploy type before any request is built, then subscribes to seven room-server
     * subjects. Each event is moved to the Android main thread and handed to a static wrapper that
     * calls the matching handle method, so all cache and listener work runs on that thread.
     */
    public BLiveContextImpl(Context context) {
        this.context = context;

        // Mode 0 is Context.MODE_PRIVATE.
        SharedPreferences sp = context.getSharedPreferences("brtc", 0);
        kDeployType = sp.getInt("kDeployType", 0);
        // The field is static, so every reader of RetrofitManager.deployType in the process sees
        // this value.
        RetrofitManager.deployType = kDeployType;

        // disposables 添加roomserver订阅
        disposables.add(getRoomServer().getSubjectOfMixAddressAdd()
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe((MixSteamAddressBean addressBean)
                                               -> {
                                           addMixStream(BLiveContextImpl.this, addressBean);
                                       }));

        disposables.add(getRoomServer().getSubjectOfMixAddressUpdate()
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe((MixSteamAddressBean addressBean)
                                               -> {
                                           updateMixStream(BLiveContextImpl.this, addressBean);
                                       }));

        disposables.add(getRoomServer().getSubjectOfMixAddressRemove()
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe((MixSteamAddressBean addressBean)
                                               -> {
                                           removeMixStream(BLiveContextImpl.this, addressBean);
                                       }));

        disposables.add(getRoomServer().getSubjectOfSwitchRole()
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe((User user)
                                               -> {
                                           switchRole(BLiveContextImpl.this, context, user);
                                       }));

        disposables.add(getRoomServer().getSubjectOfStartMixTranscode()
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe((String taskId)
                                               -> {
                                           startTranscode(BLiveContextImpl.this, taskId);
                                       }));

        disposables.add(getRoomServer().getSubjectOfStopMixTranscode()
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe((String taskId)
                                               -> {
                                           stopTranscode(BLiveContextImpl.this, taskId);
                                       }));

        disposables.add(getRoomServer().getSubjectOfPullStreamAgain()
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe((Boolean united)
                                               -> {
                                           pullStreamAgain(BLiveContextImpl.this, united);
                                       }));
    }

    /**
     * Caches the address for any role, but only an audience with a listener gets HTTP DNS info
     * prepared and an onMixStreamAdded call. setHttpDnsInfo runs first so the engine already holds
     * the resolution list when the listener may start playing. Entries cached while anchor are
     * announced later if the user switches to audience.
     */
    private void handleMixStreamAdded(MixSteamAddressBean addressBean) throws Exception {
        streamMap.put(addressBean.getTaskId(), addressBean);
        if (bLiveListener != null && bLiveParams.getType() == BLiveDef.BLiveRoleType.BLiveRoleAudience) {
            setHttpDnsInfo(addressBean);
            bLiveListener.onMixStreamAdded(addressBean.getTaskId(), addressBean);
        }
    }

    /**
     * Overwrites the cached entry, so a later playMixStream picks from the new stream list. Unlike
     * an add, it does not refresh the HTTP DNS info.
     */
    private void handleMixStreamUpdate(MixSteamAddressBean addressBean) throws Exception {
        streamMap.put(addressBean.getTaskId(), addressBean);
        if (bLiveListener != null && bLiveParams.getType() == BLiveDef.BLiveRoleType.BLiveRoleAudience) {
            bLiveListener.onMixStreamUpdate(addressBean.getTaskId(), addressBean);
        }
    }

    /**
     * Removes the entry whether or not it was cached; an audience with a listener is told only the
     * task id.
     */
    private void handleMixStreamRemoved(MixSteamAddressBean addressBean) throws Exception {
        streamMap.remove(addressBean.getTaskId());
        if (bLiveListener != null && bLiveParams.getType() == BLiveDef.BLiveRoleType.BLiveRoleAudience) {
            bLiveListener.onMixStreamRemoved(addressBean.getTaskId());
        }
    }

    /**
     * Applies a role change pushed by the room server. The new role is written into bLiveParams
     * first, so the audience checks in the mix stream handlers follow it from then on.
     */
    private void handleSwitchRole(Context context, User user) throws Exception {
        bLiveParams.setType(user.getRoleType());
        if (user.getRoleType() == BLiveDef.BLiveRoleType.BLiveRoleAudience) {
            // Leaving the BRTC room is reported at once with reason ReJoined. isJoinWebRTCRoom
            // stays true until the BRTC listener's onExitRoom clears it.
            if (isJoinWebRTCRoom) {
                BRTC.sharedInstance(context).exitRoom();
                long timeNow = System.currentTimeMillis();
                JsonObject reportParam = new JsonObject();
                reportParam.addProperty("reason", BLiveDef.BLiveExitReason.ReJoined.name());
                reportManager.reportRetrofit(
                        "sdkAction", "exitRtcRoom", timeNow, 1, timeNow, timeNow, "", 200, reportParam, 2);
            }
            if (bLiveListener != null) {
                bLiveListener.onSwitchRole(user.getRoleType());
            }
            // Replays each cached mix stream as added, so the new audience can play streams that
            // arrived while it was an anchor. HTTP DNS info is not prepared here, unlike in
            // handleMixStreamAdded.
            if (!streamMap.isEmpty()) {
                for (String key : streamMap.keySet()) {
                    MixSteamAddressBean addressBean = streamMap.get(key);
                    if (addressBean != null && bLiveListener != null) {
                        bLiveListener.onMixStreamAdded(addressBean.getTaskId(), addressBean);
                    }
                }
            }
        } else {
            // For non-audience roles, each cached stream is announced as removed while the cache
            // keeps it. The BRTC room is then entered with a listener whose onEnterRoom reports
            // the new role.
            if (!streamMap.isEmpty()) {
                for (String key : streamMap.keySet()) {
                    MixSteamAddressBean addressBean = streamMap.get(key);
                    if (addressBean != null && bLiveListener != null) {
                        bLiveListener.onMixStreamRemoved(addressBean.getTaskId());
                    }
                }
            }
            loginBRTCRoom(user);
        }
    }

    /**
     * Only forwards the task id; the stream cache is not touched.
     */
    private void handleStartTranscode(String taskId) throws Exception {
        if (bLiveListener != null) {
            bLiveListener.onStartTranscode(taskId);
        }
    }

    private void handleStopTranscode(String taskId) throws Exception {
        if (bLiveListener != null) {
            bLiveListener.onStopTranscode(taskId);
        }
    }

    /**
     * Calls stopOrRestartAvStream first with true and then with false, both times with an empty
     * second argument. If nothing has been played or prepared yet the engine is null and nothing
     * happens.
     */
    private void handlePullStreamAgain(Boolean united) throws Exception {
        Log.i("subscribe", "pullStreamAgain");
        if (rtmpEngine != null) {
            rtmpEngine.stopOrRestartAvStream(true, "");
            rtmpEngine.stopOrRestartAvStream(false, "");
        }
    }

    // 登录WebRTC房间
    private void loginBRTCRoom(User user) {
        // Enters the BRTC room after a role switch, with the same app, room, user and signature as
        // the initial login. The listener installed here forwards BRTC callbacks to bLiveListener.
        // TaskItemBRTCRoomServer sets its own listener on the same shared BRTC instance.
        BRTCDef.BRTCParams bRTCParams = new BRTCDef.BRTCParams(
                bLiveParams.getAppId(), bLiveParams.getRoomId(), bLiveParams.getUserId(), bLiveParams.getSig()
        );
        // Start time used for the joinConsume figure in the enterRtcRoom report.
        long enterRtcStart = System.currentTimeMillis();
        BRTC.sharedInstance(context).setListener(new BRTCListener() {
            @Override
            public void onTryToReconnect() {
                if (null != bLiveListener) {
                    bLiveListener.onTryToReconnect();
                }
            }

            @Override
            public void onConnectionRecovery() {
                if (null != bLiveListener) {
                    bLiveListener.onConnectionRecovery();
                }
            }

            @Override
            public void onAudioRouteChange(BRTCDef.BRTCAudioRoute route) {
                if (null != bLiveListener) {
                    bLiveListener.onAudioRouteChange(route);
                }
            }

            @Override
            public void onSwitchRole(int errCode, String errMsg) {
                if (null != bLiveListener) {
                    bLiveListener.onSwitchRole(errCode, errMsg);
                }
            }

            // Marks the room as joined and tells the listener the switched role only once the join
            // has succeeded, then onEnterRoom, then reports the join time. For example, a start at
            // 1000 ms and a callback at 1350 ms report joinConsume 350.
            @Override
            public void onEnterRoom(long result) {
                long reportNow = System.currentTimeMillis();
                BLiveLogger.d("onEnterRoom");
                isJoinWebRTCRoom = true;
                if (null != bLiveListener) {
                    bLiveListener.onSwitchRole(user.getRoleType());
                }
                if (null != bLiveListener) {
                    bLiveListener.onEnterRoom(result);
                }
                JsonObject reportParam = new JsonObject();
                reportParam.addProperty("joinConsume", reportNow - enterRtcStart);
                reportManager.reportRetrofit(
                        "sdkAction",
                        "enterRtcRoom",
                        enterRtcStart,
                        1,
                        enterRtcStart,
                        reportNow,
                        "",
                        200,
                        reportParam,
                        2);
            }

            @Override
            public void onScreenCaptureStarted() {
                if (null != bLiveListener) {
                    bLiveListener.onScreenCaptureStarted();
                }
            }

            // Forwards the loss and reports it with -70 only when a listener is set;
            // isJoinWebRTCRoom is left unchanged.
            @Override
            public void onConnectionLost() {
                if (null != bLiveListener) {
                    long reportNow = System.currentTimeMillis();
                    bLiveListener.onConnectionLost();
                    reportManager.reportRetrofit(
                            "sdkAction",
                            "exitRtcRoom",
                            reportNow,
                            0,
                            reportNow,
                            reportNow,
                            "rtc loss connection",
                            -70,
                            null,
                            2);
                }
            }

            @Override
            public void onUserSubStreamAvailable(String userId, boolean available) {
                if (null != bLiveListener) {
                    bLiveListener.onUserSubStreamAvailable(userId, available);
                }
            }

            @Override
            public void onScreenCaptureStoped(int reason) {
                if (null != bLiveListener) {
                    bLiveListener.onScreenCaptureStoped(reason);
                }
            }

            @Override
            public void onUserVideoAvailable(String userId, boolean available) {
                if (null != bLiveListener) {
                    bLiveListener.onUserVideoAvailable(userId, available);
                }
            }

            // Clears the joined flag, then sends two callbacks in order: onError with the RTC
            // loss-of-connection code through onBLiveError, then onExitRoom with BRTC's code.
            @Override
            public void onExitRoom(int code) {
                BLiveLogger.d("onExitRoom");
                isJoinWebRTCRoom = false;
                BLiveError error = BLiveError.getNewError(BLiveError.CODE_ERROR_RTC_ROOM_LOSS_CONNECTION);
                onBLiveError(error);
                if (null != bLiveListener) {
                    bLiveListener.onExitRoom(code);
                }
            }

            @Override
            public void onCameraDidReady() {
                if (null != bLiveListener) {
                    bLiveListener.onCameraDidReady();
                }
            }

            @Override
            public void onRecvSEIMsg(String userId, byte[] message) {
                if (null != bLiveListener) {
                    bLiveListener.onRecvSEIMsg(userId, message);
                }
            }

            @Override
            public void onRecvCustomCmdMsg(String userId, int cmdId, int seq, byte[] message) {
                if (null != bLiveListener) {
                    bLiveListener.onRecvCustomCmdMsg(userId, cmdId, seq, message);
                }
            }

            @Override
            public void onMicDidReady() {
                if (null != bLiveListener) {
                    bLiveListener.onMicDidReady();
                }
            }

            @Override
            public void onLocalVideoFallback(boolean fallback) {
                if (null != bLiveListener) {
                    bLiveListener.onLocalVideoFallback(fallback);
                }
            }

            @Override
            public void onRemoteUserEnterRoom(String userId) {
                if (null != bLiveListener) {
                    bLiveListener.onRemoteUserEnterRoom(userId);
                }
            }

            @Override
            public void onMissCustomCmdMsg(String userId, int cmdId, int errCode, int missed) {
                if (null != bLiveListener) {
                    bLiveListener.onMissCustomCmdMsg(userId, cmdId, errCode, missed);
                }
            }

            // BRTC's code and message are reported as exitRtcRoom and passed to the listener
            // unchanged; nothing is reported while no listener is set.
            @Override
            public void onError(int errCode, String errMsg, Bundle extraInfo) {
                if (null != bLiveListener) {
                    long reportNow = System.currentTimeMillis();
                    reportManager.reportRetrofit(
                            "sdkAction",
                            "exitRtcRoom",
                            reportNow,
                            0,
                            reportNow,
                            reportNow,
                            errMsg,
                            errCode,
                            null,
                            2);
                    bLiveListener.onError(errCode, errMsg, extraInfo);
                }
            }

            @Override
            public void onAudioRecordSilencedNotify(boolean isSilence) {
                if (null != bLiveListener) {
                    bLiveListener.onAudioRecordSilencedNotify(isSilence);
                }
            }

            @Override
            public void onFirstAudioFrame(String userId) {
                if (null != bLiveListener) {
                    bLiveListener.onFirstAudioFrame(userId);
                }
            }

            @Override
            public void onSendFirstLocalAudioFrame() {
                if (null != bLiveListener) {
                    bLiveListener.onSendFirstLocalAudioFrame();
                }
            }

            @Override
            public void onRemoteUserLeaveRoom(String userId, int reason) {
                if (null != bLiveListener) {
                    bLiveListener.onRemoteUserLeaveRoom(userId, reason);
                }
            }

            @Override
            public void onUserAudioAvailable(String userId, boolean available) {
                if (null != bLiveListener) {
                    bLiveListener.onUserAudioAvailable(userId, available);
                }
            }

            @Override
            public void onUserVoiceVolume(ArrayList<BRTCDef.BRTCVolumeInfo> arrayList, int number) {
                if (null != bLiveListener) {
                    bLiveListener.onUserVoiceVolume(arrayList, number);
                }
            }

            @Override
            public void onFirstVideoFrame(String userId, int width, int height, int streamType) {
                if (null != bLiveListener) {
                    bLiveListener.onFirstVideoFrame(userId, width, height, streamType);
                }
            }

            @Override
            public void onSendFirstLocalVideoFrame(int streamType) {
                if (null != bLiveListener) {
                    bLiveListener.onSendFirstLocalVideoFrame(streamType);
                }
            }

            @Override
            public void onScreenCapturePaused() {
                if (null != bLiveListener) {
                    bLiveListener.onScreenCapturePaused();
                }
            }

            @Override
            public void onScreenCaptureResumed() {
                if (null != bLiveListener) {
                    bLiveListener.onScreenCaptureResumed();
                }
            }

            @Override
            public void onStatistics(BRTCStatistics brtcStatistics) {
                if (null != bLiveListener) {
                    bLiveListener.onStatistics(brtcStatistics);
                }
            }
        });

        // Called after setListener so that callbacks for this entry reach the new listener.
        BRTC.sharedInstance(context).enterRoom(bRTCParams);
    }

    // 处理错误信息
    private void onBLiveError(BLiveError error) {
        // Sends the error's code and message with no extra bundle. Without a listener the error is
        // dropped, so errors raised before setBLiveListener are not delivered this way.
        if (bLiveListener != null) {
            bLiveListener.onError(error.getCode(), error.getMessage(), null);
        }
    }

    /**
     * 播放音视频
     *
     * @param bLiveView       BLiveView
     * @param taskId          taskId
     * @param rtmpUrl         rtmpUrl
     * @param isLive          isLive
     * @param isHardwareDecod isHardwareDecod
     */
    private void playMixStream(BLiveView bLiveView, String taskId, String rtmpUrl, boolean isLive, boolean isHardwareDecod, int diff) {
        // Starts playback of a mix stream by task id. A cached entry with a non-empty stream list
        // supplies the URL unless one is given, and an explicit rtmpUrl plays even with no cached
        // entry. With neither, the listener gets a mix stream error and nothing plays.
        MixSteamAddressBean mixSteamAddressBean = streamMap.get(taskId);
        if (TextUtils.isEmpty(rtmpUrl) && (mixSteamAddressBean == null || mixSteamAddressBean.getStreamList() == null ||
                mixSteamAddressBean.getStreamList().isEmpty())) {
            onBLiveError(BLiveError.getNewError(BLiveError.CODE_ERROR_MIX_STREAM_ERROR, "合流地址出错"));
            return;
        }

        // a given rtmpUrl may be played without a known mix stream
        if (mixSteamAddressBean != null && mixSteamAddressBean.getStreamList() != null
                && !mixSteamAddressBean.getStreamList().isEmpty()) {
            // The position is whatever getIndex reports after setIndex(diff), reduced modulo the
            // stream list size; an index of 5 with 2 streams selects position 1. The same position
            // picks the resolution and the CDN inside it. The public overload passes diff 0.
            mixSteamAddressBean.setIndex(diff);
            int index = mixSteamAddressBean.getIndex() % mixSteamAddressBean.getStreamList().size();

            StreamResolution streamResolution = mixSteamAddressBean.getStreamResolutionList().get(index);
            StreamCDNInfo streamCDNInfo = streamResolution.getCdnList().get(index);
            if (TextUtils.isEmpty(rtmpUrl)) {
                rtmpUrl = streamCDNInfo.getRtmpUrl();
            }
        }
        if (rtmpEngine == null) {
            rtmpEngine = BLiveRtmpEngine.getInstance(context);
        }
        // The last argument is 0 here, the same value stopMixStream passes to playAVClose.
        rtmpEngine.playAV(taskId, rtmpUrl, isHardwareDecod, isLive, bLiveView, 0);
    }

    // 对混流请求的域名进行httpdns
    private final void setHttpDnsInfo(MixSteamAddressBean addressData) {
        // Hands the stream's resolution list and timeout to the engine, creating the engine if
        // needed. handleMixStreamAdded calls this before the listener hears of the stream.
        List<StreamResolution> streamResolutionList = addressData.getStreamResolutionList();
        int httpDnsTimeout = addressData.getTimeout();
        if (rtmpEngine == null) {
            rtmpEngine = BLiveRtmpEngine.getInstance(context);
        }
        rtmpEngine.setStreamAddedInfo(streamResolutionList, httpDnsTimeout);
    }

    @Override
    public SDKTaskQueue createRoomTaskQueue(SDKTaskQueue.BTaskQueueListener listener) {
        // Builds a new queue whose items carry no per-item listener. Steps are added in dependency
        // order: the network check, the token step that fills token and agentsList, then the
        // room-server login that reads them. bLiveParams must already be set because its role is
        // read here.
        initiateTaskQueue = new SDKTaskQueue(listener);
        initiateTaskQueue.addTaskItem(new TaskItemNetCheck(null));
        initiateTaskQueue.addTaskItem(new TaskItemRoomTokenEnter(null));
        initiateTaskQueue.addTaskItem(new TaskItemRoomServer(null));
        // Only anchors get the BRTC step; audiences finish after the room-server login and play
        // mix streams through the RTMP engine.
        if (bLiveParams.getType() == BLiveDef.BLiveRoleType.BLiveRoleAnchor) {
            initiateTaskQueue.addTaskItem(new TaskItemBRTCRoomServer(null));
        }
        return initiateTaskQueue;
    }

    @Override
    public void destroy() {
        if (initiateTaskQueue != null && initiateTaskQueue.getState() != SDKTaskQueue.TaskQueueState.Initial) {
            initiateTaskQueue.stop();
        }
        initiateTaskQueue = null;

        RetrofitManager.destroy();
        disposables.dispose();

        if (null != bRoomServer) {
            bRoomServer.disconnect();
        }

        if (rtmpEngine != null) {
            rtmpEngine.dispose();
        }
        streamMap.clear();
    }

    @Override
    public BLiveDef.BLiveParams getLiveParams() {
        return bLiveParams;
    }

    @Override
    public RoomServer getRoomServer() {
        // Creates one RoomServer per context on first use. The constructor makes the first call,
        // so later callers, including the task items, share that instance.
        if (bRoomServer == null) {
            bRoomServer = new RoomServer();
        }
        return bRoomServer;
    }

    @Override
    public ApiService getWebServer() {
        // Shared ApiService from RetrofitManager; its deploy type was set in the constructor.
        return RetrofitManager.getApiService();
    }

    @Override
    public boolean isJoinWebRTCRoom() {
        return isJoinWebRTCRoom;
    }

    @Override
    public void setBLiveListener(BLiveListener bLiveListener) {
        // Replaces the single listener. Events already queued on the main thread go to whichever
        // listener is set when they run.
        this.bLiveListener = bLiveListener;
    }

    @Override
    public void setLiveParams(BLiveDef.BLiveParams bLiveParams) {
        // Must come before createRoomTaskQueue, because its steps and the event handlers read it.
        // handleSwitchRole later changes the role on this same object.
        this.bLiveParams = bLiveParams;
    }

    @Override
    public void startMixTranscode(BLiveDef.MixStreamParams mixStreamParams) {
        // The room key is roomId@appId; for room r1 in app a9 it is r1@a9, the same format
        // LoginReq uses.
        getRoomServer().startMixTranscode(mixStreamParams, bLiveParams.getAppId(), bLiveParams.getRoomId() + "@" + bLiveParams.getAppId());
    }

    @Override
    public void stopMixStream(String taskId, String rtmpUrl) {
        // Closes the task's playback with 0, the value playAV is opened with here; does nothing
        // before an engine exists.
        if (rtmpEngine != null) {
            rtmpEngine.playAVClose(taskId, 0);
        }
    }

    @Override
    public void stopMixTranscode(String taskId) {
        getRoomServer().stopMixTranscode(taskId);
    }

    @Override
    public void playMixStream(BLiveView bLiveView, String taskId, String rtmpUrl, boolean isLive, boolean isHardwareDecod) {
        this.playMixStream(bLiveView, taskId, rtmpUrl, isLive, isHardwareDecod, 0);
    }

    /**
     * These static wrappers let RxJava lambdas call handle methods declared to throw Exception.
     * rethrow passes any throwable on unchanged rather than wrapped, so a failure inside a handler
     * reaches RxJava as the original exception.
     */
    private static void pullStreamAgain(BLiveContextImpl sdkContext, Boolean united) {
        try {
            sdkContext.handlePullStreamAgain(united);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    private static void updateMixStream(BLiveContextImpl sdkContext, MixSteamAddressBean addressBean) {
        try {
            sdkContext.handleMixStreamUpdate(addressBean);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    private static void switchRole(BLiveContextImpl sdkContext, Context context, User user) {
        try {
            sdkContext.handleSwitchRole(context, user);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    private static void startTranscode(BLiveContextImpl sdkContext, String taskId) {
        try {
            sdkContext.handleStartTranscode(taskId);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    private static void stopTranscode(BLiveContextImpl sdkContext, String taskId) {
        try {
            sdkContext.handleStopTranscode(taskId);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    private static void removeMixStream(BLiveContextImpl sdkContext, MixSteamAddressBean addressBean) {
        try {
            sdkContext.handleMixStreamRemoved(addressBean);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    private static void addMixStream(BLiveContextImpl sdkContext, MixSteamAddressBean addressBean) {
        try {
            sdkContext.handleMixStreamAdded(addressBean);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * The task items use the same pattern: their Rx callbacks go through these wrappers to reach
     * their private handle methods.
     */
    private static void onNetworkState(TaskItemNetCheck taskItemNetCheck, Connectivity info) {
        try {
            taskItemNetCheck.handleNetworkState(info);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    private static void onTokenResponse(TaskItemRoomTokenEnter taskItemRoomTokenEnter, ResponModel model) {
        try {
            taskItemRoomTokenEnter.handleTokenResponse(model);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    private static void onTokenError(TaskItemRoomTokenEnter taskItemRoomTokenEnter, Throwable e) {
        try {
            taskItemRoomTokenEnter.handleTokenError(e);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    private static void onLoginResult(TaskItemRoomServer taskItemRoomServer, Boolean result) {
        try {
            taskItemRoomServer.handleLoginResult(result);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    private static void onLoginFailure(TaskItemRoomServer taskItemRoomServer, Throwable e) {
        try {
            taskItemRoomServer.handleLoginFailure(e);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // rethrows any throwable, checked ones included, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type variable is erased, so nothing is checked at runtime and the
        // original throwable is thrown as is. The RuntimeException return type only lets callers
        // write throw rethrow(t).
        throw (T) thrown;
    }

    // 检查网络
    public class TaskItemNetCheck extends SDKTaskQueue.TaskItem<Boolean>
    {
        /**
         * Stays live while the step is active and is disposed only in onCancel, so later
         * connectivity changes still reach handleNetworkState.
         */
        private io.reactivex.disposables.Disposable connectivitySubscription;

        public TaskItemNetCheck(SDKTaskQueue.BTaskItemListener listener) {
            super(listener);
        }

        @Override
        public void onCancel() {
            if (null != connectivitySubscription) {
                connectivitySubscription.dispose();
            }
        }

        @Override
        public void run() {
            // Watches connectivity on the io scheduler and handles each change on the main thread.
            // The step ends when a state settles it, not when run returns.
            BLiveLogger.d(getTaskName());
            connectivitySubscription = ReactiveNetwork.observeNetworkConnectivity(context)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe((Connectivity info) -> {
                        onNetworkState(this, info);
                    });
        }

        @Override
        public String getTaskName() {
            return "TaskItemNetCheck";
        }

        private void handleNetworkState(Connectivity info) throws Exception {
            // DISCONNECTED or UNKNOWN fail the step with a message naming the network type, and
            // CONNECTED succeeds. CONNECTING, SUSPENDED and DISCONNECTING are ignored, so the step
            // waits for the next emission.
            NetworkInfo.State state = info.state();
            if (state == NetworkInfo.State.DISCONNECTED || state == NetworkInfo.State.UNKNOWN) {
                setError(BLiveError.getNewError(BLiveError.CODE_ERROR_NETWORK_FAILURE, context.getString(R.string.blive_live_network_failure,
                        info.typeName())));
            } else if (state == NetworkInfo.State.CONNECTED) {
                setResult(true);
            }
        }
    }

    // 获取token
    public class TaskItemRoomTokenEnter extends SDKTaskQueue.TaskItem<Boolean>
    {
        /**
         * Pending token request; disposing it in onCancel drops a response that has not arrived
         * yet.
         */
        private io.reactivex.disposables.Disposable subscriptionOfRequest;

        public TaskItemRoomTokenEnter(SDKTaskQueue.BTaskItemListener listener) {
            super(listener);
        }

        @Override
        public void onCancel() {
            if (null != subscriptionOfRequest) {
                subscriptionOfRequest.dispose();
            }
        }

        @Override
        public void run() {
            BLiveLogger.d(getTaskName());

            // Gson serializes the map into one JSON object with room_id, user_id and sig; a
            // HashMap gives no key order. The request runs on the io scheduler and its result is
            // handled on the main thread.
            Map<String, Object> params = new HashMap<>();
            params.put(ROOM_ID, bLiveParams.getRoomId());
            params.put(USER_ID, bLiveParams.getUserId());
            params.put(SIG, bLiveParams.getSig());
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                    gson.toJson(params));
            subscriptionOfRequest = getWebServer().getTokenBySign(body)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe((ResponModel model) -> {
                        onTokenResponse(this, model);
                    }, (Throwable e) -> {
                        onTokenError(this, e);
                    });
        }

        @Override
        public String getTaskName() {
            return "TaskItemRoomTokenEnter";
        }

        private void handleTokenResponse(ResponModel model) throws Exception {
            // Applies a successful response in a fixed order: token, report URL and public IP,
            // engine report params, decode thread count, report manager setup, then the agents
            // list. The step completes only at the end, so the room-server step sees agents
            // already filled in. A failure status or a missing data object, bt, services or agents
            // key fails the step and also tells the listener directly.
            if (model.isSuccess()) {
                // getData is cast to JsonObject, so the data field has to be a JSON object.
                JsonObject serversObj = (JsonObject) model.getData();
                if (null == serversObj || !serversObj.has(TOKEN_ENV) ||
                        !serversObj.has(SERVICES)) {
                    BLiveError error = BLiveError.getNewError(BLiveError.CODE_ERROR_JSON_PARSE_FAIL);
                    setError(error);
                    onBLiveError(error);
                    return;
                }
                // get token
                token = serversObj.get(TOKEN_ENV).getAsString();
                JsonObject servicesObj = serversObj.getAsJsonObject(SERVICES);
                if (servicesObj.has(AGENTS)) {
                    // Defaults to REPORT_URL when services has no collection entry.
                    String playerReportUrl = REPORT_URL;
                    if (servicesObj.has(PLAYER_REPORT)) {
                        playerReportUrl = servicesObj.get(PLAYER_REPORT).getAsString();
                    }
                    String ipUrl = "";
                    // All three keys must be present for either value to be used. ipUrl is then
                    // always taken, while publicIP is replaced only when ip_accurate is true and
                    // otherwise keeps its earlier value.
                    if (servicesObj.has(PUBLIC_IP_URL) && servicesObj.has(PUBLIC_IP_ACCURATE) &&
                            servicesObj.has(PUBLIC_IP)) {
                        ipUrl = servicesObj.get(PUBLIC_IP_URL).getAsString();
                        boolean ipAccurate = Boolean.valueOf(servicesObj.get(PUBLIC_IP_ACCURATE).getAsBoolean());
                        if (ipAccurate) {
                            publicIP = servicesObj.get(PUBLIC_IP).getAsString();
                        }
                    }

                    // set report params
                    BLiveRtmpEngine.getInstance(context).setReportParams(bLiveParams.getAppId(), bLiveParams.getRoomId(),
                            bLiveParams.getUserId(), bLiveParams.getExtra().getUserNumber(), playerReportUrl,
                            ipUrl, publicIP);

                    // 设置软解码器的解码线程数量
                    if (servicesObj.has(DECODE_THREAD_COUNT)) {
                        int decodeThreadCount = servicesObj.get(DECODE_THREAD_COUNT).getAsInt();
                        // Zero or negative counts are ignored, leaving the engine's own setting in
                        // place.
                        if (decodeThreadCount > 0) {
                            BLiveRtmpEngine.getInstance(context).setDecodeThreadCount(decodeThreadCount);
                        }
                    }

                    String host = playerReportUrl.substring(0, playerReportUrl.indexOf("/", 8));
                    // The log level defaults to 1 unless services.report.blive_log_level supplies
                    // one.
                    int level = 1;
                    if (servicesObj.has(REPORT)) {
                        JsonObject reportObj = servicesObj.get(REPORT).getAsJsonObject();
                        if (reportObj.has(BLIVE_LOG_LEVEL)) {
                            level = reportObj.get(BLIVE_LOG_LEVEL).getAsInt();
                        }
                    }

                    BLiveLogger.d("bLiveReport", "url: " + host + " level: " + level);

                    // 初始化report相关参数
                    reportManager.initReport(bLiveParams.getRoomId(), bLiveParams.getAppId(), bLiveParams.getUserId(),
                            bLiveParams.getExtra().getUserNumber(), bLiveParams.getType().getType(), host, level, context);

                    // The agents array is turned back into text and parsed as a List<Agent>. The
                    // anonymous TypeToken subclass carries the generic element type that erasure
                    // would otherwise lose.
                    JsonElement agentsArray = servicesObj.get(AGENTS).getAsJsonArray();
                    agentsList = gson.fromJson(agentsArray.toString(), new com.google.gson.reflect.TypeToken<List<Agent>>()
                    {
                    }.getType());
                    // success for getTokenCallback
                    setResult(true);
                } else {
                    // services without agents counts as a parse failure, the same as a missing bt
                    // or services key.
                    BLiveError error = BLiveError.getNewError(BLiveError.CODE_ERROR_JSON_PARSE_FAIL);
                    setError(error);

                    onBLiveError(error);
                }
            } else {
                // A response that is not a success fails with a status error, and its data is not
                // read.
                BLiveError error = BLiveError.getNewError(BLiveError.CODE_ERROR_STATUS_ERROR);
                setError(error);

                onBLiveError(error);
            }
        }

        private void handleTokenError(Throwable e) throws Exception {
            // Two separate errors are built from the same throwable: one fails the step and one
            // goes to the listener.
            setError(BLiveError.getNewError(e));
            onBLiveError(BLiveError.getNewError(e));
        }
    }

    // 房管连接
    public class TaskItemRoomServer extends SDKTaskQueue.TaskItem<Boolean>
    {
        /**
         * Login result subscription; onCancel disposes it after calling the base onCancel.
         */
        private io.reactivex.disposables.Disposable subscription;

        public TaskItemRoomServer(SDKTaskQueue.BTaskItemListener listener) {
            super(listener);
        }

        @Override
        public void onCancel() {
            super.onCancel();
            if (null != subscription) {
                subscription.dispose();
            }
        }

        @Override
        public void run() {
            // Resets the shared room server and points it at the first agent, with the whole list
            // as backups. It then connects and sends a login with the token from the previous
            // step. Problems before the login fail the step and are reported; the login outcome
            // arrives later through the login subject.
            BLiveLogger.d(getTaskName());

            RoomServer roomServer = getRoomServer();
            // An open connection is closed before reset so a rerun starts from a fresh socket.
            if (roomServer.getWSConnectionState() == BJNetworkClientState.Connected) {
                roomServer.disconnect();
            }
            roomServer.reset();

            // Only one failure subscription is kept: the previous run's is disposed first so a
            // failure is not handled twice. It is stored in the outer field and onCancel does not
            // dispose it, so failures after the step ends still reach handleLoginFailure.
            if (subscriptionOfRoomServerFailure != null) {
                subscriptionOfRoomServerFailure.dispose();
            }
            subscriptionOfRoomServerFailure = getRoomServer()
                    .getSubjectOfFailure().observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe((Throwable e) -> {
                        onLoginFailure(this, e);
                    });

            // An empty agents list fails the step with -6 and is sent to the listener, when set,
            // directly.
            if (agentsList.isEmpty()) {
                setError(BLiveError.getNewError(BLiveError.CODE_ERROR_INVALID_PARAMS));
                if (bLiveListener != null) {
                    bLiveListener.onError(-6, "", null);
                }
                long reportNow = System.currentTimeMillis();
                reportManager.reportRetrofit(
                        "sdkAction",
                        "enterRoom",
                        reportNow,
                        0,
                        reportNow,
                        reportNow,
                        "agentsList empty",
                        -6,
                        null,
                        2);
                return;
            }

            // A null first entry is handled like an empty list, with a different report message.
            Agent agentUrl = agentsList.get(0);
            if (null == agentUrl) {
                setError(BLiveError.getNewError(BLiveError.CODE_ERROR_INVALID_PARAMS));
                if (bLiveListener != null) {
                    bLiveListener.onError(-6, "", null);
                }
                long reportNow = System.currentTimeMillis();
                reportManager.reportRetrofit(
                        "sdkAction",
                        "enterRoom",
                        reportNow,
                        0,
                        reportNow,
                        reportNow,
                        "agentUrl empty",
                        -6,
                        null,
                        2);
                return;
            }
            roomServer.setAddress(agentUrl.getUrl());
            roomServer.setBackupIpAddrs(agentsList);

            // A connect exception disconnects, fails the step with the unknown-host error and
            // reports -48. Unlike the agent checks, it does not call the listener directly, and no
            // login subscription is made.
            try {
                roomServer.connect();
            } catch (Exception e) {
                BLiveLogger.d(e.getMessage());
                roomServer.disconnect();
                setError(BLiveError.getNewError(BLiveError.CODE_ERROR_HOST_UNKNOW));
                e.printStackTrace();
                long reportNow = System.currentTimeMillis();
                reportManager.reportRetrofit(
                        "sdkAction",
                        "enterRoom",
                        reportNow,
                        0,
                        reportNow,
                        reportNow,
                        "host unknown",
                        -48,
                        null,
                        2);
                return;
            }
            // Subscribed before the login is sent, so the result of this login is observed.
            // handleLoginResult turns that result into the step's outcome.
            subscription = roomServer.getSubjectOfLogin()
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe((Boolean result) -> {
                        onLoginResult(this, result);
                    });

            // The room key is roomId@appId, the same format startMixTranscode uses. The role
            // number comes from the role type's getType.
            LoginReq loginReq = new LoginReq(bLiveParams.getRoomId() + "@" + bLiveParams.getAppId(),
                    bLiveParams.getUserId(), bLiveParams.getType().getType(), token, bLiveParams.getExtra());
            roomServer.login(loginReq);
            JsonObject reportParam = new JsonObject();
            reportParam.addProperty("roleType", bLiveParams.getType().getType());
            // A throwaway WebView supplies the default user agent for the enterRoom report. The
            // report is sent as soon as the login is sent, before its result is known.
            reportParam.addProperty("ua", new WebView(context).getSettings().getUserAgentString());
            reportParam.addProperty(PUBLIC_IP, publicIP);
            long reportNow = System.currentTimeMillis();
            reportManager.reportRetrofit(
                    "action", "enterRoom", reportNow, 1, reportNow, reportNow, "", 200, reportParam, 2);
        }

        @Override
        public String getTaskName() {
            return "TaskItemRoomServer";
        }

        /**
         * true completes the step. false fails it, tells the listener directly and reports -7.
         */
        private void handleLoginResult(Boolean result) throws Exception {
            if (result) {
                setResult(true);
            } else {
                BLiveError error = BLiveError.getNewError(BLiveError.CODE_ERROR_ROOM_SERVER_FAILED, "roomserver登录失败");
                setError(error);
                onBLiveError(error);
                long reportNow = System.currentTimeMillis();
                reportManager.reportRetrofit("sdkAction", "enterRoom", reportNow, 0, reportNow,
                        reportNow, "roomserver登录失败", -7, null, 2);
            }
        }

        private void handleLoginFailure(Throwable e) throws Exception {
            // An IOException becomes the room-server lost-connection error; any other throwable
            // keeps the error built from it. When the item has no queue, the listener is called
            // directly before the step is failed. The exitRoom report uses code -11.
            BLiveError error = BLiveError.getNewError(e);
            if (e instanceof IOException) {
                error = new BLiveError(BLiveError.CODE_ERROR_ROOM_SERVER_LOSE_CONNECTION, "rs服务已断开，请确认网络连接，并尝试重连");
            }
            if (this.getQueue() == null) {
                bLiveListener.onError(error.getCode(), error.getMessage(), null);
            }
            setError(error);
            LinkedTreeMap<String, JsonElement> reportParam = new LinkedTreeMap<>();
            long reportNow = System.currentTimeMillis();
            String reason = BLiveDef.BLiveExitReason.SocketClose.name();
            reportParam.put("reason", null == reason ? JsonNull.INSTANCE : new JsonPrimitive(reason));
            reportManager.reportRetrofit("sdkAction", "exitRoom", reportNow, 0, reportNow,
                    reportNow, "rs服务已断开，请确认网络连接，并尝试重连",
                    -11, null, 2);
        }
    }

    // 登录音视频房间
    public class TaskItemBRTCRoomServer extends SDKTaskQueue.TaskItem<Boolean>
    {

        public TaskItemBRTCRoomServer(SDKTaskQueue.BTaskItemListener listener) {
            super(listener);
        }

        @Override
        public void onCancel() {

        }

        @Override
        public String getTaskName() {
            return "TaskItemBRTCRoomServer";
        }

        @Override
        public void run() {
            // Anchor-only final step: it enters the BRTC room with its own listener. That
            // listener's onEnterRoom completes the step, and its onConnectionLost, onError and
            // onExitRoom fail it; the other callbacks only forward to bLiveListener.
            BLiveLogger.d(getTaskName());

            BRTCDef.BRTCParams bRTCParams = new BRTCDef.BRTCParams(
                    bLiveParams.getAppId(), bLiveParams.getRoomId(), bLiveParams.getUserId(), bLiveParams.getSig()
            );
            // Start time used for the joinConsume figure in the enterRtcRoom report.
            long enterRtcStart = System.currentTimeMillis();
            BRTC.sharedInstance(context).setListener(new BRTCListener() {
                @Override
                public void onUserSubStreamAvailable(String userId, boolean available) {
                    if (null != bLiveListener) {
                        bLiveListener.onUserSubStreamAvailable(userId, available);
                    }
                }

                @Override
                public void onUserVideoAvailable(String userId, boolean available) {
                    if (null != bLiveListener) {
                        bLiveListener.onUserVideoAvailable(userId, available);
                    }
                }

                @Override
                public void onTryToReconnect() {
                    if (null != bLiveListener) {
                        bLiveListener.onTryToReconnect();
                    }
                }

                @Override
                public void onConnectionRecovery() {
                    if (null != bLiveListener) {
                        bLiveListener.onConnectionRecovery();
                    }
                }


                // Unlike loginBRTCRoom's listener, this one sends no onSwitchRole. setResult(true)
                // runs before the listener hears onEnterRoom.
                @Override
                public void onEnterRoom(long result) {
                    long reportNow = System.currentTimeMillis();
                    BLiveLogger.d("onEnterRoom");
                    isJoinWebRTCRoom = true;
                    setResult(true);
                    if (null != bLiveListener) {
                        bLiveListener.onEnterRoom(result);
                    }
                    JsonObject reportParam = new JsonObject();
                    reportParam.addProperty("joinConsume", reportNow - enterRtcStart);
                    reportManager.reportRetrofit(
                            "sdkAction",
                            "enterRtcRoom",
                            enterRtcStart,
                            1,
                            enterRtcStart,
                            reportNow,
                            "",
                            200,
                            reportParam,
                            2);
                }

                @Override
                public void onRecvCustomCmdMsg(String userId, int cmdId, int seq, byte[] message) {
                    if (null != bLiveListener) {
                        bLiveListener.onRecvCustomCmdMsg(userId, cmdId, seq, message);
                    }
                }

                @Override
                public void onMissCustomCmdMsg(String userId, int cmdId, int errCode, int missed) {
                    if (null != bLiveListener) {
                        bLiveListener.onMissCustomCmdMsg(userId, cmdId, errCode, missed);
                    }
                }

                @Override
                public void onRecvSEIMsg(String userId, byte[] message) {
                    if (null != bLiveListener) {
                        bLiveListener.onRecvSEIMsg(userId, message);
                    }
                }


                // Fails the step with the RTC loss code and reports -70 even when no listener is
                // set. The listener gets onConnectionLost, not onError.
                @Override
                public void onConnectionLost() {
                    BLiveError error = BLiveError.getNewError(BLiveError.CODE_ERROR_RTC_ROOM_LOSS_CONNECTION);
                    setError(error);
                    if (null != bLiveListener) {
                        bLiveListener.onConnectionLost();
                    }
                    long reportNow = System.currentTimeMillis();
                    reportManager.reportRetrofit(
                            "sdkAction",
                            "exitRtcRoom",
                            reportNow,
                            0,
                            reportNow,
                            reportNow,
                            "rtc loss connection",
                            -70,
                            null,
                            2);
                }

                // The step fails with the general RTC room failure code, while the listener and
                // the report get BRTC's own code and message.
                @Override
                public void onError(int errCode, String errMsg, Bundle extraInfo) {
                    BLiveError error = BLiveError.getNewError(BLiveError.CODE_ERROR_RTC_ROOM_FAIL);
                    setError(error);
                    if (null != bLiveListener) {
                        bLiveListener.onError(errCode, errMsg, extraInfo);
                    }
                    long reportNow = System.currentTimeMillis();
                    reportManager.reportRetrofit(
                            "sdkAction",
                            "exitRtcRoom",
                            reportNow,
                            0,
                            reportNow,
                            reportNow,
                            errMsg,
                            errCode,
                            null,
                            2);
                }

                // Clears the joined flag and fails the step. The listener gets onError through
                // onBLiveError and then onExitRoom.
                @Override
                public void onExitRoom(int code) {
                    BLiveLogger.d("onExitRoom");
                    isJoinWebRTCRoom = false;
                    BLiveError error = BLiveError.getNewError(BLiveError.CODE_ERROR_RTC_ROOM_LOSS_CONNECTION);
                    setError(error);
                    onBLiveError(error);
                    if (null != bLiveListener) {
                        bLiveListener.onExitRoom(code);
                    }
                }

                @Override
                public void onSwitchRole(int errCode, String errMsg) {
                    if (null != bLiveListener) {
                        bLiveListener.onSwitchRole(errCode, errMsg);
                    }
                }

                @Override
                public void onScreenCaptureStarted() {
                    if (null != bLiveListener) {
                        bLiveListener.onScreenCaptureStarted();
                    }
                }

                @Override
                public void onScreenCaptureStoped(int reason) {
                    if (null != bLiveListener) {
                        bLiveListener.onScreenCaptureStoped(reason);
                    }
                }

                @Override
                public void onScreenCapturePaused() {
                    if (null != bLiveListener) {
                        bLiveListener.onScreenCapturePaused();
                    }
                }

                @Override
                public void onScreenCaptureResumed() {
                    if (null != bLiveListener) {
                        bLiveListener.onScreenCaptureResumed();
                    }
                }

                @Override
                public void onCameraDidReady() {
                    if (null != bLiveListener) {
                        bLiveListener.onCameraDidReady();
                    }
                }

                @Override
                public void onMicDidReady() {
                    if (null != bLiveListener) {
                        bLiveListener.onMicDidReady();
                    }
                }

                @Override
                public void onFirstVideoFrame(String userId, int width, int height, int streamType) {
                    if (null != bLiveListener) {
                        bLiveListener.onFirstVideoFrame(userId, width, height, streamType);
                    }
                }

                @Override
                public void onFirstAudioFrame(String userId) {
                    if (null != bLiveListener) {
                        bLiveListener.onFirstAudioFrame(userId);
                    }
                }

                @Override
                public void onSendFirstLocalVideoFrame(int streamType) {
                    if (null != bLiveListener) {
                        bLiveListener.onSendFirstLocalVideoFrame(streamType);
                    }
                }

                @Override
                public void onSendFirstLocalAudioFrame() {
                    if (null != bLiveListener) {
                        bLiveListener.onSendFirstLocalAudioFrame();
                    }
                }

                @Override
                public void onUserVoiceVolume(ArrayList<BRTCDef.BRTCVolumeInfo> arrayList, int totalVolume) {
                    if (null != bLiveListener) {
                        bLiveListener.onUserVoiceVolume(arrayList, totalVolume);
                    }
                }

                @Override
                public void onStatistics(BRTCStatistics brtcStatistics) {
                    if (null != bLiveListener) {
                        bLiveListener.onStatistics(brtcStatistics);
                    }

                }

                @Override
                public void onAudioRouteChange(BRTCDef.BRTCAudioRoute route) {
                    if (null != bLiveListener) {
                        bLiveListener.onAudioRouteChange(route);
                    }
                }

                @Override
                public void onLocalVideoFallback(boolean fallback) {
                    if (null != bLiveListener) {
                        bLiveListener.onLocalVideoFallback(fallback);
                    }
                }

                @Override
                public void onAudioRecordSilencedNotify(boolean isSilence) {
                    if (null != bLiveListener) {
                        bLiveListener.onAudioRecordSilencedNotify(isSilence);
                    }
                }

                @Override
                public void onRemoteUserEnterRoom(String userId) {
                    if (null != bLiveListener) {
                        bLiveListener.onRemoteUserEnterRoom(userId);
                    }
                }

                @Override
                public void onRemoteUserLeaveRoom(String userId, int reason) {
                    if (null != bLiveListener) {
                        bLiveListener.onRemoteUserLeaveRoom(userId, reason);
                    }
                }

                @Override
                public void onUserAudioAvailable(String userId, boolean available) {
                    if (null != bLiveListener) {
                        bLiveListener.onUserAudioAvailable(userId, available);
                    }
                }
            });

            // Uses the same credentials as loginBRTCRoom. The listener is set before entering so
            // the entry's callbacks reach it.
            BRTC.sharedInstance(context).enterRoom(bRTCParams);
        }
    }

}
