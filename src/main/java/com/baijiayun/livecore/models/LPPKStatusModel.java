package com.baijiayun.livecore.models;

import com.baijiayun.livebase.context.LPConstants;
import com.baijiayun.livebase.models.LPDataModel;

import java.util.List;

import yj.b_2;

public class LPPKStatusModel extends LPDataModel {

    @b_2("begin_time")
    public long beginTime;
    public long duration;

    @b_2("user_number")
    public String number;
    @b_2("vote_user_number")
    public String voteUserNumber;

    @b_2("user_list")
    public List<LPVoteUserModel> userList;

    public LPConstants.LPPKStatus status;

}
