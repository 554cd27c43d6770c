/*
 * Lists oral-practice topics for one part and keeps them in step with the local database. addData
 * posts the part and type to the server. On a zero status, _parseResponse starts MyAsyncTask,
 * which marks each item new or not by whether its id is already stored in the part-1 table or the
 * part-2 table, saves the items, then replaces data on the main thread and rebinds the adapter.
 * Pull-down refresh repeats the last request from the stored partType and mType. The fragment is
 * registered on EventBus from onCreateView to onDestroy, and its two subscribers add one to the
 * comment or collection count of matching items.
 */
package com.pelneto.yasibro.ui.fragment.oral_practice_tab.tongue;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.adapter.OralPracticePartAdapter;
import com.pelneto.yasibro.dbdao.OralPracticePart2InfoDao;
import com.pelneto.yasibro.dbdao.OralPracticePartInfoDao;
import com.pelneto.yasibro.dbentities.OralPracticePart2Info;
import com.pelneto.yasibro.dbentities.OralPracticePart2InfoResponse;
import com.pelneto.yasibro.dbentities.OralPracticePartInfo;
import com.pelneto.yasibro.dbentities.OralPracticePartInfoResponse;
import com.pelneto.yasibro.info.RecordeComment;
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

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PartFragment extends BaseFragment implements PullToRefreshBase.OnRefreshListener2<RecyclerView> {
    /**
     * One list per instance. The adapter keeps this list reference, which is why later updates
     * use clear/addAll instead of reassigning it.
     */
    public List<OralPracticePartInfo> data;

    private PtrRecyclerView ptrRecyclerView;
    private OralPracticePartAdapter partAdapter;
    private Context context;
    private View rootView;
    private static final String TAG = "PartFragment";
    /**
     * Per instance, and overwritten by each addData call. The collect handler reads it at the time
     * it runs, not at request time. The background task is given the part of its own request.
     */
    public int partType = 1;
    /**
     * The last type passed to addData, reused by pull-down refresh; it stays empty until addData
     * is first called.
     */
    private String mType = "";
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.part_fragment, null);
        // onCreateView can run again for the same instance while the registration lasts until
        // onDestroy. Registering an already registered subscriber makes EventBus throw, so the
        // check is needed.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initViews();
        return rootView;
    }

    /**
     * Relies on initViews having run: the callbacks use context and ptrRecyclerView, and the
     * task's post step writes into data.
     */
    public void addData(final Integer mPart, String mType) {
        this.mType = mType;
        Map<String,String> map = NetWorkRequest.getInstance()._getMap();
        map.put("part",""+mPart);
        map.put("type",mType);
        // Set at request time and read later by pull-down refresh and the collect handler.
        partType = mPart;
        LogUtils.e(TAG,map.toString());
        NetWorkRequest.getInstance()._sendPostRes("https://app.example:9998/oral_practice/oral_list", map, new NetWorkRequest.HttpRequestCallBack() {
            @Override
            public void onError(Call call, Exception e) {
                LogUtils.e(TAG," 请求出错  e="+e.toString());
                SimplePrompt.getIntance().showErrorMessage(context,"请检查网络设置");
                // Both outcomes stop the refresh indicator, so a failed request never leaves the
                // list spinning.
                refreshComplete();
            }

            @Override
            public void onResponse(String response) {
                LogUtils.e(TAG,"response="+response);
                // Stopping the indicator before parsing means it stops even if parsing fails.
                refreshComplete();
                _parseResponse(response,mPart);
            }

            @Override
            public void onProgress(float progress) {

            }
        });
    }

    /**
     * Parses the part-1 response shape whatever the part. Only status 0 goes on to the database
     * step; any other status shows the server message. A parse failure is caught and leaves the
     * list unchanged.
     */
    private void _parseResponse(String response, Integer mPart) {
        try {
            OralPracticePartInfoResponse partInfoResponse = ParseJsonUtils.getInstance()._parse(response, OralPracticePartInfoResponse.class);
            if(partInfoResponse.status==0){
                MyAsyncTask task = new MyAsyncTask(partInfoResponse,response);
                // The task takes the part of this request, so a later addData for another part
                // cannot switch which table it uses.
                task.part = mPart;
                task.execute();
            }else {
                SimplePrompt.getIntance().showInfoMessage(context,partInfoResponse.message);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setAdapter() {
        // The first call creates and attaches the adapter over data. Later calls only notify,
        // which is why data is refilled in place.
        if(partAdapter==null){
            partAdapter = new OralPracticePartAdapter(context,data, "partList");
            ptrRecyclerView.setAdapter(partAdapter);
        }else {
            partAdapter.notifyDataSetChanged();
        }
    }

    private void initViews() {
        context = getContext();
        // New list and null adapter on each view creation, so the next setAdapter binds a fresh
        // adapter to the new recycler view.
        data = new ArrayList<>();
        partAdapter = null;
        ptrRecyclerView = (PtrRecyclerView) rootView.findViewById(R.id.part_fragment_ptr_recyclerview);
        // Only pull-from-top is active, so onPullDownToRefresh is the only callback that does
        // anything.
        ptrRecyclerView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        ptrRecyclerView.setFlag(1);
        ptrRecyclerView.setTopHeight(0);

        ptrRecyclerView.setOnRefreshListener(this);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
        synchronized (this){
            // Before any addData, this sends part 1 with an empty type.
            addData(partType,mType);
        }
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {

    }

    @Override
    public void onDestroy() {
        // Unregistering in onDestroy rather than onDestroyView means events still update data
        // while the view is gone.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe
    public void onEventMainThread(RecordeComment recordeComment) {
        try {
            LogUtils.e(TAG, "PartFragment收到消息");
            for (OralPracticePartInfo info : data) {

                // Matches the stored id as a long against the event's id as an int value. For
                // example, id 12 with outerItemId 12 adds one comment. A null id or event field
                // throws, is caught, and ends the loop, so the adapter is not rebuilt.
                if(info.getId().longValue()==recordeComment.outerItemId.intValue()){
                    info.setComments(info.getComments()+1);
                }

            }
            setAdapter();
        }catch (NullPointerException e){
            e.printStackTrace();
        }
    }

    @Subscribe
    public void onEventMainThread(EventBusUtils.CollectRefresh collectRefresh) {
        String type = "";
        // partType 1 maps to the part-1 collection type, and every other part to the part-2/3
        // type. A count rises only when both the id and the collection type match.
        if(partType==1){
            type="part1_topic_question";
        }else {
            type="part23_topic_question";
        }
        LogUtils.e(TAG,"接到消息");
        for (OralPracticePartInfo entity : data) {
            LogUtils.e(TAG,"开始遍历");
            LogUtils.e(TAG,type+"-------"+collectRefresh.collection_type);
            LogUtils.e(TAG,"collectRefresh.itemId="+collectRefresh.itemId+"------"+entity.getId());
            if(entity.getId().longValue()==collectRefresh.itemId&&collectRefresh.collection_type.equals(type)){
                LogUtils.e(TAG,"修改状态");
                entity.setCollections(entity.getCollections()+1);
            }
        }
        setAdapter();
    }

    private void refreshComplete() {
        // Guards against calls before initViews, and against a view that is not refreshing.
        if((ptrRecyclerView!=null)&&ptrRecyclerView.isRefreshing()){
            ptrRecyclerView.onRefreshComplete();
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        // Reports the fragment's simple name on resume and again on pause, keeping the two calls
        // paired.
        UMUtils.getInstace()._onResumeFragment(PartFragment.class.getSimpleName());
    }

    @Override
    public void onPause() {
        super.onPause();
        UMUtils.getInstace()._onPauseFragment(PartFragment.class.getSimpleName());
    }

    /**
     * Database work runs in doInBackground off the main thread; the list and adapter are touched
     * only in onPostExecute, on the main thread.
     */
    private class MyAsyncTask extends AsyncTask<Void,Void,Void>{

        OralPracticePartInfoResponse response;
        String json = "";
        int part = 1;
        public MyAsyncTask(OralPracticePartInfoResponse partInfoResponse, String s) {
            this.response = partInfoResponse;
            this.json = s;
        }

        @Override
        protected Void doInBackground(Void... params) {
            // Part 1 uses the part-1 table; any other part value uses the part-2 table.
            if(part==1){
                final OralPracticePartInfoDao part1Dao = DBUtil.getSession().getOralPracticePartInfoDao();
                for (OralPracticePartInfo info : response.contents) {
                    QueryBuilder<OralPracticePartInfo> qb = part1Dao.queryBuilder();
                    // Looks up each item's id with an uncached lazy list and closes its cursor
                    // right after reading the size: 0 rows marks the item new, and 1 or more marks
                    // it not new.
                    qb.where(OralPracticePartInfoDao.Properties.Id.eq(info.getId())).build();
                    LazyList<com.pelneto.yasibro.dbentities.OralPracticePartInfo> lazyList = qb.listLazyUncached();
                    int size = lazyList.size();
                    LogUtils.e(TAG,"lazyList.size()="+size);
                    if(size==0){
                        info.setIsNew(true);
                    }else {
                        info.setIsNew(false);
                    }
                    lazyList.close();
                }
                // Saves all items in one transaction, only after every item's isNew flag has been
                // set.
                part1Dao.insertOrReplaceInTx(response.contents);
            }else {
                final OralPracticePart2InfoDao part2Dao = DBUtil.getSession().getOralPracticePart2InfoDao();
                OralPracticePart2InfoResponse partInfoResponse = null;
                try {
                    // The raw JSON is parsed again as the part-2 shape because the part-2 table
                    // stores part-2 entities. The isNew flags are still set on the part-1 items,
                    // which are the ones shown.
                    partInfoResponse = ParseJsonUtils.getInstance()._parse(json, OralPracticePart2InfoResponse.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                for (OralPracticePartInfo info : response.contents) {
                    QueryBuilder<OralPracticePart2Info> qb = part2Dao.queryBuilder();
                    qb.where(OralPracticePart2InfoDao.Properties.Id.eq(info.getId())).build();
                    LazyList<com.pelneto.yasibro.dbentities.OralPracticePart2Info> lazyList = qb.listLazyUncached();
                    int size = lazyList.size();
                    LogUtils.e(TAG,"lazyList.size()="+size);
                    if(size==0){
                        info.setIsNew(true);
                    }else {
                        info.setIsNew(false);
                    }
                    lazyList.close();
                }
                part2Dao.insertOrReplaceInTx(partInfoResponse.contents);
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // The shown list is always response.contents, for both parts, carrying the isNew flags
            // set above.
            data.clear();
            data.addAll(response.contents);
            setAdapter();
        }
    }
}
