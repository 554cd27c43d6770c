/*
 * Gson wrapper that reaches the report data through nested objects: report, then report_data, then
 * room_img, which is parsed as LPStudyReportInfo.
 */
package com.baijiayun.livecore.models.studyreport;

import com.google.gson.annotations.SerializedName;

public class LPStudyReportResponse{
    @SerializedName("report")
    public Report report;

    public static class Report {
        /**
         * The whiteboard URL sits on the report object beside report_data, not inside room_img.
         */
        @SerializedName("whiteboard_url")
        public String whiteboardUrl;

        @SerializedName("report_data")
        public ReportData reportData;
    }

    public static class ReportData {
        @SerializedName("room_img")
        public LPStudyReportInfo roomImg;
    }

}
