/*
 * Runs a keyword search screen whose mode comes from the launching intent's "searchType" extra,
 * which picks the endpoint, the result list, the adapter and the hint text. A query submitted by
 * the keyboard search key or the action button goes through getSearchResult as a POST with keyword
 * and page. The callback passes the body through _parseResponse to a per-mode parser that fills
 * the list and calls setAdapter. Pull-down reloads page 1 and pull-up asks for the next page,
 * reusing the last submitted keyword once the box has been cleared. Event bus subscribers patch
 * star, comment, collection and play counts in the practice list, and a proximity sensor switches
 * audio between loudspeaker and earpiece while the screen is resumed.
 */
package com.pelneto.yasibro.ui.activity.common;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.adapter.GalnoVelListAdapter;
import com.pelneto.yasibro.adapter.OralPracticePartAdapter;
import com.pelneto.yasibro.dbentities.OralPracticePartInfo;
import com.pelneto.yasibro.dbentities.OralPracticePartInfoResponse;
import com.pelneto.yasibro.info.GalnoVelList;
import com.pelneto.yasibro.info.GalnoVelListResponse;
import com.pelneto.yasibro.info.eventbus.AddStarEvent;
import com.pelneto.yasibro.ui.activity.BaseActivity;
import com.pelneto.yasibro.utils.EventBusUtils;
import com.pelneto.yasibro.utils.LogUtils;
import com.pelneto.yasibro.utils.Mj_Util_Screen;
import com.pelneto.yasibro.utils.ParseJsonUtils;
import com.pelneto.yasibro.utils.SharedPreferencesUtils;
import com.pelneto.yasibro.utils.SystemBarTintManager;
import com.pelneto.yasibro.utils.UMUtils;
import com.pelneto.yasibro.utils.dialog.SimplePrompt;
import com.pelneto.yasibro.utils.dialog.pop.RatingBarPop;
import com.pelneto.yasibro.utils.network.NetWorkRequest;
import com.pelneto.yasibro.widget.EtTextStyle;
import com.pelneto.yasibro.widget.PtrRecyclerView;
import com.pelneto.yasibro.widget.TvTextStyle;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The activity itself is passed as the pull listener for both directions and as the proximity
 * sensor listener.
 */
public class SearchActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener2<RecyclerView>
        , SensorEventListener {

    private EtTextStyle etSearch;
    private TvTextStyle tvBtn;
    private LinearLayout llTip;
    private PtrRecyclerView ptrRecyclerView;

    private Context context;
    private final static String TAG = "SearchActivity";
    /**
     * Compared against "questionCardSearch", "userSearch" and "practiceSearch" below; any other
     * value leaves the URL empty and every list unset.
     */
    private String searchType = "";
    private OralPracticePartAdapter partAdapter;
    /**
     * Static, so it is shared by every instance of this class; initList gives it a fresh list in
     * question card mode.
     */
    public static List<OralPracticePartInfo> questionCardData;
    /**
     * Last non-empty keyword sent; needed because each response or error clears the search box,
     * after which the pull handlers fall back to it.
     */
    private String etContent = "";
    /**
     * 1-based page sent with every request; a new search or pull-down resets it to 1, pull-up
     * raises it before sending, and failures or empty pages lower it again.
     */
    private int page = 1;
    /**
     * Set up in onResume only in practice mode and handed to the practice adapter when that
     * adapter is first built.
     */
    private RatingBarPop ratingBarPop;
    AudioManager audioManager;
    Sensor mSensor;
    SensorManager mSensorManager;
    private GalnoVelListAdapter mPracticeAdapter;
    private List<GalnoVelList> mPracticeData;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSystemBar();
        setContentView(R.layout.activity_search);
        EventBus.getDefault().register(this);
        // getOtherPageData must run before initList and initViews, which both branch on
        // searchType; context is assigned inside initViews, so initSensorContent and all later
        // calls come after it.
        getOtherPageData();
        initList();
        initViews();
        initSensorContent();
    }

    /**
     * 获取搜索结果
     *
     * @param s
     */
    private void getSearchResult(String s, final String loadType) {
        // An empty s leaves etContent unchanged, so repeated pulls with nothing typed keep reusing
        // the earlier keyword.
        if (!s.equals(""))
            etContent = s;
        Map<String, String> map = NetWorkRequest.getInstance()._getMap();
        map.put("keyword", s);
        map.put("page", page + "");
        SimplePrompt.getIntance().showLoadingMessage(context, "搜索中", false);
        // Endpoint is chosen by mode; with an unrecognised searchType it stays empty and the
        // request is still sent.
        String serverUrl = "";
        if (searchType.equals("questionCardSearch")) {
            serverUrl = "https://app-server.example:9998/oral_practice/search_oral_practice";
        } else if (searchType.equals("userSearch")) {
            serverUrl = "https://app-server.example:9998/app_user/search_user";
        } else if (searchType.equals("practiceSearch")) {
            serverUrl = "https://app-server.example:9998/app_user/search_my_oral_practice";
            // Only the practice search sends the stored token.
            map.put("token",SharedPreferencesUtils.getInstance(context).getToken());
        }
        NetWorkRequest.getInstance()._sendPostRes(serverUrl, map, new NetWorkRequest.HttpRequestCallBack() {
            @Override
            public void onError(Call call, Exception e) {
                // Undoes the increment made in onPullUpToRefresh so a retry asks for the same
                // page, e.g. a failed request for page 3 leaves page at 2.
                if (loadType.equals("load_more")) {
                    page--;
                }
                // Clearing the box fires the TextWatcher, which switches the button back to the
                // cancel label and restores the hint.
                etSearch.setText("");
                SimplePrompt.getIntance().showInfoMessage(context, "网络异常,请检查网络");
                LogUtils.e(TAG, "e=" + e.toString());
                setRefreshFinish();
            }

            @Override
            public void onResponse(String s) {
                // Done before parsing, so from here on the keyword survives only in etContent.
                etSearch.setText("");
                setRefreshFinish();
                LogUtils.e(TAG, "response=" + s);
                // _parseResponse and both parsers catch their own exceptions, so the dismiss below
                // still runs on a malformed body.
                _parseResponse(s, loadType);
                SimplePrompt.getIntance().dismiss();
            }

            @Override
            public void onProgress(float v) {

            }
        });
    }

    /**
     * 解析搜索返回成功的结果
     *
     * @param res
     */
    private void _parseResponse(String res, String loadType) {
        // Dispatches on searchType; user search has no parser, so its responses change nothing on
        // screen.
        try {
            if (searchType.equals("questionCardSearch")) {
                questionCardResponse(res, loadType);
            } else if (searchType.equals("userSearch")) {

            } else if (searchType.equals("practiceSearch")) {
                practiceSearchResponse(res, loadType);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 解析我的口语搜索返回的结果
     *
     * @param res
     */
    private void practiceSearchResponse(String res, String loadType) {
        try {
            GalnoVelListResponse oralResponse = ParseJsonUtils.getInstance()._parse(res, GalnoVelListResponse.class);
            // status 0 marks success; any other status shows the server's message and leaves the
            // list as it was.
            if (oralResponse.status == 0) {
                SimplePrompt.getIntance().dismiss();
                // A refresh replaces the list; an empty load-more page steps page back so the next
                // pull-up asks for the same page, then appends nothing.
                if (!loadType.equals("load_more")) {
                    mPracticeData.clear();
                } else if (oralResponse.contents.size() == 0) {
                    page--;
                }
                mPracticeData.addAll(oralResponse.contents);
                setAdapter();
            } else {
                SimplePrompt.getIntance().showInfoMessage(context, oralResponse.message);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 解析口语搜索返回的结果
     *
     * @param res
     * @param loadType
     */
    private void questionCardResponse(String res, String loadType) {
        try {
            OralPracticePartInfoResponse response = ParseJsonUtils.getInstance()._parse(res, OralPracticePartInfoResponse.class);
            if (response.status == 0) {
                // Unlike the practice parser, an empty load-more page here shows a no-more-data
                // notice and returns before the list or adapter is touched.
                if (loadType.equals("load_more")) {
                    if (response.contents.size() == 0) {
                        SimplePrompt.getIntance().showInfoMessage(context, "没有更多数据了");
                        page--;
                        return;
                    }
                } else {
                    questionCardData.clear();
                }
                questionCardData.addAll(response.contents);
                setTopTipVisible();
                setAdapter();
            } else {
                SimplePrompt.getIntance().showInfoMessage(context, response.message);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置adapter
     */
    private void setAdapter() {
        // Each adapter is built once around the list object itself and later only notified, so the
        // lists must be changed in place, never reassigned.
        switch (searchType) {
            case "questionCardSearch":
                if (partAdapter == null) {
                    partAdapter = new OralPracticePartAdapter(context, questionCardData, "search");
                    ptrRecyclerView.setAdapter(partAdapter);
                } else {
                    partAdapter.notifyDataSetChanged();
                }
                break;
            case "userSearch":
                break;
            case "practiceSearch":
                if (mPracticeAdapter == null) {
                    // The adapter receives the window and whatever ratingBarPop onResume set up
                    // before the first results arrived.
                    mPracticeAdapter = new GalnoVelListAdapter(context, mPracticeData, "personal_center_fragment_practice", getWindow(), ratingBarPop);
                    ptrRecyclerView.setAdapter(mPracticeAdapter);
                } else {
                    mPracticeAdapter.notifyDataSetChanged();
                }
                break;
        }
    }

    /**
     * 获取上个页面传过来的数据
     */
    private void getOtherPageData() {
        try {
            // getStringExtra gives null when the extra is absent.
            searchType = getIntent().getStringExtra("searchType");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置沉浸状态栏
     */
    @Override
    public void initSystemBar() {
        // Translucent bars are applied only from KitKat on; older versions keep their default
        // bars.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            SystemBarTintManager tintManager = new SystemBarTintManager(this);
            tintManager.setStatusBarTintColor(getResources().getColor(R.color.the_main_color_app));
            tintManager.setStatusBarTintEnabled(true);
        }
    }

    private void initViews() {
        // context is set here rather than in onCreate, so it is null for anything that runs
        // earlier.
        context = this;
        etSearch = (EtTextStyle) findViewById(R.id.activity_search_et_search);
        tvBtn = (TvTextStyle) findViewById(R.id.activity_search_tv_btn);
        llTip = (LinearLayout) findViewById(R.id.activity_search_ll_tip);
        ptrRecyclerView = (PtrRecyclerView) findViewById(R.id.activity_search_recycler_view);
        ptrRecyclerView.setTopHeight(0);
        // BOTH enables pull-down and pull-up, which land in onPullDownToRefresh and
        // onPullUpToRefresh.
        ptrRecyclerView.setMode(PullToRefreshBase.Mode.BOTH);
        ptrRecyclerView.setFlag(0);
        ptrRecyclerView.setOnRefreshListener(this);
        tvBtn.setOnClickListener(this);
        setTopTipVisible();
        setEtHintText();
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The trimmed text picks the label: any visible character shows the search label,
                // blank text shows the cancel label, so a click either submits or closes.
                if (!getEtSearchText().isEmpty()) {
                    setBtnText("搜索");
                } else {
                    setBtnText("取消");
                    setEtHintText();
                }
                setTopTipVisible();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // 3 is EditorInfo.IME_ACTION_SEARCH, the keyboard's search key; other actions
                // return false and get default handling.
                if (actionId == 3) {
                    InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                    }
                    String s = getEtSearchText();
                    if (s.isEmpty()) {
                        SimplePrompt.getIntance().showInfoMessage(context, "请输入搜索内容");
                    } else {
                        // A new query always starts from page 1 and replaces the list.
                        page = 1;
                        getSearchResult(s, "refresh");
                        return true;
                    }
                }
                return false;
            }
        });
    }

    @Override
    public void setViewClick(View view) {
        super.setViewClick(view);
        switch (view.getId()) {
            case R.id.activity_search_tv_btn:
                // The label set by the TextWatcher decides the action: the cancel label closes the
                // screen, otherwise the trimmed text is submitted as with the keyboard search key.
                if (getBtnText().equals("取消")) {
                    finish();
                } else {
                    String s = getEtSearchText();
                    if (s.isEmpty()) {
                        SimplePrompt.getIntance().showInfoMessage(context, "请输入搜索内容");
                    } else {
                        page = 1;
                        getSearchResult(s, "refresh");
                    }
                }
                break;
        }
    }

    /**
     * 初始化list
     */
    private void initList() {
        // Only the current mode's list is created; mPracticeData stays null in other modes, which
        // the event bus handlers check before using it.
        switch (searchType) {
            case "questionCardSearch":
                questionCardData = new ArrayList<>();
                break;
            case "userSearch":
                break;
            case "practiceSearch":
                mPracticeData = new ArrayList<>();
                break;
        }
    }

    /**
     * 设置按钮的文字
     *
     * @param text
     */
    private void setBtnText(String text) {
        // Null check covers calls made before initViews has found the view.
        if (tvBtn != null)
            tvBtn.setText(text);
    }

    /**
     * 获取btn的文字
     */
    private String getBtnText() {
        return tvBtn.getText().toString().trim();
    }

    /**
     * 获取搜索框的内容
     *
     * @return
     */
    private String getEtSearchText() {
        // Trimmed, so whitespace-only input counts as empty at every check.
        return etSearch.getText().toString().trim();
    }

    /**
     * 进入页面是设置搜索框的hint内容
     */
    private void setEtHintText() {
        if (searchType.equals("questionCardSearch")) {
            etSearch.setHint("");
        } else if (searchType.equals("userSearch")) {
            etSearch.setHint("请输入你要输入的用户名称关键词");
        } else if (searchType.equals("practiceSearch")) {
            etSearch.setHint("请输入你要搜索的口语题卡关键字");
        }
    }

    /**
     * 设置顶部提示是否显示
     */
    private void setTopTipVisible() {
        // In question card mode the tip keeps its layout visibility; the other two modes hide it.
        if (searchType.equals("questionCardSearch")) {
            //设置搜索口语题卡的情况下,顶部的提示转台,先不写

        } else if (searchType.equals("userSearch")) {
            llTip.setVisibility(View.GONE);
        } else if (searchType.equals("practiceSearch")) {
            llTip.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
        // Both pull handlers lock on the activity while adjusting page and starting the request.
        synchronized (this) {
            page = 1;
            String s = getEtSearchText();
            // Nothing typed: use etContent, or just end the refresh animation when no search has
            // been made yet.
            if (s.equals("")) {
                if (etContent.equals("")) {
                    setRefreshFinish();
                    return;
                } else {
                    s = etContent;
                }
            }
            getSearchResult(s, "refresh");
        }
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
        synchronized (this) {
            // Raised before sending; each early exit, failure or empty page lowers it again, e.g.
            // after page 1 a pull-up sends page 2 and an empty result brings it back to 1.
            page++;
            String s = getEtSearchText();
            if (s.equals("")) {
                if (etContent.equals("")) {
                    page--;
                    setRefreshFinish();
                    return;
                } else {
                    s = etContent;
                }
            }
            getSearchResult(s, "load_more");
        }
    }

    /**
     * 下拉刷新完成
     */
    private void setRefreshFinish() {
        // Only completes an active pull, so calls after keyboard or button searches, which start
        // no pull, do nothing here.
        if (ptrRecyclerView.isRefreshing()) {
            ptrRecyclerView.onRefreshComplete();
        }
    }

    /**
     * 设置popWindow
     */
    private void setDialog() {
        try {
            // Runs on every resume in practice mode, so the pop is set up again with the current
            // window each time.
            ratingBarPop = RatingBarPop.getInstance();
            ratingBarPop.initPop(context, getWindow());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        try {
            // Paired with unregisterListener in onPause, so audio switching happens only while
            // this screen is resumed.
            mSensorManager.registerListener(this, mSensor, SensorManager.SENSOR_DELAY_NORMAL);
            super.onResume();
            UMUtils.getInstace()._onResumeActivity(context, TAG);
            if ("practiceSearch".equals(searchType)) {
                setDialog();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mSensorManager != null) {
            mSensorManager.unregisterListener(this);
        }
        UMUtils.getInstace()._onPauseActivity(context, TAG);
        // Mirrors the setDialog call made in onResume for the same mode.
        if ("practiceSearch".equals(searchType) && ratingBarPop != null) {
            ratingBarPop.disMiss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // The practice adapter has its own bus registration, released together with the
        // activity's.
        if (mPracticeAdapter != null) {
            mPracticeAdapter.unregisterEventBus();
        }
    }

    /**
     * 初始化距离传感器
     */
    private void initSensorContent() {
        try {
            audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
            mSensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
            // getDefaultSensor returns null on devices without a proximity sensor.
            mSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        try {
            // values[0] is the proximity reading; one equal to the maximum range counts as far and
            // selects the loudspeaker, any other value selects the earpiece with speakerphone off.
            float value = event.values[0];
            // For this one product string the reading is lowered by 4 before the comparison.
            if (Mj_Util_Screen.getPhoneProduct().equals("Letv")) {
                value = (float) (value - 4.0);
            }
            //当手机远离时
            if (value == mSensor.getMaximumRange()) {
                //设置为外音模式
                LogUtils.e(TAG, "正常模式");
                audioManager.setMode(AudioManager.MODE_NORMAL);
                audioManager.setSpeakerphoneOn(true);
            } else {//当手机靠近时
                //设置为听筒模式
                LogUtils.e(TAG, "听筒模式");
                audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
                audioManager.setSpeakerphoneOn(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    /**
     * 点赞事件总线更新数据
     *  @param addStarEvent
     */
    @Subscribe
    public void onEventMainThread(AddStarEvent addStarEvent) {
        if (mPracticeData == null) {
            return;
        }
        // position indexes mPracticeData directly, so it must match the list order at the time the
        // event was posted.
        mPracticeData.get(addStarEvent.position).is_stared = true;
        // Adds the event's star delta, not one: stars 10 with mStars 2 becomes 12.
        mPracticeData.get(addStarEvent.position).stars += addStarEvent.mStars;
        setAdapter();
    }

    @Subscribe
    public void onEventMainThread(EventBusUtils.RefreshListNum refreshListNum) {
        if (mPracticeData != null) {
            // Adds one comment to the item at the posted position.
            mPracticeData.get(refreshListNum.position).comment_count++;
            setAdapter();
        }
    }

    /**
     * 接收收藏回调
     *
     * @param refresh
     */
    @Subscribe
    public void onEventMainThread(EventBusUtils.CollectRefresh refresh) {
        if (mPracticeData == null) {
            return;
        }
        // Each item with the matching id is toggled for the comment collection type, e.g.
        // collected with 5 becomes uncollected with 4; other types change nothing but still
        // redraw.
        for (GalnoVelList entity : mPracticeData) {
            if (entity.id == refresh.itemId) {
                if (refresh.collection_type.equals("oral_practice_comment")) {
                    if (!entity.is_collected) {
                        entity.is_collected = true;
                        entity.collections += 1;
                    } else {
                        entity.is_collected = false;
                        entity.collections -= 1;
                    }
                }
            }
        }
        setAdapter();
    }

    /**
     * 播放数+1
     *  @param countAudioBus
     */
    @Subscribe
    public void onEventMainThread(EventBusUtils.CountAudioBus countAudioBus) {
        if (mPracticeData == null) {
            return;
        }
        for (int i = 0; i < mPracticeData.size(); i++) {
            // Ids are compared as strings; every matching item gains one play.
            if (String.valueOf(mPracticeData.get(i).id).equals(countAudioBus.id + "")) {
                mPracticeData.get(i).play_times += 1;
            }
        }
        setAdapter();
    }
}
