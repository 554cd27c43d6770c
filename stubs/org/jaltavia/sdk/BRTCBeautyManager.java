// Stand-in for the RTC SDK's BRTCBeautyManager (not served by the registry): no connection, no stream.
package org.jaltavia.sdk;

public class BRTCBeautyManager {
}
