// Stand-in for the live UI SDK's LPCommentDataModel (not served by the registry): no connection, no stream.
package com.baijiayun.playback.bean.models;

public class LPCommentDataModel {
}
