/*
 * Shows a paged list of pushed articles fetched by POST, with pull-to-refresh at both ends. A pull
 * down resets mPage to 1 and replaces the list, and a pull up increments mPage and appends the
 * results. Every failed or empty load-more rolls mPage back so the next pull up asks for the same
 * page again. A successful load stores the id of the first article in preferences, and each
 * request clears the pull indicator when it finishes, whether it succeeded or not.
 */
package com.pelneto.yasibro.ui.activity.personal_tab;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.adapter.PushArticleListAdapter;
import com.pelneto.yasibro.info.PushArticleInfo;
import com.pelneto.yasibro.info.PushArticleInfoResponse;
import com.pelneto.yasibro.ui.activity.BaseActivity;
import com.pelneto.yasibro.utils.LogUtils;
import com.pelneto.yasibro.utils.ParseJsonUtils;
import com.pelneto.yasibro.utils.SharedPreferencesUtils;
import com.pelneto.yasibro.utils.UMUtils;
import com.pelneto.yasibro.utils.dialog.SimplePrompt;
import com.pelneto.yasibro.utils.network.NetWorkRequest;
import com.pelneto.yasibro.widget.PtrRecyclerView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class PushArticleListActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener2<RecyclerView>{
    /**
     * Backing list shared with the adapter; it is only cleared or appended in place, so the
     * adapter sees the changes after notifyDataSetChanged.
     */
    private List<PushArticleInfo> data;
    private PtrRecyclerView ptrRecyclerView;
    private PushArticleListAdapter adapter;

    private static final String TAG = "PushArticleListActivity";
    /**
     * Page number sent as "page", starting at 1; for example, a failed pull up from page 2 raises
     * it to 3 and then drops it back to 2.
     */
    private int mPage = 1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_push_article);
        initViews();
        initData("refresh");
    }

    /**
     * loadType is "refresh" to replace the list or "load_more" to append; the callbacks read it to
     * decide whether to roll the page back.
     */
    private void initData(final String loadType) {
        Map<String,String> map = NetWorkRequest.getInstance()._getMap();
        map.put("token",SharedPreferencesUtils.getInstance(context).getToken());
        map.put("page",""+mPage);
        LogUtils.e(TAG,"page="+mPage);
        SimplePrompt.getIntance().showLoadingMessage(context,"加载中..",false);
        NetWorkRequest.getInstance()._sendPostRes("https://app-server.example:9998/push_center/article_list", map, new NetWorkRequest.HttpRequestCallBack() {
            @Override
            public void onError(Call call, Exception e) {
                LogUtils.e(TAG,"e="+e.toString());
                // Only load_more rolls back, because a refresh always sets the page to 1 before
                // the request.
                if(loadType.equals("load_more")){
                    mPage--;
                }
                SimplePrompt.getIntance().showInfoMessage(context, "请检查网络设置");
                // Stops the pull indicator on network failure as well as on success.
                setRefreshComplete();
            }

            @Override
            public void onResponse(String response) {
                LogUtils.e(TAG,"response="+response);
                _parseJson(response,loadType);
                setRefreshComplete();
            }

            @Override
            public void onProgress(float progress) {

            }
        });
    }


    private void _parseJson(String response,String loadType){
        try {
            PushArticleInfoResponse pushArticleInfoResponse = ParseJsonUtils.getInstance()._parse(response,PushArticleInfoResponse.class);
            // Status 0 is treated as success; any other status shows the server's message and
            // keeps the current list.
            if(pushArticleInfoResponse.status==0){
                SimplePrompt.getIntance().dismiss();
                // An empty load_more page means there are no more results, so the page is rolled
                // back and the list is left unchanged.
                if(loadType.equals("load_more")&&pushArticleInfoResponse.contents.size()==0){
                    mPage--;
                }
                if(!loadType.equals("load_more")){
                    data.clear();
                }
                data.addAll(pushArticleInfoResponse.contents);
                // The guard avoids get(0) on an empty list; the id saved is that of the top
                // article after the merge.
                if(data.size()!=0){
                    SharedPreferencesUtils.getInstance(context)._savePushListFirstArticleId(data.get(0).id);
                }
                setAdapter();
            }else{
                if(loadType.equals("load_more")){
                    mPage--;
                }
                SimplePrompt.getIntance().showInfoMessage(context, pushArticleInfoResponse.message);
            }
        } catch (Exception e) {
            e.printStackTrace();
            if(loadType.equals("load_more")){
                mPage--;
            }
            SimplePrompt.getIntance().dismiss();
        }

    }

    private void setAdapter(){
        // The adapter is created on the first successful load; later loads only notify it, since
        // it holds the same data list.
        if(adapter==null){
            adapter = new PushArticleListAdapter(data,context);
            ptrRecyclerView.setAdapter(adapter);
        }else{
            adapter.notifyDataSetChanged();
        }
    }

    private void initViews() {
        data = new ArrayList<>();
        ptrRecyclerView = (PtrRecyclerView) findViewById(R.id.activity_push_article_ptr_recycler_view);
        // BOTH enables pull down and pull up, which reach the two callbacks below through
        // setOnRefreshListener(this).
        ptrRecyclerView.setMode(PullToRefreshBase.Mode.BOTH);
        ptrRecyclerView.setFlag(0);
        ptrRecyclerView.setTopHeight(0);
        ptrRecyclerView.setOnRefreshListener(this);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {//下拉刷新
        synchronized (this){
            mPage = 1;
            initData("refresh");
        }
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {//上拉加载
        synchronized (this){
            // The page is incremented before the request, so initData sends the next page number.
            mPage++;
            initData("load_more");
        }
    }

    private void setRefreshComplete(){
        // The first load from onCreate is not started by a pull, so completion is only signalled
        // while the view reports that it is refreshing.
        if (ptrRecyclerView.isRefreshing()) {
            ptrRecyclerView.onRefreshComplete();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        UMUtils.getInstace()._onResumeActivity(context, TAG);
    }

    @Override
    protected void onPause() {
        super.onPause();
        UMUtils.getInstace()._onPauseActivity(context, TAG);
    }


}
