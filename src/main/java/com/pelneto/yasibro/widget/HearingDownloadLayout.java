/*
 * A download prompt that starts with a description and an intro text, hides the progress bar, and
 * listens for clicks on its outer container. A click swaps the intro for the progress bar and
 * percentage text, then starts a chain of Handler messages that adds 10 to the progress every 200
 * ms. When progress reaches 100 the whole control is hidden and the chain stops.
 */
package com.pelneto.yasibro.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.pelneto.yasibro.R;

/**
 * 听力片段下载控件
 */
public class HearingDownloadLayout extends FrameLayout implements View.OnClickListener{

    /**
     * 此控件总布局
     */
    private LinearLayout llWrapWidget;

    /**
     * 提示下载信息文本
     */
    private TvTextStyle tvDesc;

    /**
     * 下载提示
     */
    private TvTextStyle tvDownloadIntro;

    /**
     * 下载进度
     */
    private ProgressBar progressBar;

    /**
     * 进度文字
     */
    private TvTextStyle tvProgress;

    private Context context = null;

    public HearingDownloadLayout(Context context) {
        this(context, null);
    }

    public HearingDownloadLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HearingDownloadLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.hearing_download_layout, this);
        initViews();
    }

    private void initViews() {
        tvDesc = (TvTextStyle) findViewById(R.id.hearing_download_layout_tv_desc);
        tvDownloadIntro = (TvTextStyle) findViewById(R.id.hearing_download_layout_tv_intro);
        progressBar = (ProgressBar) findViewById(R.id.hearing_download_layout_download_pb);
        llWrapWidget = (LinearLayout) findViewById(R.id.hearing_download_layout_ll_parent);
        tvProgress = (TvTextStyle) findViewById(R.id.hearing_download_layout_download_tv_progress);

        // Clicks on the outer LinearLayout start the download display; onClick is shared by no
        // other view.
        llWrapWidget.setOnClickListener(this);

        progressBar.setVisibility(GONE);
        _setDownloadIntro("点击下载离线包");
    }

    /**
     * Shared between onClick and the handler; it is not reset on a click, so a click during a run
     * continues from the current value.
     */
    int progress = 0;
    /**
     * Created with no Looper argument, the Handler binds to the looper of the thread that
     * constructs this view, and handleMessage ignores msg.what, so the 1 from onClick and the 0
     * sent here act alike.
     */
    Handler handler = new Handler(){

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            progress += 10;
            // Example: the first message sets 10% at once, later ones follow every 200 ms up to
            // 90% at about 1.6 s, and the tenth at about 1.8 s hides the control without ever
            // showing 100%.
            if (progress == 100){
                setVisibility(GONE);
            }else {
                progressBar.setProgress(progress);
                tvProgress.setText(progress+"%");
                // Only one message is queued at a time, and the chain ends by not sending another
                // once 100 is reached.
                handler.sendEmptyMessageDelayed(0,200);
            }
        }
    };

    @Override
    public void onClick(View v) {
        tvDownloadIntro.setVisibility(GONE);
        progressBar.setVisibility(VISIBLE);
        tvProgress.setVisibility(VISIBLE);
        // Pending messages are cleared first so a repeated click restarts the chain instead of
        // running two in parallel at double speed.
        handler.removeCallbacksAndMessages(null);
        handler.sendEmptyMessage(1);
    }

    /**
     * 设置下载文本内容
     */
    public void _setDownloadDesc(String description){
        if (tvDesc != null){
            tvDesc.setText(description);
        }
    }

    public void _setDownloadIntro(String downloadIntro){
        if (tvDownloadIntro != null){
            tvDownloadIntro.setText(downloadIntro);
        }
    }
}
