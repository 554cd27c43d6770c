// Stand-in for the live UI SDK's LPSignEnterRoomModel (not served by the registry): the signed room-entry data.
package com.baijiayun.livebase.models;

import com.baijiayun.livebase.context.LPConstants;

public class LPSignEnterRoomModel {
    public long roomId;
    public String userName;
    public String userNumber;
    public String userAvatar;
    public int groupId;
    public LPConstants.LPUserType userType;
    public String sign;

    public LPSignEnterRoomModel(long roomId, String userName, String userNumber, String userAvatar, int groupId,
                                LPConstants.LPUserType userType, String sign) {
        this.roomId = roomId;
        this.userName = userName;
        this.userNumber = userNumber;
        this.userAvatar = userAvatar;
        this.groupId = groupId;
        this.userType = userType;
        this.sign = sign;
    }
}
