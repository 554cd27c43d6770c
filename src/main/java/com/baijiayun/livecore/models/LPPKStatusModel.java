/*
 * Gson model of a PK state: begin time, duration, user number, vote user number, the users with
 * their vote counts, and a status.
 */
package com.baijiayun.livecore.models;

import com.baijiayun.livebase.context.LPConstants;
import com.baijiayun.livebase.models.LPDataModel;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class LPPKStatusModel extends LPDataModel {

    @SerializedName("begin_time")
    public long beginTime;
    public long duration;

    @SerializedName("user_number")
    public String number;
    @SerializedName("vote_user_number")
    public String voteUserNumber;

    @SerializedName("user_list")
    public List<LPVoteUserModel> userList;

    public LPConstants.LPPKStatus status;

}
