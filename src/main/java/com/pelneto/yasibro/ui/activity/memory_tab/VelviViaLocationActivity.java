/*
 * Shows a list of cities grouped under pinyin initials, with a letter side bar for jumping and a
 * search box for filtering. Cities are fetched once in filledData. An "all" row with section "#"
 * is added first, each city gets a section letter, and the list is sorted with PinyinComparator
 * before it reaches the adapter. Tapping a city opens the school screen with its id, while tapping
 * the "all" row posts a SchoolEntity.ContentsBean with id -1 and closes the screen. The activity
 * listens on the EventBus for ContentsBean events and finishes on any of them, so a post from a
 * later screen closes this one too.
 */
package com.pelneto.yasibro.ui.activity.memory_tab;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.info.CityEntity;
import com.pelneto.yasibro.info.SchoolEntity;
import com.pelneto.yasibro.ui.activity.BaseActivity;
import com.pelneto.yasibro.utils.LogUtils;
import com.pelneto.yasibro.utils.ParseJsonUtils;
import com.pelneto.yasibro.utils.UMUtils;
import com.pelneto.yasibro.utils.network.NetWorkRequest;
import com.pelneto.yasibro.widget.HeaderBackLayout;
import com.pelneto.yasibro.widget.sortlistview.CharacterParser;
import com.pelneto.yasibro.widget.sortlistview.ClearEditText;
import com.pelneto.yasibro.widget.sortlistview.PinyinComparator;
import com.pelneto.yasibro.modules.login.views.SideBar;
import com.pelneto.yasibro.widget.sortlistview.SortAdapter;
import com.pelneto.yasibro.widget.sortlistview.SortModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * @desc 发布口语回忆第一页选择城市
 */
public class VelviViaLocationActivity extends BaseActivity {

    /**
     * Page name passed with context to the resume and pause calls at the end of the file.
     */
    private static final String TAG = "VelviViaLocationActivity";

    private ListView sortListView;
    private HeaderBackLayout headerBackLayout;
    private SideBar sideBar;
    private TextView dialog;
    private SortAdapter adapter;
    private ClearEditText mClearEditText;
    private String headerTitle = "";

    //汉字转换成拼音的类
    private CharacterParser characterParser;
    private List<SortModel> SourceDateList;
    /**
     * Full list built from the server response; filterData scans it for a query, and for an empty
     * query hands this same list to the adapter.
     */
    private List<SortModel> mSortList;
    //根据拼音来排列ListView里面的数据类
    private PinyinComparator pinyinComparator;

    /**
     * getOtherPageData must run before initViews, which copies headerTitle into the header.
     * Registering on the EventBus comes last, after the views exist.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oral_memory_location);

        getOtherPageData();
        initViews();
        initEventBus();

    }

    /**
     * getStringExtra yields null when the extra is absent, which replaces the empty default; the
     * catch only prints the stack trace.
     */
    private void getOtherPageData() {
        try {
            headerTitle = getIntent().getStringExtra("headerTitle");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Unregistering stops further ContentsBean events from calling finish on a destroyed activity;
     * the fields are then cleared to drop references to the views and helpers.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        adapter = null;
        sortListView = null;
        mClearEditText = null;
        sideBar = null;
        characterParser = null;
        pinyinComparator = null;
    }

    private void initEventBus() {
        EventBus.getDefault().register(this);
    }


    /**
     * Finishes on every posted ContentsBean, whichever screen posted it, including the one this
     * activity posts for the "all" row.
     */
    @Subscribe
    public void onEventMainThread(SchoolEntity.ContentsBean contentsBean) {
        finish();
    }

    private void initViews() {
        sortListView = (ListView) findViewById(R.id.country_lvcountry);
        headerBackLayout = (HeaderBackLayout) findViewById(R.id.oral_memory_location_header);
        headerBackLayout.setTitle(headerTitle);
        sideBar = (SideBar) findViewById(R.id.sidrbar);
        dialog = (TextView) findViewById(R.id.dialog);
        //实例化汉字转拼音类
        characterParser = CharacterParser.getInstance();

        pinyinComparator = new PinyinComparator();
        adapter = new SortAdapter(this);
        sortListView.setAdapter(adapter);

        sideBar.setTextView(dialog);
        // 设置右侧触摸监听
        sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                // 该字母首次出现的位置
                int position = adapter.getPositionForSection(s.charAt(0));
                // getPositionForSection gives -1 when no row has that letter, and the list is then
                // left where it is.
                if (position != -1) {
                    sortListView.setSelection(position);
                }
            }
        });

        sortListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {

                // The literal id is the one given to the first row in filledData; every other row
                // carries its server id converted to a string.
                String cityId = ((SortModel) adapter.getItem(position)).getId();
                if (cityId.equals("quanbu")) {    //点击的是全部选项，不需要进入学校页面
                    SchoolEntity.ContentsBean contentsBean = new SchoolEntity.ContentsBean();
                    // Id -1 goes to subscribers in place of a real school; because this activity
                    // is registered, the post also reaches its own subscriber.
                    contentsBean.setId(-1);
                    EventBus.getDefault().post(contentsBean);
                    finish();
                } else {

                    // Only cityId is handed over; the school screen sends it as city_id to load
                    // that city's entries.
                    Bundle bundle = new Bundle();
                    bundle.putString("cityId", cityId);
                    startIntentAddBundle(VelviViaSchoolActivity.class, bundle);
                }

            }
        });

        // filledData only starts the request and the rows arrive later, so a query typed before
        // the reply makes filterData scan the still-empty mSortList.
        filledData();
        mClearEditText = (ClearEditText) findViewById(R.id.filter_edit);

        //根据输入框输入值的改变来过滤搜索
        mClearEditText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                //当输入框里面的值为空，更新为原来的列表，否则为过滤后的列表
                filterData(s.toString());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

    }


    /**
     * 为ListView填充数据
     */
    private void filledData() {
        // Recreated on each call, so rows from an earlier load are not kept in this list.
        mSortList = new ArrayList<SortModel>();
        NetWorkRequest.getInstance()._sendPostRes("https://app-server.example:9998/list/cities", null, new NetWorkRequest.HttpRequestCallBack() {
            @Override
            public void onProgress(float progress) {

            }

            @Override
            public void onError(Call call, Exception e) {
                LogUtils.i("sortlist0", "异常");
            }

            @Override
            public void onResponse(String response) {
                LogUtils.i("sortlist0", "response=" + response);
                try {
                    CityEntity cityEntity = ParseJsonUtils.getInstance()._parse(response, CityEntity.class);

                    //添加全部城市
                    SortModel s1 = new SortModel();
                    s1.setName("全部");
                    s1.setId("quanbu");
                    s1.setSortLetters("#");
                    mSortList.add(s1);

                    if (cityEntity.getStatus() == 0) {
                        for (int i = 0; i < cityEntity.getContents().size(); i++) {

                            SortModel sortModel = new SortModel();
                            sortModel.setName(cityEntity.getContents().get(i).getContent());
                            String pinyin = characterParser.getSelling(cityEntity.getContents().get(i).getContent());
                            // The first pinyin letter picks the section, and names not starting
                            // with A–Z go under "#", as does an empty pinyin.
                            String sortString = pinyin.isEmpty() ? "#" : pinyin.substring(0, 1).toUpperCase();

                            // For example, a pinyin beginning with "s" gives section "S", while
                            // one beginning with a digit fails the [A-Z] match and goes under "#".
                            if (sortString.matches("[A-Z]")) {
                                // Only the exact pinyin "zhongqing" is filed under "C" instead of
                                // "Z"; every other pinyin keeps its own first letter.
                                if (pinyin.equals("zhongqing")) { //单独处理问题
                                    sortModel.setSortLetters("C");
                                } else {
                                    sortModel.setSortLetters(sortString.toUpperCase());
                                }
                            } else {
                                sortModel.setSortLetters("#");
                            }

                            sortModel.setId(String.valueOf(cityEntity.getContents().get(i).getId()));
                            mSortList.add(sortModel);
                        }
                    }
                    // Sorting runs after all rows exist, so the order in the adapter follows
                    // PinyinComparator rather than the server's order.
                    Collections.sort(mSortList, pinyinComparator);
                    adapter.addAll(mSortList);
                    LogUtils.i("sortlist0", "mSortList=" + mSortList);

                } catch (Exception e) {
                    // An error leaves the adapter unchanged, even if the "all" row was already
                    // added to mSortList.
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * 根据输入框中的值来过滤数据并更新ListView
     *
     * @param filterStr
     */
    private void filterData(String filterStr) {
        // For an empty or null query the full list itself is used, so the sort below reorders
        // mSortList in place. Otherwise a row is kept when its name contains the query or its
        // pinyin starts with it.
        List<SortModel> filterDateList = new ArrayList<SortModel>();

        if (TextUtils.isEmpty(filterStr)) {
            filterDateList = mSortList;
        } else {
            filterDateList.clear();
            for (SortModel sortModel : mSortList) {
                String name = sortModel.getName();
                // Typed Chinese text can match anywhere in a name, while typed pinyin matches only
                // from the start of the converted name.
                if (name.indexOf(filterStr.toString()) != -1 ||
                        characterParser.getSelling(name).startsWith(filterStr.toString())) {
                    filterDateList.add(sortModel);
                }
            }
        }

        // 根据a-z进行排序
        Collections.sort(filterDateList, pinyinComparator);
        adapter.updateListView(filterDateList);
    }

    /**
     * The same TAG goes to the resume and pause calls so that they pair up.
     */
    @Override
    protected void onResume() {
        super.onResume();
        //友盟统计
        UMUtils.getInstace()._onResumeActivity(context,TAG);
    }

    @Override
    protected void onPause() {
        super.onPause();
        //友盟统计
        UMUtils.getInstace()._onPauseActivity(context,TAG);
    }
}
