// Stand-in for the live-room SDK's OnPopupDeleteListener (not served by the registry): no connection, no stream.
package com.zalrerex.sdk.event;

import com.zalrerex.sdk.module.PopupItem;

public interface OnPopupDeleteListener {
    void onPopupDeleteListener(PopupItem popupItem);
}
