// Stand-in for the RTC SDK's BRTCLogListener (not served by the registry): no connection, no stream.
package org.jaltavia.sdk;

public interface BRTCLogListener {
}
