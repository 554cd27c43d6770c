// Stand-in for the RTC SDK's VloudMusicParam (not served by the registry): no connection, no stream.
package org.jaltavia.webrtc.sdk;

public class VloudMusicParam {
}
