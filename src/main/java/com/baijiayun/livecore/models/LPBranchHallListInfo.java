/*
 * Gson model of a labelled group of branch halls.
 */
package com.baijiayun.livecore.models;

import com.baijiayun.livebase.models.LPDataModel;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class LPBranchHallListInfo extends LPDataModel {
    // "label_name": "",
    // "list": [xxxx]

    @SerializedName("label_name")
    public String labelName;

    /**
     * Null when the list key is absent.
     */
    @SerializedName("list")
    public List<LPBranchHallInfo> list;
}
