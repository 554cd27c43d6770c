/*
 * Lazily created singleton that turns whiteboard actions into DrawCommands strings stamped with
 * the seconds elapsed since setStartTime, and hands each one to HttpExecutor as a SendTask. The
 * elapsed time stays 0 until setStartTime runs. reset drops the instance, so the next getInstance
 * starts with no start time, but the static enabled, offset and scale fields keep their values.
 */
package com.zalrerex.sdk.drawcommand;

import android.text.TextUtils;

import com.zalrerex.sdk.http.HttpExecutor;
import com.zalrerex.whiteboard.drawable.CDrawable;

public class WhiteboardSender {
    private static WhiteboardSender instance;

    private long startTime = 0;
    public static boolean enabled;
    public static float offsetX;
    public static float offsetY;
    /**
     * 5 / 8F evaluates to 0.625.
     */
    public static float scaleX = 5 / 8F;
    public static float scaleY = 5 / 8F;

    private WhiteboardSender() {
    }

    public static WhiteboardSender getInstance() {
        if (instance == null)
            instance = new WhiteboardSender();
        return instance;
    }

    /**
     * 开始发送指令的时间(秒),如果不设置，默认当前时间的秒
     */
    public void setStartTime(long startSeconds) {
        startTime = startSeconds == 0L ? System.currentTimeMillis() / 1000L : startSeconds;
    }

    public void sendMessage(String message) {
        sendMessage(message, null);
    }

    public void sendChatMessage(String message, int toId) {
        // Targets up to 10001 are shifted by one (5 becomes 6, 10001 becomes 10002) and larger
        // ones pass unchanged; the result goes into the command's p slot.
        toId = toId <= 10001 ? toId + 1 : toId;
        if (TextUtils.isEmpty(message)) {
            message = "";
        }

        String command = DrawCommands.buildTextCommand(toId, message, elapsedTime());
        sendMessage(command);
    }

    public void sendPage(String imgId, int curPage, int maxPage) {
        // maxPage lands in buildImageCommand's boardid position, so it only selects the color in
        // the content string.
        String command = DrawCommands.buildImageCommand(imgId, curPage, maxPage, elapsedTime(), DrawType.TYPE_CLEAR);
        sendMessage(command);
    }

    public void sendDrawable(String imgId, int curPage, CDrawable drawable) {
        String command = DrawCommands.buildDrawableCommand(imgId, curPage, elapsedTime(), drawable);
        sendMessage(command);
    }

    public void sendPath(String c, int p, String imgId, float canvasX, float scaleX, float scaleY) {
        String command = DrawCommands.buildPathCommand(imgId, c, p, elapsedTime(), canvasX, scaleX, scaleY);
        sendMessage(command);
    }

    public void sendMessage(final String message, final SendCallback cb) {
        // Returns at once; the request and the callback run wherever HttpExecutor runs its tasks.
        HttpExecutor.getInstance().execute(new SendTask(this, message, cb));
    }

    public float elapsedTime() {
        float seconds = 0;
        if (startTime > 0) {
            // Integer math truncates to tenths before the float division: 12345 ms elapsed gives
            // 123450 / 1000 = 123, then 12.3 seconds. startTime is in seconds, hence the * 1000.
            seconds = (System.currentTimeMillis() - startTime * 1000) * 10 / 1000 / 10F;
        }
        return seconds;
    }

    public void sendDefault(String imgId, int curPage, int maxPage) {
        String command = DrawCommands.buildImageCommand(imgId, curPage, maxPage, elapsedTime(), DrawType.TYPE_NONE);
        sendMessage(command);
    }

    public void reset() {
        instance = null;
    }

    public interface SendCallback {
        void onSuccess(String result);

        void onFailure(String msg);
    }
}
