/*
 * Builds whiteboard commands as JSON strings with short keys: t holds a DrawType code, p a page, c
 * a content string, st a time and x an id, text or key. The content for shape, image, page-flip
 * and page-add commands comes from encodePath, which joins fields with "|" and appends the value
 * CommonUtil.toWebColor gives for a board id. WhiteboardSender calls these builders with its
 * elapsed time and sends the result. A JSONException is only printed, so a builder can return a
 * partly filled object.
 */
package com.zalrerex.sdk.drawcommand;

import android.text.TextUtils;

import com.zalrerex.utils.CommonUtil;
import com.zalrerex.whiteboard.config.WBConfig;
import com.zalrerex.whiteboard.drawable.CDrawable;
import com.zalrerex.whiteboard.drawable.CText;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class DrawCommands {
    private static int lastId = 0;

    private static int defaultId = 23356;


    /**
     * Takes encodePath's no-id branch with webId 1 and type TYPE_NONE, giving
     * "|page|0|1.0,0,0,1.0,0,0|color|1".
     */
    private static String buildNoneCommand(int page, int boardId) {
        return buildShapeCommand(null, page, 1, boardId, DrawType.TYPE_NONE);
    }

    public static String buildScaledCommand(int page, int webId, int boardId, int type) {
        return DrawCommands.encodePath(null, page, webId, boardId, type, 1f, 0f);
    }

    /**
     * The page slot gets whatever the caller passes; WhiteboardSender.sendChatMessage passes its
     * adjusted target id. c is empty and st is stored as a string.
     */
    public static String buildTextCommand(int page, String text, float startTime) {
        JSONObject ja = new JSONObject();
        try {
            ja.put("t", DrawType.TYPE_START);
            ja.put("p", page);
            ja.put("c", "");
            ja.put("st", startTime + "");
            ja.put("x", text);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return ja.toString();
    }

    /**
     * A drawable reporting type 5 must be a CText, otherwise the cast throws ClassCastException;
     * every other type uses its own encode.
     */
    public static String encodeDrawable(CDrawable drawable) {
        String command;
        // 5 为文本类型
        if (drawable.getDrawType() == 5) {
            command = ((CText) drawable).encode();
        } else {
            command = drawable.encode();
        }

        return command;
    }

    public static String buildDrawableCommand(String id, int page, float startTime, CDrawable drawable) {
        JSONObject ja = new JSONObject();
        String command = encodeDrawable(drawable);

        try {
            // id must parse as a decimal int; a NumberFormatException is not caught here, unlike
            // JSONException, and reaches the caller. t comes from DrawType.toCommandType.
            ja.put("x", Integer.parseInt(id));
            ja.put("p", page);
            ja.put("c", command);
            ja.put("st", startTime + "");
            ja.put("t", DrawType.toCommandType(drawable.getDrawType()));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return ja.toString();
    }

    public static String buildImageCommand(String id, int page, int boardid, float startTime, int type) {
        JSONObject ja = new JSONObject();

        try {
            ja.put("st", startTime + "");
            ja.put("x", id);
            ja.put("t", DrawType.TYPE_IMAGE);
            ja.put("hd", "f");
            ja.put("p", page);
            // The nested content takes the no-id encodePath branch with webId 1, so with type 3 it
            // reads "|page|3|1.0,0,0,1.0,0,0|color|1"; boardid only feeds the color.
            String command = DrawCommands.buildScaledCommand(page, 1, boardid, type);
            ja.put("c", command);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return ja.toString();
    }

    private static String buildPageCommand(String id, int page, int webId, int boardId, float scaleX, float scaleY) {
        return DrawCommands.encodePath(id, page, webId, boardId, DrawType.TYPE_NONE, scaleX, scaleY);
    }

    public static String buildPageFlipCommand(String id, int page, int webId, int boardId, float scaleX, boolean hd, String imgId, float startTime, float scaleY) {
        JSONObject JA = new JSONObject();
        try {
            // An empty id, or one containing "origin", keeps the page as given with TYPE_NONE
            // content and hd "t". Otherwise p and the content both use page + 1 and webId + 1:
            // page 0 with webId 2 gives p 1 and webId 3 in c.
            if (TextUtils.isEmpty(id) || id.contains("origin")) {
                JA.put("c", DrawCommands.buildNoneCommand(page, boardId));
                JA.put("hd", "t");
            } else {
                page += 1;
                JA.put("c", DrawCommands.buildPageCommand(id, page, webId + 1, boardId, scaleX, scaleY));
                if (!hd) {
                    JA.put("hd", "f");
                } else {
                    JA.put("hd", "t");
                }
            }
            JA.put("x", imgId);
            JA.put("p", page);
            JA.put("st", startTime + "");
            JA.put("t", DrawType.TYPE_IMAGE);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return JA.toString();
    }

    private static String buildShapeCommand(String id, int page, int webId, int boardId, int commandId) {
        return DrawCommands.encodePath(id, page, webId, boardId, commandId, 1, 0);
    }

    private static String encodePath(String id, int page, int webId, int boardId, int commandId, float scaleX, float scaleY) {
        int webColor = CommonUtil.toWebColor(boardId);
        // Without an id the last matrix slot is a literal 0 and scaleY is ignored.
        if (TextUtils.isEmpty(id)) {
            return "|" + page + "|" + commandId + "|" + scaleX + ",0,0," + scaleX + ",0,0|" + webColor + "|" + webId;
        }

        // Keeps id up to and including its last "/"; with no "/", lastIndexOf gives -1 and the
        // prefix is empty. Example: id "a/b/c.png", page 2, type 0, scaleX 0.5, scaleY 100 gives
        // "a/b/|2|0|0.5,0,0,0.5,0,-50|color|webId".
        int index = id.lastIndexOf("/") + 1;
        if (index > id.length()) {
            index = id.length();
        }
        String id2 = id.substring(0, index);
        StringBuilder c = new StringBuilder();
        c.append(id2);
        c.append("|");
        c.append(page);
        c.append("|");
        c.append(commandId);
        c.append("|");
        c.append(scaleX)
                .append(",0,0,")
                .append(scaleX)
                .append(",0,")
                .append((int) (-scaleX * scaleY)).append("|");
        c.append(webColor);
        c.append("|");
        c.append(webId);
        return c.toString();
    }

    public static String buildStartCommand(String secretKey, int userId, String info) {
        JSONObject ja = new JSONObject();
        try {
            // Here st is the int 0, and buildPlayStateCommand and buildLiveCommand put a float,
            // whereas the other builders store st as a string.
            ja.put("st", 0);
            ja.put("x", secretKey);
            ja.put("bid", userId);
            ja.put("t", "start");
            ja.put("course_id", info);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return ja.toString();
    }

    public static String buildStopCommand(String secretKey, int boardId, float startTime) {
        JSONObject ja = new JSONObject();
        try {
            ja.put("st", startTime + "");
            ja.put("x", secretKey);
            ja.put("bid", boardId);
            ja.put("t", "stop");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return ja.toString();
    }

    public static String buildPlayStateCommand(String secretKey, float currentTime, boolean isPlay) {
        int type = isPlay ? DrawType.TYPE_PLAY : DrawType.TYPE_PAUSE;
        JSONObject ja = new JSONObject();
        try {
            ja.put("x", secretKey);
            ja.put("st", currentTime);
            ja.put("c", "");
            ja.put("p", -1);
            ja.put("t", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return ja.toString();
    }

    public static String buildLiveCommand(String secretKey, float startTime, String width, String liveid, String height, boolean isPlayLive, int liveType, int playback, int playType) {
        JSONObject ja = new JSONObject();
        try {
            ja.put("st", startTime);
            ja.put("x", secretKey);

            // ppt is added only when starting. Content example: width "1280", height "720",
            // liveType 1, playback 0 gives "1280|720|0|1|0".
            if (isPlayLive) {
                ja.put("t", DrawType.TYPE_LIVE_PLAY);
                ja.put("ppt", playType);
            } else {
                ja.put("t", DrawType.TYPE_LIVE_STOP);
            }

            ja.put("liveid", liveid);
            ja.put("p", -1);
            String content = width + "|" + height + "|0|" + liveType + "|" + playback;
            ja.put("c", content);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return ja.toString();
    }

    /**
     * 路径cmd
     */
    public static String buildPathCommand(String imgId, String c, int p, float st, float scaleX, float scaleY, float lastY) {
        JSONObject ja = new JSONObject();
        try {
            ja.put("st", st + "");
            ja.put("x", imgId);
            ja.put("t", DrawType.TYPE_PATH);
            ja.put("p", p);
            // Reads and then increments the shared WBConfig.DRAW_ID, so consecutive calls produce
            // ids such as p5, then p6.
            String drawId = "p" + WBConfig.DRAW_ID++;
            String canvasX = scaleX + "";
            String canvasY = lastY + "";
            // Format: drawId|c|1|1|sx,0,0,sx,scaleY,lastY. WhiteboardSender.sendPath passes its
            // canvasX, scaleX and scaleY into the scaleX, scaleY and lastY slots, in that order.
            String cc = drawId + "|" + c + "|" + 1 + "|" + 1 + "|" + canvasX + "," + 0 + "," + 0 + "," + canvasX + "," + scaleY + "," + canvasY;
            ja.put("c", cc);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return ja.toString();
    }

    public static List<String> buildPageCommands(String id, int page, int maxPage, float startTime) {
        List<String> result = new ArrayList<String>();
        JSONObject ja = new JSONObject();
        // A non-empty id bumps the page once, before the loop.
        if (!TextUtils.isEmpty(id)) {
            page = page + 1;
        }
        // Builds one command per i from 1 to maxPage, with i as webId and board id -1; maxPage 0
        // or less gives an empty list. The same JSONObject is reused, but each entry is serialized
        // before the next overwrite.
        for (int i = 1; i <= maxPage; i++) {
            try {
                String command = buildShapeCommand(id, page, i, -1,
                        DrawType.TYPE_PAGE);
                ja.put("x", "");
                ja.put("p", page);
                ja.put("c", command);
                ja.put("st", startTime + "");
                ja.put("t", DrawType.TYPE_PAGE_ADD);
                result.add(ja.toString());
            } catch (JSONException e) {
                e.printStackTrace();
                // Stops at the first JSONException and returns the commands built so far.
                break;
            }
        }

        return result;

    }
}
