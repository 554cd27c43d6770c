// Stand-in for the live-room SDK's ReportModel (not served by the registry): posts reports to the live server, which is not rebuilt, so every request reports "not connected".
package com.zalrerex.sdk.model;

import com.zalrerex.sdk.event.Callback;
import java.io.IOException;

public class ReportModel {
    private final String baseUrl;

    public ReportModel(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public void sendReport(String json, Callback callback) {
        new SendReportObserver(this, callback).onError(new IOException("not connected"));
    }

    public void release() {
    }
}
