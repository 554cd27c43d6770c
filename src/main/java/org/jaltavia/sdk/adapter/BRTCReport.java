/*
 * Queues error reports and sends each as an HTTP GET from one background worker thread, one at a
 * time. init starts the worker and blocks until its loop has set running. addReportTask appends a
 * ReportTask whose URL is built at once from the domain and the params. The worker takes tasks
 * from the head of the shared deque, runs each and then waits on a latch for onError or
 * onFinished, up to TASK_EXECUTE_TIMEOUT_MS. A failed send sleeps on the worker and puts the same
 * task back at the head. dispose clears running and pushes a StopTask to the head to end the loop.
 */
package org.jaltavia.sdk.adapter;

import android.net.Uri;
import android.os.Build;

import com.baijiayun.ThreadUtils;
import com.baijiayun.utils.LogUtil;

import java.util.concurrent.BlockingDeque;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingDeque;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.jaltavia.sdk.adapter.utils.HttpsUtils;
import org.jaltavia.sdk.adapter.utils.NetworkUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class BRTCReport {
    private static final String TAG = "BRTCSDKErrReport";
    private String sdkDomain;
    private ReportThread reportThread;
    /**
     * Shared by callers and the worker: addReportTask appends at the tail, while retries and the
     * StopTask go to the head so they are taken next.
     */
    private BlockingDeque<Task> reportQueue = new LinkedBlockingDeque<>();

    /**
     * Wait before a failed report is requeued; during it the worker takes no other task.
     */
    private static int RETRY_INTERVAL_MS = 8000; //重试间隔
    /**
     * Longest the worker waits on one task's latch before it takes the next, whether or not the
     * task has called back.
     */
    private static final int TASK_EXECUTE_TIMEOUT_MS = 20000;     //单个上报任务超时时间

    /**
     * Consumes reportQueue until interrupted, until it finds running false at the top of the loop,
     * or until it takes a StopTask after quit.
     */
    public class ReportThread extends Thread {
        /**
         * Set true only by run itself, so waitForReady returns once the loop has begun; quit
         * clears it from another thread.
         */
        private volatile boolean running;

        private ReportThread() {
        }

        public boolean isRunning() {
            return this.running;
        }

        public final void quit() {
            this.running = false;
        }

        @Override
        public void run() {
            super.run();

            running = true;

            while (!this.isInterrupted()) {
                //running为false，表示线程退出
                if (!running) {
                    break;
                }

                Task currentTask;

                try {
                    // Blocks while the deque is empty, so a worker that quits while waiting here
                    // stays blocked until some task arrives, which is why dispose also pushes a
                    // StopTask.
                    currentTask = reportQueue.take();
                } catch (InterruptedException e) {
                    LogUtil.e(TAG, "ReportThread catch InterruptedException: " + e.getMessage());
                    e.printStackTrace();
                    Thread.currentThread().interrupt();
                    //如果抛出InterruptedException异常后，中断状态会被自己动清楚，失败检查Thread.interrupted的返回值也会是false，故在此主动再次调用
                    continue;
                }

                if (currentTask == null) {
                    continue;
                }

                // The match is by name, not type. Any task named "StopTask" ends the loop of a
                // thread that has quit, and tasks queued behind it stay unsent.
                if (currentTask.getTaskName().compareToIgnoreCase("StopTask") == 0) {
                    // While still running, a StopTask is dropped and the loop goes on.
                    if (running) {
                        continue;
                    }
                    LogUtil.i(TAG, "Receive stop task, quit thread loop");
                    break;
                } else {
                    //执行任务前，先初始化倒计时锁
                    final CountDownLatch finishLatch = new CountDownLatch(1);

                    //执行任务
                    currentTask.doTask(new TaskEvents() {
                        @Override
                        public void onError() {
                            finishLatch.countDown();
                        }

                        @Override
                        public void onFinished() {
                            finishLatch.countDown();
                        }
                    });

                    //等待任务执行完成，或超时
                    ThreadUtils.awaitUninterruptibly(finishLatch, TASK_EXECUTE_TIMEOUT_MS);
                }
            }

            LogUtil.i(TAG, "BRTCReport thread finished");
        }

        /**
         * Polls running every 20 ms; init calls it right after start so init returns only once the
         * worker loop is live.
         */
        public final void waitForReady() {
            while (!running) {
                try {
                    Thread.sleep(20);
                } catch (InterruptedException e) {
                    LogUtil.e(TAG, "ReportThread waitForReady catch InterruptedException: " + e.getMessage());
                    e.printStackTrace();
                    Thread.currentThread().interrupt();
                }
                LogUtil.i(TAG, "wait for BRTCReport");
            }
        }
    }
    /**
     *  每个task都会执行onError或onFinished，不存在执行异常没有回调，导致线程阻塞的情形
     */
    public interface TaskEvents {
        void onError();
        void onFinished();
    }

    public interface Task {
        String getTaskName();
        boolean doTask(TaskEvents events);
    }

    /**
     * Marker task with a no-op doTask; the worker acts on it by its name alone.
     */
    public class StopTask implements Task {
        private StopTask() {
        }

        @Override
        public String getTaskName() {
            return "StopTask";
        }

        @Override
        public boolean doTask(TaskEvents events) {
            return false;
        }
    }

    public class ReportTask implements Task {
        private String reportURL;
        private int errCode;

        @Override
        public String getTaskName() {
            return "ReportTask";
        }

        public ReportTask(BRTCReportParams reportParams) {
            if (reportParams != null) {
                buildReportURL(reportParams);
            }
        }

        @Override
        public boolean doTask(TaskEvents events) {
            // An empty URL is reported through onError and never sent.
            if (reportURL.isEmpty()) {
                events.onError();
                return false;
            }

            // A new client is built for every attempt, retries included.
            OkHttpClient httpClient = HttpsUtils.getX509TrustHttpsClientBuilder().build();
            Request request = new Request.Builder().url(reportURL).get().build();
            Call call = httpClient.newCall(request);
            Response response;
            try {
                // Only the status is used: the response is closed unread, and a non-2xx status or
                // any thrown exception leads to a retry.
                response = call.execute();
                response.close();
                if (!response.isSuccessful()) {
                    addToQueueAfterFailed();
                }
            } catch (Exception e) {
                addToQueueAfterFailed();
                e.printStackTrace();
            } finally {
                // Runs after any retry sleep and requeue, so the worker's latch opens only once
                // the task is back at the head of the queue.
                events.onFinished();
            }
            return true;
        }

        /**
         * Runs on the worker thread, so the sleep stalls the whole queue; afterwards the same
         * task, with its URL unchanged, goes to the head and is sent next, with no cap on
         * attempts.
         */
        private void addToQueueAfterFailed() {
            LogUtil.w(TAG, "Failed to send error report, try after " + RETRY_INTERVAL_MS + " ms");
            //当前线程进入沉睡，期望可以在RETRY_INTERVAL_MS 时间后，能投入reportQueue中
            try {
                Thread.sleep(RETRY_INTERVAL_MS);
            } catch (InterruptedException e) {
                LogUtil.e(TAG, "addToQueueAfterFailed catch InterruptedException: " + e.getMessage());
                e.printStackTrace();
                // The restored flag makes the worker loop end at its next check, leaving this
                // requeued task unsent.
                Thread.currentThread().interrupt();
            }
            reportQueue.addFirst(this);
        }

        /**
         * err_msg, empty when null, is wrapped in a JSON object and URI-encoded into ext; every
         * other field is appended unencoded, and device is manufacturer and model joined with no
         * separator. Example: errCode 5 yields the segment &err_code=5 followed by &network_type=.
         */
        private void buildReportURL(BRTCReportParams reportParams) {
            JSONObject ext = new JSONObject();
            try {
                ext.put("err_msg", reportParams.errMsg == null ? "" : reportParams.errMsg);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            errCode = reportParams.errCode;
            StringBuilder urlBuilder = new StringBuilder();
            urlBuilder.append(sdkDomain)
                    .append("?appid=").append(reportParams.appId)
                    .append("&rid=").append(reportParams.roomId)
                    .append("&uid=").append(reportParams.userId)
                    .append("&rtc_type=").append(reportParams.rtcType)
                    .append("&sig=").append(reportParams.sig)
                    .append("&sdk_ver=").append("2.9.9")
                    .append("&os=").append("Android")
                    .append("&os_ver=").append(Build.VERSION.RELEASE)
                    .append("&err_code=").append(reportParams.errCode).append("&network_type=").append(NetworkUtils.getNetworkType())
                    .append("&carrier_name=").append(NetworkUtils.getSimOperatorName())
                    .append("&device=").append(Build.MANUFACTURER).append(Build.MODEL)
                    .append("&ext=").append(Uri.encode(ext.toString()));

            reportURL = urlBuilder.toString();
            // the signature is masked in the log output
            LogUtil.i(TAG, reportURL.replace("&sig=" + reportParams.sig + "&sdk_ver=", "&sig=***&sdk_ver="));
        }
    }

    public BRTCReport() {
    }

    /**
     * Stores the domain for ReportTasks built afterwards and starts the worker only when none
     * exists; a second call just replaces the domain.
     */
    public void init(String domain) {
        sdkDomain = domain;

        if (reportThread == null) {
            reportThread = new ReportThread();
            reportThread.start();
            reportThread.waitForReady();
        }
        LogUtil.i(TAG, "BRTCReport init");
    }

    /**
     * After quit the worker stops at its next check, and the StopTask at the head wakes it if it
     * is blocked in take; reports queued behind it are not sent. Nulling reportThread lets a later
     * init start a fresh worker.
     */
    public void dispose() {
        if (reportThread != null) {
            reportThread.quit();
            reportThread = null;
        }

        reportQueue.addFirst(new StopTask());   //停止report线程

        LogUtil.i(TAG, "BRTCReport dispose");
    }

    /**
     * The URL is built here on the caller's thread, so network type and carrier are read when the
     * report is queued, not when it is sent.
     */
    public void addReportTask(BRTCReportParams reportParams) {
        if (reportQueue != null) {
            reportQueue.addLast(new ReportTask(reportParams));
        }
    }
}
