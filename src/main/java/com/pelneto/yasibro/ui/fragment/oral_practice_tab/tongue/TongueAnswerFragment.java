/*
 * Loads a paged list of answers for the question card currently open in
 * QuestionCardDetailsActivity and shows it in a pull-to-refresh RecyclerView. onCreateView sets up
 * the views, then requests the first page. Pulling down reloads page one, and pulling up appends
 * the next page. Each server response goes through _parseResponse into the shared data list, which
 * setAdapter then shows. The page counter mPage is shared by all these paths and is stepped back
 * whenever a load-more request does not add a page.
 */
package com.pelneto.yasibro.ui.fragment.oral_practice_tab.tongue;

import android.content.Context;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.adapter.TongueAnswerAdapter;
import com.pelneto.yasibro.info.RecordCommentResponse;
import com.pelneto.yasibro.info.TongueAnswerInfo;
import com.pelneto.yasibro.ui.activity.oral_practice_tab.tongue.QuestionCardDetailsActivity;
import com.pelneto.yasibro.ui.fragment.BaseFragment;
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

public class TongueAnswerFragment extends BaseFragment implements PullToRefreshBase.OnRefreshListener2<RecyclerView> {
    private View rootView;

    private PtrRecyclerView ptrRecyclerView;
    /**
     * One-based page number sent as "page". It is raised before a load-more request and lowered
     * again when that request fails or comes back empty, so it tracks the last page actually
     * loaded.
     */
    private int mPage = 1;

    /**
     * Backing list handed to the adapter; it is changed in place with clear and addAll, never
     * reassigned, so the adapter keeps seeing it.
     */
    private List<TongueAnswerInfo> data;

    private Context context;

    private static final String TAG = "TongueAnswerFragment";

    private TongueAnswerAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.tongue_answer_fragment,null);
        // Must run before setAnswerData, because the request callbacks use context, data and
        // ptrRecyclerView.
        initViews();
        setAnswerData("refresh");
        return rootView;
    }

    /**
     * "refresh" resets to page 1, and any other type sends the current mPage. When the card id is
     * -1 no request is sent, and the pull indicator is not completed.
     */
    public void setAnswerData(final String refreshType) {
        if(QuestionCardDetailsActivity.getQuestionCardId() != -1) {
            Map<String, String> map = NetWorkRequest.getInstance()._getMap();
            map.put("id", QuestionCardDetailsActivity.getQuestionCardId() + "");
            map.put("token", SharedPreferencesUtils.getInstance(context).getToken());
            if (refreshType.equals("refresh"))
                mPage = 1;

            map.put("page", mPage + "");
            // keep the token out of the log
            Map<String, String> logMap = new HashMap<>(map);
            logMap.remove("token");
            LogUtils.e(TAG, "map=" + logMap.toString());
            NetWorkRequest.getInstance()._sendPostRes("https://app-server.example:9998/oral_practice/oral_detail_answers", map, new NetWorkRequest.HttpRequestCallBack() {
                @Override
                public void onError(Call call, Exception e) {
                    // The pull-up handler already advanced mPage, so a failed load-more steps it
                    // back: going from 2 to 3 fails, mPage returns to 2, and the next pull asks
                    // for page 3 again.
                    if (refreshType.equals("loadMore"))
                        mPage--;
                    LogUtils.e(TAG, "请求列表出错" + e.toString());
                    SimplePrompt.getIntance().showErrorMessage(context, "加载出错");
                    refreshComplete();
                }

                @Override
                public void onResponse(String responses) {
                    SimplePrompt.getIntance().dismiss();
                    // The pull indicator is stopped before parsing, so it ends even if parsing
                    // throws.
                    refreshComplete();
                    LogUtils.e(TAG, "response=" + responses);
                    _parseResponse(responses, refreshType);
                }

                @Override
                public void onProgress(float progress) {

                }
            });
        }
    }

    private void _parseResponse(String responses, String refreshType) {
        try {
            RecordCommentResponse recordCommentResponse = ParseJsonUtils.getInstance()._parse(responses, RecordCommentResponse.class);
            if (recordCommentResponse.status != 0 && refreshType.equals("loadMore"))
                mPage--;
            if (recordCommentResponse.status == 0) {
                SimplePrompt.getIntance().dismiss();
                // An empty page on load-more means there is nothing further. Stepping back makes
                // the next pull ask for the same page again.
                if (refreshType.equals("loadMore") && recordCommentResponse.contents.answers.size() == 0)
                    mPage--;
                // Refresh replaces the list, while load-more appends to it.
                if (refreshType.equals("loadMore") == false)
                    data.clear();

                data.addAll(recordCommentResponse.contents.answers);
                LogUtils.e(TAG, "data=" + data.toString());
                setAdapter();
            } else if (recordCommentResponse.status == 104) {
                SimplePrompt.getIntance().showInfoMessage(context, "token过期");
            } else {
                SimplePrompt.getIntance().showInfoMessage(context, recordCommentResponse.message);
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (refreshType.equals("loadMore"))
                mPage--;
            SimplePrompt.getIntance().showErrorMessage(context, "加载出错");
        }
    }

    private void setAdapter() {
        // The first successful response creates the adapter; later ones only notify it, since it
        // holds the same list.
        if(adapter == null) {
            adapter = new TongueAnswerAdapter(context, data);
            ptrRecyclerView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    private void initViews() {
        context = getContext();
        data = new ArrayList<>();
        // A new view hierarchy needs a new adapter attached to its new RecyclerView, so the old
        // one is dropped here.
        adapter = null;
        ptrRecyclerView = (PtrRecyclerView)rootView.findViewById(R.id.tongue_answer_fragment_ptr_recyclerview);
        // BOTH enables pull-down refresh and pull-up load-more.
        ptrRecyclerView.setMode(PullToRefreshBase.Mode.BOTH);
        ptrRecyclerView.setFlag(0);
        ptrRecyclerView.setTopHeight(0);
        ptrRecyclerView.setOnRefreshListener(this);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
        // The page change and the start of the request happen together under the fragment's
        // monitor.
        synchronized (this) {
            mPage = 1;
            setAnswerData("refresh");
        }
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
        synchronized (this) {
            mPage++;
            setAnswerData("loadMore");
        }
    }

    private void refreshComplete() {
        // Guarded so loads not started by a pull, such as the first one from onCreateView, skip
        // completion.
        if(ptrRecyclerView.isRefreshing())
            ptrRecyclerView.onRefreshComplete();
    }

    @Override
    public void onResume() {
        super.onResume();
        // If nothing has loaded yet, the next request starts again from page one.
        if (data.isEmpty())
            mPage = 1;
        UMUtils.getInstace()._onResumeFragment(TAG);
    }

    @Override
    public void onPause() {
        super.onPause();
        UMUtils.getInstace()._onPauseFragment(TAG);
    }
}
