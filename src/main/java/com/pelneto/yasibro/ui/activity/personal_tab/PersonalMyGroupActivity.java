/*
 * Shows the signed-in user's list of group items in a pull-to-refresh list, loaded page by page
 * from a server, and routes audio between speaker and earpiece based on the proximity sensor.
 * setData posts a page request, _parseJson fills the shared data list, and setAdapter either
 * builds the adapter over that list or tells it to redraw. EventBus handlers change matching items
 * in place and then call setAdapter. mPage is advanced or reset before each request and stepped
 * back when a load-more fails.
 */
package com.pelneto.yasibro.ui.activity.personal_tab;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.adapter.GalnoVelListAdapter;
import com.pelneto.yasibro.info.GalnoVelList;
import com.pelneto.yasibro.info.GalnoVelListResponse;
import com.pelneto.yasibro.info.eventbus.AddStarEvent;
import com.pelneto.yasibro.ui.activity.BaseActivity;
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

/**
 * Acts as the list's refresh listener for both pull directions and as the proximity sensor
 * listener.
 */
public class PersonalMyGroupActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener2<RecyclerView>, SensorEventListener {
    private Context context;
    private static final String TAG = "PersonalMyGroupActivity";
    private RatingBarPop ratingBarPop;
    private PtrRecyclerView ptrRecyclerView;
    /**
     * The adapter is built over this same list instance, so it is only cleared and appended to,
     * never replaced; item edits appear after setAdapter notifies the adapter.
     */
    private List<GalnoVelList> data;
    private GalnoVelListAdapter adapter;
    /**
     * One-based page number sent with each request; pulling down resets it to 1 and pulling up
     * advances it before the request is sent.
     */
    private Integer mPage = 1;

    //Sensor
    AudioManager audioManager;
    /**
     * Proximity sensor from getDefaultSensor, which returns null on devices that have none.
     */
    Sensor mSensor;
    SensorManager mSensorManager;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_my_group);
        context = this;
        data = new ArrayList<>();
        // Subscribes the onEventMainThread handlers below; onDestroy unsubscribes.
        EventBus.getDefault().register(this);
        initViews();

        initSensorContent();

        // The first load uses page 1 and "refresh", so the list is replaced rather than appended
        // to.
        setData("refresh");
    }

    /**
     * loadType is "refresh" or "load_more"; it is passed through to the callbacks so they can roll
     * mPage back or choose between replacing and appending.
     */
    private void setData(final String loadType) {
        Map<String, String> map = NetWorkRequest.getInstance()._getMap();
        map.put("token", SharedPreferencesUtils.getInstance(context).getToken());
        map.put("page", "" + mPage);
        map.put("rel_cache","0");
        map.put("star_cache","0");
        map.put("collection_type","0");

        // The request map carries the user token, so only the page is logged
        LogUtils.e(TAG, "page=" + mPage);
        SimplePrompt.getIntance().showLoadingMessage(context, "加载中...", false);
        NetWorkRequest.getInstance()._sendPostRes("https://api.example:9998/app_user/my_exam_group", map, new NetWorkRequest.HttpRequestCallBack() {
            @Override
            public void onError(Call call, Exception e) {
                LogUtils.e(TAG, "e=" + e.toString());
                // mPage was already advanced for this load-more, so a failed request moves it back
                // and the next pull-up asks for the same page again.
                if (loadType.equals("load_more")) {
                    mPage--;
                }
                setRefreshComplete();
                SimplePrompt.getIntance().showErrorMessage(context, "请检查网络设置");
            }

            @Override
            public void onResponse(String response) {
                LogUtils.e(TAG, "response=" + response);
                // The pull indicator is stopped before parsing, so it ends even if parsing throws.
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
            // Any parse failure or missing field lands in the catch below, which dismisses the
            // loading prompt and treats the load as failed.
            GalnoVelListResponse galnoVelListResponse = ParseJsonUtils.getInstance()._parse(response, GalnoVelListResponse.class);
            if (galnoVelListResponse.status == 0) {
                SimplePrompt.getIntance().dismiss();
                if (loadType.equals("load_more")) {
                    // An empty page means there is nothing more to load: after pulling up from
                    // page 2, mPage is 3; if page 3 comes back empty it returns to 2, so the next
                    // pull-up retries page 3.
                    if (galnoVelListResponse.contents.size() == 0) {
                        mPage--;
                    }
                }
                // A refresh replaces the list contents, while a load-more keeps the existing rows
                // and appends the new page.
                if (!loadType.equals("load_more")) {
                    data.clear();
                }
                data.addAll(galnoVelListResponse.contents);
                setAdapter();
            } else {
                // A non-zero status shows the server's message; the loading prompt is only
                // dismissed on a zero status or in the catch.
                SimplePrompt.getIntance().showInfoMessage(context, galnoVelListResponse.message);
                if (loadType.equals("load_more")) {
                    mPage--;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            SimplePrompt.getIntance().dismiss();
            if (loadType.equals("load_more")) {
                mPage--;
            }
        }
    }

    private void setAdapter() {
        // The adapter is created once, on the first successful load, and receives whatever
        // ratingBarPop holds at that moment; later loads only notify it.
        if (adapter == null) {
            //GalnoVelFragment
            adapter = new GalnoVelListAdapter(context, data, "exam_circle_fragment", getWindow(), ratingBarPop);
            ptrRecyclerView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    private void initViews() {
        ptrRecyclerView = (PtrRecyclerView) findViewById(R.id.activity_personal_my_group_ptr_recyclerview);
        // BOTH enables pull-down and pull-up, which drive onPullDownToRefresh and
        // onPullUpToRefresh.
        ptrRecyclerView.setMode(PullToRefreshBase.Mode.BOTH);
        ptrRecyclerView.setFlag(0);
        ptrRecyclerView.setTopHeight(0);
        ptrRecyclerView.setOnRefreshListener(this);
    }

    private void setRefreshComplete() {
        // The first load in onCreate is not started by a pull, so completion is only signalled
        // while a refresh is actually showing.
        if (ptrRecyclerView.isRefreshing()) {
            ptrRecyclerView.onRefreshComplete();
        }
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
        synchronized (this) {
            mPage = 1;
            setData("refresh");
        }
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
        synchronized (this) {
            // The page number is advanced before the request; setData's callbacks step it back if
            // the load fails or returns nothing.
            mPage++;
            setData("load_more");
        }
    }

    //EventBus
    @Subscribe
    public void onEventMainThread(AddStarEvent event){
        // event.position is an index into data; the item is marked starred and event.mStars is
        // added to its star count.
        data.get(event.position).is_stared=true;
        GalnoVelList item = data.get(event.position);
        item.stars = item.stars + event.mStars;
        setAdapter();
    }

    @Subscribe
    public void onEventMainThread(EventBusUtils.RefreshListNum event){
        if(data!=null){
            // Each event adds exactly one comment to the item at event.position.
            GalnoVelList item = data.get(event.position);
            item.comment_count = item.comment_count + 1;
            setAdapter();
        }
    }

    @Subscribe
    public void onEventMainThread(EventBusUtils.CountAudioBus event){
        for(int i = 0 ; i < data.size() ; i++){
            // Ids are compared as strings, and every item whose id matches has its play count
            // raised by one.
            if(String.valueOf(data.get(i).id).equals(""+event.id)){
                data.get(i).play_times ++ ;
            }
        }
        setAdapter();
    }

    //收藏
    @Subscribe
    public void onEventMainThread(EventBusUtils.CollectRefresh event){
        for(GalnoVelList item : data){
            // Only events whose collection type is "oral_practice_comment" are applied; each one
            // toggles the item, so a collected item with 5 collections becomes uncollected with 4.
            if(item.id == event.itemId && event.collection_type.equals("oral_practice_comment")){
                if(item.is_collected == false){
                    item.is_collected = true;
                    item.collections = item.collections + 1;
                }else{
                    item.is_collected = false;
                    item.collections = item.collections - 1;
                }
            }
        }
        setAdapter();
    }

    @Override
    public void onPause() {
        try {
            // Stops sensor updates while paused, then switches any earpiece mode set by
            // onSensorChanged back to normal speaker output.
            mSensorManager.unregisterListener(this);
            super.onPause();
            if (audioManager != null && audioManager.getMode() == AudioManager.MODE_IN_COMMUNICATION) {
                audioManager.setMode(AudioManager.MODE_NORMAL);
                audioManager.setSpeakerphoneOn(true);
            }
            if(ratingBarPop!=null){
                ratingBarPop.disMiss();
            }
            // Paired with the _onResumeActivity call in onResume, using TAG as the page name.
            UMUtils.getInstace()._onPauseActivity(context, TAG);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void stopItemAnim() {
        if (adapter != null) {
            adapter.stopAnim();
        }
    }

    private void setDialog() {
        try {
            // The shared popup is fetched and bound to this activity's window again on every
            // resume.
            ratingBarPop = RatingBarPop.getInstance();
            ratingBarPop.initPop(context, getWindow());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops media playback and item animations when the screen closes.
        MediaManager.pause();
        stopItemAnim();
        EventBus.getDefault().unregister(this);

        if (adapter != null) {
            // The adapter has its own event subscriptions, which are removed here as well.
            adapter.unregisterEventBus();
        }
    }

    @Override
    public void onResume() {
        try {
            // Sensor updates run only between onResume and onPause.
            mSensorManager.registerListener(this, mSensor, SensorManager.SENSOR_DELAY_NORMAL);
            super.onResume();
            setDialog();
            UMUtils.getInstace()._onResumeActivity(context, TAG);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initSensorContent() {
        try {
            audioManager = (AudioManager) this.getSystemService(Context.AUDIO_SERVICE);

            mSensorManager = (SensorManager) this.getSystemService(Context.SENSOR_SERVICE);
            mSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        try {
            float distance = event.values[0];
            // The reading is compared in its string form: 0.0 (near) gives "0.0" and routes sound
            // to the earpiece, while 5.0 gives "5.0" and switches back to the speaker.
            if (!String.valueOf(distance).equals("0.0")) {
                LogUtils.e(TAG, "正常模式");
                audioManager.setMode(AudioManager.MODE_NORMAL);
                audioManager.setSpeakerphoneOn(true);

            } else {
                LogUtils.e(TAG, "听筒模式");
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
