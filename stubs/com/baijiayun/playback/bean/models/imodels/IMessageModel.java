// Stand-in for the playback SDK's IMessageModel (not served by the registry): a chat message of a recorded room.
package com.baijiayun.playback.bean.models.imodels;

public interface IMessageModel {
    String getContent();
}
