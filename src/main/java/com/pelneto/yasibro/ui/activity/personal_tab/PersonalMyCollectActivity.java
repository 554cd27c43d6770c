/*
 * Shows the user's collected items in a pull-to-refresh list, loaded page by page from the
 * collection endpoint with the stored token, and lets the user pick items in an edit mode and
 * remove them on the server. initData sends the request, and its callback ends the pull animation
 * and passes the body to _parseJson, which replaces or extends the shared data list and then calls
 * setAdapter. The right header text toggles edit mode, and pressing it while in delete mode sends
 * the checked rows to removeToServer. On success, removeToServer updates the local collection
 * store, posts CollectRefresh events for one collection type, and reloads page 1 after one second.
 * The activity is registered with EventBus from onCreate to onDestroy, so the events it posts also
 * reach its own onEventMainThread.
 */
package com.pelneto.yasibro.ui.activity.personal_tab;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.adapter.MyCollectAdapter;
import com.pelneto.yasibro.info.MyCollectEntity;
import com.pelneto.yasibro.info.MyCollectEntityResponse;
import com.pelneto.yasibro.info.RequestStatusInfo;
import com.pelneto.yasibro.ui.activity.BaseActivity;
import com.pelneto.yasibro.utils.CollectionDBUtils;
import com.pelneto.yasibro.utils.EventBusUtils;
import com.pelneto.yasibro.utils.LogUtils;
import com.pelneto.yasibro.utils.ParseJsonUtils;
import com.pelneto.yasibro.utils.SharedPreferencesUtils;
import com.pelneto.yasibro.utils.UMUtils;
import com.pelneto.yasibro.utils.dialog.SimplePrompt;
import com.pelneto.yasibro.utils.network.NetWorkRequest;
import com.pelneto.yasibro.widget.HeaderBackLayout;
import com.pelneto.yasibro.widget.PtrRecyclerView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PersonalMyCollectActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener2<RecyclerView>,
        HeaderBackLayout.RightTextClickListener, HeaderBackLayout.LeftTextClickListener {

    private static final String TAG = "PersonalMyCollectActivity";

    /**
     * Set to this in initViews; initData reads it, so initViews must run before the first
     * initData, as onCreate does.
     */
    private Context context;

    private HeaderBackLayout hblHeader;

    private PtrRecyclerView ptrRecyclerView;
    /**
     * Only changed in place (cleared, appended to, removed from) and never reassigned after
     * onCreate; setAdapter hands this same reference to the adapter.
     */
    private List<MyCollectEntity> data;
    private MyCollectAdapter adapter;

    /**
     * True while the list is in selection (delete) mode; rightTextClick toggles it, leftTextClick
     * clears it, and the adapter gets the current value.
     */
    private boolean removeFlag;
    /**
     * Page sent with each request. It starts at 1, is reset to 1 on pull-down and is increased on
     * pull-up, then restored when that pull-up fails or returns no rows.
     */
    private int mPage = 1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_my_collect);

        // Registering before any load means this instance also receives the CollectRefresh events
        // that removeToServer posts.
        EventBus.getDefault().register(this);

        data = new ArrayList<>();
        initViews();
        // First load runs as "refresh" with mPage at 1, so the list starts from a cleared state.
        initData("refresh");
    }

    private void initData(final String loadType) {
        Map<String, String> map = NetWorkRequest.getInstance()._getMap();
        map.put("page", mPage + "");
        map.put("token", SharedPreferencesUtils.getInstance(context).getToken());
        // On success or a parse failure, _parseJson dismisses this prompt; on a network error or a
        // non-zero status, an info message replaces it.
        SimplePrompt.getIntance().showLoadingMessage(context, "加载中..", false);
        NetWorkRequest.getInstance()._sendPostRes("https://api.example:9998/app_collection/get_collection",
                map, new NetWorkRequest.HttpRequestCallBack() {
                    @Override
                    public void onError(Call call, Exception e) {
                        LogUtils.e(TAG, "e=" + e.toString());
                        // Ending the pull animation before the result is handled means it stops on
                        // failure as well as on success.
                        setRefreshComplete();
                        // A failed pull-up gives back the page it added, so the next pull-up
                        // retries the same page; e.g. mPage 3 goes back to 2.
                        restorePage(loadType);
                        SimplePrompt.getIntance().showInfoMessage(context, "请检查网络设置");
                    }

                    @Override
                    public void onResponse(String response) {
                        LogUtils.e(TAG, "response=" + response);
                        setRefreshComplete();
                        _parseJson(response, loadType);
                    }

                    @Override
                    public void onProgress(float progress) {

                    }
                });

    }

    private void _parseJson(String response, String loadType) {
        try {
            MyCollectEntityResponse entity = ParseJsonUtils.getInstance()._parse(response, MyCollectEntityResponse.class);
            if (entity.status == 0) {
                SimplePrompt.getIntance().dismiss();
                // Only "load_more" appends; any other type replaces the list. Example: page 1
                // brings 10 rows, a pull-up for page 2 brings 10 more, and the list holds 20.
                if (!loadType.equals("load_more")) {
                    data.clear();
                }
                data.addAll(entity.contents);
                // An empty page means there is nothing further. Restoring the page keeps the next
                // pull-up on the same number instead of skipping ahead; e.g. a pull-up to 3 that
                // returns [] leaves mPage at 2.
                if (entity.contents.isEmpty()) {
                    restorePage(loadType);
                }
                setAdapter();
            } else {
                restorePage(loadType);
                SimplePrompt.getIntance().showInfoMessage(context, entity.message);
            }
        } catch (Exception e) {
            // Any exception while parsing or handling the result lands here, including a null
            // entity or a null contents list, and an added page is undone the same way as on a
            // network error.
            restorePage(loadType);
            SimplePrompt.getIntance().dismiss();
            SimplePrompt.getIntance().showErrorMessage(context, "数据解析错误");
            e.printStackTrace();
        }
    }

    private void setAdapter() {
        // The adapter is created on the first successful load, and later calls only notify it.
        // Until then it is null, which is why both header handlers check it.
        if (null == adapter) {
            adapter = new MyCollectAdapter(context, data);
            ptrRecyclerView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    private void initViews() {
        context = this;
        hblHeader = (HeaderBackLayout) findViewById(R.id.activity_personal_my_collect_hbl);
        hblHeader.setRightTextClickListener(this);
        hblHeader.setLeftTextClickListener(this);
        ptrRecyclerView = (PtrRecyclerView) findViewById(R.id.activity_personal_my_collect_ptr_recyclerview);
        // BOTH enables pull-down and pull-up, which reach onPullDownToRefresh and
        // onPullUpToRefresh below.
        ptrRecyclerView.setMode(PullToRefreshBase.Mode.BOTH);
        ptrRecyclerView.setFlag(0);
        ptrRecyclerView.setTopHeight(0);
        ptrRecyclerView.setOnRefreshListener(this);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
        // Holds this instance's lock while the page changes and the request starts, so the two
        // pull handlers do not interleave.
        synchronized (this) {
            mPage = 1;
            initData("refresh");
        }
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
        synchronized (this) {
            // The page is raised before the request so initData sends the next one; restorePage
            // lowers it again if that load fails or comes back empty.
            mPage++;
            initData("load_more");
        }
    }

    private void setRefreshComplete() {
        // onRefreshComplete is called only when the widget reports a refresh in progress, and
        // nothing happens if the view has not been found yet.
        if (ptrRecyclerView != null && ptrRecyclerView.isRefreshing()) {
            ptrRecyclerView.onRefreshComplete();
        }
    }

    private void restorePage(String loadType) {
        // Only pull-ups move the page back, and mPage never goes below 1. Example: "refresh" at 1
        // changes nothing; "load_more" at 2 gives 1.
        if (loadType.equals("load_more") && mPage > 1) {
            mPage--;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEventMainThread(EventBusUtils.CollectRefresh collectRefresh) {
        for (int i = 0; i < data.size(); i++) {
            // A row is dropped only when both its item_id and its collection_type match the event.
            if (data.get(i).item_id == collectRefresh.itemId && data.get(i).collection_type.equals(collectRefresh.collection_type)) {
                data.remove(i);
            }
        }
        // If no load has finished yet, this creates the adapter over the current list.
        setAdapter();
    }

    @Override
    public void rightTextClick(View v) {

        // In delete mode, pressing the right text first submits the checked rows and then leaves
        // the mode; from normal mode it only enters delete mode.
        if (removeFlag == true) {
            removeToServer();
        }

        removeFlag = !removeFlag;//反调

        // Delete mode shows the left text, labels the right text "删除" and hides the back image;
        // normal mode restores "编辑" and the image.
        if (removeFlag) {
            hblHeader.setLeftTextVisibility(View.VISIBLE);
            hblHeader.setRightText("删除");
            hblHeader.setLeftImageVisibility(View.INVISIBLE);
        } else {
            hblHeader.setLeftTextVisibility(View.INVISIBLE);
            hblHeader.setRightText("编辑");
            hblHeader.setLeftImageVisibility(View.VISIBLE);
        }

        if (adapter != null) {
            adapter.setRemoveFlag(removeFlag);
            adapter.notifyDataSetChanged();
        }
    }

    private void removeToServer() {
        String removeIds = "";
        String removeItemIds = "";
        String removeItemCollectionType = "";

        // Three comma-joined strings are built in list order, so index i in each split array
        // refers to the same row. Example: checked rows (id 5, item 12, type a) and (id 7, item
        // 30, type b) give "5,7,", "12,30," and "a,b,".
        for (MyCollectEntity myCollectEntity : data) {
            if (myCollectEntity.isCheck) {
                removeIds = removeIds + myCollectEntity.id + ",";
                removeItemIds = removeItemIds + myCollectEntity.item_id + ",";
                removeItemCollectionType = removeItemCollectionType + myCollectEntity.collection_type + ",";
            }
        }

        // String.split drops trailing empty strings, so "12,30," splits into ["12", "30"] with no
        // extra entry.
        final String[] mItemIds = removeItemIds.split(",");
        final String[] collectType = removeItemCollectionType.split(",");

        // An empty id string means no row was checked, and the method returns before any request
        // is sent.
        if (removeIds.length() == 0) {
            SimplePrompt.getIntance().showSuccessMessage(context, "请选择已收藏的内容");
            return;
        } else {
            // Strips the trailing comma, so "5,7," becomes "5,7".
            removeIds = removeIds.substring(0, removeIds.length() - 1);
        }

        SimplePrompt.getIntance().showLoadingMessage(context, "正在删除...", false);

        Map<String, String> map = NetWorkRequest.getInstance()._getMap();
        map.put("ids", removeIds);
        map.put("token", SharedPreferencesUtils.getInstance(context).getToken());
        NetWorkRequest.getInstance()._sendPostRes("https://api.example:9998/app_collection/remove_from_collections"
                , map, new NetWorkRequest.HttpRequestCallBack() {
                    @Override
                    public void onError(Call call, Exception e) {
                        // On a network failure, all checks are cleared so the user has to select
                        // again.
                        adapter.setAllCheckFalse();
                        SimplePrompt.getIntance().showErrorMessage(context, "请求失败，请检查网络设置");
                    }

                    @Override
                    public void onResponse(String response) {
                        try {
                            if (ParseJsonUtils.getInstance()._parse(response, RequestStatusInfo.class).status == 0) {
                                SimplePrompt.getIntance().showSuccessMessage(context, "取消收藏成功");
                                // Only rows of type "oral_practice_comment" are announced; this
                                // activity receives those events too and drops the matching rows
                                // from its own list.
                                for (int i = 0; i < mItemIds.length; i++) {
                                    if (collectType[i].equals("oral_practice_comment")) {
                                        EventBusUtils.CollectRefresh collectRefresh = new EventBusUtils.CollectRefresh();
                                        collectRefresh.collection_type = "oral_practice_comment";
                                        collectRefresh.itemId = Integer.valueOf(mItemIds[i]);
                                        EventBus.getDefault().post(collectRefresh);
                                    }
                                }
                                for (int i = 0; i < mItemIds.length; i++) {
                                    // Every removed row, of any type, is written to
                                    // CollectionDBUtils with false.
                                    CollectionDBUtils.getInstance().insertOrReplaceEntity(collectType[i],Integer.parseInt( mItemIds[i]), false);
                                }

                                // After one second, page 1 is reloaded as a refresh, which
                                // replaces the whole list with the server's current rows.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        mPage = 1;
                                        initData("refresh");
                                    }
                                }, 1000);
                            } else {
                                adapter.setAllCheckFalse();
                                SimplePrompt.getIntance().dismiss();
                                SimplePrompt.getIntance().showErrorMessage(context, "取消收藏失败");
                            }
                        } catch (Exception e) {
                            adapter.setAllCheckFalse();
                            SimplePrompt.getIntance().showErrorMessage(context, "数据解析错误");
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onProgress(float progress) {

                    }
                });
    }

    @Override
    public void leftTextClick(View v) {
        // Leaves edit mode without sending anything: it clears the flag, restores the header and
        // clears every check.
        removeFlag = false;
        hblHeader.setLeftTextVisibility(View.INVISIBLE);
        hblHeader.setRightText("编辑");
        hblHeader.setLeftImageVisibility(View.VISIBLE);
        if (adapter != null) {
            adapter.setRemoveFlag(removeFlag);
            adapter.setAllCheckFalse();
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resume and pause are reported to UMUtils under a fixed screen name.
        UMUtils.getInstace()._onResumeActivity(context, "PersonalMyCollectActivity");
    }

    @Override
    protected void onPause() {
        super.onPause();
        UMUtils.getInstace()._onPauseActivity(context, "PersonalMyCollectActivity");
    }
}
