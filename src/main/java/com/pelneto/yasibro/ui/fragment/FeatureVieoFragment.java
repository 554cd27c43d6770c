/*
 * Builds a row of radio buttons above a ViewPager from four fixed categories, with one
 * FeatureVideoItemFragment per category that receives the category id as "itemId". Each button's
 * view id is read by reflection from R.id as feature_video_category plus the category id. idList
 * keeps those ids in page order so the two widgets stay in sync: selecting a page checks its
 * button, and checking a button moves the pager. initViews must run before initData because it
 * sets the context and the widgets that initData uses.
 */
package com.pelneto.yasibro.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.adapter.CommonPagerAdapter;
import com.pelneto.yasibro.info.FeatureVideoCategoryListEntity;
import com.pelneto.yasibro.ui.fragment.feature_video_tab.FeatureVideoItemFragment;
import com.pelneto.yasibro.utils.DisplayUtil;
import com.pelneto.yasibro.utils.LogUtils;
import com.pelneto.yasibro.utils.Mj_Util_Screen;
import com.pelneto.yasibro.utils.UMUtils;
import com.pelneto.yasibro.widget.RbTextStyle;

import java.lang.reflect.Field;
import java.util.ArrayList;

/**微课Fragment
 */

public class FeatureVieoFragment extends BaseFragment implements ViewPager.OnPageChangeListener, RadioGroup.OnCheckedChangeListener{
    private static final String TAG = "FeatureVieoFragment";
    private ViewPager mViewPager;
    private RadioGroup mRadioGroup;
    private Context context;
    /**
     * Categories in tab order; index i here, in idList and in the pager all refer to the same
     * category.
     */
    private ArrayList<FeatureVideoCategoryListEntity.ContentsBean> list = new ArrayList<>();
    /**
     * Button ids in page order; indexOf maps a checked id back to its page.
     */
    private ArrayList<Integer> idList = new ArrayList<>();
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.feature_video_fragment,container,false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
        initData();
    }

    /**
     * 初始化viewpage上方的RadioButton
     */
    private void initData(){
        // Cleared first so that when the view is created again the lists start empty and stay
        // aligned with the new buttons.
        list.clear();
        idList.clear();

        FeatureVideoCategoryListEntity.ContentsBean bean1 = new FeatureVideoCategoryListEntity.ContentsBean();
        bean1.setId(1);
        bean1.setName("一条");
        list.add(bean1);

        FeatureVideoCategoryListEntity.ContentsBean bean2 = new FeatureVideoCategoryListEntity.ContentsBean();
        bean2.setId(2);
        bean2.setName("学好");
        list.add(bean2);

        FeatureVideoCategoryListEntity.ContentsBean bean3 = new FeatureVideoCategoryListEntity.ContentsBean();
        bean3.setId(3);
        bean3.setName("活好");
        list.add(bean3);


        FeatureVideoCategoryListEntity.ContentsBean bean4 = new FeatureVideoCategoryListEntity.ContentsBean();
        bean4.setId(4);
        bean4.setName("玩好");
        list.add(bean4);
        initViewData(list);
    }
    /**
     * For each category, adds a button and a fragment at the same index, so button i and page i
     * match.
     */
    private void initViewData(ArrayList<FeatureVideoCategoryListEntity.ContentsBean> list){
        LogUtils.i("hpdvideo","长度" + list.size());
        ArrayList<Fragment> fragments = new ArrayList<>();
        for (int i=0; i<list.size(); i++){
            LogUtils.i("hpdvideo","添加了" + i);
            FeatureVideoCategoryListEntity.ContentsBean contentsBean = list.get(i);
            RbTextStyle rb = (RbTextStyle) LayoutInflater.from(context).inflate(R.layout.feature_video_radiobutton,null);
            // The screen width is split evenly; for example, four categories on a 1080 px wide
            // screen give 270 px per button, and the height is 35 dp converted to pixels.
            int radioButtonWidth = Mj_Util_Screen.getInstence(context).getDisPlayWidthInt()/list.size();
            int radioButtonHeight = DisplayUtil.dip2px(context, 35);
            rb.setLayoutParams(new LinearLayout.LayoutParams(radioButtonWidth,radioButtonHeight));
            rb.setText(contentsBean.getName());
            // Category 2, for example, gets the id of R.id.feature_video_category2.
            rb.setId(getBigIconResourceId(list.get(i).getId()));
            idList.add(rb.getId());
            LogUtils.i("hpdvideo","rb1.id" + rb.getId());
            mRadioGroup.addView(rb);
            FeatureVideoItemFragment  ff = new FeatureVideoItemFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("itemId",list.get(i).getId());
            ff.setArguments(bundle);
            fragments.add(ff);
        }
        // The adapter is built after the loop so it receives every fragment.
        CommonPagerAdapter adapter = new CommonPagerAdapter(getChildFragmentManager(),context,fragments);
        mViewPager.setAdapter(adapter);
        // Checking the first button fires onCheckedChanged, which maps that id through idList and
        // moves the pager to page 0.
        mRadioGroup.check(R.id.feature_video_category1);
    }

    /**
     * Returns the value of the static field R.id.feature_video_category<type>; if the field is
     * missing or unreadable, it prints the stack trace and returns 123456.
     */
    public int getBigIconResourceId(int type) { //动态获取id
        R.id ids = new R.id();
        int res = 123456;
        try {
            Field field = R.id.class.getField("feature_video_category" + type);
            // For a static field getInt ignores its object argument, so the new R.id instance only
            // fills that parameter.
            res = field.getInt(ids);

        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        return res;
    }

    private void initViews(View view){
        context = view.getContext();
        mRadioGroup = (RadioGroup) view.findViewById(R.id.fragment_feature_video_rg);
        mViewPager = (ViewPager) view.findViewById(R.id.fragment_feature_video_pager);
        mViewPager.setOnPageChangeListener(this);
        // With four pages, a limit of 4 keeps every page that is not shown alive.
        mViewPager.setOffscreenPageLimit(4);
        mRadioGroup.setOnCheckedChangeListener(this);


    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Maps the page position to its button id.
        mRadioGroup.check(idList.get(position));
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Setting the page that is already shown does not fire onPageSelected again, and checking
        // a button that is already checked does nothing, so the two listeners do not loop.
        int position = idList.indexOf(checkedId);
        mViewPager.setCurrentItem(position);
    }

    @Override
    public void onResume() {
        super.onResume();
        UMUtils.getInstace()._onResumeFragment(TAG);
    }

    @Override
    public void onPause() {
        super.onPause();
        UMUtils.getInstace()._onPauseFragment(TAG);
    }
}
