package com.baijiayun.livecore.models;

import com.baijiayun.livebase.models.LPDataModel;

import yj.b_2;

public class LPVoteUserModel extends LPDataModel {

    public String id;
    public String name;
    public String avatar;
    public String number;
    @b_2("vote_count")
    public int voteCount;
}
