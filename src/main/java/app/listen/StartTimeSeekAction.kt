/*
 * When invoked, seeks the shared player to the item's startTime, in milliseconds, within the
 * current media item and starts playback if it is paused; a null startTime does nothing.
 */
package app.listen

import app.audioplayer.SeekExactPlayer
import com.pelneto.yasibro.modules.practice.listen.models.ListenDetailItemBean
import com.google.android.exoplayer2.Player as AudioPlayer

class StartTimeSeekAction(private val itemBean: ListenDetailItemBean):Function0<Unit> {

    override fun invoke() {
       itemBean.startTime?.toLong()?.let {
                (SeekExactPlayer.player as AudioPlayer).apply {
                    seekTo(currentMediaItemIndex,it)
                    if (this.isPlaying().not()) setPlayWhenReady(true)
                }
            }
    }
}
