// Stand-in for the live UI SDK's ExpressionData (not served by the registry): no connection, no stream.
package com.baijiayun.playback.bean;

public class ExpressionData {
}
