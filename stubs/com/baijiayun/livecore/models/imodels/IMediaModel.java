// Stand-in for the live UI SDK's IMediaModel (not served by the registry): no connection, no stream.
package com.baijiayun.livecore.models.imodels;

public class IMediaModel {
}
