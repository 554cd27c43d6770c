/*
 * Shows a row of tabs over a pager of directory lists. Tab labels come from LocalDataUtils, and
 * one DirectoryDeskTopItemFragment is built per label, so tabs and pages always match in count.
 * The pages sit in a NoScrollViewPager linked to the TabLayout, and each tab then gets a custom
 * text view whose colour marks the selected tab. initViews must run before initViewPager, which
 * fills fragmentList and uses both views. The selection callbacks recolour labels through
 * tabViewsArray and post an Integer of -1 on the default EventBus.
 */
package com.pelneto.yasibro.ui.fragment.oral_practice_tab.listening;

import android.content.Context;
import android.os.Bundle;
import androidx.annotation.Nullable;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.adapter.MyFragmentPagerAdapter;
import com.pelneto.yasibro.ui.fragment.BaseFragment;
import com.pelneto.yasibro.utils.dao.LocalDataUtils;
import com.pelneto.yasibro.widget.NoScrollViewPager;
import com.pelneto.yasibro.widget.TvTextStyle;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DirectoryDeskTopFragment extends BaseFragment implements TabLayout.OnTabSelectedListener{
    private static final String TAG = "HearingDeskTopFragment";
    private Context context;
    /**
     * Tab position to label view, filled only by getTabView; the selection callbacks read it, so
     * every tab must have had its custom view set before a tab event arrives.
     */
    private SparseArray<TvTextStyle> tabViewsArray = new SparseArray<>();
    private TabLayout tabLayout;
    private NoScrollViewPager viewPager;
    private ArrayList<Fragment> fragmentList;
    private List<String> tabData;
    private MyFragmentPagerAdapter fragmentVpAdapter;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_hearing_desk_top,container,false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Order matters: initViewPager needs the list and views that initViews creates.
        initViews(view);
        initViewPager();
    }

    private void initViewPager() {
        // This list drives both the page count here and the label text in getTabView; an empty
        // list gives no pages and no tabs.
        tabData = LocalDataUtils.getInstance()._getListeningTabData();

        for (int i = 0; i < tabData.size(); i++) {
            // The page's argument is the label plus a fixed suffix. The item fragment shows it as
            // its download description.
            DirectoryDeskTopItemFragment hearingDeskTopItemFragment = DirectoryDeskTopItemFragment.newInstance(tabData.get(i)+"听力TEST 1~TEST 4");
            fragmentList.add(hearingDeskTopItemFragment);
        }
        // Built on every view creation, so a recreated view pages over the new fragment list.
        fragmentVpAdapter = new MyFragmentPagerAdapter(getChildFragmentManager(), fragmentList, 0);
        viewPager.setAdapter(fragmentVpAdapter);
        // Linking the tabs to the pager creates tabs from the adapter, so the custom views must be
        // set after this and the next call, not before.
        tabLayout .setupWithViewPager(viewPager);
        tabLayout.setTabsFromPagerAdapter(fragmentVpAdapter);
        // Each tab gets its custom view here, which also fills tabViewsArray for every position.
        for (int i = 0; i < tabLayout.getTabCount(); i++){
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null)
                tab.setCustomView(getTabView(i));
        }
        // Registered last, so a tab event can only arrive once every position has a label view to
        // recolour.
        tabLayout.setOnTabSelectedListener(this);
    }

    private void initViews(View view) {
        context = getContext();
        fragmentList = new ArrayList<>();
        tabLayout = (TabLayout) view.findViewById(R.id.fragment_hearing_desk_top_tab_layout);
        viewPager = (NoScrollViewPager) view.findViewById(R.id.fragment_hearing_desk_top_viewPager);
        viewPager.setNoScroll(false);
    }

    /**
     * Position 0 starts in the main colour and all others white, matching the first tab being
     * selected when the tabs are built.
     */
    private View getTabView(int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.hearing_tab_item, null);
        TvTextStyle tvTab = (TvTextStyle) view.findViewById(R.id.hearing_tab_item_tv_name);
        tvTab.setText(tabData.get(position));
        tabViewsArray.put(position,tvTab);
        if(position==0){
            tvTab.setTextColor(getResources().getColor(R.color.the_main_color_app));
        }else {
            tvTab.setTextColor(getResources().getColor(R.color.white));
        }
        return view;
    }
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Select and unselect both post the same event, so one tab switch posts it twice.
        tabViewsArray.get(tab.getPosition()).setTextColor(getResources().getColor(R.color.the_main_color_app));
        EventBus.getDefault().post(new Integer(-1));
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        tabViewsArray.get(tab.getPosition()).setTextColor(getResources().getColor(R.color.white));
        EventBus.getDefault().post(new Integer(-1));
    }

    /**
     * Reselecting a tab changes neither colour nor state.
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
