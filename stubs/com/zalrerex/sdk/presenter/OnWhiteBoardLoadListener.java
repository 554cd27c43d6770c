// Stand-in for the live-room SDK's OnWhiteBoardLoadListener (not served by the registry): no connection, no stream.
package com.zalrerex.sdk.presenter;

public interface OnWhiteBoardLoadListener {
}
