// Stand-in for the live UI SDK's LPGraphicLiveDataModel (not served by the registry): no connection, no stream.
package com.baijiayun.livecore.models.graphiclive;

public class LPGraphicLiveDataModel {
}
