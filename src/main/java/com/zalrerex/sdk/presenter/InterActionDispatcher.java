/*
 * Routes live interaction messages, which are pipe-separated strings whose field 0 is the type and
 * field 1 is the state. Types 4 and 5 go to the multimedia dispatcher; other types go to dial,
 * timer or responder listeners, which are fetched lazily from ListenerManager and cached. Start
 * messages compare their embedded timestamp with the local clock, using a 3 second threshold to
 * allow for delivery delay. For a history list, only the newest message per type and state is kept
 * before the messages are replayed in order.
 */
package com.zalrerex.sdk.presenter;

import android.text.TextUtils;

import com.zalrerex.liblog.ZalreRexLogger;
import com.zalrerex.sdk.config.MtConfig;
import com.zalrerex.sdk.event.ListenerManager;
import com.zalrerex.sdk.module.InterActionEntity;
import com.zalrerex.utils.StringUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 直播互动消息分拣
 */
public class InterActionDispatcher {
    //类型
    private static final String DIAL_TYPE = "1";            //测速类型投票
    private static final String TIMER_TYPE = "2";           //课前或课中计时类型投票
    private static final String RESPONDER_TYPE = "3";       //答题
    private static final String MEDIA_LEGACY_TYPE = "4";    //不基于直播的媒体类型
    private static final String MEDIA_CURRENT_TYPE = "5";   //基于直播的媒体类型

    /**
     * Each listener is null until its getter first finds one. If none is registered, the getter
     * looks it up again on every call.
     */
    private IInterAction.IDialListener dialListener;
    private IInterAction.ITimerListener timerListener;
    private IInterAction.IResponderListener responderListener;

    //消息时间戳与本地时间差值的阈值
    private static final int DELAY_THRESHOLD_MS = 3 * 1000;

    /**
     * Media messages are dropped while this is null, and it is set only through
     * setMultiMediaDispatcher.
     */
    private IMultiMediaViewDispatcher multiMediaDispatcher;

    //-----------------------------dispatchMessageApi------------------------------//

    /**
     * 分发课中课前投票消息
     *
     * @param action
     */
    public void dispatchInterAction(final InterActionEntity action) {
        if (action == null) {
            return;
        }

        String messageType = getMessageType(action);
        if (TextUtils.isEmpty(messageType)) {
            return;
        }

        String message = action.getMessage();
        // Messages with too few fields make the parsers below index past the array. For example,
        // "1|1" has no field 2, so an exception is thrown and caught here; it is only logged, and
        // the message is skipped.
        try {
            if (TextUtils.equals(messageType, MEDIA_CURRENT_TYPE) || TextUtils.equals(messageType, MEDIA_LEGACY_TYPE)) {
                handleMediaMessage(message);
            } else {
                dispatchMessage(messageType, message);
            }
        } catch (Exception e) {
            ZalreRexLogger.e(e.getMessage());
        }
    }

    /**
     * 分发课中课前投票消息
     *
     * @param list
     */
    public void dispatchInterActionList(List<InterActionEntity> list) {
        if (list == null || list.isEmpty()) {
            return;
        }

        // removeDuplicate returns the newest entries first, so reversing restores oldest-first
        // replay. For example, [A 1|1, B 1|5, C 1|1] dedups to [C, B] and is replayed as B then C.
        list = removeDuplicate(list);
        Collections.reverse(list);
        for (InterActionEntity action : list) {
            dispatchInterAction(action);
        }
    }

    /**
     * 移除重复项，每种状态仅保留最新的一项
     *
     * @param list
     * @return
     */
    public static List removeDuplicate(List<InterActionEntity> list) {
        // gpl collects the kept entities, and gpl_1 collects their type|state keys. contains is a
        // linear search, so the cost grows quadratically with the list length.
        List gpl = new ArrayList();   //构建一个新的 List
        List gpl_1 = new ArrayList();
        for (int i = (list.size() - 1); i >= 0; i--) { //从后往前遍历
            InterActionEntity entity = list.get(i);
            String message = entity == null ? null : entity.getMessage();
            // Null entities, empty messages, and messages with fewer than two fields are dropped
            // from the result.
            if (TextUtils.isEmpty(message)) {
                continue;
            }
            String[] parts = message.split("\\|");
            if (parts.length < 2) {
                continue;
            }
            // A state that does not parse as a number becomes 0, so "1|x" shares the key "1|0"
            // with a real state 0.
            int state = StringUtil.getInt(parts[1], 0);//获取状态值
            String key = parts[0] + "|" + state;
            // The key is the type and state fields together. Given 1|1|... followed by 2|1|...,
            // both are kept.
            if (!gpl_1.contains(key)) { //判断新集合中是否存在该状态
                gpl_1.add(key);
                gpl.add(list.get(i));
            }
        }
        return gpl;               // gpl集合中每种状态只包含最新消息
    }

    /**
     * 分发非媒体类互动消息
     *
     * @param messageType 消息类型
     * @param message     消息对象
     */
    private void dispatchMessage(String messageType, String message) {
        if (TextUtils.isEmpty(message)) {
            return;
        }

        // Fields 1 and 2, the state and the timestamp, are read without a length check. Field 2
        // holds the sender's time in ms.
        String data[] = message.split("\\|");
        int state = StringUtil.getInt(data[1], 0);
        long timeStamp = StringUtil.getLong(data[2], 0);
        switch (state) {
            case 0:     //提前
                handleApplicate(messageType);
                break;
            case 1:     //开始
                handleStart(messageType, data, timeStamp);
                break;
            case 2:     //暂停
                // For a pause, field 3 is passed on to the timer as its value.
                int duration = StringUtil.getInt(data[3], 0);
                handlePause(messageType, duration);
                break;
            case 3:     //重新开始
                handleReReady(messageType);
                break;
            case 4:     //关闭
                handleClose(messageType);
                break;
            case 5:     //结束
                handleEnd(messageType);
                break;
            case 6:     //抢答结果
                // A responder result needs at least six fields: 3|6|timestamp|xid|name|flag, the
                // format BroadcastSender.sendResponder builds. The first argument is true when the
                // xid matches this client's own MtConfig.xid.
                if (getResponderListener() != null && data.length > 5) {
                    String xid = data[3];
                    String username = data[4];
                    int success = StringUtil.getInt(data[5], 0);
                    getResponderListener().onResponder(TextUtils.equals(MtConfig.xid, xid), username, success);
                }
                break;
        }
    }

    /**
     * Each getter uses a fixed ListenerManager key and the interface class, and caches the result
     * only once it is non-null.
     */
    private IInterAction.ITimerListener getTimerListener() {
        if (null == timerListener) {
            timerListener = ListenerManager.getInstance().getListener(12293, IInterAction.ITimerListener.class);
        }
        return timerListener;
    }

    private IInterAction.IResponderListener getResponderListener() {
        if (null == responderListener) {
            responderListener = ListenerManager.getInstance().getListener(12295, IInterAction.IResponderListener.class);
        }
        return responderListener;
    }

    private IInterAction.IDialListener getDialListener() {
        if (null == dialListener) {
            dialListener = ListenerManager.getInstance().getListener(12291, IInterAction.IDialListener.class);
        }
        return dialListener;
    }

    /**
     * 提前状态处理
     *
     * @param messageType
     */
    private void handleApplicate(String messageType) {
        // messageType is known to be non-empty here, so the string switch cannot fail on null, and
        // unknown types fall through without any call.
        switch (messageType) {
            case DIAL_TYPE:           //测速类型
                if (getDialListener() != null) {
                    getDialListener().onApplicate();
                }
                break;
            case TIMER_TYPE:          //计时器
                if (getTimerListener() != null) {
                    getTimerListener().onApplicate();
                }
                break;
            case RESPONDER_TYPE:    //答题
                if (getResponderListener() != null) {
                    getResponderListener().onApplicate();
                }
                break;
        }
    }

    /**
     * 开始状态处理
     *
     * @param messageType
     * @param data
     * @param timeStamp
     */
    private void handleStart(String messageType, String[] data, long timeStamp) {
        switch (messageType) {
            case DIAL_TYPE:           //测速类型
                if (getDialListener() != null) {
                    // A dial start reads fields 3, 4 and 5. Fewer fields throw, and the exception
                    // is caught in dispatchInterAction.
                    int source = StringUtil.getInt(data[3], 0);
                    int sourceTotalTime = StringUtil.getInt(data[4], 0); //时长
                    int targetTotalTime = StringUtil.getInt(data[5], 0);
                    // This flag is true when the message is at least 2999 ms old. A message
                    // stamped 10,000 ms ago gives true, and one stamped 1,000 ms ago gives false.
                    boolean isOriginWs = (System.currentTimeMillis() - timeStamp) >= (DELAY_THRESHOLD_MS - 1);
                    getDialListener().onStart(source, sourceTotalTime, targetTotalTime, isOriginWs);
                }
                break;
            case TIMER_TYPE:          //计时器
                if (getTimerListener() != null) {
                    int source = StringUtil.getInt(data[3], 0);
                    int totalTime = StringUtil.getInt(data[4], 0); //时长
                    // 时间差达到阈值时，从总时长中扣除已经过去的秒数
                    int delayT = totalTime;
                    long currentTimeStamp = System.currentTimeMillis();
                    long deltaT = currentTimeStamp - timeStamp;
                    if (deltaT >= DELAY_THRESHOLD_MS) {
                        delayT = totalTime - Math.round(deltaT / 1000f);
                    }
                    getTimerListener().onStart(source, delayT);
                }
                break;
            case RESPONDER_TYPE:    //答题
                if (getResponderListener() != null) {
                    long currentTimeMillis = System.currentTimeMillis();
                    long delT = currentTimeMillis - timeStamp;

                    // 时间差未超过阈值时视为没有延迟
                    if (delT <= DELAY_THRESHOLD_MS) {
                        delT = 0;
                    }
                    getResponderListener().onStart(delT);
                }
                break;
        }
    }

    /**
     * @param messageType 暂停
     */
    private void handlePause(String messageType, int source) {
        // Only the timer acts on a pause. Other types only trigger the responder lookup.
        if (TextUtils.equals(TIMER_TYPE, messageType)) { //计时器
            if (getTimerListener() != null) {
                getTimerListener().onPause(source);
            }
        } else {
            // 其他类型仅获取答题监听
            getResponderListener();
        }
    }

    /**
     * @param messageType 重新开始
     */
    private void handleReReady(String messageType) {
        // Only the timer reacts to a re-ready; dial and responder ignore it.
        switch (messageType) {
            case DIAL_TYPE:           //测速类型
                break;
            case TIMER_TYPE:          //计时器
                if (getTimerListener() != null) {
                    getTimerListener().onReReady();
                }
                break;
            case RESPONDER_TYPE:    //答题
                break;
        }
    }

    /**
     * @param messageType 关闭
     */
    private void handleClose(String messageType) {
        switch (messageType) {
            case DIAL_TYPE:           //测速类型
                if (getDialListener() != null) {
                    getDialListener().onClose();
                }
                break;
            case TIMER_TYPE:          //计时器
                if (getTimerListener() != null) {
                    getTimerListener().onClose();
                }
                break;
            case RESPONDER_TYPE:    //答题
                if (getResponderListener() != null) {
                    getResponderListener().onClose();
                }
                break;
        }
    }

    /**
     * 结束状态处理
     *
     * @param messageType
     */
    private void handleEnd(String messageType) {
        // An end message reaches only the timer and responder listeners; dial type has no end
        // handling.
        if (TextUtils.equals(TIMER_TYPE, messageType)) { //计时器
            if (getTimerListener() != null) {
                getTimerListener().onEnd();
            }
        } else if (TextUtils.equals(RESPONDER_TYPE, messageType)) { //答题
            if (getResponderListener() != null) {
                getResponderListener().onEnd();
            }
        }
    }

    /**
     * 判断是否媒体消息
     *
     * @param entity
     * @return
     */
    private boolean isMediaAction(InterActionEntity entity) {
        if (null == entity) {
            return false;
        }
        String message = entity.getMessage();
        if (TextUtils.isEmpty(message)) {
            return false;
        }

        // A message of only bars, such as "|", splits to a zero-length array, which the length
        // check catches. split never returns null.
        String split[] = message.split("\\|");
        if (null == split || split.length == 0) {
            return false;
        }
        return TextUtils.equals(MEDIA_LEGACY_TYPE, split[0]) || TextUtils.equals(MEDIA_CURRENT_TYPE, split[0]);
    }

    /**
     * 处理多视频播放/点播
     *
     * @param message
     */
    private void handleMediaMessage(String message) {
        if (TextUtils.isEmpty(message)) {
            return;
        }

        String split[] = message.split("\\|");
        // A media message needs at least type, state, time and url, which is four fields.
        if(split == null || split.length < 4){
            return;
        }

        int length = split.length;

        int state = StringUtil.getInt(split[1], 0);
        // The time field is in seconds and may be fractional. For example, "12.5" becomes 12500
        // ms.
        int playTime = (int) (StringUtil.getDouble(split[2], 0) * 1000); //播放时长
        // The url field is sent without a scheme, and "https:" is prepended to complete it.
        String videoUrl = "https:" + split[3];
        // A type that does not parse defaults to 4.
        int type = StringUtil.getInt(split[0], 4);
        if (null == multiMediaDispatcher) {
            return;
        }
        switch (state) {
            case 0:   //准备状态
                String moduleType = "";//默认为空
                // Field 4 is not read. Fields 5 (module type) and 6 (interval) are optional and
                // default to "" and 0.
                if (length >= 6) {
                    moduleType = split[5];
                }

                int interVal = 0;
                if (length >= 7) {
                    interVal = StringUtil.getInt(split[6], 0);
                }

                multiMediaDispatcher.onApplicate(videoUrl, interVal, type, moduleType);
                break;
            case 1:        //开始状态
                multiMediaDispatcher.onPlay(videoUrl, playTime);
                break;
            case 3:        //seekTo状态
                multiMediaDispatcher.onSeek(playTime);
                break;
            case 2:       //暂停状态
                multiMediaDispatcher.onPause(playTime);
                break;
            case 4:        //停止状态
                multiMediaDispatcher.onStop();
                break;
        }
    }
    //--------------------------------common------------------------------------//

    /**
     * 解析课前课中互动消息
     *
     * @param entity
     * @return
     */
    private String getMessageType(InterActionEntity entity) {
        // Null entities, empty messages and bar-only messages yield "", which makes
        // dispatchInterAction return early.
        if (null == entity) {
            return "";
        }

        String message = entity.getMessage();
        if (TextUtils.isEmpty(message)) {
            return "";
        }

        String split[] = message.split("\\|");
        if (null == split || split.length == 0) {
            return "";
        }

        return split[0];
    }

    /**
     * 仅保留第一个和最后一项
     *
     * @param entities
     * @return
     */
    private List<InterActionEntity> keepFirstAndLast(List<InterActionEntity> entities) {
        if (entities == null) {
            return new ArrayList<>();
        }

        // Lists of two or fewer items are returned as the same object, not a new list.
        if (entities.size() <= 2) {
            return entities;
        }

        List<InterActionEntity> keepEntities = new ArrayList<>();
        keepEntities.add(entities.get(0));
        keepEntities.add(entities.get(entities.size() - 1));
        return keepEntities;
    }

    /**
     * Passing null stops media messages from being handled.
     */
    public void setMultiMediaDispatcher(IMultiMediaViewDispatcher dispatcher) {
        this.multiMediaDispatcher = dispatcher;
    }
}
