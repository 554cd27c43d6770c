// Stand-in for the live UI SDK's IMessageModel (not served by the registry): no connection, no stream.
package com.baijiayun.playback.bean.models.imodels;

public class IMessageModel {
}
