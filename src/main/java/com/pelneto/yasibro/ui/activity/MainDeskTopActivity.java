/*
 * Runs the app's main screen: a five-page pager that the user does not swipe, driven by a bottom
 * tab bar, plus a drop-down panel that shows a day count to a stored date. It also starts the push
 * and share SDKs, requests storage permission, and needs a double back press to exit. Tab clicks
 * and pager selection both go through the tabNState methods. Each of these redraws every tab icon
 * from unread flags kept in two SharedPreferences helpers and highlights only the current tab.
 * EventBus events slide the tab bar in or out, or redraw its red dots. The static context and
 * currentIndex outlive a single instance of the activity.
 */
package com.pelneto.yasibro.ui.activity;

import android.Manifest;
import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;
import androidx.appcompat.app.AlertDialog;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import cn.sharesdk.framework.ShareSDK;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.adapter.MyFragmentPagerAdapter;
import com.pelneto.yasibro.info.WheelInfo;
import com.pelneto.yasibro.info.WheelInfoResponse;
import com.pelneto.yasibro.info.WindowMessageInfo;
import com.pelneto.yasibro.ui.fragment.GalnoVelFragment;
import com.pelneto.yasibro.ui.fragment.FeatureVieoFragment;
import com.pelneto.yasibro.ui.fragment.OralMemoriesFragment;
import com.pelneto.yasibro.ui.fragment.OralPracticeFragment;
import com.pelneto.yasibro.ui.fragment.PersonalCenterFragment;
import com.pelneto.yasibro.utils.EventBusUtils;
import com.pelneto.yasibro.utils.FrescoDisplayImage;
import com.pelneto.yasibro.utils.GetCurrentDateUtils;
import com.pelneto.yasibro.utils.LogUtils;
import com.pelneto.yasibro.utils.Mj_Util_Screen;
import com.pelneto.yasibro.utils.ParseJsonUtils;
import com.pelneto.yasibro.utils.SharedPreferencesUtils;
import com.pelneto.yasibro.utils.SharedPreferencesUtils2;
import com.pelneto.yasibro.utils.UMUtils;
import com.pelneto.yasibro.utils.dialog.SimplePrompt;
import com.pelneto.yasibro.utils.dialog.pop.RemindDialog;
import com.pelneto.yasibro.utils.network.AppBaseRequest;
import com.pelneto.yasibro.utils.network.CheckExpressionXml;
import com.pelneto.yasibro.utils.network.CheckUpdataUtils;
import com.pelneto.yasibro.utils.network.NetWorkRequest;
import com.pelneto.yasibro.widget.NoScrollViewPager;
import com.pelneto.yasibro.widget.TvTextStyle;
import com.facebook.drawee.view.SimpleDraweeView;
import com.igexin.sdk.PushManager;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MainDeskTopActivity extends BaseActivity {

    private static final String TAG = "MainDeskTopActivity";
    private SharedPreferencesUtils sharedPreferencesUtils;
    private SharedPreferencesUtils2 sharedPreferencesUtils2;
    /**
     * Static so other classes can reach a context. onCreate sets it to this instance, and
     * onDestroy swaps it for the application context only while it still points here.
     */
    public static Context context;
    private ArrayList<Fragment> fragmentArrayList;
    //    底部布局
    private LinearLayout llOralMemories, llOralPractice, llFeatureVideo, llGalnoVel, llPersonalCenter, llButtons;
    //    底部图片
    private ImageView ibOralMemories, ibOralPractice, ibFeatureVideo, ibGalnoVel, ibPersonalCenter;
    private NoScrollViewPager noScrollViewPager;
    /**
     * Static flag set by the first back press in exit() and cleared by mHandler 3000 ms later. A
     * second press while it is true quits the process.
     */
    private static boolean isExit = false;
    /**
     * Static index of the selected page, 0 to 4. initViewPager restores it, and onPageSelected
     * updates it after redrawing. The red-dot handlers read it to choose the selected ("_pre")
     * icon variants.
     */
    public static int currentIndex = 0;
    /**
     * 1 means the tab bar is shown and 2 means it is slid out. Scroll events in the direction the
     * bar already faces are ignored, so the bar is not animated again for every event.
     */
    private int state = 1;
    /**
     * Bar height measured on each scroll event and used as the slide distance for the tab bar.
     */
    int height;
    private SimpleDraweeView photo;
    private TvTextStyle tvExamDate, tvDateText, tvDay;
    /**
     * Entries from the last successful exam-date response. The list is cleared and refilled on
     * each success.
     */
    private List<WheelInfo> examDate;
    private LinearLayout llAnimView;
    /**
     * Set in initViews to the display height minus 70dp. The panel is made this tall and placed
     * this far above its parent, so translating it by this value brings it fully into view.
     */
    int animViewHeight = 0;
    /**
     * Becomes true once the user touches the panel. The timed auto-close in addAnimationLayout
     * then skips its own closeAnim call, so the panel is not closed twice.
     */
    private boolean isClickAnim = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // initViews must run first. It finds the pager, the tab views and the date views, and it
        // assigns the preference helpers. initViewPager and the tab-state methods use all of
        // these.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_desk_top);

        context = this;
        examDate = new ArrayList<>();
        initViews();
        initViewPager();
        initEventBus();
        initGeTui();
        initShareSDK();
        //        执行动画
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Starts the slide-down. Its end callback schedules the auto-close two seconds
                // later.
                addAnimationLayout();
            }
        }, 1000);

        // The storage check happens last. If permission is missing, the answer comes back later
        // through onRequestPermissionsResult.
        checkPermission();
    }

    private void initShareSDK() {
        // Uses the static context, which is this activity at the moment onCreate calls it.
        ShareSDK.initSDK(context);
    }

    /**
     * Slides the panel from its hidden position (translationY 0) down by animViewHeight over 1000
     * ms. Once the slide ends, the panel can be tapped for two seconds, and then it closes by
     * itself unless a tap already closed it.
     */
    private void addAnimationLayout() {
//        从上向下    平移动画。。。。延时

        ObjectAnimator animator = ObjectAnimator.ofFloat(llAnimView, "translationY", 0, animViewHeight);

        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // Android only calls an OnTouchListener on an enabled view, so enabling the panel
                // here opens the window in which a tap can close it.
                llAnimView.setEnabled(true);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        // Disables the panel again so later touches do nothing. closeAnim then
                        // runs only if the touch listener has not already started it.
                        llAnimView.setEnabled(false);
                        if (!isClickAnim){
                            closeAnim();
                        }
                    }
                }, 2000);
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });

        animator.setDuration(1000);
        animator.start();
    }

    /**
     * Slides the panel back up from animViewHeight to 0 over 500 ms. When that ends, it may show a
     * server notice in the remind dialog.
     */
    private void closeAnim() {

//        从下向上    平移动画。。。。延时

        ObjectAnimator animator = ObjectAnimator.ofFloat(llAnimView, "translationY", animViewHeight, 0);
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {

                // remindDialog is only set in onResume, so the Ad event and the notice request
                // both depend on onResume having run first. Since the panel opens after 1000 ms,
                // onResume has normally already run.
                if (remindDialog != null) {
                    EventBusUtils.Ad event = new EventBusUtils.Ad();
                    EventBus.getDefault().post(event);

                    AppBaseRequest.getInstance()._getWindowMessage(context, new AppBaseRequest.WindowMessageCallBack() {
                        @Override
                        public void messageContent(WindowMessageInfo info) {

                            // Shows the notice only when it has text and the update dialog is not
                            // on screen. This keeps the two dialogs from stacking.
                            if (!TextUtils.isEmpty(info.content) && !CheckUpdataUtils.getInstance(context)._isShowing()) {
                                // The title is fixed, and the leading spaces indent the first line
                                // of the content. The notice's created_at value is passed as the
                                // date line.
                                remindDialog._showDialog(llAnimView, context, getWindow()
                                        , "通知", "       " + info.content, info.created_at);
                            }
                        }
                    });

                }
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });

        animator.setDuration(500);
        animator.start();
    }

    /**
     * Posts the shared parameter map from NetWorkRequest to the exam-dates endpoint. Success hands
     * the body to _parseExamDate. Failure is only logged, so the date views keep the INVISIBLE
     * state set in initViews.
     */
    private void initData() {

        NetWorkRequest.getInstance()._sendPostRes(
                "https://app-server.example:9998/list/exam_dates", NetWorkRequest.getInstance()._getMap()
                , new NetWorkRequest.HttpRequestCallBack() {
                    @Override
                    public void onProgress(float num) {

                    }

                    @Override
                    public void onError(Call call, Exception e) {

                        // Nothing is retried here, and the panel simply shows no countdown.
                        LogUtils.e(TAG, "请求失败e=" + e.toString());
                    }

                    @Override
                    public void onResponse(String s) {

                        LogUtils.e(TAG, "response=" + s);
                        _parseExamDate(s);
                    }
                }
        );
    }

    /**
     * 解析考试时间
     *
     * @param response
     */
    private void _parseExamDate(String response) {

        // The outer catch covers parse failures and anything thrown while reading the response
        // fields. In that case the method stops without touching the views.
        try {
            WheelInfoResponse wheelInfoResponse = ParseJsonUtils.getInstance()._parse(response, WheelInfoResponse.class);
            // Status 0 means success. Any other status shows the server's message and leaves
            // examDate unchanged.
            if (wheelInfoResponse.status == 0) {
                examDate.clear();
                examDate.addAll(wheelInfoResponse.contents);

                DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
                String day1Str = "";
                Date d1 = null;
                try {
                    // The stored id selects which list entry is the user's date. This id is
                    // compared as text against each entry's numeric id.
                    String exam_date_id = SharedPreferencesUtils.getInstance(context).getApp_exam_date_id();


                    // With no stored id, the labels get a default text and 0. They still stay
                    // hidden, because the visibility check below reads the same empty id.
                    if (!TextUtils.isEmpty(exam_date_id)) {
                        for (WheelInfo wi : examDate) {
                            // If several entries share the id, the last match wins because the
                            // loop does not break.
                            if ((wi.id + "").equals(exam_date_id)) {
                                day1Str = wi.content;
                                // Each of 年, 月 and 日 becomes "-". The resulting text ends with a
                                // dash, but DateFormat.parse(String) reads from the start and
                                // stops once the yyyy-MM-dd pattern is matched.
                                day1Str = day1Str.replaceAll("年", "-");
                                day1Str = day1Str.replaceAll("月", "-");
                                day1Str = day1Str.replaceAll("日", "-");
                            }
                        }
                        // If no entry matched, the labels keep whatever they held. They can still
                        // be made visible below, since the stored id is not empty.
                        if (!day1Str.equals("")) {
                            d1 = df.parse(day1Str);

                            Date d2 = df.parse(GetCurrentDateUtils.getInstnace().getCurrentDate());
                            // Both dates are midnight values, so the gap is divided by 86,400,000
                            // ms, which fits in an int. For example, a date ten days before today
                            // gives days = -10. The first label then reads "已经分手" and the count
                            // shows 10.
                            long days = (d1.getTime() - d2.getTime()) / (1000 * 3600 * 24);
                            // A negative count means the date has passed. The absolute value is
                            // shown with the past-tense label, and the future label is used
                            // otherwise.
                            if (days < 0) {
                                long mday = Math.abs(days);
                                tvDateText.setText("已经分手");
                                tvExamDate.setText(mday + "");
                            } else {
                                tvDateText.setText("距离分手");
                                tvExamDate.setText(days + "");
                            }
                        }
                    } else {
                        tvDateText.setText("距离分手");
                        tvExamDate.setText("0");
                    }

                    // The three date views only become visible once a stored id exists. Until then
                    // they stay hidden from initViews.
                    if (!TextUtils.isEmpty(SharedPreferencesUtils.getInstance(context).getApp_exam_date_id())) {
                        tvExamDate.setVisibility(View.VISIBLE);
                        tvDateText.setVisibility(View.VISIBLE);
                        tvDay.setVisibility(View.VISIBLE);
                    }

                } catch (ParseException e) {
                    e.printStackTrace();
                }

            } else {
                // The server's message is shown to the user when the status is not 0.
                SimplePrompt.getIntance().showInfoMessage(context, wheelInfoResponse.message);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initGeTui() {

        // The push SDK is given the application context, not the activity.
        PushManager.getInstance().initialize(this.getApplicationContext());
    }

    @Override
    protected void onResume() {

        // Everything, including super.onResume, is inside one try. An exception here is printed
        // and the rest of the steps are skipped.
        try {
            LogUtils.i("haaaa", "onResume");
            super.onResume();
        /*
        不强制更新不执行检查
         */
            if (CheckUpdataUtils.getInstance(context)._getUpdateType().equals("force")) {
                CheckUpdataUtils.getInstance(context)._check();
            }

            // This runs on every resume, as well as after storage permission is confirmed in
            // checkPermission or doNext.
            CheckExpressionXml.getInstance()._check(context);
            // Fetches the dialog instance that closeAnim and onPause check for null.
            remindDialog = RemindDialog.getInstance();
            UMUtils.getInstace()._onResumeFragmentActivity(context);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Request code 0 ties the permission request to its handling in doNext.
     */
    private static final int WRITE_EXTERNAL_STORAGE_REQUEST_CODE = 0x00;

    /**
     * 检查权限
     */
    private void checkPermission() {

//        判断是否具有这个权限
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
//            没有这个权限，需要申请
            LogUtils.i("haaaa", "没有该权限");
            // The request is asynchronous. The grant or denial arrives in
            // onRequestPermissionsResult, which forwards it to doNext.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, WRITE_EXTERNAL_STORAGE_REQUEST_CODE);


        } else {
//            有该权限
            LogUtils.i("haaaa", "有该权限");
            // When permission is already granted, the check runs immediately instead of waiting
            // for a callback.
            CheckExpressionXml.getInstance()._check(context);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarded after super so the base class still sees the result first.
        doNext(requestCode, grantResults);
    }

    private void doNext(int requestCode, int[] grantResults) {
        // Other request codes are ignored. An empty results array, which Android returns when the
        // request is interrupted, is ignored too.
        if (requestCode == WRITE_EXTERNAL_STORAGE_REQUEST_CODE && grantResults.length > 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
//                成功获取
                LogUtils.i("haaaa", "确定该权限");
                // This is the same check that checkPermission runs when the permission is already
                // held.
                CheckExpressionXml.getInstance()._check(context);
            } else {
//                获取失败
                LogUtils.i("haaaa", "取消该权限");

                // On denial, the dialog cannot be cancelled. Its only button finishes this
                // activity, so the screen cannot be used without storage access.
                AlertDialog dialog = new AlertDialog.Builder(this).setMessage("雅思哥需要赋予访问存储的权限，不开启将无法正常工作！\n需要在:设置-应用程序-雅思哥-权限管理-选择打开存储权限或所有权限").setCancelable(false).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        MainDeskTopActivity.this.finish();
                    }
                }).create();

                dialog.show();
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Closes any visible notice, and closeAnim may show one again later. The analytics pause
        // call and the update-dialog dismiss follow.
        if (remindDialog != null) {
            remindDialog._closeDialog();
        }
        UMUtils.getInstace()._onPauseFragmentActivity(context);
        CheckUpdataUtils._dialogDismiss();
    }

    @Override
    protected void onDestroy() {
        // Only resets the static context if it still refers to this instance. A newer instance
        // created meanwhile keeps its own value.
        if (context == this) {
            context = getApplicationContext();
        }
        super.onDestroy();

        // Balances the register call in initEventBus. Without it, the bus would keep delivering
        // events to a destroyed activity.
        EventBus.getDefault().unregister(MainDeskTopActivity.this);
    }

    private void initEventBus() {
        // Registers every @Subscribe method in this class: the scroll offset, the red-dot refresh
        // and the new-message events.
        EventBus.getDefault().register(MainDeskTopActivity.this);
    }

    /**
     * 初始化viewpager
     */
    private void initViewPager() {

        // The fragments are added in tab order 0 to 4. This order must match the BottomViewClick
        // indices and the cases in _pageSelected.
        fragmentArrayList = new ArrayList<>();
        fragmentArrayList.add(new OralMemoriesFragment());
        fragmentArrayList.add(new OralPracticeFragment());
        fragmentArrayList.add(new FeatureVieoFragment());
        fragmentArrayList.add(new GalnoVelFragment());
        fragmentArrayList.add(new PersonalCenterFragment());

        // The adapter also receives the restored static index.
        noScrollViewPager.setAdapter(new MyFragmentPagerAdapter(getSupportFragmentManager(), fragmentArrayList, currentIndex));

        // Jumps to the remembered page without a scroll animation. The listener is attached
        // afterwards, so this jump does not post the stop-audio event.
        noScrollViewPager.setCurrentItem(currentIndex, false);
        noScrollViewPager.setOnPageChangeListener(new MyPageChangedListener());

        // A limit of 5 pages on each side covers all five fragments, so none is destroyed when its
        // tab is left.
        noScrollViewPager.setOffscreenPageLimit(5);

        // Draws the bar with the first tab highlighted.
        tab1State();
    }

    @Subscribe
    public void onEventMainThread(Integer dy) {
//         滚动的偏移量

        height = llButtons.getHeight();
        // A negative offset brings the bar back. The animation goes from its height to 0, and only
        // runs if the bar is hidden (state 2). For example, with a 150 px bar, dy = -8 while state
        // is 2 animates 150 to 0 and sets state to 1.
        if (dy < 0) {
            if (state != 1) {
                float translationY = llButtons.getTranslationY();
                ObjectAnimator animator = ObjectAnimator.ofFloat(llButtons, "translationY", height, 0);
                animator.setDuration(500);
                animator.start();
                state = 1;
            }
        } else if (dy > 0) {
            if (state != 2) {
                float translationY = llButtons.getTranslationY();
                ObjectAnimator animator = ObjectAnimator.ofFloat(llButtons, "translationY", 0, height);
                animator.setDuration(500);
                animator.start();
                state = 2;
            }
        }
    }

    /**
     * 接收新的payload,更改UI
     *
     * @param payLoad
     */
    @Subscribe
    public void onEventMainThread(EventBusUtils.PayLoadRed payLoad) {
        // Redraws every tab icon for the current page so that new unread counts in preferences
        // appear.
        _pageSelected(currentIndex);
    }

    /**
     * 自动刷新
     */
    @Subscribe
    public void onEventMainThread(EventBusUtils.EmptyMessage em) {
        // Only this receive type triggers a refresh. Other EmptyMessage events, such as the
        // stop-audio one posted here, are ignored.
        if (em.receiveType.equals("main_desk_top_new_message_refresh")) {
            _pageSelected(currentIndex);
        }
    }
    //    口笔经页面上的更新
    @Subscribe
    public void onEventMainThread(EventBusUtils.FirstGetDataNewAddRed event) {
//        1第一个口笔经，3第三个视频
//        更新口笔经
        if (event.type == 1) {
            // Type 1 refers to the first tab. The flag is saved so later tabNState calls agree,
            // and the icon picks its selected or plain variant from currentIndex. Types other than
            // 1 and 3 are ignored.
            if (currentIndex == 0) {
                if (event.IsNew) {
//                            更新红点
                    SharedPreferencesUtils.getInstance(context)._setTab1Written(1);
                    ibOralMemories.setBackgroundResource(R.mipmap.tab_home_unread_pre);
                } else {
//                            更新红点
                    SharedPreferencesUtils.getInstance(context)._setTab1Written(0);
                    ibOralMemories.setBackgroundResource(R.mipmap.tab_home_pre);
                }
            } else {
                if (event.IsNew) {
//                            更新红点
                    SharedPreferencesUtils.getInstance(context)._setTab1Written(1);
                    ibOralMemories.setBackgroundResource(R.mipmap.tab_home_unread);
                } else {
//                            更新红点
                    SharedPreferencesUtils.getInstance(context)._setTab1Written(0);
                    ibOralMemories.setBackgroundResource(R.mipmap.tab_home);
                }
            }
        } else if (event.type == 3) {
//        更新视频
            if (currentIndex == 2) {
                if (event.IsNew) {
//                            更新红点
                    SharedPreferencesUtils.getInstance(context)._setTab3Navigation(1);
                    ibFeatureVideo.setBackgroundResource(R.mipmap.tab_video_unread_pre);
                } else {
//                            更新红点
                    SharedPreferencesUtils.getInstance(context)._setTab3Navigation(0);
                    ibFeatureVideo.setBackgroundResource(R.mipmap.tab_video_pre);
                }
            } else {
                if (event.IsNew) {
//                            更新红点
                    SharedPreferencesUtils.getInstance(context)._setTab3Navigation(1);
                    ibFeatureVideo.setBackgroundResource(R.mipmap.tab_video_unread);
                } else {
//                            更新红点
                    SharedPreferencesUtils.getInstance(context)._setTab3Navigation(0);
                    ibFeatureVideo.setBackgroundResource(R.mipmap.tab_video);
                }
            }
        }
    }

    /**
     * 初始化view
     */
    private void initViews() {

        // Both helpers must be assigned before any tabNState call, because those methods read
        // every unread flag through them.
        sharedPreferencesUtils = SharedPreferencesUtils.getInstance(context);
        sharedPreferencesUtils2 = SharedPreferencesUtils2.getInstance(context);
//        最底部控件
        llButtons = (LinearLayout) findViewById(R.id.main_desk_top_ll_buttons);
//        imageView
        ibOralMemories = (ImageView) findViewById(R.id.main_desk_top_ib_oral_memories);
        ibOralPractice = (ImageView) findViewById(R.id.main_desk_top_ib_oral_practice);
        ibGalnoVel = (ImageView) findViewById(R.id.main_desk_top_ib_exam_circle);
        ibFeatureVideo = (ImageView) findViewById(R.id.main_desk_top_ib_oral_feature_video);
        ibPersonalCenter = (ImageView) findViewById(R.id.main_desk_top_ib_oral_personal_center);
//        layout
        llOralMemories = (LinearLayout) findViewById(R.id.main_desk_top_ll_oral_memories);
        llOralPractice = (LinearLayout) findViewById(R.id.main_desk_top_ll_oral_practice);
        llFeatureVideo = (LinearLayout) findViewById(R.id.main_desk_top_ll_oral_feature_video);
        llGalnoVel = (LinearLayout) findViewById(R.id.main_desk_top_ll_exam_circle);
        llPersonalCenter = (LinearLayout) findViewById(R.id.main_desk_top_ll_oral_personal_center);

//        layout添加点击事件
        llOralMemories.setOnClickListener(new BottomViewClick(0));
        llOralPractice.setOnClickListener(new BottomViewClick(1));
        llFeatureVideo.setOnClickListener(new BottomViewClick(2));
        llGalnoVel.setOnClickListener(new BottomViewClick(3));
        llPersonalCenter.setOnClickListener(new BottomViewClick(4));

        noScrollViewPager = (NoScrollViewPager) findViewById(R.id.main_desk_top_no_scroll_viewpager);

        llAnimView = (LinearLayout) findViewById(R.id.main_desk_top_ll_animation_view);

//        设置个人头像
        photo = (SimpleDraweeView) findViewById(R.id.activity_tv_main_photo);
        tvExamDate = (TvTextStyle) findViewById(R.id.activity_main_tv_exam_date);
        tvDateText = (TvTextStyle) findViewById(R.id.activity_main_tv_date_text);
        tvDay = (TvTextStyle) findViewById(R.id.activity_main_tv_text_day);

        // The date views start hidden. _parseExamDate only reveals them once a stored exam date id
        // exists.
        tvExamDate.setVisibility(View.INVISIBLE);
        tvDateText.setVisibility(View.INVISIBLE);
        tvDay.setVisibility(View.INVISIBLE);


        // An empty token means no signed-in user, so the avatar is hidden. The icon is still
        // passed to the image loader below.
        if (SharedPreferencesUtils.getInstance(context).getToken().equals("")) {
            photo.setVisibility(View.INVISIBLE);
            tvExamDate.setVisibility(View.INVISIBLE);
            tvDateText.setVisibility(View.INVISIBLE);
        } else {
            photo.setVisibility(View.VISIBLE);
        }
        FrescoDisplayImage.getInstance()._displayImage(photo, SharedPreferencesUtils.getInstance(context).getUser_icon());

//        获取考试日期的内容
        initData();


        // For example, with a reported display height of 1920 px and 70dp equal to 210 px at
        // density 3, the result is 1710. The panel is 1710 px tall with a top margin of -1710, so
        // it starts just above its parent. Sliding it by 1710 leaves the bottom 210 px uncovered.
        animViewHeight = Mj_Util_Screen.getInstence(context).getDisPlayHeightInt() - Mj_Util_Screen.dip2px(context, 70);

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, animViewHeight);
        params.topMargin = -animViewHeight;
        llAnimView.setLayoutParams(params);
        // Disabled until the slide-down ends, so touches before then do not reach the listener.
        llAnimView.setEnabled(false);
        llAnimView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                LogUtils.e(TAG, "OnTouchListener 点击消失");
                // Marks that the user closed the panel, so the timed auto-close skips its own
                // close.
                isClickAnim = true;
                closeAnim();
                // Returning false for the first touch event means the rest of the gesture is not
                // sent to this listener. closeAnim therefore runs once per tap.
                return false;
            }
        });
    }

    /**
     * 页面选中
     *
     * @param position
     */
    private void _pageSelected(int position) {
        // Maps a page index to the method that redraws the bar with that tab highlighted. Indexes
        // outside 0 to 4 leave the bar unchanged.
        switch (position) {
            case 0:
                tab1State();
                break;
            case 1:
                tab2State();
                break;
            case 2:
                tab3State();
                break;
            case 3:
                tab4State();
                break;
            case 4:
                tab5State();
                break;
        }
    }

    private class MyPageChangedListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {

            // Any selection other than page 3 posts the stop event, even when the previous page
            // was not page 3.
            if (position != 3) {
//                切换页面停止播放组圈音频
                EventBus.getDefault().post(new EventBusUtils.EmptyMessage("exam_group_refresh_stop_audio"));
            }
            _pageSelected(position);

            // Updated after the redraw. The tabNState methods do not read this index.
            currentIndex = position;
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }

    /**
     * Each tabNState method redraws all five icons and backgrounds. Only the selected tab gets the
     * "_pre" icon and the highlighted background shape. Unread icons come from the saved flags.
     */
    private void tab1State() {
        //        设置图片状态,viewpager
        if (sharedPreferencesUtils._getTab1Written() == 0) {
            ibOralMemories.setBackgroundResource(R.mipmap.tab_home_pre);
        } else {
            ibOralMemories.setBackgroundResource(R.mipmap.tab_home_unread_pre);
        }
        // The practice tab is drawn as read only when all eight counters are 0 and both word flags
        // are false. Any single non-zero value shows the unread icon.
        if (sharedPreferencesUtils._getTab2Part1Person() == 0
                && sharedPreferencesUtils._getTab2Part1Object() == 0
                && sharedPreferencesUtils._getTab2Part1Event() == 0
                && sharedPreferencesUtils._getTab2Part1Location() == 0
                && sharedPreferencesUtils._getTab2Part2Person() == 0
                && sharedPreferencesUtils._getTab2Part2Object() == 0
                && sharedPreferencesUtils._getTab2Part2Event() == 0
                && sharedPreferencesUtils._getTab2Part2Location() == 0
                && sharedPreferencesUtils2.getWordsNewState() == false
                && sharedPreferencesUtils2.getWordsGetState() == false) {
            ibOralPractice.setBackgroundResource(R.mipmap.tab_oral_practice);
        } else {
            ibOralPractice.setBackgroundResource(R.mipmap.tab_oral_practice_unread);
        }

        if (sharedPreferencesUtils._getTab3Navigation() == 1) {
            ibFeatureVideo.setBackgroundResource(R.mipmap.tab_video_unread);
        } else {
            ibFeatureVideo.setBackgroundResource(R.mipmap.tab_video);
        }
        // The group tab has no unread variant, so it always gets the plain icon when it is not
        // selected.
        ibGalnoVel.setBackgroundResource(R.mipmap.tab_oral_group);

        // The personal tab counts as read only when its three counters are 0 and the two stored
        // article ids are equal. A newer pushed article id alone is enough to show the dot.
        if (sharedPreferencesUtils._getTab5MyExamGorup() == 0
                && sharedPreferencesUtils._getTab5Message() == 0
                && sharedPreferencesUtils._getTab5PushArticleMessage() == 0
                && sharedPreferencesUtils._getPushListFirstArticleId() == sharedPreferencesUtils._getBasicInfoPushArticleId()) {
            ibPersonalCenter.setBackgroundResource(R.mipmap.tab_user_account);
        } else {
            ibPersonalCenter.setBackgroundResource(R.mipmap.tab_user_account_unread);
        }
//        设置背景颜色
        llOralMemories.setBackgroundResource(R.drawable.shape_main_desk_bottom_bg);
        llOralPractice.setBackgroundResource(R.drawable.shape_3dp_bg_white);
        llFeatureVideo.setBackgroundResource(R.drawable.shape_3dp_bg_white);
        llGalnoVel.setBackgroundResource(R.drawable.shape_3dp_bg_white);
        llPersonalCenter.setBackgroundResource(R.drawable.shape_3dp_bg_white);

    }

    private void tab2State() {

        //        设置图片状态,viewpager

        if (sharedPreferencesUtils._getTab1Written() == 0) {
            ibOralMemories.setBackgroundResource(R.mipmap.tab_home);
        } else {
            ibOralMemories.setBackgroundResource(R.mipmap.tab_home_unread);
        }
        if (sharedPreferencesUtils._getTab2Part1Person() == 0
                && sharedPreferencesUtils._getTab2Part1Object() == 0
                && sharedPreferencesUtils._getTab2Part1Event() == 0
                && sharedPreferencesUtils._getTab2Part1Location() == 0
                && sharedPreferencesUtils._getTab2Part2Person() == 0
                && sharedPreferencesUtils._getTab2Part2Object() == 0
                && sharedPreferencesUtils._getTab2Part2Event() == 0
                && sharedPreferencesUtils._getTab2Part2Location() == 0
                && sharedPreferencesUtils2.getWordsNewState() == false
                && sharedPreferencesUtils2.getWordsGetState() == false) {
            ibOralPractice.setBackgroundResource(R.mipmap.tab_oral_practice_pre);
        } else {
            ibOralPractice.setBackgroundResource(R.mipmap.tab_oral_practice_unread_pre);
        }
        if (sharedPreferencesUtils._getTab3Navigation() == 1) {
            ibFeatureVideo.setBackgroundResource(R.mipmap.tab_video_unread);
        } else {
            ibFeatureVideo.setBackgroundResource(R.mipmap.tab_video);
        }
        ibGalnoVel.setBackgroundResource(R.mipmap.tab_oral_group);

        if (sharedPreferencesUtils._getTab5MyExamGorup() == 0
                && sharedPreferencesUtils._getTab5Message() == 0
                && sharedPreferencesUtils._getTab5PushArticleMessage() == 0
                && sharedPreferencesUtils._getPushListFirstArticleId() == sharedPreferencesUtils._getBasicInfoPushArticleId()) {
            ibPersonalCenter.setBackgroundResource(R.mipmap.tab_user_account);
        } else {
            ibPersonalCenter.setBackgroundResource(R.mipmap.tab_user_account_unread);
        }


        llOralMemories.setBackgroundResource(R.drawable.shape_3dp_bg_white);
        llOralPractice.setBackgroundResource(R.drawable.shape_main_desk_bottom_bg);
        llFeatureVideo.setBackgroundResource(R.drawable.shape_3dp_bg_white);
        llGalnoVel.setBackgroundResource(R.drawable.shape_3dp_bg_white);
        llPersonalCenter.setBackgroundResource(R.drawable.shape_3dp_bg_white);


    }

    private void tab3State() {

        //        设置图片状态,viewpager
        if (sharedPreferencesUtils._getTab1Written() == 0) {
            ibOralMemories.setBackgroundResource(R.mipmap.tab_home);
        } else {
            ibOralMemories.setBackgroundResource(R.mipmap.tab_home_unread);
        }
        if (sharedPreferencesUtils._getTab2Part1Person() == 0
                && sharedPreferencesUtils._getTab2Part1Object() == 0
                && sharedPreferencesUtils._getTab2Part1Event() == 0
                && sharedPreferencesUtils._getTab2Part1Location() == 0
                && sharedPreferencesUtils._getTab2Part2Person() == 0
                && sharedPreferencesUtils._getTab2Part2Object() == 0
                && sharedPreferencesUtils._getTab2Part2Event() == 0
                && sharedPreferencesUtils._getTab2Part2Location() == 0
                && sharedPreferencesUtils2.getWordsNewState() == false
                && sharedPreferencesUtils2.getWordsGetState() == false) {
            ibOralPractice.setBackgroundResource(R.mipmap.tab_oral_practice);
        } else {
            ibOralPractice.setBackgroundResource(R.mipmap.tab_oral_practice_unread);
        }
        // Selecting the video tab always shows the plain selected icon and saves the flag as 0.
        // The dot is therefore gone when the user leaves the tab.
        ibFeatureVideo.setBackgroundResource(R.mipmap.tab_video_pre);
//        消除视屏的红点
        sharedPreferencesUtils._setTab3Navigation(0);
        ibGalnoVel.setBackgroundResource(R.mipmap.tab_oral_group);

        if (sharedPreferencesUtils._getTab5MyExamGorup() == 0
                && sharedPreferencesUtils._getTab5Message() == 0
                && sharedPreferencesUtils._getTab5PushArticleMessage() == 0
                && sharedPreferencesUtils._getPushListFirstArticleId() == sharedPreferencesUtils._getBasicInfoPushArticleId()) {
            ibPersonalCenter.setBackgroundResource(R.mipmap.tab_user_account);
        } else {
            ibPersonalCenter.setBackgroundResource(R.mipmap.tab_user_account_unread);
        }

        llOralMemories.setBackgroundResource(R.drawable.shape_3dp_bg_white);
        llOralPractice.setBackgroundResource(R.drawable.shape_3dp_bg_white);
        llFeatureVideo.setBackgroundResource(R.drawable.shape_main_desk_bottom_bg);
        llGalnoVel.setBackgroundResource(R.drawable.shape_3dp_bg_white);
        llPersonalCenter.setBackgroundResource(R.drawable.shape_3dp_bg_white);
    }

    private void tab4State() {
        //        设置图片状态,viewpager
        if (sharedPreferencesUtils._getTab1Written() == 0) {
            ibOralMemories.setBackgroundResource(R.mipmap.tab_home);
        } else {
            ibOralMemories.setBackgroundResource(R.mipmap.tab_home_unread);
        }
        if (sharedPreferencesUtils._getTab2Part1Person() == 0
                && sharedPreferencesUtils._getTab2Part1Object() == 0
                && sharedPreferencesUtils._getTab2Part1Event() == 0
                && sharedPreferencesUtils._getTab2Part1Location() == 0
                && sharedPreferencesUtils._getTab2Part2Person() == 0
                && sharedPreferencesUtils._getTab2Part2Object() == 0
                && sharedPreferencesUtils._getTab2Part2Event() == 0
                && sharedPreferencesUtils._getTab2Part2Location() == 0
                && sharedPreferencesUtils2.getWordsNewState() == false
                && sharedPreferencesUtils2.getWordsGetState() == false) {
            ibOralPractice.setBackgroundResource(R.mipmap.tab_oral_practice);
        } else {
            ibOralPractice.setBackgroundResource(R.mipmap.tab_oral_practice_unread);
        }
        if (sharedPreferencesUtils._getTab3Navigation() == 1) {
            ibFeatureVideo.setBackgroundResource(R.mipmap.tab_video_unread);
        } else {
            ibFeatureVideo.setBackgroundResource(R.mipmap.tab_video);
        }
        ibGalnoVel.setBackgroundResource(R.mipmap.tab_oral_group_pre);
        if (sharedPreferencesUtils._getTab5MyExamGorup() == 0
                && sharedPreferencesUtils._getTab5Message() == 0
                && sharedPreferencesUtils._getTab5PushArticleMessage() == 0
                && sharedPreferencesUtils._getPushListFirstArticleId() == sharedPreferencesUtils._getBasicInfoPushArticleId()) {
            ibPersonalCenter.setBackgroundResource(R.mipmap.tab_user_account);
        } else {
            ibPersonalCenter.setBackgroundResource(R.mipmap.tab_user_account_unread);
        }

        llOralMemories.setBackgroundResource(R.drawable.shape_3dp_bg_white);
        llOralPractice.setBackgroundResource(R.drawable.shape_3dp_bg_white);
        llFeatureVideo.setBackgroundResource(R.drawable.shape_3dp_bg_white);
        llGalnoVel.setBackgroundResource(R.drawable.shape_main_desk_bottom_bg);
        llPersonalCenter.setBackgroundResource(R.drawable.shape_3dp_bg_white);
    }

    private void tab5State() {

        //        设置图片状态,viewpager
        if (sharedPreferencesUtils._getTab1Written() == 0) {
            ibOralMemories.setBackgroundResource(R.mipmap.tab_home);
        } else {
            ibOralMemories.setBackgroundResource(R.mipmap.tab_home_unread);
        }
        if (sharedPreferencesUtils._getTab2Part1Person() == 0
                && sharedPreferencesUtils._getTab2Part1Object() == 0
                && sharedPreferencesUtils._getTab2Part1Event() == 0
                && sharedPreferencesUtils._getTab2Part1Location() == 0
                && sharedPreferencesUtils._getTab2Part2Person() == 0
                && sharedPreferencesUtils._getTab2Part2Object() == 0
                && sharedPreferencesUtils._getTab2Part2Event() == 0
                && sharedPreferencesUtils._getTab2Part2Location() == 0
                && sharedPreferencesUtils2.getWordsNewState() == false
                && sharedPreferencesUtils2.getWordsGetState() == false) {
            ibOralPractice.setBackgroundResource(R.mipmap.tab_oral_practice);
        } else {
            ibOralPractice.setBackgroundResource(R.mipmap.tab_oral_practice_unread);
        }
        if (sharedPreferencesUtils._getTab3Navigation() == 1) {
            ibFeatureVideo.setBackgroundResource(R.mipmap.tab_video_unread);
        } else {
            ibFeatureVideo.setBackgroundResource(R.mipmap.tab_video);
        }
        ibGalnoVel.setBackgroundResource(R.mipmap.tab_oral_group);

        if (sharedPreferencesUtils._getTab5MyExamGorup() == 0
                && sharedPreferencesUtils._getTab5Message() == 0
                && sharedPreferencesUtils._getTab5PushArticleMessage() == 0
                && sharedPreferencesUtils._getPushListFirstArticleId() == sharedPreferencesUtils._getBasicInfoPushArticleId()) {
            // On this tab, the selected personal icon still distinguishes read from unread.
            ibPersonalCenter.setBackgroundResource(R.mipmap.tab_user_account_pre);
        } else {
            ibPersonalCenter.setBackgroundResource(R.mipmap.tab_user_account_unread_pre);
        }

        llOralMemories.setBackgroundResource(R.drawable.shape_3dp_bg_white);
        llOralPractice.setBackgroundResource(R.drawable.shape_3dp_bg_white);
        llFeatureVideo.setBackgroundResource(R.drawable.shape_3dp_bg_white);
        llGalnoVel.setBackgroundResource(R.drawable.shape_3dp_bg_white);
        llPersonalCenter.setBackgroundResource(R.drawable.shape_main_desk_bottom_bg);

    }

    private class BottomViewClick implements View.OnClickListener {
        /**
         * Fixed at construction to a pager position from 0 to 4, matching the fragment order in
         * initViewPager.
         */
        int index = 0;

        public BottomViewClick(int index) {
            this.index = index;
        }

        @Override
        public void onClick(View v) {
            switch (index) {
                case 0:
                    tab1State();
                    break;
                case 1:
                    tab2State();
                    break;
                case 2:
                    tab3State();
                    break;
                case 3:
                    tab4State();
                    break;
                case 4:
                    // One second after opening the personal tab, a -1 offset is posted. The
                    // Integer subscriber then slides the bar back into view if a scroll had hidden
                    // it.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            EventBus.getDefault().post(new Integer(-1));
                        }
                    }, 1000);
                    tab5State();
                    break;
            }
            // Changing the page also fires onPageSelected, which redraws the bar again and updates
            // currentIndex. Tapping the tab that is already shown does not change the pager.
            noScrollViewPager.setCurrentItem(index, false);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        boolean handled = false;
        // The back key is not passed to super.onKeyDown. exit() decides whether to warn the user
        // or quit.
        if (keyCode == KeyEvent.KEYCODE_BACK) { // 如果按下的是back,就退出应用, 否则默认
            exit();
        } else {
            handled = super.onKeyDown(keyCode, event);
        }
        return handled;
    }

    /**
     * 退出应用.
     */
    private void exit() {

        // The first press arms the flag and shows a toast, and mHandler disarms it after 3000 ms.
        // A second press within that window ends the process.
        if (!isExit) {
            isExit = true;
            Toast.makeText(this, "再按一次退出雅思哥", Toast.LENGTH_SHORT).show();
            mHandler.sendEmptyMessageDelayed(0, 3000);
        } else {
            // The UMUtils call is made before finish and System.exit(0) end the activity and the
            // process.
            UMUtils.getInstace()._killProgress(context);
            finish();
            System.exit(0);
        }
    }

    // 重置退出标记
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            super.handleMessage(msg);
            // Receives the delayed message from exit(), so a later back press starts a fresh
            // two-press sequence.
            isExit = false;
        }
    };

    /**
     * Null until the first onResume assigns it. closeAnim and onPause check it before use.
     */
    private RemindDialog remindDialog;
}
