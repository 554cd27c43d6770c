/*
 * A two-part exam frequency screen: a ViewPager holds two ExamFrequencyPartFragment pages
 * (argument "tag" 1 and 23), and a RadioGroup mirrors the current page in both directions. The
 * header's calendar icon opens a BottomListPop with 7-, 30- and 120-day ranges. Picking one saves
 * it through SharedPreferencesUtils2, posts the value as a String over EventBus for the fragments,
 * and swaps the header icon. lastCalendarSelect links the stored value read in initData, the pop
 * callback, and the focus restored when setBottomListPop rebuilds the pop on each onResume.
 * initView must run before initData, because initData uses context, hbl and viewPager set there.
 */
package com.pelneto.yasibro.ui.activity.memory_tab;

import android.content.Context;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.view.WindowManager;
import android.widget.RadioGroup;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.adapter.CommonPagerStateAdapter;
import com.pelneto.yasibro.ui.activity.BaseActivity;
import com.pelneto.yasibro.ui.fragment.memory_tab.ExamFrequencyPartFragment;
import com.pelneto.yasibro.utils.SharedPreferencesUtils2;
import com.pelneto.yasibro.utils.UMUtils;
import com.pelneto.yasibro.utils.dialog.pop.BottomListPop;
import com.pelneto.yasibro.widget.HeaderBackLayout;
import com.pelneto.yasibro.widget.TvTextStyle;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class ExamFrequencyActivity extends BaseActivity implements
		RadioGroup.OnCheckedChangeListener, ViewPager.OnPageChangeListener {
	private ExamFrequencyPartFragment fragment1;
	private ExamFrequencyPartFragment fragment2;
	private HeaderBackLayout hbl;
	private Context context;
	private RadioGroup rgParts;
	private ViewPager viewPager;
	/**
	 * Indexes 0 to 2 are the ranges handled in tvClick, and index 3 is the cancel entry, which
	 * only hides the pop.
	 */
	private String[] itemText = { "最近7天", "最近30天", "最近120天", "取消" };
	private BottomListPop bottomListPop;
	/**
	 * Index of the chosen range in itemText; -1 means none was recognized, and setBottomListPop
	 * then focuses index 2, the 120-day entry.
	 */
	private int lastCalendarSelect = -1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_exam_frequency);
		initView();
		initData();
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Hides an open pop so it does not remain when the screen leaves the foreground.
		if (bottomListPop != null) {
			bottomListPop.hidePop();
		}
		UMUtils.getInstace()._onResumeFragmentActivity(context);

	}

	@Override
	protected void onResume() {
		super.onResume();
		setBottomListPop();
		UMUtils.getInstace()._onResumeFragmentActivity(context);

	}

	private void initData() {
		ArrayList<Fragment> fragments = new ArrayList<>();
		fragment1 = new ExamFrequencyPartFragment();
		Bundle bundle = new Bundle();
		// The two pages differ only by this "tag" argument, 1 for the first part and 23 for the
		// second.
		bundle.putInt("tag", 1);
		fragment1.setArguments(bundle);
		fragment2 = new ExamFrequencyPartFragment();
		Bundle bundle2 = new Bundle();
		bundle2.putInt("tag", 23);
		fragment2.setArguments(bundle2);
		fragments.add(fragment1);
		fragments.add(fragment2);
		CommonPagerStateAdapter adapter = new CommonPagerStateAdapter(
				getSupportFragmentManager(), context, fragments);
		viewPager.setAdapter(adapter);
		String examFrequency = SharedPreferencesUtils2.getInstance(context)
				.getExamFrequency();
		// Only "7", "30" and "120" are matched; any other stored value leaves lastCalendarSelect
		// at -1 and the header icon as set by the layout.
		switch (examFrequency) {
		case "7":
			lastCalendarSelect = 0;
			hbl.setRightImageResourceNormal(R.mipmap.navibar_calendar_7);
			hbl.setRightImageResourcePress(R.mipmap.navibar_calendar_7_pre);
			break;
		case "30":
			lastCalendarSelect = 1;
			hbl.setRightImageResourceNormal(R.mipmap.navibar_calendar_30);
			hbl.setRightImageResourcePress(R.mipmap.navibar_calendar_30_pre);
			break;
		case "120":
			lastCalendarSelect = 2;
			hbl.setRightImageResourceNormal(R.mipmap.navibar_calendar_120);
			hbl.setRightImageResourcePress(R.mipmap.navibar_calendar_120_pre);
			break;

		}

	}

	private void initView() {
		// Must be set first, because initData and the pop setup both pass this context on.
		context = this;
		// 初始化
		hbl = (HeaderBackLayout) findViewById(R.id.exam_frequency_hbl_header);
		rgParts = (RadioGroup) findViewById(R.id.exam_frequency_group);
		viewPager = (ViewPager) findViewById(R.id.exam_frequency_pager);
		// The first radio is checked before the listener is attached, so this initial check does
		// not trigger onCheckedChanged.
		rgParts.check(R.id.exam_frequency_rb_part1);
		rgParts.setOnCheckedChangeListener(this);
		viewPager.addOnPageChangeListener(this);
		hbl.setRightImageClickListener(new HeaderBackLayout.RightImageClickListener() {

			@Override
			public void rightImageClick() {
				popSelectCalendar();
			}
		});
	}

	/**
	 * 显示时间选项菜单
	 */
	private void popSelectCalendar() {
		// 设置背景遮盖
		WindowManager.LayoutParams lp = getWindow().getAttributes();
		// Dims the window behind the pop; the pop must already exist, which setBottomListPop in
		// onResume ensures.
		lp.alpha = 0.6f;
		getWindow().setAttributes(lp);
		bottomListPop.popShow(hbl);
	}

	private void setBottomListPop() {
		// Rebuilt on every resume with the same callback and labels, then refocused on the last
		// chosen range.
		bottomListPop = BottomListPop.getInstance();
		bottomListPop.initPop(context, getWindow(),
				new BottomListPop.TvClickCallBack() {

					@Override
					public void tvClick(int index, TvTextStyle tvTextStyle) {
						// Stored only for the range items; the cancel index 3 keeps the previous
						// choice for setBottomListPop on the next resume.
						if (index != 3) {
							lastCalendarSelect = index;
						}
						switch (index) {
						case 0:
							// 保存7
							SharedPreferencesUtils2.getInstance(context)
									.setExamFrequency("7");
							// 设置角标
							bottomListPop.setFocus(index);
							// 发送消息到fragment改变viewpager的数据
							EventBus.getDefault().post(new String("7"));
							// 改变右上角图标
							hbl.setRightImageResourceNormal(R.mipmap.navibar_calendar_7);
							hbl.setRightImageResourcePress(R.mipmap.navibar_calendar_7_pre);

							break;
						case 1:
							// 保存30
							SharedPreferencesUtils2.getInstance(context)
									.setExamFrequency("30");
							// 设置角标
							bottomListPop.setFocus(index);
							// 发送消息到fragment改变viewpager的数据
							EventBus.getDefault().post(new String("30"));
							// 修改右上角图标
							hbl.setRightImageResourceNormal(R.mipmap.navibar_calendar_30);
							hbl.setRightImageResourcePress(R.mipmap.navibar_calendar_30_pre);
							break;
						case 2:
							// 保存120
							SharedPreferencesUtils2.getInstance(context)
									.setExamFrequency("120");
							// 设置角标
							bottomListPop.setFocus(index);
							// 发送消息到fragment改变viewpager的数据
							EventBus.getDefault().post(new String("120"));
							// 修改右上角图标
							hbl.setRightImageResourceNormal(R.mipmap.navibar_calendar_120);
							hbl.setRightImageResourcePress(R.mipmap.navibar_calendar_120_pre);
							break;
						}
						// 隐藏弹窗
						bottomListPop.hidePop();
					}
				}, itemText);
		// Restores the highlight chosen earlier or loaded in initData; for example, a stored "30"
		// gives index 1.
		if (lastCalendarSelect != -1) {
			bottomListPop.setFocus(lastCalendarSelect);
		} else {
			bottomListPop.setFocus(2);
		}
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// Tapping a tab moves the pager; onPageSelected does the reverse, so a tap or a swipe
		// leaves both controls on the same part.
		switch (checkedId) {
		case R.id.exam_frequency_rb_part1:
			viewPager.setCurrentItem(0);
			break;
		case R.id.exam_frequency_rb_part2:
			viewPager.setCurrentItem(1);
			break;

		}
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

	}

	@Override
	public void onPageSelected(int position) {
		// Position 0 or 1 checks the matching radio; the pager has only these two pages.
		switch (position) {
		case 0:
			rgParts.check(R.id.exam_frequency_rb_part1);
			break;
		case 1:
			rgParts.check(R.id.exam_frequency_rb_part2);
			break;

		}
	}

	@Override
	public void onPageScrollStateChanged(int state) {

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}
