/*
 * Builds country entries from R.array.area, sorts them by pinyin letter and shows them through
 * SortAdapter; the side letter bar jumps to a section, the filter box narrows the list, and a tap
 * posts the chosen entry on EventBus and closes the page. The extras "tag" and "headerTitle" are
 * read in onCreate. mSortList, filled once by filledData, is the full list that each filter starts
 * from again.
 */
package com.pelneto.yasibro.ui.activity.common;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.modules.login.views.SideBar;
import com.pelneto.yasibro.ui.activity.BaseActivity;
import com.pelneto.yasibro.utils.EventBusUtils;
import com.pelneto.yasibro.widget.HeaderBackLayout;
import com.pelneto.yasibro.widget.sortlistview.CharacterParser;
import com.pelneto.yasibro.widget.sortlistview.ClearEditText;
import com.pelneto.yasibro.widget.sortlistview.PinyinComparator;
import com.pelneto.yasibro.widget.sortlistview.SortAdapter;
import com.pelneto.yasibro.widget.sortlistview.SortModel;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 国家(手机区号)选择:列出 R.array.area 的条目(如 "中国+86"),按拼音首字母分组,可搜索。
 * 选中后发出 EventBusUtils.SelectCounty(name 为整条,tag 为打开本页时传入的 "tag"),并关闭本页。
 */
public class SelectCountryActivity extends BaseActivity {

    private ListView sortListView;
    private SortAdapter adapter;
    private CharacterParser characterParser;
    private PinyinComparator pinyinComparator;
    /**
     * The full sorted list; filterData always filters this, not the list on screen, so deleting
     * input widens the results again.
     */
    private List<SortModel> mSortList;
    private String tag = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oral_memory_location);

        String headerTitle = "";
        // Without extras the tag stays "" and the title is empty.
        Bundle extras = getIntent() == null ? null : getIntent().getExtras();
        if (extras != null) {
            tag = extras.getString("tag", "");
            headerTitle = extras.getString("headerTitle", "");
        }
        HeaderBackLayout headerBackLayout = (HeaderBackLayout) findViewById(R.id.oral_memory_location_header);
        headerBackLayout.setTitle(headerTitle);

        sortListView = (ListView) findViewById(R.id.country_lvcountry);
        SideBar sideBar = (SideBar) findViewById(R.id.sidrbar);
        sideBar.setTextView((TextView) findViewById(R.id.dialog));
        characterParser = CharacterParser.getInstance();
        pinyinComparator = new PinyinComparator();
        adapter = new SortAdapter(this);
        sortListView.setAdapter(adapter);

        sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                // Only the first character of the touched letter is looked up; -1 means no entry
                // falls under it, and the list does not move.
                int position = adapter.getPositionForSection(s.charAt(0));
                if (position != -1) {
                    sortListView.setSelection(position);
                }
            }
        });

        sortListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                EventBusUtils.SelectCounty selectCounty = new EventBusUtils.SelectCounty();
                // The id, not the displayed name, goes back, so the receiver gets the whole entry
                // as it stands in the array.
                selectCounty.name = ((SortModel) adapter.getItem(position)).getId();
                // The opener's tag is returned unchanged.
                selectCounty.tag = tag;
                EventBus.getDefault().post(selectCounty);
                finish();
            }
        });

        // The list must be filled before the text watcher is attached, because filterData reads
        // mSortList.
        filledData();

        ClearEditText mClearEditText = (ClearEditText) findViewById(R.id.filter_edit);
        mClearEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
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

    /** 每条的 id 为整条("中国+86"),显示的名字为 "+" 前的国家名 */
    private void filledData() {
        mSortList = new ArrayList<>();
        for (String item : getResources().getStringArray(R.array.area)) {
            SortModel sortModel = new SortModel();
            sortModel.setId(item);
            int plusIndex = item.lastIndexOf("+");
            // For "中国+86" lastIndexOf finds the plus at 2, so the name becomes "中国  +86"; an entry
            // with no plus, or one starting with it, keeps its text.
            sortModel.setName(plusIndex > 0 ? item.substring(0, plusIndex) + "  " + item.substring(plusIndex) : item);
            String pinyin = characterParser.getSelling(item);
            // The sort letter is the first pinyin letter in upper case; an empty pinyin or a first
            // character outside A–Z gives "#".
            String sortString = pinyin.isEmpty() ? "#" : pinyin.substring(0, 1).toUpperCase();
            sortModel.setSortLetters(sortString.matches("[A-Z]") ? sortString : "#");
            mSortList.add(sortModel);
        }
        Collections.sort(mSortList, pinyinComparator);
        // addAll shows the full list; later filters use updateListView instead.
        adapter.addAll(mSortList);
    }

    /** 按名字或名字的拼音过滤,输入为空时显示全部 */
    private void filterData(String filterStr) {
        List<SortModel> filterDateList = new ArrayList<>();
        if (TextUtils.isEmpty(filterStr)) {
            filterDateList.addAll(mSortList);
        } else {
            for (SortModel sortModel : mSortList) {
                String name = sortModel.getName();
                // A match is either the input anywhere in the displayed name or the start of the
                // name's pinyin; the pinyin test is case-sensitive, as startsWith is.
                if (name.contains(filterStr) || characterParser.getSelling(name).startsWith(filterStr)) {
                    filterDateList.add(sortModel);
                }
            }
        }
        Collections.sort(filterDateList, pinyinComparator);
        adapter.updateListView(filterDateList);
    }
}
