/*
 * Gson model for a study report's room data: a block count, partner and room identifiers, a date
 * and a list of named image entries.
 */
package com.baijiayun.livecore.models.studyreport;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class LPStudyReportInfo {
    @SerializedName("block_count")
    public String blockCount;

    @SerializedName("partner_id")
    public String partnerId;

    @SerializedName("room_id")
    public String roomId;

    @SerializedName("date")
    public String date;

    @SerializedName("img_list")
    public List<LPBlackboardInfoModel> imgList;

    public String whiteboardUrl;
}
