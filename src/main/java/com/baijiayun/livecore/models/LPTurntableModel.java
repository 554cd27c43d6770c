package com.baijiayun.livecore.models;

import com.baijiayun.livebase.models.LPDataModel;

import yj.b_2;

public class LPTurntableModel extends LPDataModel {
    @b_2("action")
    public String action;

    @b_2("value")
    public int value;
}
