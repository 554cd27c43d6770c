/*
 * Shows the spoken-practice section: a pager holding one TongueFragment page beneath a tab header
 * with a sliding label, a search entry and a word entry. initViews binds the views and computes
 * label offsets of one, two and three times 50dp. initViewPager then attaches the page, so the two
 * must run in that order. Tab taps and swipes reach _pageSelected through the pager listener,
 * which compares the new position with currentIndex (still the previous page) to pick the label's
 * start and end offsets, and shows the search entry only on page 0. A single touch listener
 * handles the search and word areas by swapping pressed icons and opening activities, and onResume
 * refreshes the word icon's red dot from SharedPreferencesUtils2.
 */
package com.pelneto.yasibro.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.adapter.MyFragmentPagerAdapter;
import com.pelneto.yasibro.ui.activity.oral_practice_tab.listening.WordMainDeskTopActivity;
import com.pelneto.yasibro.ui.activity.oral_practice_tab.tongue.TongueCardSearchActivity;
import com.pelneto.yasibro.ui.fragment.oral_practice_tab.tongue.TongueFragment;
import com.pelneto.yasibro.utils.LogUtils;
import com.pelneto.yasibro.utils.Mj_Util_Screen;
import com.pelneto.yasibro.utils.SharedPreferencesUtils;
import com.pelneto.yasibro.utils.SharedPreferencesUtils2;
import com.pelneto.yasibro.utils.UMUtils;
import com.pelneto.yasibro.utils.dialog.LoginOrRegisterDialog;
import com.pelneto.yasibro.widget.NoScrollViewPager;
import com.pelneto.yasibro.widget.RedImageView;
import com.pelneto.yasibro.widget.TvTextStyle;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * 口语Fragment
 */
public class OralPracticeFragment extends BaseFragment {


    private static final String TAG = "OralPracticeFragment";

    private Context context;

    private View rootView;

    private TvTextStyle tv_tongue;

    private TvTextStyle tv_writing;

    private TvTextStyle tv_hearing;

    private TvTextStyle tv_reading;

    /**
     * Label that slides beneath the tabs to the selected one and names it.
     */
    private TvTextStyle tv_scroll_bg;

    private LinearLayout llSearch;
    private LinearLayout llWord;

    //搜索图标
    private ImageView ivSearch;

    /**
     * Word icon that can show a red dot; onResume sets the dot's visibility.
     */
    private RedImageView ivWord;


    private NoScrollViewPager noScrollViewPager;

    /**
     * Holds the pager pages; only index 0 is filled here.
     */
    private ArrayList<Fragment> fragmentArrayList;

    /**
     * Page shown before the latest selection; it starts at 0 as the int field default and is
     * updated by onPageSelected only after _pageSelected has read it.
     */
    private int currentIndex;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        // A new view and a new pager setup are built on every call.
        rootView = inflater.inflate(R.layout.oral_practice_fragment, container, false);

        initViews();
        initViewPager();

        return rootView;
    }

    private void initViewPager() {
        fragmentArrayList = new ArrayList<>();
        fragmentArrayList.add(new TongueFragment());

        noScrollViewPager.setAdapter(new MyFragmentPagerAdapter(getChildFragmentManager(), fragmentArrayList, currentIndex));
        noScrollViewPager.setCurrentItem(currentIndex);

        noScrollViewPager.setOnPageChangeListener(new MyPageChangeListener());
        noScrollViewPager.setNoScroll(true);

        // Label text and search entry are set for page 0 directly, matching what _pageSelected
        // does for position 0.
        tv_scroll_bg.setText("口语");
        llSearch.setVisibility(View.VISIBLE);
    }

    //对指示器的偏移
    private void _pageSelected(int position) {
        // The start offset comes from currentIndex and the end offset from position, with index k
        // mapped to k times oneOffset; for example, if oneOffset is 100 px, a move from 3 to 1
        // slides the label from 300 px to 100 px.
        Animation animation = null;
        switch (position) {
            case 0:
                if (currentIndex == 1) {
                    //由1到0
                    animation = new TranslateAnimation(oneOffset, 0, 0, 0);
                } else if (currentIndex == 2) {
                    //由2到0
                    animation = new TranslateAnimation(twoOffset, 0, 0, 0);
                } else if (currentIndex == 3) {
                    //由3到0
                    animation = new TranslateAnimation(threeOffset, 0, 0, 0);
                }

                tv_scroll_bg.setText("口语");
                // The search entry belongs to page 0 only, and every other case hides it.
                llSearch.setVisibility(View.VISIBLE);
                break;
            case 1:
                if (currentIndex == 0) {
                    //由0到1
                    animation = new TranslateAnimation(0, oneOffset, 0, 0);
                } else if (currentIndex == 2) {
                    //由2到1
                    animation = new TranslateAnimation(twoOffset, oneOffset, 0, 0);
                } else if (currentIndex == 3) {
                    //由3到1
                    animation = new TranslateAnimation(threeOffset, oneOffset, 0, 0);
                }

                tv_scroll_bg.setText("听力");
                llSearch.setVisibility(View.GONE);
                break;
            case 2:
                if (currentIndex == 0) {
                    //由0到2
                    animation = new TranslateAnimation(0, twoOffset, 0, 0);
                } else if (currentIndex == 1) {
                    //由1到2
                    animation = new TranslateAnimation(oneOffset, twoOffset, 0, 0);
                } else if (currentIndex == 3) {
                    //由3到2
                    animation = new TranslateAnimation(threeOffset, twoOffset, 0, 0);
                }

                tv_scroll_bg.setText("阅读");
                llSearch.setVisibility(View.GONE);
                break;
            case 3:
                if (currentIndex == 0) {
                    //由0到3
                    animation = new TranslateAnimation(0, threeOffset, 0, 0);
                } else if (currentIndex == 1) {
                    //由1到3
                    animation = new TranslateAnimation(oneOffset, threeOffset, 0, 0);
                } else if (currentIndex == 2) {
                    //由2到3
                    animation = new TranslateAnimation(twoOffset, threeOffset, 0, 0);
                }

                tv_scroll_bg.setText("写作");
                llSearch.setVisibility(View.GONE);
                break;
        }
        // fillAfter holds the label at its end offset once the 300 ms slide ends.
        animation.setFillAfter(true);
        animation.setDuration(300);
        tv_scroll_bg.startAnimation(animation);

        // Posts an Integer -1 on the default EventBus after each selection, for any subscriber to
        // Integer events.
        EventBus.getDefault().post(new Integer(-1));
    }

    private void initViews() {
        // Context is cached once for preference lookups, the login dialog and activity starts.
        context = getContext();

        tv_tongue = rootView.findViewById(R.id.oral_practice_fragment_tv_tongue);
        tv_writing = rootView.findViewById(R.id.oral_practice_fragment_tv_writing);
        tv_hearing = rootView.findViewById(R.id.oral_practice_fragment_tv_hearing);
        tv_reading = rootView.findViewById(R.id.oral_practice_fragment_tv_reading);

        //搜索按钮
        ivSearch = rootView.findViewById(R.id.oral_practice_fragment_iv_search);
        llSearch = rootView.findViewById(R.id.oral_practice_fragment_ll_search);

        ivWord = rootView.findViewById(R.id.oral_practice_fragment_iv_word);
        llWord = rootView.findViewById(R.id.oral_practice_fragment_ll_word);

        // Both entry areas share one touch listener that dispatches by view id, rather than using
        // click listeners.
        llSearch.setOnTouchListener(new MyTouch());
        llWord.setOnTouchListener(new MyTouch());

        // Only these two tabs are wired to move the pager, to indices 0 and 1.
        tv_tongue.setOnClickListener(new TvClickListener(0));
        tv_hearing.setOnClickListener(new TvClickListener(1));

        tv_scroll_bg = rootView.findViewById(R.id.oral_practice_fragment_tv_scroll_bg);

        noScrollViewPager = rootView.findViewById(R.id.oral_practice_fragment_no_scroll_viewpager);

        // Base label offset from 50dp; the second and third offsets are exact multiples, so tab k
        // sits k times this distance from tab 0.
        oneOffset = Mj_Util_Screen.dip2px(context, 50);
        twoOffset = oneOffset * 2;
        threeOffset = oneOffset * 3;
    }


    /**
     * 改变指示器
     */

    private int oneOffset = 0;
    private int twoOffset = 0;
    private int threeOffset = 0;

    //点击 舌头上面的Textview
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
            // Order matters: _pageSelected reads currentIndex as the old page before it is
            // overwritten here.
            _pageSelected(position);
            currentIndex = position;
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }


    private class MyTouch implements View.OnTouchListener {

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Returning true for every event consumes the whole gesture, so this listener alone
            // decides what a touch on either area does.
            switch (v.getId()) {
                case R.id.oral_practice_fragment_ll_search:
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            // The pressed icon is set on ACTION_DOWN, and ACTION_UP restores the
                            // normal icon and opens the card search.
                            ivSearch.setImageResource(R.mipmap.navibar_search_pre);
                            break;
                        case MotionEvent.ACTION_UP:
                            ivSearch.setImageResource(R.mipmap.navibar_search);
                            startIntent(TongueCardSearchActivity.class);
                            break;
                    }
                    break;
                case R.id.oral_practice_fragment_ll_word:
                    // The login check runs on each touch event before any icon change, and with no
                    // stored token the event is consumed right after the dialog is shown.
                    String token = SharedPreferencesUtils.getInstance(context).getToken();
                    if (TextUtils.isEmpty(token)) {
                        LoginOrRegisterDialog.getInstance()._showDialog(context);
                        return true;
                    }
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            ivWord.setImageResource(R.mipmap.navi_listener_word_focus);
                            break;
                        case MotionEvent.ACTION_UP:
                            ivWord.setImageResource(R.mipmap.navi_listener_word_normal);
                            startIntent(WordMainDeskTopActivity.class);
                            break;
                    }
                    break;
            }
            return true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // UMUtils receives the same TAG here and in onPause, so the resume and pause reports pair
        // up.
        UMUtils.getInstace()._onResumeFragment(TAG);
        //单词红点
        SharedPreferencesUtils2 instance = SharedPreferencesUtils2.getInstance(context);
        LogUtils.i("sfadfafasdfafs", "onResume");
        // The dot shows if either stored word flag is true; when both are false, INVISIBLE is
        // passed rather than GONE.
        if (instance.getWordsGetState() || instance.getWordsNewState()) {
            LogUtils.i("sfadfafasdfafs", "VISIBLE");
            ivWord.setRedVisibility(View.VISIBLE);
        } else {
            LogUtils.i("sfadfafasdfafs", "INVISIBLE");
            ivWord.setRedVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        UMUtils.getInstace()._onPauseFragment(TAG);
    }
}
