/*
 * Common base for the app's screens. On create, it stores the current activity in a shared static
 * context, removes the title bar and locks portrait orientation. Unless getPhoneProduct returns
 * the one brand value it checks, it also makes the status and navigation bars translucent and
 * tints the status bar. Clicks and touches that use this activity as their listener are forwarded
 * to the overridable hooks setViewClick and setViewTouch. It also provides helpers to start
 * activities, with or without extras, and to set the window's alpha.
 */
package com.pelneto.yasibro.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.utils.LogUtils;
import com.pelneto.yasibro.utils.Mj_Util_Screen;
import com.pelneto.yasibro.utils.SystemBarTintManager;

/**
 * 基类
 */
public class BaseActivity extends AppCompatActivity implements View.OnClickListener, View.OnTouchListener {


    //上下文
    public static Context context;

    //viewPager默认第一个位置
    public final int TAB_1 = 0;
    public final int TAB_2 = 1;
    public final int TAB_3 = 2;
    public final int TAB_4 = 3;
    public final int TAB_5 = 4;


    /**
     * 窗口是否获取焦点
     */
    public final int NORMAL_WINDOW_FLAG = 0; //不能获取焦点
    public final int FOCUS_WINDOW_FLAG = 1; //能获取焦点


    /**
     * 刷新类型
     */
    public final String REFRESH = "refresh";
    public final String LOAD_MORE = "load_more";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The static context always points to the most recently created BaseActivity; onDestroy
        // swaps it for the application context.
        context = this;
        // requestWindowFeature must run before any content is set. Subclasses call setContentView
        // only after super.onCreate returns, which keeps that order.
        requestWindowFeature(Window.FEATURE_NO_TITLE); // 隐藏标题栏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//强制竖屏
        // The check is an exact, case-sensitive equals on the returned product string.
        if (!(Mj_Util_Screen.getPhoneProduct().equals("HUAWEI"))) {
            //华为手机不设置沉浸式
            initSystemBar();//初始化沉浸式
        }
        LogUtils.e("BaseActivity", "getPhoneProduct()" + Mj_Util_Screen.getPhoneProduct() + "--" + Mj_Util_Screen.getModel() + "--" + Mj_Util_Screen.getSystemVersion());



    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // The context is replaced only if it still refers to this instance, so a newer activity
        // that has already overwritten it keeps its value.
        if (context == this) {
            context = getApplicationContext();
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        setViewClick(v);
    }

    /**
     * Empty hook. Subclasses override it and switch on the view id.
     */
    public void setViewClick(View v) {

    }

    /**
     * 启动页面
     */
    public void startIntent(Class<?> mActivity) {
        // getBaseContext is used as the source context of the Intent.
        startActivity(new Intent(getBaseContext(), mActivity));
    }

    /**
     * 启动页面 携带bundle
     */
    public void startIntentAddBundle(Class<?> mActivity, Bundle mBundle) {
        Intent intent = new Intent(getBaseContext(), mActivity);
        intent.putExtras(mBundle);
        startActivity(intent);
    }

    public void initSystemBar() {
        // 4.4以上状态栏设置透明，否则状态栏颜色用黑色
        if (Build.VERSION.SDK_INT >= 19) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            SystemBarTintManager tintManager = new SystemBarTintManager(this);
            tintManager.setStatusBarTintColor(getResources().getColor(R.color.the_main_color_app));
            tintManager.setStatusBarTintEnabled(true);
        }
    }

    /**
     * 设置透明度
     */
    public void _setWindowsAlpha(int windowFlag) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // A flag of 0 gives a fully opaque window; any other value, not only FOCUS_WINDOW_FLAG,
        // gives 0.6. For example, passing 1 dims the window to 0.6.
        if (windowFlag == NORMAL_WINDOW_FLAG) {
            lp.alpha = 1f;
        } else {
            lp.alpha = 0.6f;
        }
        getWindow().setAttributes(lp);
    }

    /**
     * 设置透明度
     */
    public void _setWindowsAlpha(float alpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // The value is written as given with no clamping; LayoutParams.alpha expects 0 to 1.
        lp.alpha = alpha;
        getWindow().setAttributes(lp);
    }


    @Override
    public boolean onTouch(View v, MotionEvent event) {
        setViewTouch(v, event);
        // This always returns true, so every touch counts as consumed and the view's own
        // onTouchEvent does not receive it.
        return true;
    }

    public void setViewTouch(View v, MotionEvent event) {
    }

}
