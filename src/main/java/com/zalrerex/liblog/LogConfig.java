/*
 * Holds logging settings filled from server JSON: an enable flag, a handler type, a channel, file
 * locations, upload queue settings under HandlerConfig and the current user. The int constants
 * give the values for enable, handler and the level fields. Two configs are equal when enable and
 * handler match and their users are both null or share a roomid, and hashCode uses the same user
 * key.
 */
package com.zalrerex.liblog;

import com.google.gson.annotations.SerializedName;

public class LogConfig {

    public static final int LOGGER_DISABLE = 0x00;
    public static final int LOGGER_ENABLE = 0x01;

    public static final String GET = "GET";
    public static final String POST = "POST";

    public static final int LOGGER_HANDLER_TYPE_CONSOLE = 0x01; // 控制台打印
    public static final int LOGGER_HANDLER_TYPE_FILE = 0x02; // 输出到文件
    public static final int LOGGER_HANDLER_TYPE_SERVER = 0x03; // 上传到服务器


    public static final String DEFAULT_FILE_PATH = "/log/log.txt";

    /**
     * NONE (10) sits above FATAL (5) and ALL (0) sits below DEBUG (1), so the levels form one
     * ascending numeric scale.
     */
    public static final int LOGGER_LEVEL_NONE = 0x0A;
    public static final int LOGGER_LEVEL_ALL = 0x00;
    public static final int LOGGER_LEVEL_DEBUG = 0x01;
    public static final int LOGGER_LEVEL_INFO = 0x02;
    public static final int LOGGER_LEVEL_WARN = 0x03;
    public static final int LOGGER_LEVEL_ERROR = 0x04;
    public static final int LOGGER_LEVEL_FATAL = 0x05;

    public int globalLogLevel = LOGGER_LEVEL_ERROR; // 默认只打印 error 以上的等级

    // 日志相关配置
    public int enable;

    public int handler;

    public int channel;

    public String folderPath; // 日志文件目录

    public String filePath; // 日志文件名称

    public HandlerConfig handlerConfig;

    public User user;

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof LogConfig) {
            LogConfig config = (LogConfig) obj;
            // If either user is null, the reference comparison holds only when both are null, so a
            // config with a user never equals one without a user.
            if (config.user == null || user == null) {
                return config.user == user
                        && config.enable == enable
                        && config.handler == handler;
            }
            return config.user.roomid == user.roomid
                    && config.enable == enable
                    && config.handler == handler;
        }
        // An argument that is not a LogConfig falls back to identity comparison.
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        // Equal configs share a roomid or both lack a user, so they always get the same hash, with
        // -1 for the user-less case.
        if (user == null) {
            return -1;
        }
        return user.roomid;
    }

    public static class HandlerConfig {

        @SerializedName("api")
        public String serverUrl; // 日志上传API地址
        public String method; // 日志上传使用的请求方式
        public int queueSize; // 日志队列的大小
        public int queueTime; // 日志队列刷新的时间间隔
    }

    public static class User {
        public int pid;
        public int roomid;
        public int gid;
        public int course_id;
        public String xid;
        public String uid;
        public String nickname;
        public String role;
        public String avatar;
        public int a; // 字段名与服务端 JSON 键一致
    }
}
