// Stand-in for the live UI SDK's LiveBaseUtils (not served by the registry): no connection, no stream.
package com.baijiayun.livebase.utils;

public class LiveBaseUtils {
}
