/*
 * Lets the user pick one destination from a list fetched from the server, grouped and sorted by
 * the first pinyin letter of each name. onCreate builds the views. The list view, the side letter
 * bar and the search box all share one SortAdapter. A POST request fills mSortList, which is
 * sorted and handed to the adapter; typing in the search box replaces the adapter's contents with
 * a filtered, sorted part of mSortList; touching a letter on the side bar scrolls to that letter's
 * entries. Tapping an entry posts its id and name on the default EventBus and closes the screen,
 * so the choice reaches whatever subscribes to that event.
 */
package com.pelneto.yasibro.ui.activity.personal_tab;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.info.DestinationEntity;
import com.pelneto.yasibro.ui.activity.BaseActivity;
import com.pelneto.yasibro.utils.LogUtils;
import com.pelneto.yasibro.utils.ParseJsonUtils;
import com.pelneto.yasibro.utils.UMUtils;
import com.pelneto.yasibro.utils.network.NetWorkRequest;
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

/**
 * 我的意向目的地选择界面
 */
public class PersonalArchivesDestinationActivity extends BaseActivity {
    //测试Log
    private static final String TAG = "PersonalArchivesDestinationActivity";

    private ListView sortListView;
    private SideBar sideBar;
    private TextView dialog;
    private SortAdapter adapter;
    private ClearEditText mClearEditText;
    private List<SortModel> SourceDateList;
    /**
     * Created empty in filledData before the request is sent, so a search typed before the
     * response arrives filters an empty list rather than a null one.
     */
    private List<SortModel> mSortList;

    private CharacterParser characterParser; //汉字转拼音
    private PinyinComparator pinyinComparator;//排序


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_archives_destination);
        //填充控件---再获取数据
        initViews();
    }

    /**
     * Drops the adapter, view and helper references once the activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        adapter=null;
        sortListView=null;
        mClearEditText=null;
        sideBar=null;
        characterParser=null;
        pinyinComparator=null;
    }

    /**
     * The adapter is created and attached before filledData runs because the response callback
     * adds its entries straight to the adapter.
     */
    private void initViews() {
        sortListView = (ListView) findViewById(R.id.country_lvcountry);
        sideBar = (SideBar) findViewById(R.id.sidrbar);
        dialog = (TextView) findViewById(R.id.dialog);

        //拼音转换类和排序类
        characterParser = CharacterParser.getInstance();
        pinyinComparator = new PinyinComparator();

        //初始化适配器
        adapter = new SortAdapter(this);
        sortListView.setAdapter(adapter);  //设置适配器
        // While a letter is touched, the side bar shows it in this TextView.
        sideBar.setTextView(dialog);    //设置右边索引的提示

        //设置右侧触摸监听
        sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {

            @Override
            public void onTouchingLetterChanged(String s) {
                //该字母首次出现的位置
                int position = adapter.getPositionForSection(s.charAt(0));
                // A result of -1 means no entry has that letter, and the list then stays where it
                // is.
                if(position != -1){
                    sortListView.setSelection(position);
                }

            }
        });

        //设置item的点击监听
        sortListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The id was stored as a string when the list was built, so it is read back here
                // as text.
                String destinationId = ((SortModel)adapter.getItem(position)).getId();//拿到列表中id
                String destinationIdName = ((SortModel)adapter.getItem(position)).getName();//拿到列表中名字

                //封装成实体类
                DestinationEntity.ContentsBean entity = new DestinationEntity.ContentsBean();
                // Reverses the String.valueOf from filledData, so a server id of 12 is stored as
                // "12" and parsed back to 12 here.
                entity.setId(Integer.parseInt(destinationId));
                entity.setName(destinationIdName);

                //发布订阅事件
                EventBus.getDefault().post(entity);

                //关闭页面
                finish();
            }
        });

        //填充数据
        filledData();

        //找到清除框
        mClearEditText = (ClearEditText) findViewById(R.id.filter_edit);

        //根据搜索框内容过滤listview
        mClearEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //当输入框中输入文字改变的时候
                filterData(s.toString());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void filledData() {
        mSortList = new ArrayList<SortModel>();           //新建用来存放数据的列表

        // No parameters are sent. On a network error the callback only logs, so the list stays
        // empty.
        NetWorkRequest.getInstance()._sendPostRes("https://api.example:9998/list/destination_countries", null, new NetWorkRequest.HttpRequestCallBack() {
            @Override
            public void onError(Call call, Exception e) {
                LogUtils.i("sortlist0","异常");
            }

            @Override
            public void onResponse(String response) {
                LogUtils.i("sortlist0","response="+response);
                try {

                    //解析json格式数据
                    DestinationEntity entity = ParseJsonUtils.getInstance()._parse(response, DestinationEntity.class);
                    // Only status 0 fills the list. Any other status skips the loop but still
                    // sorts and adds the empty list.
                    if(entity.getStatus() == 0){  //如果返回状态码为0
                        for (int i = 0; i < entity.getContents().size(); i++) {
                            SortModel sortModel = new SortModel();
                            sortModel.setName(entity.getContents().get(i).getName());

                            // The sort letter is the uppercased first character of the pinyin, so
                            // "aodaliya" files under "A". Anything that is not A to Z, and the
                            // pinyin "qita", goes under "#". An empty pinyin makes substring
                            // throw, which lands in the catch below.
                            String pinyinName = characterParser.getSelling(entity.getContents().get(i).getName());
                            String sortStringbyqp = pinyinName.substring(0, 1).toUpperCase();
                            if (sortStringbyqp.matches("[A-Z]")){  //如果该名字第一个字母是英文
                                if (pinyinName.equals("qita")){
                                    sortModel.setSortLetters("#");
                                }else {
                                    sortModel.setSortLetters(sortStringbyqp.toUpperCase());
                                }
                            }else {
                                sortModel.setSortLetters("#");
                            }

                            // Kept as a string on the model and parsed back to an int when the
                            // item is clicked.
                            sortModel.setId(String.valueOf(entity.getContents().get(i).getId()));//将id保存用于传值

                            //把数据放进集合
                            mSortList.add(sortModel);
                        }
                    }

                    //根据a-z进行排序源数据
                    Collections.sort(mSortList,pinyinComparator);
                    // Sorting before adding keeps entries with the same letter together in the
                    // list that the side bar scrolls through.
                    adapter.addAll(mSortList);
                    //测试Log
                    LogUtils.i("sortlist0","mSortList="+mSortList);
                } catch (Exception e) {
                    // Any exception, including a parse failure, prints here. Entries added
                    // before it are dropped, and the user is told that loading failed.
                    e.printStackTrace();
                    mSortList.clear();
                    Toast.makeText(PersonalArchivesDestinationActivity.this, "数据加载失败，请重试", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onProgress(float total) {

            }
        });

    }

    /**
     * 根据输入框中的值来过滤数据并更新ListView
     * @param filterStr
     */
    private void filterData(String filterStr){
        // Empty text shows the whole mSortList itself, not a copy, so the sort below reorders that
        // list in place. Otherwise an entry matches when its name contains the text or its pinyin
        // starts with it; for example "ao" matches pinyin "aodaliya". Both checks are
        // case-sensitive.
        List<SortModel> filterDateList = new ArrayList<SortModel>();

        if(TextUtils.isEmpty(filterStr)){
            filterDateList = mSortList;
        }else{
            filterDateList.clear();
            for(SortModel sortModel : mSortList){
                String name = sortModel.getName();
                if(name.indexOf(filterStr.toString()) != -1 ||
                        characterParser.getSelling(name).startsWith(filterStr.toString())){
                    filterDateList.add(sortModel);
                }
            }
        }

        // 根据a-z进行排序
        Collections.sort(filterDateList, pinyinComparator);
        // Replaces what the adapter shows. mSortList keeps the full set, so clearing the search
        // restores every entry.
        adapter.updateListView(filterDateList);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with the call in onPause under the same TAG.
        UMUtils.getInstace()._onResumeActivity(context, TAG);//测量使用时间

    }

    @Override
    protected void onPause() {
        super.onPause();
        UMUtils.getInstace()._onPauseActivity(context, TAG);//测量使用时间
    }
}
