// Stand-in for the RTC SDK's HandlerManager (not served by the registry): no connection, no stream.
package org.jaltavia.sdk.adapter.utils;

public class HandlerManager {
    public static Object instance() { return null; }
}
