/*
 * Gson model of one user entry in LPPKStatusModel's user_list. Only vote_count is renamed; the
 * other fields map by name.
 */
package com.baijiayun.livecore.models;

import com.baijiayun.livebase.models.LPDataModel;

import com.google.gson.annotations.SerializedName;

public class LPVoteUserModel extends LPDataModel {

    public String id;
    public String name;
    public String avatar;
    public String number;
    @SerializedName("vote_count")
    public int voteCount;
}
