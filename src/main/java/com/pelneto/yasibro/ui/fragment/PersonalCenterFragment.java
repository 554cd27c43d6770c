/*
 * Runs the personal-center tab, which shows a login/register panel when no token is stored and the
 * user's profile area otherwise. Cached values from SharedPreferencesUtils fill the views at once,
 * and then a request for basic profile info adds the days text, follow and fan counts, collection
 * count and pushed-article title. The notification icon and the exam-group and pushed-article dots
 * are driven by preference flags: EventBus messages set the flags or trigger a refresh, and clicks
 * clear them and post "main_desk_top_new_message_refresh". The call order matters: onViewCreated
 * registers with EventBus, binds the views and context in initView, and only then fills data,
 * while onDestroyView unregisters.
 */
package com.pelneto.yasibro.ui.fragment;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.info.MyProfileBasicInfoEntity;
import com.pelneto.yasibro.ui.activity.common.LoginActivity;
import com.pelneto.yasibro.ui.activity.common.RegisterStep1Activity;
import com.pelneto.yasibro.ui.activity.personal_tab.PersonalArchivesActivity;
import com.pelneto.yasibro.ui.activity.personal_tab.PersonalMessageActivity;
import com.pelneto.yasibro.ui.activity.personal_tab.PersonalMyCollectActivity;
import com.pelneto.yasibro.ui.activity.personal_tab.PersonalMyExamPagerActivity;
import com.pelneto.yasibro.ui.activity.personal_tab.PersonalMyGroupActivity;
import com.pelneto.yasibro.ui.activity.personal_tab.PersonalMyPracticeActivity;
import com.pelneto.yasibro.ui.activity.personal_tab.PersonalSettingActivity;
import com.pelneto.yasibro.ui.activity.personal_tab.PersonalUserInfoActivity;
import com.pelneto.yasibro.ui.activity.personal_tab.PushArticleListActivity;
import com.pelneto.yasibro.utils.EventBusUtils;
import com.pelneto.yasibro.utils.LogUtils;
import com.pelneto.yasibro.utils.ParseJsonUtils;
import com.pelneto.yasibro.utils.SharedPreferencesUtils;
import com.pelneto.yasibro.utils.UMUtils;
import com.pelneto.yasibro.utils.network.NetWorkRequest;
import com.pelneto.yasibro.widget.CirclePointView;
import com.pelneto.yasibro.widget.SimplePhoto;
import com.pelneto.yasibro.widget.TvTextStyle;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;


/**
 * Passes itself as the click listener for every row and login button, and setViewClick picks the
 * target screen by the clicked view's id.
 */
public class PersonalCenterFragment extends BaseFragment {


    /**
     * Used both as the log tag and as the page name given to the analytics resume and pause calls.
     */
    private static final String TAG = "PersonalCenterFragment";



    private ScrollView scrollView;

    /**
     * Shown in place of the scroll view whenever the stored token is empty.
     */
    private View includeLoginOrRegister;
    private FrameLayout flLoginOrRegisterClose;
    private ImageButton ibLoginOrRegisterRegister, ibLoginOrRegisterLogin;


    private ImageView ibNotification;
    private RelativeLayout rlUser;

    private RelativeLayout rlArchives;
    private TvTextStyle tvArchivesComplete;

    private RelativeLayout rlExamPager;
    private RelativeLayout rlPractice;
    private RelativeLayout rlGalnoVel;
    private RelativeLayout rlCollectCount;

    private RelativeLayout rlPushArticle;

    private RelativeLayout rlSetting;


    private SimplePhoto sdvUserAvatar;

    private TvTextStyle tvUsername;
    private TvTextStyle tvUserDay;
    private ImageButton etEdit;

    private TvTextStyle tvAttention;
    private TvTextStyle tvFans;


    private SimpleDraweeView sdvFansAvatar;

    private TvTextStyle tvCollectCount;

    private TvTextStyle tvArticleTitle;


    /**
     * Red dot on the exam-group row, visible only while the stored exam-group flag is 1 or after
     * an exam-group event.
     */
    private CirclePointView photoCirclePointView;
    /**
     * Red dot on the pushed-article row, driven by the article flag and by comparing two stored
     * article ids.
     */
    private CirclePointView pushArticleCirclePointView;


    /**
     * Taken from the root view in initView, so it is null until onViewCreated has run.
     */
    private Context context;
    private View rootView;

    /**
     * First assigned in judgeAppNotificationState, called from initView, so the click and event
     * handlers that read it depend on initView having run.
     */
    SharedPreferencesUtils sharedPreferencesUtils ;



    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.personal_center_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registration lasts as long as the view, matching the unregister call in onDestroyView.
        initEventBus();
        initView(view);
        // initData reads the context and views set by initView, so it must come after it.
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Badges are recomputed on every resume because other screens can change the stored flags
        // while this one is hidden.
        judgeAppNotificationState();
        //判断未登录的情况
        String token = SharedPreferencesUtils.getInstance(context).getToken();
        // A null or empty token counts as logged out.
        if (TextUtils.isEmpty(token)) {
            // INVISIBLE rather than GONE keeps the hidden views' layout space.
            scrollView.setVisibility(View.INVISIBLE);
            ibNotification.setVisibility(View.INVISIBLE);
            includeLoginOrRegister.setVisibility(View.VISIBLE);
        } else {
            scrollView.setVisibility(View.VISIBLE);
            ibNotification.setVisibility(View.VISIBLE);
            includeLoginOrRegister.setVisibility(View.INVISIBLE);
            //获取头像
            String userIcon = SharedPreferencesUtils.getInstance(context).getUser_icon();
            if (!TextUtils.isEmpty(userIcon)) {
                sdvUserAvatar.setImageURI(Uri.parse(userIcon));
            }else {
                sdvUserAvatar.setImageURI(Uri.parse("res:///" + R.mipmap.ic_default_user_avatar));
            }
            // The avatar's click handler gets the stored user id parsed as an integer.
            sdvUserAvatar.setViewClick(context, Integer.valueOf(SharedPreferencesUtils.getInstance(context).getId()));


            String username = SharedPreferencesUtils.getInstance(context).getUsername();

            if (!TextUtils.isEmpty(username)) {
                tvUsername.setText(username);
            }
            // Archive completeness is computed from local preferences, while the next call updates
            // the rest asynchronously from the network.
            updateArchivesComplete();
            upDateMyProfileBasicInfo();
        }


        UMUtils.getInstace()._onResumeFragment(TAG);
    }

    @Override
    public void onPause() {
        super.onPause();
        UMUtils.getInstace()._onPauseFragment(TAG);
    }

    private void upDateMyProfileBasicInfo() {
        // The base map comes from the request helper, and the token is the only parameter added
        // here.
        Map<String, String> map = NetWorkRequest.getInstance()._getMap();
        map.put("token", SharedPreferencesUtils.getInstance(context).getToken());
        NetWorkRequest.getInstance()._sendPostRes("https://api.app.example:9998/app_user/my_profile_basic_info", map, new NetWorkRequest.HttpRequestCallBack() {
            // Failures are ignored, so the views keep whatever they showed before.
            @Override
            public void onError(Call call, Exception e) {

            }

            @Override
            public void onResponse(String response) {
                LogUtils.e(TAG, "response=" + response);
                try {
                    MyProfileBasicInfoEntity info = ParseJsonUtils.getInstance()._parse(response, MyProfileBasicInfoEntity.class);
                    int status = info.getStatus();
                    // Only status 0 updates the views; any other status leaves them unchanged.
                    if (status == 0) {
                        // The days value carries HTML markup, so it is rendered through
                        // Html.fromHtml rather than set as plain text.
                        Spanned fromHtml = Html.fromHtml(info.getContents().getDays());
                        tvUserDay.setText(fromHtml);
                        tvAttention.setText("关注:" + info.getContents().getMy_followed_count());

                        tvFans.setText("粉丝:" + info.getContents().getMy_fan_count());

                        String lastestGroupIcon = info.getContents().getLastest_group_icon();

                        tvCollectCount.setText("共" + info.getContents().getCollection_count() + "条");

                        String article_title = info.getContents().getArticle_title();
                        // Long titles are cut to 15 characters plus "...", so a 20-character title
                        // becomes 18 characters.
                        if (article_title.length() > 15) {
                            article_title = article_title.substring(0, 15) + "...";
                        }
                        tvArticleTitle.setText(article_title);

                        // An empty title hides the dot, but a non-empty title never shows it here;
                        // showing it is left to judgeAppNotificationState.
                        if (TextUtils.isEmpty(article_title)) {
                            pushArticleCirclePointView.setVisibility(View.GONE);
                        }


                        if (!TextUtils.isEmpty(lastestGroupIcon)) {
                            sdvFansAvatar.setImageURI(Uri.parse(lastestGroupIcon));
                        } else {
                            sdvFansAvatar.setImageURI(Uri.parse("res:///" + R.mipmap.ic_default_user_avatar));
                        }
                        // The saved article id is what judgeAppNotificationState compares with the
                        // push list's first id, so the save has to come before the call below.
                        SharedPreferencesUtils.getInstance(context)._saveBasicInfoPushArticleId(info.getContents().getArticle_id());

                        judgeAppNotificationState();
                        // Tells other subscribers to refresh their new-message state after the
                        // flags may have changed.
                        EventBus.getDefault().post(new EventBusUtils.EmptyMessage("main_desk_top_new_message_refresh"));
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onProgress(float progress) {

            }
        });
    }

    /**
     * Five profile fields count 20 points each when non-empty and not "0", so the result is 0 to
     * 100. For example, sex "1", location "0", exam date id "5" and two empty fields give 40%.
     */
    private void updateArchivesComplete() {
        LogUtils.i("hpdhpd","更新我的档案的完成度");
        SharedPreferencesUtils instance = SharedPreferencesUtils.getInstance(context);
        int i = 0;
        {
            String sex = instance.getSex();
            if (!TextUtils.isEmpty(sex) && !sex.equals("0")) {
                i += 20;
            }
        }
        {
            String current_location = instance.getCurrent_location();
            if (!TextUtils.isEmpty(current_location) && !current_location.equals("0")) {
                i += 20;
            }
        }
        {
            String app_exam_date_id = instance.getApp_exam_date_id();
            if (!TextUtils.isEmpty(app_exam_date_id) && !app_exam_date_id.equals("0")) {
                i += 20;
            }
        }
        {
            String app_exam_location_id = instance.getApp_exam_location_id();
            if (!TextUtils.isEmpty(app_exam_location_id) && !app_exam_location_id.equals("0")) {
                i += 20;
            }
        }
        {
            String app_destination_country_id = instance.getApp_destination_country_id();
            if (!TextUtils.isEmpty(app_destination_country_id) && !app_destination_country_id.equals("0")) {
                i += 20;
            }
        }
        tvArchivesComplete.setText("完成度" + i + "%");
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Balances the register call in initEventBus, so no events reach this fragment after its
        // view is gone.
        EventBus.getDefault().unregister(this);

    }

    private void initEventBus() {
        EventBus.getDefault().register(this);
    }

    //修改头像和用户名成功后刷新显示
    @Subscribe
    public void onEventMainThread(EventBusUtils.ModifyAvatarAndUsernameSuccess message) {
        String userIcon = message.getUserIcon();
        String username = message.getUsername();
        LogUtils.i("hpdxay", "ModifyAvatarAndUsernameSuccess 接受到了=" + userIcon + ",  " + username);
        // Applies the values from the message directly, with no fallback to the default avatar.
        tvUsername.setText(username);
        sdvUserAvatar.setImageURI(Uri.parse(userIcon));
    }

    @Subscribe
    public void onEventMainThread(EventBusUtils.PayLoadRed message) {
        // The notification branch only switches to the unread icon when the flag is 1 and never
        // switches back; clearing happens on click.
        if (message.message_type.equals("notification")) {
            if (sharedPreferencesUtils._getTab5Message() == 1) {
                ibNotification.setImageDrawable(getResources().getDrawable(R.drawable.selector_navibar_notification_unread));
            }
        } else if (message.message_type.equals("my_exam_group")) {
            // A new exam-group message also refetches basic info so the latest group icon is
            // updated.
            if (sharedPreferencesUtils._getTab5MyExamGorup() == 1) {
                photoCirclePointView.setVisibility(View.VISIBLE);
                upDateMyProfileBasicInfo();
            }
        } else if (message.message_type.equals("article")) {
            // Unlike the other branches, the article branch sets the flag itself instead of
            // reading it.
            sharedPreferencesUtils = SharedPreferencesUtils.getInstance(context);
            sharedPreferencesUtils._setTab5PushArticleMessage(1);
            pushArticleCirclePointView.setVisibility(View.VISIBLE);
        }
    }

    //接受EventBus的刷新消息
    @Subscribe
    public void onEventMainThread(EventBusUtils.EmptyMessage message) {
        LogUtils.e(TAG,"外层   收到消息");

        // Only "personal_center_receiver" triggers a refresh, so the
        // "main_desk_top_new_message_refresh" messages this fragment posts are ignored here.
        if (message.receiveType.equals("personal_center_receiver")) {
            updateArchivesComplete();
            upDateMyProfileBasicInfo();
            LogUtils.e(TAG,"内层收到 消息");

        }
    }


    /**
     * Fills the avatar and name once after the views are created, whatever the login state;
     * onResume repeats this for logged-in users.
     */
    private void initData() {

        String userIcon = SharedPreferencesUtils.getInstance(context).getUser_icon();
        if (!TextUtils.isEmpty(userIcon)) {
            LogUtils.i("hdd","userIcon="+userIcon);
            sdvUserAvatar.setImageURI(Uri.parse(userIcon));
        }else {
            sdvUserAvatar.setImageURI(Uri.parse("res:///" + R.mipmap.ic_default_user_avatar));
        }

        String username = SharedPreferencesUtils.getInstance(context).getUsername();
        if (!TextUtils.isEmpty(username)) {
            tvUsername.setText(username);
        }

    }

    private void initView(View rootView) {
        // All later preference lookups use this context.
        this.context = rootView.getContext();

        scrollView = (ScrollView) rootView.findViewById(R.id.personal_sv);
        ibNotification = (ImageView) rootView.findViewById(R.id.personal_ib_notification);
        rlUser = (RelativeLayout) rootView.findViewById(R.id.personal_rl_user);
        sdvUserAvatar = (SimplePhoto) rootView.findViewById(R.id.personal_sdv_user_avatar);

        tvUsername = (TvTextStyle) rootView.findViewById(R.id.personal_tv_user_name);
        tvUserDay = (TvTextStyle) rootView.findViewById(R.id.personal_tv_user_day);
        etEdit = (ImageButton) rootView.findViewById(R.id.personal_ib_user_edit);

        rlArchives = (RelativeLayout) rootView.findViewById(R.id.personal_rl_archives);
        tvArchivesComplete = (TvTextStyle) rootView.findViewById(R.id.personal_tv_archives_complete);

        rlExamPager = (RelativeLayout) rootView.findViewById(R.id.personal_rl_exam_pager);
        rlPractice = (RelativeLayout) rootView.findViewById(R.id.personal_rl_practice);
        rlGalnoVel = (RelativeLayout) rootView.findViewById(R.id.personal_rl_exam_circle);
        tvAttention = (TvTextStyle) rootView.findViewById(R.id.personal_tv_exam_circle_attention);
        tvFans = (TvTextStyle) rootView.findViewById(R.id.personal_tv_exam_circle_fans);
        sdvFansAvatar = (SimpleDraweeView) rootView.findViewById(R.id.personal_sdv_exam_circle_avatar);

        rlCollectCount = (RelativeLayout) rootView.findViewById(R.id.personal_rl_collect);
        tvCollectCount = (TvTextStyle) rootView.findViewById(R.id.personal_tv_collect_count);
        rlSetting = (RelativeLayout) rootView.findViewById(R.id.personal_rl_setting);

        photoCirclePointView = (CirclePointView) rootView.findViewById(R.id.personal_sdv_exam_circle_circle_point);

        includeLoginOrRegister = rootView.findViewById(R.id.personal_include_login_or_register);
        // The panel's buttons are looked up inside the included layout, since their ids belong to
        // it.
        flLoginOrRegisterClose = (FrameLayout) includeLoginOrRegister.findViewById(R.id.dialog_login_or_register_fl_close);
        ibLoginOrRegisterRegister = (ImageButton) includeLoginOrRegister.findViewById(R.id.dialog_login_or_register_ib_register);
        ibLoginOrRegisterLogin = (ImageButton) includeLoginOrRegister.findViewById(R.id.dialog_login_or_register_ib_login);

        rlPushArticle = (RelativeLayout) rootView.findViewById(R.id.personal_rl_push_article);
        pushArticleCirclePointView = (CirclePointView) rootView.findViewById(R.id.personal_cp_push_article);
        tvArticleTitle = (TvTextStyle) rootView.findViewById(R.id.personal_tv_push_article);


        ibNotification.setOnClickListener(this);
        rlUser.setOnClickListener(this);
        rlArchives.setOnClickListener(this);
        rlExamPager.setOnClickListener(this);
        rlPractice.setOnClickListener(this);
        rlGalnoVel.setOnClickListener(this);
        rlCollectCount.setOnClickListener(this);
        rlSetting.setOnClickListener(this);
        rlPushArticle.setOnClickListener(this);

        ibLoginOrRegisterLogin.setOnClickListener(this);
        ibLoginOrRegisterRegister.setOnClickListener(this);
        // Hiding the close button means the login/register panel cannot be dismissed from here.
        flLoginOrRegisterClose.setVisibility(View.INVISIBLE);


        // Sets the initial badge state and assigns sharedPreferencesUtils before any click can use
        // it.
        judgeAppNotificationState();
    }

    /**
     * Sets the three badges only from stored values, with no network call.
     */
    private void judgeAppNotificationState() {
        sharedPreferencesUtils = SharedPreferencesUtils.getInstance(context);
        if (sharedPreferencesUtils._getTab5Message() == 1) {
            ibNotification.setImageDrawable(getResources().getDrawable(R.drawable.selector_navibar_notification_unread));
        } else {
            ibNotification.setImageDrawable(getResources().getDrawable(R.drawable.selector_navibar_notification));
        }

        if (sharedPreferencesUtils._getTab5MyExamGorup() == 1) {
            photoCirclePointView.setVisibility(View.VISIBLE);
        } else {
            photoCirclePointView.setVisibility(View.GONE);
        }

        // The dot shows if the article flag is 1 or the saved basic-info article id differs from
        // the push list's first id. For example, ids 12 and 10 show it, and equal ids with flag 0
        // hide it.
        if (sharedPreferencesUtils._getTab5PushArticleMessage() == 1 || sharedPreferencesUtils._getBasicInfoPushArticleId() != sharedPreferencesUtils._getPushListFirstArticleId()) {
            pushArticleCirclePointView.setVisibility(View.VISIBLE);
        } else {
            pushArticleCirclePointView.setVisibility(View.GONE);
        }

    }


    @Override
    public void setViewClick(View v) {
        super.setViewClick(v);
        // Each case opens one screen; some also clear a badge.
        switch (v.getId()) {
            case R.id.dialog_login_or_register_ib_register:
                //注册
                startIntent(RegisterStep1Activity.class);

                break;
            case R.id.dialog_login_or_register_ib_login:
                //登录
                startIntent(LoginActivity.class);
                break;

            case R.id.personal_ib_notification:
                //消息
                startIntent(PersonalMessageActivity.class);
                // The icon and flag are reset right away so the unread state is gone when the user
                // returns.
                ibNotification.setImageDrawable(getResources().getDrawable(R.drawable.selector_navibar_notification));
                sharedPreferencesUtils._setTab5Message(0);

                // Other screens refresh their combined new-message badge after this flag changes.
                EventBus.getDefault().post(new EventBusUtils.EmptyMessage("main_desk_top_new_message_refresh"));

                break;
            case R.id.personal_rl_user:
                //个人信息
                startIntent(PersonalUserInfoActivity.class);

                break;
            case R.id.personal_rl_archives:
                //我的档案
                startIntent(PersonalArchivesActivity.class);

                break;
            case R.id.personal_rl_exam_pager:
                //我的试卷
                startIntent(PersonalMyExamPagerActivity.class);
                break;
            case R.id.personal_rl_practice:
                //我的练习
                startIntent(PersonalMyPracticeActivity.class);
                break;
            case R.id.personal_rl_exam_circle:
                // 我的考试圈子
                startIntent(PersonalMyGroupActivity.class);
                // The dot is hidden and its flag cleared together, so the next
                // judgeAppNotificationState keeps it hidden.
                photoCirclePointView.setVisibility(View.GONE);

                sharedPreferencesUtils._setTab5MyExamGorup(0);
                EventBus.getDefault().post(new EventBusUtils.EmptyMessage("main_desk_top_new_message_refresh"));
                break;
            case R.id.personal_rl_collect:
                // 我的收藏
                startIntent(PersonalMyCollectActivity.class);
                break;
            case R.id.personal_rl_push_article:
                //推荐文章
                sharedPreferencesUtils._setTab5PushArticleMessage(0);
                startIntent(PushArticleListActivity.class);
                break;
            case R.id.personal_rl_setting:
                // 设置模块
                startIntent(PersonalSettingActivity.class);
                break;
            default:
                break;
        }
    }
}
