// Stand-in for the live-room SDK's WhiteboardDispatcher (not served by the registry): the whiteboard side the live manager drives.
package com.zalrerex.sdk.presenter;

public interface WhiteboardDispatcher {
}
