package com.baijiayun.livecore.models;

import com.baijiayun.livebase.models.LPDataModel;

import java.util.List;

import yj.b_2;

public class LPBranchHallListInfo extends LPDataModel {
    // "label_name": "",
    // "list": [xxxx]

    @b_2("label_name")
    public String labelName;

    @b_2("list")
    public List<LPBranchHallInfo> list;
}
