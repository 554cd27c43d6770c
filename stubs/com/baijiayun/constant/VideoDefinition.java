// Stand-in for the live UI SDK's VideoDefinition (not served by the registry): no connection, no stream.
package com.baijiayun.constant;

public class VideoDefinition {
}
