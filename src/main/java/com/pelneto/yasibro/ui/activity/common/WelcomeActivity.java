/*
 * Shows a five-page intro in a BannersDmm pager built from inflated layouts, recolouring the
 * status bar to match the current page. Page changes post messages 1 to 5 to a Handler, which
 * calls initSystemBar with the matching colour, and the last page hides the dot indicator.
 * Reaching the end of the pager or pressing the button on the fifth page clears the stored
 * first-start flag, opens MainDeskTopActivity and finishes this screen.
 */
package com.pelneto.yasibro.ui.activity.common;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.ui.activity.MainDeskTopActivity;
import com.pelneto.yasibro.utils.BannersDmm;
import com.pelneto.yasibro.utils.Mj_Util_Screen;
import com.pelneto.yasibro.utils.SharedPreferencesUtils;
import com.pelneto.yasibro.utils.SystemBarTintManager;
import com.pelneto.yasibro.utils.UMUtils;
import com.pelneto.yasibro.utils.in.OnPagerChanged;
import com.pelneto.yasibro.widget.TvTextStyle;

import java.util.ArrayList;
import java.util.List;

public class WelcomeActivity extends AppCompatActivity {
    private SharedPreferencesUtils sharedPreferencesUtils;
    private Context context;
    private static final String TAG = "WelcomeActivity";
    private LinearLayout llFrame;
    private TvTextStyle tvBtn;
    /**
     * Guards lastPageListener so the main screen is started only once even if the callback fires
     * again.
     */
    boolean isFirstStart = true;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the screen on while the intro is displayed.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        //强制竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_welcome);
        context = this;
        sharedPreferencesUtils = SharedPreferencesUtils.getInstance(context);
        initViews();
        // Runs after initViews with the first page's colour, the same colour that position 0
        // posts.
        initSystemBar(R.color.welcome1_color);
    }
    /**
     * Adds the translucent flags again and builds a new tint manager with the given colour
     * resource on every call.
     */
    public void initSystemBar(int resourceColor) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            SystemBarTintManager tintManager = new SystemBarTintManager(this);
            tintManager.setStatusBarTintColor(getResources().getColor(resourceColor));
            tintManager.setStatusBarTintEnabled(true);
        }
    }
    private void initViews() {
        llFrame = (LinearLayout) findViewById(R.id.welcome_ll_frame);
        final BannersDmm bannersDmm = new BannersDmm(context, getViewData());
        // Auto-scroll off, so pages change only by swiping.
        bannersDmm.setAuto(false);
        bannersDmm.setAnimation(0);
        bannersDmm.setPointColor(R.mipmap.point_focus, R.mipmap.point_normal);
        bannersDmm.setPointSize(Mj_Util_Screen.dip2px(context, 7), Mj_Util_Screen.dip2px(context, 7));
        bannersDmm.setDotMargin(0, 0, 0, Mj_Util_Screen.dip2px(context, 20));
        bannersDmm.setPageChanged(new OnPagerChanged() {
            @Override
            public void pageChanged(View v, int position) {
                // Positions 0-4 map to messages 1-5, e.g. landing on position 2 posts 3 and the
                // bar takes welcome3_color; only position 4 hides the dots.
                switch (position) {
                    case 0:
                        bannersDmm.getDotLayout().setVisibility(View.VISIBLE);
                        handler.sendEmptyMessage(1);
                        break;
                    case 1:
                        bannersDmm.getDotLayout().setVisibility(View.VISIBLE);
                        handler.sendEmptyMessage(2);
                        break;
                    case 2:
                        bannersDmm.getDotLayout().setVisibility(View.VISIBLE);
                        handler.sendEmptyMessage(3);
                        break;
                    case 3:
                        bannersDmm.getDotLayout().setVisibility(View.VISIBLE);
                        handler.sendEmptyMessage(4);
                        break;
                    case 4:
                        bannersDmm.getDotLayout().setVisibility(View.GONE);
                        handler.sendEmptyMessage(5);
                        break;
                }
            }
        });
        bannersDmm.setLastPageListener(new BannersDmm.LastPage() {
            @Override
            public void lastPageListener() {
                // Clears the flag before starting the main screen and finishing, and only on the
                // first call.
                if(isFirstStart)
                {
                    isFirstStart=false;
                    sharedPreferencesUtils.setIsFirst(false);
                    startActivity(new Intent(context, MainDeskTopActivity.class));
                    finish();
                }
            }
        });
        llFrame.addView(bannersDmm.getResource());
    }
    /**
     * Created on the main thread while the activity is constructed, so the no-argument Handler
     * binds to the main looper and colour changes run on the UI thread.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    initSystemBar(R.color.welcome1_color);
                    break;
                case 2:
                    initSystemBar(R.color.welcome2_color);
                    break;
                case 3:
                    initSystemBar(R.color.welcome3_color);
                    break;
                case 4:
                    initSystemBar(R.color.welcome4_color);
                    break;
                case 5:
                    initSystemBar(R.color.welcome5_color);
                    break;
            }
        }
    };
    private List<View> getViewData() {
        List<View> listViews = new ArrayList<>();
        // Inflated without a parent; the order they are added below fixes the positions 0-4 used
        // in pageChanged.
        View view1 = LayoutInflater.from(context).inflate(R.layout.welcome1, null);
        View view2 = LayoutInflater.from(context).inflate(R.layout.welcome2, null);
        View view3 = LayoutInflater.from(context).inflate(R.layout.welcome3, null);
        View view4 = LayoutInflater.from(context).inflate(R.layout.welcome4, null);
        View view5 = LayoutInflater.from(context).inflate(R.layout.welcome5, null);
        // The button exists only in the fifth layout and leaves the intro the same way the
        // last-page callback does.
        tvBtn = (TvTextStyle) view5.findViewById(R.id.welcome_tv_btn);
        tvBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, MainDeskTopActivity.class));
                sharedPreferencesUtils.setIsFirst(false);
                finish();
            }
        });
        listViews.add(view1);
        listViews.add(view2);
        listViews.add(view3);
        listViews.add(view4);
        listViews.add(view5);
        return listViews;
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Reports this screen under TAG to the helper; paired with the call in onPause.
        UMUtils.getInstace()._onResumeActivity(context, TAG);
    }

    @Override
    protected void onPause() {
        super.onPause();
        UMUtils.getInstace()._onPauseActivity(context, TAG);
    }
}
