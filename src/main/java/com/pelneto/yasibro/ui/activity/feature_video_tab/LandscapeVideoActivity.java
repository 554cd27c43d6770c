/*
 * Shows one on-demand video full screen in landscape. The two IDs passed in the launching intent
 * are read, a player view is built and placed in the layout container, and the IDs are handed to
 * it as its data source. The activity forwards its resume, pause, destroy and configuration-change
 * callbacks to the player, and restarts playback when the player reports event 208. onCreate fixes
 * the call order: extras first, then the view, then play, since play needs both.
 */
package com.pelneto.yasibro.ui.activity.feature_video_tab;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.utils.UMUtils;
import com.lecloud.sdk.videoview.VideoViewListener;
import com.lecloud.skin.videoview.vod.UIVodVideoView;

public class LandscapeVideoActivity extends AppCompatActivity {
    private final static String TAG = "Main2Activity";
    private UIVodVideoView videoView;
    private RelativeLayout videoContainer;
    private Context context;
    String uuid = "e0bd16c57a";
    String vuid = "2276b51876";
    private String vu = "";
    private String uu = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);//保持屏幕常亮
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        // requestWindowFeature must run before setContentView, or Android throws because content
        // has already been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);// 去掉标题栏
        setContentView(R.layout.activity_landscape_video);

        getOtherPageData();

        initView();

        initData();
    }

    /**
     * Reads the "uu" and "vu" extras. getStringExtra returns null when a key is absent, so the
     * fields then hold null rather than their empty-string defaults.
     */
    private void getOtherPageData() {
        try {
            uu = getIntent().getStringExtra("uu");
            vu = getIntent().getStringExtra("vu");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Passes the player a bundle with play mode 10000 and the intent's uu and vu under the keys
     * uuid and vuid. videoView must already exist, so this runs after initView.
     */
    private void play() {
        Bundle mBundle = new Bundle();
        mBundle.putInt("playMode", 10000);
        mBundle.putString("uuid", uu);
        mBundle.putString("vuid", vu);
        videoView.setDataSource(mBundle);
    }

    //数据初始化
    private void initData() {
        play();
    }

    //控件初始化
    private void initView() {
        // Kept for the analytics calls in onResume and onPause.
        context = this;
        videoContainer = (RelativeLayout) findViewById(R.id.videoContainer);

        videoView = new UIVodVideoView(this);
        // Hides the view with id vnew_chg_btn in both the large and small controllers of the
        // player's built-in UI, then locks that UI to landscape as well as the activity.
        View view = videoView.getLetvVodUICon().findViewById(R.id.v4_large_media_controller);
        view.findViewById(R.id.vnew_chg_btn).setVisibility(View.INVISIBLE);

        View smallController = videoView.getLetvVodUICon().findViewById(R.id.v4_small_media_controller);
        smallController.findViewById(R.id.vnew_chg_btn).setVisibility(View.INVISIBLE);
        videoView.getLetvVodUICon().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        videoContainer.addView(videoView);
        Log.i("dddd", "d");
        // Player events arrive here and are passed on to handlePlayerEvent.
        VideoViewListener mVideoListener = new VideoViewListener() {
            @Override
            public void onStateResult(int event, Bundle bundle) {
                Log.i("dddd", "处理播放器事件");
                handlePlayerEvent(event, bundle);
            }
        };
        videoView.setVideoViewListener(mVideoListener);

    }

    //处理播放器的事件
    private void handlePlayerEvent(int state, Bundle bundle) {
        // Only event 208 is handled, by calling onStart on the player; every other event is
        // ignored.
        switch (state) {
            case 208:
                if (videoView != null)
                    videoView.onStart();
                break;

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        videoView.onResume();
        UMUtils.getInstace()._onResumeActivity(context, TAG);
    }

    @Override
    protected void onPause() {
        super.onPause();
        videoView.onPause();
        UMUtils.getInstace()._onPauseActivity(context, TAG);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (videoView != null)
            videoView.onDestroy();

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        //切换的时候 无论如何 都必须横屏
        Log.i("dddd", "切换了");
        // The player UI is told again to stay landscape on every configuration change, and the
        // change is then forwarded to the player.
        videoView.getLetvVodUICon().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        if (videoView != null)
            videoView.onConfigurationChanged(newConfig);

    }
}
