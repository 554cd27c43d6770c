/*
 * Lists, page by page in a pull-to-refresh RecyclerView, the users a target user follows or the
 * users who follow that target. onCreateView registers on the EventBus, reads targetId and mType,
 * then loads page 1. Pulling down reloads from page 1, and pulling up requests the next page.
 * Responses are parsed into data, the list the FollowedAdapter shares, and relationship-change
 * events update matching entries in place. mPage is the shared paging state: it is raised before a
 * load-more request and lowered again whenever that page yields nothing.
 */
package com.pelneto.yasibro.ui.fragment.exam_circle_tab;

import android.content.Context;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.adapter.FollowedAdapter;
import com.pelneto.yasibro.info.FollowedEntity;
import com.pelneto.yasibro.info.FollowedResponse;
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
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PersonalCenterFollowFragment extends BaseFragment implements PullToRefreshBase.OnRefreshListener2<RecyclerView> {
    private static final String TAG = "PersonalCenterFollowFragment";
    View rootView;
    /**
     * One-based number of the last requested page.
     */
    private int mPage = 1;

    private PtrRecyclerView ptrRecyclerView;

    private FollowedAdapter adapter;

    private List<FollowedEntity> data;

    private Context context;

    private Integer targetId = 0;
    private String mType = "";
    boolean isFirst = false;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_personal_center_follow, null);
        context = getContext();
        data = new ArrayList<>();
        // A new view hierarchy has a new RecyclerView, so the adapter is dropped here and
        // setAdapter builds and attaches a fresh one on the first load.
        adapter = null;
        // The check is needed because EventBus throws if a subscriber registers twice, which can
        // happen when the view is recreated while the fragment instance lives on.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        getOtherParams();
        initViews();
        getData("refresh");
        return rootView;
    }

    private void getOtherParams() {
        try {
            targetId = getArguments().getInt("targetId", 0);
            mType = getArguments().getString("mType");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void getData(final String refreshType) {
        Map<String, String> map = NetWorkRequest.getInstance()._getMap();
        map.put("page", "" + mPage);
        map.put("target_id", "" + targetId);
        map.put("token", SharedPreferencesUtils.getInstance(context).getToken());
        map.put("rel_cache", "0");

        String mUrl = "";
        // Only the exact value "follow" picks the followed-users endpoint; any other type loads
        // the fans list.
        if (mType.equals("follow")) {
            mUrl = "https://api.example:9998/app_user/target_user_details_followed";
        } else {
            mUrl = "https://api.example:9998/app_user/target_user_details_fans";
        }

        // the token is left out of the log
        LogUtils.e(TAG, "page=" + mPage + ", target_id=" + targetId);
        NetWorkRequest.getInstance()._sendPostRes(mUrl, map, new NetWorkRequest.HttpRequestCallBack() {
            @Override
            public void onError(Call call, Exception e) {
                // A failed load-more undoes the page increment so the next pull-up asks for the
                // same page again.
                if (refreshType.equals("loadMore")) {
                    mPage--;
                }
                SimplePrompt.getIntance().showErrorMessage(context, "请检查网络设置");
                LogUtils.e(TAG, "e=" + e.toString());

                // Every outcome, success or failure, ends the pull indicator so the list does not
                // stay stuck in the refreshing state.
                setRefreshComplete();
            }

            @Override
            public void onResponse(String response) {
                LogUtils.e(TAG, "response=" + response);

                _parseJson(response, refreshType);

                setRefreshComplete();
            }

            @Override
            public void onProgress(float progress) {

            }
        });
    }

    private void _parseJson(String resStr, String flag) {
        try {
            FollowedResponse entity = ParseJsonUtils.getInstance()._parse(resStr, FollowedResponse.class);
            if (entity.status == 0) {
                if (flag.equals("loadMore")) {
                    // An empty page means the end was reached, and stepping back keeps mPage at
                    // the last page that had entries. Example: pages 1 to 3 have entries, a
                    // pull-up asks for page 4 and gets none, and mPage returns to 3.
                    if (entity.contents.size() == 0) {
                        mPage--;
                    }
                }
                // Refresh replaces the list and load-more appends to it; either way data stays the
                // same list object the adapter holds.
                if (!flag.equals("loadMore")) {
                    data.clear();
                }
                data.addAll(entity.contents);
                setAdapter();
                // While isFirst is false, each successful load posts the current list size
                // together with mType on the EventBus.
                if (!isFirst) {
                    EventBusUtils.PersonalCenterDataSize dataSize = new EventBusUtils.PersonalCenterDataSize();
                    dataSize.dataSize = data.size();
                    dataSize.mType = mType;
                    EventBus.getDefault().post(dataSize);
                }
            } else {
                if (flag.equals("loadMore")) {
                    mPage--;
                }
                SimplePrompt.getIntance().showInfoMessage(context, entity.message);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // A response that fails to parse also rolls the page back, the same as a non-zero
            // status or a network error.
            if (flag.equals("loadMore")) {
                mPage--;
            }
            SimplePrompt.getIntance().showErrorMessage(context, "数据解析失败");
        }
    }

    /**
     * Reuses the adapter once it exists because the adapter holds the same data list;
     * notifyDataSetChanged then redraws every row.
     */
    private void setAdapter() {
        if (adapter == null) {
            adapter = new FollowedAdapter(context, data, mType);
            ptrRecyclerView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    private void initViews() {
        ptrRecyclerView = (PtrRecyclerView) rootView.findViewById(R.id.fragment_personal_center_followed_recyclerview);
        ptrRecyclerView.setMode(PullToRefreshBase.Mode.BOTH);
        ptrRecyclerView.setFlag(0);

        ptrRecyclerView.setTopHeight(0);
        ptrRecyclerView.setOnRefreshListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with the registration in onCreateView, so events stop arriving once the fragment
        // is destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Sets the relationship on every entry whose user_id equals the event's userId, then redraws;
     * each entry needs a non-null user_id, or intValue throws.
     */
    @Subscribe
    public void onEventMainThread(EventBusUtils.RefreshRelative refreshRelative) {
        for (FollowedEntity entity : data) {
            if (entity.user_id.intValue() == refreshRelative.userId) {
                entity.relationship = refreshRelative.relative;
            }
        }

        setAdapter();
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
        // The page change and the request start happen under the fragment's lock; the response
        // itself arrives later through the callback.
        synchronized (this) {
            mPage = 1;
            getData("refresh");
        }
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
        synchronized (this) {
            mPage++;
            getData("loadMore");
        }
    }

    /**
     * The first load in onCreateView is not started by a pull, so the indicator is only closed
     * when it is actually active.
     */
    private void setRefreshComplete() {
        if (ptrRecyclerView.isRefreshing()) {
            ptrRecyclerView.onRefreshComplete();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        UMUtils.getInstace()._onResumeFragment("PersonalCenterFollowFragment");
    }

    @Override
    public void onPause() {
        super.onPause();
        UMUtils.getInstace()._onPauseFragment("PersonalCenterFollowFragment");
    }
}
