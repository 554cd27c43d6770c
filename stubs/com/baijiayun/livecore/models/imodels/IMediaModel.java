// Stand-in for the live UI SDK's IMediaModel (not served by the registry): a user's media stream in the live room.
package com.baijiayun.livecore.models.imodels;

public interface IMediaModel {
    boolean isMine();
}
