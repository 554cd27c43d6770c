/*
 * Hosts a RankDataFragment in a child container below three text buttons and drives the period it
 * shows. onCreateView reads the arguments, binds the buttons, attaches or reuses the child
 * fragment, then highlights the first button. A button click recolours the three buttons so only
 * the clicked one carries the main app colour, and passes 1, 7 or 30 to the child's setData,
 * following the same day-count convention as dayTime. The tabType argument is passed on to the
 * child as its currentTab argument.
 */
package com.pelneto.yasibro.ui.fragment.exam_circle_tab;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.ui.fragment.BaseFragment;
import com.pelneto.yasibro.utils.UMUtils;
import com.pelneto.yasibro.widget.TvTextStyle;

public class DaySelectFragment extends BaseFragment {
    private static final String TAG = "DaySelectFragment";
    FragmentTransaction ft;
    RankDataFragment rankDataFragment;
    private View rootView;

    /**
     * Read from the tabType argument and handed to the child fragment; stays 0 when no arguments
     * bundle was set.
     */
    public int currentTab = 0;
    public int dayTime = 1;//1就是一天，7就是一周，30就是一个月

    private TvTextStyle tvOne;
    private TvTextStyle tvTwo;
    private TvTextStyle tvThree;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_day_select, null);
        getOtherParams();
        // The order matters: initViews binds the buttons that initViewPager recolours through
        // _tab1Focus, so swapping these two calls would throw a NullPointerException.
        initViews();
        initViewPager();
        return rootView;
    }

    private void getOtherParams() {
        // When no arguments bundle was set, getArguments() returns null and the resulting
        // exception is caught, leaving the defaults 0 and 1.
        try {
            currentTab = getArguments().getInt("tabType", 0);
            dayTime = getArguments().getInt("dayTime", 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initViewPager() {
        // After a configuration change the child manager restores the previous child into the
        // container, so reusing it here avoids stacking a second RankDataFragment on top.
        Fragment existing = getChildFragmentManager().findFragmentById(R.id.fragment_day_select_fl_container);
        if (existing instanceof RankDataFragment) {
            rankDataFragment = (RankDataFragment) existing;
        } else {
            rankDataFragment = new RankDataFragment();
            Bundle argument = new Bundle();
            argument.putInt("currentTab", currentTab);
            rankDataFragment.setArguments(argument);
            addFragment(rankDataFragment);
        }

        // The first button is highlighted on every creation; neither argument affects which button
        // starts selected.
        _tab1Focus();
    }

    private void addFragment(Fragment mFragment) {
        ft = getChildFragmentManager().beginTransaction();
        ft.add(R.id.fragment_day_select_fl_container, mFragment, null);
        ft.commit();
        // Running pending transactions at once attaches the child synchronously, so
        // rankDataFragment is live before any button click calls setData on it.
        getChildFragmentManager().executePendingTransactions();
    }

    /**
     * The selected button gets white text on the main app colour and the other two get the
     * unselected text colour on white; _tab2Focus and _tab3Focus apply the same scheme to the
     * second and third button.
     */
    private void _tab1Focus() {
        tvOne.setTextColor(getResources().getColor(R.color.white));
        tvOne.setBackgroundColor(getResources().getColor(R.color.the_main_color_app));

        tvTwo.setTextColor(getResources().getColor(R.color.oral_tongue_bottom_select_text_color));
        tvTwo.setBackgroundColor(getResources().getColor(R.color.white));

        tvThree.setTextColor(getResources().getColor(R.color.oral_tongue_bottom_select_text_color));
        tvThree.setBackgroundColor(getResources().getColor(R.color.white));

    }

    private void _tab2Focus() {
        tvOne.setTextColor(getResources().getColor(R.color.oral_tongue_bottom_select_text_color));
        tvOne.setBackgroundColor(getResources().getColor(R.color.white));

        tvTwo.setTextColor(getResources().getColor(R.color.white));
        tvTwo.setBackgroundColor(getResources().getColor(R.color.the_main_color_app));

        tvThree.setTextColor(getResources().getColor(R.color.oral_tongue_bottom_select_text_color));
        tvThree.setBackgroundColor(getResources().getColor(R.color.white));
    }

    private void _tab3Focus() {
        tvOne.setTextColor(getResources().getColor(R.color.oral_tongue_bottom_select_text_color));
        tvOne.setBackgroundColor(getResources().getColor(R.color.white));

        tvTwo.setTextColor(getResources().getColor(R.color.oral_tongue_bottom_select_text_color));
        tvTwo.setBackgroundColor(getResources().getColor(R.color.white));

        tvThree.setTextColor(getResources().getColor(R.color.white));
        tvThree.setBackgroundColor(getResources().getColor(R.color.the_main_color_app));
    }

    private void initViews() {
        tvOne = (TvTextStyle) rootView.findViewById(R.id.fragment_day_select_tv_one);
        tvTwo = (TvTextStyle) rootView.findViewById(R.id.fragment_day_select_tv_two);
        tvThree = (TvTextStyle) rootView.findViewById(R.id.fragment_day_select_tv_three);
        tvOne.setOnClickListener(new TvClick(0));
        tvTwo.setOnClickListener(new TvClick(1));
        tvThree.setOnClickListener(new TvClick(2));

    }

    /**
     * Positions 0, 1 and 2 come from the TvClick indices set in initViews; any other value changes
     * neither the buttons nor the child.
     */
    private void setSelectPosition(int position) {
        switch (position) {
            case 0:
                _tab1Focus();
                rankDataFragment.setData(1);
                break;
            case 1:
                _tab2Focus();
                rankDataFragment.setData(7);
                break;
            case 2:
                _tab3Focus();
                rankDataFragment.setData(30);
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports the fragment name to the analytics helper on resume, paired with the matching
        // call in onPause.
        UMUtils.getInstace()._onResumeFragment("DaySelectFragment");
    }

    @Override
    public void onPause() {
        super.onPause();
        UMUtils.getInstace()._onPauseFragment("DaySelectFragment");
    }

    /**
     * Holds a fixed button index so one listener class serves all three buttons.
     */
    private class TvClick implements View.OnClickListener {
        int index;

        public TvClick(int index) {
            this.index = index;
        }

        @Override
        public void onClick(View v) {
            setSelectPosition(index);
        }
    }
}
