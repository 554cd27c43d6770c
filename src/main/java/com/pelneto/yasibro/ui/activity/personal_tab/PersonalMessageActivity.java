/*
 * Shows the logged-in user's system messages in a list that supports pull-down refresh and pull-up
 * paging. onCreate attaches the adapter and loads page 1. Both gestures call getData with a mode
 * (0 reloads from page 1, 1 fetches the next page) and the refresh view to release. The page field
 * is shared across calls: mode 1 increments it before sending, and each failure path (network
 * error, non-zero status, parse failure, empty page) decrements it, so it stays advanced only when
 * a page was appended. Every path calls onRefreshComplete whenever a refresh view was given.
 */
package com.pelneto.yasibro.ui.activity.personal_tab;

import android.content.Context;
import android.os.Bundle;
import androidx.recyclerview.widget.RecyclerView;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.adapter.PersonalMessageListAdapter;
import com.pelneto.yasibro.info.PersonalMessageEntity;
import com.pelneto.yasibro.ui.activity.BaseActivity;
import com.pelneto.yasibro.utils.LogUtils;
import com.pelneto.yasibro.utils.ParseJsonUtils;
import com.pelneto.yasibro.utils.SharedPreferencesUtils;
import com.pelneto.yasibro.utils.UMUtils;
import com.pelneto.yasibro.utils.dialog.SimplePrompt;
import com.pelneto.yasibro.utils.network.NetWorkRequest;
import com.pelneto.yasibro.widget.HeaderBackLayout;
import com.pelneto.yasibro.widget.PtrRecyclerView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * 个人界面的系统消息
 */
public class PersonalMessageActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener2<RecyclerView>{
    //测试Log
    private static final String TAG = "PersonalMessageActivity";

    /*  activity_personal_message   */
    private HeaderBackLayout hblHeader;
    private PtrRecyclerView recyclerView;

    /*  页数  */
    private int page = 1;
    /**
     * Assigned to this in initView. initData and getData read it, so initView has to run first.
     */
    private Context context;
    private PersonalMessageListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_message);
        //初始化视图
        initView();
        //初始化数据
        initData();
        //获取网络数据
        getData(0,null);
    }

    /**
     * refreshView is null for the first load, which suppresses the completion call and the success
     * message. Only modes 0 and 1 send a page. For example, at page 3 a pull-up sends 4, and an
     * error brings page back to 3.
     */
    private void getData(final int loadMode, final PullToRefreshBase<RecyclerView> refreshView){
        Map<String,String> map = NetWorkRequest.getInstance()._getMap();
        // Each request carries the stored login token.
        map.put("token", SharedPreferencesUtils.getInstance(context).getToken());//用户登录token
        if(loadMode == 0){
            map.put("page","1");//页数
        }else if(loadMode == 1){
            page++;
            map.put("page",String.valueOf(page));
        }
        NetWorkRequest.getInstance()._sendPostRes("https://api.example:9998/app_user/get_message", map, new NetWorkRequest.HttpRequestCallBack() {
            @Override
            public void onError(Call call, Exception e) {
                LogUtils.i("hpdd","onError" +call.toString());
                // Undoes the increment made before sending, so the next pull-up asks for the same
                // page again.
                if(loadMode == 1) page--;
                if(refreshView != null) refreshView.onRefreshComplete();
                SimplePrompt.getIntance().showErrorMessage(context,"获取失败，请检查网络设置");
            }

            @Override
            public void onResponse(String response) {
                LogUtils.i("hpdd","onResponse" +response);
                try {
                    PersonalMessageEntity entity = ParseJsonUtils.getInstance()._parse(response, PersonalMessageEntity.class);
                    if(entity.getStatus() == 0){
                        LogUtils.i("hpdd","获取成功");
                        //把数据加进去
                        List<PersonalMessageEntity.ContentsBean> list = entity.getContents();
                        //刷新清空之前
                        if(loadMode == 0){
                            // A reload resets paging and drops the old items before this
                            // response's items are appended.
                            page = 1;
                            adapter.clear();
                        }else if(loadMode == 1){
                            //list的长度为0就不要拼接数据了，
                            if(list.size() == 0){
                                // An empty next page means no more data. The increment is undone
                                // and the method returns early, so the refresh is completed here
                                // because the shared call below is skipped.
                                SimplePrompt.getIntance().showInfoMessage(context,"没有更多数据了");
                                page--;
                                if(refreshView != null) refreshView.onRefreshComplete();
                                return;
                            }
                        }
                        adapter.addAll(list);
                        if(loadMode == 0){
                            // Shown only for a user-triggered refresh, not for the first load from
                            // onCreate.
                            if(refreshView != null) SimplePrompt.getIntance().showSuccessMessage(context,"刷新成功");
                        }
                    }else{
                        // A non-zero status leaves the list unchanged and rolls back a pending
                        // page increment.
                        if(loadMode == 1) page--;
                    }
                    if(refreshView != null) refreshView.onRefreshComplete();
                } catch (Exception e) {
                    // Covers parse failures and anything else thrown above. The same rollback and
                    // completion as the error path are applied.
                    SimplePrompt.getIntance().showErrorMessage(context,"数据解析失败");
                    if(loadMode == 1) page--;
                    if(refreshView != null) refreshView.onRefreshComplete();
                    e.printStackTrace();
                }
            }

            @Override
            public void onProgress(float total) {

            }
        });
    }

    private void initData() {
        adapter = new PersonalMessageListAdapter(context);
        recyclerView.setAdapter(adapter);
    }

    /**
     * 初始化控件
     */
    private void initView() {
        context = this;
        hblHeader = (HeaderBackLayout) findViewById(R.id.personal_message_hbl_header);
        //创建真正执行刷新和加载的recyclerview
        recyclerView = (PtrRecyclerView) findViewById(R.id.personal_message_recycler);

        // BOTH enables pull-down refresh and pull-up loading, which arrive in the two callbacks
        // below.
        recyclerView.setMode(PullToRefreshBase.Mode.BOTH);

        //设置刷新刚开始处于什么位置
        recyclerView.setTopHeight(5);

        //设置监听器,用来监听下拉刷新,上拉刷新
        recyclerView.setOnRefreshListener(this);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
        LogUtils.i("hpdd","PtrRecyclerView的下拉刷新");
        // Mode 0: restart from page 1.
        getData(0,refreshView);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
        LogUtils.i("hpdd","PtrRecyclerView的上拉加载");
        // Mode 1: request page + 1.
        getData(1,refreshView);
    }

    @Override
    protected void onResume() {
        super.onResume();
        UMUtils.getInstace()._onResumeActivity(context, TAG);//测量使用时间

    }

    @Override
    protected void onPause() {
        super.onPause();
        UMUtils.getInstace()._onPauseActivity(context, TAG);//测量使用时间
    }
}
