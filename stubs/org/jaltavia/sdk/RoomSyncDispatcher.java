// Stand-in for the RTC SDK's RoomSyncDispatcher (not served by the registry): no connection, no stream.
package org.jaltavia.sdk;

import org.jaltavia.sdk.adapter.vloudcore.NullBRTCListener;

public class RoomSyncDispatcher {
    public static void notifyRoomSynced(NullBRTCListener nullBRTCListener, String text) { }
}
