/*
 * Shows a paged list of practice posts under a two-page header carousel, loads it from a server
 * with page-numbered POST requests, and reloads it on pull gestures. getData builds each request
 * from the stored token, the page counter mPage and the filter held in selectPosition. _parseJson
 * then either replaces or extends the shared data list before setAdapter redraws it. A scheduled
 * background task moves the carousel by posting to a Handler on the main thread, and EventBus
 * subscribers patch single list items in place when stars, comments, collections or plays are
 * reported. Popups are fetched as shared instances and rebuilt on every resume, and while resumed
 * a proximity sensor switches audio between speaker and earpiece.
 */
package com.pelneto.yasibro.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.adapter.GalnoVelListAdapter;
import com.pelneto.yasibro.adapter.MyFragmentPagerAdapter;
import com.pelneto.yasibro.info.DestinationEntity;
import com.pelneto.yasibro.info.GalnoVelList;
import com.pelneto.yasibro.info.GalnoVelListResponse;
import com.pelneto.yasibro.info.ExamTopEntity;
import com.pelneto.yasibro.info.eventbus.AddStarEvent;
import com.pelneto.yasibro.ui.activity.MainDeskTopActivity;
import com.pelneto.yasibro.ui.activity.group_tab.RankActivity;
import com.pelneto.yasibro.ui.activity.group_tab.SearchUserActivity;
import com.pelneto.yasibro.ui.fragment.exam_circle_tab.ExamTopFragment;
import com.pelneto.yasibro.utils.EventBusUtils;
import com.pelneto.yasibro.utils.LogUtils;
import com.pelneto.yasibro.utils.ParseJsonUtils;
import com.pelneto.yasibro.utils.SharedPreferencesUtils;
import com.pelneto.yasibro.utils.UMUtils;
import com.pelneto.yasibro.utils.dialog.ArchivesDialog;
import com.pelneto.yasibro.utils.dialog.LoginOrRegisterDialog;
import com.pelneto.yasibro.utils.dialog.SimplePrompt;
import com.pelneto.yasibro.utils.dialog.pop.BottomListPop;
import com.pelneto.yasibro.utils.dialog.pop.BottomSelectPop;
import com.pelneto.yasibro.utils.dialog.pop.CitySectionPop;
import com.pelneto.yasibro.utils.dialog.pop.RatingBarPop;
import com.pelneto.yasibro.utils.dialog.pop.SharpSelectPop;
import com.pelneto.yasibro.utils.network.MediaManager;
import com.pelneto.yasibro.utils.network.NetWorkRequest;
import com.pelneto.yasibro.widget.NoScrollViewPager;
import com.pelneto.yasibro.widget.PtrRecyclerView;
import com.pelneto.yasibro.widget.TvTextStyle;
import com.pelneto.yasibro.widget.ViewPagerScroller;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Serves as both the pull-to-refresh listener for the list and the proximity sensor listener; it
 * stays registered on EventBus from onCreateView until onDestroy.
 */
public class GalnoVelFragment extends BaseFragment implements PullToRefreshBase
        .OnRefreshListener2<RecyclerView>, SensorEventListener {

    private static final String TAG = "GalnoVelFragment";
    private View rootView;
    private ImageView ivRanking, another_add, dotLeft, dotRight;
    private LinearLayout llRank, llAnotherAdd;
    private Context context;
    private NoScrollViewPager viewPager;
    private ArrayList<Fragment> fragmentArrayList;
    /**
     * The two carousel pages: the left shows the response's top_star entry and the right its
     * top_practice entry.
     */
    ExamTopFragment topLeftFragment, topRightFragment;

    private final int WINDOW_BG_ALPHA = 2;

    private PtrRecyclerView ptrRecyclerView;
    /**
     * One-based page number of the latest request; a refresh sets it to 1, each load-more raises
     * it by one, and a failed or empty load-more lowers it again.
     */
    private int mPage = 1;

    private List<GalnoVelList> data;
    private GalnoVelListAdapter adapter;


    private PopupWindow selectPop;
    private BottomSelectPop bottomSelectPop;
    /**
     * Index of the carousel page shown, kept in step by FragmentPageListener and advanced by
     * FrameTask; with two pages it is only ever 0 or 1.
     */
    private int fragmentIndex = 0;


    private RatingBarPop ratingBarPop;
    BottomListPop bottomListPop;
    /**
     * Current list filter as an index into itemText: 0 adds no filter, 1 to 6 each add one request
     * parameter in getData, and 7 is never stored.
     */
    private int selectPosition=0;
    CitySectionPop citySectionPop;
    private SharpSelectPop sharpSelectPop;

    /**
     * Views must be bound in initViews before initViewPager and the first request, since both use
     * them; EventBus registration is skipped when already registered, so a recreated view does not
     * subscribe twice.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.exam_circle_fragment, container, false);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        context = getContext();
        data = new ArrayList<>();
        initViews();

        initSensorContent();
        initViewPager();
        getData("refresh");
        return rootView;
    }

    /**
     * Builds the two-page carousel, marks the left dot as focused to match item 0, and starts the
     * auto-scroll timer.
     */
    private void initViewPager() {
        fragmentArrayList = new ArrayList<>();
        topLeftFragment = new ExamTopFragment();
        topRightFragment = new ExamTopFragment();
        fragmentArrayList.add(topLeftFragment);
        fragmentArrayList.add(topRightFragment);
        viewPager.setAdapter(new MyFragmentPagerAdapter(getChildFragmentManager(),
                fragmentArrayList, fragmentIndex));
        viewPager.setNoScroll(false);
        viewPager.setCurrentItem(0);
        viewPager.setOnPageChangeListener(new FragmentPageListener());
        dotLeft.setImageResource(R.mipmap.group_top_focus);
        dotRight.setImageResource(R.mipmap.group_top_normal);
        setAutoPlay();
    }

    /**
     * Posts the list request; refreshType is "refresh" or "loadMore" and is carried into the
     * callbacks so the response handler knows whether to replace or append. Example:
     * selectPosition 3 adds location_id from the stored exam location id, while 0 sends only the
     * base parameters.
     */
    private void getData(final String refreshType) {

        Map<String, String> map = NetWorkRequest.getInstance()._getMap();
        map.put("token", SharedPreferencesUtils.getInstance(context).getToken());
        map.put("page", mPage + "");
        map.put("rel_cache", "0");
        map.put("star_cache", "0");
        map.put("collection_type", "0");

        SharedPreferencesUtils suf=SharedPreferencesUtils.getInstance(context);
        String currentLocation=suf.getCurrent_location();
        String appExamDateId=suf.getApp_exam_date_id();
        String appWelneRaId=suf.getApp_exam_location_id();
        String appDestinationCountryId=suf.getApp_destination_country_id();

        // At most one filter parameter is added per request, with its value read from the stored
        // profile fields above.
        switch (selectPosition){
            case 1:
                map.put("sex", "1");
                break;
            case 2:
                map.put("sex", "2");
                break;
            case 3:
                map.put("location_id", appWelneRaId);
                break;
            case 4:
                map.put("date_id",appExamDateId);
                break;
            case 5:
                map.put("current_location", currentLocation);
                break;
            case 6:
                map.put("app_destination_id", appDestinationCountryId);
                break;
            default:
                break;
        }


        LogUtils.e(TAG, "map=" + map.toString());
        NetWorkRequest.getInstance()._sendPostRes("https://api.example:9998/app_exam_group/oral_practice_list", map, new NetWorkRequest.HttpRequestCallBack() {
            @Override
            public void onError(Call call, Exception e) {
                // A failed load-more undoes the increment made in onPullUpToRefresh, so the next
                // pull-up asks for the same page again.
                if (refreshType.equals("loadMore"))
                    mPage--;
                SimplePrompt.getIntance().showInfoMessage(context, "请检查网络设置");
                LogUtils.e(TAG, "e=" + e.toString());
                // Ends the refresh animation on both the error and success paths.
                setRefreshComplete();
            }

            @Override
            public void onResponse(String response) {
                setRefreshComplete();
                LogUtils.e(TAG, "response=" + response);
                _parseJson(response, refreshType);
            }

            @Override
            public void onProgress(float v) {

            }
        });
    }

    /**
     * Parses the response and applies it to the list; any parse error or null field is caught and
     * only printed, and the list stays unchanged.
     */
    private void _parseJson(String json, final String refreshType) {
        try {
            GalnoVelListResponse response = ParseJsonUtils.getInstance()._parse(json,
                    GalnoVelListResponse.class);
            if (response.status == 0) {
                // An empty load-more page rolls mPage back. Example: mPage goes from 3 to 4, page
                // 4 is empty, and mPage returns to 3, so the next pull-up asks for page 4 again.
                if (refreshType.equals("loadMore") && response.contents.size() == 0)
                    mPage--;
                // Any type other than "loadMore" empties the list and rebinds both carousel pages;
                // the stored top entities let the RefreshRelative subscriber update those pages
                // later.
                if (!refreshType.equals("loadMore")) {//第一页 清空数据
                    data.clear();
                    examStarEntity = response.top_star; //排行榜-顶部-更新关注数据
                    examPracticeEntity=response.top_practice;
                    // Tapping a photo on either carousel page stops audio and list animation
                    // through stopPlay.
                    topLeftFragment.setData(response.top_star, 0, new ExamTopFragment.PhotoClick() {
                        @Override
                        public void click() {
                            stopPlay();
                        }
                    });
                    topRightFragment.setData(response.top_practice, 1, new ExamTopFragment
                            .PhotoClick() {
                        @Override
                        public void click() {
                            stopPlay();
                        }
                    });
                }
                // New contents are always appended, so after a refresh the list holds only the
                // first page.
                data.addAll(response.contents);
                setAdapter();
            } else {
                SimplePrompt.getIntance().showInfoMessage(context, response.message);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates the adapter once over the data list itself, so later in-place changes to data only
     * need notifyDataSetChanged; the adapter receives whatever ratingBarPop holds when it is first
     * created.
     */
    private void setAdapter() {
        if (adapter == null) {
            adapter = new GalnoVelListAdapter(context, data, "exam_circle_fragment", getActivity().getWindow(), ratingBarPop);
            ptrRecyclerView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    private void initViews() {
        ivRanking = (ImageView) rootView.findViewById(R.id.exam_circle_fragment_iv_ranking);
        another_add = (ImageView) rootView.findViewById(R.id.exam_circle_fragment_iv_another_add);
        ptrRecyclerView = (PtrRecyclerView) rootView.findViewById(R.id
                .exam_circle_fragment_ptr_recyclerview);
        dotLeft = (ImageView) rootView.findViewById(R.id.exam_circle_fragment_iv_dot_left);
        dotRight = (ImageView) rootView.findViewById(R.id.exam_circle_fragment_iv_dot_right);
        viewPager = (NoScrollViewPager) rootView.findViewById(R.id
                .exam_circle_fragment_viewPager);
        llRank = (LinearLayout) rootView.findViewById(R.id.exam_circle_fragment_ll_ranking);
        llAnotherAdd = (LinearLayout) rootView.findViewById(R.id
                .exam_circle_fragment_llanother_add);

        // Sets a custom scroll duration for carousel page changes through ViewPagerScroller.
        ViewPagerScroller scroller = new ViewPagerScroller(context);
        scroller.setScrollDuration(1500);
        scroller.initViewPagerScroll(viewPager);

        // BOTH enables pull-down to refresh and pull-up to load more, which call
        // onPullDownToRefresh and onPullUpToRefresh.
        ptrRecyclerView.setMode(PullToRefreshBase.Mode.BOTH);
        ptrRecyclerView.setFlag(1);
        ptrRecyclerView.setTopHeight(0);
        ptrRecyclerView.setOnRefreshListener(this);
        // Both header buttons use touch listeners rather than click listeners so the icons can
        // switch to a pressed image on ACTION_DOWN.
        llRank.setOnTouchListener(new MTouchEvent());
        llAnotherAdd.setOnTouchListener(new MTouchEvent());
    }

    /**
     * 计算我的档案的完成度,每项20
     */
    private int updateArchivesComplete() {
        LogUtils.i("hpdhpd", "更新我的档案的完成度");
        //性别,当前所在地,考试日期,考试地点,留学目的地国家
        int number = 0;
        SharedPreferencesUtils preferenceUtils = SharedPreferencesUtils.getInstance(context);
        // Each of the five profile fields adds 20, so 100 means all are filled; sex counts as
        // filled whenever it is not "0". Example: sex "1" with a current location and the other
        // three empty gives 40.
        if (!preferenceUtils.getSex().equals("0")){
            number = number + 20;
        }
        if (!TextUtils.isEmpty(preferenceUtils.getCurrent_location())){
            number = number + 20;
        }
        if (!TextUtils.isEmpty(preferenceUtils.getApp_exam_date_id())){
            number = number + 20;
        }
        if (!TextUtils.isEmpty(preferenceUtils.getApp_exam_location_id())){
            number = number + 20;
        }
        if (!TextUtils.isEmpty(preferenceUtils.getApp_destination_country_id())){
            number = number + 20;
        }
        return number;
    }


    @Override
    public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
        // Resets to page 1 and pauses any playing audio before reloading; it synchronizes on the
        // fragment, as onPullUpToRefresh does.
        synchronized (this) {
            mPage = 1;
            MediaManager.pause();
            getData("refresh");
        }
    }


    @Override
    public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
        synchronized (this) {
            // The page is raised before the request; the error path in getData and the empty-page
            // path in _parseJson undo it.
            mPage += 1;
            getData("loadMore");
        }
    }

    /**
     * Calls onRefreshComplete only while the view shows a refresh, so reloads started from the
     * filter popup, with no pull gesture, leave the view alone.
     */
    private void setRefreshComplete() {
        if (ptrRecyclerView.isRefreshing())
            ptrRecyclerView.onRefreshComplete();
    }

    @Override
    public void onPause() {
        // The sensor listener is removed here and added again in onResume, so speaker switching
        // only happens while the fragment is resumed.
        mSensorManager.unregisterListener(this);
        super.onPause();

        // Hides every popup while paused; each is null-checked because they are first assigned in
        // onResume.
        try {
            if (ratingBarPop != null)
                ratingBarPop.disMiss();
            if (bottomListPop != null)
                bottomListPop.hidePop();
            if (bottomSelectPop!=null)
                bottomSelectPop._disMissPop();
            if (citySectionPop!=null)
                citySectionPop._disMissPop();
            if (sharpSelectPop!=null)
                sharpSelectPop._disMissPop();
            UMUtils.getInstace()._onPauseFragment(TAG);  //umeng监听
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Stops list item animations; callers pair it with MediaManager.pause() when leaving the list
     * or starting other playback.
     */
    public void stopItemAnim() {
        if (adapter != null) {
            adapter.stopAnim();
        }
    }

    @Override
    public void onResume() {

        // Registers the proximity sensor found in initSensorContent.
        mSensorManager.registerListener(this, mSensor, SensorManager.SENSOR_DELAY_NORMAL);
        super.onResume();
        try {
            // The popups are shared instances, so each resume sets them up again against this
            // activity's window; the filter popup is refocused on selectPosition so it marks the
            // active filter.
            setDialog();
            setBottomListPop();
            if (bottomListPop!=null){
                bottomListPop.setFocus(selectPosition);
            }

            // bottomSelectPop and selectPop are left as they are while the archives dialog is
            // open, because that dialog was handed them in initSharpPop's filter branch.
            if (!ArchivesDialog.getInstance().isShowing()) {
                initPop();
            }
            initCityPop();
            initSharpPop();
            UMUtils.getInstace()._onResumeFragment(TAG);  //umeng监听
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Sets up the top-right menu with two entries, filter and search; both entries first stop
     * audio and list animations.
     */
    private void initSharpPop() {
        try{
            sharpSelectPop= SharpSelectPop.getInstance();
            sharpSelectPop._createPopView(context,getActivity().getWindow(),R.mipmap
                    .navibar_filter,R.mipmap.navibar_another_add_search,"筛选用户","搜索用户");
            sharpSelectPop.setItemClickListner(new SharpSelectPop.SharpPopItemClick() {
                @Override
                public void clickEvent(int clickNum) {
                    MediaManager.pause();
                    stopItemAnim();
                    switch (clickNum){
                        case 0:
                            //筛选
                            int number1 = updateArchivesComplete();
                            // The filter list opens through handler message 2 only when the
                            // profile score is 100; otherwise the archives dialog is shown with
                            // the current popup instances.
                            if (number1==100){  //进入筛选原来的界面
                                handler.sendEmptyMessage(2);
                            }else {
                                ArchivesDialog.getInstance().showDialog(context,bottomSelectPop,selectPop,citySectionPop);
                            }
                            break;
                        case 1:
                            //进入搜索用户页面
                            startIntent(SearchUserActivity.class);
                            break;
                        default:
                            break;
                    }
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    private void initCityPop() {
        citySectionPop=CitySectionPop.getInstance();
        citySectionPop._createPopView(context,getActivity().getWindow());
    }

    /**
     * @des 初始化弹出pop
     */
    private void initPop() {
        // Keeps both the popup helper and the PopupWindow it builds, since both are passed to
        // ArchivesDialog.
        bottomSelectPop = BottomSelectPop.getInstance();
        selectPop = bottomSelectPop._createPopView(context, getActivity().getWindow());
    }

    /**
     * Filter popup labels: positions 0 to 6 match the selectPosition cases in getData, and 7 only
     * closes the popup.
     */
    String[] itemText= new String[]{"系统默认","只看男生","只看女生","相同考场","相同考期","相同城市",
            "相同留学国家","取消"};
    /**
     * Counts carousel ticks since the last stop; FrameTask stops auto-play when the count reaches
     * 5.
     */
    int scrollNum=0;
    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    viewPager.setCurrentItem(fragmentIndex);//切换当前显示的图片
                    break;
                case 1:
                    stopAutoPlay();
                    break;
                case 2:
                    if (bottomListPop!=null){
                        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                        lp.alpha = 0.6f;
                        getActivity().getWindow().setAttributes(lp);
                        bottomListPop.popShow(dotRight);
                    }
                    break;
            }
        }
    };

    /**
     * Choices 0 to 6 each store the new filter, reset to page 1, focus the tapped row and reload,
     * while 7 only closes the popup. Example: choosing item 5 makes getData send current_location.
     */
    private void setBottomListPop() {
        bottomListPop=BottomListPop.getInstance();
        bottomListPop.initPop(context,getActivity().getWindow(),new BottomListPop.TvClickCallBack() {
            @Override
            public void tvClick(int selectPos, TvTextStyle layoutItem) {

                if (selectPos!=7){
                    selectPosition=selectPos;
                    mPage=1;
                }
                switch (selectPos){
                    case 0:
                        bottomListPop.setFocus(selectPos);
                        getData("refresh");
                        break;
                    case 1:
                        bottomListPop.setFocus(selectPos);
                        getData("refresh");
                        break;
                    case 2:
                        bottomListPop.setFocus(selectPos);
                        getData("refresh");
                        break;
                    case 3:
                        bottomListPop.setFocus(selectPos);
                        getData("refresh");
                        break;
                    case 4:
                        bottomListPop.setFocus(selectPos);
                        getData("refresh");
                        break;
                    case 5:
                        bottomListPop.setFocus(selectPos);
                        getData("refresh");
                        break;
                    case 6:
                        bottomListPop.setFocus(selectPos);
                        getData("refresh");
                        break;
                    default:

                        break;
                }
                bottomListPop.hidePop();
            }
        },itemText);
    }



    /**
     * Sets up the rating popup again against the current window; failures are only printed.
     */
    private void setDialog() {
        try {
            ratingBarPop = RatingBarPop.getInstance();
            ratingBarPop.initPop(context, getActivity().getWindow());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shared touch handler for the ranking button and the filter/search button; it returns true
     * for every event, consuming each one.
     */
    private class MTouchEvent implements View.OnTouchListener {

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // With no stored token, only the login dialog is shown and the event is consumed.
            if (SharedPreferencesUtils.getInstance(context).getToken().equals("")) {
                LoginOrRegisterDialog.getInstance()._showDialog(context);
                return true;
            }
            switch (v.getId()) {
                case R.id.exam_circle_fragment_ll_ranking:
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            ivRanking.setImageResource(R.mipmap.navibar_rank_pre);
                            break;
                        // On release, restores the normal icon, stops audio and animations, and
                        // opens the ranking screen with topType "topStar" and dayTime 0.
                        case MotionEvent.ACTION_UP:
                            //进入排行榜页面
                            MediaManager.pause();
                            stopItemAnim();
                            ivRanking.setImageResource(R.mipmap.navibar_rank);
                            Bundle bundle = new Bundle();
                            bundle.putString("topType","topStar");
                            bundle.putInt("dayTime",0);
                            startIntentAddBundle(RankActivity.class,bundle);
                            break;
                    }
                    break;
                case R.id.exam_circle_fragment_llanother_add:
                    switch (event.getAction()){
                        case MotionEvent.ACTION_DOWN:
                            another_add.setImageResource(R.mipmap.navibar_another_add_press);
                            break;
                        // On release, opens the two-entry menu built in initSharpPop, anchored at
                        // the icon.
                        case MotionEvent.ACTION_UP:
                            another_add.setImageResource(R.mipmap.navibar_another_add_normal);
                            //展开筛选用户才能页面
                            sharpSelectPop._showPop(another_add);
                            break;
                    }
                    break;
            }
            return true;
        }
    }

    private void stopPlay() {
        MediaManager.pause();
        stopItemAnim();
    }

    @Override
    public void onDestroy() {

        // Stops playback and removes the EventBus registration made in onCreateView; the adapter
        // removes its own registration separately.
        super.onDestroy();
        stopPlay();
        EventBus.getDefault().unregister(this);
        if (adapter != null)
            adapter.unregisterEventBus();
    }


    /**
     * Keeps the indicator dots and fragmentIndex in step with the page shown, so FrameTask
     * continues from a page the user swiped to.
     */
    private class FragmentPageListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            switch (position) {
                case 0:
                    dotLeft.setImageResource(R.mipmap.group_top_focus);
                    dotRight.setImageResource(R.mipmap.group_top_normal);
                    break;
                case 1:
                    dotLeft.setImageResource(R.mipmap.group_top_normal);
                    dotRight.setImageResource(R.mipmap.group_top_focus);
                    break;
            }
            fragmentIndex = position;
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }

    /**
     * Static, so every instance of this fragment shares one executor; stopAutoPlay is static for
     * the same reason and can be called from other classes.
     */
    static ScheduledExecutorService scheduled;

    /**
     * Runs on the executor thread and counts a tick only while MainDeskTopActivity.currentIndex is
     * 3. Ticks 1 to 4 each move the carousel one page, wrapping by modulo the page count, and tick
     * 5 stops auto-play. Example with two pages from page 0: 1, 0, 1, 0, then stop.
     */
    class FrameTask implements Runnable {
        @Override
        public void run() {
            if (MainDeskTopActivity.currentIndex == 3) {
                scrollNum++;
                if (scrollNum >= 5) {
                    handler.sendEmptyMessage(1);
                    scrollNum = 0;
                } else {
                    fragmentIndex = (fragmentIndex + 1) % fragmentArrayList.size();
                    handler.sendEmptyMessage(0);
                }
            }
        }
    }

    /**
     * The first tick comes after a 4-second delay and later ticks every 4 seconds; the new
     * executor replaces whatever scheduled held.
     */
    private void setAutoPlay() {
        scheduled = Executors.newSingleThreadScheduledExecutor();
        int frameTime = 4;// 4s
        scheduled.scheduleAtFixedRate(new FrameTask(), frameTime, frameTime, TimeUnit.SECONDS);
    }

    /**
     * shutdown lets a running tick finish but schedules no more, and nulling the field makes
     * repeated calls do nothing.
     */
    public static void stopAutoPlay() {
        if (scheduled != null) {
            scheduled.shutdown();
            scheduled = null;
        }
    }


    @Subscribe
    public void onEventMainThread(AddStarEvent addStarEvent) {
        // position indexes data as it stands now; the item is marked starred, mStars is added to
        // its count, and the list is redrawn.
        data.get(addStarEvent.position).is_stared = true;
        data.get(addStarEvent.position).stars += addStarEvent.mStars;
        setAdapter();
    }

    @Subscribe
    public void onEventMainThread(EventBusUtils.RefreshListNum refreshListNum) {
        // Adds one to the comment count of the item at the given position.
        if (data != null) {
            data.get(refreshListNum.position).comment_count += 1;
            setAdapter();
        }
    }

    /**
     * Kept from the latest refresh so relationship changes can be applied to the carousel without
     * reloading.
     */
    ExamTopEntity examStarEntity;
    ExamTopEntity examPracticeEntity;

    @Subscribe
    public void onEventMainThread(EventBusUtils.RefreshRelative refreshRelative) {
        // Updates the follow relationship on each carousel page that shows the given user; both
        // pages can match.
        if (examStarEntity != null && refreshRelative.userId == examStarEntity.user_id)
        {
            topLeftFragment.setRelative(refreshRelative.relative);
            examStarEntity.relationship=refreshRelative.relative;
        }
        if (examPracticeEntity!=null && examPracticeEntity.user_id!=null &&refreshRelative.userId == examPracticeEntity.user_id)
        {
            topRightFragment.setRelative(refreshRelative.relative);
            examPracticeEntity.relationship=refreshRelative.relative;
        }
    }

    @Subscribe
    public void onEventMainThread(EventBusUtils.CollectRefresh event) {
        // For every item whose id text equals itemId, and only for collection type
        // "oral_practice_comment", flips the collected flag and moves collections by one. Example:
        // a collected item with 5 collections becomes uncollected with 4.
        for (GalnoVelList listEntity : data) {
            if (String.valueOf(listEntity.id).equals(event.itemId + "")
                    && event.collection_type.equals("oral_practice_comment")) {
                if (!listEntity.is_collected) {
                    listEntity.is_collected = true;
                    listEntity.collections += 1;
                } else {
                    listEntity.is_collected = false;
                    listEntity.collections -= 1;
                }
            }
        }
        setAdapter();
    }

    @Subscribe
    public void onEventMainThread(DestinationEntity.ContentsBean destination) {
        // Passes the chosen destination on to the archives dialog.
        ArchivesDialog.getInstance().setStudyLocation(destination);

    }

    /**
     * 停止正在播放的音频和列表动画
     */
    @Subscribe
    public void onEventMainThread(EventBusUtils.EmptyMessage stopAudioMsg){
        // Acts only on receiveType "exam_group_refresh_stop_audio" and ignores other messages.
        if (stopAudioMsg.receiveType.equals("exam_group_refresh_stop_audio")){
            MediaManager.pause(); //停止播放
            stopItemAnim(); //通知列表停止动画
        }
    }


    @Subscribe
    public void onEventMainThread(EventBusUtils.CountAudioBus audioBus) {
        // Adds one play to each item whose id matches, comparing both ids as text.
        for (int i=0;i<data.size();i++){
            if (String.valueOf(data.get(i).id).equals(audioBus.id+"")){
                data.get(i).play_times+=1;
            }
        }
        setAdapter();
    }

    /**
     * 传感器距离使用------start
     */
    Sensor mSensor;
    SensorManager mSensorManager;
    AudioManager audioManager;

    private void initSensorContent() {
        try{
            // Looks up the audio and sensor services once and only prints a failure;
            // getDefaultSensor returns null on devices without a proximity sensor.
            audioManager = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);
            mSensorManager = (SensorManager) getActivity().getSystemService(Context.SENSOR_SERVICE);
            mSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY);
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        try{
            // values[0] is the proximity reading. Any reading whose text is not "0.0" counts as
            // far and sends audio to the speaker in normal mode, while 0.0 selects communication
            // mode with the speaker off. Example: a reading of 5.0 gives speaker output.
            float distance = event.values[0];
            if (!(String.valueOf(distance)).equals("0.0")) { //耳朵远离传感器
                LogUtils.e(TAG,"正常模式");
                audioManager.setMode(AudioManager.MODE_NORMAL);
                audioManager.setSpeakerphoneOn(true);
            } else { //接近传感器
                LogUtils.e(TAG,"听筒模式");
                audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
                audioManager.setSpeakerphoneOn(false);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    /**
     * Accuracy changes are ignored.
     */
    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }


    /**
     * 传感器距离使用------end
     */
}
