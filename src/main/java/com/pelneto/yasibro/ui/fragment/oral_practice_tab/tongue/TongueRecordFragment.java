/*
 * Lists all recordings of the question card currently open in QuestionCardDetailsActivity as a
 * paged, pull-to-refresh list. setCommentsData posts the card id, token and page number.
 * _parseResponse turns a successful reply into data, with pinned comments sorted by stars (most
 * first) at the top and ordinary comments after them, and setAdapter shows that list. Pulling down
 * reloads page 1 and pulling up requests the next page, while a failed or empty load-more steps
 * mPage back so the same page is asked for again. New recordings arrive as EventBus RecordeComment
 * events and go right after the pinned block, and the proximity sensor switches playback between
 * loudspeaker and earpiece.
 */
package com.pelneto.yasibro.ui.fragment.oral_practice_tab.tongue;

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
import android.view.WindowManager;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.adapter.TongueRecordAdapter;
import com.pelneto.yasibro.info.RecordCommentResponse;
import com.pelneto.yasibro.info.RecordeComment;
import com.pelneto.yasibro.ui.activity.oral_practice_tab.tongue.QuestionCardDetailsActivity;
import com.pelneto.yasibro.ui.fragment.BaseFragment;
import com.pelneto.yasibro.utils.LogUtils;
import com.pelneto.yasibro.utils.ParseJsonUtils;
import com.pelneto.yasibro.utils.SharedPreferencesUtils;
import com.pelneto.yasibro.utils.UMUtils;
import com.pelneto.yasibro.utils.dialog.SimplePrompt;
import com.pelneto.yasibro.utils.network.MediaManager;
import com.pelneto.yasibro.utils.network.NetWorkRequest;
import com.pelneto.yasibro.widget.PtrRecyclerView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 口语实战--舌尖成语题卡详情页--全部录音 的 tongue_record_fragment.xml
 */
public class TongueRecordFragment extends BaseFragment implements PullToRefreshBase.OnRefreshListener2<RecyclerView>, SensorEventListener {

    private static final String TAG = "TongueRecordFragment";
    private View rootView;//缓存Fragment view
    private Context context;
    private PtrRecyclerView ptrRecyclerView;
    /**
     * Backing list shown by the adapter: pinned comments first, then ordinary comments in the
     * order they were loaded or inserted.
     */
    private List<RecordeComment> data;
    public TongueRecordAdapter adapter;
    /**
     * Page last requested: 1 after any refresh, incremented before each load-more and decremented
     * when that load fails or comes back empty.
     */
    private Integer mPage = 1;//页码
    /**
     * Static lists recreated empty in each onCreateView; the size of recordCommentTopData marks
     * where the pinned block ends in data.
     */
    public static List<RecordeComment> recordCommentTopData;
    public static List<RecordeComment> recordCommentData;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The flag is set on the activity window, so the screen stays on for the whole hosting
        // activity.
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);//保持常亮
        rootView = inflater.inflate(R.layout.tongue_record_fragment, null);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        recordCommentTopData = new ArrayList<>();
        recordCommentData = new ArrayList<>();
        initViews();
        // Audio and sensor services are fetched here because onResume, onPause and onSensorChanged
        // use them.
        initSensorContent();
        setCommentsData("refresh");

        return rootView;
    }

    /**
     * 设置评论条数据
     * @param refreshType 刷新方式：上拉刷新或者下拉刷新
     */
    public void setCommentsData(final String refreshType) {
        // No request is sent while the activity reports no card id (-1).
        if (QuestionCardDetailsActivity.getQuestionCardId() != -1) {
            Map<String, String> map = NetWorkRequest.getInstance()._getMap();
            map.put("id", QuestionCardDetailsActivity.getQuestionCardId() + "");
            map.put("token", SharedPreferencesUtils.getInstance(context).getToken());
            // A refresh always restarts at page 1, whatever mPage held.
            if (refreshType.equals("refresh")) {
                mPage = 1;
            }
            map.put("page", mPage + "");
            LogUtils.e(TAG, "id=" + map.get("id") + ", page=" + map.get("page"));
            NetWorkRequest.getInstance()._sendPostRes("https://app.example:9998/oral_practice/oral_detail_comments", map, new NetWorkRequest.HttpRequestCallBack() {
                @Override
                public void onResponse(String response) {
                    LogUtils.e(TAG, "response=" + response);
                    // The refresh indicator is stopped before parsing, so it ends even when
                    // parsing fails.
                    refreshComplete();
                    _parseResponse(response, refreshType);
                }

                @Override
                public void onError(Call call, Exception e) {
                    if (refreshType.equals("loadMore")) {
                        // Undoes the increment made in onPullUpToRefresh, so the next pull asks
                        // for the same page.
                        mPage--;
                    }
                    LogUtils.e(TAG, "请求列表出错" + e.toString());
                    refreshComplete();
                    SimplePrompt.getIntance().showErrorMessage(context, "加载出错");
                }

                @Override
                public void onProgress(float progress) {
                }


            });
        }
    }

    /**
     * 解析数据
     *
     * @param json
     * @param refreshType
     */
    private void _parseResponse(String json, String refreshType) {
        try {
            RecordCommentResponse recordCommentResponse = ParseJsonUtils.getInstance()._parse(json, RecordCommentResponse.class);
            // Example: a load-more for page 3 answered with a non-zero status sets mPage back to
            // 2.
            if (recordCommentResponse.status != 0 && refreshType.equals("loadMore")) {
                mPage--;
            }
            if (recordCommentResponse.status == 0) {
                SimplePrompt.getIntance().dismiss();
                // An empty load-more page also steps back; e.g. if page 4 is empty, mPage returns
                // to 3 and later pulls keep asking for page 4 until it has data.
                if (refreshType.equals("loadMore") && recordCommentResponse.contents.comments.size() == 0) {
                    //如果已经是最后一个了，返回而已
                    mPage--;
                }
                // A refresh rebuilds data from scratch, with pinned comments sorted by stars and
                // page 1's comments below them; a load-more only appends.
                if (!refreshType.equals("loadMore")) {
                    recordCommentTopData.clear();//清空顶端置顶评论
                    recordCommentTopData.addAll(recordCommentResponse.contents.tops);
                    Collections.sort(recordCommentTopData, new StarSort());//星星个数排序
                    data.clear();
                    data.addAll(recordCommentTopData);
                }
                data.addAll(recordCommentResponse.contents.comments);
                setAdapter();
            } else if (recordCommentResponse.status == 104) {
                SimplePrompt.getIntance().showInfoMessage(context, "token过期");
            } else {
                SimplePrompt.getIntance().showInfoMessage(context, recordCommentResponse.message);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Parse failures, including a reply without contents, also roll the page back.
            if (refreshType.equals("loadMore")) {
                mPage--;
            }
            SimplePrompt.getIntance().showErrorMessage(context, "加载出错");
        }
    }

    private void setAdapter() {
        // The adapter is built once per view with the data list and the activity's rating popup;
        // later calls only notify it after data has changed.
        if (adapter == null) {
            adapter = new TongueRecordAdapter(context, data, QuestionCardDetailsActivity.ratingBarPop,getActivity().getWindow());
            ptrRecyclerView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    private void initViews() {
        context = getContext();
        data = new ArrayList<>();
        // An adapter left from an earlier view of this fragment is stopped, unsubscribed and
        // dropped, so setAdapter builds a new one for the new list and RecyclerView.
        if (adapter != null) {
            stopPlay();
            adapter.unregisterEventBus();
            adapter = null;
        }

        //3.打开页面后,会自动刷新
        ptrRecyclerView = (PtrRecyclerView) rootView.findViewById(R.id.tongue_record_fragment_ptr_recyclerview);
        //3.2设置刷新模式
        ptrRecyclerView.setMode(PullToRefreshBase.Mode.BOTH);
        ptrRecyclerView.setFlag(0);
        ptrRecyclerView.setTopHeight(0);//头部的高度
        ptrRecyclerView.setOnRefreshListener(this);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
        synchronized (this) {
            // Stops MediaManager playback before the list is reloaded from page 1.
            mPage = 1;
            MediaManager.release();
            setCommentsData("refresh");
        }
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
        synchronized (this) {
            mPage += 1;
            setCommentsData("loadMore");
        }
    }

    /**
     * 下拉刷新完成
     */
    private void refreshComplete() {
        // Completes only when a pull is in progress; the first load from onCreateView may have
        // none.
        if (ptrRecyclerView.isRefreshing()) {
            ptrRecyclerView.onRefreshComplete();
        }
    }


    @Override
    public void onResume() {
        try {
            // The proximity listener runs only while the fragment is resumed; onPause removes it.
            mSensorManager.registerListener(this, mSensor, SensorManager.SENSOR_DELAY_NORMAL);
            super.onResume();
            UMUtils.getInstace()._onResumeFragment(TAG);//友盟
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Playback and both EventBus subscriptions, this fragment's and the adapter's, end
        // together.
        stopPlay();
        EventBus.getDefault().unregister(this);//取消注册EventBus
        if (adapter != null) {
            adapter.unregisterEventBus();
        }
    }

    /**
     * 最新响应--EventBus
     *
     * @param recordeComment
     */
    @Subscribe
    public void onEventMainThread(RecordeComment recordeComment) {
        LogUtils.e(TAG, TAG + "收到消息");
        insertData(recordeComment);
    }

    private void insertData(RecordeComment recordeComment) {
        try {
            // Inserted right after the pinned comments: with 2 pinned entries the new comment goes
            // to index 2, ahead of older ordinary comments. Any exception is printed and the event
            // is dropped.
            data.add(recordCommentTopData.size(), recordeComment);
            setAdapter();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onPause() {
        try {
            mSensorManager.unregisterListener(this);
            super.onPause();
            UMUtils.getInstace()._onPauseFragment(TAG);//友盟
            // If the sensor left earpiece mode on, leaving the screen restores normal mode with
            // the loudspeaker.
            if (audioManager.getMode() == AudioManager.MODE_IN_COMMUNICATION) {
                audioManager.setMode(AudioManager.MODE_NORMAL);
                audioManager.setSpeakerphoneOn(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 暂停播放
     */
    public void stopPlay() {
        if (adapter != null) {
            adapter.stopPlay();
        }
    }

    /*****************************************************传感器设置****************************************************************/
    Sensor mSensor;
    SensorManager mSensorManager;
    AudioManager audioManager;//音频管理器

    private void initSensorContent() {
        try {
            audioManager = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);
            mSensorManager = (SensorManager) getActivity().getSystemService(Context.SENSOR_SERVICE);
            // Any failure here is printed and leaves the fields null, so the sensor and audio
            // calls later fail inside their own try blocks.
            mSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        try {
            float distance = event.values[0]; // 传回一个距离
            //判断距离 0.0表示近距离
            if (!String.valueOf(distance).equals("0.0")) {
                LogUtils.e(TAG, "正常模式");
                //正常模式
                audioManager.setMode(AudioManager.MODE_NORMAL);
                audioManager.setSpeakerphoneOn(true);
            } else {
                //听筒模式
                LogUtils.e(TAG, "听筒模式");
                // Communication mode with the speaker off routes playback to the earpiece while
                // something is close to the sensor.
                audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
                audioManager.setSpeakerphoneOn(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
        LogUtils.e(TAG, "onAccuracyChanged--");
    }

    /**
     * 排序
     */
    class StarSort implements Comparator<RecordeComment> {

        @Override
        public int compare(RecordeComment recordeComment1, RecordeComment recordeComment2) {
            // Descending by stars, so 5 sorts before 3. Equal counts return 0, and because
            // Collections.sort is stable, ties keep the server's order.
            return recordeComment1.stars > recordeComment2.stars ? -1
                    : recordeComment1.stars < recordeComment2.stars ? 1 : 0;

        }
    }
}
