package player

import android.util.Log

/**
 * Error listener of the lesson video player (IBJYVideoPlayer.addOnPlayerErrorListener), one shared
 * instance. The vendor player is a stand-in (stubs/) that takes listeners as plain Objects and never
 * calls them, so this implements no vendor interface. It logs the error.
 */
class PlayerErrorListener {

    fun onError(error: Any?) {
        Log.e("bjyLpb", "onError: $error")
    }

    companion object {
        @JvmField
        val INSTANCE = PlayerErrorListener()
    }
}
