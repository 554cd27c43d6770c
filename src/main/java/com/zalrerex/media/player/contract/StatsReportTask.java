/*
 * Runnable that passes its reporter to StatsReporter.flushStats, so a scheduler can trigger a
 * stats send on each run.
 */
package com.zalrerex.media.player.contract;

class StatsReportTask implements Runnable {
    public final StatsReporter reporter;

    public StatsReportTask(StatsReporter reporter) {
        this.reporter = reporter;
    }

    @Override
    public void run() {
        StatsReporter.flushStats(reporter);
    }
}
