// Stand-in for the live-room SDK's ReportPresenterImpl (not served by the registry): forwards reports to ReportModel, whose server is not rebuilt ("not connected").
package com.zalrerex.sdk.presenter.live;

import com.zalrerex.sdk.event.Callback;
import com.zalrerex.sdk.model.ReportModel;

public class ReportPresenterImpl implements IReportPresenter {
    private ReportModel reportModel;

    public ReportPresenterImpl(String baseUrl) {
        reportModel = new ReportModel(baseUrl);
    }

    @Override
    public void sendReport(String json, Callback callback) {
        Callback<Void> inner = new SendReportCallback(this, callback);
        if (reportModel == null) {
            inner.failed("not connected");
            return;
        }
        reportModel.sendReport(json, inner);
    }

    @Override
    public void destroy() {
        if (reportModel != null) {
            reportModel.release();
            reportModel = null;
        }
    }
}
