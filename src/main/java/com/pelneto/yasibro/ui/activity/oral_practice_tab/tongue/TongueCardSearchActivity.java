/*
 * Searches oral-practice cards by keyword on a server, pages through the results with
 * pull-to-refresh, and keeps them in the static data list. A search starts from the keyboard
 * search action, the search/cancel button, or a pull-down, and always begins at page 1. Pull-up
 * asks for the next page and appends to the list. Every reply clears the input field, so etContent
 * keeps the last keyword for later pulls. EventBus events registered in onCreate update comment
 * and collection counts in the shown results.
 */
package com.pelneto.yasibro.ui.activity.oral_practice_tab.tongue;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.adapter.OralPracticePartAdapter;
import com.pelneto.yasibro.dbentities.OralPracticePartInfo;
import com.pelneto.yasibro.dbentities.OralPracticePartInfoResponse;
import com.pelneto.yasibro.info.RecordeComment;
import com.pelneto.yasibro.ui.activity.BaseActivity;
import com.pelneto.yasibro.utils.EventBusUtils;
import com.pelneto.yasibro.utils.LogUtils;
import com.pelneto.yasibro.utils.ParseJsonUtils;
import com.pelneto.yasibro.utils.SystemBarTintManager;
import com.pelneto.yasibro.utils.UMUtils;
import com.pelneto.yasibro.utils.dialog.SimplePrompt;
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

/**搜索界面*/

public class TongueCardSearchActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener2<RecyclerView>{
    private static final String TAG="TongueCardSearchActivity";
    private Context context;
    private EtTextStyle etSearch;//输入框
    private TvTextStyle tvBtn;//搜索(取消)
    private LinearLayout llTip;//无搜索结果的时候,显示
    private PtrRecyclerView recyclerView;//显示搜索结果
    private OralPracticePartAdapter partAdapter;//显示结果的适配器
    /**
     * Static, so it outlives the activity; onCreate replaces it with a fresh list. The adapter
     * holds this exact instance, and parsing and the event handlers change it in place.
     */
    public static List<OralPracticePartInfo> data;//适配器所用数据

    /**
     * Page the next request will ask for. Refresh resets it to 1, pull-up adds 1, and a failed or
     * empty load-more takes 1 back so the same page is asked for again.
     */
    public int page=1;
    /**
     * Last non-empty keyword sent to the server. The input is cleared after every reply, so the
     * pull handlers use this value in its place.
     */
    public String etContent="";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSystemBar();
        setContentView(R.layout.activity_tongue_search);
        // Must stay paired with the unregister in onDestroy; the two @Subscribe handlers below
        // only get events while the activity is registered.
        EventBus.getDefault().register(this);
        context=this;
        data=new ArrayList<>();
        initViews();
    }
    /**设置状态栏*/
    @Override
    public void initSystemBar(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            SystemBarTintManager tintManager = new SystemBarTintManager(this);
            tintManager.setStatusBarTintColor(getResources().getColor(R.color.the_main_color_app));
            tintManager.setStatusBarTintEnabled(true);
        }
    }
    private void initViews(){
        etSearch= (EtTextStyle) findViewById(R.id.activity_tongue_search_et_search);
        tvBtn= (TvTextStyle) findViewById(R.id.activity_tongue_search_tv_btn);
        llTip= (LinearLayout) findViewById(R.id.activity_tongue_search_ll_tip);
        recyclerView= (PtrRecyclerView) findViewById(R.id.activity_tongue_search_recyclerview);
        recyclerView.setTopHeight(0);
        // BOTH turns on pull-down, handled by onPullDownToRefresh, and pull-up, handled by
        // onPullUpToRefresh.
        recyclerView.setMode(PullToRefreshBase.Mode.BOTH);
        recyclerView.setFlag(0);
        recyclerView.setOnRefreshListener(this);
        tvBtn.setOnClickListener(this);
        etSearch.setFocusable(true);
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            /**
             * 文字变化的时候
             * @param s
             * @param start
             * @param before
             * @param count
             */
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The button text also acts as a mode flag that setViewClick reads. Clearing the
                // field after a reply fires this too, so the button goes back to 取消, and the tip
                // shows only when there are no results.
                if (!getEtSearchText().isEmpty()){//当输入框有值的时候,显示搜索
                    setBtnText("搜索");
                    llTip.setVisibility(View.GONE);
                }else {
                    setBtnText("取消");
                    if (data.size()==0){
                        llTip.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean enterFlag = false;
                // Only the keyboard search action is handled. Returning false for other actions,
                // or for empty input, leaves the event to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                    }
                    String s=getEtSearchText();
                    // A blank or whitespace-only query sends no request and returns false.
                    if (!s.isEmpty()){
                        getSearchResult(s,"refresh");
                        enterFlag=true;
                    }
                }
                return enterFlag;
            }
        });
    }

    /**
     * 向服务器请求数据.
     * 如果请求成功.适配器显示,否则,弹出错误信息.
     */
    private void getSearchResult(String input,final String type){
        // type is either "refresh" or "loadMore"; the callbacks and _parseResponse read it to
        // decide whether to undo a page increment.
        if (type.equals("refresh")){//新的搜索从第一页开始
            page=1;
        }
        // Saves the keyword so a pull-down or pull-up can repeat it after the field is cleared.
        if (!input.equals("")){//如果输入框有内容的话,就把内容提取出来
            etContent=input;
        }
        Map<String, String> map= NetWorkRequest.getInstance()._getMap();
        map.put("keyword",input);
        map.put("page",""+page);
        SimplePrompt.getIntance().showLoadingMessage(context,"搜索中",false);
        NetWorkRequest.getInstance()._sendPostRes("https://api.example:9998/oral_practice/search_oral_practice", map, new NetWorkRequest.HttpRequestCallBack() {
            @Override
            public void onError(Call call, Exception e) {
                // Cleared on error as well, so the button falls back to 取消 in both cases.
                etSearch.setText("");
                if (type.equals("loadMore")){
                    // Undoes the increment made in onPullUpToRefresh, so the next pull-up asks for
                    // the same page again.
                    page--;
                }
                SimplePrompt.getIntance().showInfoMessage(context,"网络异常,请检查网络");
                LogUtils.e(TAG,"e="+e.toString());
                setRefreshFinish();
            }

            @Override
            public void onProgress(float progress) {

            }

            @Override
            public void onResponse(String response) {
                etSearch.setText("");
                // Stops the pull indicator before parsing, so it stops even when parsing fails.
                setRefreshFinish();
                LogUtils.e(TAG,"response="+response);
                _parseResponse(response,type);
                SimplePrompt.getIntance().dismiss();
            }
        });
    }
    /**
     * 解析json数据
     * 如果是下拉刷新,就直接清空data  如果是加载更多.就将新的数据放入data
     * @param response
     * @param type refresh: 刷新  loadMore 加载更多
     */
    private void _parseResponse(String response,String type) {
        try{
            OralPracticePartInfoResponse res=ParseJsonUtils.getInstance()._parse(response,OralPracticePartInfoResponse.class);
            // A status of 0 means success. Any other status shows the server's message and leaves
            // data and page unchanged.
            if (res.status==0){
                SimplePrompt.getIntance().dismiss();
                // Example: the first search leaves page at 1. A pull-up sets it to 2, and if that
                // reply is empty it drops back to 1, so the next pull-up asks for page 2 again
                // instead of 3.
                if (type.equals("loadMore") && res.contents.size()==0){//如果是加载更多  再次点击刷新的时候,就不再将页数增加了,否则搜索下一个,搜索不到的时候,刷新page会一直增加
                    page--;
                }
                if (type.equals("loadMore")){//如果是加载更多,先看后台有没有更多数据返回,如果有,就放入data
                    if (res.contents.size()==0){
                        SimplePrompt.getIntance().showInfoMessage(context,"没有更多数据了");
                        return;
                    }
                }else {//是下拉刷新的话,就先将老数据清空,再将新的数据放入data
                    // A refresh replaces the old results; load-more falls through and appends.
                    data.clear();
                }
                data.addAll(res.contents);
                if (data.size()==0){
                    llTip.setVisibility(View.VISIBLE);
                }else {
                    llTip.setVisibility(View.GONE);
                }
                setAdapter();
            }else {
                SimplePrompt.getIntance().showInfoMessage(context,res.message);
            }
        }catch (Exception e){
            e.printStackTrace();
            if (type.equals("loadMore")){
                page--;
            }
            SimplePrompt.getIntance().showInfoMessage(context,"数据解析失败");
        }
    }

    /**
     * 设置适配器
     */
    private void setAdapter(){
        // The adapter is built once around the data list. Later calls only notify it, which is why
        // the list is changed with clear and addAll and never reassigned.
        if (partAdapter==null){
            partAdapter=new OralPracticePartAdapter(context, data,"search");
            recyclerView.setAdapter(partAdapter);
        }else {
            partAdapter.notifyDataSetChanged();
        }
    }
    @Override
    public void setViewClick(View v) {
        super.setViewClick(v);
        switch (v.getId()){
            case R.id.activity_tongue_search_tv_btn:
                // The text decides the action: 取消, shown while the field is empty, closes the
                // screen; 搜索 starts a new search from page 1.
                if (getBtnText().equals("取消")){
                    finish();
                }else {
                    String s=getEtSearchText();
                    if (s.isEmpty()){
                        SimplePrompt.getIntance().showInfoMessage(context,"请输入搜索内容");
                    }else {
                        getSearchResult(s,"refresh");
                    }
                }
                break;
        }
    }
    /**给textView(搜索/取消)设置文字*/
    private void setBtnText(String text){
        if (tvBtn!=null){
            tvBtn.setText(text);
        }
    }
    /**搜索(取消)按钮的文字*/
    private String getBtnText(){
        return tvBtn.getText().toString().trim();
    }
    /**输入框里面的内容*/
    private String getEtSearchText(){
        return etSearch.getText().toString().trim();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (etSearch!=null){
            etSearch.clearFocus();
        }
        EventBus.getDefault().unregister(this);
    }
    @Override
    public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
        // page is also reset inside getSearchResult for "refresh"; setting it here makes the reset
        // happen before anything else reads it.
        synchronized (this){
            page=1;
            String s=getEtSearchText();
            // The field is usually empty after a search has finished, so a pull-down repeats
            // etContent. With no keyword at all, it only stops the indicator.
            if (s.equals("")){//输入框没有数据,就查询etContent,如果也为空,就取消刷新
                if (etContent.equals("")){
                    setRefreshFinish();
                    return;
                }else {
                    s=etContent;
                }
            }
            getSearchResult(s,"refresh");
        }
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
        synchronized (this){
            // The page is raised before the request because getSearchResult sends the current page
            // value.
            page++;
            String s=getEtSearchText();
            // It falls back to etContent only while results are showing. With an empty field and
            // no results, the empty keyword itself is sent.
            if (s.equals("") && data.size()!=0){
                if (etContent.equals("")){
                    setRefreshFinish();
                    return;
                }else {
                    s=etContent;
                }
            }
            getSearchResult(s,"loadMore");
        }
    }
    /**刷新完成 设置按钮*/
    private void setRefreshFinish(){
        // A search started from the button or keyboard has no active pull, so the refresh is only
        // completed when one is running.
        if (recyclerView.isRefreshing()){
            recyclerView.onRefreshComplete();
        }
    }

    @Subscribe
    public void onEventMainThread(RecordeComment info) {
        try {
            LogUtils.e(TAG, TAG+"收到消息");
            // An item matches when both its part and its id equal those in the event; each match
            // gets one more comment.
            for (OralPracticePartInfo oppInfo : data) {
                if (info.mPart==oppInfo.getPart() && oppInfo.getId().longValue()==info.outerItemId.intValue()){//条件1:部分   条件2:这部分里面的item
                    oppInfo.setComments(oppInfo.getComments() + 1);
                }
            }
            setAdapter();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Subscribe
    public void onEventMainThread(EventBusUtils.CollectRefresh event) {
        for (OralPracticePartInfo entity : data) {
            String collectType;
            // Part 1 items use the part1 collection type and all other parts use the part23 type;
            // an item is bumped only when both its id and its type match the event.
            if (entity.getPart() == 1) {
                collectType = "part1_topic_question";
            } else {
                collectType = "part23_topic_question";
            }
            if (entity.getId()==event.itemId && event.collection_type.equals(collectType)){
                entity.setCollections(entity.getCollections()+1);
            }
        }
        setAdapter();
    }
    //--------------------------------------友盟统计--------------------------------
    @Override
    protected void onResume() {
        super.onResume();
        UMUtils.getInstace()._onResumeActivity(context,TAG);
    }
    @Override
    protected void onPause() {
        super.onPause();
        UMUtils.getInstace()._onResumeActivity(context,TAG);
    }
}
