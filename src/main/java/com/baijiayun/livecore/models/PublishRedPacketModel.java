package com.baijiayun.livecore.models;

import yj.b_2;

public class PublishRedPacketModel {
    public int status;
    @b_2("package_id")
    public int packageId;
}
