// Stand-in for the RTC SDK's VloudMusicObserver (not served by the registry): no connection, no stream.
package org.jaltavia.webrtc.sdk;

public class VloudMusicObserver {
}
