/*
 * Declares only nested listener interfaces and no members of its own. Every nested listener has
 * onApplicate and onClose, and the timer and responder listeners add onEnd.
 */
package com.zalrerex.sdk.presenter;

/**
 * 直播互动监听：测速投票、计时器与答题，按键值注册在 ListenerManager 中，由 InterActionDispatcher 分发
 */
public interface IInterAction {

    /**
     * 测速类型投票
     */
    interface IDialListener {
        void onApplicate();

        void onStart(int source, int sourceTotalTime, int targetTotalTime, boolean isOriginWs);

        void onClose();
    }

    /**
     * 课前或课中计时
     */
    interface ITimerListener {
        void onApplicate();

        void onStart(int source, int totalTime);

        void onPause(int source);

        void onReReady();

        void onClose();

        void onEnd();
    }

    /**
     * 答题（抢答）
     */
    interface IResponderListener {
        void onApplicate();

        /**
         * delayMs is a long millisecond count, unlike the int values that the dial and timer
         * onStart methods take.
         */
        void onStart(long delayMs);

        void onResponder(boolean isSelf, String username, int success);

        void onClose();

        void onEnd();
    }
}
