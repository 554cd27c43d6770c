/*
 * Coordinates one live class session on the client. init wires the whiteboard, video and operator
 * dispatchers into command parsers and a LiveCmdDispatcher, then initPresenters creates one
 * presenter per feature (chat, members, votes, sign-in and so on). initLive sends a device profile
 * through LiveInitModel; on success the response is stored, copied into the static MtConfig and
 * StatisticalConfig, the socket is opened with the session headers, the subclass hook
 * onLiveInitialized runs, and saved flower, chat, broadcast, notice and sign state is pushed to
 * the presenters. Outgoing messages pass through the emit overloads, which reject empty or
 * unconnected sends, throttle chat and questions, and send sign-in through an HTTP call whose
 * result comes back through a Socket.IO Ack. init must run before initLive; reset clears session
 * state, and release also tears down the socket manager and presenters.
 */
package com.zalrerex.sdk.presenter;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.zalrerex.liblog.ZalreRexLogger;
import com.zalrerex.sdk.config.LifeConfig;
import com.zalrerex.sdk.config.MtConfig;
import com.zalrerex.sdk.config.StatisticalConfig;
import com.zalrerex.sdk.consts.MtConsts;
import com.zalrerex.sdk.consts.RtcCourseType;
import com.zalrerex.sdk.consts.RtcStatus;
import com.zalrerex.sdk.event.Callback;
import com.zalrerex.sdk.event.ExaminationListener;
import com.zalrerex.sdk.event.HtDispatchChatMessageListener;
import com.zalrerex.sdk.event.HtDispatchFlowerListener;
import com.zalrerex.sdk.event.HtDispatchNoticeListener;
import com.zalrerex.sdk.event.HtDispatchQuestionListener;
import com.zalrerex.sdk.event.HtDispatchRollAnnounceListener;
import com.zalrerex.sdk.event.HtDispatchRoomMemberNumListener;
import com.zalrerex.sdk.event.HtDispatchSignListener;
import com.zalrerex.sdk.event.HtLotteryListener;
import com.zalrerex.sdk.event.HtMessageListener;
import com.zalrerex.sdk.event.HtVoteListener;
import com.zalrerex.sdk.event.LiveOperatorsDispatcher;
import com.zalrerex.sdk.event.OnChatPrivateMessageListener;
import com.zalrerex.sdk.event.OnDeleteChatMessageListener;
import com.zalrerex.sdk.event.OnMemberForceoutListener;
import com.zalrerex.sdk.event.OnMemberJoinListener;
import com.zalrerex.sdk.event.OnMemberKickListener;
import com.zalrerex.sdk.event.OnMemberLeaveListener;
import com.zalrerex.sdk.event.OnPrivateChatConversationListener;
import com.zalrerex.sdk.event.OnPromotionalImageListener;
import com.zalrerex.sdk.event.OnSocketConnectListener;
import com.zalrerex.sdk.http.ApiClient;
import com.zalrerex.sdk.http.ApiObserver;
import com.zalrerex.sdk.http.MediaUrlConfig;
import com.zalrerex.sdk.model.GetCommandModel;
import com.zalrerex.sdk.model.LiveInitModel;
import com.zalrerex.sdk.module.ChatEntity;
import com.zalrerex.sdk.module.CourseInfo;
import com.zalrerex.sdk.module.ExtBean;
import com.zalrerex.sdk.module.InitDataBean;
import com.zalrerex.sdk.module.LiveInitInfo;
import com.zalrerex.sdk.module.ModuleConfig;
import com.zalrerex.sdk.module.ModuleConfigHelper;
import com.zalrerex.sdk.module.RoomInfo;
import com.zalrerex.sdk.module.User;
import com.zalrerex.sdk.presenter.live.AnnouncePresenterImpl;
import com.zalrerex.sdk.presenter.live.BroadcastPresenterImpl;
import com.zalrerex.sdk.presenter.live.ChatPresenterImpl;
import com.zalrerex.sdk.presenter.live.ExaminationPresenterImpl;
import com.zalrerex.sdk.presenter.live.FlowerPresenterImpl;
import com.zalrerex.sdk.presenter.live.LiveCmdDispatcher;
import com.zalrerex.sdk.presenter.live.LotteryPresenterImpl;
import com.zalrerex.sdk.presenter.live.MemberPresenterImpl;
import com.zalrerex.sdk.presenter.live.PrivateChatPresenterImpl;
import com.zalrerex.sdk.presenter.live.PromotionalImagePresenterImpl;
import com.zalrerex.sdk.presenter.live.QuestionPresenterImpl;
import com.zalrerex.sdk.presenter.live.SignPresenterImpl;
import com.zalrerex.sdk.presenter.live.VotePresenterImpl;
import com.zalrerex.sdk.rtc.entity.UserCameraInfo;
import com.zalrerex.sdk.rtc.entity.VideoProfile;
import com.zalrerex.sdk.socket.SocketManager;
import com.zalrerex.utils.CpuUtil;
import com.zalrerex.utils.HandlerUtil;
import com.zalrerex.utils.MemoryUtil;
import com.zalrerex.utils.PreventRepeatedUtil;
import com.zalrerex.utils.StringUtil;
import com.zalrerex.whiteboard.config.WBConfig;
import com.zalrerex.whiteboard.util.DrawableIDGenerateTool;

import io.socket.emitter.Emitter;

import java.lang.reflect.Field;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @des 直播管理
 */
public abstract class BaseLiveManager {
    /**
     * Application context handed to the presenters whose constructors take one.
     */
    public Context context;
    /**
     * Instance returned by SocketManager.getInstance in initPresenters and set to null by release;
     * while it is null, the on/off/emit wrappers and the connection-listener methods return
     * without doing anything.
     */
    public SocketManager socketManager;
    /**
     * Created in init, so initLive needs init to have run first.
     */
    public LiveInitModel liveInitModel;
    /**
     * Created in init; getPageCommand returns silently while it is null.
     */
    public GetCommandModel commandModel;//获取课件指令
    /**
     * Set by initLive and used for the socket connection, sign-in, votes and the question list.
     */
    public String liveId;//直播间id(课程Id)
    /**
     * Holds "wait", "start" or "stop". initLive and reset set it to "wait", liveStart sets it to
     * "start", and liveStop or a failed init whose data.action is "stop" sets it to "stop".
     * setInitLiveStatus accepts any other string.
     */
    public String initLiveStatus = "wait";//初始化时的直播状态
    /**
     * When true, dispatchInitialState skips the question list, chat history, broadcasts and
     * notices, and getQuestionList does nothing; reset sets it back to false.
     */
    public boolean isReload = false;
    /**
     * Taken from the init response; its global switch number sets how member counts are reported.
     */
    public LifeConfig lifeConfig;
    /**
     * Taken from the init response. applyMtConfig reads its user without a null check, so a
     * successful init response must include a room that has a user.
     */
    public RoomInfo roomInfo;
    /**
     * Full init response. reset sets it to null, after which the getters fall back to 0 or null;
     * sendStartLiveCommands and dispatchInitialState read it directly, so they need it to be set.
     */
    public LiveInitInfo liveInitInfo;
    /**
     * Course details from the init response, also copied to MtConfig.courseInfo and cleared by
     * release.
     */
    public CourseInfo courseInfo;

    /**
     * 直播操作指令集中分发器
     */
    public LiveOperatorsDispatcher liveOperatorsDispatcher;
    /**
     * 接收指令中心，指令集中转发到此处，指令再进行模块分发(视频/流/涂画)
     */
    public LiveCmdDispatcher liveCmdDispatcher;
    /**
     * Built in init around videoDispatcher and handed to liveCmdDispatcher, which routes video
     * commands to it.
     */
    public VideoCmdParser videoCmdParser;
    public VideoDispatcher videoDispatcher;
    /**
     * Built in init around whiteboardDispatcher and handed to liveCmdDispatcher, which routes
     * whiteboard commands to it.
     */
    public WhiteboardCmdParser whiteboardCmdParser;
    public WhiteboardDispatcher whiteboardDispatcher;
    /**
     * Built on liveCmdDispatcher in initPresenters, so init must create the dispatcher before the
     * presenters are created.
     */
    public VideoWhiteboardCmdPresenterImpl videoWhiteboardCmdPresenter;
    /**
     * Used by sendChatMessage and by the chat:send path of the string emit.
     */
    public ChatPresenterImpl chatPresenter;
    public MemberPresenterImpl memberPresenter;
    public QuestionPresenterImpl questionPresenter;
    public VotePresenterImpl votePresenter;
    public LotteryPresenterImpl lotteryPresenter;
    /**
     * Private; reached only through sendFlower, setOnDispatchFlowerListener, dispatchInitialState
     * and release.
     */
    private FlowerPresenterImpl flowerPresenter;
    public AnnouncePresenterImpl announcePresenter;
    public BroadcastPresenterImpl broadcastPresenter;
    public SignPresenterImpl signPresenter;
    public ExaminationPresenterImpl examinationPresenter;
    private IExaminationOperator examinationOperator;
    /**
     * Private; every private-chat method below forwards to it and does nothing while it is null.
     */
    private PrivateChatPresenterImpl privateChatPresenter;
    public PromotionalImagePresenterImpl promotionalImagePresenter;

    /**
     * Stores only the context; every other field stays null until init and initPresenters run.
     */
    public BaseLiveManager(Context context) {
        this.context = context;
    }

    /**
     * Builds the incoming-command pipeline: each parser wraps its dispatcher, and
     * liveCmdDispatcher routes commands to the operator dispatcher or to one of the two parsers.
     * initPresenters runs last because the video/whiteboard presenter needs liveCmdDispatcher.
     */
    public void init(WhiteboardDispatcher whiteboardDispatcher, VideoDispatcher videoDispatcher, LiveOperatorsDispatcher liveOperatorsDispatcher) {
        ZalreRexLogger.i("初始化LiveManager");
        this.liveOperatorsDispatcher = liveOperatorsDispatcher;
        this.whiteboardDispatcher = whiteboardDispatcher;
        this.videoDispatcher = videoDispatcher;
        videoCmdParser = new VideoCmdParser(videoDispatcher);
        whiteboardCmdParser = new WhiteboardCmdParser(whiteboardDispatcher);
        liveCmdDispatcher = new LiveCmdDispatcher(liveOperatorsDispatcher, videoCmdParser, whiteboardCmdParser);
        liveInitModel = new LiveInitModel();
        commandModel = new GetCommandModel();

        initPresenters();
    }

    //初始化各个模块
    public void initPresenters() {
        ZalreRexLogger.i("初始化socket广播监听");

        // Taken from SocketManager.getInstance rather than constructed, so this manager and
        // anything else using getInstance share the instance it returns.
        socketManager = SocketManager.getInstance();
        // Calling initPresenters again replaces every presenter, so listeners set on the previous
        // presenters are no longer reached.
        chatPresenter = new ChatPresenterImpl(context);
        questionPresenter = new QuestionPresenterImpl();
        memberPresenter = new MemberPresenterImpl(context);
        videoWhiteboardCmdPresenter = new VideoWhiteboardCmdPresenterImpl(liveCmdDispatcher);
        votePresenter = new VotePresenterImpl(context);
        lotteryPresenter = new LotteryPresenterImpl(context);
        flowerPresenter = new FlowerPresenterImpl();
        announcePresenter = new AnnouncePresenterImpl();
        broadcastPresenter = new BroadcastPresenterImpl(context);
        signPresenter = new SignPresenterImpl();
        examinationPresenter = new ExaminationPresenterImpl();
        privateChatPresenter = new PrivateChatPresenterImpl(context);
        promotionalImagePresenter = new PromotionalImagePresenterImpl();
    }

    /**
     * 加载直播相关所有信息
     *
     * @param liveId
     */
    public void initLive(String liveId) {
        ZalreRexLogger.i("直播初始化，请求数据");

        // Stored before the request so the socket setup and the later presenter calls use this id.
        this.liveId = liveId;

        // Resetting to "wait" keeps a "start" or "stop" from an earlier session from carrying into
        // this one.
        initLiveStatus = "wait";//转为等待
        HashMap<String, String> paramMap = new HashMap<>();
        // The values are added in order inside one try, so if one lookup throws, the later entries
        // are skipped and the request still goes out with whatever was collected. For example, if
        // getMaxCpuFreq throws, only cpuModel is sent.
        try {
            // CPU name and OS release are URL-encoded as UTF-8; the frequencies and RAM size are
            // sent as returned.
            paramMap.put("cpuModel", URLEncoder.encode(CpuUtil.getCpuName(), "UTF-8"));
            paramMap.put("cpuMaxFreq", CpuUtil.getMaxCpuFreq());
            paramMap.put("cpuMinFreq", CpuUtil.getMinCpuFreq());
            paramMap.put("ramMemory", String.valueOf(MemoryUtil.getRAMMemory()));
            paramMap.put("osVersion", URLEncoder.encode(Build.VERSION.RELEASE, "UTF-8"));
        } catch (Exception e) {
            e.printStackTrace();
        }

        liveInitModel.init(liveId, paramMap, new LiveInitModel.OnLiveInitCallback() {
            @Override
            public void onInitFail(int code, String msg) {
                // A failure is parsed only when its code is 1262 and msg is JSON text. Every other
                // failure is logged and passed to onInitFail with the raw msg.
                if (code == 1262 && StringUtil.isJson(msg)) {
                    try {
                        JSONObject jsonObject = new JSONObject(msg);
                        JSONObject data = jsonObject.optJSONObject("data");
                        String failMsg = jsonObject.optString("msg", "数据加载失败");
                        // A body such as {"data":{"action":"stop"}} counts as an ended live rather
                        // than an error: the status becomes "stop" and the dispatcher gets
                        // onInitSuccess, without filling roomInfo or opening the socket.
                        if (data != null) {
                            String action = data.optString("action");
                            if ("stop".equals(action)) {
                                initLiveStatus = action;
                                if (liveOperatorsDispatcher != null) {
                                    liveOperatorsDispatcher.onInitSuccess();
                                }
                                return;
                            }
                        }
                        // Any other 1262 body reports its msg, or "数据加载失败" when msg is absent.
                        if (liveOperatorsDispatcher != null) {
                            liveOperatorsDispatcher.onInitFail(failMsg);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // Malformed JSON reports the exception message instead.
                        if (liveOperatorsDispatcher != null) {
                            liveOperatorsDispatcher.onInitFail(e.getMessage());
                        }
                    }
                } else {
                    ZalreRexLogger.i(String.format("加载直播数据失败，code:%d,msg:%s", code, msg));
                    if (liveOperatorsDispatcher != null) {
                        liveOperatorsDispatcher.onInitFail(msg);
                    }
                }
            }

            @Override
            public void onInitSuccess(final LiveInitInfo liveInitInfo) throws IllegalAccessException, JSONException {
                ZalreRexLogger.i("加载直播数据成功");

                // The response pieces are stored first because applyMtConfig reads roomInfo,
                // courseInfo and liveInitInfo.
                BaseLiveManager.this.liveInitInfo = liveInitInfo;
                BaseLiveManager.this.roomInfo = liveInitInfo.getRoomInfo();
                BaseLiveManager.this.courseInfo = liveInitInfo.getCourseInfo();
                BaseLiveManager.this.lifeConfig = liveInitInfo.getLifeConfig();

                ApiClient.setHostGroup(liveInitInfo.getHostGroup());

                // Must precede the statistics and socket steps: applyStatisticalConfig copies rid,
                // pid, xid, uid and modeType from MtConfig, and initSocket sends
                // MtConfig.sessionid and xid as headers.
                applyConfig(BaseLiveManager.this);

                applyStatisticalConfigOf(BaseLiveManager.this);

                initSocketFor(BaseLiveManager.this, liveInitInfo);

                // Each level is null-checked, so a missing global or switch section leaves the
                // member presenter's number setting unchanged.
                if (BaseLiveManager.this.lifeConfig != null) {
                    LifeConfig.GlobalBean globalBean = BaseLiveManager.this.lifeConfig.global;
                    if (globalBean != null) {
                        LifeConfig.GlobalBean.SwitchBean switchX = globalBean.switchX;
                        if (switchX != null) {
                            memberPresenter.setMemberNumberConfig(switchX.number);
                        }
                    }
                }

                // The subclass hook runs after the socket connect is started and before the
                // initial state is dispatched. If it throws, the exception leaves onInitSuccess
                // and dispatchInitialState does not run.
                onLiveInitialized();

                dispatchInitialStateOf(BaseLiveManager.this);
            }
        });
    }

    /**
     * 直播开始
     */
    public void liveStart() {
        // Only the status string changes; no timers or socket calls are involved.
        setInitLiveStatus("start");
    }

    /**
     * 直播结束
     */
    public void liveStop() {
        // Clearing the duration and start time makes getCurrentPlayTotalTime return 0 after the
        // live stops.
        resetDurationTime();
        resetStartTime();
        setInitLiveStatus("stop");
    }

    /**
     * Declared to throw the same checked exceptions as onInitSuccess, so an implementation's
     * exceptions pass straight out of the init callback.
     */
    public abstract void onLiveInitialized() throws IllegalAccessException, JSONException;

    /**
     * Static entry point that runs the private initSocket on the given manager; the applyConfig,
     * applyStatisticalConfigOf and dispatchInitialStateOf methods below follow the same pattern.
     */
    public static void initSocketFor(BaseLiveManager manager, LiveInitInfo liveInitInfo)            {
        manager.initSocket(liveInitInfo);
    }

    private void initSocket(LiveInitInfo liveInitInfo) {
        ZalreRexLogger.i("初始化socket");
        this.liveInitInfo = liveInitInfo;
        HashMap<String, String> headers = new HashMap<>();
        // The headers come from MtConfig, so applyMtConfig must run first; otherwise they carry
        // whatever values MtConfig held before.
        headers.put("sessionid", MtConfig.sessionid);
        headers.put("xid", MtConfig.xid);

        // Connects using the liveId stored by initLive and the websocket address from the init
        // response.
        socketManager.init(liveId, headers, liveInitInfo.getWebsocket());
        socketManager.setUserAgent(MtConfig.userAgent);
        socketManager.setMaxResetCount(4);//重连4次
        // connect is called last, after the headers, user agent and reconnect limit are set.
        socketManager.connect();
    }

    public void sendStartLiveCommands() throws IllegalAccessException {
        // Replays the saved start commands. This needs liveInitInfo to be set, and it does nothing
        // when the init data is missing or its action is not "start".
        InitDataBean initDataBean = liveInitInfo.getInitData();
        if (initDataBean == null) {
            return;
        }
        if (TextUtils.equals("start", initDataBean.getAction())) {
            ZalreRexLogger.i("发送开始直播指令");
            // Each declared field whose name contains "step" is read by reflection and fed to
            // liveCmdDispatcher as a raw command string.
            Field[] fields = initDataBean.getClass().getDeclaredFields();
            for (int i = 0; i < fields.length; i++) {
                Field field = fields[i];
                // setAccessible lets field.get read the field whatever its access modifier.
                field.setAccessible(true);
                if (!field.getName().contains("step")) {
                    continue;
                }
                // Every field whose name contains "step" must be a String, or this cast throws
                // ClassCastException.
                String step = (String) field.get(initDataBean);
                if (TextUtils.isEmpty(step)) {
                    continue;
                }
                // Rewrites the raw JSON text before dispatch, so {"hd":"f","x":1} becomes
                // {"hd":"t","x":1}. Only that exact spelling, with no spaces around the colon,
                // matches.
                if (step.contains("\"hd\":\"f\"")) {
                    step = step.replace("\"hd\":\"f\"", "\"hd\":\"t\"");
                }
                // Both flags are false, the same as the page commands fetched in getPageCommand.
                liveCmdDispatcher.receiverCmd(step, false, false);
            }
        }
    }

    public static void applyConfig(BaseLiveManager manager) {
        manager.applyMtConfig();
    }

    private void applyMtConfig() {
        // The chained assignment gives MtConfig and WBConfig the same host group.
        MtConfig.hostGroup = WBConfig.hostGroup = liveInitInfo.getHostGroup();
        ExtBean ext = liveInitInfo.getExt();
        // When ext is missing, avatarHost and defaultAvatar keep whatever values MtConfig already
        // held.
        if (ext != null) {
            MtConfig.avatarHost = ext.getAvatarHost();
            MtConfig.defaultAvatar = ext.getDefaultAvatar();
        }
        MtConfig.roomInfoBean = roomInfo;
        MtConfig.courseInfo = courseInfo;
        // Concatenating with "" turns the room id into the string form MtConfig.rid holds.
        MtConfig.rid = roomInfo.getUser().getRoomid() + "";
        MtConfig.pid = roomInfo.getUser().getPid();
        MtConfig.xid = roomInfo.getUser().getXid();
        MtConfig.uid = roomInfo.getUser().getUid();
        MtConfig.modeType = roomInfo.getModeType();
        MtConfig.sessionid = roomInfo.getUser().getSessionid();
        MtConfig.whiteBoradUrl = liveInitInfo.getWhiteBoardUrl();
        MtConfig.h265 = liveInitInfo.getH265();
        // H.265 is enabled in MediaUrlConfig only when the value is exactly 1; for example, 0 or 2
        // leave it disabled, while MtConfig.h265 keeps the raw number.
        MediaUrlConfig.getInstance().setH265Enabled(liveInitInfo.getH265() == 1);
    }

    public static void applyStatisticalConfigOf(BaseLiveManager manager) {
        manager.applyStatisticalConfig();
    }

    private void applyStatisticalConfig() {
        // Identity values are copied from MtConfig, so applyMtConfig must have run for this
        // session first.
        StatisticalConfig.rid = MtConfig.rid;
        StatisticalConfig.pid = MtConfig.pid;
        StatisticalConfig.xid = MtConfig.xid;
        StatisticalConfig.uid = MtConfig.uid;
        StatisticalConfig.modeType = MtConfig.modeType;
        StatisticalConfig.ctype = liveInitInfo.getCtype();

        //设置用户分辨率
        StatisticalConfig.heartbeatInterval = liveInitInfo.getHeartbeatInterval();
        StatisticalConfig.statsQuery = liveInitInfo.getStatsQuery();
        UserCameraInfo userCameraInfo = liveInitInfo.getUserCameraInfo();
        if (userCameraInfo != null) {
            StatisticalConfig.smallType = userCameraInfo.getSmallType();
            VideoProfile videoProfile = userCameraInfo.getVideoProfile();
            VideoProfile desktopProfile = userCameraInfo.getDesktopProfile();
            if (videoProfile != null) {
                // The aspect ratio is written as "WxH"; a width of 640 and a height of 360 give
                // "640x360".
                StatisticalConfig.rtcVideoWH = videoProfile.getAspectRatio().getW() + "x" + videoProfile.getAspectRatio().getH();
            }
            if (desktopProfile != null) {
                StatisticalConfig.rtcDesktopWH = desktopProfile.getAspectRatio().getW() + "x" + desktopProfile.getAspectRatio().getH();
            }
            StatisticalConfig.rtcCtypeInfo = userCameraInfo.getRtcCtypeInfo();

            // rtcWH follows the course type: the desktop size when ctype equals the desktop type,
            // the camera size when it equals the default type, and null otherwise.
            if (StatisticalConfig.ctype == StatisticalConfig.rtcCtypeInfo.getDesktop()) {
                StatisticalConfig.rtcWH = StatisticalConfig.rtcDesktopWH;
            } else if (StatisticalConfig.ctype == StatisticalConfig.rtcCtypeInfo.getDefaultX()) {
                StatisticalConfig.rtcWH = StatisticalConfig.rtcVideoWH;
            } else {
                StatisticalConfig.rtcWH = null;
            }

            // Marks whether the current user is up on RTC, as reported by the camera info.
            StatisticalConfig.rtcup = userCameraInfo.isCurrentUserUp() ? RtcStatus.RTC_UP : RtcStatus.RTC_DOWN;
        }

        // When modeType is 6 and the user is not up, or camera info is missing, ctype is
        // overridden to MIX_SMALL_NOT_APPLY and rtcWH is cleared, replacing whatever the camera
        // block set.
        if (StatisticalConfig.modeType == 6 && (userCameraInfo == null || !userCameraInfo.isCurrentUserUp())) {
            StatisticalConfig.ctype = RtcCourseType.MIX_SMALL_NOT_APPLY;
            StatisticalConfig.rtcWH = null;
        }
    }

    private void handleSignIn(final Object... args) throws JSONException {
        JSONObject signInInfo = null;
        io.socket.client.Ack finalAck = null;
        // Scans the varargs: any Ack becomes the reply target and every other argument is cast to
        // JSONObject, so the last of each kind wins and any other argument type throws
        // ClassCastException.
        for (int i = 0, length = args.length; i < length; i++) {
            Object arg = args[i];
            if (arg instanceof io.socket.client.Ack) {
                finalAck = (io.socket.client.Ack) arg;
            } else {
                signInInfo = (JSONObject) arg;
            }
        }
        // Sign-in proceeds only with a non-empty sign_id; otherwise the ack gets code -1001 right
        // away.
        if (signInInfo != null && !TextUtils.isEmpty(signInInfo.optString("sign_id"))) {
            String signId = signInInfo.optString("sign_id");
            final io.socket.client.Ack finalAck1 = finalAck;
            // The sign-in goes over HTTP via ApiClient, and the result is handed to the ack so the
            // caller sees it as a socket-style reply.
            ApiClient.signIn(liveId, signId, new ApiObserver<ResponseBody>() {
                @Override
                public void onError(Throwable e) {
                    JSONObject ackData = new JSONObject();
                    try {
                        // Network errors are turned into code -1000 with the exception message,
                        // which emit's sign:in adapter maps to callback.failed.
                        ackData.put("code", -1000);
                        ackData.put("msg", e.getMessage());
                        if (finalAck1 != null) {
                            finalAck1.call(ackData);
                        }
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                }

                @Override
                public void onNext(ResponseBody responseBody) {
                    try {
                        // The body is read and parsed as JSON; if this throws, the exception is
                        // only printed and the ack is never called.
                        String res = responseBody.string();
                        JSONObject result = new JSONObject(res);
                        if (finalAck1 != null) {
                            finalAck1.call(result);
                        }
                    } catch (Exception exception) {
                        exception.printStackTrace();

                    }
                }
            });
        } else {
            if (finalAck != null) {
                JSONObject ackData = new JSONObject();
                ackData.put("code", -1001);
                ackData.put("msg", "sign id is null");

                // Called on the caller's thread, before any HTTP request would be made.
                finalAck.call(ackData);
            }
        }
    }

    public static void dispatchInitialStateOf(BaseLiveManager manager) {
        manager.dispatchInitialState();
    }

    private void dispatchInitialState() {
        // The flower state is applied on every init, including reloads.
        if (flowerPresenter != null) {
            flowerPresenter.initFlower(liveInitInfo.getFlower());
        }

        //非重连请求
        if (!isReload) {
            // The question list is fetched only when the room's action is "start".
            if (roomInfo != null && "start".equals(roomInfo.getAction())) getQuestionList();
            if (chatPresenter != null) chatPresenter.dispatchChatList(liveInitInfo.getChatList());
            if (broadcastPresenter != null) {
                broadcastPresenter.sendBroadcasts(liveInitInfo.getBroadcastList());
            }
            if (roomInfo != null && announcePresenter != null) {
                if (roomInfo.getNotice() != null) {
                    announcePresenter.dispatchNotice(roomInfo.getNotice());
                }
                if (roomInfo.getRoll() != null) {
                    announcePresenter.dispatchRollAnnounce(roomInfo.getRoll());
                }
            }
        }

        // Runs on reloads as well. Only the first pending sign is sent, wrapped as
        // {"cmd":"sign:new","args":{"data":<first sign>}} and passed to
        // socketManager.dispatchEvent under the sign:new event.
        JSONArray signListJsonArray = liveInitInfo.getSignListJsonArr();
        if (signListJsonArray != null && signListJsonArray.length() > 0) {
            JSONObject signJsonObject = signListJsonArray.optJSONObject(0);
            JSONObject remoteData = new JSONObject();
            JSONObject argsJson = new JSONObject();
            try {
                remoteData.put("cmd", "sign:new");
                argsJson.put("data", signJsonObject);
                remoteData.put("args", argsJson);
                //通知签到模块有未完成的签到
                socketManager.dispatchEvent("sign:new", remoteData);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 获取第N秒指令（默认为翻页）
     *
     * @param seconds
     */
    public void getPageCommand(int seconds) {
        if (commandModel == null) return;

        // Errors are ignored; a non-empty JSON result is fed to liveCmdDispatcher the same way the
        // start commands are.
        commandModel.getCommand(MtConfig.token, seconds, new GetCommandModel.GetCommandListener() {
            @Override
            public void getCommandError(int errno, String errmsg) {
            }

            @Override
            public void getCommandSuccess(String json) {
                if (liveCmdDispatcher != null && !TextUtils.isEmpty(json)) {
                    liveCmdDispatcher.receiverCmd(json, false, false);
                }
            }
        });
    }



    /**
     * 发送检索聊天消息
     *
     * @param content
     * @param callback
     */
    public void sendChatMessage(String content, final Callback<ChatEntity> callback) {
        // The send passes false for its flag. On success the reply's "data" object is parsed into
        // a ChatEntity; the callback must not be null because both branches call it.
        chatPresenter.sendMessage(content, false, new Callback<JSONObject>() {
            @Override
            public void success(JSONObject data) {
                JSONObject dataJson = data.optJSONObject("data");
                ChatEntity chatEntity = chatPresenter.parseChatMessage(dataJson);
                callback.success(chatEntity);
            }

            @Override
            public void failed(String message) {
                callback.failed(message);
            }
        });
    }

    /**
     * 获取发布的问题列表
     */
    public void getQuestionList() {
        // Does nothing on reloads, so reloads keep the question list already loaded.
        if (isReload) return;
        if (questionPresenter != null) {
            questionPresenter.getQuestionList(liveId);
        }
    }

    /**
     * 获取投票详细数据
     *
     * @param voteId
     * @param callback
     */
    public void getVoteDetail(String voteId, final Callback callback) {
        // liveId is added automatically; if the presenter is missing, nothing happens and the
        // callback never fires. vote behaves the same way.
        if (votePresenter != null) {
            votePresenter.getVoteDetail(voteId, liveId, callback);
        }
    }

    /**
     * 提交投票结果
     *
     * @param voteId
     * @param answer
     */
    public void vote(String voteId, String answer, final Callback callback) {
        if (votePresenter != null) {
            votePresenter.vote(voteId, answer, liveId, callback);
        }
    }

    /**
     * 发送鲜花
     */
    public void sendFlower() {
        // Silently ignored before initPresenters.
        if (flowerPresenter != null) {
            flowerPresenter.sendFlower();
        }
    }

    /**
     * 滚动公告
     *
     * @param listener
     */
    public void setOnDispatchAnnounceListener(HtDispatchRollAnnounceListener listener) {
        // The listener setters below all forward to their presenter and are ignored while it is
        // null, that is, before initPresenters.
        if (announcePresenter != null) {
            announcePresenter.setHtDispatchRollAnnounceListener(listener);
        }
    }

    /**
     * 广播
     *
     * @param listener
     */
    @Deprecated
    public void on(String event, final HtMessageListener listener) {
        if (socketManager == null) return;

        // Wraps the listener so that each non-null argument is cast to JSONObject and delivered
        // separately on the UI thread; an argument of any other type throws ClassCastException
        // here.
        socketManager.on(event, new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                if (args == null || args.length == 0 || listener == null) {
                    return;
                }
                for (int i = 0, len = args.length; i < len; i++) {
                    final JSONObject jsonObject = (JSONObject) args[i];
                    if (jsonObject == null) {
                        continue;
                    }
                    HandlerUtil.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            listener.receiveBroadcast(jsonObject);
                        }
                    });
                }
            }
        });
    }

    /**
     * Registers the listener as is, with no switch to the UI thread.
     */
    public void on(String event, Emitter.Listener listener) {
        if (socketManager == null) return;
        socketManager.on(event, listener);
    }

    /**
     * The three off overloads remove one listener from an event, every listener of an event, or
     * all listeners; each one returns early while socketManager is null.
     */
    public void off(String event, Emitter.Listener listener) {
        if (socketManager == null) return;
        socketManager.off(event, listener);
    }

    public void off(String event) {
        if (socketManager == null) return;
        socketManager.off(event);
    }

    public void off() {
        if (socketManager == null) return;
        socketManager.off();
    }

    /**
     * 获取聊天列表
     */
    public void setOnDispatchChatListener(HtDispatchChatMessageListener listener) {
        // Forwards to the chat presenter and is ignored before initPresenters.
        if (chatPresenter != null) {
            chatPresenter.setOnDispatchChatListener(listener);
        }
    }

    /**
     * 监听被删聊天消息
     *
     * @param listener
     */
    public void setOnDeleteChatMessageListener(OnDeleteChatMessageListener listener) {
        if (chatPresenter != null) {
            chatPresenter.setOnDeleteChatMessageListener(listener);
        }
    }

    /**
     * 抽奖
     *
     * @param listener
     */
    public void setOnDispatchLotteryListener(HtLotteryListener listener) {
        if (lotteryPresenter != null) {
            lotteryPresenter.setHtLotteryListener(listener);
        }
    }

    /**
     * 释放资源
     */
    public void release() {
        // reset runs first, disconnecting the socket and clearing cached commands; then the socket
        // manager is released and the field set to null so the later wrapper calls become no-ops.
        reset();

        DrawableIDGenerateTool.release();
        if (socketManager != null) {
            socketManager.release();
            socketManager = null;
        }

        // These presenters and liveCmdDispatcher are called without null checks, so release
        // requires init to have run; only the sign, private-chat and promotional presenters are
        // checked.
        chatPresenter.destroy();
        memberPresenter.destroy();
        votePresenter.destroy();
        videoWhiteboardCmdPresenter.destroy();
        liveCmdDispatcher.release();
        flowerPresenter.destroy();
        // Afterwards getRoomInfo and getCourseInfo return null and the time helpers return 0.
        roomInfo = null;
        courseInfo = null;
        if (signPresenter != null) {
            signPresenter.destroy();
        }
        if (privateChatPresenter != null) {
            privateChatPresenter.destroy();
        }
        if (promotionalImagePresenter != null) {
            promotionalImagePresenter.destroy();
        }
    }

    /**
     * 清除数据与状态
     */
    public void reset() {
        // Once liveInitInfo is null, getLikeTotal returns 0, and getModuleConfigHelper returns
        // null so the chat and question intervals become -1 and emit no longer throttles.
        isReload = false;
        initLiveStatus = "wait";
        liveInitInfo = null;
        // Restores the channel setting to MtConsts.DEFAULT.
        MtConsts.CHANNEL = MtConsts.DEFAULT;
        // Only disconnects; socketManager is kept, so a later initLive can reconnect through it.
        socketDisconntect();

        if (liveCmdDispatcher != null) liveCmdDispatcher.reset();//清理缓存指令
    }

    /**
     * 主动断开socket
     */
    public void socketDisconntect() {
        // Disconnects without releasing, unlike release.
        if (socketManager != null) {
            socketManager.disConnect();
        }
    }

    /**
     * 清除上课时长（主动调用）
     */
    public void resetDurationTime() {
        // Has no effect before init data arrives.
        if (liveInitInfo != null) {
            liveInitInfo.setDuration(0);
        }
    }

    /**
     * 获取当前直播间点赞总数
     *
     * @return
     */
    public int getLikeTotal() {
        // Returns 0 before init and after reset.
        if (liveInitInfo == null) {
            return 0;
        }
        return liveInitInfo.getLikeTotal();
    }

    public String getInitLiveStatus() {
        return initLiveStatus;
    }

    public void setInitLiveStatus(String status) {
        // No validation is done; any string is stored.
        this.initLiveStatus = status;
    }

    public LifeConfig getLifeConfig() {
        return lifeConfig;
    }

    /**
     * 动态修改显示名称
     *
     * @param liveTite
     */
    public void setLiveTitle(String liveTite) {
        // Updates roomInfo in memory only, with no socket or HTTP call made here; before init data
        // arrives it does nothing.
        if (roomInfo != null) {
            roomInfo.setLiveTitle(liveTite);
        }
    }

    /**
     * 直播开始时清除
     */
    public void resetStartTime() {
        // After this, getCurrentPlayTotalTime reports 0 until the start time is set again.
        if (getRoomInfo() == null)
            return;
        getRoomInfo().setStartTime(0);
    }

    /**
     * 获取当前直播时间总时长(总时间-上课时间)
     *
     * @return
     */
    public long getCurrentPlayTotalTime() {
        // Both timestamps come from roomInfo, and the difference is multiplied by 1000, so seconds
        // become milliseconds. For example, nowTime 1000 and startTime 940 give 60000. A start
        // time of 0 returns 0.
        if (getRoomInfo() == null) {
            return 0;
        }
        //当前时间戳
        long nowTime = getRoomInfo().getNowTime();
        //直播开始时间戳
        long startTime = getRoomInfo().getStartTime();
        //若未开播 直播开始时间戳为0
        if (startTime == 0) {
            return 0;
        }
        //总时间-上课时间
        return (nowTime - startTime) * 1000;
    }

    /**
     * 获取房间信息
     *
     * @return
     */
    public RoomInfo getRoomInfo() {
        return roomInfo;
    }

    /**
     * 获取直播间参数配置
     *
     * @return
     */
    @Deprecated
    public ModuleConfig getModuleConfig() {
        // Returns null before init and after reset.
        if (liveInitInfo != null) {
            return liveInitInfo.getModuleConfig();
        }
        return null;
    }

    /**
     * 获取直播间参数配置帮助类
     *
     * @return
     */
    public ModuleConfigHelper getModuleConfigHelper() {
        // Returns null before init and after reset; the interval helpers and emit rely on that
        // null.
        if (liveInitInfo != null) {
            return liveInitInfo.getModuleConfigHelper();
        }
        return null;
    }

    /**
     * 获取课程信息
     *
     * @return
     */
    public CourseInfo getCourseInfo() {
        return courseInfo;
    }

    /**
     * 获取视频尺寸
     *
     * @return
     */
    public VideoProfile getVideoProfile() {
        // Returns null when the init data or its camera info is missing.
        if (liveInitInfo == null || liveInitInfo.getUserCameraInfo() == null) {
            return null;
        }
        return liveInitInfo.getUserCameraInfo().getVideoProfile();
    }

    /**
     * 获取聊天间隔
     *
     * @return 不开启返回-1
     */
    private int getChatInterval() {
        // Returns -1 when there is no helper or no chat module. Otherwise the module's "interval"
        // value (-1 if absent) goes through PreventRepeatedUtil.chatInterval under the key "chat",
        // and that result decides: emit sends on -1 and refuses on any other value.
        ModuleConfigHelper helper = getModuleConfigHelper();
        if (helper == null) {
            return -1;
        }
        JSONObject jsonObject = helper.getModuleObject(ModuleConfigHelper.KEY_MOD_TEXT_LIVE_CHAT);
        if (jsonObject == null) {
            return -1;
        }

        return PreventRepeatedUtil.chatInterval("chat", jsonObject.optInt("interval", -1));
    }

    /**
     * 获取问答间隔
     *
     * @return 不开启返回-1
     */
    private int getQuestionInterval() {
        // Same flow as getChatInterval, but for the question module under the key "question".
        ModuleConfigHelper helper = getModuleConfigHelper();
        if (helper == null) {
            return -1;
        }
        JSONObject jsonObject = helper.getModuleObject(ModuleConfigHelper.KEY_MOD_TEXT_LIVE_QA);
        if (jsonObject == null) {
            return -1;
        }

        return PreventRepeatedUtil.questionInterval("question", jsonObject.optInt("interval", -1));
    }

    public void emit(String str, String data, Callback callback) {
        try {
            // The empty and not-connected checks apply only when a callback is given; with a null
            // callback an empty or unconnected send goes on to the later steps.
            if (TextUtils.isEmpty(data) && callback != null) {
                callback.failed("消息不能为空");
                return;
            }
            if ((socketManager == null || !socketManager.connected()) && callback != null) {
                callback.failed("服务未连接");
                return;
            }
            // JSON text such as {"a":1} is parsed and sent through the JSONObject overload, which
            // does no throttling. Plain text such as "hello" falls through to the checks below.
            if ((StringUtil.isJson(data))) {
                JSONObject msgObj = new JSONObject(data);
                emit(str, msgObj, callback);
                return;
            }

            String pauseMsg;
            if ("chat:send".equals(str)) {
                //是否暂停发送聊天
                if (chatPresenter == null) {
                    return;
                }
                // An interval of -1 sends right away; any other value refuses the send, for
                // example 5 gives "聊天间隔5".
                int interval = getChatInterval();
                if (interval == -1) {
                    chatPresenter.sendMessage(data, callback);
                    return;
                }
                pauseMsg = "聊天间隔" + interval;
            } else if ("question:ask".equals(str)) {
                //是否暂停提问
                if (questionPresenter == null) {
                    return;
                }

                int interval = getQuestionInterval();
                if (interval == -1) {
                    questionPresenter.send(data, callback);
                    return;
                }
                pauseMsg = "问答间隔" + interval;
            } else {
                // Plain text for any other event is dropped without calling the callback.
                return;
            }

            callback.failed(pauseMsg);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            if (callback != null) callback.failed(throwable.getMessage());
        }
    }

    /**
     * 底层封装的onEmit方法，socket 发送消息
     *
     * @param str
     * @param jsonData
     * @param callback
     */
    public void emit(String str, JSONObject jsonData, final Callback callback) {
        // The null check applies only when a callback is given.
        if (socketManager == null && callback != null) {
            callback.failed("服务未连接");
            return;
        }

        try {
            // sign:in is not sent over the socket: handleSignIn takes jsonData as the sign info
            // and this Ack as its reply target.
            if ("sign:in".equals(str)) {
                handleSignIn(jsonData, new io.socket.client.Ack() {
                    @Override
                    public void call(final Object... args) {
                        if (callback == null) {
                            return;
                        }

                        if (args == null || args.length < 0) {
                            return;
                        }

                        HandlerUtil.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Runs on the UI thread: a single JSONObject reply with code -1000
                                // or -1001 becomes failed with its msg, or "emit failed" when msg
                                // is absent; any other reply goes to success with the first
                                // argument.
                                if (args.length == 1 && args[0] instanceof JSONObject) {
                                    JSONObject jsonData = (JSONObject) args[0];
                                    int code = jsonData.optInt("code");
                                    if (code == -1000 || code == -1001) {
                                        String msg = jsonData.optString("msg", "emit failed");
                                        callback.failed(msg);
                                        return;
                                    }
                                }
                                callback.success(args[0]);
                            }
                        });
                    }
                });
                return;
            }

            // Other events go over the socket. The ack's first argument, or null when it has none,
            // goes to success on whatever thread delivers the ack; unlike the sign:in path, it is
            // not moved to the UI thread.
            socketManager.emit(str, jsonData, new io.socket.client.Ack() {
                @Override
                public void call(final Object... args) {
                    if (callback == null) {
                        return;
                    }

                    if (args == null || args.length < 0) {
                        return;
                    }

                    callback.success(args.length > 0 ? args[0] : null);
                }
            });
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            if (callback != null) callback.failed(throwable.getMessage());
        }
    }

    public IExaminationOperator getExaminationOperator() {
        // Returns the examination presenter through its operator interface; it is null before
        // initPresenters.
        return examinationPresenter;
    }

    /**
     * 设置考试事件回调
     *
     * @param examinationListener
     */
    public void setExaminationListener(ExaminationListener examinationListener) {
        // Ignored before initPresenters, like the other listener setters.
        if (examinationPresenter != null) {
            examinationPresenter.setExaminationListener(examinationListener);
        }
    }

    /**
     * 鲜花
     *
     * @param listener
     */
    public void setOnDispatchFlowerListener(HtDispatchFlowerListener listener) {
        if (flowerPresenter != null) {
            flowerPresenter.setHtDispatchFlowerListener(listener);
        }
    }

    /**
     * 投票
     *
     * @param listener
     */
    public void setOnDispatchVoteListener(HtVoteListener listener) {
        if (votePresenter != null) {
            votePresenter.setHtVoteListener(listener);
        }
    }

    /**
     * 设置问答回调监听
     * 监听问答列表，新问答等
     *
     * @param listener
     */
    public void setOnDispatchQuestionListener(HtDispatchQuestionListener listener) {
        if (questionPresenter != null) {
            questionPresenter.setHtDispatchQuestionListener(listener);
        }
    }

    /**
     * 设置公告回调监听
     *
     * @param listener
     */
    public void setHtDispatchNoticeListener(HtDispatchNoticeListener listener) {
        if (announcePresenter != null) {
            announcePresenter.setHtDispatchNoticeListener(listener);
        }
    }

    /**
     * 设置当前房间人数回调监听
     *
     * @param listener
     */
    public void setHtDispatchRoomMemberNumListener(HtDispatchRoomMemberNumListener listener) {
        if (memberPresenter != null) {
            memberPresenter.setHtDispatchRoomMemberNumListener(listener);
        }
    }

    /**
     * 设置成员被强制下线监听
     *
     * @param listener
     */
    public void setOnMemberForceoutListener(OnMemberForceoutListener listener) {
        if (memberPresenter != null) {
            memberPresenter.setOnMemberForceoutListener(listener);
        }
    }

    /**
     * 设置成员加入监听
     *
     * @param listener
     */
    public void setOnMemberJoinListener(OnMemberJoinListener listener) {
        if (memberPresenter != null) {
            memberPresenter.setOnMemberJoinListener(listener);
        }
    }

    /**
     * 设置成员被踢出监听
     *
     * @param listener
     */
    public void setOnMemberKickListener(OnMemberKickListener listener) {
        if (memberPresenter != null) {
            memberPresenter.setOnMemberKickListener(listener);
        }
    }

    /**
     * 设置成员离开监听
     *
     * @param listener
     */
    public void setOnMemberLeaveListener(OnMemberLeaveListener listener) {
        if (memberPresenter != null) {
            memberPresenter.setOnMemberLeaveListener(listener);
        }
    }

    /**
     * 设置签到分发监听器
     *
     * @param htDispatchSignListener
     */
    public void setHtDispatchSignListener(HtDispatchSignListener htDispatchSignListener) {
        if (signPresenter != null) {
            signPresenter.setHtDispatchSignListener(htDispatchSignListener);
        }
    }

    /**
     * 获取成员列表
     * 
     * @param callback
     */
    public void getMemberList(Callback<List<User>> callback) {
        // If the presenter is missing, the callback is never invoked.
        if (memberPresenter != null) {
            memberPresenter.getMemberList(callback);
        }
    }

    /*************************************私聊*********************************************************************/

    /**
     * 设置私聊会话列表回调监听
     *
     * @param listener
     */
    public void setOnPrivateChatConversationListener(OnPrivateChatConversationListener listener) {
        // All private-chat methods forward to privateChatPresenter and do nothing while it is
        // null.
        if (privateChatPresenter != null) {
            privateChatPresenter.setOnPrivateChatConversationListener(listener);
        }
    }

    /**
     * 获取私聊会话列表
     */
    public void getPrivateChatConversationList() {
        if (privateChatPresenter != null) {
            privateChatPresenter.getPrivateChatConversationList();
        }
    }

    /**
     * 设置获取私聊内容回调监听
     *
     * @param listener
     */
    public void setOnChatPrivateMessageListener(OnChatPrivateMessageListener listener) {
        if (privateChatPresenter != null) {
            privateChatPresenter.setOnChatPrivateMessageListener(listener);
        }
    }

    /**
     * 获取私聊内容列表
     *
     * @param page     页数
     * @param callback 回调
     */
    public void getPrivateChatList(int page, Callback<List<ChatEntity>> callback) {
        if (privateChatPresenter != null) {
            // The page number is passed on as given.
            privateChatPresenter.getPrivateChatList(page, callback);
        }
    }

    /**
     * 发起私聊
     *
     * @param touid    对方用户id
     * @param content  内容
     * @param callback 回调
     */
    public void sendChatPrivate(final int touid, String content, final Callback<ChatEntity> callback) {
        if (privateChatPresenter != null) {
            // If the presenter is missing, the callback is never called.
            privateChatPresenter.sendChatPrivate(touid, content, callback);
        }
    }

    /**
     * 将某个会话内容设置为已读
     *
     * @param userId
     */
    public void setPrivateChatRead(String userId) {
        if (privateChatPresenter != null) {
            privateChatPresenter.setPrivateChatRead(userId);
        }
    }

    /**
     * 设置宣传图监听
     *
     * @param promotionalImageListener
     */
    public void setPromotionalImageListener(OnPromotionalImageListener promotionalImageListener) {
        if (promotionalImagePresenter != null) {
            promotionalImagePresenter.setPromotionalImageListener(promotionalImageListener);
        }
    }

    public PromotionalImagePresenterImpl getPromotionalImagePresenter() {
        return promotionalImagePresenter;
    }

    /**
     * 设置宣传图点击事件
     *
     * @param id
     * @param sn
     * @param switchForReplay
     * @param redirectUrl
     * @param href
     * @param callback
     */
    public void setPromotionalImageClick(String id, int sn, int switchForReplay, String redirectUrl, String href, final Callback<String> callback) {
        if (promotionalImagePresenter != null) {
            // All arguments are passed through unchanged; nothing happens while the presenter is
            // null.
            promotionalImagePresenter.setPromotionalImageClick(id, sn, switchForReplay, redirectUrl, href, callback);
        }
    }

    /**
     * 添加socket连接监听
     */
    public void addOnSocketConnectionListener(OnSocketConnectListener onSocketConnectionListener) {
        // Before initPresenters or after release the listener is not registered, and no error is
        // raised.
        if (socketManager != null) {
            socketManager.addOnConnectionListener(onSocketConnectionListener);
        }
    }

    /**
     * 移除socket连接监听
     */
    public void removeOnSocketConnectionListener(OnSocketConnectListener onSocketConnectionListener) {
        if (socketManager != null) {
            socketManager.removeOnConnectionListener(onSocketConnectionListener);
        }
    }

    /**
     * 清除socket连接监听
     */
    public void clearOnSocketConnectionListener() {
        // Clears every connection listener registered through addOnSocketConnectionListener on the
        // current socket manager.
        if (socketManager != null) {
            socketManager.clearOnConnectionListener();
        }
    }



}
