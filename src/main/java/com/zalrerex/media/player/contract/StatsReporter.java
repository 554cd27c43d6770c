/*
 * Reports player statistics over HTTP in two ways: a one-off signed visitor report posted to a
 * portal API, and repeated status reports sent as GET query strings. An instance holds the current
 * video URL, player status, type and video id. configure or configureWithVideo must be called
 * first, because they set started; without it, start schedules nothing and sendStats returns
 * early. start runs a single-thread scheduler that sends once after one second and then again
 * after each 60-second delay, and updateStatus sends immediately. stop cancels the scheduler but
 * keeps the configuration, while release also clears started.
 */
package com.zalrerex.media.player.contract;

import android.text.TextUtils;

import com.zalrerex.media.player.config.AppConfig;
import com.zalrerex.media.player.net.HttpClient;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class StatsReporter {
    private static String statsUrl = "https://log.player-vendor.example/stats/media.html";
    private static final String portalUrl = "https://mediacloud.player-vendor.example/api/sdk/portal.php";
    private static final String statsCmd = "stats.visitor";
    private ScheduledExecutorService scheduler;
    private String url = "";
    private int playerStatus, type = 0;
    private String vdoId = "0";
    private boolean started = false;

    public static void flushStats(StatsReporter reporter) {
        reporter.sendStats();
    }

    public static void reportVisitor(String videoUrl) {
        // vtype is 1 when AppConfig.isVod is set, otherwise 2.
        int vtype = AppConfig.isVod ? 1 : 2;
        String timestamp = String.valueOf(System.currentTimeMillis());
        StringBuffer stringBuffer = new StringBuffer();
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("url", videoUrl);
            jsonObject.put("vtype", vtype);
            jsonObject.put("deviceId", AppConfig.deviceId);
            // The same encoded string is both signed and sent as params, so the signature covers
            // exactly the transmitted value.
            String encodeParams = URLEncoder.encode(jsonObject.toString());
            // Request signature: MD5 over the parameters followed by the app secret
            String sign = Md5Util.digestString(stringBuffer.append("appid").append(AppConfig.appId)
                    .append("cmd").append(statsCmd).append("params").append(encodeParams)
                    .append("timestamp").append(timestamp).append(AppConfig.appSecret).toString());
            // The map carries every signed field plus sign. The secret only enters the hash and is
            // never sent.
            HashMap<String, String> paramMap = new HashMap<>();
            paramMap.put("appid", AppConfig.appId);
            paramMap.put("cmd", statsCmd);
            paramMap.put("params", encodeParams);
            paramMap.put("sign", sign);
            paramMap.put("timestamp", timestamp);
            HttpClient.post(portalUrl, paramMap, new NoOpCallback());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void sendStats() {
        if (!started) return;
        StringBuilder urlBuilder = new StringBuilder(statsUrl);
        try {
            // An empty url is appended as it is; otherwise it is percent-encoded as UTF-8 so it
            // fits inside the query string.
            String encodedUrl = TextUtils.isEmpty(url)
                    ? url
                    : URLEncoder.encode(url, "utf-8");
            urlBuilder
                    .append("?")
                    .append("url=").append(encodedUrl)
                    .append("&appId=").append(AppConfig.appId)
                    .append("&playerStatus=").append(playerStatus)
                    .append("&uuid=").append(AppConfig.deviceId)
                    .append("&type=").append(type)
                    .append("&vdoid=").append(vdoId);
            // A null callback means the response is discarded.
            HttpClient.get(urlBuilder.toString(), null);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    public void start() {
        if (!started) return;
        // Shutting down any earlier scheduler keeps at most one periodic task per reporter when
        // start is called again.
        if (scheduler != null) scheduler.shutdownNow();
        scheduler = Executors.newScheduledThreadPool(1);
        // With scheduleWithFixedDelay, the 60 seconds are measured from the end of one run to the
        // start of the next.
        scheduler.scheduleWithFixedDelay(new StatsReportTask(this), 1000, 60 * 1000, TimeUnit.MILLISECONDS);
    }

    public void updateStatus(int status) {
        playerStatus = status;
        sendStats();
    }

    public void configure(String videoUrl, int status) {
        this.url = videoUrl;
        this.playerStatus = status;
        this.started = true;
    }

    public void configureWithVideo(String videoUrl, int status, int vtype, String vid) {
        this.url = videoUrl;
        this.playerStatus = status;
        this.type = vtype;
        this.vdoId = vid;
        this.started = true;
    }

    public void stop() {
        if (scheduler != null) {
            scheduler.shutdownNow();
            scheduler = null;
        }
    }

    public void setPlayerStatus(int status) {
        this.playerStatus = status;
    }

    public int getPlayerStatus() {
        return playerStatus;
    }

    public boolean isStarted() {
        return started;
    }

    public void release() {
        stop();
        started = false;
    }
}
