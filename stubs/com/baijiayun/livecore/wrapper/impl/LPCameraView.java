// Stand-in for the live UI SDK's LPCameraView (not served by the registry): no connection, no stream.
package com.baijiayun.livecore.wrapper.impl;

public class LPCameraView {
}
