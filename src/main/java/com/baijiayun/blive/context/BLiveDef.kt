/*
 * Declares the settings the live room client uses: enums for role, layout, fit, resolution and
 * exit reason, plus data holders for joining a room and for describing a mixed-stream layout. The
 * holders nest into one tree: MixStreamParams carries a MixLayoutCanvasBean, which carries a
 * MixLayoutVideoBean, and a list of MixStreamCellModel cells, each naming one user's stream
 * through StreamIdentifierBean and DataBean. Gson annotations decide the JSON form. Enums with
 * SerializedName are written as those strings, the rest as their constant names, and the transient
 * mix id is left out.
 */
package com.baijiayun.blive.context

import com.google.gson.annotations.SerializedName

/**
 * Serves only as a namespace with no members of its own, so nothing needs an instance of it.
 */
class BLiveDef {
    /**
     * Gson writes these as the strings "0" and "1", which match type only as text, so code that
     * needs the number reads type.
     */
    enum class BLiveRoleType(val type: Int){
        /**
         * 观众
         */
        @SerializedName("0")
        BLiveRoleAudience(0),

        /**
         * 主播
         */
        @SerializedName("1")
        BLiveRoleAnchor(1),
    }

    /**
     * Without SerializedName, Gson writes the constant name, such as LAYOUT_GALLERY, rather than
     * the layout number 1 to 4.
     */
    enum class  BLiveLayoutMode(val layout: Int) {
        /**
         * 默认混流
         */
        LAYOUT_DEFAULT(1),
        /**
         * 画廊混流
         */
        LAYOUT_GALLERY(2),
        /**
         * 主讲人混流（翻页仪）
         */
        LAYOUT_SPEECH(3),
        /**
         * 文字混流
         */
        LAYOUT_FLOATING(4)
    }
    /**
     * These are numbered 0 to 2, but with no SerializedName Gson emits names such as
     * MODE_ASPECTFILL, so mode matters only where code reads it directly.
     */
    enum class  BLiveFitMode(val mode: Int) {
        /**
         * 拉伸模式，全屏显示，画面有可能变形
         */
        MODE_FIT(0),
        /**
         * 等比填充，不会变形，但有可能会被截取
         */
        MODE_ASPECTFILL(1),
        /**
         * 等比缩放，不会变形，画面不一定充满全屏
         */
        MODE_FILL(2)
    }


    /**
     * BLive房间信息
     */
    data class BLiveParams(
        /**
         * 应用ID
         */
        val appId: String,
        /**
         * 房间ID
         */
        val roomId: String,
        /**
         * 用户ID
         */
        val userId: String,
        /**
         * 签名
         */
        val sig: String,
        /**
         * 用户角色，分别是主播、观众
         */
        var type: BLiveRoleType
    ) {
        /**
         * 一些测试参数，包括版本、支持平台等信息
         */
        var extra : BLiveExtraParams = BLiveExtraParams()
        /**
         * Leaves out type and extra, so two params that differ only in role or extra print the
         * same.
         */
        override fun toString(): String {
            return "BRTCParams:{app: ${appId}, room:${roomId}, user:${userId}, sign:${sig}}"
        }
    }

    /**
     * Extra测试参数
     */
    class BLiveExtraParams {
        /**
         * Every field has a default, so a bare BLiveExtraParams() is complete, and because all are
         * var, callers overwrite them in place.
         */
        var userNumber: String = ""
        var sdkVersion: String = "2.9.12"
        var endType: String = "Android"
    }

    /**
     * 混流参数
     */
    data class MixStreamParams(
        /**
         * 混流参数id
         */
        @Transient
        val mixStreamId: String,

        /**
         * 布局模式
         */
        val mode: BLiveLayoutMode,

        /**
         * 老师推流请传false，学生推流请传true
         */
        val forceMix: Boolean,

        /**
         * 画布属性
         */
        val canvas: MixLayoutCanvasBean,

        /**
         * 画面位置参数
         */
        val cells: MutableList<MixStreamCellModel>,
    )

    /**
     * 混流布局参数，通过此参数来配置混流
     */
    data class MixLayoutCanvasBean constructor(
        /**
         * 画布宽度
         */
        val width: Int,
        /**
         * 画布高度
         */
        val height: Int,
        /**
         * 横竖屏
         */
        var isPortrait: Boolean = true,
        /**
         * 画布颜色
         */
        var color: String = "#ff0000",
        /**
         * 画面填充模式
         */
        var fitMode: BLiveFitMode = BLiveFitMode.MODE_FIT,
        /**
         * 视频属性
         */
        var video: MixLayoutVideoBean = MixLayoutVideoBean()
    )

    /**
     * 画布的视频属性
     */
    data class MixLayoutVideoBean constructor(
        /**
         * 是否开启qp，默认开启让sdk来调整码率
         */
        var useQp: Boolean = true,
        /**
         * 编码格式h264、h265可选
         */
        var codec: String = "h264",
        /**
         * 目标码率
         */
        var bitrate: Int = 1000,
        /**
         * 帧率
         */
        var fps: Int = 15,
        /**
         * 关键帧间隔
         */
        var gop: Int = 2
    )

    /**
     * 每个单元格的属性
     */
    class MixStreamCellModel {

        /**
         * "name" : "tearchar",  传任意值即可
         */
        @SerializedName("cellName")
        var cellName: String? = null

        /**
         * "color" : "#ffffff", 建议传黑色"#000000"
         */
        @SerializedName("color")
        var color: String? = null

        /**
         * "height" : 540,
         */
        @SerializedName("height")
        var height: Int = 0

        /**
         * "streamIdentifier": {
         *     "type" : "user",
         *     "data" : {
         *         "userId" : "4101",
         *     }
         * },
         */
        @SerializedName("streamIdentifier")
        var streamIdentifier: StreamIdentifierBean? = null

        /**
         * "width" : 960,
         */
        @SerializedName("width")
        var width: Int = 0

        /**
         * "x" : 960,
         */
        @SerializedName("x")
        var x: Int = 0

        /**
         * "y" : 540
         */
        @SerializedName("y")
        var y: Int = 0

        /**
         * zOrder 传任意值即可
         */
        @SerializedName("zOrder")
        var zOrder: Int = 0

        /**
         * Serialized under "fitMode" by constant name, and it defaults to the stretch mode, like
         * the canvas default.
         */
        @SerializedName("fitMode")
        var fitMode: BLiveFitMode = BLiveFitMode.MODE_FIT

        /**
         * Mirrors the nested JSON shown in the streamIdentifier comment, with type beside a data
         * object that holds the userId.
         */
        class StreamIdentifierBean {
            /**
             * type即可
             */
            @SerializedName("type")
            var type: String? = null
            /**
             * data:userId  学生userId
             */
            @SerializedName("data")
            var data: DataBean? = null

            /**
             * Carries only userId, and if it is left null, Gson's default of dropping nulls yields
             * an empty data object.
             */
            class DataBean {
                @SerializedName("userId")
                var userId: String? = null
            }
        }
    }

    /**
     * Each SerializedName equals its type string, so the JSON and type agree, for example Std4x3
     * is written as "std4x3".
     */
    enum class BLiveResolution(val type: String) {
        /**
         * 分别是 高清16:9、高清4:3、标清16:9、标清4:3、原始分辨率
         */
        @SerializedName("high16x9")
        High16x9("high16x9"),
        @SerializedName("high4x3")
        High4x3("high4x3"),
        @SerializedName("std16x9")
        Std16x9("std16x9"),
        @SerializedName("std4x3")
        Std4x3("std4x3"),
        @SerializedName("raw")
        Raw("raw"),
    }



    /**
     * BLiveClient退出原因
     */
    enum class BLiveExitReason(val type: Int) {
        /**
         * Gson maps these by their snake_case names, for example "evicted" to Evicted, so the
         * numeric type 0 to 6 plays no part in JSON.
         */
        @SerializedName("none")
        None(0),

        @SerializedName("room_close")
        RoomClose(1),

        @SerializedName("token_expire")
        TokenExpire(2),

        @SerializedName("evicted")
        Evicted(3),

        @SerializedName("rejoined")
        ReJoined(4),

        @SerializedName("socket_closed")
        SocketClose(5),

        @SerializedName("sdk_close_socket")
        SdkCloseSocket(6),
    }


}
