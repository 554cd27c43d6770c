/*
 * Shows a ranking screen with two pages of `DaySelectFragment`, using `tabType` 0 and 1, both
 * given the `dayTime` from the intent. A `topType` of "topPractice" starts the screen on page 1;
 * any other value, including a missing one, starts it on page 0. A shared label view,
 * `tvScrollBg`, acts as a sliding highlight: page changes move it with a 300 ms
 * `TranslateAnimation` between 0 and `onePosition` and swap its text. The previous page, held in
 * `currentIndex`, decides the slide direction, and the back control reacts to raw touch events to
 * show a pressed image.
 */
package com.pelneto.yasibro.ui.activity.group_tab;

import android.content.Context;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.adapter.MyFragmentPagerAdapter;
import com.pelneto.yasibro.ui.activity.BaseActivity;
import com.pelneto.yasibro.ui.fragment.exam_circle_tab.DaySelectFragment;
import com.pelneto.yasibro.utils.LogUtils;
import com.pelneto.yasibro.utils.Mj_Util_Screen;
import com.pelneto.yasibro.utils.UMUtils;
import com.pelneto.yasibro.widget.NoScrollViewPager;
import com.pelneto.yasibro.widget.TvTextStyle;

import java.util.ArrayList;

/**
 * 排行榜界面：学霸榜/学勤榜
 */
public class RankActivity extends BaseActivity {
    private static final String TAG="RankActivity";
    private Context context;
    private NoScrollViewPager viewPager;
    private LinearLayout llBack;
    private ImageView ivBack;
    private TvTextStyle tvLearnSmart,tvLearnMore,tvScrollBg;
    private ArrayList<Fragment> fragmentArrayList;
    /**
     * Holds the starting page from the intent, then the last selected page; the page listener
     * compares against it to decide whether and which way to slide.
     */
    private int currentIndex=0;
    /**
     * Slide distance of the highlight in pixels, converted from 65dp in `initViews`.
     */
    private int onePosition=0;
    private String topType="";
    private Integer dayTime=0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rank);
        // Runs before `initViewPager` because `currentIndex` and `dayTime` feed the adapter and
        // fragment arguments; `context` is set before `initViews` because `dip2px` needs it.
        getOtherPageData();
        context=this;
        initViews();
        initViewPager();

    }

    private void getOtherPageData(){
        try{
            // A missing extra gives null here, and `"topPractice".equals(null)` is false, so the
            // screen falls back to page 0.
            topType=getIntent().getStringExtra("topType");
            if("topPractice".equals(topType)){
                currentIndex=1;
            }else{
                currentIndex=0;
            }
            dayTime=getIntent().getIntExtra("dayTime",0);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void initViewPager(){
        fragmentArrayList = new ArrayList<>();
        //学霸榜数据
        DaySelectFragment starFragment = new DaySelectFragment();
        Bundle tab1Bundle = new Bundle();
        tab1Bundle.putInt("tabType",0);
        tab1Bundle.putInt("dayTime", dayTime);
        starFragment.setArguments(tab1Bundle);
        //学勤榜数据
        DaySelectFragment practiceFragment = new DaySelectFragment();
        Bundle tab2Bundle = new Bundle();
        tab2Bundle.putInt("tabType",1);
        tab2Bundle.putInt("dayTime", dayTime);
        practiceFragment.setArguments(tab2Bundle);

        fragmentArrayList.add(starFragment);
        fragmentArrayList.add(practiceFragment);

        viewPager.setAdapter(new MyFragmentPagerAdapter(getSupportFragmentManager(), fragmentArrayList,currentIndex));
        viewPager.setNoScroll(false);

        viewPager.setOnPageChangeListener(new MyPageChangeListener());

        // If this selection reaches `onPageSelected`, `currentIndex` already equals the page, so
        // no slide is produced; the starting offset is applied by the explicit animation below
        // instead.
        viewPager.setCurrentItem(currentIndex);

        if("topPractice".equals(topType)){
            setScrollBgText("学勤榜");
            // Starting on the practice page shifts the highlight from 0 to `onePosition`, and
            // `setFillAfter` keeps it there after the animation ends.
            Animation animation = new TranslateAnimation(0,onePosition ,0 ,0 );
            animation.setFillAfter(true);
            animation.setDuration(300);
            tvScrollBg.startAnimation(animation);
        }else{
            setScrollBgText("学霸榜");
        }
    }

    private void setScrollBgText(String text1){
        // Guards against the label not being found in the layout.
        if(tvScrollBg!=null){
            tvScrollBg.setText(text1);
        }
    }

    private class TvClick implements View.OnClickListener{
        int index;
        public TvClick(int index){
            this.index=index;
        }
        @Override
        public void onClick(View v) {
            viewPager.setCurrentItem(index);
        }
    }

    private void initViews(){
        llBack= (LinearLayout) findViewById(R.id.activity_rank_ll_back);
        ivBack= (ImageView) findViewById(R.id.activity_rank_iv_back);
        tvLearnSmart= (TvTextStyle) findViewById(R.id.activity_rank_tv_learn_smart);
        tvLearnMore= (TvTextStyle) findViewById(R.id.activity_rank_tv_learn_learn_more);
        tvScrollBg= (TvTextStyle) findViewById(R.id.activity_rank_tv_scroll_bg);

        viewPager= (NoScrollViewPager) findViewById(R.id.activity_rank_viewpager);

        onePosition= Mj_Util_Screen.dip2px(context,65);

        tvLearnSmart.setOnClickListener(new TvClick(0));
        tvLearnMore.setOnClickListener(new TvClick(1));

        llBack.setOnTouchListener(this);

    }

    /**
     * 设置touch事件
     * @param v
     * @param event
     */
    @Override
    public void setViewTouch(View v, MotionEvent event) {
        super.setViewTouch(v, event);
        switch (v.getId()){
            case R.id.activity_rank_ll_back://返回
                // A press shows the pressed back icon; a release finishes the activity and
                // restores the normal icon. Other actions, such as a cancel, leave the pressed
                // icon in place.
                switch (event.getAction()){
                    case MotionEvent.ACTION_DOWN:
                        ivBack.setImageResource(R.mipmap.navibar_back_pre);
                        break;
                    case MotionEvent.ACTION_UP:
                        finish();
                        ivBack.setImageResource(R.mipmap.navibar_back);
                        break;
                }
                break;
        }
    }
    //页面改变响应
    private class MyPageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }
        @Override
        public void onPageSelected(int position) {
            // A slide is only built when moving away from the other page: from 1 to 0 it runs from
            // `onePosition` to 0, and from 0 to 1 it runs from 0 to `onePosition`. Reselecting the
            // same page only resets the text.
            Animation animation = null;
            switch (position){
                case 0:
                    if(currentIndex==1){
                        animation = new TranslateAnimation(onePosition,  0, 0, 0);
                    }
                    setScrollBgText("学霸榜");
                    break;
                case 1:
                    if(currentIndex==0){
                        animation = new TranslateAnimation( 0,onePosition,  0, 0);
                    }
                    setScrollBgText("学勤榜");
                    break;
            }
            // Updated here so that the next page change measures its direction from this page.
            currentIndex=position;
            if(animation!=null){//如果不为空，执行动画
                LogUtils.e(TAG,"animation不等于null");
                animation.setFillAfter(true);// True:图片停在动画结束位置
                animation.setDuration(300);
                tvScrollBg.startAnimation(animation);
            }else{
                LogUtils.e(TAG,"animation等于null");
            }

        }
        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }

    /**
     * 页面恢复时
     */
    @Override
    protected void onResume() {
        super.onResume();
        //友盟统计
        UMUtils.getInstace()._onResumeFragmentActivity(context);
    }

    /**
     * 页面停止时
     */
    @Override
    protected void onPause() {
        super.onPause();
        //友盟统计
        UMUtils.getInstace()._onPauseFragmentActivity(context);
    }
}
