/*
 * Loads the entries for the city chosen on the previous screen and shows them in a RecyclerView
 * through SchoolItemAdapter. The cityId extra is sent once as city_id when the activity is
 * created, and a zero-status reply fills the adapter. Like the city screen, it finishes whenever a
 * SchoolEntity.ContentsBean is posted on the EventBus.
 */
package com.pelneto.yasibro.ui.activity.memory_tab;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.RecyclerView;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.adapter.SchoolItemAdapter;
import com.pelneto.yasibro.info.SchoolEntity;
import com.pelneto.yasibro.ui.activity.BaseActivity;
import com.pelneto.yasibro.utils.LogUtils;
import com.pelneto.yasibro.utils.ParseJsonUtils;
import com.pelneto.yasibro.utils.UMUtils;
import com.pelneto.yasibro.utils.network.NetWorkRequest;
import com.pelneto.yasibro.widget.HeaderBackLayout;

import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * @desc 发布口语回忆第二页选择学校
 */
public class VelviViaSchoolActivity extends BaseActivity {

    private static final String TAG = "VelviViaSchoolActivity";

    private HeaderBackLayout hblHeader;
    private RecyclerView recycler;

    private String cityId;

    private SchoolItemAdapter adapter;

    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oral_memory_school);

        // initView sets context and recycler, which initData needs for the adapter, so the order
        // matters.
        initView();
        initData();
        initEventBus();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register in onCreate, so no event reaches this activity after it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

    private void initEventBus() {
        EventBus.getDefault().register(this);
    }

    /**
     * Any posted ContentsBean closes this screen under the same rule the city screen follows, so a
     * single post closes both screens.
     */
    @Subscribe
    public void onEventMainThread(SchoolEntity.ContentsBean contentsBean) {
        finish();
    }

    private void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                cityId = bundle.getString("cityId");
            }
        }

        adapter = new SchoolItemAdapter(context);
        recycler.setAdapter(adapter);

        // cityId is sent as read from the extras, which is null when the intent carried none.
        Map<String, String> map = NetWorkRequest.getInstance()._getMap();
        map.put("city_id", cityId);
        NetWorkRequest.getInstance()._sendPostRes("https://app-server.example:9998/list/locations", map, new NetWorkRequest.HttpRequestCallBack() {
            @Override
            public void onProgress(float progress) {
            }

            // Network errors are ignored, so the list stays empty.
            @Override
            public void onError(Call call, Exception e) {
            }

            @Override
            public void onResponse(String response) {
                LogUtils.i("hpds", "response" + response);
                try {
                    SchoolEntity schoolEntity = ParseJsonUtils.getInstance()._parse(response, SchoolEntity.class);
                    // A non-zero status adds nothing, and a parse error is caught below; in both
                    // cases the list stays as it was created.
                    if (schoolEntity.getStatus() == 0) {
                        List<SchoolEntity.ContentsBean> contents = schoolEntity.getContents();
                        adapter.addAll(contents);

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        });
    }

    private void initView() {
        context = this;
        hblHeader = (HeaderBackLayout) findViewById(R.id.oral_memory_school_header);
        recycler = (RecyclerView) findViewById(R.id.oral_memory_school_recycler);

    }

    @Override
    protected void onResume() {
        super.onResume();
        //友盟统计
        UMUtils.getInstace()._onResumeActivity(context,TAG);
    }

    @Override
    protected void onPause() {
        super.onPause();
        //友盟统计
        UMUtils.getInstace()._onPauseActivity(context,TAG);
    }
}
