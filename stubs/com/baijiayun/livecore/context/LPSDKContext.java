// Stand-in for the live UI SDK's LPSDKContext (not served by the registry): no connection, no stream.
package com.baijiayun.livecore.context;

public class LPSDKContext {
}
