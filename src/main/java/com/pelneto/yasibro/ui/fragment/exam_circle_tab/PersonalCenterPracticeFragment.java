/*
 * Shows a paged, pull-to-refresh list of one target user's oral practice items fetched from the
 * server, and switches audio output between speaker and earpiece from the proximity sensor.
 * onCreateView reads targetId, sets up the list and sensor, then requests page 1. Pulling down
 * resets mPage to 1 and replaces the list, while pulling up increments mPage and appends. A
 * load-more that fails or returns an empty page rolls mPage back. EventBus events change
 * collection and play counts in place and redraw the list, and onResume/onPause attach and detach
 * the sensor listener and rating popup.
 */
package com.pelneto.yasibro.ui.fragment.exam_circle_tab;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.adapter.GalnoVelListAdapter;
import com.pelneto.yasibro.info.GalnoVelList;
import com.pelneto.yasibro.info.GalnoVelListResponse;
import com.pelneto.yasibro.ui.fragment.BaseFragment;
import com.pelneto.yasibro.utils.EventBusUtils;
import com.pelneto.yasibro.utils.LogUtils;
import com.pelneto.yasibro.utils.ParseJsonUtils;
import com.pelneto.yasibro.utils.SharedPreferencesUtils;
import com.pelneto.yasibro.utils.UMUtils;
import com.pelneto.yasibro.utils.dialog.SimplePrompt;
import com.pelneto.yasibro.utils.dialog.pop.RatingBarPop;
import com.pelneto.yasibro.utils.network.MediaManager;
import com.pelneto.yasibro.utils.network.NetWorkRequest;
import com.pelneto.yasibro.widget.PtrRecyclerView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PersonalCenterPracticeFragment extends BaseFragment implements PullToRefreshBase.OnRefreshListener2<RecyclerView>, SensorEventListener {

    private View rootView;

    private static final String  TAG = "PersonalCenterPracticeFragment";
    private PtrRecyclerView recyclerView;
    private Context context;
    private List<GalnoVelList> data;
    private int mPage = 1;
    /**
     * Stays 0 when the fragment has no arguments or no "targetId" entry.
     */
    private Integer targetId = 0;
    /**
     * Static, so it outlives any one fragment instance and is reachable from stopItemAnim;
     * onCreateView discards the previous instance's adapter so the next setAdapter builds one
     * bound to this instance's data list.
     */
    private static GalnoVelListAdapter adapter;
    /**
     * Assigned in setDialog from onResume; setAdapter hands whatever value it holds to the adapter
     * only when the adapter is first built.
     */
    private RatingBarPop ratingBarPop;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_personal_center_pracvice,null);
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        context = getContext();
        data = new ArrayList<>();
        // The old adapter's EventBus registration is dropped before the reference is cleared, so
        // it stops receiving events for a list no longer shown.
        if (adapter != null){
            adapter.unregisterEventBus();
        }
        adapter = null;
        getOtherParams();
        initViews();
        initSensorContent();
        getData("refresh");
        return rootView;
    }

    private void getOtherParams() {
        try {
            // A missing arguments Bundle throws here and is caught, leaving targetId at 0.
            targetId = getArguments().getInt("targetId",0);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * loadType is "refresh" or "loadMore"; the callback hands it on so the parser knows whether to
     * replace or append and whether to roll mPage back.
     */
    public void getData(final String loadType){
        Map<String,String> map = NetWorkRequest.getInstance()._getMap();
        map.put("page",""+mPage);
        map.put("target_id",""+targetId);
        map.put("token", SharedPreferencesUtils.getInstance(context).getToken());
        map.put("star_cache","0");
        map.put("collection_type","0");
        String url = "https://app.service.example:9998/app_user/target_user_details_oral_practices";
        NetWorkRequest.getInstance()._sendPostRes(url, map, new NetWorkRequest.HttpRequestCallBack() {
            @Override
            public void onError(Call call, Exception e) {
                setRefreshComplete();
                // onPullUpToRefresh already incremented mPage before this request, so a failed
                // load-more undoes it, e.g. 3 back to 2, and the next pull-up asks for page 3
                // again.
                if (loadType.equals("loadMore")){
                    mPage--;
                }
                SimplePrompt.getIntance().showErrorMessage(context,"请检查网络设置");
                LogUtils.e(TAG,"e="+e.toString());
            }

            @Override
            public void onResponse(String response) {
                setRefreshComplete();
                LogUtils.e(TAG,"response="+response);
                _parsejson(response,loadType);
            }

            @Override
            public void onProgress(float progress) {

            }
        });

    }

    private void _parsejson(String response,String loadType) {
        try {
            GalnoVelListResponse res = ParseJsonUtils.getInstance()._parse(response,GalnoVelListResponse.class);
            if (res.status == 0){
                if (loadType.equals("loadMore")){
                    // An empty page means there is nothing past the previous page; e.g. mPage went
                    // 2 to 3 and returned nothing, so it goes back to 2.
                    if (res.contents.size() == 0){
                        mPage--;
                    }
                }
                // Any type other than "loadMore", including the initial load, replaces the whole
                // list.
                if (!loadType.equals("loadMore")){
                    data.clear();
                }
                data.addAll(res.contents);
                setAdapter();
            }else {
                if (loadType.equals("loadMore")){
                    mPage--;
                }
                SimplePrompt.getIntance().showInfoMessage(context,res.message);
            }
        }catch (Exception e){
            e.printStackTrace();
            if (loadType.equals("loadMore")){
                mPage--;
            }
            SimplePrompt.getIntance().showErrorMessage(context,"数据解析失败");
        }
    }

    /**
     * The adapter keeps the same data list, so later calls only need notifyDataSetChanged after
     * data is mutated.
     */
    private void setAdapter() {
        if (adapter == null){
            adapter = new GalnoVelListAdapter(context,data,"personal_center_fragment_practice",getActivity().getWindow(),ratingBarPop);
            recyclerView.setAdapter(adapter);
        }else {
            adapter.notifyDataSetChanged();
        }
    }

    private void initViews() {
        recyclerView = (PtrRecyclerView)rootView.findViewById(R.id.personal_center_fragment_ptr_recyclerview);
        // BOTH enables pull-down (refresh) and pull-up (load more).
        recyclerView.setMode(PullToRefreshBase.Mode.BOTH);
        recyclerView.setFlag(0);
        recyclerView.setTopHeight(0);
        recyclerView.setOnRefreshListener(this);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
        // The request itself runs asynchronously, so this lock covers only the page change and the
        // dispatch, not the response handling.
        synchronized (this){
            mPage = 1;
            getData("refresh");
        }
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
        synchronized (this){
            mPage++;
            getData("loadMore");
        }
    }

    /**
     * Guards the initial load and event-driven loads, which run without a pull gesture in
     * progress.
     */
    private void setRefreshComplete() {
        if (recyclerView.isRefreshing()){
            recyclerView.onRefreshComplete();
        }
    }

    @Override
    public void onResume() {
        try {
            // The proximity listener is active only between onResume and onPause.
            mSensorManager.registerListener(this,mSensor,SensorManager.SENSOR_DELAY_NORMAL);
            super.onResume();
            setDialog();
            UMUtils.getInstace()._onResumeFragment(TAG);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setDialog() {
        try {
            ratingBarPop = RatingBarPop.getInstance();
            ratingBarPop.initPop(context,getActivity().getWindow());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        try {
            mSensorManager.unregisterListener(this);
            super.onPause();
            if (ratingBarPop != null){
                ratingBarPop.disMiss();
            }
            UMUtils.getInstace()._onPauseFragment(TAG);
            // If the sensor left audio in earpiece mode, leaving the screen puts back normal mode
            // with the speakerphone on.
            if (audioManager.getMode() == AudioManager.MODE_IN_COMMUNICATION){
                audioManager.setMode(AudioManager.MODE_NORMAL);
                audioManager.setSpeakerphoneOn(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Static so other screens can stop item animations without holding this fragment.
     */
    public static void stopItemAnim(){
        if (adapter != null){
            adapter.stopAnim();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MediaManager.pause();
        stopItemAnim();
        EventBus.getDefault().unregister(this);
        if (adapter != null){
            adapter.unregisterEventBus();
        }
    }

    @Subscribe
    public void onEventMainThread(EventBusUtils.CollectRefresh collectRefresh){
        // For each item with a matching id and type "oral_practice_comment", the collected flag
        // toggles and the count moves by one, e.g. not collected with 4 becomes collected with 5.
        for (GalnoVelList na:data
                ) {
            if (na.id.intValue() == collectRefresh.itemId){
                if (collectRefresh.collection_type.equals("oral_practice_comment")){
                    if (!na.is_collected){
                        na.is_collected = true;
                        na.collections++;
                    }else {
                        na.is_collected = false;
                        na.collections--;
                    }
                }
            }
        }
        // With an adapter already present this only redraws the list.
        setAdapter();
    }

    @Subscribe
    public void onEventMainThread(EventBusUtils.CountAudioBus audioBus){
        for (int i = 0; i < data.size(); i++) {
            // Matches by comparing the decimal text of both ids; each matching item's play_times
            // goes up by one.
            if (String.valueOf(data.get(i).id).equals(""+audioBus.id)){
                data.get(i).play_times++;
            }
        }
        setAdapter();
    }

    /**
     * These three stay null if initSensorContent fails.
     */
    AudioManager audioManager;
    Sensor mSensor ;
    SensorManager mSensorManager;
    private void initSensorContent() {
        try {
            audioManager = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);
            mSensorManager = (SensorManager) getActivity().getSystemService(Context.SENSOR_SERVICE);
            mSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Route audio to the earpiece while something is close to the proximity sensor
    @Override
    public void onSensorChanged(SensorEvent event) {
        try {
            // For a proximity sensor values[0] is the measured distance.
            float distance = event.values[0];
            // Only a reading whose text is exactly "0.0" selects the earpiece; e.g. 5.0 gives
            // normal mode with speakerphone on.
            if (!String.valueOf(distance).equals("0.0")){
                LogUtils.e(TAG,"正常模式");
                audioManager.setMode(AudioManager.MODE_NORMAL);
                audioManager.setSpeakerphoneOn(true);
            }else {
                LogUtils.e(TAG,"听筒模式");
                audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
                audioManager.setSpeakerphoneOn(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }
}
