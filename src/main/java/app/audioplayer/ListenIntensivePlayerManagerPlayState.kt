package app.audioplayer

/**
 * 播放状态
 *
 * @property sourceUnique 来源唯一标识
 */
data class ListenIntensivePlayerManagerPlayState(
    @JvmField var url: String,
    @JvmField var sourceUnique: String,
    @JvmField var isPlaying: Boolean,
    @JvmField var progress: Long,
    @JvmField var duration: Long,
    @JvmField var isFinish: Boolean
)
