/*
 * Shows a pull-to-refresh list of written-memory entries fetched page by page over an HTTP POST,
 * marking an entry as new when its id is not yet in the local greenDAO table. onViewCreated runs
 * initViews, initData and then getData in mode 0; pull-down calls getData with mode 0 (fetch page
 * 1 and replace the list) and pull-up with mode 1 (fetch the next page and append). A successful
 * response goes through operateDB, which sets each entry's new flag, fills the adapter, schedules
 * a delayed database write and posts an EventBus event saying whether the first load found new
 * entries. page, isFirstGetData, isHasNew and clearBeforeAdd are shared between the request
 * callbacks and operateDB.
 */
package com.pelneto.yasibro.ui.fragment.memory_tab;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.adapter.WrittenMemoryAdapter;
import com.pelneto.yasibro.dbdao.WrittenMemoryListItemDBEntityDao;
import com.pelneto.yasibro.dbentities.WrittenMemoryDBEntity;
import com.pelneto.yasibro.dbentities.WrittenMemoryListItemDBEntity;
import com.pelneto.yasibro.info.WrittenMemoryListEntity;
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
import de.greenrobot.dao.query.WhereCondition;

import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

/**
 * 笔试回忆Fragment
 */

public class WrittenMemoryFragment extends BaseFragment implements PullToRefreshBase.OnRefreshListener2<RecyclerView> {

    private static final String TAG = "WrittenMemoryFragment";

    public WrittenMemoryFragment() {

    }

    private PtrRecyclerView recyclerView;

    private WrittenMemoryAdapter adapter;
    private Context context;

    /**
     * 当前显示页
     */
    private int page = 1;

    //是否是第一次获取请求，仅用来标记是否是第一次请求
    private boolean isFirstGetData;

    /**
     * Set in operateDB only while isFirstGetData is true and some entry is missing from the
     * database; operateDB clears both flags at its end, so only the first successful load can
     * report new entries.
     */
    private boolean isHasNew;

    /**
     * Recomputed from the load mode on each successful status-0 response; when true (mode 0),
     * operateDB resets page to 1 and clears the adapter before adding.
     */
    private boolean clearBeforeAdd;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_written_memory, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initViews must run first because it sets context and recyclerView, which initData uses
        // to build and attach the adapter.
        initViews(view);
        initData();
        // The initial load passes no refresh view, so it skips onRefreshComplete and never shows
        // the "刷新成功" prompt.
        getData(0, null);
    }

    private void initData() {
        isFirstGetData = true;
        // The adapter receives page as it is at construction time, which is 1 here.
        adapter = new WrittenMemoryAdapter(context, page);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        adapter.unregisterEventBus();
    }

    /**
     * Mode 0 always asks for page 1, while mode 1 pre-increments page and asks for that value; any
     * other mode sends no page parameter. Every mode-1 failure path decrements page again, so it
     * tracks the last page shown: e.g. with page 3, pull-up sends 4, and an empty or failed reply
     * puts page back to 3.
     */
    private void getData(final int loadMode, final PullToRefreshBase<RecyclerView> refreshView) {
        Map<String, String> map = NetWorkRequest.getInstance()._getMap();
        if (loadMode == 0) {
            //如果是初次加载或是刷新的话那么就请求第一页的数据
            map.put("page", "1");
        } else if (loadMode == 1) {
            map.put("page", String.valueOf(++page));
        }
        NetWorkRequest.getInstance()._sendPostRes("https://app.example:9998/memory/written_memory_list", map, new NetWorkRequest.HttpRequestCallBack() {
            @Override
            public void onError(Call call, final Exception e) {
                LogUtils.i("hpdd", "onError" + call.toString());
                // A network error undoes the pre-increment, stops the refresh animation and shows
                // the error prompt.
                if (loadMode == 1) {
                    // 如果是上拉加载更多操作的话那么就在进行一次页数的减减
                    page--;
                }
                if (refreshView != null) {
                    refreshView.onRefreshComplete();
                }
                SimplePrompt.getIntance().showErrorMessage(context, "获取失败，请检查网络设置");
            }

            @Override
            public void onResponse(String response) {
                LogUtils.i("hpdd", "www onResponse" + response);

                try {
                    WrittenMemoryListEntity writtenMemoryListEntity = ParseJsonUtils.getInstance()._parse(response, WrittenMemoryListEntity.class);
                    // Only status 0 is handled as data; any other status just rolls page back in
                    // mode 1 and stops the refresh animation below.
                    if (writtenMemoryListEntity.getStatus() == 0) {
                        LogUtils.i("hpdd", "获取成功");
                        clearBeforeAdd = loadMode == 0;
                        if (loadMode == 1) {
                            //进行一个是否有更多的判断，防止上拉加载更多的时候服务器返回没有更多的
                            List<WrittenMemoryListEntity.ContentsEntity> list = writtenMemoryListEntity.getContents();
                            // An empty next page returns before operateDB, so the list, the
                            // new-flags and the EventBus event are all left untouched.
                            if (list.size() == 0) {
                                SimplePrompt.getIntance().showInfoMessage(context, "没有更多数据了");
                                page--;
                                if (refreshView != null) {
                                    refreshView.onRefreshComplete();
                                }
                                return;
                            }
                        }
                        // operateDB parses the response a second time and may throw; such an
                        // exception lands in the catch below, which also rolls page back.
                        operateDB(response, writtenMemoryListEntity);
                        //通过弹出框显示下拉是否成功
                        if (loadMode == 0 && refreshView != null) {
                            SimplePrompt.getIntance().showSuccessMessage(context, "刷新成功");
                        }
                    } else {
                        //获取失败
                        if (loadMode == 1) {
                            page--;
                        }
                    }
                    // Reached for both the status-0 success path and a non-zero status.
                    if (refreshView != null) {
                        refreshView.onRefreshComplete();
                    }
                } catch (Exception e) {
                    SimplePrompt.getIntance().showErrorMessage(context, "数据解析失败");
                    if (loadMode == 1) {
                        page--;
                    }
                    if (refreshView != null) {
                        refreshView.onRefreshComplete();
                    }
                    e.printStackTrace();
                }
            }

            @Override
            public void onProgress(float process) {

            }
        });
    }

    private void operateDB(String response, WrittenMemoryListEntity entity) throws Exception {
        final List<WrittenMemoryListEntity.ContentsEntity> newList = entity.getContents();
        //得到数据库解析实体，为后面保存数据调用
        final WrittenMemoryDBEntity writtenMemoryDBEntity = ParseJsonUtils.getInstance()._parse(response, WrittenMemoryDBEntity.class);
        final WrittenMemoryListItemDBEntityDao entityDao = DBUtil.getSession().getWrittenMemoryListItemDBEntityDao();
        for (WrittenMemoryListEntity.ContentsEntity contentsBean : newList) {
            QueryBuilder<WrittenMemoryListItemDBEntity> qb = entityDao.queryBuilder();
            qb.where(WrittenMemoryListItemDBEntityDao.Properties.Id.eq(contentsBean.getId())).build();
            // The lazy list is used only for its size, i.e. whether a row with this id exists, and
            // is closed at the end of each iteration to release its cursor.
            LazyList<WrittenMemoryListItemDBEntity> lazyList = qb.listLazyUncached();
            int size = lazyList.size();
            LogUtils.i("hpddb", "setNew(size)=" + size);
            if (size == 0) {
                //不在数据库，设置为true，显示new
                LogUtils.i("hpddb", "setNew(true)");
                contentsBean.setNew(true);

                //如果是第一次加载新数据，检查到里面有新数据，
                //那么就将小红点显示出来
                //也就是将isHasNew设置为true
                if (isFirstGetData && !isHasNew) {
                    isHasNew = true;
                }
            } else {
                //在数据库中，设置为false，不显示new
                LogUtils.i("hpddb", "setNew(false)");
                contentsBean.setNew(false);
            }
            lazyList.close();
        }
        // In mode 0 the list is replaced and page returns to 1; in mode 1 the new entries are
        // appended after the existing ones.
        if (clearBeforeAdd) {
            //第一次和下拉刷新的时候删除之前的数据
            page = 1;
            adapter.clear();
        }
        adapter.addAll(newList);

        //缓存数据延迟2s处理,
        //主要是防止2s钟之前显示小红点用的isNew数据丢失
        LogUtils.i("hpddb", "笔试回忆缓存前");
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                //保存到数据库
                entityDao.insertOrReplaceInTx(writtenMemoryDBEntity.getContents());
            }
        }, 2 * 1000);
        LogUtils.i("hpddb", "笔试回忆缓存后");

        //发送通知，通过isNew显示红点
        EventBusUtils.FirstGetDataNewAddRed firstGetDataNewAddRed = new EventBusUtils.FirstGetDataNewAddRed();
        //表示是在笔试回忆列表里面出现了新标签
        //1代表笔试回忆的列表
        firstGetDataNewAddRed.type = 1;

        // Only the first successful load can send true, and only if at least one entry was unseen;
        // a later pull-down that finds three unseen entries still posts false.
        if (isFirstGetData && isHasNew) {
            //如果是第一次请求到数据，那么就需要，显示小红点
            firstGetDataNewAddRed.IsNew = true;
        } else {
            //这里将前面可能设置为true的isNew标签设置为false,表示这里没有新标签
            firstGetDataNewAddRed.IsNew = false;
        }
        EventBus.getDefault().post(firstGetDataNewAddRed);
        // Cleared after posting so later responses cannot raise the first-load event again.
        isFirstGetData = false;
        isHasNew = false;
    }

    private void initViews(View view) {
        context = view.getContext();
        recyclerView = (PtrRecyclerView) view.findViewById(R.id.written_memory_recycler);
        // BOTH enables pull-down and pull-up, which reach onPullDownToRefresh and
        // onPullUpToRefresh through the listener set below.
        recyclerView.setMode(PullToRefreshBase.Mode.BOTH);
        //设置顶部距离
        recyclerView.setTopHeight(10);

        recyclerView.setFlag(1);
        recyclerView.setOnRefreshListener(this);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
        //当进行下拉刷新的时候发送一个通知
        EventBus.getDefault().post(new Integer(-1));
        // Subscribers to Integer events receive -1 before the first-page request is sent.
        getData(0, refreshView);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
        LogUtils.i("hpdd", "PtrRecyclerView的上拉加载");
        getData(1, refreshView);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with the pause call below, both keyed by TAG.
        UMUtils.getInstace()._onResumeFragment(TAG);
    }

    @Override
    public void onPause() {
        super.onPause();
        UMUtils.getInstace()._onPauseFragment(TAG);
    }
}
