// Stand-in for the live UI SDK's OnPPTStatusListener (not served by the registry): no connection, no stream.
package com.baijiayun.livecore.ppt.listener;

public class OnPPTStatusListener {
}
