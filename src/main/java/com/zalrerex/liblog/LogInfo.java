package com.zalrerex.liblog;

import com.google.gson.annotations.SerializedName;

public class LogInfo {

    public long timestamp;           // 时间戳
    public String uuid;              // 日志标识
    public int channel;                // 渠道
    public int rid;
    public String cid;

    public int pid;
    public String appName;           //应用 Name
    public String sdkVersion;        // SDK 版本
    public String appVersion;        //应用 Version
    public int level;                // 日志等级
    /**
     * Serialized under the JSON key "class", which cannot be a Java field name since it is a
     * keyword.
     */
    @SerializedName("class")
    public String className;                // 类名
    public String func;              // 方法名
    public int line;                 // 行数
    public String content;           // 日志内容
    public String userID;            // 自定义用户标识
}
