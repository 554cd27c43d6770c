/*
 * Shows one list of vocabulary words chosen by the "tag" argument ("ALL", "GET" or "NEW"). The
 * words are loaded from DBManager for that tag and handed to a SlideItemAdapter in a RecyclerView.
 * onViewCreated runs initViews, then initData, then initEventBus: initData writes to the bound
 * views, and the adapter must exist before filledData pushes rows into it. filledData refills
 * mSortList from the database, then filterData narrows it by the search box text, so the adapter
 * receives the stored words filtered by the current query. A WordsChange event repeats this load,
 * and the translate, order and frequency controls pass their state to the adapter after posting
 * WordsRemoveTarget.
 */
package com.pelneto.yasibro.ui.fragment.oral_practice_tab.words;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.adapter.SlideItemAdapter;
import com.pelneto.yasibro.ui.fragment.BaseFragment;
import com.pelneto.yasibro.utils.EventBusUtils;
import com.pelneto.yasibro.utils.LogUtils;
import com.pelneto.yasibro.utils.localdbutil.DBManager;
import com.pelneto.yasibro.utils.localdbutil.Words;
import com.pelneto.yasibro.widget.TvTextStyle;
import com.pelneto.yasibro.widget.sortlistview.ClearEditText;
import com.pelneto.yasibro.modules.login.views.SideBar;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class WordsItemFragment extends BaseFragment{

    private RecyclerView sortListView;
    private SideBar sideBar;
    private TextView dialog;
    /**
     * Null until initData builds it with the tag and the starting order flag, which is why the
     * toggles and click handlers check it first; every list update reaches it through addAll.
     */
    private SlideItemAdapter adapter;
    private ClearEditText mClearEditText;
    private Context context;
    /**
     * 存放当前界面的标记，根据标记在各自的表中查数据
     */
    private String tag;

    /**
     * 当前标记下查到的全部单词
     */
    private List<Words> mSortList;
    private TvTextStyle tvWordsCount;
    private ToggleButton tbFrequency;
    private TvTextStyle tvFrequency;
    private TvTextStyle tvOrder;
    private TvTextStyle tvTranslate;
    private LinearLayout llTranslate;
    private ImageView ivTranslate;
    /**
     * Starts true and flips on each tap of llTranslate; translateChange receives the value after
     * the flip.
     */
    private boolean isTranslate = true;
    private ImageView ivOrder;
    /**
     * Set per tag in initData (true for ALL, false for GET and NEW) and flipped on each tap of
     * llOrder; it is passed to the adapter's constructor and to AZorFrequencyOrder.
     */
    private boolean isAZOrder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_words_item, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
        initData();
        initEventBus();
    }

    /**
     * Registers only when not already registered, so a repeated onViewCreated on the same instance
     * does not register twice; onDestroy unregisters.
     */
    private void initEventBus() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * The tag is only logged, so every registered instance of this fragment reloads 300 ms after
     * any WordsChange event, whichever tab posted it.
     */
    @Subscribe
    public void onEventMainThread(EventBusUtils.WordsChange wordsChange) {
        LogUtils.i("wordsChange","onEventMainThread");
        LogUtils.i("wordsChange","tag="+tag);
        LogUtils.i("wordsChange","equals");
        //延迟一会再更新数据
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                filledData();
            }
        },300);

    }

    /**
     * tag must be present and non-null, because a switch on a null String throws
     * NullPointerException. An unknown tag skips the switch, which leaves isAZOrder false and the
     * labels as they are in the layout.
     */
    private void initData() {
        mSortList = new ArrayList<>();
        tag = getArguments().getString("tag");
        switch (tag) {
            case "ALL":
                tvFrequency.setVisibility(View.VISIBLE);
                tbFrequency.setVisibility(View.VISIBLE);
                isAZOrder = true;
                tvOrder.setText("频次排序");
                ivOrder.setBackgroundDrawable(getResources().getDrawable(R.mipmap.words_frequency_order));
                break;
            case "GET":
                tvFrequency.setVisibility(View.INVISIBLE);
                tbFrequency.setVisibility(View.INVISIBLE);
                isAZOrder = false;
                tvOrder.setText("字母排序");
                ivOrder.setBackgroundDrawable(getResources().getDrawable(R.mipmap.words_az_order));
                break;
            case "NEW":
                tvFrequency.setVisibility(View.INVISIBLE);
                tbFrequency.setVisibility(View.INVISIBLE);
                isAZOrder = false;
                tvOrder.setText("字母排序");
                ivOrder.setBackgroundDrawable(getResources().getDrawable(R.mipmap.words_az_order));
                break;
        }
        adapter = new SlideItemAdapter(context,tag,isAZOrder);
        sortListView.setAdapter(adapter);
        filledData();
    }

    /**
     * Must run before initData, which writes to tvFrequency, tvOrder and ivOrder. context is
     * cached here and later passed to the adapter and to DBManager.
     */
    private void initViews(View view) {
        context = getContext();
        sortListView = (RecyclerView) view.findViewById(R.id.country_lvcountry);

        LinearLayoutManager manager = new LinearLayoutManager(context);
        sortListView.setLayoutManager(manager);

        sideBar = (SideBar) view.findViewById(R.id.sidrbar);
        dialog = (TextView) view.findViewById(R.id.dialog);
        sideBar.setTextView(dialog);
        mClearEditText = (ClearEditText) view.findViewById(R.id.filter_edit);
        tvWordsCount = (TvTextStyle) view.findViewById(R.id.fragment_words_item_tv_words_count);
        llTranslate = (LinearLayout) view.findViewById(R.id.fragment_words_item_ll_translate);
        ivTranslate = (ImageView) view.findViewById(R.id.fragment_words_item_iv_translate);
        tvTranslate = (TvTextStyle) view.findViewById(R.id.fragment_words_item_tv_translate);
        llOrder = (LinearLayout) view.findViewById(R.id.fragment_words_item_ll_order);
        ivOrder = (ImageView) view.findViewById(R.id.fragment_words_item_iv_order);
        tvOrder = (TvTextStyle) view.findViewById(R.id.fragment_words_item_tv_order);
        tbFrequency = (ToggleButton) view.findViewById(R.id.fragment_words_item_tb_frequency);
        tvFrequency = (TvTextStyle) view.findViewById(R.id.fragment_words_item_tv_frequency);

        //设置右侧触摸监听
        sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                //该字母首次出现的位置
                int position = adapter.getPositionForSection(s.charAt(0));
                // -1 means the adapter found no row for that letter, so the list keeps its current
                // scroll position.
                if (position != -1) {
                    sortListView.getLayoutManager().scrollToPosition(position);
                }
            }
        });
        //根据输入框输入值的改变来过滤搜索
        mClearEditText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //当输入框里面的值为空，更新为原来的列表，否则为过滤数据列表
                filterData(s.toString());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        tbFrequency.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // As in both cases of setViewClick, WordsRemoveTarget is posted before the adapter
                // is changed.
                EventBus.getDefault().post(new EventBusUtils.WordsRemoveTarget());
                //语音按钮选中时，逻辑相反
                if(isChecked){
                    // Checked sends false to the adapter and colours the label with
                    // the_main_color_app; unchecked sends true with the other colour. Neither
                    // happens while the adapter is null.
                    if(adapter!=null){
                        adapter.VoiceOrFrequencyChange(false);
                        tvFrequency.setTextColor(getResources().getColor(R.color.the_main_color_app));
                    }
                }else {
                    if(adapter!=null){
                        adapter.VoiceOrFrequencyChange(true);
                        tvFrequency.setTextColor(getResources().getColor(R.color.oral_tongue_bottom_select_text_color));
                    }
                }
            }
        });
        // The fragment itself is registered as the listener; these two ids are handled in the
        // setViewClick override below.
        llTranslate.setOnClickListener(this);
        llOrder.setOnClickListener(this);
    }

    private LinearLayout llOrder;

    @Override
    public void setViewClick(View v) {
        super.setViewClick(v);
        switch (v.getId()) {
            case R.id.fragment_words_item_ll_translate:
                EventBus.getDefault().post(new EventBusUtils.WordsRemoveTarget());
                if(adapter!=null){
                    isTranslate = !isTranslate;
                    if(isTranslate){
                        tvTranslate.setText("隐藏翻译");
                        ivTranslate.setBackgroundDrawable(getResources().getDrawable(R.mipmap.words_translate_hide));
                    }else {
                        tvTranslate.setText("显示翻译");
                        ivTranslate.setBackgroundDrawable(getResources().getDrawable(R.mipmap.words_translate_open));
                    }
                    adapter.translateChange(isTranslate);
                }
                break;
            case R.id.fragment_words_item_ll_order:
                EventBus.getDefault().post(new EventBusUtils.WordsRemoveTarget());
                if(adapter!=null){
                    // Trace for tag ALL: it starts true, so the first tap gives false and the
                    // label reads 字母排序, and the second tap gives true and 频次排序. GET and NEW start
                    // false, so their first tap gives true and 时间排序.
                    isAZOrder = !isAZOrder;
                    if(isAZOrder){
                        if(tag.equals("ALL")){
                            tvOrder.setText("频次排序");
                            ivOrder.setBackgroundDrawable(getResources().getDrawable(R.mipmap.words_frequency_order));
                        }else {
                            tvOrder.setText("时间排序");
                            ivOrder.setBackgroundDrawable(getResources().getDrawable(R.mipmap.words_date_order));
                        }
                    }else {
                        tvOrder.setText("字母排序");
                        ivOrder.setBackgroundDrawable(getResources().getDrawable(R.mipmap.words_az_order));
                    }
                    adapter.AZorFrequencyOrder(isAZOrder);
                }
                break;
        }
    }

    /**
     * 根据输入框中的值来过滤数据并更新列表
     *
     * @param filterStr
     */
    private void filterData(String filterStr) {
        // An empty query passes mSortList itself on, not a copy. Otherwise a word is kept when it
        // contains the query as a case-sensitive substring, so "ab" keeps "table" and "abandon"
        // but not "Able". Each stored word needs a non-null getWord for indexOf to be called on
        // it.
        List<Words> filterDateList = new ArrayList<>();

        if (TextUtils.isEmpty(filterStr)) {
            filterDateList = mSortList;
        } else {
            filterDateList.clear();
            for (Words sortModel : mSortList) {
                String name = sortModel.getWord();
                if (name.indexOf(filterStr.toString()) != -1) {
                    filterDateList.add(sortModel);
                }
            }
        }
        // Runs on every keystroke and after every reload, so the adapter's rows follow both the
        // search box and the database.
        adapter.addAll(filterDateList);
    }

    /**
     * 为列表填充数据
     */
    private void filledData() {
        // Clearing first makes a reload replace the list instead of appending to it. The count
        // label shows the size of the full query result, not the filtered one, and an unknown tag
        // leaves the label unchanged. The search text is applied again at the end, so a refresh
        // keeps the user's current filter.
        mSortList.clear();
        DBManager instance = DBManager.getInstance(context);
        List<Words> wordses = instance.queryList(tag);
        switch (tag) {
            case "ALL":
                tvWordsCount.setText("剑桥雅思中高级词汇：" + wordses.size() + "个");
                break;
            case "GET":
                tvWordsCount.setText("已掌握单词：" + wordses.size() + "个");
                break;
            case "NEW":
                tvWordsCount.setText("已增加生词：" + wordses.size() + "个");
                break;
        }
        mSortList.addAll(wordses);
        filterData(mClearEditText.getText().toString());
    }

}
