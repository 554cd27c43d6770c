// Stand-in for the live UI SDK's LPGraphicLiveContentModel (not served by the registry): no connection, no stream.
package com.baijiayun.livecore.models.graphiclive;

public class LPGraphicLiveContentModel {
}
