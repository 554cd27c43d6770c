/*
 * Lists answers for one speaking-practice item in a pull-to-refresh RecyclerView, loading them
 * page by page from a server endpoint. Topic, content, part type and item id come from the
 * launching intent and fill the header. The item id and a stored token are posted along with the
 * current page number. Pulling down reloads page 1 and replaces the list, while pulling up
 * requests the next page and appends it. mPage is advanced before a load-more request and stepped
 * back when that request fails or returns no rows.
 */
package com.pelneto.yasibro.ui.activity.group_tab;

import android.content.Context;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.ImageView;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.adapter.TongueAnswerAdapter;
import com.pelneto.yasibro.info.RecordCommentResponse;
import com.pelneto.yasibro.info.TongueAnswerInfo;
import com.pelneto.yasibro.ui.activity.BaseActivity;
import com.pelneto.yasibro.utils.LogUtils;
import com.pelneto.yasibro.utils.ParseJsonUtils;
import com.pelneto.yasibro.utils.SharedPreferencesUtils;
import com.pelneto.yasibro.utils.UMUtils;
import com.pelneto.yasibro.utils.dialog.SimplePrompt;
import com.pelneto.yasibro.utils.network.NetWorkRequest;
import com.pelneto.yasibro.widget.PtrRecyclerView;
import com.pelneto.yasibro.widget.TvTextStyle;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class AnswersActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener2<RecyclerView> {
    private static final String TAG = "AnswersActivity";
    private TvTextStyle tvTopic, tvContent;
    private PtrRecyclerView ptrRecyclerView;
    private TongueAnswerAdapter adapter;
    private List<TongueAnswerInfo> data;
    private Context context;
    private String topic = "", content = "";
    /**
     * mPage is the page number sent with the next request and starts at 1.
     */
    private Integer itemId = 0, partType = 1,mPage=1;
    private ImageView ivPartType;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_answers);

        context = this;
        data = new ArrayList<>();

        getOtherPageData();

        initViews();

        setAnswerData("refresh");
    }

    /**
     * refreshType is "refresh" or "loadMore". "refresh" forces page 1 here, while "loadMore"
     * relies on the caller having already incremented mPage.
     */
    public void setAnswerData(final String refreshType){
        Map<String,String> map= NetWorkRequest.getInstance()._getMap();
        map.put("id",""+itemId);
        map.put("token", SharedPreferencesUtils.getInstance(context).getToken());
        if(refreshType.equals("refresh")){
            mPage=1;
        }
        map.put("page",""+mPage);
        LogUtils.e(TAG,"id="+itemId+", page="+mPage);
        SimplePrompt.getIntance().showLoadingMessage(context,"加载中..",false);
        NetWorkRequest.getInstance()._sendPostRes("https://app-server.example:9998/oral_practice/oral_detail_answers",map, new NetWorkRequest.HttpRequestCallBack() {
            @Override
            public void onProgress(float progress) {

            }

            @Override
            public void onError(Call call, Exception e) {

                // A failed load-more undoes the increment from onPullUpToRefresh. For example, if
                // page 3 fails, mPage returns to 2 and the next pull asks for page 3 again.
                if(refreshType.equals("loadMore")){
                    mPage--;
                }

                LogUtils.e(TAG,"请求列表出错"+e.toString());
                SimplePrompt.getIntance().showErrorMessage(context,"加载出错");
                // Ends the pull animation on failure too, so the list can be pulled again.
                refreshComplete();
            }

            @Override
            public void onResponse(String response) {
                // The dialog is dismissed and the pull is ended before parsing, so both happen
                // even if parsing throws.
                SimplePrompt.getIntance().dismiss();
                refreshComplete();
                LogUtils.e(TAG,"response="+response);
                _parseResponse(response,refreshType);
            }
        });
    }
    private void _parseResponse(String response, String refreshType) {
        try {
            RecordCommentResponse recordCommentResponse = ParseJsonUtils.getInstance()._parse(response, RecordCommentResponse.class);
            // Status 0 means success, 104 shows a token-expired message, and any other status
            // shows the server's message. Every non-success path during load-more steps mPage
            // back.
            if(recordCommentResponse.status==0){
                SimplePrompt.getIntance().dismiss();
                // An empty page during load-more means there are no more rows. mPage goes back
                // one, and addAll below adds nothing, so the list is unchanged.
                if (refreshType.equals("loadMore")&&recordCommentResponse.contents.answers.size()==0) {
                    mPage--;
                }
                // A refresh replaces the list, while load-more appends to it.
                if(!refreshType.equals("loadMore")){
                    data.clear();
                }
                data.addAll(recordCommentResponse.contents.answers);
                setAdapter();
            }else if (recordCommentResponse.status == 104) {
                if (refreshType.equals("loadMore")) {
                    mPage--;
                }
                SimplePrompt.getIntance().showInfoMessage(context, "token过期");
            }else {
                if (refreshType.equals("loadMore")) {
                    mPage--;
                }
                SimplePrompt.getIntance().showInfoMessage(context, recordCommentResponse.message);
            }
        }catch (Exception e){
            e.printStackTrace();
            if (refreshType.equals("loadMore")) {
                mPage--;
            }
            SimplePrompt.getIntance().showErrorMessage(context,"加载出错");
        }
    }
    private void setAdapter() {
        // The adapter is created once around the data list, and later calls only notify it. This
        // works because data is mutated in place with clear and addAll and never reassigned.
        if(adapter==null){
            adapter=new TongueAnswerAdapter(context,data);
            ptrRecyclerView.setAdapter(adapter);
        }else {
            adapter.notifyDataSetChanged();
        }
    }


    //获取上一页传来的话题和内容
    private void getOtherPageData() {
        // Missing extras leave topic and content null and default partType and itemId to 0. A
        // partType of 0 shows the part2 image, since only 1 selects part1.
        try {
            topic=getIntent().getStringExtra("topic");
            content=getIntent().getStringExtra("content");
            partType=getIntent().getIntExtra("partType",0);
            itemId=getIntent().getIntExtra("itemId",0);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void initViews() {
        tvTopic= (TvTextStyle) findViewById(R.id.activity_answers_tv_topic);
        tvContent= (TvTextStyle) findViewById(R.id.activity_answers_tv_content);
        ivPartType= (ImageView) findViewById(R.id.activity_answers_iv_part_type);

        ptrRecyclerView= (PtrRecyclerView) findViewById(R.id.activity_answers_ptr_recyclerview);
        // Mode BOTH enables pull-down and pull-up, which reach onPullDownToRefresh and
        // onPullUpToRefresh through this listener.
        ptrRecyclerView.setMode(PullToRefreshBase.Mode.BOTH);
        ptrRecyclerView.setFlag(0);
        ptrRecyclerView.setTopHeight(0);
        ptrRecyclerView.setOnRefreshListener(this);
        // setContent reads the fields filled by getOtherPageData, which onCreate runs first.
        setContent();
    }

    private void setContent() {
        tvTopic.setText(topic);
        tvContent.setText(content);
        if(partType==1){
            ivPartType.setImageResource(R.mipmap.part1);
        }else {
            ivPartType.setImageResource(R.mipmap.part2);
        }
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> pullToRefreshBase) {
        // Holds the activity lock only while resetting the page and starting the request. The
        // response arrives later through the callback, outside this block.
        synchronized (this) {
            mPage=1;
            setAnswerData("refresh");
        }
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> pullToRefreshBase) {
        synchronized (this) {
            // Incremented before the request so that setAnswerData sends the next page number. The
            // error and parse paths decrement it if that page adds nothing.
            mPage++;
            setAnswerData("loadMore");
        }
    }

    private void refreshComplete() {
        // onRefreshComplete is called only while a pull is in progress, since the first load from
        // onCreate starts without one.
        if (ptrRecyclerView.isRefreshing()) {
            ptrRecyclerView.onRefreshComplete();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        UMUtils.getInstace()._onResumeActivity(context,TAG);
    }

    @Override
    protected void onPause() {
        super.onPause();
        UMUtils.getInstace()._onPauseActivity(context,TAG);
    }
}
