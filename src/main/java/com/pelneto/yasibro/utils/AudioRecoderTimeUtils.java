/*
 * Runs a per-second recording countdown on a single background scheduler and passes each tick
 * through a Handler to a RecorderPop. The RecorderPop shows the remaining time as mm:ss and is
 * switched to its finished state once the count reaches zero. countDown must run first to set the
 * limit and start ticking. getCurrentTime and getCurrentTimeStr then report elapsed seconds from
 * the same two counters the task changes.
 */
package com.pelneto.yasibro.utils;

import android.os.Handler;
import android.os.Message;

import com.pelneto.yasibro.utils.dialog.pop.RecorderPop;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * 录音倒计时
 *
 */
public class AudioRecoderTimeUtils {

    private final static String TAG = "AudioRecoderTimeUtils";

    private volatile static AudioRecoderTimeUtils instance;

    private RecorderPop recorderPop;

    private ScheduledExecutorService scheduledExecutorService;

    private final int HANDLER_TASK_MESSAGE = 0;

    private final int HANDLER_RECORDER_FINISH = 1;

    /**
     * Created without a Looper, so it delivers on the thread that built the instance; the tick
     * case passes the remaining seconds, so a 60-second limit shows "00:59" after the first tick.
     */
    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case HANDLER_TASK_MESSAGE:
                    recorderPop.setTopText(countRecordTimeStr(currentTime));
                    break;
                case HANDLER_RECORDER_FINISH:
                    recorderPop.finishState();
                    break;
            }
        }
    };

    public static AudioRecoderTimeUtils getInstance() {
        if (instance == null) {
            synchronized (AudioRecoderTimeUtils.class) {
                instance = new AudioRecoderTimeUtils();
            }
        }
        return instance;
    }

    public AudioRecoderTimeUtils() {
    }

    private int maxTime = 0;
    private int currentTime = 0;

    public synchronized void countDown(RecorderPop recorderPop,int timeLimit) {
        this.recorderPop = recorderPop;
        if (scheduledExecutorService == null) {
            scheduledExecutorService = Executors.newSingleThreadScheduledExecutor();
        }
        // Both counters start at the limit, so elapsed time reads zero until the first tick.
        maxTime = timeLimit;
        currentTime = timeLimit;
        // 1秒后开始，每隔1秒执行一次
        scheduledExecutorService.scheduleAtFixedRate(new FrameTask(), 1, 1,
                TimeUnit.SECONDS);
    }

    /**
     * Nulling the field lets the next countDown build a new executor, since a shut-down one
     * refuses new tasks.
     */
    public synchronized void shutDownSchedule() {
        if (scheduledExecutorService != null) {
            scheduledExecutorService.shutdown();
            scheduledExecutorService = null;
        }
    }

    /**
     * Elapsed seconds: with a 60-second limit and 45 left, this returns 15.
     */
    public int getCurrentTime() {
        return maxTime - currentTime;
    }

    public String getCurrentTimeStr(){
        return countRecordTimeStr(getCurrentTime());
    }

    class FrameTask implements Runnable {

        @Override
        public void run() {
            // With a limit of 3, the ticks at 1, 2 and 3 seconds post 2, 1 and 0, and the run at 4
            // seconds stops the scheduler and posts the finish message.
            if (currentTime > 0) {
                currentTime--;
                handler.sendEmptyMessage(HANDLER_TASK_MESSAGE);
            } else {
                shutDownSchedule();
                handler.sendEmptyMessage(HANDLER_RECORDER_FINISH);
            }
        }
    }

    /**
     * Splits seconds up to 180 into minute ranges by hand: 150 gives "02:30", 75 gives "01:15" and
     * 5 gives "00:05"; anything above 180 lands in the last branch, so 200 gives "00:200".
     */
    public String countRecordTimeStr(int totalTime){
        String curStr = "";
        if(totalTime == 180){
            curStr = "03:00";
        }else if(totalTime == 120){
            curStr = "02:00";
        }else if(totalTime == 60){
            curStr = "01:00";
        }else if(totalTime > 120 && totalTime < 180){
            String timeStr = "" + (totalTime - 120);
            if(timeStr.length() < 2){
                timeStr = "0" + timeStr;
            }
            curStr = "02:" + timeStr;
        }else if(totalTime > 60 && totalTime < 120){
            String timeStr = "" + (totalTime - 60);
            if(timeStr.length() < 2){
                timeStr = "0" + timeStr;
            }
            curStr = "01:" + timeStr;
        }else{
            String timeStr = "" + totalTime;
            if(timeStr.length() < 2){
                timeStr = "0" + timeStr;
            }
            curStr = "00:" + timeStr;
        }
        return curStr;
    }
}
