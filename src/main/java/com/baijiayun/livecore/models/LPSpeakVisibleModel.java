package com.baijiayun.livecore.models;

import com.baijiayun.livebase.models.LPDataModel;

import yj.b_2;

public class LPSpeakVisibleModel extends LPDataModel {

    @b_2("enable")
    public boolean enable;
}
