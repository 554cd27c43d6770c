/*
 * Shows another user's profile screen within a discussion group. The target user id is read from
 * the intent. The user's details are fetched by POST, and `_parseJson` fills the name, avatar and
 * three counters, then asks `RelationshipCacheUtil` for the follow relation so `setRelative` can
 * choose the top-right icons. A three-page `NoScrollViewPager` holds the practice, follow and fans
 * fragments, each given the same `targetId`, while the header text views and the page listener
 * keep the tab highlight in step with the page. EventBus is registered in `onCreate` and
 * unregistered in `onDestroy`, and its two subscribers re-run `getData` when relations or counts
 * change.
 */
package com.pelneto.yasibro.ui.activity.group_tab;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.adapter.MyFragmentPagerAdapter;
import com.pelneto.yasibro.info.PersonalCenterResponse;
import com.pelneto.yasibro.info.UserEntity;
import com.pelneto.yasibro.ui.activity.BaseActivity;
import com.pelneto.yasibro.ui.activity.memory_tab.WrittenMemoryGalleryActivity;
import com.pelneto.yasibro.ui.fragment.exam_circle_tab.PersonalCenterFollowFragment;
import com.pelneto.yasibro.ui.fragment.exam_circle_tab.PersonalCenterPracticeFragment;
import com.pelneto.yasibro.utils.EventBusUtils;
import com.pelneto.yasibro.utils.FrescoDisplayImage;
import com.pelneto.yasibro.utils.LogUtils;
import com.pelneto.yasibro.utils.ParseJsonUtils;
import com.pelneto.yasibro.utils.RelativeUtils;
import com.pelneto.yasibro.utils.SharedPreferencesUtils;
import com.pelneto.yasibro.utils.UMUtils;
import com.pelneto.yasibro.utils.dialog.LoginOrRegisterDialog;
import com.pelneto.yasibro.utils.dialog.SimplePrompt;
import com.pelneto.yasibro.utils.network.MediaManager;
import com.pelneto.yasibro.utils.network.NetWorkRequest;
import com.pelneto.yasibro.utils.network.RelationshipCacheUtil;
import com.pelneto.yasibro.widget.NoScrollViewPager;
import com.pelneto.yasibro.widget.TvTextStyle;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 讨论组内：个人中心界面
 */
public class PersonalCenterActivity extends BaseActivity {

    private static final String TAG="PersonalCenterActivity";
    /**
     * Holds this activity; it is used for preference lookups, prompts and dialogs, including from
     * inside the network and relationship callbacks.
     */
    private Context context;
    private NoScrollViewPager viewPager;
    private ArrayList<Fragment> fragmentArrayList;
    /**
     * Kept as fields so the `RefreshRelative` subscriber can call `getData("refresh")` on the
     * follow and fans lists after a follow change.
     */
    PersonalCenterFollowFragment followFragment;
    PersonalCenterFollowFragment fansFragment;
    PersonalCenterPracticeFragment practiceFragment;
    /**
     * Stays null until the first response with status 0 is parsed, so click and event handlers
     * check for null before using it.
     */
    private UserEntity userEntity;

    /**
     * Index of the selected page: it is 0 when passed to the adapter and is then updated on every
     * `onPageSelected`.
     */
    private int currentIndex=0;

    private LinearLayout llBack;

    private ImageView
            ivFans,
            ivAddFriend;

    private SimpleDraweeView photo;

    private TvTextStyle
            tvUserName,
            tvPractice,
            tvCollect,
            tvFans
            ;

    /**
     * Stays 0 when the intent carries no `"targetId"` extra, and that 0 is then sent to the server
     * and to all three fragments.
     */
    private Integer targetId=0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_center);
        context=this;
        // Must stay paired with the `unregister` in `onDestroy`, otherwise the finished activity
        // would keep receiving `RefreshRelative` and `PersonalCenterDataSize` events.
        EventBus.getDefault().register(this);

        // Runs first because both the request in `getData` and the fragment arguments in
        // `initViewPager` read `targetId`; `initViews` must also come before `initViewPager`,
        // which uses `viewPager` and the tab views.
        getOtherPageData();
        initViews();
        getData();
        initViewPager();

    }

    /**
     * 从服务器获取数据到视图上
     */
    private void getData(){
        Map<String,String> map= NetWorkRequest.getInstance()._getMap();
        // The id is sent as a string, e.g. 42 becomes "42"; the request also carries the stored
        // token and `rel_cache` set to "0".
        map.put("target_id",""+ targetId);
        map.put("token", SharedPreferencesUtils.getInstance(context).getToken());
        map.put("rel_cache","0");

        String url="https://api.app.example:9998/app_user/target_user_details";

        // On failure only a network-settings prompt is shown; on success the raw body goes to
        // `_parseJson`, and progress updates are ignored.
        NetWorkRequest.getInstance()._sendPostRes(url, map, new NetWorkRequest.HttpRequestCallBack() {
            @Override
            public void onError(Call call, Exception e) {
                LogUtils.e(TAG,"e="+e.toString());
                SimplePrompt.getIntance().showErrorMessage(context,"请检查网络设置");
            }

            @Override
            public void onResponse(String response) {
                LogUtils.e(TAG,"response="+response.toString());
                _parseJson(response);
            }

            @Override
            public void onProgress(float rate) {

            }
        });
    }

    /**
     * 解析服务器端返回的json
     * @param json
     */
    private void _parseJson(String json) {
        try {
            // Any exception here, such as a malformed body or a null `contents`, falls to the
            // catch below, which shows the load-failed prompt.
            PersonalCenterResponse response= ParseJsonUtils.getInstance()._parse(json,PersonalCenterResponse.class);
            // Status 0 means success; any other status shows the server's own `message` and leaves
            // the views unchanged.
            if(response.status==0){
                userEntity=response.contents;
                // Each label is a fixed prefix plus two spaces and the count, e.g. a
                // `practice_count` of 12 shows "练习  12".
                tvPractice.setText("练习  "+response.practice_count);
                tvCollect.setText("关注  "+response.followed_count);
                tvFans.setText("粉丝  "+response.fan_count);

                tvUserName.setText(response.contents.username);
                if(!TextUtils.isEmpty(response.contents.usericon)){
                    FrescoDisplayImage.getInstance()._displayImage(photo,response.contents.usericon);
                }else{
                    photo.setImageURI(Uri.parse("res:///" + R.mipmap.ic_default_photo));
                }

                // The relation is only looked up when the server returned an id; without one, the
                // top icons keep their layout defaults.
                if(userEntity.id!=null){
                    RelationshipCacheUtil.getInstance()._getTargetRelationship(context, userEntity.id, new RelationshipCacheUtil.TargetRelationCallBack() {
                        @Override
                        public void relationship(long relation) {
                            // The long relation is turned into an Integer through its decimal
                            // string, e.g. 2 becomes "2" and then 2; a value outside int range
                            // would throw `NumberFormatException`.
                            userEntity.relationship=Integer.parseInt(""+relation);
                            LogUtils.e(TAG,userEntity.relationship+"---"+relation);
                            setRelative(userEntity.relationship);
                        }
                    });
                }

            }else{
                SimplePrompt.getIntance().showErrorMessage(context,response.message);
            }
        }catch (Exception e){
            e.printStackTrace();
            SimplePrompt.getIntance().showErrorMessage(context,"数据加载失败");
        }
    }

    /**
     * 获取别人中心的ID
     */
    private void getOtherPageData(){
        try{
            // `getIntExtra` yields 0 when the extra is absent.
            targetId=getIntent().getIntExtra("targetId",0);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 设置viewpager的对应viewpager的数据
     */
    private void initViewPager() {
        // The order of insertion fixes the page indices: 0 is practice, 1 is follow and 2 is fans,
        // matching the `TvClick` indices and the `onPageSelected` cases.
        fragmentArrayList = new ArrayList<>();

        // The follow and fans pages are the same fragment class, told apart only by `mType` being
        // "follow" or "fans".
        followFragment = new PersonalCenterFollowFragment();
        Bundle tab2Bundle = new Bundle();
        tab2Bundle.putInt("targetId",targetId);
        tab2Bundle.putString("mType","follow");
        followFragment.setArguments(tab2Bundle);

        fansFragment = new PersonalCenterFollowFragment();
        Bundle tab3Bundle = new Bundle();
        tab3Bundle.putInt("targetId",targetId);
        tab3Bundle.putString("mType","fans");
        fansFragment.setArguments(tab3Bundle);

        practiceFragment = new PersonalCenterPracticeFragment();
        Bundle tab1Bundle = new Bundle();
        tab1Bundle.putInt("targetId",targetId);
        practiceFragment.setArguments(tab1Bundle);

        fragmentArrayList.add(practiceFragment);
        fragmentArrayList.add(followFragment);
        fragmentArrayList.add(fansFragment);

        viewPager.setAdapter(new MyFragmentPagerAdapter(getSupportFragmentManager(), fragmentArrayList,currentIndex));
        viewPager.setNoScroll(false);

        viewPager.setCurrentItem(0);
        // With only three pages, a limit of 3 keeps every page retained rather than recreated as
        // the user swipes between them.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setOnPageChangeListener(new MyPageChangeListener());

        // The listener was attached after `setCurrentItem(0)`, so the initial highlight for page 0
        // is applied directly here.
        _tab1Focus();
    }

    /**
     * tab1选中
     */
    private void _tab1Focus(){
        // All three focus methods follow one pattern: the selected tab gets white text on the main
        // app colour, and the other two get the select text colour on white.
        tvPractice.setTextColor(getResources().getColor(R.color.white));
        tvPractice.setBackgroundColor(getResources().getColor(R.color.the_main_color_app));

        tvCollect.setTextColor(getResources().getColor(R.color.oral_tongue_bottom_select_text_color));
        tvCollect.setBackgroundColor(getResources().getColor(R.color.white));

        tvFans.setTextColor(getResources().getColor(R.color.oral_tongue_bottom_select_text_color));
        tvFans.setBackgroundColor(getResources().getColor(R.color.white));
    }

    /**
     * tab2选中
     */
    private void _tab2Focus(){
        tvPractice.setTextColor(getResources().getColor(R.color.oral_tongue_bottom_select_text_color));
        tvPractice.setBackgroundColor(getResources().getColor(R.color.white));

        tvCollect.setTextColor(getResources().getColor(R.color.white));
        tvCollect.setBackgroundColor(getResources().getColor(R.color.the_main_color_app));

        tvFans.setTextColor(getResources().getColor(R.color.oral_tongue_bottom_select_text_color));
        tvFans.setBackgroundColor(getResources().getColor(R.color.white));
    }

    /**
     * tab3选中
     */
    private void _tab3Focus(){
        tvPractice.setTextColor(getResources().getColor(R.color.oral_tongue_bottom_select_text_color));
        tvPractice.setBackgroundColor(getResources().getColor(R.color.white));

        tvCollect.setTextColor(getResources().getColor(R.color.oral_tongue_bottom_select_text_color));
        tvCollect.setBackgroundColor(getResources().getColor(R.color.white));

        tvFans.setTextColor(getResources().getColor(R.color.white));
        tvFans.setBackgroundColor(getResources().getColor(R.color.the_main_color_app));
    }

    private class MyPageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            switch (position){
                case 0:
                    _tab1Focus();
                    break;
                case 1:
                    _tab2Focus();
                    break;
                case 2:
                    _tab3Focus();
                    break;
            }
            // Moving to any page other than practice stops the practice list's item animation and
            // pauses `MediaManager` playback.
            if(position!=0){
                PersonalCenterPracticeFragment.stopItemAnim();
                MediaManager.pause();
            }
            currentIndex=position;
        }

        @Override
        public void onPageScrollStateChanged(int state) { }
    }

    /**
     * Maps a header tab to a page index; the resulting page change goes through `onPageSelected`,
     * which updates the highlight.
     */
    private class TvClick implements View.OnClickListener{
        private int index=0;
        public TvClick(int i){
            index=i;
        }
        @Override
        public void onClick(View v) {
            viewPager.setCurrentItem(index);
        }
    }

    /**
     * 初始化界面上的控件
     */
    private void initViews(){
        llBack= (LinearLayout) findViewById(R.id.activity_personal_center_ll_back);
        ivFans= (ImageView) findViewById(R.id.activity_personal_center_iv_fans);
        ivAddFriend= (ImageView) findViewById(R.id.activity_personal_center_iv_add_friend);

        photo= (SimpleDraweeView) findViewById(R.id.activity_personal_center_iv_photo);
        tvUserName= (TvTextStyle) findViewById(R.id.activity_personal_center_tv_name);
        tvPractice= (TvTextStyle) findViewById(R.id.activity_personal_center_tv_practice);
        tvCollect= (TvTextStyle) findViewById(R.id.activity_personal_center_tv_collect);
        tvFans= (TvTextStyle) findViewById(R.id.activity_personal_center_tv_fans);

        viewPager= (NoScrollViewPager) findViewById(R.id.activity_personal_center_viewpager);

        llBack.setOnClickListener(this);
        ivFans.setOnClickListener(this);
        ivAddFriend.setOnClickListener(this);

        tvPractice.setOnClickListener(new TvClick(0));
        tvCollect.setOnClickListener(new TvClick(1));
        tvFans.setOnClickListener(new TvClick(2));

        ivAddFriend.setOnClickListener(this);
        photo.setOnClickListener(this);
    }

    /**
     * 设置事件点击
     * @param v
     */
    @Override
    public void setViewClick(View v) {
        super.setViewClick(v);
        switch (v.getId()){
            case R.id.activity_personal_center_ll_back:
                finish();//返回
                break;
            case R.id.activity_personal_center_iv_add_friend://添加关注
                // An empty stored token means no login, so the login/register dialog is shown
                // instead of changing the follow state.
                if(TextUtils.isEmpty(SharedPreferencesUtils.getInstance(context).getToken())){
                    LoginOrRegisterDialog.getInstance()._showDialog(context);
                }else{
                    // Following is skipped when the profile is the viewer's own, detected by
                    // comparing the stored id string with `""+userEntity.id`, e.g. "42" against
                    // "42"; `setFollow` receives the current relationship value.
                    if(userEntity!=null&&!SharedPreferencesUtils.getInstance(context).getId().equals(""+userEntity.id)){
                        RelativeUtils.getInstance().setFollow(context,userEntity.id,userEntity.relationship);
                    }
                }
                break;
            case R.id.activity_personal_center_iv_photo://点击头像
                // Opens the gallery only when an avatar URL exists, passing a one-image list at
                // position 0; the HD URL is preferred whenever it is non-null.
                if(userEntity!=null&&!TextUtils.isEmpty(userEntity.usericon)){
                    Bundle bundle = new Bundle();
                    ArrayList<String> strArray=new ArrayList<String>();
                    if(userEntity.usericon_hd!=null){
                        strArray.add(userEntity.usericon_hd);
                    }else {
                        strArray.add(userEntity.usericon);
                    }
                    // The practice animation and media playback are stopped before leaving for the
                    // gallery, just as when leaving the practice page.
                    PersonalCenterPracticeFragment.stopItemAnim();
                    MediaManager.pause();
                    bundle.putStringArrayList("images", strArray);
                    bundle.putInt("position",0);
                    startIntentAddBundle(WrittenMemoryGalleryActivity.class, bundle);
                }
                break;
        }
    }

    /**
     * 页面停止时
     */
    @Override
    protected void onPause() {
        super.onPause();
        // Pausing media here stops playback whenever the screen loses the foreground, not only on
        // page changes.
        MediaManager.pause();
        //友盟统计
        UMUtils.getInstace()._onPauseFragmentActivity(context);
    }

    /**
     * EventBus注销
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 刷新关注的状态
     * @param refreshRelative
     */
    @Subscribe
    public void onEventMainThread(EventBusUtils.RefreshRelative refreshRelative){
        // Ids are compared as strings, so a numeric `userId` of 42 matches a `userEntity.id` of
        // 42; events for other users are ignored.
        if(userEntity!=null&&String.valueOf(refreshRelative.userId).equals(""+ userEntity.id)){
            setRelative(refreshRelative.relative);
            userEntity.relationship=refreshRelative.relative;

            // Besides updating the icons at once, both relation lists are refreshed and the
            // details are fetched again so the counters match the new relation.
            followFragment.getData("refresh");
            fansFragment.getData("refresh");
            getData();
        }
    }

    @Subscribe
    public void onEventMainThread(EventBusUtils.PersonalCenterDataSize dataSize){
        // Every `PersonalCenterDataSize` event triggers a full refetch of the details, with no
        // check of which user it concerns.
        getData();
        LogUtils.e(TAG,"刷新了几次 数据呢 getData()");
    }

    /**
     * 根据关注状态设置顶部按钮
     * @param i
     */
    private void setRelative(Integer i){
        if(userEntity!=null){
            // On the viewer's own profile the fans badge is hidden and the add button shows the
            // `navibar_me` image, whatever value `i` has.
            if(SharedPreferencesUtils.getInstance(context).getId().equals(""+userEntity.id)){//是你自己
                ivFans.setVisibility(View.GONE);
                ivAddFriend.setVisibility(View.VISIBLE);
                ivAddFriend.setImageResource(R.mipmap.navibar_me);
            }else{
                // Relation codes are 0 for add, 1 for followed, 2 for fan badge plus add, and any
                // other value for the mutual icon.
                if(i==0){//0：未关注
                    ivFans.setVisibility(View.GONE);
                    ivAddFriend.setVisibility(View.VISIBLE);
                    ivAddFriend.setImageResource(R.drawable.select_group_personal_center_top_add);
                }else if(i==1){//1：已关注
                    ivFans.setVisibility(View.GONE);
                    ivAddFriend.setVisibility(View.VISIBLE);
                    ivAddFriend.setImageResource(R.mipmap.navibar_followed);
                }else if(i==2){//2：对方是粉丝
                    ivFans.setVisibility(View.VISIBLE);
                    ivAddFriend.setVisibility(View.VISIBLE);
                    ivFans.setImageResource(R.mipmap.navibar_fan);
                    ivAddFriend.setImageResource(R.drawable.select_group_personal_center_top_add);
                }else{//其他：互相关注
                    ivFans.setVisibility(View.GONE);
                    ivAddFriend.setVisibility(View.VISIBLE);
                    ivAddFriend.setImageResource(R.mipmap.navibar_each);
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        //友盟统计
        UMUtils.getInstace()._onResumeFragmentActivity(context);
    }
}
