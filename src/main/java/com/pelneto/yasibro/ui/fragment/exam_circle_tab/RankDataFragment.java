/*
 * Shows a ranking list fetched from one of two endpoints chosen by the currentTab argument (0 for
 * top_stars, any other value for top_practices) and filtered by a day count. onCreateView reads
 * the tab, sets up a pull-down-only list and loads with currentDays. setData may be called again
 * with another day count, which is kept for later pull-downs, and each successful response
 * replaces the whole list. Ending the pull animation is delayed 500 ms through a Handler. A
 * RefreshRelative EventBus event updates the relationship of matching users in place.
 */
package com.pelneto.yasibro.ui.fragment.exam_circle_tab;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.adapter.GroupRankAdapter;
import com.pelneto.yasibro.info.GroupRankEntity;
import com.pelneto.yasibro.info.GroupRankResponse;
import com.pelneto.yasibro.ui.fragment.BaseFragment;
import com.pelneto.yasibro.utils.EventBusUtils;
import com.pelneto.yasibro.utils.LogUtils;
import com.pelneto.yasibro.utils.ParseJsonUtils;
import com.pelneto.yasibro.utils.SharedPreferencesUtils;
import com.pelneto.yasibro.utils.UMUtils;
import com.pelneto.yasibro.utils.dialog.SimplePrompt;
import com.pelneto.yasibro.utils.network.NetWorkRequest;
import com.pelneto.yasibro.widget.PtrRecyclerView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class RankDataFragment extends BaseFragment implements PullToRefreshBase.OnRefreshListener2<RecyclerView> {
    private View rootView;
    /**
     * Picks the endpoint in setData and is also passed to the adapter.
     */
    private int currentTab = 0;
    private static final String  TAG = "RankDataFragment";
    private PtrRecyclerView ptrRecyclerView;
    private List<GroupRankEntity> data;
    private Context context;
    private GroupRankAdapter adapter;
    /**
     * Default day window; setData overwrites it, so a pull-down repeats the last requested window.
     */
    private int currentDays = 1;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_rank_data,null);
        context = getContext();
        data =new ArrayList<>();
        // Cleared so the first response for this view builds a new adapter attached to the new
        // list view.
        adapter = null;
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        getOtherParams();
        initViews();
        setData(currentDays);
        return rootView;
    }

    private void getOtherParams() {
        try {
            currentTab = getArguments().getInt("currentTab",0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Callable from outside to switch the day window; the value is stored before the request so
     * refreshes reuse it.
     */
    public void setData(final int currentDays){
        this.currentDays = currentDays;
        Map<String,String> map = NetWorkRequest.getInstance()._getMap();
        map.put("token", SharedPreferencesUtils.getInstance(context).getToken());
        map.put("days",""+currentDays);
        map.put("rel_cache","0");
        String url = "";
        if (currentTab == 0){
            url = "https://app.service.example:9998/app_exam_group/top_stars";
        }else {
            url = "https://app.service.example:9998/app_exam_group/top_practices";
        }
        // The logged copy drops the token; the request still uses the full map.
        Map<String,String> logMap = new HashMap<>(map);
        logMap.remove("token");
        LogUtils.e(TAG,"map="+logMap.toString());
        // Dismissed in onResponse; onError shows a failure message instead.
        SimplePrompt.getIntance().showLoadingMessage(context,"加载中..",false);
        NetWorkRequest.getInstance()._sendPostRes(url, map, new NetWorkRequest.HttpRequestCallBack() {
            @Override
            public void onError(Call call, Exception e) {
                LogUtils.e(TAG,"e="+e.toString());
                refreshComplete();
                SimplePrompt.getIntance().showInfoMessage(context,"请求失败");
            }

            @Override
            public void onResponse(String response) {
                LogUtils.e(TAG,"response="+response);
                refreshComplete();
                SimplePrompt.getIntance().dismiss();
                _parseJson(response);
            }

            @Override
            public void onProgress(float progress) {

            }
        });
    }

    /**
     * A parse failure is only printed: the list stays as it was and no message is shown.
     */
    private void _parseJson(String response) {
        try {
            GroupRankResponse res = ParseJsonUtils.getInstance()._parse(response,GroupRankResponse.class);
            if (res.status == 0){
                data.clear();
                data.addAll(res.contents);
                setAdapter();
            }else {
                SimplePrompt.getIntance().showInfoMessage(context,res.message);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void initViews() {
        ptrRecyclerView = (PtrRecyclerView)rootView.findViewById(R.id.fragment_rank_data_recyclerview);
        // Only pull-down is enabled, so the empty onPullUpToRefresh has nothing to do.
        ptrRecyclerView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        ptrRecyclerView.setFlag(1);
        ptrRecyclerView.setTopHeight(0);
        ptrRecyclerView.setOnRefreshListener(this);
    }

    private void setAdapter() {
        if (adapter == null){
            adapter = new GroupRankAdapter(context,data,currentTab);
            ptrRecyclerView.setAdapter(adapter);
        }else {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
        synchronized (this){
            setData(currentDays);
        }
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {

    }


    /**
     * Completion is posted 500 ms later rather than run immediately.
     */
    private void refreshComplete() {
        handler.sendEmptyMessageDelayed(0,500);
    }
    /**
     * Created without a Looper argument, so it uses the Looper of the thread constructing the
     * fragment. Message 0 ends an active refresh; message 1 starts the refresh animation if it is
     * not already running.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case 0:
                    if (ptrRecyclerView.isRefreshing()){
                        ptrRecyclerView.onRefreshComplete();
                    }
                    break;
                case 1:
                    // Checks for null because a message may arrive before the view is set up.
                    if (ptrRecyclerView!=null&&!ptrRecyclerView.isRefreshing()){
                        ptrRecyclerView.setRefreshing();
                    }
                    break;
            }
        }
    };
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in onCreateView.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEventMainThread(EventBusUtils.RefreshRelative event){
        // Every entry whose user_id equals event.userId takes the new relationship; the list is
        // then redrawn.
        for (GroupRankEntity en:data
             ) {
            if (en.user_id.intValue() == event.userId){
                en.relationship = event.relative;
            }
        }
        setAdapter();
    }

    @Override
    public void onResume() {
        super.onResume();
        UMUtils.getInstace()._onResumeFragment(TAG);

    }

    @Override
    public void onPause() {
        super.onPause();
        UMUtils.getInstace()._onPauseFragment(TAG);
    }
}
