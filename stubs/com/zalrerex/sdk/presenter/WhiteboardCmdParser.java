// Stand-in for the live-room SDK's WhiteboardCmdParser (not in the tree, not served by the registry): parses whiteboard commands; with no connection no command arrives.
package com.zalrerex.sdk.presenter;

public class WhiteboardCmdParser {

    public WhiteboardCmdParser(WhiteboardDispatcher whiteboardDispatcher) {
    }
}
