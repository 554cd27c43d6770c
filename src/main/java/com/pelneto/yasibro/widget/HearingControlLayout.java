/*
 * A listening playback bar that inflates its layout, finds the play, submit, clear and
 * playback-rate areas along with the time labels and seek bar, and handles clicks on the four
 * areas itself. A click switches the tapped area's image; the rate area steps through a four-state
 * cycle kept in CURRENT_RATE_TO_PLAY. The two time labels start with fixed text set during
 * initialisation and can be changed through the synchronized time setters.
 */
package com.pelneto.yasibro.widget;

import android.content.Context;
import androidx.appcompat.widget.AppCompatSeekBar;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.pelneto.yasibro.R;

/**
 * 听力播放控制区域
 */
public class HearingControlLayout extends FrameLayout implements View.OnClickListener{

    /**
     * 控制播放和暂停
     */
    private RelativeLayout rlPlayOrPause;
    private ImageView ivPlayOrPause;

    /**
     * 播放时长
     */
    private TvTextStyle tvCurrentTime;

    /**
     * 播放总时长
     */
    private TvTextStyle tvTotalTime;

    /**
     * 提交答案
     */
    private RelativeLayout rlSubmit;
    private ImageView ivSubmit;

    /**
     * 清空答案
     */
    private RelativeLayout rlClear;
    private ImageView ivClear;

    /**
     * 设置播放倍速
     */
    private RelativeLayout rlRateToPlay;
    private ImageView ivRateToPlay;

    /**
     * 当前播放倍速
     */
    private int CURRENT_RATE_TO_PLAY = 1;

    /**
     * 播放进度
     */
    private AppCompatSeekBar seekBar;

    /**
     * The four rate states are private final int fields set to literals, which makes them
     * compile-time constants and lets them serve as case labels in rateToPlaySwitch.
     */
    private final int RATE_TO_PLAY_10 = 1;
    private final int RATE_TO_PLAY_12 = 2;
    private final int RATE_TO_PLAY_15 = 3;
    private final int RATE_TO_PLAY_08 = 4;

    private Context context = null;

    public HearingControlLayout(Context context) {
        this(context, null);
    }

    public HearingControlLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HearingControlLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // The layout must be inflated into this view before initViews, since every findViewById
        // there searches the inflated children.
        LayoutInflater.from(context).inflate(R.layout.hearing_control_layout, this);
        initViews();
    }

    private void initViews() {
        rlPlayOrPause = (RelativeLayout) findViewById(R.id.hearing_control_layout_rl_p);
        ivPlayOrPause = (ImageView) findViewById(R.id.hearing_control_layout_iv_p);
        tvCurrentTime = (TvTextStyle) findViewById(R.id.hearing_control_layout_tv_current_time);
        tvTotalTime = (TvTextStyle) findViewById(R.id.hearing_control_layout_tv_total_time);
        rlSubmit = (RelativeLayout) findViewById(R.id.hearing_control_layout_rl_submit);
        ivSubmit = (ImageView) findViewById(R.id.hearing_control_layout_iv_submit);
        rlClear = (RelativeLayout) findViewById(R.id.hearing_control_layout_rl_clear);
        ivClear = (ImageView) findViewById(R.id.hearing_control_layout_iv_clear);
        rlRateToPlay = (RelativeLayout) findViewById(R.id.hearing_control_layout_rl_rate_to_play);
        ivRateToPlay = (ImageView) findViewById(R.id.hearing_control_layout_iv_rate_to_play);
        seekBar = (AppCompatSeekBar) findViewById(R.id.hearing_control_layout_seek_bar);

        // All four areas share this object as their listener, so onClick tells them apart by view
        // id.
        rlPlayOrPause.setOnClickListener(this);
        rlSubmit.setOnClickListener(this);
        rlClear.setOnClickListener(this);
        rlRateToPlay.setOnClickListener(this);

        // Fixed starting text for both labels; they stay until a caller sets new times.
        _setCurrentTime("03:37");
        _setTotalTime("05:59");
    }

    @Override
    public void onClick(View v) {
        // Each case only swaps an image and does not revert it; a second click on play, submit or
        // clear sets the same image again.
        switch (v.getId()){
            case R.id.hearing_control_layout_rl_p:
                ivPlayOrPause.setImageResource(R.mipmap.listening_pause);
                break;
            case R.id.hearing_control_layout_rl_submit:
                ivSubmit.setImageResource(R.mipmap.listening_submit_focus);
                break;
            case R.id.hearing_control_layout_rl_rate_to_play:
                rateToPlaySwitch();
                break;
            case R.id.hearing_control_layout_rl_clear:
                ivClear.setImageResource(R.mipmap.allow_clearing);
                break;
        }
    }

    /**
     * 设置播放倍速
     */
    private void rateToPlaySwitch() {
        int reource;
        // Each click moves to the next state and shows that state's image: 1 to 2 to 3 to 4 and
        // back to 1. Example: from the initial state 1, three clicks end in state 4 with
        // rate_to_play08 shown, and a fourth returns to state 1 with rate_to_play10.
        switch (CURRENT_RATE_TO_PLAY){
            case RATE_TO_PLAY_10:
                reource = R.mipmap.rate_to_play12;
                ivRateToPlay.setImageResource(reource);
                CURRENT_RATE_TO_PLAY = RATE_TO_PLAY_12;
                break;
            case RATE_TO_PLAY_12:
                reource = R.mipmap.rate_to_play15;
                ivRateToPlay.setImageResource(reource);
                CURRENT_RATE_TO_PLAY = RATE_TO_PLAY_15;
                break;
            case RATE_TO_PLAY_15:
                reource = R.mipmap.rate_to_play08;
                ivRateToPlay.setImageResource(reource);
                CURRENT_RATE_TO_PLAY = RATE_TO_PLAY_08;
                break;
            case RATE_TO_PLAY_08:
                reource = R.mipmap.rate_to_play10;
                ivRateToPlay.setImageResource(reource);
                CURRENT_RATE_TO_PLAY = RATE_TO_PLAY_10;
                break;
        }
    }

    /**
     * 设置当前播放时间
     */
    public synchronized void _setCurrentTime(String currentTime){
        // The null check covers calls that arrive before initViews; the method is synchronized on
        // this layout instance.
        if (tvCurrentTime != null){
            tvCurrentTime.setText(currentTime);
        }
    }

    public synchronized void _setTotalTime(String totalTime){
        if (tvTotalTime != null){
            tvTotalTime.setText(totalTime);
        }
    }
}
