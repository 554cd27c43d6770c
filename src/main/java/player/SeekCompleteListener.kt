package player

import android.util.Log

/**
 * Seek-complete listener of the lesson video player (IBJYVideoPlayer.addOnSeekCompleteListener), one
 * shared instance. The vendor player is a stand-in (stubs/) that takes listeners as plain Objects and
 * never calls them, so this implements no vendor interface. It only logs: the view itself clears its
 * seeking state when the drag ends.
 */
class SeekCompleteListener {

    fun onSeekComplete(position: Int) {
        Log.i("bjyLpb", "onSeekComplete: $position")
    }

    companion object {
        @JvmField
        val INSTANCE = SeekCompleteListener()
    }
}
