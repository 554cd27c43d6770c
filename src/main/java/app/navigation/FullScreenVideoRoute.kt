/*
 * Invoking it opens the full-screen video player, with url passed as a String extra under the key
 * "url".
 */
package app.navigation

import com.alibaba.android.arouter.launcher.ARouter

/**
 * 全屏播放视频
 */
class FullScreenVideoRoute(val url: String) : () -> Unit {
    override fun invoke() {
        ARouter.getInstance()
            .build("/app/FullScreenVideoPlayActivity")
            .withString("url", url).navigation()
    }
}
