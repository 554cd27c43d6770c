// Stand-in for the live-room SDK's InitParams (not served by the registry): no connection, no stream.
package com.zalrerex.sdk.module;

import android.view.ViewGroup;

public class InitParams {
    public String token;
    public int desktopVideoScaleMode;
    public ViewGroup videoViewContainer;
    public ViewGroup whiteboardViewContainer;
    public ViewGroup desktopVideoContainer;
    public int videoScaleMode;
}
