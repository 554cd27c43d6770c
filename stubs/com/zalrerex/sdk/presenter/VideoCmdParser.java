// Stand-in for the live-room SDK's VideoCmdParser (not in the tree, not served by the registry): parses video commands for the video dispatcher; with no connection no command arrives.
package com.zalrerex.sdk.presenter;

public class VideoCmdParser {

    public VideoCmdParser(VideoDispatcher videoDispatcher) {
    }
}
