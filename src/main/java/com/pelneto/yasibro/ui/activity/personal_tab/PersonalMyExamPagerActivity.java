/*
 * Shows the user's exam papers from the my_basic_memories endpoint in a pull-to-refresh list.
 * getData with loadMode 0 requests page 1 and clears the adapter before adding rows. With loadMode
 * 1 it pre-increments page and appends, and every failure or empty result on that path decrements
 * page again. onCreate runs initView before initData because initData reads context and
 * recyclerView, then calls getData(0, null) to load without a pull view.
 */
package com.pelneto.yasibro.ui.activity.personal_tab;

import android.content.Context;
import android.os.Bundle;
import androidx.recyclerview.widget.RecyclerView;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.adapter.PersonalExamPagerAdapter;
import com.pelneto.yasibro.info.MemoryListItemEntity;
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
 * Description：我的核心记忆试卷页面
 */
public class PersonalMyExamPagerActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener2<RecyclerView> {
    private static final String TAG ="PersonalMyExamPagerActivity";
    private Context context;
    private HeaderBackLayout hblHeader;
    private PtrRecyclerView recyclerView;
    private PersonalExamPagerAdapter adapter;
    private int page=1;//从第一页开始

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_my_exam_pager);
        initView();
        initData();

        // Passing null means no refresh completion and no "刷新成功" prompt for this first load,
        // though errors are still shown.
        getData(0, null);

    }

    /**
     * 获取数据
     *  @param loadMode 加载方式
     *
     */
    private void getData(final int loadMode, final PullToRefreshBase<RecyclerView> refreshView) {

        Map<String,String> map = NetWorkRequest.getInstance()._getMap();

        // Mode 0 always sends "1". Mode 1 increments before sending, so page 2 sends "3". Any
        // other mode sends no page parameter.
        if (loadMode == 0) {
            map.put("page", "1");
        } else if (loadMode == 1) {
            map.put("page", String.valueOf(++page));
        }
        map.put("token", SharedPreferencesUtils.getInstance(context).getToken());

        NetWorkRequest.getInstance()._sendPostRes("https://api.example:9998/app_user/my_basic_memories",map,new NetWorkRequest.HttpRequestCallBack() {
            @Override
            public void onError(Call call, Exception e) {
                LogUtils.i("hpdd","onError"+call.toString());
                // Undoes the pre-increment so the next pull-up asks for the same page again.
                if(loadMode==1) {
                    page--;
                }
                if(refreshView!=null){
                    refreshView.onRefreshComplete();
                }
                SimplePrompt.getIntance().showErrorMessage(context, "获取失败，请检查网络设置");
            }

            @Override
            public void onResponse(String response) {
                LogUtils.e("hpdd","onResponse"+response);
                try{
                    MemoryListItemEntity memoryListItemEntity = ParseJsonUtils.getInstance()._parse(response,MemoryListItemEntity.class);
                    if(memoryListItemEntity.getStatus()==0){
                        LogUtils.i("hpdd","获取成功");
                        //解析数据
                        List<MemoryListItemEntity.ContentsBean> list =  memoryListItemEntity.getContents();
                        if (loadMode == 0) {
                            // A successful refresh resets the counter; e.g. after pages 1–3 are
                            // loaded, page returns to 1, so the next pull-up requests 2.
                            page=1;
                            adapter.clear();
                        }else if(loadMode==1){
                            // An empty pull-up undoes the increment and ends the refresh itself,
                            // because the early return skips the onRefreshComplete further down.
                            if(list.size()==0){
                                SimplePrompt.getIntance().showInfoMessage(context, "没有更多数据了");
                                page--;
                                if(refreshView!=null){
                                    refreshView.onRefreshComplete();
                                }
                                return;
                            }
                        }

                        // The page number passed here is already updated: 1 after a refresh, or
                        // the new page after a pull-up.
                        adapter.addAll(list,page);

                        if (loadMode == 0) {
                           // The success prompt appears only for a user pull-down, not for the
                           // initial load from onCreate.
                           if(refreshView!=null) SimplePrompt.getIntance().showSuccessMessage(context, "刷新成功");
                        }


                    }else{
                        if(loadMode==1) {
                            page--;
                        }
                        SimplePrompt.getIntance().showInfoMessage(context, memoryListItemEntity.getMessage());
                    }

                    // Ends the pull animation on both the success path and the non-zero status
                    // path.
                    if(refreshView!=null){
                        refreshView.onRefreshComplete();
                    }

                }catch (Exception e){
                    // Any exception while handling the response ends here, such as a null contents
                    // list on a pull-up failing at list.size().
                    SimplePrompt.getIntance().showErrorMessage(context, "数据解析失败");
                    if(loadMode==1) {
                        page--;
                    }
                    if(refreshView!=null){
                        refreshView.onRefreshComplete();
                    }
                    e.printStackTrace();
                }
            }

            @Override
            public void onProgress(float progress) {

            }
        });
    }

    private void initData() {
        // Created before any data arrives, with the starting page of 1, so later loads only add
        // rows to it.
        adapter = new PersonalExamPagerAdapter(context,page);
        recyclerView.setAdapter(adapter);
    }

    private void initView() {
        context = this;
        hblHeader = (HeaderBackLayout) findViewById(R.id.personal_my_exam_pager_hbl_header);
        this.recyclerView = (PtrRecyclerView) findViewById(R.id.personal_my_exam_pager_recycler);
        // BOTH enables pull-down (loadMode 0) and pull-up (loadMode 1) through the two handlers
        // below.
        this.recyclerView.setMode(PullToRefreshBase.Mode.BOTH);
        this.recyclerView.setTopHeight(10);
        this.recyclerView.setOnRefreshListener(this);
    }


    /**
     * 下拉刷新
     */
    @Override
    public void onPullDownToRefresh(final PullToRefreshBase<RecyclerView> refreshView) {

        LogUtils.i("hpdd","PtrRecyclerView的下拉刷新");
        getData(0,refreshView);

    }

    /**
     * 上拉加载
     */
    @Override
    public void onPullUpToRefresh(final PullToRefreshBase<RecyclerView> refreshView) {

        LogUtils.i("hpdd","PtrRecyclerView的上拉加载");

        getData(1,refreshView);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Resume and pause are reported to UMUtils under TAG as the screen name.
        UMUtils.getInstace()._onResumeActivity(context,TAG);
    }

    @Override
    protected void onPause() {
        super.onPause();
        UMUtils.getInstace()._onPauseActivity(context,TAG);
    }


}
