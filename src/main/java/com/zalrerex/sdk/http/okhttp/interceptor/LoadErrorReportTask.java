/*
 * Runnable that, when run, sends one load-error report for the stored URL and code through
 * ElraNiaFragment.report, with the same shared values that ObservableStatistics uses.
 */
package com.zalrerex.sdk.http.okhttp.interceptor;

import com.zalrerex.sdk.config.MtConfig;
import com.zalrerex.sdk.config.StatisticalConfig;
import com.zalrerex.sdk.http.ElraNiaFragment;
import com.zalrerex.utils.UrlUtil;

class LoadErrorReportTask implements Runnable {
    private final String code;
    private final String url;
    private final LoadErrorStatisticalInterceptor owner;

    public LoadErrorReportTask(LoadErrorStatisticalInterceptor owner, String url, String code) {
        this.owner = owner;
        this.url = url;
        this.code = code;
    }

    @Override
    public void run() {
        String hostSuffix = UrlUtil.parseSuffix(url);
        // playType 1 gives app type "4", any other value "5"; the host suffix comes from
        // UrlUtil.parseSuffix on the URL.
        String appType = MtConfig.playType == 1 ? "4" : "5";
        ElraNiaFragment.report(
                url, hostSuffix, code, StatisticalConfig.cid, appType,
                StatisticalConfig.pid, StatisticalConfig.rid, StatisticalConfig.xid,
                MtConfig.hostGroup, ""
        );
    }
}
