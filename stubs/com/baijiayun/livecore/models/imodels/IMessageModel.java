// Stand-in for the live UI SDK's IMessageModel (not served by the registry): a chat message of the live room.
package com.baijiayun.livecore.models.imodels;

import com.baijiayun.livebase.context.LPConstants;
import com.baijiayun.livebase.models.LPMessageDataModel;
import com.baijiayun.livebase.models.imodels.IUserModel;
import com.baijiayun.livecore.models.LPMessageAtUserModel;
import com.baijiayun.livecore.models.LPMessageReferenceModel;
import java.util.Date;
import java.util.List;

public interface IMessageModel {
    List<LPMessageAtUserModel> getAtUserList();

    String getChannel();

    String getContent();

    LPMessageDataModel getData();

    IUserModel getFrom();

    String getId();

    String getKey();

    LPConstants.MessageType getMessageType();

    LPMessageReferenceModel getReference();

    Date getTimestamp();

    String getTo();

    IUserModel getToUser();

    String getUrl();

    boolean isPrivateChat();
}
