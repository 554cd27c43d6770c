/*
 * Lets the user tick options on two pager pages, one for part 1 and one for parts 2 and 3, and
 * submits the ticked option ids together with exam details passed in by the launching screen. The
 * radio group and the ViewPager mirror each other, so tapping a tab turns the page and swiping
 * checks the tab. Tapping the header's right text starts the submit, and the text stays
 * unclickable until validation fails or the server answers. On a zero status the screen finishes a
 * second later and posts a string event on the EventBus.
 */
package com.pelneto.yasibro.ui.activity.memory_tab;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.RadioGroup;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.adapter.CommonPagerStateAdapter;
import com.pelneto.yasibro.info.FrequencyVotePart1sEntity;
import com.pelneto.yasibro.info.RequestStatusInfo;
import com.pelneto.yasibro.ui.activity.BaseActivity;
import com.pelneto.yasibro.ui.fragment.memory_tab.FrequencyVotePartFragment;
import com.pelneto.yasibro.utils.LogUtils;
import com.pelneto.yasibro.utils.ParseJsonUtils;
import com.pelneto.yasibro.utils.SharedPreferencesUtils;
import com.pelneto.yasibro.utils.UMUtils;
import com.pelneto.yasibro.utils.dialog.SimplePrompt;
import com.pelneto.yasibro.utils.network.NetWorkRequest;
import com.pelneto.yasibro.widget.HeaderBackLayout;

import java.util.ArrayList;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements both listeners itself, so the tab and page callbacks below reach each other's widgets
 * through the shared fields.
 */
public class FrequencyVoteActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener, ViewPager.OnPageChangeListener {
    private HeaderBackLayout hblHeader;
    private RadioGroup rgParts;
    private ViewPager viewPager;
    /**
     * Kept as fields because commit reads the checked items from their adapters when the header
     * text is tapped.
     */
    private FrequencyVotePartFragment fragment1;
    private FrequencyVotePartFragment fragment2;

    private Context context;

    /**
     * Copied from the launching intent in initData and forwarded unchanged as form fields in
     * commit; each stays null when the intent carries no extras.
     */
    private String part1;
    private String part2;
    private String part3;
    private String impression;
    private String room_number;
    private String exam_date_id;
    private String exam_location_id;

    /**
     * initView must run first because it sets context and viewPager, which initData needs to build
     * the pager adapter.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frequency_vote);

        initView();
        initData();

    }

    private void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                part1 = bundle.getString("part1");
                part2 = bundle.getString("part2");
                part3 = bundle.getString("part3");
                impression = bundle.getString("impression");
                room_number = bundle.getString("room_number");
                exam_date_id = bundle.getString("exam_date_id");
                exam_location_id = bundle.getString("exam_location_id");
            }
        }

        // The order here fixes the index mapping used by the tab listeners: index 0 is fragment1
        // with tag 1, and index 1 is fragment2 with tag 23, matching the part1 and part2&3 prompts
        // in commit.
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragment1 = new FrequencyVotePartFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putInt("tag", 1);
        fragment1.setArguments(bundle1);

        fragment2 = new FrequencyVotePartFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putInt("tag", 23);
        fragment2.setArguments(bundle2);

        fragments.add(fragment1);
        fragments.add(fragment2);

        CommonPagerStateAdapter adapter = new CommonPagerStateAdapter(getSupportFragmentManager(), context, fragments);
        viewPager.setAdapter(adapter);
    }

    private void initView() {
        context = this;
        hblHeader = (HeaderBackLayout) findViewById(R.id.frequency_vote_hbl_header);
        rgParts = (RadioGroup) findViewById(R.id.frequency_vote_group);
        viewPager = (ViewPager) findViewById(R.id.frequency_vote_pager);

        // The first tab is checked before the listener is registered, so this initial check does
        // not call onCheckedChanged.
        rgParts.check(R.id.frequency_vote_rb_part1);
        rgParts.setOnCheckedChangeListener(this);
        viewPager.addOnPageChangeListener(this);

        hblHeader.setRightTextClickListener(new HeaderBackLayout.RightTextClickListener() {
            @Override
            public void rightTextClick(View v) {
                commit();
            }
        });
    }

    /**
     * 提交选项
     */
    private void commit() {
        boolean isPart1New = false;  //part1 中是否选中了 id 为 -100 的选项，选中则传递 is_part1_new=1
        boolean isPart23New = false; //part2&3 中是否选中了 id 为 -100 的选项，选中则传递 is_part23_new=1

        // Disabled so that a second tap cannot start another submit; every exit path below turns
        // it back on, whether validation fails, the network fails, or any response arrives.
        hblHeader.setRightTextClickable(false);

        StringBuffer sb1 = new StringBuffer();
        // Each checked item adds "id," to the buffer, except the -100 item, which only sets the
        // flag. For example, checked ids 3, 7 and -100 give "3,7," and isPart1New true, and the
        // trim below turns the buffer into "3,7".
        for (FrequencyVotePart1sEntity.ContentsBean item : fragment1.getAdapter().getList()) {
            if (item.isCheck()) {
                if (item.getId() == -100) {
                    isPart1New = true;
                } else {
                    sb1.append(item.getId() + ",");
                }
            }
        }
        int length1 = sb1.toString().length();
        // Part 1 passes with at least one real id or the -100 item. With only -100 checked, the
        // buffer stays empty and is not trimmed, and part1_ids goes out as an empty string along
        // with is_part1_new=1.
        if (length1 == 0 && !isPart1New) {
            SimplePrompt.getIntance().showInfoMessage(context, "请选择part1");
            hblHeader.setRightTextClickable(true);
        } else {

            //去掉最后一个，号
            if (length1 != 0) {
                sb1.deleteCharAt(length1 - 1);
            }


            StringBuffer sb2 = new StringBuffer();
            // Same scan for the second page; its result is sent under the key part2_id, although
            // it may hold several comma-separated ids.
            for (FrequencyVotePart1sEntity.ContentsBean item : fragment2.getAdapter().getList()) {
                if (item.isCheck()) {
                    if (item.getId() == -100) {
                        isPart23New = true;
                    } else {
                        sb2.append(item.getId() + ",");
                    }
                }
            }
            int length2 = sb2.toString().length();
            if (length2 == 0 && !isPart23New) {
                SimplePrompt.getIntance().showInfoMessage(context, "请选择part2&3");
                hblHeader.setRightTextClickable(true);
            } else {

                //去掉最后一个，号
                if (length2 != 0) {
                    sb2.deleteCharAt(length2 - 1);
                }

                //提交
                SimplePrompt.getIntance().showLoadingMessage(context, "正在提交...", false);
                // The flags are put into the map only when set, so the server receives no
                // is_part1_new or is_part23_new key at all instead of a zero.
                Map<String, String> map = NetWorkRequest.getInstance()._getMap();
                if (isPart1New) {
                    map.put("is_part1_new", String.valueOf(1));
                }
                if (isPart23New) {
                    map.put("is_part23_new", String.valueOf(1));
                }

                map.put("token", SharedPreferencesUtils.getInstance(context).getToken());
                map.put("part1_ids", sb1.toString());
                map.put("part2_id", sb2.toString());
                LogUtils.i("hpdhpd2", "sb1 string= " + sb1.toString());
                LogUtils.i("hpdhpd2", "sb2 string= " + sb2.toString());
                // These values go out exactly as read from the intent, including nulls when the
                // launcher omitted them.
                map.put("part1", part1);
                map.put("part2", part2);
                map.put("part3", part3);
                map.put("impression", impression);
                map.put("room_number", room_number);
                map.put("exam_date_id", exam_date_id);
                map.put("exam_location_id", exam_location_id);

                NetWorkRequest.getInstance()._sendPostRes("https://app-server.example:9998/memory/publish_oral_memory", map, new NetWorkRequest.HttpRequestCallBack() {
                    @Override
                    public void onProgress(float progress) {

                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        // A transport failure means nothing was stored, so the button is reopened
                        // for a retry.
                        hblHeader.setRightTextClickable(true);
                        SimplePrompt.getIntance().showErrorMessage(context, "提交失败，请检查网络设置");
                        LogUtils.i("hpdhpd2", "网络错误");
                    }

                    @Override
                    public void onResponse(String response) {
                        try {
                            LogUtils.i("hpdhpd2", "response" + response);

                            // Status 0 means success; any other status shows the server's message
                            // and leaves the screen open for another try.
                            RequestStatusInfo info = ParseJsonUtils.getInstance()._parse(response, RequestStatusInfo.class);
                            if (info.status == 0) {
                                SimplePrompt.getIntance().showSuccessMessage(context, "实时回忆发送成功！");
                                // The one-second delay lets the success prompt be seen before the
                                // activity closes, and the string event is posted right after
                                // finish.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        finish();
                                        EventBus.getDefault().post(new String("publish_oral_memory_success"));
                                    }
                                }, 1000);
                            } else {
                                SimplePrompt.getIntance().showInfoMessage(context, info.message);
                            }
                            // Reached in both branches, so on success the button is usable again
                            // during the one-second wait.
                            hblHeader.setRightTextClickable(true);
                        } catch (Exception e) {
                            // A failed parse and a null info both throw inside the try, so both
                            // land here.
                            hblHeader.setRightTextClickable(true);
                            SimplePrompt.getIntance().showErrorMessage(context, "数据解析失败");
                            e.printStackTrace();
                        }
                    }
                });

            }
        }

    }


    /**
     * Tab taps drive the pager. The check calls made in onPageSelected also come back here, and
     * setting the page that is already shown ends the round trip.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.frequency_vote_rb_part1:
                viewPager.setCurrentItem(0);
                break;
            case R.id.frequency_vote_rb_part2:
                viewPager.setCurrentItem(1);
                break;
            default:
                break;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Swipes drive the tabs; with only the two pages added in initData, positions other than 0 and
     * 1 do not occur.
     */
    @Override
    public void onPageSelected(int position) {
        switch (position) {
            case 0:
                rgParts.check(R.id.frequency_vote_rb_part1);
                break;
            case 1:
                rgParts.check(R.id.frequency_vote_rb_part2);
                break;
            default:
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Paired with the matching call in onPause, so each resume of this activity has a pause.
     */
    @Override
    protected void onResume() {
        super.onResume();
        //友盟统计
        UMUtils.getInstace()._onResumeFragmentActivity(context);
    }

    @Override
    protected void onPause() {
        super.onPause();
        //友盟统计
        UMUtils.getInstace()._onPauseFragmentActivity(context);
    }
}
