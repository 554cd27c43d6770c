// Stand-in for the live-room SDK's WhiteboardDispatcher (not served by the registry): no connection, no stream.
package com.zalrerex.sdk.presenter;

public class WhiteboardDispatcher {
}
