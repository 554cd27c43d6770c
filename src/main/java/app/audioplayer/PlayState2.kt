package app.audioplayer

/**
 * The play state ListenIntensivePlayer publishes: the fields of PlayState, kept as fields so the
 * Java handlers read them directly. The player edits one instance in place and emits it again.
 */
class PlayState2(
    @JvmField var url: String,
    @JvmField var sourceUnique: String,
    @JvmField var isPlaying: Boolean,
    @JvmField var progress: Long,
    @JvmField var duration: Long,
    @JvmField var isFinish: Boolean,
) {
    override fun toString(): String =
        "PlayState2(url=$url, sourceUnique=$sourceUnique, isPlaying=$isPlaying, progress=$progress, duration=$duration, isFinish=$isFinish)"
}
