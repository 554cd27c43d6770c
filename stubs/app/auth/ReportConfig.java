// Stand-in for the one-tap-login vendor SDK's event report store (not served), as app.auth.ReportTask runs on its
// timer: the report size, the stored records and the page count, and app.login.LoginManager reports results
// to it. The stand-in stores no records and uploads nothing.
package app.auth;

import android.content.Context;

import app.core.ActivityLifecycleTracker;

public class ReportConfig {
    private static final ReportConfig INSTANCE = new ReportConfig();

    public Context context;
    public String appId;
    public final ActivityLifecycleTracker.AppStateListener mApkListener = new ActivityLifecycleTracker.AppStateListener() {
    };
    public long reportCount;
    public Records records;
    public int pages;
    public boolean dirty;

    public static ReportConfig getInstance() {
        return INSTANCE;
    }

    public void refresh() {
    }

    public void report(int code, String operator, int type, String status, String subStatus, String message,
                       String startTime, long costTime, long elapsed, String errorCode, String errorMessage,
                       boolean upload, boolean finished) {
    }

    public static class Records {
        public long count() {
            return 0L;
        }
    }

    public static class ReportTimer {
        public final ReportConfig config;

        public ReportTimer(ReportConfig config) {
            this.config = config;
        }
    }
}
