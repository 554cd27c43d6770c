// Stand-in for the live UI SDK's LPError (not served by the registry): no connection, no stream.
package com.baijiayun.livebase.context;

public class LPError {
}
