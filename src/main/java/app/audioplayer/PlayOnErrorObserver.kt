/*
 * On error, hands url to SeekExactPlayer.play with autoplay off, using url as sourceUnique too.
 */
package app.audioplayer

import app.net.ExceptionConsumer

class PlayOnErrorObserver(val url:String):ExceptionConsumer(false) {
    override fun onError(e: Throwable) {
        SeekExactPlayer.play(url, url,false)
    }
}
