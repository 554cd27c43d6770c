// Stand-in for the live UI SDK's ThemeDataUtil (not served by the registry): no connection, no stream.
package com.baijiayun.livebase.utils;

public class ThemeDataUtil {
}
