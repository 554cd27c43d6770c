/*
 * Shows one category's feature videos in a pull-to-refresh list that loads page by page, and marks
 * each video that is not yet in the local database as new. onViewCreated builds the view,
 * registers on EventBus, reads the category id from the arguments and sets the adapter, then loads
 * page 1. getData runs both pull-down refresh (mode 0) and pull-up load-more (mode 1), and rolls
 * page back whenever a load-more does not add items. Each successful response goes through
 * operateDB, which flags items, fills the adapter, saves the items after a delay and posts whether
 * the first load found anything new.
 */
package com.pelneto.yasibro.ui.fragment.feature_video_tab;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.adapter.FeatureVideoListAdapter;
import com.pelneto.yasibro.dbdao.FeatureVideoListItemDBEntityDao;
import com.pelneto.yasibro.dbentities.FeatureVideoDBEntity;
import com.pelneto.yasibro.dbentities.FeatureVideoListItemDBEntity;
import com.pelneto.yasibro.info.FeatureVideoListEntity;
import com.pelneto.yasibro.ui.fragment.BaseFragment;
import com.pelneto.yasibro.utils.DBUtil;
import com.pelneto.yasibro.utils.EventBusUtils;
import com.pelneto.yasibro.utils.LogUtils;
import com.pelneto.yasibro.utils.ParseJsonUtils;
import com.pelneto.yasibro.utils.UMUtils;
import com.pelneto.yasibro.utils.dialog.SimplePrompt;
import com.pelneto.yasibro.utils.network.NetWorkRequest;
import com.pelneto.yasibro.widget.PtrRecyclerView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import de.greenrobot.dao.query.LazyList;
import de.greenrobot.dao.query.QueryBuilder;

import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class FeatureVideoItemFragment extends BaseFragment implements PullToRefreshBase.OnRefreshListener2<RecyclerView> {

    private static final String TAG = "FeatureVideoItemFragment";

    private PtrRecyclerView mRecyclerView;
    /**
     * Number of the last page shown. getData pre-increments it for load-more, every failed or
     * empty load-more decrements it again, and operateDB resets it to 1 on refresh.
     */
    private int page = 1;
    /**
     * Sent as the "id" request parameter. It stays 0 when there are no arguments, and the value 1
     * turns load-more into a "no more data" prompt.
     */
    private int itemId;


    private Context context;
    private FeatureVideoListAdapter adapter;
    /**
     * True until the first successful operateDB, so only the first loaded batch can report new
     * items.
     */
    private boolean isFirstGetData;

    /**
     * Set by operateDB when the first batch contains an id missing from the database. operateDB
     * clears it again at its end.
     */
    private boolean isHasNew;

    /**
     * Written in onResponse just before operateDB reads it. It is true only for mode 0, which
     * makes the response replace the list rather than extend it.
     */
    private boolean clearBeforeAdd;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_feature_video_item, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LogUtils.i("hpddb","FeatureVideoItemFragment onViewCreated=");
        // initView must run first: initData sets the adapter on mRecyclerView and builds it with
        // the context that initView stores.
        initView(view);
        initEventBus();
        initData();
        // Initial load passes no refreshView, so it shows no success or error prompts and ends no
        // refresh animation.
        getData(0, null);
    }




    /**
     * loadMode 0 requests page 1 and 1 requests the next page; any other value sends no page
     * parameter. Example: page is 3 and the user pulls up, so page 4 is requested; if it fails or
     * comes back empty, page returns to 3.
     */
    private void getData(final int loadMode, final PullToRefreshBase<RecyclerView> refreshView){
        Map<String, String> map = NetWorkRequest.getInstance()._getMap();
        map.put("id", String.valueOf(itemId));
        if (loadMode == 0){
            map.put("page", "1");
        }else if (loadMode == 1){
            map.put("page", String.valueOf(++page));
        }
        NetWorkRequest.getInstance()._sendPostRes("https://app-server.example:9998/app_video/get_video_list", map, new NetWorkRequest.HttpRequestCallBack() {
            @Override
            public void onError(Call call, Exception e) {
                LogUtils.i("hpdvideo","FeatureVideoItemFragment onError=");
                if (loadMode == 1){
                    page--;
                }

                // Prompts appear only for user-driven pulls, where refreshView is non-null.
                if (loadMode == 1 && refreshView != null){
                    SimplePrompt.getIntance().showErrorMessage(context, "获取失败，请检查网络设置");
                }
                if (loadMode == 0 && refreshView != null){
                    SimplePrompt.getIntance().showErrorMessage(context, "刷新失败，请检查网络设置");
                }

                if (refreshView != null){
                    refreshView.onRefreshComplete();
                }

            }

            @Override
            public void onResponse(String response) {
                LogUtils.i("hpdvideo","FeatureVideoItemFragment onResponse="+response);
                try {
                    FeatureVideoListEntity entity = ParseJsonUtils.getInstance()._parse(response, FeatureVideoListEntity.class);
                    if (entity.getStatus() == 0){
                        // Must be set before operateDB, which decides from it whether to clear the
                        // adapter.
                        clearBeforeAdd = loadMode == 0;
                        if(loadMode == 1){
                            List<FeatureVideoListEntity.ContentsBean>  newList = entity.getContents();
                            // An empty next page restores page and returns before operateDB, so
                            // the adapter and database stay untouched.
                            if (newList.size() == 0){
                                SimplePrompt.getIntance().showInfoMessage(context, "没有更多数据了");
                                page--;

                                if (refreshView != null){
                                    refreshView.onRefreshComplete();
                                }
                                return;
                            }
                        }

                        // operateDB can throw while parsing the second entity. The catch below
                        // then shows a parse error and rolls back page.
                        operateDB(response, entity);

                            if (loadMode == 0 && refreshView != null){
                            SimplePrompt.getIntance().showSuccessMessage(context, "刷新成功");
                        }
                    }else {
                        if (loadMode == 1){
                            page--;
                        }
                    }

                    if (refreshView != null){
                        refreshView.onRefreshComplete();
                    }

                } catch (Exception e) {
                    SimplePrompt.getIntance().showErrorMessage(context, "数据解析失败");
                    if (loadMode == 1){
                        page--;
                    }

                    if (refreshView != null){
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


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initEventBus(){
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
    }

    @Subscribe
    public void onEventMainThread(EventBusUtils.PlayVideo playVideo){
        // Events can arrive before initData has created the adapter, so they are ignored until
        // then.
        if (adapter != null){
            adapter.updatePlayCount(playVideo);
        }
    }

    private void initData(){
        isFirstGetData = true;

        Bundle bundle = getArguments();
        if (bundle != null){
            itemId = bundle.getInt("itemId");
        }
        adapter = new FeatureVideoListAdapter(context);
        mRecyclerView.setAdapter(adapter);
    }

    /**
     * Parses the same response a second time, into the database entity type, for saving. Each item
     * is looked up by id: no stored row means it is new. Example: the response has ids 5 and 6 and
     * the database holds 5, so 6 is flagged new and 5 is not; on the first load isHasNew also
     * becomes true.
     */
    private void operateDB(String response, FeatureVideoListEntity entity) throws Exception {
        List<FeatureVideoListEntity.ContentsBean>  newList = entity.getContents();
        final FeatureVideoDBEntity featureVideoDBEntity = ParseJsonUtils.getInstance()._parse(response, FeatureVideoDBEntity.class);
        final FeatureVideoListItemDBEntityDao entityDao = DBUtil.getSession().getFeatureVideoListItemDBEntityDao();

        for (FeatureVideoListEntity.ContentsBean contentsBean : newList){
            QueryBuilder<FeatureVideoListItemDBEntity> qb = entityDao.queryBuilder();
            qb.where(FeatureVideoListItemDBEntityDao.Properties.Id.eq(contentsBean.getId()))
                    .build();
            LazyList<FeatureVideoListItemDBEntity> lazyList = qb.listLazyUncached();
            int size = lazyList.size();
            LogUtils.i("hpddb","setNew(size)="+size);
            if (size == 0){
                LogUtils.i("hpddb","setNew(true)");
                contentsBean.setNew(true);

                if (isFirstGetData && !isHasNew){
                    //当是第一次请求同时获取到有新数据时
                    isHasNew = true;
                }

            }else {
                LogUtils.i("hpddb","setNew(false)");
                contentsBean.setNew(false);
            }
            // Closes the uncached lazy list after each lookup.
            lazyList.close();
        }

        // On refresh, page is reset and the adapter emptied, so the fresh first page replaces the
        // old list instead of being appended.
        if (clearBeforeAdd){
            page = 1;
            adapter.clear();
        }
        adapter.addAll(newList);
        LogUtils.i("hpddb","缓存前");
        // Saving waits 2 seconds after the flags are computed from the earlier database state. The
        // current batch therefore still shows as new, and the next load sees these ids as stored
        // and flags them old.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                //延时2秒之后将返回的数据存储到数据库中，用来判断记录是否为新数据
                entityDao.insertOrReplaceInTx(featureVideoDBEntity.getContents());
            }
        }, 2000);

        LogUtils.i("hpddb","缓存后");
        // IsNew is true only when this is the first successful load and it found at least one new
        // id. Every later load posts false.
        EventBusUtils.FirstGetDataNewAddRed firstGetDataNewAddRed = new EventBusUtils.FirstGetDataNewAddRed();
        firstGetDataNewAddRed.type = 3;
        if (isFirstGetData && isHasNew){
            firstGetDataNewAddRed.IsNew = true;
        }else {
            firstGetDataNewAddRed.IsNew = false;
        }
        EventBus.getDefault().post(firstGetDataNewAddRed);

        // Cleared after posting so that later refreshes never report IsNew true.
        isFirstGetData = false;
        isHasNew = false;
    }

    private void initView(View view) {
        context = view.getContext();
        mRecyclerView = (PtrRecyclerView) view.findViewById(R.id.fragment_feature_video_item_recycler);
        // BOTH enables pull-down and pull-up, which reach onPullDownToRefresh and
        // onPullUpToRefresh through the listener set below.
        mRecyclerView.setMode(PullToRefreshBase.Mode.BOTH);
        mRecyclerView.setTopHeight(5);
        mRecyclerView.setFlag(1);
        mRecyclerView.setOnRefreshListener(this);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
        // Posts an Integer -1 to EventBus subscribers on every pull-down, before the request is
        // sent.
        EventBus.getDefault().post(new Integer(-1));

        LogUtils.i("hpdd", "PtrRecyclerView的下拉刷新");
        getData(0, refreshView);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
        // Category 1 never requests more pages. It shows the "no more data" prompt and ends the
        // pull animation at once.
        if (itemId == 1){
            SimplePrompt.getIntance().showInfoMessage(context, "没有更多数据了");
            if (refreshView != null){
                refreshView.onRefreshComplete();
            }
        }else {
            getData(1, refreshView);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reports the fragment's resume under its class name through UMUtils, paired with the
        // pause report below.
        UMUtils.getInstace()._onResumeFragment("FeatureVideoItemFragment");
    }

    @Override
    public void onPause() {
        super.onPause();
        UMUtils.getInstace()._onPauseFragment("FeatureVideoItemFragment");
    }
}
