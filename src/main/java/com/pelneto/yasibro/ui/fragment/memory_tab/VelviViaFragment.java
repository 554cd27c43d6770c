/*
 * Shows a paged list of oral memory items in a pull-to-refresh RecyclerView, filtered by the last
 * school saved in SharedPreferencesUtils, and overlays an ad image. onCreateView registers with
 * EventBus, binds the views, creates the adapter, starts the ad request and loads page 1. The ad
 * response is handled on a background thread that polls every 100 ms until an EventBusUtils.Ad
 * event sets isBlueComplete. Stored ad id, show time and interval in SharedPreferencesUtils2 then
 * decide whether to show it, and the handler moves the display onto the main thread. EventBus
 * events also reload the list after a publish or a school change. The page field tracks the last
 * page loaded and is rolled back whenever a load-more fails.
 */
package com.pelneto.yasibro.ui.fragment.memory_tab;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.adapter.VelviViaAdapter;
import com.pelneto.yasibro.info.AdEntity;
import com.pelneto.yasibro.info.MemoryListItemEntity;
import com.pelneto.yasibro.info.SchoolEntity;
import com.pelneto.yasibro.ui.activity.memory_tab.AdvertisementWebActivity;
import com.pelneto.yasibro.ui.fragment.BaseFragment;
import com.pelneto.yasibro.utils.EventBusUtils;
import com.pelneto.yasibro.utils.LogUtils;
import com.pelneto.yasibro.utils.ParseJsonUtils;
import com.pelneto.yasibro.utils.SharedPreferencesUtils;
import com.pelneto.yasibro.utils.SharedPreferencesUtils2;
import com.pelneto.yasibro.utils.UMUtils;
import com.pelneto.yasibro.utils.dialog.SimplePrompt;
import com.pelneto.yasibro.utils.network.NetWorkRequest;
import com.pelneto.yasibro.widget.PtrRecyclerView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 口语记忆Fragment
 */

public class VelviViaFragment extends BaseFragment implements PullToRefreshBase.OnRefreshListener2<RecyclerView> {
    private static final String TAG = "VelviViaFragment";
    private View rootView;
    private Context context;
    private AdEntity adEntity;
    private PtrRecyclerView recyclerView;
    private int page = 1;
    private VelviViaAdapter adapter;
    private SimpleDraweeView sdvAd;
    private FrameLayout flAdContainer;
    private ImageView ivAdClose;
    private boolean isBlueComplete;
    /**
     * Read by the polling thread and cleared by that thread or by onDestroy. The loop stops once
     * it is false, so the thread cannot outlive the fragment for long.
     */
    private volatile boolean isTrue = true;
    /**
     * A no-argument Handler binds to the looper of the thread that builds the fragment, so
     * handleMessage runs there rather than on the polling thread. arg1 == 1 is the only message it
     * acts on, and it shows the ad only if a response was parsed.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.arg1 == 1) {
                if (adEntity != null) {
                    showAd();
                }
            }
        }
    };

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_oral_memory, container, false);
        initEventBus();
        initViews();
        initData();
        // Passing null as refreshView marks this as a silent load: no refresh widget to complete
        // and no success prompt.
        getData(0, null);
        return rootView;
    }

    private void initData() {
        getAdData();
        // Unsubscribes any adapter left from an earlier view before it is replaced, so only the
        // current adapter keeps listening to EventBus.
        if (adapter != null) {
            adapter.unregisterEventBus();
        }
        adapter = new VelviViaAdapter(context);
        recyclerView.setAdapter(adapter);
    }

    private void getAdData() {
        NetWorkRequest.getInstance()._sendPostRes("https://api.example:9998/app_advertisement/advertisement", null, new NetWorkRequest.HttpRequestCallBack() {
            @Override
            public void onResponse(final String response) {
                LogUtils.i("hpdad", "ad_response=" + response);
                // The response is held until isBlueComplete turns true, which waits for the
                // EventBusUtils.Ad event. If the fragment is destroyed first, the loop ends
                // without showing anything.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            while (isTrue) {
                                LogUtils.i("hpdad", "while=");
                                if (isBlueComplete) {
                                    adEntity = ParseJsonUtils.getInstance()._parse(response, AdEntity.class);
                                    if (adEntity.getStatus() == 0) {
                                        int newAdId = adEntity.getContent().getId();
                                        SharedPreferencesUtils2 instance = SharedPreferencesUtils2.getInstance(context);
                                        int oldAdId = instance.getAdId();
                                        // Same ad as last time: it is shown again only after the
                                        // stored interval, in seconds, has passed. For example,
                                        // shown at T with interval 3600, it reappears only after T
                                        // + 3,600,000 ms. Showing it stores the new time and the
                                        // server's current interval.
                                        if (newAdId == oldAdId) {
                                            //不是新广告，判断间隔时间是否已到
                                            long adCreateDate = instance.getAdCreateDate();
                                            long adInterval = instance.getAdInterval();
                                            if ((adCreateDate + adInterval * 1000) < System.currentTimeMillis()) {
                                                //规定时间到
                                                //保存好本次展示时间和间隔
                                                instance.setAdCreateDate(System.currentTimeMillis());
                                                instance.setAdInterval(adEntity.getContent().getInterval());
                                                //展示广告
                                                Message message = handler.obtainMessage();
                                                message.arg1 = 1;
                                                handler.sendMessage(message);
                                            }
                                            // Every branch below stops the loop and returns, so
                                            // the response is judged only once.
                                            isTrue = false;
                                        } else {
                                            //新广告，保存下来，下次应该创建的时间，展示广告
                                            instance.setAdId(newAdId);
                                            instance.setAdCreateDate(System.currentTimeMillis());
                                            instance.setAdInterval(adEntity.getContent().getInterval());
                                            instance.setAdLastingSeconds(adEntity.getContent().getLasting_seconds());
                                            //展示广告
                                            Message message = handler.obtainMessage();
                                            message.arg1 = 1;
                                            handler.sendMessage(message);
                                            isTrue = false;
                                        }
                                    } else {
                                        isTrue = false;
                                        //拿不到广告数据,什么都不用干
                                    }
                                    return;
                                }
                                Thread.sleep(100);
                            }
                        } catch (InterruptedException e) {
                            isTrue = false;
                            e.printStackTrace();
                        } catch (Exception e) {
                            isTrue = false;
                            e.printStackTrace();
                        }
                    }
                }).start();
            }

            @Override
            public void onError(Call call, Exception e) {

            }

            @Override
            public void onProgress(float progress) {

            }
        });
    }

    /**
     * Must run on the handler's thread because it touches views. The overlay hides itself after
     * lasting_seconds; for example, 5 gives a 5000 ms delay. A click reports it and opens
     * AdvertisementWebActivity with the ad's url.
     */
    private void showAd() {
        //设置广告界面点击后跳转
        sdvAd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickAdToServer();
                Bundle bundle = new Bundle();
                bundle.putString("adUrl", adEntity.getContent().getUrl());
                startIntentAddBundle(AdvertisementWebActivity.class, bundle);

            }
        });

        flAdContainer.setVisibility(View.VISIBLE);
        sdvAd.setImageURI(Uri.parse(adEntity.getContent().getImage()));

        //设定广告界面展示几秒后消失
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                flAdContainer.setVisibility(View.GONE);
            }
        }, adEntity.getContent().getLasting_seconds() * 1000);

    }

    /**
     * 当广告被点击后的通知
     */
    private void clickAdToServer() {
        Map<String, String> map = NetWorkRequest.getInstance()._getMap();
        map.put("token", SharedPreferencesUtils.getInstance(context).getToken());
        // The stored id is the one the shown ad was saved under in either branch of getAdData. The
        // server's answer is only logged.
        map.put("id", String.valueOf(SharedPreferencesUtils2.getInstance(context).getAdId()));
        NetWorkRequest.getInstance()._sendPostRes("https://api.example:9998/app_advertisement/click_advertisement", map, new NetWorkRequest.HttpRequestCallBack() {
            @Override
            public void onResponse(String response) {
                Log.i("hpdad", "response=" + response);
            }

            @Override
            public void onError(Call call, Exception e) {

            }

            @Override
            public void onProgress(float progress) {

            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        adapter.unregisterEventBus();
        // Stops EventBus deliveries, ends the polling thread and drops the handler so no ad
        // display is scheduled through it afterwards.
        EventBus.getDefault().unregister(this);
        isTrue = false;
        handler = null;
    }

    private void initEventBus() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Subscribe
    public void onEventMainThread(String s) {
        if (s.equals("publish_oral_memory_success")) {
            LogUtils.i("xay", "event PUBLISH_ORAL_MEMORY_SUCCESS");
            onPullDownToRefresh(recyclerView);
        }
    }

    @Subscribe
    public void onEventMainThread(EventBusUtils.Ad ad) {
        LogUtils.i("hpdad", "isBlueComplete");
        isBlueComplete = true;
    }

    @Subscribe
    public void onEventMainThread(SchoolEntity.ContentsBean item) {
        //保存选中的学校，并且刷新界面
        if (item.getId() == -1) {
            SharedPreferencesUtils.getInstance(context).clearLastSchoolId();
            SharedPreferencesUtils.getInstance(context).clearLastSchoolName();
        } else {
            SharedPreferencesUtils.getInstance(context).setLastSchoolId(String.valueOf(item.getId()));
            SharedPreferencesUtils.getInstance(context).setLastSchoolName(item.getContent());
        }
        adapter.clear();
        page = 1;
        getData(0, null);
    }

    /**
     * 传 0 是下拉刷新，传1是上拉加载
     *
     * @param refreshView 如果是主动获取数据，传空
     */
    private void getData(final int loadMode, final PullToRefreshBase<RecyclerView> refreshView) {
        // Load mode 0 always asks for page 1. Mode 1 pre-increments page and asks for the next
        // one, so every failure path below must decrement it again. For example, with page at 3 a
        // pull-up sends 4; if 4 comes back empty, page returns to 3.
        Map<String, String> map = NetWorkRequest.getInstance()._getMap();
        if (loadMode == 0) {
            //下拉刷新数据，
            map.put("page", "1");
        } else if (loadMode == 1) {
            //上拉加载更多
            map.put("page", String.valueOf(++page));
        }
        //判断最后选中的学校，如果有选中，那么传参，没有不传
        String lastSchool = SharedPreferencesUtils.getInstance(context).getLastSchoolId();
        // location_id is sent only when a school id is saved; otherwise the server gets no filter.
        if (!TextUtils.isEmpty(lastSchool)) {
            map.put("location_id", lastSchool);
        }
        NetWorkRequest.getInstance()._sendPostRes("https://api.example:9998/memory/oral_memory_list", map, new NetWorkRequest.HttpRequestCallBack() {
            @Override
            public void onResponse(String response) {
                LogUtils.e("hpdd", "onResponse" + response);
                try {
                    MemoryListItemEntity memoryListItemEntity = ParseJsonUtils.getInstance()._parse(response, MemoryListItemEntity.class);
                    if (memoryListItemEntity.getStatus() == 0) {
                        //获取数据成功，添加到adapter
                        LogUtils.i("hpdd", "获取成功");
                        List<MemoryListItemEntity.ContentsBean> list = memoryListItemEntity.getContents();

                        //添加数据之前根据加载模式判断操作
                        if (loadMode == 0) {
                            page = 1;
                            adapter.clear();
                        } else if (loadMode == 1) {
                            // An empty later page means the end of the data. The refresh widget is
                            // completed here because this path returns before the shared
                            // completion below.
                            if (list.size() == 0) {
                                SimplePrompt.getIntance().showInfoMessage(context, "没有更多数据了");
                                --page;
                                if (refreshView != null) {
                                    refreshView.onRefreshComplete();
                                }
                                return;
                            }
                        }
                        adapter.addAll(list);
                        // The success prompt appears only for a pull by the user, because silent
                        // loads pass a null refreshView.
                        if (loadMode == 0 && refreshView != null) {
                            SimplePrompt.getIntance().showSuccessMessage(context, "刷新成功");
                        }
                    } else {
                        //失败
                        if (loadMode == 1) {
                            --page;
                        }
                        SimplePrompt.getIntance().showInfoMessage(context, memoryListItemEntity.getMessage());
                    }
                    if (refreshView != null) {
                        refreshView.onRefreshComplete();
                    }
                } catch (Exception e) {
                    SimplePrompt.getIntance().showErrorMessage(context, "数据解析失败");
                    if (loadMode == 1) {
                        --page;
                    }
                    if (refreshView != null) {
                        refreshView.onRefreshComplete();
                    }
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                LogUtils.i("hpdd", "onError" + call.toString());
                if (loadMode == 1) {
                    --page;
                }
                if (refreshView != null) {
                    refreshView.onRefreshComplete();
                }
                SimplePrompt.getIntance().showErrorMessage(context, "获取失败，请检查网络设置");
            }

            @Override
            public void onProgress(float progress) {

            }
        });
    }

    private void initViews() {
        context = getContext();
        flAdContainer = (FrameLayout) rootView.findViewById(R.id.fragment_oral_memory_fl_adcontainer);
        ivAdClose = (ImageView) rootView.findViewById(R.id.fragment_oral_memory_iv_ad_close);
        sdvAd = (SimpleDraweeView) rootView.findViewById(R.id.fragment_oral_memory_sdv_ad);

        recyclerView = (PtrRecyclerView) rootView.findViewById(R.id.memory_recycler);
        // BOTH enables pull-down refresh and pull-up loading, which reach onPullDownToRefresh and
        // onPullUpToRefresh.
        recyclerView.setMode(PullToRefreshBase.Mode.BOTH);
        recyclerView.setTopHeight(10);
        recyclerView.setFlag(1);
        recyclerView.setOnRefreshListener(this);

        // Closing hides the overlay at once; the delayed hide from showAd still runs later with no
        // further effect.
        ivAdClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                flAdContainer.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
        // Posts an Integer -1 to any EventBus subscriber of Integer before the list is reloaded
        // from page 1.
        EventBus.getDefault().post(new Integer(-1));
        //下拉刷新，重新获取数据，页码为1
        LogUtils.i("hpdd", "PtrRecyclerView的下拉刷新");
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
        UMUtils.getInstace()._onResumeFragment(TAG);
    }

    @Override
    public void onPause() {
        super.onPause();
        UMUtils.getInstace()._onPauseFragment(TAG);
    }
}
