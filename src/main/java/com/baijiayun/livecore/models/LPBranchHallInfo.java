package com.baijiayun.livecore.models;

import com.baijiayun.livebase.models.LPDataModel;

import yj.b_2;

public class LPBranchHallInfo extends LPDataModel {
  @b_2("background_img")
  public String backgroundImg;
  @b_2("enter_url")
  public String enterUrl;
  @b_2("branch_title")
  public String branchTitle;
  @b_2("branch_room_id")
  public String branchRoomId;
  @b_2("display_order")
  public int displayOrder;
}
