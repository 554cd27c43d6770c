/*
 * Keeps a singleton clock for the live stream's playback position. setDisposeTime parses time
 * strings of the form prefix:seconds, shifts the value using the course's SEI offset table, stores
 * it as liveTime and starts a single-thread executor that adds 0.2 s every 200 ms. getPlayDuration
 * reads that clock and adds startTime minus cmdDelay for non-SEI sources. While liveTime is not
 * positive, it instead uses the SDK's video time plus initDuration minus cmdDelay. reset stops the
 * ticking and marks the clock unset; release also shuts down the executor and clears the
 * singleton.
 */
package com.zalrerex.sdk.presenter.live;

import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import com.zalrerex.liblog.ZalreRexLogger;
import com.zalrerex.sdk.HtSdk;
import com.zalrerex.sdk.config.MtConfig;
import com.zalrerex.sdk.module.CourseInfo;

import java.math.BigDecimal;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 描述：直播时间计算
 */
public class LiveTimeHandler {
    private static final String TAG = LiveTimeHandler.class.getCanonicalName();
    /**
     * -1 marks that no time has been received yet; volatile because the timer thread writes it
     * while other threads read it.
     */
    private volatile double liveTime = -1.0;
    private double startTime = 0;
    private double initDuration;
    private int cmdDelay;

    private ScheduledExecutorService executor;
    private ScheduledFuture<?> timingFuture;

    private Object lock = new Object();
    private AtomicBoolean timingStarted = new AtomicBoolean();
    /**
     * Last value applied by setDisposeTime; an identical repeat is ignored so the running clock is
     * not pulled back to it.
     */
    public double disposeTime = -1;
    /**
     * Set once an "sei"-prefixed time is seen and cleared only by setInitDuration; while set,
     * getPlayDuration skips the startTime and cmdDelay adjustment.
     */
    private boolean isSei = false;

    private static LiveTimeHandler instance;

    private LiveTimeHandler() {
    }

    private void handleDisposeTime(float disposeTime) {
        ZalreRexLogger.i(TAG + "disposeTime：" + disposeTime);
        syncLiveTime(disposeTime);
    }

    private void advanceTime() {
        // Each tick adds 0.2 s to match the 200 ms schedule, so liveTime keeps pace with real time
        // between updates.
        setLiveTime(liveTime + 0.2);
    }

    private void setLiveTime(double liveTime) {
        // Rounding half-up to two decimals stops repeated 0.2 additions from drifting, e.g.
        // 1.2000000000000002 becomes 1.2.
        BigDecimal bigDecimal = new BigDecimal(liveTime);
        bigDecimal = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);
        this.liveTime = bigDecimal.doubleValue();
    }

    private void syncLiveTime(float checkTime) {
        if (Math.abs(checkTime - liveTime) > 1) {
            ZalreRexLogger.i(TAG + "  this.liveTime:" + liveTime + ",checkTime：" + checkTime);
            setLiveTime(checkTime);
        }
    }

    public static LiveTimeHandler getInstance() {
        if (instance == null) {
            synchronized (LiveTimeHandler.class) {
                if (instance == null) {
                    instance = new LiveTimeHandler();
                }
            }
        }
        return instance;
    }

    /**
     * 获取当前视频的时间点
     */
    public double getPlayDuration() {
        // With liveTime 100, startTime 5 and cmdDelay 2, a non-SEI source yields 103; while
        // liveTime is -1 the player's own time is used instead.
        return liveTime > 0 ? liveTime + (isSei ? 0 : (startTime - cmdDelay)) : (HtSdk.getInstance().getVideoFloatCurrentTime() + initDuration - cmdDelay);
    }

    /**
     * 释放资源
      */
    public void release() {
        resetAll();
        if (executor != null) {
            executor.shutdownNow();
            executor = null;
        }
        // Clearing the singleton makes the next getInstance build a fresh handler with its own
        // executor.
        instance = null;
    }

    /**
     * 重置状态
     */
    public void reset() {
        timingStarted.set(false);
        liveTime = -1;
        cancelTiming();
    }

    public void resetAll() {
        reset();
        initDuration = 0;
        cmdDelay = 0;
        startTime = 0;
    }

    public void setCmdDelay(int cmdDelay) {
        this.cmdDelay = cmdDelay;
    }

    public void setDisposeTime(String time) {
        // Everything after the first colon is parsed as seconds, so "sei:12.5" gives 12.5.
        if (TextUtils.isEmpty(time) || !time.contains(":")) {
            return;
        }
        // 去掉字符串中的回车符
        String str = time.replace("\r", "");
        // 获取时间
        String timeStr = str.substring(str.indexOf(":") + 1);
        if (TextUtils.isEmpty(timeStr)) {
            return;
        }
        double temp = 0;
        try {
            temp = Double.parseDouble(timeStr);
            // The offset table is applied to every parsed value; the "sei" prefix only sets isSei.
            if(time.startsWith("sei")) isSei = true;
            temp = applySeiOffset(temp);
        } catch (Exception e) {
            ZalreRexLogger.e(e.getMessage());
        }
        if (temp == disposeTime) {
            return;
        }
        disposeTime = temp;

        setLiveTime(disposeTime);
        // Only the first accepted value starts the timer; later values just move liveTime, and
        // reset re-arms this.
        if (!timingStarted.get()) {
            timingStarted.set(true);
            startTiming();
        }
    }

    /**
     * Picks an offset pair from the course's SEI list, where first is a play-position threshold
     * and second is added to the raw value. It starts from the last pair in list order whose first
     * lies below the current position (or the first pair), then tries the following pair and keeps
     * whichever result is closer to that position. Example: at position 50 with pairs (0,10) and
     * (60,40), raw 30 gives 40 and 70; 40 is closer, so it is returned.
     */
    private double applySeiOffset(double temp) {
        CourseInfo courseInfo = MtConfig.courseInfo;
        if(courseInfo == null) return temp;
        List<Pair<Double, Double>> seiOffsetList = courseInfo.getSeiOffsetList();
        if(seiOffsetList == null || seiOffsetList.isEmpty()) return temp;
        Pair<Double, Double> offset = null;
        int curIndex = 0;
        // The position is read before liveTime is updated, so the choice is measured against the
        // clock's previous value.
        double currentTime = getPlayDuration();
        double currentTime2 = 0;
        double currentTime1 = 0;
        for (int i = 0, size = seiOffsetList.size(); i < size; i++) {
            if (i == 0 || currentTime > seiOffsetList.get(i).first) {
                offset = seiOffsetList.get(i);
                curIndex = i;
            }
        }
        if (offset == null) return temp;
        currentTime1 = temp + offset.second;
        Log.i("checkTimeOffset1", "当前时间=" + currentTime + ",修正时间1=" + currentTime1 + ",sei=" + temp + ",offset.first=" + offset.first + ",offset.second=" + offset.second);
        //判断与当前时间更接近的偏移值
        if (curIndex < seiOffsetList.size() - 1) { //有下一个元素
            Pair<Double, Double> nextOffset = seiOffsetList.get(curIndex + 1);
            if (nextOffset != null) {
                currentTime2 = temp + nextOffset.second;
                if (Math.abs(currentTime - currentTime2) < Math.abs(currentTime - currentTime1)) {
                    offset = nextOffset;
                    currentTime1 = currentTime2;
                }
            }

        }
        Log.i("checkTimeOffset2", "当前时间=" + currentTime + ",修正时间2=" + currentTime1 + ",sei=" + temp + ",offset.first=" + offset.first + ",offset.second=" + offset.second);
        return currentTime1;
    }

    public class ScheduledRunnable implements Runnable {
        private ScheduledRunnable() {
        }

        @Override
        public void run() {
            advanceTime();
        }
    }

    public void setInitDuration(float initDuration) {
        this.initDuration = initDuration;
        // Moving to an init-duration source clears isSei so getPlayDuration applies startTime and
        // cmdDelay again.
        isSei = false;
    }

    public void setStartTime(double startTime) {
        this.startTime = startTime;
    }

    public void startTiming() {
        // Cancelling first keeps exactly one ticking task; the executor is created lazily and
        // reused across restarts until release.
        cancelTiming();
        if (executor == null) {
            executor = Executors.newSingleThreadScheduledExecutor();
        }
        timingFuture = executor.scheduleAtFixedRate(new ScheduledRunnable(), 0, 200, TimeUnit.MILLISECONDS);
    }

    private void cancelTiming() {
        if (timingFuture != null) {
            // Passing true lets the cancel interrupt a tick already running.
            timingFuture.cancel(true);
        }
        timingFuture = null;
    }
}
