/*
 * Gson model of one branch hall entry: title, entry URL, room id, background image and display
 * order.
 */
package com.baijiayun.livecore.models;

import com.baijiayun.livebase.models.LPDataModel;

import com.google.gson.annotations.SerializedName;

public class LPBranchHallInfo extends LPDataModel {
  @SerializedName("background_img")
  public String backgroundImg;
  @SerializedName("enter_url")
  public String enterUrl;
  @SerializedName("branch_title")
  public String branchTitle;
  @SerializedName("branch_room_id")
  public String branchRoomId;
  /**
   * 0 when display_order is absent.
   */
  @SerializedName("display_order")
  public int displayOrder;
}
