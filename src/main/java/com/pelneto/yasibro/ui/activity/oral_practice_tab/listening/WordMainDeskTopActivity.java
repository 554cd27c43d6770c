/*
 * Hosts three WordsItemFragment pages tagged ALL, NEW and GET in a ViewPager kept in step with a
 * RadioGroup: a swipe checks the matching button, and a checked button moves the pager. The NEW
 * and GET buttons carry a red dot whose state is stored in SharedPreferencesUtils2. An EventBus
 * event tagged NEW or GET shows that dot and stores true, and checking that tab hides it and
 * stores false. The activity registers with EventBus in onCreate and unregisters in onDestroy.
 */
package com.pelneto.yasibro.ui.activity.oral_practice_tab.listening;

import android.content.Context;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.RadioGroup;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.adapter.CommonPagerAdapter;
import com.pelneto.yasibro.ui.activity.BaseActivity;
import com.pelneto.yasibro.ui.fragment.oral_practice_tab.words.WordsItemFragment;
import com.pelneto.yasibro.utils.EventBusUtils;
import com.pelneto.yasibro.utils.LogUtils;
import com.pelneto.yasibro.utils.SharedPreferencesUtils2;
import com.pelneto.yasibro.widget.RbTextStyle;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class WordMainDeskTopActivity extends BaseActivity implements ViewPager.OnPageChangeListener, RadioGroup.OnCheckedChangeListener {

    private Context context;
    private RadioGroup mRadioGroup;
    private ViewPager mViewPager;
    private RbTextStyle rbGET;
    private RbTextStyle rbNEW;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_word_main_desk_top);
        initViews();
        initData();
        // Registered after initViews because the event handler changes rbNEW and rbGET.
        initEventBus();
    }

    // 注册EventBus
    private void initEventBus() {
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops the bus from holding and delivering to this destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEventMainThread(EventBusUtils.WordsChangeGetOrNew wordsChange) {
        LogUtils.i("wordsChange111", "onEventMainThread");
        String etag = wordsChange.tag;
        LogUtils.i("wordsChange111", "etag" + etag);
        SharedPreferencesUtils2 instance = SharedPreferencesUtils2.getInstance(context);
        // Tags other than NEW and GET are ignored.
        switch (etag) {
            case "NEW":
                rbNEW.setRedVisibility(View.VISIBLE);
                instance.setWordsNewState(true);
                break;
            case "GET":
                rbGET.setRedVisibility(View.VISIBLE);
                instance.setWordsGetState(true);
                break;
        }
    }

    /**
     * 标志
     */
    private String[] tags = new String[]{"ALL", "NEW", "GET"};

    private void initData() {
        ArrayList<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            Fragment fragment = new WordsItemFragment();
            Bundle bundle = new Bundle();
            bundle.putString("tag", tags[i]);
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
        CommonPagerAdapter adapter = new CommonPagerAdapter(getSupportFragmentManager(), context, fragments);
        mViewPager.setAdapter(adapter);
        // Checking ALL fires onCheckedChanged, which selects page 0 and leaves both dots
        // unchanged.
        mRadioGroup.check(R.id.activity_word_main_desk_top_rb_all);
        SharedPreferencesUtils2 instance = SharedPreferencesUtils2.getInstance(context);
        // Restores each dot from its stored flag, so a dot set by an earlier event survives a
        // restart.
        if (instance.getWordsGetState()) {
            rbGET.setRedVisibility(View.VISIBLE);
        } else {
            rbGET.setRedVisibility(View.INVISIBLE);
        }
        if (instance.getWordsNewState()) {
            rbNEW.setRedVisibility(View.VISIBLE);
        } else {
            rbNEW.setRedVisibility(View.INVISIBLE);
        }
    }

    private void initViews() {
        context = this;
        mRadioGroup = (RadioGroup) findViewById(R.id.activity_word_main_desk_top_rg);
        rbGET = (RbTextStyle) findViewById(R.id.activity_word_main_desk_top_rb_get);
        rbNEW = (RbTextStyle) findViewById(R.id.activity_word_main_desk_top_rb_new);
        mViewPager = (ViewPager) findViewById(R.id.activity_word_main_desk_top_pager);
        mViewPager.setOnPageChangeListener(this);
        // A limit of 3 is more than the other two pages need, so all three fragments stay alive
        // while swiping.
        mViewPager.setOffscreenPageLimit(3);
        mRadioGroup.setOnCheckedChangeListener(this);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Checking a button here fires onCheckedChanged, which reselects the page already shown.
        // Swiping onto NEW or GET therefore also clears that tab's dot.
        switch (position) {
            case 0:
                mRadioGroup.check(R.id.activity_word_main_desk_top_rb_all);
                break;
            case 1:
                mRadioGroup.check(R.id.activity_word_main_desk_top_rb_new);
                break;
            case 2:
                mRadioGroup.check(R.id.activity_word_main_desk_top_rb_get);
                break;
            default:
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        SharedPreferencesUtils2 instance = SharedPreferencesUtils2.getInstance(context);
        switch (checkedId) {
            case R.id.activity_word_main_desk_top_rb_all:
                mViewPager.setCurrentItem(0);
                break;
            case R.id.activity_word_main_desk_top_rb_new:
                mViewPager.setCurrentItem(1);
                // Opening the tab counts as seeing it: the dot is hidden and false is stored, so
                // initData keeps it hidden next time.
                rbNEW.setRedVisibility(View.INVISIBLE);
                instance.setWordsNewState(false);
                break;
            case R.id.activity_word_main_desk_top_rb_get:
                mViewPager.setCurrentItem(2);
                rbGET.setRedVisibility(View.INVISIBLE);
                instance.setWordsGetState(false);
                break;
        }
    }
}
