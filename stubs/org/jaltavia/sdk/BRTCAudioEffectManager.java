// Stand-in for the RTC SDK's BRTCAudioEffectManager (not served by the registry): no connection, no stream.
package org.jaltavia.sdk;

public class BRTCAudioEffectManager {
}
