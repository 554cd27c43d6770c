// Stand-in for the live UI SDK's IUserModel (not served by the registry): no connection, no stream.
package com.baijiayun.livebase.models.imodels;

import com.baijiayun.livebase.context.LPConstants;

public interface IUserModel {
    String getAvatar();
    LPConstants.LPEndType getEndType();
    int getGroup();
    String getName();
    String getNumber();
    String getReplaceNumber();
    boolean canReplaceOtherUser(IUserModel other);
    LPConstants.LPUserType getType();
    String getUserId();
    String getUserNumberReplaceMe();
}
