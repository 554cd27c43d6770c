// Stand-in for the live UI SDK's VideoPlayerFactory (not served by the registry): builds the (stand-in) video player.
package com.baijiayun.videoplayer;

import android.content.Context;
import androidx.lifecycle.Lifecycle;
import com.baijiayun.constant.VideoDefinition;
import java.util.List;

public class VideoPlayerFactory {

    public static class Builder {

        public Builder setContext(Context context) {
            return this;
        }

        public Builder setSupportLooping(boolean looping) {
            return this;
        }

        public Builder setSupportBackgroundAudio(boolean backgroundAudio) {
            return this;
        }

        public Builder setSupportBreakPointPlay(boolean breakPointPlay) {
            return this;
        }

        public Builder setPreferredDefinitions(List<VideoDefinition> definitions) {
            return this;
        }

        public Builder setLifecycle(Lifecycle lifecycle) {
            return this;
        }

        /**
         * This stub drops every setting above, unlike the SDK builder, which applies them to the
         * player it builds.
         */
        public IBJYVideoPlayer build() {
            return new IBJYVideoPlayer();
        }
    }
}
