package support

import android.util.Log

/**
 * Token-invalid listener of the lesson video player (IBJYVideoPlayer.setOnTokenInvalidListener), one
 * shared instance. The vendor player is a stand-in (stubs/) that takes listeners as plain Objects and
 * never calls them, so this implements no vendor interface. It logs that the video token was refused.
 */
class TokenInvalidListener {

    fun onTokenInvalid() {
        Log.e("bjyLpb", "onTokenInvalid")
    }

    companion object {
        @JvmField
        val INSTANCE = TokenInvalidListener()
    }
}
