/*
 * Numeric command codes placed in the t key of whiteboard commands, plus toCommandType, which maps
 * a drawable's own draw type to one of these codes for DrawCommands.buildDrawableCommand.
 */
package com.zalrerex.sdk.drawcommand;

public class DrawType {
    /**
     * The fields are public static but not final, so an assignment anywhere changes every command
     * built afterwards, and they cannot serve as switch case labels.
     */
    public static int TYPE_START = 1;
    public static int TYPE_CLEAR = 3;
    /**
     * 翻页指令
     */
    public static int TYPE_PAGE = 8;
    /**
     * 简析：表示发起的命令为路径指令；
     */
    public static int TYPE_PATH = 11;
    public static int TYPE_NONE = 0;
    public static int TYPE_ERASER = 15;

    public static int TYPE_TEXT = 16;
    /**
     * 创建箭头
     */
    public static int TYPE_ARROW = 17;
    /**
     * 创建矩形
     */
    public static int TYPE_RECT = 18;
    /**
     * 创建椭圆
     */
    public static int TYPE_OVAL = 19;
    /**
     * 直线
     */
    public static int TYPE_LINE = 21;
    /**
     * 笔
     */
    public static int TYPE_PEN = 25;

    /**
     * 图片指令码
     */
    public static int TYPE_IMAGE = 51;
    /**
     * 新增页
     */
    public static int TYPE_PAGE_ADD = 1111;

    /**
     * 发送 播放 指令
     */
    public static int TYPE_PLAY = 101;
    /**
     * 发送 暂停 指令
     */
    public static int TYPE_PAUSE = 102;

    /**
     * 开播
     */
    public static int TYPE_LIVE_PLAY = 103;

    /**
     * 取消开播
     */
    public static int TYPE_LIVE_STOP = 104;

    // 将图形的绘制类型转换为指令类型
    public static int toCommandType(int mode) {
        // Example: draw type 1 gives TYPE_RECT (18) and 3 gives TYPE_TEXT (16); any value outside
        // 0 to 6 returns 0, the same value as TYPE_NONE.
        int cmd = 0;
        switch (mode) {
            case 0:
                cmd = TYPE_PEN;
                break;
            case 1:
                cmd = TYPE_RECT;
                break;
            case 2:
                cmd = TYPE_ARROW;
                break;
            case 3:
                cmd = TYPE_TEXT;
                break;
            case 4:
                cmd = TYPE_OVAL;
                break;
            case 5:
                cmd = TYPE_ERASER;
                break;
            case 6:
                cmd = TYPE_LINE;
                break;
            default:
                break;
        }
        return cmd;
    }
}
