package aimodel

/**
 * Playback state of one AI practice audio: the item it belongs to (id and type), whether it plays,
 * the played range and whether its file is cached.
 */
data class AiPlayState(
    var id: String? = null,
    var type: Int? = null,
    var playing: Boolean = false,
    var startPosition: Long = 0L,
    var endPosition: Long = 0L,
    var cacheOk: Boolean = true
)
