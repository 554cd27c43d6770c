// Stand-in for the live-room SDK's PlaybackPopupListener (not served by the registry): no connection, no stream.
package com.zalrerex.sdk.event;

import com.zalrerex.sdk.module.PopupItem;

public class PlaybackPopupListener {
    public void onPopupData(PopupItem popupItem) { }
}
