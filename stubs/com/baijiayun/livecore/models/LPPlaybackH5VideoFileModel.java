// Stand-in for the live UI SDK's LPPlaybackH5VideoFileModel (not served by the registry): no connection, no stream.
package com.baijiayun.livecore.models;

public class LPPlaybackH5VideoFileModel {
}
