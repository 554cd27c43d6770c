/*
 * Loads the part-1 or parts-2/3 list, chosen by the "tag" argument, once each time the view is
 * created, and shows it in a RecyclerView. Unlike the exam-frequency variant, it sends no days or
 * school filter, does not listen to EventBus and has no guard against stale responses. When the
 * response sets show_is_new, an extra synthetic entry is appended before the list goes to the
 * adapter.
 */
package com.pelneto.yasibro.ui.fragment.memory_tab;

import android.content.Context;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.adapter.FrequencyVotePartAdapter;
import com.pelneto.yasibro.info.FrequencyVotePart1sEntity;
import com.pelneto.yasibro.utils.LogUtils;
import com.pelneto.yasibro.utils.ParseJsonUtils;
import com.pelneto.yasibro.utils.UMUtils;
import com.pelneto.yasibro.utils.network.NetWorkRequest;

import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class FrequencyVotePartFragment extends Fragment {
    private static final String TAG = "FrequencyVotePartFragment";
    private Context context;
    /**
     * 1 selects the part-1 list and 23 the parts-2/3 list. Any other value leaves the URL empty.
     */
    private int tag;
    private RecyclerView recyclerView;
    private FrequencyVotePartAdapter adapter;
    /**
     * Holds the last parsed contents, including the synthetic entry when one was appended.
     */
    public List<FrequencyVotePart1sEntity.ContentsBean> list;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_frequency_vote_part, container, false);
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
        adapter = new FrequencyVotePartAdapter(context, tag);
        recyclerView.setAdapter(adapter);
        // Nothing clears the adapter first, so each call appends to what it already holds.
        getPart1Data();
    }

    public void getPart1Data(){
        String url = "";
        Map<String, String> map = NetWorkRequest.getInstance()._getMap();
        if (tag == 1){
            url = "https://app-server.example:9998/list/part1s";
        }else if (tag == 23){
            url = "https://app-server.example:9998/list/part23s";
        }
        NetWorkRequest.getInstance()._sendPostRes(url, map, new NetWorkRequest.HttpRequestCallBack() {
            @Override
            public void onError(Call call, Exception e) {
                // Failures are only logged, and the list stays as it was.
                LogUtils.i("hpd2", "onError");
            }

            @Override
            public void onResponse(String response) {
                try {
                    FrequencyVotePart1sEntity entity = ParseJsonUtils.getInstance()._parse(response, FrequencyVotePart1sEntity.class);
                    LogUtils.i("hpd2", response);
                    if (entity.getStatus() == 0){
                        list = entity.getContents();
                        // The synthetic entry is added to the parsed list itself, with id -100 and
                        // a fixed topic, so it comes after every real item.
                        if (entity.isShow_is_new()){
                            FrequencyVotePart1sEntity.ContentsBean bean = new FrequencyVotePart1sEntity.ContentsBean();
                            bean.setId(-100);
                            bean.setTopic("MD,宝宝碰到新题了!!!");
                            list.add(bean);
                        }

                        LogUtils.i("hpd2","添加成功");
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



    public FrequencyVotePartAdapter getAdapter() {
        return adapter;
    }

    /**
     * Replaces only the field. The RecyclerView keeps showing the adapter set in onViewCreated,
     * while getAdapter then returns the new one.
     */
    public void setAdapter(FrequencyVotePartAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports the fragment's resume under its class name through UMUtils, paired with the
        // pause report below.
        UMUtils.getInstace()._onResumeFragment("FrequencyVotePartFragment");
    }

    @Override
    public void onPause() {
        super.onPause();
        UMUtils.getInstace()._onPauseFragment("FrequencyVotePartFragment");
    }
}
