/*
 * Runs the room's JSON-RPC session over the WebSocket inherited from WSServer. Requests get
 * increasing ids and are recorded in workingQueue, and replies carrying an id are matched back to
 * those requests in send order through judge. Messages without an id are server pushes and are
 * dispatched directly. handleMessage decodes each reply or push by its method, feeds the matching
 * Rx subject and reports most actions through ReportManager. Until a login reply is seen, requests
 * other than login wait in waitingList. A heartbeat goes out every ten seconds while the socket is
 * Connected, and failures rotate through backup agent addresses before reconnecting.
 */
package com.baijiayun.blive.network;

import android.text.TextUtils;
import android.util.Log;

import com.baijiahulian.common.networkv2_ws.common.BJNetworkClientState;
import com.baijiahulian.common.networkv2_ws.common.IBJNetworkClient;
import com.baijiayun.blive.bean.Agent;
import com.baijiayun.blive.bean.LoginReq;
import com.baijiayun.blive.bean.LoginRes;
import com.baijiayun.blive.bean.MixSteamAddressBean;
import com.baijiayun.blive.bean.RpcReqModel;
import com.baijiayun.blive.bean.RpcResModel;
import com.baijiayun.blive.bean.User;
import com.baijiayun.blive.context.BLiveDef;
import com.baijiayun.blive.utils.BLiveLogger;

import com.google.gson.reflect.TypeToken;

import io.reactivex.Observable;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

import io.reactivex.internal.functions.Functions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.TimeUnit;

import io.reactivex.internal.operators.flowable.FlowableFromObservable;
import io.reactivex.internal.operators.flowable.FlowableInternalHelper.RequestMax;

import unnamed.MessageBuilder;

import com.google.gson.JsonObject;

public class RoomServer extends WSServer {
    private final static String ID = "id";
    private final static String RESULT = "result";
    private final static String METHOD = "method";
    private final static String PARAMS = "params";

    /**
     * Method names as sent in requests and received in replies or pushes; handleMessage switches
     * on these exact strings, so changing one changes which branch a message reaches.
     */
    private final static String LOGIN_REQ = "loginReq";
    private final static String PULL_STREAM_AGAIN = "pullStreamAgain";
    private final static String CONFLICT_LOGIN = "conflictLogin";
    private final static String KICK_OUT = "kickOutUser";
    private final static String RELEASE_ROOM = "releaseRoom";
    private final static String HEART_BEAT = "heartbeat";
    private final static String MIX_NOTIFICATION = "mixedNotification";
    private final static String STREAM_ADDED = "streamAdded";
    private final static String STREAM_REMOVED = "streamRemoved";
    private final static String STREAM_UPDATE = "streamUpdate";
    private final static String START_MIX_TRANSCODE = "startMixTranscode";
    private final static String STOP_MIX_TRANSCODE = "stopMixTranscode";
    private final static String JSON_RPC = "jsonrpc";
    private final static String TIMESTAMP = "timestamp";
    private final static String USER_UPDATE = "userUpdate";

    private final static String SWITCH_ROLE = "switchRole";
    private final static String TAG = "BRoomServer";

    /**
     * Observable.interval waits one full period before its first tick, so the first heartbeat goes
     * out ten seconds after Connected and then every ten seconds.
     */
    private final static int HEART_PERIOD = 10; // 心跳的发送是10s

    /**
     * Incremented before each send, so the first request gets id 1 and id 0 stays free for the
     * id-less pushes built in onMessage.
     */
    private volatile long rpcId = 0;
    /**
     * Sent requests still awaiting replies, in send order; only the reply to the head may be
     * handled next.
     */
    private final ConcurrentLinkedQueue<Task> workingQueue = new ConcurrentLinkedQueue<>();
    /**
     * Replies that arrived ahead of the reply to the head of workingQueue, keyed by id and held
     * until their request reaches the head.
     */
    private final HashMap<Long, Task> cashQueue = new HashMap<>();
    /**
     * Requests made before any login reply; the id stored here is not used, because
     * checkWaitingList gives each a new id when it finally sends it.
     */
    private final List<Task> waitingList = new ArrayList<>();
    private ReportManager reportManager = ReportManager.getInstance();

    /**
     * Subjects built in the constructor are used by field in handleMessage; the others are built
     * lazily, so internal code reaches them only through their getters.
     */
    private PublishSubject<Throwable> subjectOfFailure;
    private BehaviorSubject<Boolean> subjectOfLogin;
    private BehaviorSubject<MixSteamAddressBean> subjectOfMixAddressAdd;
    private BehaviorSubject<MixSteamAddressBean> subjectOfMixAddressUpdate;
    private BehaviorSubject<MixSteamAddressBean> subjectOfMixAddressRemove;
    private PublishSubject<String> subjectOfStartMixTranscode;
    private PublishSubject<String> subjectOfStopMixTranscode;
    private PublishSubject<User> subjectOfSwitchRole;
    private PublishSubject<Boolean> subjectOfConflictLogin;
    private PublishSubject<String> subjectOfKickOut;
    private PublishSubject<String> subjectOfReleaseRoom;
    private PublishSubject<Boolean> subjectOfPullStreamAgain;
    /**
     * Heartbeat timer subscription, replaced on each Connected state and disposed on any other
     * state.
     */
    private Disposable disposableOfHeartbeat;

    /**
     * Behavior subjects for stream addresses replay the latest address to late subscribers; the
     * Publish ones deliver only to current subscribers.
     */
    public RoomServer() {
        super();
        setClientName("RoomServer");
        subjectOfMixAddressAdd = BehaviorSubject.create();
        subjectOfMixAddressUpdate = BehaviorSubject.create();
        subjectOfMixAddressRemove = BehaviorSubject.create();
        subjectOfConflictLogin = PublishSubject.create();
        subjectOfKickOut = PublishSubject.create();
        subjectOfReleaseRoom = PublishSubject.create();
        subjectOfPullStreamAgain = PublishSubject.create();
    }

    /**
     * 检查是否存在等待内存列表中，如果存在直接发送，并且挂入请求队列
     */
    private void checkWaitingList() {
        // Each parked request takes the same steps as the direct path in sendMessage(String,
        // JsonObject): new id, record in workingQueue, then send, so replies keep matching in
        // order. Example: if login used id 1 and two requests wait, they go out as ids 2 and 3.
        for (Task task : waitingList) {
            rpcId++;
            workingQueue.add(new Task(rpcId, task.method, task.content));

            RpcReqModel req = new RpcReqModel();
            req.setId(rpcId);
            req.setMethod(task.method);
            req.setParams(task.content);

            sendMessage(gson.toJson(req));
        }
        // Cleared after all were sent, so a later login reply finds nothing left to send.
        waitingList.clear();
    }

    /**
     * 从已经判定为将要处理的队列中取出元素来处理
     */
    private void divideMessageThroughQueue(Task curTask) {
        // Removing the head pairs this reply with its request; a reply has no method of its own,
        // so the request's method is copied in to select the handleMessage branch.
        Task task = workingQueue.poll();
        if (task != null) {
            curTask.method = task.method;
        }
        // Any exception from decoding is printed and swallowed, so the drain loop in judge goes on
        // to the next parked reply.
        try {
            handleMessage(curTask);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Decodes a reply or push by method and emits on the matching subject; when a branch sets
     * action, one report is sent at the end. resultType stays 2 unless a branch sets it to 1, and
     * extraInfo carries the taskId, userId or roleType for that report. Methods with no case, such
     * as heartbeat, do nothing.
     */
    private void handleMessage(Task task) {
        String action = "";
        int resultType = 2;
        JsonObject extraInfo = new JsonObject();
        long startTime = System.currentTimeMillis();
        switch (task.method) {
            case LOGIN_REQ:
                RpcResModel<LoginRes> res = gson.fromJson(task.content, new TypeToken<RpcResModel<LoginRes>>() {
                }.getType());
                Log.i("login: ", task.content.toString());
                // A callId in the result is passed to ReportManager; code 0 emits true and a
                // missing result emits false, so a result with a nonzero code emits nothing.
                if (res.getResult() != null) {
                    String callId = res.getResult().getCallId();
                    if (callId != null) {
                        reportManager.setCallId(callId);
                    }
                    if (res.getResult().getCode() == 0) {
                        BLiveLogger.d(TAG, "login success");
                        getSubjectOfLogin().onNext(true);
                    }
                } else {
                    BLiveLogger.d(TAG, "login fail");
                    getSubjectOfLogin().onNext(false);
                }
                // Runs on every login reply, success or not, so parked requests go out after the
                // first reply either way.
                checkWaitingList();
                break;
            case MIX_NOTIFICATION:
                // Pushes carry their data under params; only a taskId there sets a report, and no
                // subject is fed.
                if (task.content.get(PARAMS) != null) {
                    JsonObject paramsJson = task.content.get(PARAMS).getAsJsonObject();
                    if (paramsJson.has("taskId") && paramsJson.get("taskId") != null) {
                        action = MIX_NOTIFICATION;
                        extraInfo.addProperty("taskId", paramsJson.get("taskId").getAsString());
                    }
                }
                break;
            case USER_UPDATE:
                Log.i(TAG, "handleMessage: user_update: " + task.content);
                RpcResModel<User> resUserUpdate = gson.fromJson(task.content, new TypeToken<RpcResModel<User>>() {
                }.getType());
                User user = resUserUpdate.getResult();
                if (user != null) {
                    // Returning here skips the report step, so a user lacking id or role is
                    // neither emitted nor reported.
                    if (user.getUserId() == null || user.getRoleType() == null)
                        return;
                    action = USER_UPDATE;
                    resultType = 1;
                    extraInfo.addProperty("userId", user.getUserId());
                    extraInfo.addProperty("roleType", user.getRoleType().getType());
                }
                break;
            case STREAM_ADDED:
                RpcResModel<MixSteamAddressBean> res1 = gson.fromJson(task.content, new TypeToken<RpcResModel<MixSteamAddressBean>>() {
                }.getType());
                if (res1.getResult() != null) {
                    action = STREAM_ADDED;
                    resultType = 1;
                    subjectOfMixAddressAdd.onNext(res1.getResult());
                    extraInfo.addProperty("taskId", res1.getResult().getTaskId());
                }
                break;
            case STREAM_REMOVED:
                RpcResModel<MixSteamAddressBean> res2 = gson.fromJson(task.content, new TypeToken<RpcResModel<MixSteamAddressBean>>() {
                }.getType());
                if (res2.getResult() != null) {
                    // Reported under the name streamRemove rather than the STREAM_REMOVED
                    // constant.
                    action = "streamRemove";
                    resultType = 1;
                    subjectOfMixAddressRemove.onNext(res2.getResult());
                    extraInfo.addProperty("taskId", res2.getResult().getTaskId());
                }
                break;
            case STREAM_UPDATE:
                RpcResModel<MixSteamAddressBean> res3 = gson.fromJson(task.content, new TypeToken<RpcResModel<MixSteamAddressBean>>() {
                }.getType());
                if (res3.getResult() != null) {
                    action = STREAM_UPDATE;
                    resultType = 1;
                    subjectOfMixAddressUpdate.onNext(res3.getResult());
                    extraInfo.addProperty("taskId", res3.getResult().getTaskId());
                }
                break;
            case START_MIX_TRANSCODE:
                RpcResModel<MixSteamAddressBean> res4 = gson.fromJson(task.content, new TypeToken<RpcResModel<MixSteamAddressBean>>() {
                }.getType());
                if (res4.getResult() != null) {
                    // Reported under the MIX_NOTIFICATION name with resultType left at 2.
                    action = MIX_NOTIFICATION;
                    getSubjectOfStartMixTranscode().onNext(res4.getResult().getTaskId());
                    extraInfo.addProperty("taskId", res4.getResult().getTaskId());
                }
                break;
            case STOP_MIX_TRANSCODE:
                RpcResModel<MixSteamAddressBean> res5 = gson.fromJson(task.content, new TypeToken<RpcResModel<MixSteamAddressBean>>() {
                }.getType());
                // Only notifies subscribers; no action is set, so nothing is reported for a stop
                // reply.
                if (res5.getResult() != null) {
                    getSubjectOfStopMixTranscode().onNext(res5.getResult().getTaskId());
                }
                break;
            case SWITCH_ROLE:
                Log.i(TAG, "handleMessage: switch_role: " + task.content);
                RpcResModel<User> switchRsp = gson.fromJson(task.content, new TypeToken<RpcResModel<User>>() {
                }.getType());
                if (switchRsp.getResult() != null) {
                    // Only code 0 passes the User on; other codes are dropped without a report.
                    if (switchRsp.getResult().getCode() == 0) {
                        getSubjectOfSwitchRole().onNext(switchRsp.getResult());
                    }
                }
                break;
            case CONFLICT_LOGIN:
                subjectOfConflictLogin.onNext(true);
                break;
            case KICK_OUT:
                // Reads params.userId from the raw JSON; if either key is absent nothing is
                // emitted.
                JsonObject conent = task.content;
                if (conent.has("params")) {
                    JsonObject paramsResult = conent.get("params").getAsJsonObject();
                    if (paramsResult.has("userId")) {
                        String userId = paramsResult.get("userId").getAsString();
                        getSubjectOfKickOut().onNext(userId);
                    }
                }
                break;
            case RELEASE_ROOM:
                JsonObject contentRelease = task.content;
                Log.i(RELEASE_ROOM, contentRelease.toString());
                // Emits params.reason; if either key is absent nothing is emitted.
                if (contentRelease.has("params")) {
                    JsonObject paramsResult = contentRelease.get("params").getAsJsonObject();
                    if (paramsResult.has("reason")) {
                        String reason = paramsResult.get("reason").getAsString();
                        getSubjectOfReleaseRoom().onNext(reason);
                    }
                }
                break;
            case PULL_STREAM_AGAIN:
                Log.i(TAG, "handleMessage: pull stream again start..." + task.method + " " + task.toString());
                subjectOfPullStreamAgain.onNext(true);
                break;
        }
        // Every report passes startTime as start, end and response time with a fixed 200 status,
        // so it records when the message was handled, not a round trip.
        if (!action.isEmpty()) {
            reportManager.reportRetrofit("action", action, startTime, 1, startTime, startTime, "", 200, extraInfo, resultType);
        }
    }

    /**
     * 判断是否加入到请求列表中
     */
    private void judge(Task task) {
        // Keeps replies in send order: a reply matching the head of workingQueue is handled at
        // once, any other is parked in cashQueue, and with nothing pending the reply is dropped.
        if (task == null) return;
        Task workingTask = workingQueue.peek();
        if (workingTask == null) return;
        if (workingTask.id == task.id) {
            divideMessageThroughQueue(task);
            // After the head is handled, keep draining while the new head's reply is already
            // parked. Example: requests 1, 2, 3 pending and replies arrive 3, 2, 1: 3 and 2 are
            // parked, then 1 is handled, followed by 2 and 3 from cashQueue.
            for (workingTask = workingQueue.peek(); !cashQueue.isEmpty() && !workingQueue.isEmpty() && workingTask != null && cashQueue.containsKey(workingTask.id); workingTask = workingQueue.peek()) {
                long id = workingTask.id;
                divideMessageThroughQueue(cashQueue.get(id));
                cashQueue.remove(id);
            }
        } else {
            // A reply whose id never reaches the head stays here until disconnect clears the map.
            cashQueue.put(task.id, task);
        }
    }

    private void onHeartBeatTick(Long count) throws Exception {
        requestHeart();
    }

    /**
     * Goes through the RPC path, so each heartbeat gets an id and enters workingQueue, and before
     * any login reply it waits in waitingList like other requests.
     */
    private void requestHeart() {
        JsonObject extra = new JsonObject();
        extra.addProperty("timestamp", System.currentTimeMillis());
        sendMessage(HEART_BEAT, extra);
    }

    private Disposable subscribeHeartBeat() {
        // Ticks are moved to the main thread and requested without a bound; onHeartBeatTick
        // ignores the tick count.
        return new FlowableFromObservable<>(Observable.interval(HEART_PERIOD, TimeUnit.SECONDS))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onHeartBeatTick, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, RequestMax.INSTANCE);
    }

    @Override
    public void disconnect() {
        // Drops pending requests and parked replies so matching after a later connect starts from
        // empty queues; waitingList is not cleared here.
        super.disconnect();
        workingQueue.clear();
        cashQueue.clear();
    }

    public PublishSubject<Boolean> getSubjectOfConflictLogin() {
        return subjectOfConflictLogin;
    }

    public PublishSubject<Throwable> getSubjectOfFailure() {
        if (subjectOfFailure == null) {
            subjectOfFailure = PublishSubject.create();
        }
        return subjectOfFailure;
    }

    public PublishSubject<String> getSubjectOfKickOut() {
        return subjectOfKickOut;
    }

    /**
     * Its value stays null until the first login reply, and sendMessage(String, JsonObject) uses
     * that null to decide whether to hold a request.
     */
    public BehaviorSubject<Boolean> getSubjectOfLogin() {
        if (subjectOfLogin == null) {
            subjectOfLogin = BehaviorSubject.create();
        }
        return subjectOfLogin;
    }

    public BehaviorSubject<MixSteamAddressBean> getSubjectOfMixAddressAdd() {
        return subjectOfMixAddressAdd;
    }

    public BehaviorSubject<MixSteamAddressBean> getSubjectOfMixAddressRemove() {
        return subjectOfMixAddressRemove;
    }

    public BehaviorSubject<MixSteamAddressBean> getSubjectOfMixAddressUpdate() {
        return subjectOfMixAddressUpdate;
    }

    public PublishSubject<Boolean> getSubjectOfPullStreamAgain() {
        if (subjectOfPullStreamAgain == null) {
            subjectOfPullStreamAgain = PublishSubject.create();
        }
        return subjectOfPullStreamAgain;
    }

    public PublishSubject<String> getSubjectOfReleaseRoom() {
        return subjectOfReleaseRoom;
    }

    public PublishSubject<String> getSubjectOfStartMixTranscode() {
        if (subjectOfStartMixTranscode == null) {
            subjectOfStartMixTranscode = PublishSubject.create();
        }
        return subjectOfStartMixTranscode;
    }

    public PublishSubject<String> getSubjectOfStopMixTranscode() {
        if (subjectOfStopMixTranscode == null) {
            subjectOfStopMixTranscode = PublishSubject.create();
        }
        return subjectOfStopMixTranscode;
    }

    public PublishSubject<User> getSubjectOfSwitchRole() {
        if (subjectOfSwitchRole == null) {
            subjectOfSwitchRole = PublishSubject.create();
        }
        return subjectOfSwitchRole;
    }

    public void login(LoginReq req) {
        // Converts LoginReq to a JsonObject and sends it as loginReq, the one method let through
        // before any login reply.
        sendMessage(LOGIN_REQ, jsonParser.parseString(gson.toJson(req)).getAsJsonObject());
    }

    @Override
    public void onFailure(IBJNetworkClient iBJNetworkClient, Throwable throwable) {
        // Advances to the next backup address, wrapping around: from the reset value -1 the first
        // failure picks index 0, and with three backups the order is 0, 1, 2, 0. With no backups
        // the index stays and connect reuses the client's current address.
        if (backupIpAddrs.size() > 0) {
            backupIndex++;
            backupIndex = backupIndex % backupIpAddrs.size();
        }
        // The attempt count is zeroed by reset(); connect then targets whatever
        // getCurrentIpAddress returns.
        reconnectCount++;
        connect();
    }

    @Override
    public void onMessage(IBJNetworkClient iBJNetworkClient, String s) {
        super.onMessage(iBJNetworkClient, s);
        BLiveLogger.d(TAG, "res:" + s);
        JsonObject responseContent = jsonParser.parseString(s).getAsJsonObject();
        String method;
        // A message without id is a push, dispatched with id 0 and its own method; a missing
        // method becomes an empty string that matches no branch.
        if (!responseContent.has(ID)) {
            method = responseContent.has(METHOD) ? responseContent.get(METHOD).getAsString() : "";
            handleMessage(new Task(0L, method, responseContent));
        } else {
            if (responseContent.has(ID)) {
                // Replies go through judge, which learns their method from the matching pending
                // request.
                int id = responseContent.get(ID).getAsInt();
                judge(new Task(id, responseContent));
            }
        }
    }

    @Override
    public void onStateChanged(IBJNetworkClient iBJNetworkClient, BJNetworkClientState bjNetworkClientState) {
        super.onStateChanged(iBJNetworkClient, bjNetworkClientState);
        BLiveLogger.d(TAG, "onStateChanged:" + bjNetworkClientState);
        // Each Connected state starts a new heartbeat; any other state stops the current one.
        if (bjNetworkClientState == BJNetworkClientState.Connected) {
            disposableOfHeartbeat = subscribeHeartBeat();
        } else {
            if (disposableOfHeartbeat != null) {
                disposableOfHeartbeat.dispose();
            }
        }
    }

    /**
     * Setting backupIndex to -1 makes getCurrentIpAddress fall back to the client's own address on
     * the next connect.
     */
    public void reset() {
        backupIndex = -1;
        reconnectCount = 0;
    }

    @Override
    public void sendMessage(String message) {
        super.sendMessage(message);
        BLiveLogger.d(TAG, "req:" + message);
    }

    /**
     * The list is copied and null becomes empty; the index returns to -1 so the next connect uses
     * the client's own address until a failure picks a backup.
     */
    public void setBackupIpAddrs(List<Agent> agents) {
        if (agents != null) {
            backupIpAddrs = new ArrayList<>(agents);
        } else {
            backupIpAddrs = new ArrayList<>();
        }
        backupIndex = -1;
    }

    public void startMixTranscode(BLiveDef.MixStreamParams params, String appID, String roomID) {
        // A blank mix stream id is sent as an empty taskId and the whole params object goes under
        // layouts; the report follows the send at once, with an empty extra object, not after any
        // reply.
        JsonObject extras = MessageBuilder.jsonOf("appId", appID, "roomId", roomID);
        extras.addProperty("taskId", TextUtils.isEmpty(params.getMixStreamId()) ? "" : params.getMixStreamId());
        extras.add("layouts", jsonParser.parseString(gson.toJson(params)));
        long startTime = System.currentTimeMillis();
        sendMessage(START_MIX_TRANSCODE, extras);
        JsonObject actionParams = new JsonObject();
        reportManager.reportRetrofit("action", START_MIX_TRANSCODE, startTime, 1, startTime, startTime, "", 200, actionParams, 2);
    }

    public void stopMixTranscode(String taskID) {
        // Sends stop set to all for the given task, then reports the taskId.
        JsonObject extras = MessageBuilder.jsonOf("taskId", taskID, "stop", "all");
        long startTime = System.currentTimeMillis();
        sendMessage(STOP_MIX_TRANSCODE, extras);
        JsonObject actionParams = MessageBuilder.jsonOf("taskId", taskID);
        reportManager.reportRetrofit("action", STOP_MIX_TRANSCODE, startTime, 1, startTime, startTime, "", 200, actionParams, 2);
    }

    public void switchRole(BLiveDef.BLiveRoleType bLiveRoleType) {
        JsonObject params = new JsonObject();
        // The same object, holding the numeric role type, is both sent and reported.
        params.addProperty("roleType", bLiveRoleType.getType());
        long startTime = System.currentTimeMillis();
        sendMessage(SWITCH_ROLE, params);
        reportManager.reportRetrofit("action", SWITCH_ROLE, startTime, 1, startTime, startTime, "", 200, params, 2);
    }

    private void sendMessage(String method, JsonObject content) {
        // Login always goes out; other methods go out once any login reply, true or false, has set
        // the subject's value, and otherwise wait in waitingList for checkWaitingList.
        if (LOGIN_REQ.equals(method) || getSubjectOfLogin().getValue() != null) {
            rpcId++;
            // Recorded before sending so the reply finds its request in workingQueue in send
            // order.
            workingQueue.add(new Task(rpcId, method, content));

            RpcReqModel req = new RpcReqModel();
            req.setId(rpcId);
            req.setMethod(method);
            req.setParams(content);

            sendMessage(gson.toJson(req));
        } else {
            waitingList.add(new Task(rpcId, method, content));
            BLiveLogger.d(TAG, "rs state error");
        }
    }

    /**
     * One request or reply: id pairs replies with requests, method selects the handleMessage
     * branch, and content is the params for a request or the whole message for a reply.
     */
    public static class Task {
        public JsonObject content;
        public long id;
        public String method;

        /**
         * Used for replies, whose method is filled in later from the matching request.
         */
        public Task(long id, JsonObject content) {
            this.id = id;
            this.content = content;
        }

        public Task(long id, String method, JsonObject content) {
            this.id = id;
            this.method = method;
            this.content = content;
        }
    }
}
