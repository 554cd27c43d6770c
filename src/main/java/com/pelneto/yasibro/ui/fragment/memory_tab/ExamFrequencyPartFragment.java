/*
 * Lists ranked entries for part 1 or parts 2/3, chosen by the "tag" argument, filtered by a time
 * window in days and by the last saved school id. onViewCreated builds the adapter and loads with
 * the window stored in SharedPreferencesUtils2. Any String posted on EventBus clears the adapter
 * and reloads with that window. requestSeq makes sure only the newest request's response reaches
 * the adapter. The fragment registers on the bus in onCreateView and unregisters in onDestroy.
 */
package com.pelneto.yasibro.ui.fragment.memory_tab;

import android.content.Context;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.adapter.ExamFrequencyPartAdapter;
import com.pelneto.yasibro.info.FrequencyVotePart1sEntity;
import com.pelneto.yasibro.ui.fragment.BaseFragment;
import com.pelneto.yasibro.utils.LogUtils;
import com.pelneto.yasibro.utils.ParseJsonUtils;
import com.pelneto.yasibro.utils.SharedPreferencesUtils;
import com.pelneto.yasibro.utils.SharedPreferencesUtils2;
import com.pelneto.yasibro.utils.UMUtils;
import com.pelneto.yasibro.utils.network.NetWorkRequest;

import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ExamFrequencyPartFragment extends BaseFragment {
    private static final String TAG = "ExamFrequencyPartFragment";
    private Context context;
    /**
     * 1 selects the part-1 list and 23 the parts-2/3 list. Any other value leaves the request URL
     * empty.
     */
    private int tag;
    private RecyclerView recyclerView;
    private ExamFrequencyPartAdapter adapter;
    /**
     * Holds the contents of the last accepted response.
     */
    public List<FrequencyVotePart1sEntity.ContentsBean> list;
    /**
     * Raised by one for each request. A response is used only if no newer request has started
     * since. Example: a 7-day request gets seq 1, then a 30-day event starts seq 2; if seq 1's
     * response arrives later, 1 != 2 and it is dropped.
     */
    private int requestSeq;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The isRegistered check keeps a recreated view from registering the same instance twice.
        initEventBus();
        return inflater.inflate(R.layout.fragment_exam_frequency_part, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null){
            tag = bundle.getInt("tag");
        }

        context = view.getContext();
        recyclerView = (RecyclerView)view.findViewById(R.id.frequency_vote_part1s_fragment_recycler);
        adapter = new ExamFrequencyPartAdapter(context, tag);
        recyclerView.setAdapter(adapter);
        // The stored window can be empty, and then the request carries no days filter.
        String examFrequency = SharedPreferencesUtils2.getInstance(context).getExamFrequency();
        getPart1Data(examFrequency);
    }

    /**
     *
     * @param days
     * 7: 近一周
     * 30: 近一月
     * 120: 近四月
     *
     */
    public void getPart1Data(String days){
        String url = "";
        Map<String, String> map = NetWorkRequest.getInstance()._getMap();
        // Empty or null days sends the request without a days parameter.
        if (!TextUtils.isEmpty(days)){
            map.put("days", days);
        }
        if (tag == 1){
            url = "https://app-server.example:9998/list/part1s";
        }else if (tag == 23){
            url = "https://app-server.example:9998/list/part23s";
        }
        final int seq = ++requestSeq;
        String lastSchoolId = SharedPreferencesUtils.getInstance(context).getLastSchoolId();
        // location_id is added only when a school id has been saved.
        if (!TextUtils.isEmpty(lastSchoolId)){
            map.put("location_id", lastSchoolId);
        }

        NetWorkRequest.getInstance()._sendPostRes(url, map, new NetWorkRequest.HttpRequestCallBack() {
            @Override
            public void onError(Call call, Exception e) {
                // Errors are only logged, and the adapter keeps whatever it showed before.
                LogUtils.i("hpd2", "onError");
            }

            @Override
            public void onResponse(String response) {
                // Drops responses from superseded requests (see requestSeq).
                if (seq != requestSeq) return;
                try {
                    FrequencyVotePart1sEntity entity = ParseJsonUtils.getInstance()._parse(response, FrequencyVotePart1sEntity.class);
                    LogUtils.i("hpd2", response);
                    if (entity.getStatus() == 0){
                        list = entity.getContents();

                        LogUtils.i("hpd2","添加成功");
                        // Appends without clearing; callers clear first, as the event handler
                        // does, or start from the new empty adapter.
                        adapter.addAll(list);
                    }
                }catch (Exception e){
                    LogUtils.i("hpd2", "解析失败");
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
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
    }

    @Subscribe
    public void onEventMainThread(String string) {
        String days = "";
        if (string.equals("7")){
            days = "7";
        }else if (string.equals("30")){
            days = "30";
        }else if (string.equals("120")){
            days = "120";
        }
        adapter.clear();
        getPart1Data(days);
    }


    @Override
    public void onResume() {
        super.onResume();
        UMUtils.getInstace()._onResumeFragment("ExamFrequencyPartFragment");
    }

    @Override
    public void onPause() {
        super.onPause();
        UMUtils.getInstace()._onPauseFragment("ExamFrequencyPartFragment");
    }
}
