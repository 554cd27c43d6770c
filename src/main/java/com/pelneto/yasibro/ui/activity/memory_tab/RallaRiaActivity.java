/*
 * Publishes a spoken-exam recollection in steps: the user picks an exam date and location from
 * popups, enters a room number and an optional examiner impression, and fills in three part pages
 * hosted in a ViewPager. onCreate binds views, builds the three part fragments and starts three
 * POST requests whose responses fill the examCity, welneRa and examDate lists. The popups are
 * created in onResume and read those lists when opened. nextStep checks the inputs and passes them
 * in a Bundle to FrequencyVoteActivity. A "publish_oral_memory_success" String posted on the
 * default EventBus closes this screen.
 */
package com.pelneto.yasibro.ui.activity.memory_tab;

import android.content.Context;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.adapter.CommonPagerStateAdapter;
import com.pelneto.yasibro.info.WheelInfo;
import com.pelneto.yasibro.info.WheelInfoResponse;
import com.pelneto.yasibro.ui.activity.BaseActivity;
import com.pelneto.yasibro.ui.fragment.memory_tab.RallaRiaPartItemFragment;
import com.pelneto.yasibro.utils.LogUtils;
import com.pelneto.yasibro.utils.ParseJsonUtils;
import com.pelneto.yasibro.utils.UMUtils;
import com.pelneto.yasibro.utils.dialog.SimplePrompt;
import com.pelneto.yasibro.utils.dialog.pop.BottomSelectPop;
import com.pelneto.yasibro.utils.dialog.pop.CitySectionPop;
import com.pelneto.yasibro.utils.network.NetWorkRequest;
import com.pelneto.yasibro.widget.EtTextStyle;
import com.pelneto.yasibro.widget.HeaderBackLayout;
import com.pelneto.yasibro.widget.TvTextStyle;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 发布口语回忆页面
 */
public class RallaRiaActivity extends BaseActivity implements ViewPager.OnPageChangeListener, RadioGroup.OnCheckedChangeListener {


    private final static String TAG = "RallaRiaActivity";
    private Context context;
    private RelativeLayout rlExamDate, rlWelneRa;
    private HeaderBackLayout hblHeader;
    private RadioGroup rgParts;
    private TvTextStyle tvWelneRa, tvExamDate;
    private ViewPager viewPager;
    private EtTextStyle etRoom, etExaminerImpression;
    /**
     * The three fragments shown by the pager; nextStep reads their text through getContent, so
     * these fields must point at the instances the pager actually displays (see the restore loop
     * in initData).
     */
    private RallaRiaPartItemFragment part1Fragment, part2Fragment, part3Fragment;
    private BottomSelectPop bottomSelectPop;
    private PopupWindow selectPop;
    /**
     * Server ids of the chosen date and location, set only in the popup confirm callbacks; until
     * then they keep the int default 0.
     */
    private int examDateId, welneRaId;
    /**
     * Filled asynchronously by the network callbacks in initData; each stays empty until its
     * response parses with status 0.
     */
    List<WheelInfo> welneRa;
    List<WheelInfo> examDate;
    List<WheelInfo> examCity;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Order matters: intiView sets context and binds viewPager, and initData uses both when it
        // builds the adapter and sends requests.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publish_memory);
        LogUtils.i("hpd22", "onCreate=");
        intiView();
        initData();
        initEventBus();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both popups are recreated on every resume, so bottomSelectPop and citySectionPop exist
        // before any row click can reach popSelectTime or popSelectExam.
        initPop();
        initCityPop();
        UMUtils.getInstace()._onResumeFragmentActivity(context);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Null check covers a pause that happens before onResume has ever created the city popup.
        if (citySectionPop!=null){
            citySectionPop._disMissPop();
        }
        UMUtils.getInstace()._onPauseFragmentActivity(context);
    }

    CitySectionPop citySectionPop;
    private void initCityPop() {
        citySectionPop = CitySectionPop.getInstance();
        citySectionPop._createPopView(context,getWindow());
    }
    private void popSelectExam() {
        // The city popup receives both examCity and welneRa; confirming copies the chosen content
        // into the location text and its id into welneRaId, which nextStep later sends as
        // exam_location_id.
        citySectionPop._setTitle("请选择考试地点");
        citySectionPop.setItemData(examCity,welneRa);
        citySectionPop.setCityCallBack(new CitySectionPop.CityPopClickCallBack() {
            @Override
            public void popClickConfirm(WheelInfo wheelInfo) {
                tvWelneRa.setText(wheelInfo.content.trim());
                welneRaId = wheelInfo.id;
                citySectionPop._disMissPop();
            }
            @Override
            public void popSelect(WheelInfo wheelInfo) {

            }
        });
        _setWindowsAlpha(1);
        citySectionPop.showPop(tvExamDate);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initEventBus from onCreate, so the activity stops
        // receiving events once destroyed.
        EventBus.getDefault().unregister(this);
    }

    private void initEventBus() {
        EventBus.getDefault().register(this);
    }

    @Subscribe
    public void onEventMainThread(String event) {
        // Receives every String posted on the default bus; only this exact value finishes the
        // activity, and any other string is ignored.
        if (event.equals("publish_oral_memory_success")) {
            finish();
        }
    }

    private void intiView() {
        // context is assigned here, so intiView must run before anything that uses it.
        context = this;
        hblHeader = (HeaderBackLayout) findViewById(R.id.publish_memory_hbl_header);
        rlExamDate = (RelativeLayout) findViewById(R.id.publish_memory_rl_exam_date);
        tvExamDate = (TvTextStyle) findViewById(R.id.publish_memory_tv_exam_date);
        rlWelneRa = (RelativeLayout) findViewById(R.id.publish_memory_rl_exam_location);
        tvWelneRa = (TvTextStyle) findViewById(R.id.publish_memory_tv_exam_location);
        etRoom = (EtTextStyle) findViewById(R.id.publish_memory_et_room);
        etExaminerImpression = (EtTextStyle) findViewById(R.id.publish_memory_et_examiner_impression);
        rgParts = (RadioGroup) findViewById(R.id.publish_memory_group);
        viewPager = (ViewPager) findViewById(R.id.publish_memory_pager);
        rgParts.setOnCheckedChangeListener(this);
        // Checking part1 here fires onCheckedChanged at once, which asks for page 0 before
        // initData has set the adapter.
        rgParts.check(R.id.publish_memory_rb_part1);
        // A limit of 3 covers all three pages, so none of the part fragments is torn down while
        // the user swipes between them.
        viewPager.setOffscreenPageLimit(3);
        viewPager.addOnPageChangeListener(this);
        // Both rows use this activity as their click listener; setViewClick switches on these two
        // ids to open the matching popup.
        rlWelneRa.setOnClickListener(this);
        rlExamDate.setOnClickListener(this);
        hblHeader.setRightTextClickListener(new HeaderBackLayout.RightTextClickListener() {
            @Override
            public void rightTextClick(View view) {
                nextStep();
            }
        });
        //设置焦点监听
        etRoom.setOnFocusChangeListener(new MyOnFocusChangeListener());

        etExaminerImpression.setOnFocusChangeListener(new MyOnFocusChangeListener());
    }


    private void nextStep() {
        // Validation runs in a fixed order (date, location, room, then part1 to part3); the first
        // empty field shows its prompt and stops, so only one message appears per tap.
        String date = tvExamDate.getText().toString().trim();
        if (TextUtils.isEmpty(date)) {
            SimplePrompt.getIntance().showInfoMessage(context, "请选择考试时间");
            return;
        }

        String location = tvWelneRa.getText().toString().trim();
        if (TextUtils.isEmpty(location)) {
            SimplePrompt.getIntance().showInfoMessage(context, "请选择考试地点");
            return;
        }

        String room = etRoom.getText().toString().trim();
        if (TextUtils.isEmpty(room)) {
            SimplePrompt.getIntance().showInfoMessage(context, "房间号不能为空");
            return;
        }
        // Each part is read from its fragment, and an empty or trimmed-empty result blocks
        // submission just like the text fields.
        String part1 = part1Fragment.getContent();
        LogUtils.i("hpdhpd", "part1" + part1);
        if (TextUtils.isEmpty(part1)) {
            SimplePrompt.getIntance().showInfoMessage(context, "Part1内容不能为空");
            return;
        }
        String part2 = part2Fragment.getContent();
        LogUtils.i("hpdhpd", "part2" + part2);
        if (TextUtils.isEmpty(part2)) {
            SimplePrompt.getIntance().showInfoMessage(context, "Part2内容不能为空");
            return;
        }
        String part3 = part3Fragment.getContent();
        LogUtils.i("hpdhpd", "part3" + part3);
        if (TextUtils.isEmpty(part3)) {
            SimplePrompt.getIntance().showInfoMessage(context, "Part3内容不能为空");
            return;
        }
        // All values go into the Bundle as strings, ids included; the impression is optional and
        // may be an empty string.
        Bundle bundle = new Bundle();
        bundle.putString("part1", part1);
        bundle.putString("part2", part2);
        bundle.putString("part3", part3);
        String impression = etExaminerImpression.getText().toString().trim();
        bundle.putString("impression",impression);
        // Reads the room field again; it holds the same trimmed value that was checked as room
        // above.
        String roomNumber = etRoom.getText().toString().trim();
        bundle.putString("room_number",roomNumber);
        // String.valueOf turns the int ids into text, e.g. id 12 is sent as "12".
        bundle.putString("exam_date_id",String.valueOf(examDateId));
        bundle.putString("exam_location_id",String.valueOf(welneRaId));
        // Hands the Bundle to the next step; this screen stays open until the success event
        // arrives.
        startIntentAddBundle(FrequencyVoteActivity.class,bundle);
    }

    private void initData() {
        // Three fresh fragments are made first, tagged with position 1, 2 and 3 in their arguments
        // so they can be recognised later.
        ArrayList<Fragment> fragmentList = new ArrayList<>();
        part1Fragment = new RallaRiaPartItemFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", 1);
        part1Fragment.setArguments(bundle);
        part2Fragment = new RallaRiaPartItemFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putInt("position", 2);
        part2Fragment.setArguments(bundle2);
        part3Fragment = new RallaRiaPartItemFragment();
        Bundle bundle3 = new Bundle();
        bundle3.putInt("position", 3);
        part3Fragment.setArguments(bundle3);
        // After the activity is recreated, the fragment manager already holds the restored
        // fragments; matching them by their position argument makes the fields point at the
        // fragments on screen rather than the unused fresh ones. Fragments with no arguments, or a
        // position other than 1 to 3, are skipped.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof RallaRiaPartItemFragment && fragment.getArguments() != null) {
                int position = fragment.getArguments().getInt("position");
                if (position == 1) {
                    part1Fragment = (RallaRiaPartItemFragment) fragment;
                } else if (position == 2) {
                    part2Fragment = (RallaRiaPartItemFragment) fragment;
                } else if (position == 3) {
                    part3Fragment = (RallaRiaPartItemFragment) fragment;
                }
            }
        }
        fragmentList.add(part1Fragment);
        fragmentList.add(part2Fragment);
        fragmentList.add(part3Fragment);
        CommonPagerStateAdapter adapter = new CommonPagerStateAdapter(getSupportFragmentManager(), context, fragmentList);
        viewPager.setAdapter(adapter);
        // The lists are created before the requests go out, so the parse methods always have a
        // list to clear and fill.
        welneRa = new ArrayList<>();
        examDate = new ArrayList<>();
        examCity = new ArrayList<>();
        //获取城市
        NetWorkRequest.getInstance()._sendPostRes("https://app.server.example:9998/list/cities", NetWorkRequest.getInstance()._getMap(), new NetWorkRequest.HttpRequestCallBack() {
            @Override
            public void onError(Call call, Exception e) {
                SimplePrompt.getIntance().showErrorMessage(context, "请检查网络设置");
            }

            @Override
            public void onResponse(String response) {
                LogUtils.e(TAG,"response="+response);
                _parseExamCity(response);
            }

            @Override
            public void onProgress(float progress) {

            }
        });
        //获取地点
        NetWorkRequest.getInstance()._sendPostRes("https://app.server.example:9998/list/locations", NetWorkRequest.getInstance()._getMap(), new NetWorkRequest.HttpRequestCallBack() {
            // If the location request fails, welneRa simply stays empty and no message is shown.
            @Override
            public void onError(Call call, Exception e) {

            }

            @Override
            public void onResponse(String response) {
                _parseWelneRa(response);
            }

            @Override
            public void onProgress(float progress) {

            }
        });
        //获取时间
        NetWorkRequest.getInstance()._sendPostRes("https://app.server.example:9998/list/exam_dates", NetWorkRequest.getInstance()._getMap(), new NetWorkRequest.HttpRequestCallBack() {
            @Override
            public void onError(Call call, Exception e) {

            }

            @Override
            public void onResponse(String response) {
                _parseExamDate(response);
            }

            @Override
            public void onProgress(float progress) {

            }
        });
    }

    private void _parseExamCity(String response) {
        try {
            WheelInfoResponse wheelInfoResponse = ParseJsonUtils.getInstance()._parse(response, WheelInfoResponse.class);
            // Status 0 replaces the list contents with the new items; any other status shows the
            // server message and leaves the list unchanged. A parse exception is printed, and the
            // list is likewise left unchanged.
            if (wheelInfoResponse.status == 0) {
                examCity.clear();
                examCity.addAll(wheelInfoResponse.contents);
            } else {
                SimplePrompt.getIntance().showInfoMessage(context, wheelInfoResponse.message);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置点击事件
     *
     * @param v 被点击的视图
     */
    @Override
    public void setViewClick(View v) {
        super.setViewClick(v);
        // Only the date and location rows are handled here; other ids fall through after the base
        // class call.
        switch (v.getId()) {
            case R.id.publish_memory_rl_exam_date:
                //选择考试时间
                popSelectTime();
                break;
            case R.id.publish_memory_rl_exam_location:
                //选择考试地点
                popSelectExam();
                break;
        }
    }

    private void _parseExamDate(String response) {
        try {
            WheelInfoResponse wheelInfoResponse = ParseJsonUtils.getInstance()._parse(response, WheelInfoResponse.class);
            // Same status rule as _parseExamCity: contents are replaced only on status 0.
            if (wheelInfoResponse.status == 0) {
                examDate.clear();
                examDate.addAll(wheelInfoResponse.contents);
            } else {
                SimplePrompt.getIntance().showInfoMessage(context, wheelInfoResponse.message);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void _parseWelneRa(String response) {
        try {
            WheelInfoResponse wheelInfoResponse = ParseJsonUtils.getInstance()._parse(response, WheelInfoResponse.class);
            if (wheelInfoResponse.status == 0) {
                for (int i = 0; i < wheelInfoResponse.contents.size(); i++) {
                    // Names longer than 11 characters are cut in place to their first 10
                    // characters plus "...". For example, a 15-character name becomes 13
                    // characters, while an 11-character name is kept whole. The cut is applied
                    // before the copy into welneRa, so the popup and the location text both show
                    // the shortened form.
                    if (wheelInfoResponse.contents.get(i).content.length() > 11) {
                        wheelInfoResponse.contents.get(i).content = wheelInfoResponse.contents.get(i).content.subSequence(0, 10).toString() + "...";
                    }
                }
                welneRa.clear();
                welneRa.addAll(wheelInfoResponse.contents);
            } else {
                SimplePrompt.getIntance().showInfoMessage(context, wheelInfoResponse.message);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 创建选择框
     */
    private void initPop() {
        // selectPop is the window returned for the bottom popup; popSelectTime shows it directly
        // rather than through bottomSelectPop.
        bottomSelectPop = BottomSelectPop.getInstance();
        selectPop = bottomSelectPop._createPopView(context, getWindow());
    }

    private void popSelectTime() {
        bottomSelectPop._setTitle("请选择考试时间");
        // Uses whatever examDate holds at the moment of the click, so it is empty if the date
        // response has not yet arrived or has failed.
        bottomSelectPop.setItemData(examDate);
        bottomSelectPop._setItemListener(new BottomSelectPop.PopItemCallBack() {
            @Override
            public void _confirm(WheelInfo wheelInfo) {
                tvExamDate.setText(wheelInfo.content.trim());
                examDateId = wheelInfo.id;
                bottomSelectPop._disMissPop();
            }

            @Override
            public void _itemSelect(WheelInfo wheelInfo) {

            }
        });
        _setWindowsAlpha(1);
        // The popup is anchored at the bottom of the window, using tvExamDate as the anchor view.
        selectPop.showAtLocation(tvExamDate, Gravity.BOTTOM, 0, 0);
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Mirrors the pager into the radio group: page 0, 1 and 2 check part1, part2 and part3.
        // Together with onCheckedChanged, this keeps tabs and swipes in step.
        switch (position) {
            case 0:
                rgParts.check(R.id.publish_memory_rb_part1);
                break;
            case 1:
                rgParts.check(R.id.publish_memory_rb_part2);
                break;
            case 2:
                rgParts.check(R.id.publish_memory_rb_part3);
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Inverse of onPageSelected: part1, part2 and part3 move the pager to index 0, 1 and 2.
        // Other ids do nothing.
        switch (checkedId) {
            case R.id.publish_memory_rb_part1:
                viewPager.setCurrentItem(0);
                break;
            case R.id.publish_memory_rb_part2:
                viewPager.setCurrentItem(1);
                break;
            case R.id.publish_memory_rb_part3:
                viewPager.setCurrentItem(2);
                break;
        }
    }


    class MyOnFocusChangeListener implements View.OnFocusChangeListener {

        @Override
        public void onFocusChange(View view, boolean b) {
            // Attached only to etRoom and etExaminerImpression, so the cast to EditText holds for
            // both.
            EditText et = (EditText) view;
            // On gaining focus, the hint is stashed in the view's tag and cleared; on losing
            // focus, it is restored from that tag. This relies on a gain always happening before a
            // loss, so that the tag is set.
            if (b) {
                //有焦点
                String hint = et.getHint().toString();
                et.setTag(hint);
                et.setHint("");
            } else {
                //没有焦点
                et.setHint(et.getTag().toString());
            }
        }

    }
}
