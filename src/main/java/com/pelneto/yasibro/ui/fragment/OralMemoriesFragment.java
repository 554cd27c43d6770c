/*
 * Hosts a two-page pager, the spoken-memory page at index 0 and the written-memory page at index
 * 1, under a header whose sliding label, location name or icon, calendar button and publish button
 * change with the page. onCreateView inflates the layout and then calls initViews, which binds the
 * views and measures the label offset. It then calls initViewPager, which depends on those views,
 * and finally registers on the default EventBus. Tab taps and swipes reach _pageSelected through
 * the pager listener, and _pageSelected reads currentIndex as the previous page before the
 * listener overwrites it. Three bus subscriptions update the school name, set the written-memory
 * red dot and refresh the current page. The dot's state is kept in SharedPreferencesUtils so that
 * _pageSelected can restore it.
 */
package com.pelneto.yasibro.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.adapter.MyFragmentPagerAdapter;
import com.pelneto.yasibro.info.SchoolEntity;
import com.pelneto.yasibro.ui.activity.memory_tab.ExamFrequencyActivity;
import com.pelneto.yasibro.ui.activity.memory_tab.VelviViaLocationActivity;
import com.pelneto.yasibro.ui.activity.memory_tab.RallaRiaActivity;
import com.pelneto.yasibro.ui.fragment.memory_tab.VelviViaFragment;
import com.pelneto.yasibro.ui.fragment.memory_tab.WrittenMemoryFragment;
import com.pelneto.yasibro.utils.EventBusUtils;
import com.pelneto.yasibro.utils.LogUtils;
import com.pelneto.yasibro.utils.Mj_Util_Screen;
import com.pelneto.yasibro.utils.SharedPreferencesUtils;
import com.pelneto.yasibro.utils.UMUtils;
import com.pelneto.yasibro.utils.dialog.LoginOrRegisterDialog;
import com.pelneto.yasibro.widget.CirclePointView;
import com.pelneto.yasibro.widget.NoScrollViewPager;
import com.pelneto.yasibro.widget.TvTextStyle;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class OralMemoriesFragment extends BaseFragment {


    private static final String TAG = "OralMemoriesFragment";

    private Context context;

    private View rootView;

    private NoScrollViewPager noScrollViewPager;
    /**
     * Holds the pager's pages in tab order; indices 0 and 1 here are the same indices that
     * currentIndex, TvClickListener and _pageSelected use.
     */
    private ArrayList<Fragment> fragmentArrayList;

    private LinearLayout llTabBg;

    private TvTextStyle tvVelviVia;
    private TvTextStyle tvWrittenMemory;

    /**
     * Page index shown before the latest selection while _pageSelected runs; onPageSelected
     * assigns the new position only afterwards, and the PayLoadRed handler passes this value back
     * in to refresh the current page.
     */
    private int currentIndex = 0;

    private TvTextStyle tvLocationName;
    private ImageView ibLocation;

    private ImageButton ibRallaRia;

    /**
     * Red dot on the written-memory tab; its visibility follows the tab1Written preference, where
     * 1 means shown and 0 means hidden.
     */
    private CirclePointView writtenCirclePointView;

    //查看题目发布频率图标
    private ImageView ibCalendar;

    private TvTextStyle tvPrediction;


    /**
     * Label that slides between the two tab positions and whose text names the selected page.
     */
    private TvTextStyle tvScrollBg;

    /**
     * Cached in initViews and read by _pageSelected; the other methods fetch the same singleton
     * through getInstance(context) each time.
     */
    private SharedPreferencesUtils sharedPreferencesUtils;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // When restoring from saved state with a view already built, this returns that rootView,
        // and views, pager and bus registration are not set up again.
        if (savedInstanceState != null && rootView != null) {
            return rootView;
        }
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.oral_memories_fragment, container, false);

        // initViews must run first, because it sets context, the views and oneOffset, which
        // initViewPager and _pageSelected both rely on.
        initViews();
        initViewPager();

        // Registered after the views exist, because the subscriber methods touch those views
        // directly.
        initEventBus();

        return rootView;
    }

    private void initData() {
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with initEventBus, so the subscription lasts for the fragment's whole life rather
        // than only its view's.
        EventBus.getDefault().unregister(this);
    }

    private void initEventBus() {
        // greenrobot EventBus throws if the same subscriber registers twice, so this check lets
        // onCreateView run again after the view is rebuilt.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Runs for each posted SchoolEntity.ContentsBean: it shows the school name in place of the
     * location icon, or shows only the icon when the content is null or empty.
     */
    @Subscribe
    public void onEventMainThread(SchoolEntity.ContentsBean obj) {
        String school = obj.getContent();

        if (TextUtils.isEmpty(school)) {
            ibLocation.setVisibility(View.VISIBLE);
            tvLocationName.setVisibility(View.GONE);
            tvLocationName.setText("");
        } else {
            tvLocationName.setVisibility(View.VISIBLE);
            ibLocation.setVisibility(View.GONE);
            // Names longer than 7 characters keep their first 7 plus "...", so a 10-character name
            // shows as 10 characters.
            if (school.length() > 7) {
                school = school.substring(0, 7) + "...";
            }
            tvLocationName.setText(school);
        }

    }

    /**
     * 收到消息更新
     *
     * @param payLoadRed
     */
    @Subscribe
    public void onEventMainThread(EventBusUtils.PayLoadRed payLoadRed) {
        LogUtils.e(TAG, "收到消息了");
        if (payLoadRed.message_type.equals("written_memory")) {
            LogUtils.e(TAG, "##收到消息了");
            // Passing currentIndex makes the position equal the previous page, so no animation is
            // built and only the page's dot and label work runs again: on page 0 the dot is reread
            // from the preference, and on page 1 the flag is cleared and the desk-top refresh
            // message is posted.
            _pageSelected(currentIndex);
        }
    }

    /**
     * tab2 二级新消息红点监听
     */
    @Subscribe
    public void onEventMainThread(EventBusUtils.FirstGetDataNewAddRed firstGetDataNewAdd) {
        // Only type 1 concerns this tab; the flag is stored before the dot changes so that a later
        // return to page 0 in _pageSelected shows the same state.
        if (firstGetDataNewAdd.type == 1) {
            if (firstGetDataNewAdd.IsNew) {
                SharedPreferencesUtils.getInstance(context)._setTab1Written(1);
                LogUtils.i("dafdasfa", "tab1 头小红点 ");
                writtenCirclePointView.setVisibility(View.VISIBLE);
            } else {
                SharedPreferencesUtils.getInstance(context)._setTab1Written(0);
                writtenCirclePointView.setVisibility(View.GONE);
                LogUtils.i("dafdasfa", "tab1 去除 头小红点 ");
            }
        }
    }

    @Override
    public void setViewClick(View view) {
        super.setViewClick(view);
        // Dispatches by view id for the views that initViews gave this fragment as their click
        // listener.
        switch (view.getId()) {
            case R.id.oral_memory_fragment_ib_calendar:
                startActivity(new Intent(context, ExamFrequencyActivity.class));
                break;
            case R.id.oral_memory_fragment_ib_publish_memory:

                // Publishing needs a login: with no stored token the login dialog opens and the
                // method returns without starting an activity.
                String token = SharedPreferencesUtils.getInstance(context).getToken();
                if (TextUtils.isEmpty(token)) {
                    LoginOrRegisterDialog.getInstance()._showDialog(context);
                    return;
                }
                startActivity(new Intent(context, RallaRiaActivity.class));
                break;

            // The school name and the location icon share one action, since at most one of them is
            // visible at a time.
            case R.id.oral_memory_fragment_tv_location_name:
            case R.id.oral_memory_fragment_ib_location:
                Intent VelviViaIntent = new Intent(context, VelviViaLocationActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("headerTitle", "城市选择");
                VelviViaIntent.putExtras(bundle);
                startActivity(VelviViaIntent);
                break;
        }

    }


    private void initViewPager() {
        fragmentArrayList = new ArrayList<>();
        // The add order fixes the indices: the spoken-memory page is 0 and the written-memory page
        // is 1.
        fragmentArrayList.add(new VelviViaFragment());
        fragmentArrayList.add(new WrittenMemoryFragment());

        // currentIndex is still 0 here, so the adapter receives the starting page.
        noScrollViewPager.setAdapter(new MyFragmentPagerAdapter(getChildFragmentManager(), fragmentArrayList, currentIndex));
        noScrollViewPager.setCurrentItem(0);
        noScrollViewPager.setNoScroll(false);

        // Every selection, whether from a tab tap or a swipe, reaches _pageSelected through this
        // listener.
        noScrollViewPager.setOnPageChangeListener(new MyPageChangeListener());

        // Label text for the starting page 0; later changes come from _pageSelected.
        tvScrollBg.setText("口语回忆");
    }

    //判断是否隐藏或者展现 所在城市
    private void _pageSelected(int position) {
        // Stays null when the position equals currentIndex, as in the PayLoadRed refresh, so the
        // label is not moved.
        Animation animation = null;
        switch (position) {
            case 0:
                // Header controls are rebuilt only on an actual move from 1 to 0; location
                // visibility follows the stored last school name, so an empty name shows the icon
                // and hides the name view.
                if (currentIndex == 1) {
                    // Slides the label from oneOffset back to 0; if oneOffset is 150 px, the label
                    // moves 150 px to the left.
                    animation = new TranslateAnimation(oneOffset, 0, 0, 0);
                    String lastSchoolName = SharedPreferencesUtils.getInstance(context).getLastSchoolName();
                    LogUtils.i("hpdqie", "lastSchoolName=" + lastSchoolName);
                    if (TextUtils.isEmpty(lastSchoolName)) {
                        ibLocation.setVisibility(View.VISIBLE);
                        tvLocationName.setVisibility(View.GONE);
                    } else {
                        ibLocation.setVisibility(View.GONE);
                        tvLocationName.setVisibility(View.VISIBLE);
                    }
                    tvPrediction.setVisibility(View.GONE);
                    ibCalendar.setVisibility(View.VISIBLE);
                    ibRallaRia.setVisibility(View.VISIBLE);
                }


                LogUtils.e(TAG, "OralMemoriesFragment===" + sharedPreferencesUtils._getTab1Written());
                //处理小红点
                if (sharedPreferencesUtils._getTab1Written() == 1) {
                    LogUtils.e(TAG, "打开红点");
                    writtenCirclePointView.setVisibility(View.VISIBLE);
                } else {
                    writtenCirclePointView.setVisibility(View.GONE);
                    LogUtils.e(TAG, "关闭红点");
                }
                tvScrollBg.setText("口语回忆");
                break;
            case 1:
                // Leaving page 0 hides the location, prediction, calendar and publish controls,
                // which all belong to the spoken-memory page.
                if (currentIndex == 0) {
                    animation = new TranslateAnimation(0, oneOffset, 0, 0);

                    tvLocationName.setVisibility(View.GONE);
                    ibLocation.setVisibility(View.GONE);
                    tvPrediction.setVisibility(View.GONE);
                    ibCalendar.setVisibility(View.GONE);
                    ibRallaRia.setVisibility(View.GONE);
                }

                // Opening the written page counts as seeing the new items: the flag is cleared
                // before the dot is hidden, so later visits to page 0 keep the dot hidden.
                sharedPreferencesUtils._setTab1Written(0);
                writtenCirclePointView.setVisibility(View.GONE);

                //调用红点功能
                EventBus.getDefault().post(new EventBusUtils.EmptyMessage("main_desk_top_new_message_refresh"));


                LogUtils.e(TAG, "调用到Tab2ｌｅ　小红点");
                tvScrollBg.setText("笔试回忆");
                break;
            default:
                break;
        }
        if (animation != null) {
            // setFillAfter keeps the label at its end offset once the 300 ms slide ends; without
            // it the label would return to its layout position.
            animation.setFillAfter(true);
            animation.setDuration(300);
            tvScrollBg.startAnimation(animation);
        }
    }

    private void initViews() {
        // getContext is read once here, and the cached context serves every later preference
        // lookup, dialog and intent.
        context = getContext();
        sharedPreferencesUtils = SharedPreferencesUtils.getInstance(context);
        llTabBg = rootView.findViewById(R.id.oral_memory_fragment_ll_tab_bg);

        tvLocationName = rootView.findViewById(R.id.oral_memory_fragment_tv_location_name);
        ibLocation = rootView.findViewById(R.id.oral_memory_fragment_ib_location);

        ibRallaRia = rootView.findViewById(R.id.oral_memory_fragment_ib_publish_memory);
        writtenCirclePointView = rootView.findViewById(R.id.oral_memory_fragment_circle_point_written_memory);


        // The initial header state follows the same rule as the SchoolEntity handler: a stored
        // name longer than 7 characters is cut to its first 7 plus "...".
        String lastSchoolName = SharedPreferencesUtils.getInstance(context).getLastSchoolName();
        if (TextUtils.isEmpty(lastSchoolName)) {
            ibLocation.setVisibility(View.VISIBLE);
            tvLocationName.setVisibility(View.GONE);
        } else {
            tvLocationName.setVisibility(View.VISIBLE);
            ibLocation.setVisibility(View.GONE);
            if (lastSchoolName.length() > 7) {
                lastSchoolName = lastSchoolName.substring(0, 7) + "...";
            }
            tvLocationName.setText(lastSchoolName);
        }

        ibCalendar = rootView.findViewById(R.id.oral_memory_fragment_ib_calendar);
        tvPrediction = rootView.findViewById(R.id.oral_memory_fragment_tv_prediction);

        tvVelviVia = rootView.findViewById(R.id.oral_memory_fragment_tv_oral_memory);
        tvWrittenMemory = rootView.findViewById(R.id.oral_memory_fragment_tv_written_memory);
        tvScrollBg = rootView.findViewById(R.id.oral_memory_fragment_tv_scroll_bg);

        noScrollViewPager = rootView.findViewById(R.id.oral_memory_fragment_no_scroll_viewpager);

        // Tab taps only move the pager; the page change listener then does the label and header
        // work.
        tvVelviVia.setOnClickListener(new TvClickListener(0));
        tvWrittenMemory.setOnClickListener(new TvClickListener(1));

        ibCalendar.setOnClickListener(this);
        ibLocation.setOnClickListener(this);
        ibRallaRia.setOnClickListener(this);

        tvLocationName.setOnClickListener(this);

        // Label slide distance between the two tab positions, converted from 75dp by
        // Mj_Util_Screen.dip2px.
        oneOffset = Mj_Util_Screen.dip2px(context, 75);
    }

    /**
     * 改变指示器
     */
    private int oneOffset = 0;

    private class TvClickListener implements View.OnClickListener {

        int index;

        public TvClickListener(int index) {
            this.index = index;
        }

        @Override
        public void onClick(View v) {
            noScrollViewPager.setCurrentItem(index);
        }

    }

    private class MyPageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // _pageSelected must run before currentIndex is updated, because it compares the new
            // position with the old index to choose the slide direction and the header changes.
            _pageSelected(position);
            currentIndex = position;
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }

    @Override
    public void onResume() {
        // Reports this fragment under TAG to UMUtils on resume, matched by the same call with TAG
        // in onPause.
        super.onResume();
        //友盟
        UMUtils.getInstace()._onResumeFragment(TAG);
    }

    @Override
    public void onPause() {
        super.onPause();
        //友盟
        UMUtils.getInstace()._onPauseFragment(TAG);
    }
}
