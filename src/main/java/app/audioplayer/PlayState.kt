/*
 * Mutable playback snapshot that each player edits in place; toString labels it
 * AudioPlayerManagerPlayState whichever player owns it.
 */
package app.audioplayer

data class PlayState(
    var url: String,
    var sourceUnique: String,
    var isPlaying: Boolean,
    var progress: Long,
    var duration: Long,
    var isFinish: Boolean,
) {
    override fun toString(): String =
        "AudioPlayerManagerPlayState(url=$url, sourceUnique=$sourceUnique, isPlaying=$isPlaying, progress=$progress, duration=$duration, isFinish=$isFinish)"
}
