/*
 * Lists the user's own oral-practice recordings in a pull-to-refresh list and pages through them
 * with POST requests. It keeps a page counter in step with what the server actually returned.
 * setData builds each request from mPage and selectPosition, _parseJson replaces or extends the
 * shared data list, and setAdapter creates the adapter once and afterwards only notifies it.
 * EventBus subscribers edit items of that same list in place when stars, comments, collections or
 * play counts change elsewhere. While the screen is resumed, a proximity sensor switches audio
 * between speaker and earpiece, and the sort, search and rating popups are rebuilt on every
 * resume.
 */
package com.pelneto.yasibro.ui.activity.personal_tab;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.adapter.GalnoVelListAdapter;
import com.pelneto.yasibro.info.GalnoVelList;
import com.pelneto.yasibro.info.GalnoVelListResponse;
import com.pelneto.yasibro.info.eventbus.AddStarEvent;
import com.pelneto.yasibro.ui.activity.BaseActivity;
import com.pelneto.yasibro.ui.activity.common.SearchActivity;
import com.pelneto.yasibro.utils.EventBusUtils;
import com.pelneto.yasibro.utils.LogUtils;
import com.pelneto.yasibro.utils.ParseJsonUtils;
import com.pelneto.yasibro.utils.SharedPreferencesUtils;
import com.pelneto.yasibro.utils.UMUtils;
import com.pelneto.yasibro.utils.dialog.SimplePrompt;
import com.pelneto.yasibro.utils.dialog.pop.BottomListPop;
import com.pelneto.yasibro.utils.dialog.pop.RatingBarPop;
import com.pelneto.yasibro.utils.dialog.pop.SharpSelectPop;
import com.pelneto.yasibro.utils.network.MediaManager;
import com.pelneto.yasibro.utils.network.NetWorkRequest;
import com.pelneto.yasibro.widget.HeaderBackLayout;
import com.pelneto.yasibro.widget.PtrRecyclerView;
import com.pelneto.yasibro.widget.TvTextStyle;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Registers itself as both the refresh listener (in initViews) and the sensor listener (in
 * onResume), so both callbacks below run on this instance.
 */
public class PersonalMyPracticeActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener2<RecyclerView>,SensorEventListener{

    private static final String TAG = "PersonalMyPracticeActivity";
    private Context context;
    //设置背景透明度
    private final int WINDOW_BG_ALPHA =0;
    private PtrRecyclerView ptrRecyclerView;
    private RatingBarPop ratingBarPop;
    private List<GalnoVelList> data;
    private GalnoVelListAdapter adapter;
    private HeaderBackLayout headerBackLayout;
    private SharpSelectPop sharpSelectPop;
    /**
     * Holds the last page requested. A load-more request increments it first, then decrements it
     * on network error, non-zero status, empty page or parse failure. For example, at page 3 a
     * pull-up asks for page 4, and an empty reply puts it back to 3.
     */
    private Integer mPage =1;
    BottomListPop bottomListPop;
    /**
     * A message with what equal to WINDOW_BG_ALPHA (0) restores full window alpha and opens the
     * sort list under the header. The sort item of the top-right popup sends it, so the list opens
     * after the click callback has returned.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case WINDOW_BG_ALPHA:
                    _setWindowsAlpha(1);
                    bottomListPop.popShow(headerBackLayout);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Indexes 0 to 2 line up with the selectPosition sort values, and index 3 is the cancel row,
     * which tvClick ignores.
     */
    String[] itemText = {"发布时间","评星数量","收听次数","取消"};
    /**
     * A value of 0 sends no sort_type, 1 sends "stars" and 2 sends "listens".
     */
    int selectPosition = 0;

    //听筒模式
    AudioManager audioManager;        //音频
    SensorManager mSensorManager;     //传感器
    Sensor mSensor;                   //传感器类型

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_my_practice);
        context = this;
        data = new ArrayList<>();
        EventBus.getDefault().register(this);
        initViews();
        //初始化传感器内容
        initSensorContent();
        setData("refresh");
    }

    /**
     * loadType is either "refresh" or "load_more"; only "load_more" makes the callbacks roll mPage
     * back on failure.
     */
    private void setData(final String loadType){
        final Map<String, String> map = NetWorkRequest.getInstance()._getMap();
        map.put("token", SharedPreferencesUtils.getInstance(context).getToken());
        map.put("page", mPage + "");                //页数
        // When selectPosition is 0, the request carries no sort_type key at all.
        if (selectPosition == 1){
            map.put("sort_type","stars");                  //0是根据最新发布   1是根据评星数量
        }else if (selectPosition == 2){
            map.put("sort_type","listens");          //2根据收听次数
        }
        LogUtils.e(TAG, "map="+map.toString());
        SimplePrompt.getIntance().showLoadingMessage(context, "加载中...", false);
        NetWorkRequest.getInstance()._sendPostRes("https://api.example:9998/app_user/my_oral_practice", map, new NetWorkRequest.HttpRequestCallBack() {
            @Override
            public void onProgress(float progress) {

            }

            @Override
            public void onError(Call call, Exception e) {
                // A refresh has already set mPage to 1, so only a failed load-more has an
                // increment to undo.
                if (loadType.equals("load_more")) {
                    --mPage;
                }
                LogUtils.e(TAG, "e="+e.toString());
                setRefreshComplete();
                SimplePrompt.getIntance().showErrorMessage(context, "请检查网络设置");
            }

            @Override
            public void onResponse(String response) {
                LogUtils.e(TAG, "response="+response);
                // The pull indicator is stopped before parsing, so it still ends if parsing
                // throws.
                setRefreshComplete();
                _parseJson(response, loadType);
            }
        });
    }


    private void _parseJson(String json, String loadType){
        try {
            GalnoVelListResponse response = ParseJsonUtils.getInstance()._parse(json, GalnoVelListResponse.class);
            // A status of 0 means success; any other status shows the server's message and keeps
            // the current list.
            if (response.status == 0){
                //当下拉刷新加载更多没有数据，但是已经发出去了请求，所以要记得减一
                SimplePrompt.getIntance().dismiss();
                // An empty load-more page means the request went past the end, so the page counter
                // is wound back.
                if (loadType.equals("load_more")&&response.contents.size()==0){
                    --mPage;
                }
                // A refresh replaces the list, while a load-more appends to it. Because the
                // adapter holds this same list object, notifying it is enough.
                if (!loadType.equals("load_more")){
                    data.clear();
                }
                data.addAll(response.contents);
                setAdapter();
            }else {
                SimplePrompt.getIntance().showInfoMessage(context, response.message);
                if (loadType.equals("load_more")){
                    --mPage;
                }
            }
        }catch (Exception e){
            // A malformed reply leaves the list as it was, closes the loading prompt and undoes a
            // load-more increment.
            e.printStackTrace();
            SimplePrompt.getIntance().dismiss();
            if (loadType.equals("load_more")){
                --mPage;
            }
        }
    }

    /**
     * The first successful parse creates the adapter with the ratingBarPop current at that moment;
     * every later call only notifies it.
     */
    private void setAdapter(){
        if (adapter == null){
            adapter = new GalnoVelListAdapter(context, data, "personal_center_fragment_practice", getWindow(), ratingBarPop);
            ptrRecyclerView.setAdapter(adapter);
        }else {
            adapter.notifyDataSetChanged();
        }
    }

    private void initViews() {
        ptrRecyclerView = (PtrRecyclerView) findViewById(R.id.activity_personal_my_practice_ptr_recyclerview);
        // BOTH enables pull-down, which goes to onPullDownToRefresh, and pull-up, which goes to
        // onPullUpToRefresh.
        ptrRecyclerView.setMode(PullToRefreshBase.Mode.BOTH);
        ptrRecyclerView.setFlag(0);
        ptrRecyclerView.setTopHeight(0);
        ptrRecyclerView.setOnRefreshListener(this);
        headerBackLayout = (HeaderBackLayout) findViewById(R.id.activity_personal_my_practice_header_back_layout);
        //设置右边图片
        headerBackLayout.setRightImageResourceNormal(R.mipmap.navibar_another_add_normal);
        headerBackLayout.setRightImageResourcePress(R.mipmap.navibar_another_add_press);
        headerBackLayout.setRightImageClickListener(new HeaderBackLayout.RightImageClickListener() {
            @Override
            public void rightImageClick() {
                // sharpSelectPop stays null until the first onResume, so a tap before then does
                // nothing.
                if (sharpSelectPop != null)
                    sharpSelectPop._showPop(headerBackLayout);
            }
        });
    }

    //给刷新状态设置成complete
    private void setRefreshComplete(){
        // The initial load and sort changes are not started by a pull, so the indicator is
        // completed only if it is actually showing.
        if (ptrRecyclerView.isRefreshing()){
            ptrRecyclerView.onRefreshComplete();
        }
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {

        // The page reset and the request dispatch run under the activity's monitor, as does the
        // increment in onPullUpToRefresh.
        synchronized (this) {
            mPage = 1;
            setData("refresh");
        }
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {

        synchronized (this) {
            ++mPage;
            setData("load_more");
        }
    }

    @Subscribe
    public void onEventMainThread(AddStarEvent addStarEvent) {
        // The event's position indexes the data list directly, so it must lie within the current
        // list. The item is marked starred and its count rises by the stars given.
        data.get(addStarEvent.position).is_stared = true;
        data.get(addStarEvent.position).stars += addStarEvent.mStars;
        setAdapter();
    }

    @Subscribe
    public void onEventMainThread(EventBusUtils.RefreshListNum refreshListNum) {
        if (data != null) {
            // As above, the position must index an existing item; that item's comment count goes
            // up by one.
            data.get(refreshListNum.position).comment_count++;
            setAdapter();
        }
    }

    @Subscribe
    public void onEventMainThread(EventBusUtils.CollectRefresh collectRefresh){
        // Items are matched by id, and only collection events of type "oral_practice_comment"
        // toggle an item. For example, an uncollected item with 5 collections becomes collected
        // with 6. Other types change nothing, but the adapter is still notified.
        for (GalnoVelList entity : data){if (entity.id.intValue() == collectRefresh.itemId){
                if (collectRefresh.collection_type.equals("oral_practice_comment")){
                if (!entity.is_collected){
                    entity.is_collected = true;
                    entity.collections ++;
                }else {
                    entity.is_collected = false;
                    entity.collections --;
                }
            }
        }
        }
        setAdapter();
    }

    @Subscribe
    public void onEventMainThread(EventBusUtils.CountAudioBus countAudioBus){
        for(int i =0;i<data.size();i++){
            // Ids are compared as strings, and every item with a matching id gets one more play.
            if (String.valueOf(data.get(i).id).equals(countAudioBus.id+"")){
                data.get(i).play_times ++;
            }

        }
        setAdapter();
    }

    /**
     * Binds the rating popup to this window; any failure is printed and the screen carries on.
     */
    private void setDialog(){
        try {
            ratingBarPop = RatingBarPop.getInstance();
            ratingBarPop.initPop(context, getWindow());
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        try {
            //注销传感器监听
            mSensorManager.unregisterListener(this);
            super.onPause();
            if (audioManager != null && audioManager.getMode() == AudioManager.MODE_IN_COMMUNICATION){
                audioManager.setMode(AudioManager.MODE_NORMAL);
                audioManager.setSpeakerphoneOn(true);
            }
            if (ratingBarPop != null)
                ratingBarPop.disMiss();
            UMUtils.getInstace()._onPauseActivity(context, TAG);
            if (sharpSelectPop != null)
                sharpSelectPop._disMissPop();
            //隐藏底部弹出列表
            if (bottomListPop != null)
                bottomListPop.hidePop();
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    //关闭列表中的动画
    public void stopItemAnim(){
        if (adapter != null)
            adapter.stopAnim();
    }

    @Override
    protected void onDestroy() {
        // Stops playback and item animations, then unregisters both the activity and the adapter
        // from EventBus so that later events do not reach them.
        super.onDestroy();
        //页面销毁结束所有音频动画
        MediaManager.pause();
        stopItemAnim();
        EventBus.getDefault().unregister(this);
        //adapter里的EventBus监听
        if (adapter != null)
            adapter.unregisterEventBus();
    }

    @Override
    public void onResume() {
        try {
            //添加传感器监听
            mSensorManager.registerListener(this,mSensor,SensorManager.SENSOR_DELAY_NORMAL);
            super.onResume();
            setDialog();
            //初始化右上角选择框
            initSharpPop();
            //初始化底部弹出列表
            setBottomListPop();
            UMUtils.getInstace()._onResumeActivity(context, TAG);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void initSharpPop(){
        try {
            sharpSelectPop = SharpSelectPop.getInstance();
            //设置数据
            sharpSelectPop._createPopView(context, getWindow(),
                    R.mipmap.my_practice_sort, R.mipmap.navibar_another_add_search, "排序练习", "搜索练习");
            //添加右上角选择框监听
            sharpSelectPop.setItemClickListner(new SharpSelectPop.SharpPopItemClick() {
                @Override
                public void clickEvent(int position) {
                    //点击时候停止播放音频
                    MediaManager.pause();
                    //点击时候停止正在播放的动画
                    stopItemAnim();
                    // Position 0 opens the sort list through the handler, and position 1 opens the
                    // search screen with searchType "practiceSearch".
                    switch (position) {
                        case 0:
                            //弹出窗口
                            handler.sendEmptyMessage(WINDOW_BG_ALPHA);
                            break;
                        case 1:
                            //搜索练习
                            Bundle b = new Bundle();
                            b.putString("searchType","practiceSearch");
                            startIntentAddBundle(SearchActivity.class,b);
                            break;
                        default:
                            break;
                    }
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void setBottomListPop(){
        bottomListPop = BottomListPop.getInstance();
        bottomListPop.initPop(context, getWindow(), new BottomListPop.TvClickCallBack() {
            @Override
            public void tvClick(int position,TvTextStyle t) {
                //不是取消按钮时记录排序方式
                if (position != 3){
                    selectPosition = position;
                    mPage = 1;
                }
                // Cases 0 to 2 act the same way: they highlight the chosen row and reload from
                // page 1 with the new sort.
                switch (position){
                    case 0:  //发布时间
                        bottomListPop.setFocus(position);
                        setData("refresh");
                        break;
                    case 1:  //评星数量
                        bottomListPop.setFocus(position);
                        setData("refresh");
                        break;
                    case 2:  //收听次数
                        bottomListPop.setFocus(position);
                        setData("refresh");
                        break;
                    default:
                        break;
                }
                bottomListPop.hidePop();
            }
        },itemText);
    }

    //初始化传感器内容
    private void initSensorContent(){
        try {
            //To provide access to the audio
            audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
            //通过名字得到系统提供的传感器,服务，通过系统得到传感器
            mSensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
            //通过传感器的具体类型得到相对应的传感器
            mSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        try {
            // values[0] is the reported distance. Only a reading whose text is exactly "0.0"
            // counts as near: 0.0 selects the earpiece, while 5.0 turns the speaker back on.
            float range = event.values[0];
            if (!String.valueOf(range).equals("0.0")) {
                LogUtils.e(TAG, "正常模式");
                audioManager.setMode(AudioManager.MODE_NORMAL);
                audioManager.setSpeakerphoneOn(true);

            } else {
                LogUtils.e(TAG, "听筒模式");
                audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);   //听筒，音量低
                audioManager.setSpeakerphoneOn(false);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }
}
