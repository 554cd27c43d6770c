/*
 * Runs a full-screen recording popup that records an MP3 answer, plays it back and uploads it as a
 * comment on the current question card. One shared instance is set up by initPop and then opened
 * with _showPop. The central button walks CURRENT_STATE through prepare (0), recording (1),
 * finished (2), playing (3) and paused (4), and each state method resets the views and starts or
 * stops the recorder, MediaManager playback and the timers. Recording time comes from
 * AudioRecoderTimeUtils, while playback time is counted down by a one-thread scheduler whose ticks
 * reach the UI through handler. Dismissing the popup by any route stops recording, playback and
 * both timers.
 */
package com.pelneto.yasibro.utils.dialog.pop;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.info.RecordeComment;
import com.pelneto.yasibro.info.RequestStatusInfo;
import com.pelneto.yasibro.ui.activity.oral_practice_tab.tongue.QuestionCardDetailsActivity;
import com.pelneto.yasibro.utils.AudioRecoderTimeUtils;
import com.pelneto.yasibro.utils.CopyFileUtils;
import com.pelneto.yasibro.utils.EventBusUtils;
import com.pelneto.yasibro.utils.GetCurrentDateUtils;
import com.pelneto.yasibro.utils.LogUtils;
import com.pelneto.yasibro.utils.Mj_Util_Screen;
import com.pelneto.yasibro.utils.ParseJsonUtils;
import com.pelneto.yasibro.utils.SharedPreferencesUtils;
import com.pelneto.yasibro.utils.dao.CacheDbUtil;
import com.pelneto.yasibro.utils.dialog.SimplePrompt;
import com.pelneto.yasibro.utils.network.MediaManager;
import com.pelneto.yasibro.utils.network.NetWorkRequest;
import com.pelneto.yasibro.widget.TvTextStyle;
import com.czt.mp3recorder.MP3Recorder;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class RecorderPop {

    private static final String TAG = "RecorderPop";
    private static volatile RecorderPop instance;
    private View popView;
    private PopupWindow popupWindow;
    private Context context;
    private RelativeLayout rlBgClick; //背景
    private ImageView ivClose;        //关闭
    private ImageButton ibReRecorder; //重新录制按钮
    private ImageButton ibCommon;        //开始录制、播放
    private ImageButton ibUpload;        //上传
    private TvTextStyle tvTop;        //录制开始时间
    private TvTextStyle tvBottom;  //录制底部文字

    //按钮状态
    private int CURRENT_STATE = 0;
    /**
     * These constants name the CURRENT_STATE values, but commonBtn switches on the bare numbers 0
     * to 4, so a renumbered constant must be matched there too.
     */
    private final int PREPARE_STATE = 0;
    private final int RECORDER_STATE = 1;
    private final int FINISH_STATE = 2;
    private final int PLAY_STATE = 3;
    private final int PAUSE_STATE = 4;

    private AudioRecoderTimeUtils audioRecoderTime;
    private MP3Recorder mp3Recorder = null;
    /**
     * Every take overwrites this one fixed file; upLoadFile keeps a timestamped copy of each take
     * it uploads successfully.
     */
    private String mp3FileName = "hucipa.mp3";
    private String mpFilePath = "";
    private String mCurFileDir = "data/data/com.pelneto.yasibro";

    /**
     * Set only in finishState from the recording timer. upload refuses anything under 10, and the
     * playback countdown resets to this value.
     */
    private int audioTotalTime = 0; //录制的录音的总时长(秒)

    /**
     * itemPosition, outerItemId and mPart are stored by initPop and copied into the RecordeComment
     * built after a successful upload, where outerItemId is narrowed to int.
     */
    private long outerItemId;
    private int itemPosition;

    private Integer mPart;//哪个部分(Part1、Part2、Part3)

    public static RecorderPop getInstance() {
        if (instance == null) {
            synchronized (RecorderPop.class) {
                instance = new RecorderPop();
            }
        }
        return instance;
    }

    AnimationDrawable animationDrawable;

    /**
     * Must run before _showPop, since it creates the popup, its views and the MP3Recorder bound to
     * mCurFileDir/mp3FileName; calling it again replaces all of them. The popup is sized to the
     * full display, and setClippingEnabled(false) lets it extend past the screen bounds.
     */
    public void initPop(Context context, int itemPosition, long outerItemId, Integer mPart) {
        //赋值
        this.itemPosition = itemPosition;
        this.outerItemId = outerItemId;
        this.mPart = mPart;

        this.audioRecoderTime = AudioRecoderTimeUtils.getInstance();
        this.context = context;
        mpFilePath = mCurFileDir + "/" + mp3FileName;
        mp3Recorder = new MP3Recorder(new File(mCurFileDir, mp3FileName));
        popView = LayoutInflater.from(context).inflate(R.layout.pop_recorder, null);
        int x = Mj_Util_Screen.getInstence(context).getDisPlayWidthInt();
        int y = Mj_Util_Screen.getInstence(context).getDisPlayHeightInt();
        popupWindow = new PopupWindow(popView, x, y);
        popupWindow.setFocusable(true);
        popupWindow.setClippingEnabled(false);
        // A background drawable is set so that, together with setOutsideTouchable, a touch outside
        // the window dismisses it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Every dismissal ends here, whether it comes from close, upload success, a
                // recording error or an outside touch. Recording, playback and both timers are
                // stopped before the callback lets the host restore its own state.
                mp3Recorder.stop();
                MediaManager.pause();

                audioRecoderTime.shutDownSchedule();

                //关闭录音的播放的倒计时
                shutDownSchdule();
                //恢复状态
                if (popWindowCallBack != null)
                    popWindowCallBack.dismissListener();
            }
        });
        initLayout();
    }

    private void initLayout() {
        ibReRecorder = (ImageButton) popView.findViewById(R.id.pop_recorder_ib_recorder);
        ibCommon = (ImageButton) popView.findViewById(R.id.pop_recorder_ib_common);
        ibUpload = (ImageButton) popView.findViewById(R.id.pop_recorder_ib_upload);
        tvTop = (TvTextStyle) popView.findViewById(R.id.pop_recorder_tv_top);
        tvBottom = (TvTextStyle) popView.findViewById(R.id.pop_recorder_tv_bottom);
        rlBgClick = (RelativeLayout) popView.findViewById(R.id.pop_recorder_rl_bg_click);
        ivClose = (ImageView) popView.findViewById(R.id.pop_recorder_iv_close);
        // Each view gets its own PopViewClick. The background layout matches no case in onClick,
        // so taps on it are consumed with no action.
        rlBgClick.setOnClickListener(new PopViewClick());
        ibReRecorder.setOnClickListener(new PopViewClick());
        ibCommon.setOnClickListener(new PopViewClick());
        ibUpload.setOnClickListener(new PopViewClick());
        ivClose.setOnClickListener(new PopViewClick());
    }

    //上传
    private void upload() {
        mp3Recorder.stop();
        MediaManager.pause();
        // Recording is stopped and playback paused before the length check. A 9-second take only
        // shows the minimum-10-seconds prompt, while 10 or more goes on to upLoadFile.
        if (audioTotalTime < 10) {
            SimplePrompt.getIntance().showInfoMessage(context, "最少10秒录制");
        } else {
            upLoadFile();
        }
    }

    /**
     * 上传录音文件
     */
    private void upLoadFile() {
        File recorderFile = new File(mpFilePath);
        // A file that exists but holds under 500 bytes (1000 / 2) is treated as a take made
        // without microphone access: the popup closes and the microphone-permission hint is shown
        // instead of uploading. A missing file falls through to the upload branch.
        if (recorderFile.exists() && recorderFile.length() < 1000 / 2L) {
            _dissMissPop();
            SimplePrompt.getIntance().showInfoMessage(context, "请点击:设置-应用管理-雅思哥-权限管理-打开麦克风", 5);
        } else {
            // The request carries the user token, the current question card id and the recorded
            // seconds as form fields, and sends the MP3 as the audio_file part.
            Map<String, String> map = NetWorkRequest.getInstance()._getMap();
            map.put("token", SharedPreferencesUtils.getInstance(context).getToken());
            map.put("id", QuestionCardDetailsActivity.getQuestionCardId() + "");
            map.put("seconds", audioTotalTime + "");
            SimplePrompt.getIntance().showLoadingMessage(context, "评论中..", false);

            LogUtils.e(RecorderPop.TAG, "map=" + map.keySet().toString());

            NetWorkRequest.getInstance()._sendPostFileAddParams("https://api.example:9998/oral_practice/publish_oral_practice_comment", map, "audio_file", new File(mpFilePath), new NetWorkRequest.HttpRequestCallBack() {
                @Override
                public void onResponse(String response) {
                    try {
                        LogUtils.e(RecorderPop.TAG, "response=" + response);
                        RequestStatusInfo requestStatusInfo = ParseJsonUtils.getInstance()._parse(response, RequestStatusInfo.class);
                        // Status 0 means the server accepted the comment and returned its new id
                        // in requestStatusInfo.id. Any other status only shows the server's
                        // message and keeps the popup open.
                        if (requestStatusInfo.status == 0) {
                            //拷贝一份录音文件，删除的时候一起删
                            String currentFilePath = mCurFileDir + "/" + System.currentTimeMillis() + mp3FileName;
                            //缓存删除的时候用到
                            CopyFileUtils.filePath.add(currentFilePath);
                            // The copy gets a millisecond-timestamp prefix in the same directory,
                            // because the working file is overwritten by the next take. Its path
                            // is registered in CopyFileUtils.filePath first so that cache cleanup
                            // can find it.
                            CopyFileUtils.getInstance().copyFile(mpFilePath, currentFilePath);

                            //提交成功,构建新的录音评论
                            RecordeComment recordeComment = new RecordeComment();
                            recordeComment.avatar = SharedPreferencesUtils.getInstance(context).getUser_icon();
                            recordeComment.username = SharedPreferencesUtils.getInstance(context).getUsername();
                            recordeComment.created_at = GetCurrentDateUtils.getInstnace().getCurrentDate();//年月日时分秒
                            recordeComment.seconds = audioTotalTime;
                            recordeComment.id = requestStatusInfo.id;//这是新的id
                            recordeComment.audio_record = currentFilePath;
                            recordeComment.itemPosition = itemPosition;
                            recordeComment.outerItemId = (int) outerItemId;
                            recordeComment.mPart = mPart;

                            //更新本地数据
                            CacheDbUtil.getInstance()._updateIsPracticed(QuestionCardDetailsActivity.getQuestionCardId() + "");

                            //通知该题已练习
                            EventBusUtils.PracticeEvent practiceEvent = new EventBusUtils.PracticeEvent();
                            practiceEvent.questionId = QuestionCardDetailsActivity.getQuestionCardId() + "";
                            // Subscribers to PracticeEvent learn which question id is now
                            // practiced, after the local cache flag has already been set.
                            EventBus.getDefault().post(practiceEvent);

                            SimplePrompt.getIntance().showInfoMessage(context, requestStatusInfo.message);

                            //关闭界面
                            _dissMissPop();
                        } else {
                            SimplePrompt.getIntance().showInfoMessage(context, requestStatusInfo.message);
                        }
                    } catch (Exception e) {
                        // Any exception while parsing or handling the response dismisses the
                        // loading prompt and shows an upload-failed message; the popup stays open.
                        e.printStackTrace();
                        SimplePrompt.getIntance().dismiss();
                        SimplePrompt.getIntance().showInfoMessage(context, "上传失败");
                    }
                }

                @Override
                public void onProgress(float progress) {

                }

                @Override
                public void onError(Call call, Exception e) {
                    // Network failures show the upload-failed message and leave the popup open, so
                    // the take can be sent again.
                    LogUtils.e(RecorderPop.TAG, "e=" + e.toString());
                    SimplePrompt.getIntance().showInfoMessage(context, "上传失败");
                }
            });
        }
    }

    //录制、播放按钮
    private void commonBtn() {
        // All three buttons are disabled while a state method runs and re-enabled afterwards. The
        // transitions are 0 to recording, 1 to finished, 2 to playing, 3 to paused and 4 back to
        // playing, so after a take the button alternates between play and pause.
        this.ibCommon.setEnabled(false);
        this.ibReRecorder.setEnabled(false);
        this.ibUpload.setEnabled(false);
        switch (CURRENT_STATE) {
            case 0:
                //准备录制（退出返回0）
                recorderState();
                break;
            case 1:
                //录制中(退出返回1)
                finishState();
                break;
            case 2:
                //录制结束等待播放
                playState();
                break;
            case 3:
                //播放录音(退出返回3)
                pauseState();
                break;
            case 4:
                //暂停播放录音
                playState();
                break;
        }
        this.ibCommon.setEnabled(true);
        this.ibReRecorder.setEnabled(true);
        this.ibUpload.setEnabled(true);
    }

    private void recorder() {
        // Re-record goes through finishState first so that the running recorder and all timers are
        // stopped. recorderState then starts a new take into the same file, replacing the previous
        // one.
        MediaManager.pause();
        SimplePrompt.getIntance().showInfoMessage(context, "重新录制中");
        finishState();
        recorderState();
    }

    public void prepareState() {
        // Initial state, applied by _showPop: only the record button is visible, while the
        // re-record and upload buttons and the bottom hint are hidden.
        CURRENT_STATE = 0;
        setTopText("录音准备中点击按钮开始录制");
        tvTop.setTextColor(context.getResources().getColor(R.color.white));
        ibReRecorder.setVisibility(View.GONE);
        ibCommon.setBackgroundResource(R.mipmap.record);
        ibUpload.setVisibility(View.GONE);
        tvBottom.setVisibility(View.GONE);
    }

    public void recorderState() {
        //录制中
        CURRENT_STATE = 1;

        tvTop.setVisibility(View.VISIBLE);
        tvTop.setTextColor(context.getResources().getColor(R.color.white));
        setTvBottomText("点击按钮录制完成");
        tvBottom.setVisibility(View.VISIBLE);
        tvBottom.setTextColor(context.getResources().getColor(R.color.white));
        ibReRecorder.setVisibility(View.GONE);
        ibCommon.setBackgroundResource(R.mipmap.record_audio0);
        ibUpload.setVisibility(View.GONE);
        // 新的录音不沿用上一次暂停中的播放
        if (MediaManager.mPlayer != null)
            MediaManager.release();
        // The recorder starts first. The shared timer is then started with this singleton and a
        // limit of 180 seconds (60 × 3).
        try {
            LogUtils.e(RecorderPop.TAG, "开始录制");
            mp3Recorder.start();
            audioRecoderTime.countDown(instance, 60 * 3);//3分钟
        } catch (FileNotFoundException e) {
            // FileNotFoundException is caught before its superclass IOException so that it gets
            // the storage-permission hint. Every failure here closes the popup.
            LogUtils.e(RecorderPop.TAG, "抛出   FileNotFoundException");
            _dissMissPop();
            SimplePrompt.getIntance().showInfoMessage(context, "请点击:设置-应用管理-雅思哥-权限管理-打开存储权限", 5);
        } catch (IllegalStateException e) {
            //AudioRecord.startRecording() called on an uninitialized AudioRecord.
            LogUtils.e(RecorderPop.TAG, "抛出   IllegalStateException");
            _dissMissPop();
            SimplePrompt.getIntance().showInfoMessage(context, "请点击:设置-应用管理-雅思哥-权限管理-打开麦克风", 5);
        } catch (IOException e) {
            e.printStackTrace();
            _dissMissPop();
        }
        // Runs after the try block whatever its outcome, replacing the record icon with the
        // running frame animation.
        setAnima(ibCommon, 0);
    }

    /**
     * Loads a fresh frame animation from resources on each call and sets it as the view
     * background. animT 0 starts it and any other value stops it.
     */
    private void setAnima(View mView, int animT) {  //=0,正在播放动画
        // 帧动画
        animationDrawable = (AnimationDrawable) context.getResources().getDrawable(R.drawable.recorder_audio_animation);
        mView.setBackgroundDrawable(animationDrawable);
        if (animT == 0)
            animationDrawable.start();
        else
            animationDrawable.stop();
    }


    //录制完成
    public void finishState() {
        // Entered from the button, from re-record, and when playback ends through the completion
        // listener or the countdown reaching zero. The first top text set here is overwritten
        // below by the recorded duration string.
        CURRENT_STATE = 2;
        setTopText("显示录音的时常");
        tvTop.setTextColor(context.getResources().getColor(R.color.the_main_color_app));
        tvBottom.setVisibility(View.GONE);
        ibReRecorder.setVisibility(View.VISIBLE);
        // The animation is stopped first, and the play icon set next then replaces it as the
        // background.
        setAnima(ibCommon, 1);
        ibCommon.setBackgroundResource(R.mipmap.oral_practice_play); //播放状态
        ibUpload.setVisibility(View.VISIBLE);

        //结束录制
        mp3Recorder.stop();
        audioRecoderTime.shutDownSchedule();

        //关闭录音的播放的倒计时
        shutDownSchdule();

        //显示录制的总时长
        audioTotalTime = audioRecoderTime.getCurrentTime();
        // audioTotalTime is read from the recording timer after that timer has been shut down.
        // playTotalTime is reset to it under the same lock that FrameTask and the scheduler
        // methods use, so the next playback counts down from the full length.
        synchronized (this) {
            playTotalTime = audioTotalTime;
        }

        LogUtils.e(RecorderPop.TAG, audioTotalTime + "");
        setTopText(audioRecoderTime.getCurrentTimeStr());
    }

    private void playState() {//播放状态
        // Reached from the finished (2) and paused (4) states.
        CURRENT_STATE = 3;

        tvTop.setTextColor(context.getResources().getColor(R.color.the_main_color_app));
        tvBottom.setVisibility(View.GONE);
        ibReRecorder.setVisibility(View.VISIBLE);
        ibCommon.setBackgroundResource(R.mipmap.oral_practice_pause);
        ibUpload.setVisibility(View.VISIBLE);

        // 没有暂停中的播放时从头播放，否则继续播放
        if (MediaManager.mPlayer == null || !MediaManager.isPause) {
            // Without a paused player, the file plays from the start and the countdown starts from
            // the full length that finishState set. Otherwise the paused player resumes and the
            // countdown continues from the seconds left. For a 30-second take paused after 12
            // ticks, playTotalTime is 18 and counting resumes from there.
            startCountDown();
            LogUtils.e(RecorderPop.TAG, "playTotalTime####=" + playTotalTime);
            MediaManager.playSound(mpFilePath, new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // On natural completion the popup returns to the finished state and the player
                    // is released, so the next play starts from the beginning.
                    finishState();
                    MediaManager.release();//释放资源
                }
            });
        } else {
            //中途暂停，继续播放
            MediaManager.resume();
            startCountDown();
        }
    }

    public void pauseState() {//暂停状态
        // Pausing shuts the countdown down but keeps playTotalTime, so the top text shows the
        // seconds left and playState resumes from that value.
        CURRENT_STATE = PAUSE_STATE;
        tvTop.setTextColor(context.getResources().getColor(R.color.the_main_color_app));
        tvBottom.setVisibility(View.GONE);
        ibReRecorder.setVisibility(View.VISIBLE);
        ibCommon.setBackgroundResource(R.mipmap.oral_practice_play);
        ibUpload.setVisibility(View.VISIBLE);
        MediaManager.pause();
        shutDownSchdule();
        setTopText(audioRecoderTime.countRecordTimeStr(playTotalTime));
    }


    /**
     * Both setters ignore calls made before initPop has bound the views.
     */
    public void setTopText(String topText) {
        if (this.tvTop != null) {
            this.tvTop.setText(topText);
        }
    }

    public void setTvBottomText(String text) {
        if (this.tvBottom != null) {
            this.tvBottom.setText(text);
        }
    }


    public void _showPop(View parent) {
        // Opens only when initPop has run and the popup is not already showing. prepareState
        // resets the views so that each opening starts from the record button.
        if (popupWindow != null && !popupWindow.isShowing()) {
            prepareState();
            popupWindow.showAtLocation(parent, Gravity.NO_GRAVITY, 0, 0);
        }
    }

    public void _dissMissPop() {
        // Dismissing fires the OnDismissListener set in initPop, which does the stopping and
        // notifies the callback.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();

        }
    }

    private class PopViewClick implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.pop_recorder_iv_close:
                    _dissMissPop();
                    break;
                case R.id.pop_recorder_ib_recorder:
                    recorder();
                    break;
                case R.id.pop_recorder_ib_common:
                    commonBtn();
                    break;
                case R.id.pop_recorder_ib_upload:
                    upload();
                    break;

            }
        }
    }

    /**
     * Lets the host react when the popup closes. dismissListener is called from the popup's
     * dismiss listener after recording and playback have been stopped.
     */
    public interface PopWindowCallBack {
        void dismissListener();
    }

    private PopWindowCallBack popWindowCallBack;

    public void setViewListener(PopWindowCallBack popWindowCallBack) {
        this.popWindowCallBack = popWindowCallBack;
    }

    /**
     * Removes only the working recording file. The timestamped copies made on upload are tracked
     * in CopyFileUtils.filePath instead.
     */
    public void deleteFile() {
        File mFile = new File(mpFilePath);
        if (mFile.exists()) {
            mFile.delete();
            LogUtils.e(TAG, "删除mp3文件");
        }
    }

    //============================================播放录音

    // 创建一个以1个线程为池的调度程序
    ScheduledExecutorService schedule;

    //开启播放倒计时
    private synchronized void startCountDown() {
        // Creates the executor lazily after a shutdown and schedules a FrameTask every second,
        // with the first tick one second after the call. It shares this object's lock with
        // shutDownSchdule and FrameTask.run, so schedule is replaced and read consistently.
        if (schedule == null)
            schedule = Executors.newSingleThreadScheduledExecutor();
        schedule.scheduleAtFixedRate(new FrameTask(), 1, 1, TimeUnit.SECONDS);
        LogUtils.e(RecorderPop.TAG, "playTotalTime=" + playTotalTime);
    }

    //关闭播放倒计时
    private synchronized void shutDownSchdule() {
        // Nulling schedule after shutdown makes any FrameTask still bound to the old executor
        // return without effect, and lets startCountDown build a fresh one.
        if (schedule != null) {
            schedule.shutdown();
            schedule = null;
        }
    }

    /**
     * Seconds of playback left. It is written only while holding this object's lock and read by
     * the handler on its thread for display.
     */
    volatile int playTotalTime = 0;

    //播放倒计时,每秒执行一次
    class FrameTask implements Runnable {
        /**
         * Captures the executor that is current when startCountDown creates the task.
         */
        private final ScheduledExecutorService owner = schedule;

        @Override
        public void run() {
            synchronized (RecorderPop.this) {
                // A tick from an executor that has since been shut down or replaced does nothing,
                // so a stale tick cannot decrement the time or end playback a second time.
                if (owner != schedule)
                    return;
                // Each tick removes one second and asks the handler to redraw the time. At zero
                // the countdown stops, playTotalTime goes back to the full length, and message 1
                // moves the popup to finished. For a 3-second take the ticks show 2, 1 and 0, and
                // the fourth tick ends playback.
                if (playTotalTime > 0) {
                    playTotalTime = playTotalTime - 1;//单位秒
                    handler.sendEmptyMessage(0);
                } else {
                    //播放结束,重置状态
                    shutDownSchdule();

                    //设置时间的数字为 playTotalTime = 总时长
                    playTotalTime = audioTotalTime;

                    handler.sendEmptyMessage(1);
                }
            }
        }
    }

    /**
     * The handler is bound to the looper of the thread that constructs the instance, so
     * FrameTask's messages from the scheduler thread are handled there. A what of 0 redraws the
     * remaining time, and any other value calls finishState.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                setTopText(audioRecoderTime.countRecordTimeStr(playTotalTime));
            } else {
                //播放结束
                finishState();
            }
        }
    };
}
