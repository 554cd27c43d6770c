/*
 * Builds ExoPlayer progressive media sources and routes remote URLs through a single
 * HttpProxyCacheServer, so their data is cached while it plays. The proxy is created when the
 * object is first used, which requires AppApplication.instance to be set by then.
 */
package app.ui.selection

import android.net.Uri
import com.pelneto.yasibro.AppApplication
import com.danikula.videocache.HttpProxyCacheServer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.extractor.mp3.Mp3Extractor
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory

object VideoProxyHelper {
    var proxyServer = HttpProxyCacheServer(AppApplication.instance!!)

    fun createMediaSource(url: String, quality: Boolean): MediaSource {
        // The "http" prefix also matches https. Anything else, such as a local path, is played
        // directly.
        val media = if (url.startsWith("http")) {
            // 已缓存时返回本地文件，否则经本地代理边播边缓存
            proxyServer.getProxyUrl(url)
        } else {
            url
        }

        val factory = DefaultDataSourceFactory(AppApplication.instance!!)
        val uri = Uri.parse(
            media
        )
        val mediaItem = MediaItem.fromUri(uri)
        // When quality is true, MP3 index seeking is turned on, which builds a seek index while
        // the file is read so that seeks land exactly.
        return if (quality)
            ProgressiveMediaSource.Factory(
                factory,
                DefaultExtractorsFactory().setMp3ExtractorFlags(Mp3Extractor.FLAG_ENABLE_INDEX_SEEKING)
            ).createMediaSource(mediaItem)
        else
            ProgressiveMediaSource.Factory(factory, DefaultExtractorsFactory()).createMediaSource(mediaItem)
    }
}
