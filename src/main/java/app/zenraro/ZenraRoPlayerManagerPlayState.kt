/*
 * Holds one mutable playback snapshot, whose url and sourceUnique decide whether play loads a new
 * source.
 */
package app.zenraro

data class ZenraRoPlayerManagerPlayState(
    var url: String? = null,
    // 使用成员变量来区分来源，因使用同一个播放器对象，相同url切换后不能判定相同
    var sourceUnique: String? = null,
    var isPlaying: Boolean = false,
    var progress: Long = 0L,
    var duration: Long = 0L,
    var isFinish: Boolean = true,
    var fixDuration: Long = 0L
)
