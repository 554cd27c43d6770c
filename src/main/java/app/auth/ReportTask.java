/*
 * Reloads the stored report count, defaulting to 100, and when records exist it recomputes the
 * page count, refreshes the timer's config and clears dirty.
 */
package app.auth;

import authutil.PrefsStore;

public class ReportTask implements Runnable {
    public final ReportConfig.ReportTimer timer;

    public ReportTask(ReportConfig.ReportTimer reportTimer) {
        this.timer = reportTimer;
    }

    @Override
    public void run() {
        this.timer.config.reportCount = PrefsStore.getLong(this.timer.config.context, "reportCount", 100L);
        if (this.timer.config.records != null && this.timer.config.records.count() > 0L) {
            // The float cast keeps the fraction before ceil: 250 records at 100 per page give
            // ceil(2.5) = 3.
            this.timer.config.pages = (int) Math.ceil(((float) this.timer.config.records.count()) / this.timer.config.reportCount);
            this.timer.config.refresh();
            this.timer.config.dirty = false;
        }
    }
}
