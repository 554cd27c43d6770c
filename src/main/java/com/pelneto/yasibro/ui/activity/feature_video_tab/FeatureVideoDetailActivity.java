/*
 * Shows the detail screen for one video, whose id comes from the launching intent's extras. Header
 * details, like and collection state, and a paged comment list are requested from the server, and
 * the views are filled as each response arrives. Like and collection state is read from local
 * database caches first and fetched only when no cached row exists; successful like and collect
 * actions write back to those caches. Pressing play hands the ids from the detail response to an
 * embedded player, and the activity forwards its own lifecycle calls to that player. A nested
 * helper watches the visible display height to detect the soft keyboard and hides the video area
 * while it shows.
 */
package com.pelneto.yasibro.ui.activity.feature_video_tab;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.adapter.FeatureVideoDetailCommentAdapter;
import com.pelneto.yasibro.dbdao.CollectDBEntityDao;
import com.pelneto.yasibro.dbdao.VideoZanDBEntityDao;
import com.pelneto.yasibro.dbentities.CollectDBEntity;
import com.pelneto.yasibro.dbentities.VideoZanDBEntity;
import com.pelneto.yasibro.info.FeatureVideoCommentEntity;
import com.pelneto.yasibro.info.FeatureVideoDetailEntity;
import com.pelneto.yasibro.info.RequestStatusInfo;
import com.pelneto.yasibro.info.VideoLikedEntity;
import com.pelneto.yasibro.utils.CollectionDBUtils;
import com.pelneto.yasibro.utils.DBUtil;
import com.pelneto.yasibro.utils.DisplayUtil;
import com.pelneto.yasibro.utils.EventBusUtils;
import com.pelneto.yasibro.utils.LogUtils;
import com.pelneto.yasibro.utils.ParseJsonUtils;
import com.pelneto.yasibro.utils.SharedPreferencesUtils;
import com.pelneto.yasibro.utils.UMUtils;
import com.pelneto.yasibro.utils.VideoZanDBUtils;
import com.pelneto.yasibro.utils.dialog.SimplePrompt;
import com.pelneto.yasibro.utils.dialog.pop.BottomSelectPop;
import com.pelneto.yasibro.utils.dialog.pop.SharePopupWindow;
import com.pelneto.yasibro.utils.expression_comment.StateUtil;
import com.pelneto.yasibro.utils.network.NetWorkRequest;
import com.pelneto.yasibro.widget.HeaderBackLayout;
import com.pelneto.yasibro.widget.PtrRecyclerView;
import com.pelneto.yasibro.widget.TvTextStyle;
import com.pelneto.yasibro.widget.packing_layout.CommentLayout;
import com.facebook.drawee.view.SimpleDraweeView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.lecloud.sdk.videoview.VideoViewListener;
import com.lecloud.skin.videoview.vod.UIVodVideoView;

import de.greenrobot.dao.query.Query;

import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;

/**
 * 功能：视频详情页
 */
public class FeatureVideoDetailActivity extends AppCompatActivity implements PullToRefreshBase.OnRefreshListener2<RecyclerView>,
        OnClickListener, HeaderBackLayout.RightImageClickListener {
    private static final String TAG = "FeatureVideoDetailActivity";
    private Context context;
    /**
     * Static so the nested static keyboard helper can reach it without an activity reference;
     * onDestroy clears it only while it still points at this activity's own view.
     */
    private static FrameLayout flVideoContainer;
    private RelativeLayout videoSkinContainer;
    private UIVodVideoView videoSkinView;
    private HeaderBackLayout hblHeader;
    private SimpleDraweeView sdvVideoImage;
    private ImageButton ibPlay;
    private TvTextStyle tvDate;
    private TvTextStyle tvTag;
    private LinearLayout llTag;
    private TvTextStyle tvName;
    private TvTextStyle tvWatchCount;
    private TvTextStyle tvComment;
    private LinearLayout llLike;
    private ImageView ivLike;
    private TvTextStyle tvLike;
    private LinearLayout llCollection;
    private ImageView ivCollection;
    private TvTextStyle tvCollection;
    private PtrRecyclerView mRecyclerView;
    private FeatureVideoDetailCommentAdapter commentAdapter;
    /**
     * Static for the same reason as flVideoContainer: the keyboard helper and onDestroy reach it
     * without an instance.
     */
    private static CommentLayout commentLayout;//评论编写布局
    /**
     * Video id taken from the intent extras and sent with every request; the cache code parses it
     * with Long.valueOf and Integer.parseInt, so it must be numeric text.
     */
    private String id;
    /**
     * uu and vu are filled only by a successful detail response and passed to the player in
     * playVideo; they stay null until then.
     */
    private String uu;
    private String vu;
    /**
     * Last comment page loaded, 1-based; it is raised before a load-more request and lowered again
     * when that request fails or returns nothing, so it always names the last page actually shown.
     */
    private int page = 1;
    private CollectDBEntityDao collectDBEntityDao;
    private VideoZanDBEntityDao videoZanDBEntityDao;
    private String snapshot_url;
    private String videoName;
    /**
     * Values accepted by setWindowsAlpha: NORMAL restores full opacity, any other value dims the
     * window.
     */
    public final int NORMAL_WINDOW_FLAG = 0;
    public final int FOCUS_WINDOW_FLAG = 1;
    private SharePopupWindow menuWindow;
    private PopupWindow selectPop;
    public static BottomSelectPop bottomSelectPop;
    private boolean isLiked;//是否已经点赞
    private boolean isCollected;//是否已经收藏

    /**
     * Watch count from the detail response, kept so each press of play can raise the displayed
     * number without another request.
     */
    private int viewCount;
    /**
     * Reply mode: when true, PublishCommentToServer adds toUserId and commentId to the request; it
     * is set by the comment event and cleared after a successful post or a pull-down refresh.
     */
    private boolean isCommentToOtherUser;//是否是回复别人
    private int toUserId;
    private int commentId;
    private String hint = "添加评论(140字以内)";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window format and flags are set before super.onCreate, and requestWindowFeature runs
        // before setContentView, which the platform requires.
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);// 去除ActionBar
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);// 竖屏
        setContentView(R.layout.activity_feature_video_detail);

        // The keyboard helper needs the content view already set, so it runs after setContentView;
        // its layout callbacks read the static views that initView assigns just after.
        AndroidBug5497Workaround.assistActivity(this);
        initEventBus();
        // initView assigns context, so it must run before the loading prompt and initData, which
        // both use context.
        initView();

        // This prompt is dismissed only in the success branch of getHeaderDetail; a failure
        // replaces it with an error message instead.
        SimplePrompt.getIntance().showLoadingMessage(context, "正在加载...", false);
        initData();
    }


    /**
     * 功能：当前视频是否点过赞
     *
     * @param id
     */
    private void initVideoZan(final String id) {
        // The cache key is the id parsed as a Long; a cached row is used as is and no server call
        // is made.
        VideoZanDBEntity load = videoZanDBEntityDao.load(Long.valueOf(id));
        if (load != null) {
            LogUtils.i("hpdvideo", "有点赞缓存");
            isLiked = load.getIs_liked();
            // Only a cached true changes the views; a cached false leaves the like button in its
            // default, clickable state.
            if (isLiked) {//已点过赞
                ivLike.setBackgroundDrawable(getResources().getDrawable(R.mipmap.video_like_pre));
                tvLike.setTextColor(context.getResources().getColor(R.color.the_main_color_app));
                // Disabling the click means a liked video cannot be liked again from this screen.
                llLike.setClickable(false);
            }
        } else {
            LogUtils.i("hpdvideo", "没有点赞缓存,网络请求");

            // No cached row, so the server decides; errors are ignored and the button stays in its
            // default state.
            Map<String, String> map = NetWorkRequest.getInstance()._getMap();
            map.put("id", String.valueOf(id));
            map.put("token", SharedPreferencesUtils.getInstance(context).getToken());
            NetWorkRequest.getInstance()._sendPostRes("https://api.example:9998/app_video/is_liked", map, new NetWorkRequest.HttpRequestCallBack() {
                @Override
                public void onError(Call call, Exception e) {

                }

                @Override
                public void onResponse(String result) {
                    LogUtils.i("hpdvideo", "zan response=" + result);
                    try {
                        // Any parse failure or missing field lands in the catch block, which
                        // leaves isLiked unchanged and writes nothing to the cache.
                        isLiked = ParseJsonUtils.getInstance()._parse(result, VideoLikedEntity.class).getContent().isIs_liked();
                        if (isLiked) {//已点过赞
                            ivLike.setBackgroundDrawable(getResources().getDrawable(R.mipmap.video_like_pre));
                            tvLike.setTextColor(context.getResources().getColor(R.color.the_main_color_app));
                            llLike.setClickable(false);
                        }
                        // Both true and false are cached, so the next visit to this video skips
                        // the network call.
                        VideoZanDBUtils.getInstance().insertOrReplaceEntity(Integer.parseInt(id), isLiked);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onProgress(float progress) {

                }
            });
        }
    }

    /**
     * 功能：当前视频是否收藏
     *
     * @param id
     */
    private void initCollete(final String id) {
        // Looks up the collection cache by type "video" and this id; only the first matching row
        // is used.
        Query<CollectDBEntity> query = collectDBEntityDao.queryBuilder()
                .where(CollectDBEntityDao.Properties.Collect_type.eq("video"), CollectDBEntityDao.Properties.Id.eq(id)).build();
        List<CollectDBEntity> list = query.list();
        LogUtils.i("hpdvideo", "list.szie" + list.size());
        if (list != null && list.size() >= 1) {
            CollectDBEntity collectDBEntity = list.get(0);
            LogUtils.i("hpdvideo", "如果存在，直接用缓存中的");
            isCollected = collectDBEntity.getIsCollected();
            if (isCollected) {//已收藏
                tvCollection.setTextColor(context.getResources().getColor(R.color.the_main_color_app));
                ivCollection.setBackgroundDrawable(getResources().getDrawable(R.mipmap.collection_pre));
                llCollection.setClickable(false);
            }
        } else {
            LogUtils.i("hpdvideo", "如果不存在，开启网络请求");
            Map<String, String> map = NetWorkRequest.getInstance()._getMap();
            map.put("collection_type", "video");
            map.put("item_id", String.valueOf(id));
            map.put("token", SharedPreferencesUtils.getInstance(context).getToken());
            NetWorkRequest.getInstance()._sendPostRes("https://api.example:9998/app_collection/is_collected", map, new NetWorkRequest.HttpRequestCallBack() {
                @Override
                public void onError(Call call, Exception e) {
                }

                @Override
                public void onResponse(String result) {
                    LogUtils.i("hpdvideo", "COLLECTION response1234=" + result);
                    try {
                        // The collected flag of the status response drives both the views and the
                        // cache write below.
                        isCollected = ParseJsonUtils.getInstance()._parse(result, RequestStatusInfo.class).collected;
                        if (isCollected) {//已收藏
                            tvCollection.setTextColor(context.getResources().getColor(R.color.the_main_color_app));
                            ivCollection.setBackgroundDrawable(getResources().getDrawable(R.mipmap.collection_pre));
                            llCollection.setClickable(false);
                        }
                        // Caches the server's answer, true or false, under type "video" so later
                        // visits read it locally.
                        CollectionDBUtils.getInstance().insertOrReplaceEntity("video", Integer.parseInt(id), isCollected);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void onProgress(float progress) {

                }
            });
        }
    }

    /**
     * 功能：显示或者取消菜单的时候，改变背景的透明度
     *
     * @param windowFlag
     */
    public void setWindowsAlpha(int windowFlag) {
        // Changes the alpha of the whole activity window: 1.0 for NORMAL_WINDOW_FLAG, 0.6 for any
        // other value.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        if (windowFlag == NORMAL_WINDOW_FLAG) {
            lp.alpha = 1.0f;
        } else {
            lp.alpha = 0.6f;
        }
        getWindow().setAttributes(lp);
    }

    private void popMoreMenu() {
        // The share popup receives the share endpoint, the video name, snapshot and id, plus the
        // collection views and the current isCollected flag.
        menuWindow = new SharePopupWindow(this, getWindow(), "https://api.example:9998/social_share/video", videoName, snapshot_url, id, "video", llCollection, ivCollection, tvCollection, isCollected);
        // 显示窗口
        setWindowsAlpha(FOCUS_WINDOW_FLAG);
        // Anchored to the header view, centred along the bottom edge.
        menuWindow.showAtLocation(hblHeader, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    private void initData() {
        Intent intent = getIntent();
        // With no intent or no extras, id stays null and every request below is sent without a
        // usable id.
        if (intent != null) {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                id = extras.getString("id");//所选视频的id
            }
        }

        // The DAOs must exist before initCollete and initVideoZan, which query them immediately.
        collectDBEntityDao = DBUtil.getSession().getCollectDBEntityDao();
        videoZanDBEntityDao = DBUtil.getSession().getVideoZanDBEntityDao();

        initCollete(id);
        initVideoZan(id);

        // The header request is what fills the counts and the ids that play needs.
        getHeaderDetail();

        // The adapter must be attached before getCommentData, because its callback clears and
        // appends to it.
        commentAdapter = new FeatureVideoDetailCommentAdapter(context);
        mRecyclerView.setAdapter(commentAdapter);
        // Mode 0 loads page 1; no refresh view is passed because no pull gesture started this
        // load.
        getCommentData(0, null);
    }


    /**
     * 功能：获取当前视频的评论列表
     */
    private void getCommentData(final int loadMode, final PullToRefreshBase<RecyclerView> refreshView) {
        // Mode 0 requests page 1 and replaces the list; mode 1 requests the next page and appends;
        // any other mode sends no page parameter.
        Map<String, String> map = NetWorkRequest.getInstance()._getMap();
        map.put("id", String.valueOf(id));
        if (loadMode == 0) {
            map.put("page", "1");
        } else if (loadMode == 1) {
            // Example: after the first load page is 1, so a pull up requests page 2; if that
            // fails, page drops back to 1.
            ++page;
            map.put("page", String.valueOf(page));
        }
        map.put("token", SharedPreferencesUtils.getInstance(context).getToken());
        LogUtils.i("hpdd", "id=" + id);
        LogUtils.i("hpdd", "page=" + page);
        NetWorkRequest.getInstance()._sendPostRes("https://api.example:9998/app_video/get_video_comment", map, new NetWorkRequest.HttpRequestCallBack() {
            @Override
            public void onError(Call call, Exception e) {
                // Undoes the increment made before sending, so the next pull up retries the same
                // page.
                if (loadMode == 1) {
                    page--;
                }
                // The refresh indicator is stopped on every path that had a pull gesture,
                // otherwise it would keep spinning.
                if (refreshView != null) {
                    refreshView.onRefreshComplete();
                }
                SimplePrompt.getIntance().showErrorMessage(context, "获取失败，请检查网络设置");
            }

            @Override
            public void onResponse(String result) {
                LogUtils.i("hpdd", "GET_VIDEO_COMMENT onResponse" + result);
                try {
                    FeatureVideoCommentEntity featureVideoCommentEntity = ParseJsonUtils.getInstance()._parse(result, FeatureVideoCommentEntity.class);
                    if (featureVideoCommentEntity.getStatus() == 0) {
                        List<FeatureVideoCommentEntity.ContentsBean> contents = featureVideoCommentEntity.getContents();
                        // A fresh load resets page to 1 even if earlier load-more calls had moved
                        // it, and refreshes the comment count.
                        if (loadMode == 0) {
                            page = 1;
                            commentAdapter.clear();
                            tvComment.setText("" + featureVideoCommentEntity.getComment_count());
                        } else if (loadMode == 1) {
                            // An empty page on load-more rolls page back and returns early; for
                            // example, page 3 empty sets page back to 2.
                            if (contents.size() == 0) {
                                SimplePrompt.getIntance().showInfoMessage(context, "没有更多数据了");
                                --page;
                                if (refreshView != null) {
                                    refreshView.onRefreshComplete();
                                }
                                // The early return skips both addAll and the shared completion
                                // call below, so completion is done just above.
                                return;
                            }
                        }
                        commentAdapter.addAll(contents);
                    } else {
                        // A non-zero status on load-more also restores page before the server
                        // message is shown.
                        if (loadMode == 1) {
                            page--;
                        }
                        SimplePrompt.getIntance().showErrorMessage(context, featureVideoCommentEntity.getMessage());
                    }

                    if (refreshView != null) {
                        refreshView.onRefreshComplete();
                    }
                } catch (Exception e) {
                    // A parse failure undoes a load-more page step and stops the indicator, just
                    // as a network error does.
                    SimplePrompt.getIntance().showErrorMessage(context, "数据解析失败");
                    if (loadMode == 1) {
                        page--;
                    }
                    if (refreshView != null) {
                        refreshView.onRefreshComplete();
                    }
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
        // Releases the player and unregisters from the event bus, pairing the registration made in
        // onCreate.
        super.onDestroy();
        LogUtils.i("hpdvideo1", "onDestroy");
        if (videoSkinView != null) {
            videoSkinView.onDestroy();
        }
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        // Clears each static view only when it is this activity's own view, so a newer instance
        // that has replaced it keeps its reference.
        if (flVideoContainer != null && flVideoContainer == findViewById(R.id.feature_video_detail_fl_video_container)) {
            flVideoContainer = null;
        }
        if (commentLayout != null && commentLayout == findViewById(R.id.feature_video_detail_comment_layout)) {
            commentLayout = null;
        }
    }

    //当系统配置发生改变的时候调用
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Landscape hides the header and stretches both video containers to fill the screen; below
        // API 19 the fullscreen window flag is also set.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            LogUtils.i("hpdvideo1", "横屏");
            int SDK_INT = Build.VERSION.SDK_INT;
            if (SDK_INT < 19) {
                // 19以下设置全屏
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
            hblHeader.setVisibility(View.GONE);
            setLandscape();
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            hblHeader.setVisibility(View.VISIBLE);
            LogUtils.i("hpdvideo1", "竖屏");
            setPortrait();
        }
        if (videoSkinView != null) {
            // The player is told of the change after the layout has been adjusted.
            videoSkinView.onConfigurationChanged(newConfig);
        }
    }

    private void initEventBus() {
        // Registration must be matched by the unregister call in onDestroy.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);

    }

    @Subscribe
    public void onEventMainThread(FeatureVideoCommentEntity velviViaCommentEntity) {
        LogUtils.i("hpqhpq", "velviViaCommentEntity调用了");
        int position = velviViaCommentEntity.getStatus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (!velviViaCommentEntity.getContents().get(0).isClick()) {
            imm.showSoftInput(commentLayout, 2);
            imm.toggleSoftInput(2, 1);
            // The reply target's user id and comment id are stored here and sent only while
            // isCommentToOtherUser stays true.
            FeatureVideoCommentEntity.ContentsBean contentsBean = velviViaCommentEntity.getContents().get(0);
            String toUsername = contentsBean.getUsername();
            commentLayout.setInputHintText("回复 " + toUsername);
            isCommentToOtherUser = true;
            toUserId = contentsBean.getApp_user_id();
            commentId = contentsBean.getId();
            //调节列表，来适应键盘弹出的高度变化
            mRecyclerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mRecyclerView.getManager().scrollToPosition(position);
                }
            }, 350);
        } else {
            // Leaves reply mode and restores the default hint before hiding the keyboard.
            isCommentToOtherUser = false;
            commentLayout.setInputHintText("添加评论(140字以内)");
            imm.hideSoftInputFromWindow(commentLayout.getWindowToken(), 0); //强制隐藏键盘
        }
    }

    @Subscribe
    public void onEventMainThread(EventBusUtils.Collection collection) {
        // Only the flag is updated here; the collection views are not changed by this event.
        isCollected = collection.isCollect;
    }

    /**
     * 请求网络来获得Header页面的详细内容
     */
    private void getHeaderDetail() {
        // Loads the header fields; the loading prompt shown in onCreate is dismissed only when the
        // status is 0.
        Map<String, String> map = NetWorkRequest.getInstance()._getMap();
        map.put("id", id);
        map.put("token", SharedPreferencesUtils.getInstance(context).getToken());
        NetWorkRequest.getInstance()._sendPostRes("https://api.example:9998/app_video/get_video_detail", map, new NetWorkRequest.HttpRequestCallBack() {
            @Override
            public void onError(Call call, Exception e) {
                LogUtils.i("hpdvideo", "GET_VIDEO_DETAIL onError=");
                SimplePrompt.getIntance().showErrorMessage(context, "加载失败，请检查网络设置");
            }

            @Override
            public void onResponse(String result) {
                LogUtils.i("hpdvideo", "GET_VIDEO_DETAIL onResponse=" + result);
                try {
                    FeatureVideoDetailEntity featureVideoDetailEntity = ParseJsonUtils.getInstance()._parse(result, FeatureVideoDetailEntity.class);
                    if (featureVideoDetailEntity.getStatus() == 0) {
                        FeatureVideoDetailEntity.ContentBean content = featureVideoDetailEntity.getContent();
                        // Stored for playVideo; play pressed before this response arrives passes
                        // null ids to the player.
                        uu = content.getUu();
                        vu = content.getVu();
                        tvDate.setText(content.getCreated_at());

                        tvTag.setText("" + featureVideoDetailEntity.getTags());

                        snapshot_url = content.getSnapshot_url();
                        if (TextUtils.isEmpty(snapshot_url)) {
                            sdvVideoImage.setImageURI(Uri.parse("res:///" + R.mipmap.instructionaldetail));
                        } else {
                            sdvVideoImage.setImageURI(Uri.parse(snapshot_url));
                        }
                        videoName = content.getName();
                        SpannableString mSpannableString = new SpannableString("" + videoName);
                        // The bold span runs from 0 to the name's length, covering the whole
                        // title.
                        mSpannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, content.getName().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tvName.setText(mSpannableString);

                        // Kept so onClick can raise the count locally on each play.
                        viewCount = content.getView_count();
                        tvWatchCount.setText(viewCount + "次观看");

                        // These counts are the text that the like and collect handlers later parse
                        // and increment.
                        tvComment.setText(content.getComment_count() + "");
                        tvLike.setText(content.getLike_count() + "");
                        tvCollection.setText(content.getCollection_count() + "");
                        SimplePrompt.getIntance().dismiss();
                    } else {
                        SimplePrompt.getIntance().showErrorMessage(context, "服务器错误");
                    }
                } catch (Exception e) {
                    SimplePrompt.getIntance().showErrorMessage(context, "数据解析失败");
                    e.printStackTrace();
                }
            }

            @Override
            public void onProgress(float progress) {

            }
        });
    }

    private void initView() {
        // Set first, because every later call that takes context depends on it.
        context = this;
        flVideoContainer = (FrameLayout) findViewById(R.id.feature_video_detail_fl_video_container);
        hblHeader = (HeaderBackLayout) findViewById(R.id.feature_video_detail_hbl_header);
        videoSkinContainer = (RelativeLayout) findViewById(R.id.feature_video_detail_rl_video_skin_container);
        // The player view is built in code and added to its container, not inflated from the
        // layout.
        videoSkinView = new UIVodVideoView(context);
        videoSkinContainer.addView(videoSkinView);
        VideoViewListener ivlistener = new VideoViewListener() {
            @Override
            public void onStateResult(int event, Bundle bundle) {
                Log.i("dddd", "处理播放器事件");
                // Every player state event goes to handlePlayerEvent, which starts playback once
                // it sees the event it acts on.
                handlePlayerEvent(event, bundle);
            }
        };
        videoSkinView.setVideoViewListener(ivlistener);
        sdvVideoImage = (SimpleDraweeView) findViewById(R.id.feature_video_detail_sdv_video_image);
        ibPlay = (ImageButton) findViewById(R.id.feature_video_detail_ib_play);
        tvDate = (TvTextStyle) findViewById(R.id.feature_video_detail_tv_date);
        llTag = (LinearLayout) findViewById(R.id.feature_video_detail_ll_tag);
        tvTag = (TvTextStyle) findViewById(R.id.feature_video_detail_tv_tag);
        tvName = (TvTextStyle) findViewById(R.id.feature_video_detail_tv_name);
        tvWatchCount = (TvTextStyle) findViewById(R.id.feature_video_detail_tv_watch_count);
        tvComment = (TvTextStyle) findViewById(R.id.feature_video_detail_tv_comment_count);
        llLike = (LinearLayout) findViewById(R.id.feature_video_detail_ll_like);
        ivLike = (ImageView) findViewById(R.id.feature_video_detail_iv_like);
        tvLike = (TvTextStyle) findViewById(R.id.feature_video_detail_tv_like_count);
        llCollection = (LinearLayout) findViewById(R.id.feature_video_detail_ll_collection);
        ivCollection = (ImageView) findViewById(R.id.feature_video_detail_iv_collection);
        tvCollection = (TvTextStyle) findViewById(R.id.feature_video_detail_tv_collection_count);
        mRecyclerView = (PtrRecyclerView) findViewById(R.id.feature_video_detail_recycler);

        // BOTH turns on pull down to reload page 1 and pull up to load the next page, through this
        // activity's refresh methods.
        mRecyclerView.setMode(PullToRefreshBase.Mode.BOTH);
        mRecyclerView.setTopHeight(0);
        mRecyclerView.setOnRefreshListener(this);

        hblHeader.setRightImageClickListener(this);
        ibPlay.setOnClickListener(this);
        llLike.setOnClickListener(this);
        llCollection.setOnClickListener(this);

        commentLayout = (CommentLayout) findViewById(R.id.feature_video_detail_comment_layout);
        // A commit from the comment input is sent straight to PublishCommentToServer.
        commentLayout.setCommitListener(new CommentLayout.CommitCallBack() {

            @Override
            public void click(String commentContent) {
                PublishCommentToServer(commentContent);
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (videoSkinView != null) {
            // The player is paused together with the activity, and the comment input is told to
            // pause as well.
            videoSkinView.onPause();
        }
        UMUtils.getInstace()._onPauseActivity(context, "FeatureVideoDetailActivity");
        commentLayout.setPauseState();
    }

    @Override
    public void rightImageClick() {
        // The header's right image opens the share and more menu.
        popMoreMenu();
    }

    @Override
    public void onClick(View sender) {
        switch (sender.getId()) {
            case R.id.feature_video_detail_ib_play://拿到视频播放地址，准备播放
                // Play hides the cover and starts loading, reports a view to the server, and
                // raises the shown count at once without waiting for that reply.
                playVideo(sender);
                pushAddVideoCount();

                tvWatchCount.setText(++viewCount + "次观看");

                // Broadcasts the played video's id to any event bus subscriber.
                EventBusUtils.PlayVideo playVideo = new EventBusUtils.PlayVideo();
                playVideo.id = id;
                org.greenrobot.eventbus.EventBus.getDefault().post(playVideo);
                break;
            case R.id.feature_video_detail_ll_like://点赞
                PublishLikeToServer();
                break;
            case R.id.feature_video_detail_ll_collection://收藏
                PublishCollectionToServer();
                break;
            default:
                break;
        }
    }

    /**
     * 每播放一次，请求观看次数累计一次
     */
    private void pushAddVideoCount() {
        // Fire and forget: the reply and any error are ignored, and the displayed count has
        // already been raised locally.
        Map<String, String> map = NetWorkRequest.getInstance()._getMap();
        map.put("id", id);
        map.put("token", SharedPreferencesUtils.getInstance(context).getToken());

        NetWorkRequest.getInstance()._sendPostRes("https://api.example:9998/count/video", map, new NetWorkRequest.HttpRequestCallBack() {
            @Override
            public void onError(Call call, Exception e) {

            }

            @Override
            public void onResponse(String result) {

            }

            @Override
            public void onProgress(float progress) {

            }
        });
    }

    /**
     * 发布收藏信息到服务器
     */
    private void PublishCollectionToServer() {
        //请求期间不能被点击，只有请求结束的时候可以被点
        llCollection.setClickable(false);

        // The button was disabled just above, so repeated taps cannot send duplicate requests
        // while this one is in flight.
        Map<String, String> map = NetWorkRequest.getInstance()._getMap();
        map.put("collection_type", "video");
        map.put("item_id", id);
        map.put("token", SharedPreferencesUtils.getInstance(context).getToken());

        NetWorkRequest.getInstance()._sendPostRes("https://api.example:9998/app_collection/add_to_collection", map, new NetWorkRequest.HttpRequestCallBack() {
            @Override
            public void onError(Call call, Exception e) {
                //如果请求失败则重新设置可以点击
                llCollection.setClickable(true);
                SimplePrompt.getIntance().showErrorMessage(context, "收藏失败，请检查网络设置");
            }

            @Override
            public void onResponse(String result) {
                LogUtils.i("hpdvideo", "COLLECTION response=" + result);
                try {
                    RequestStatusInfo requestStatusInfo = ParseJsonUtils.getInstance()._parse(result, RequestStatusInfo.class);
                    // On success the shown count is parsed from its own text and raised by one,
                    // for example "12" becomes "13".
                    if (requestStatusInfo.status == 0) {//收藏成功
                        String number = tvCollection.getText().toString().trim();
                        tvCollection.setText((Integer.parseInt(number) + 1) + "");

                        ivCollection.setBackgroundDrawable(getResources().getDrawable(R.mipmap.collection_pre));
                        tvCollection.setTextColor(context.getResources().getColor(R.color.the_main_color_app));
                        // Stays disabled after success, so the same video cannot be collected
                        // twice from this screen.
                        llCollection.setClickable(false);
                        //缓存
                        isCollected = true;
                        // Caches the new state so the next visit reads collected without a
                        // request.
                        CollectionDBUtils.getInstance().insertOrReplaceEntity("video", Integer.parseInt(id), isCollected);
                    } else {
                        // A non-zero status re-enables the button; the server message is shown
                        // only when it is not empty.
                        llCollection.setClickable(true);
                        if (!TextUtils.isEmpty(requestStatusInfo.message)) {
                            SimplePrompt.getIntance().showInfoMessage(context, requestStatusInfo.message);
                        }
                    }
                } catch (Exception e) {
                    // After a parse failure the button is clickable again only if the video is not
                    // already collected.
                    llCollection.setClickable(!isCollected);
                    SimplePrompt.getIntance().showErrorMessage(context, "数据解析失败");
                    e.printStackTrace();
                }
            }

            @Override
            public void onProgress(float progress) {

            }
        });
    }

    /**
     * 发布点赞信息到服务器
     */
    private void PublishLikeToServer() {
        //请求期间不能被点击，只有请求结束的时候可以被点
        llLike.setClickable(false);

        // The button was disabled just above, so repeated taps cannot send duplicate like requests
        // while this one is pending.
        Map<String, String> map = NetWorkRequest.getInstance()._getMap();
        map.put("id", id);
        map.put("token", SharedPreferencesUtils.getInstance(context).getToken());

        NetWorkRequest.getInstance()._sendPostRes("https://api.example:9998/app_video/like_video", map, new NetWorkRequest.HttpRequestCallBack() {
            @Override
            public void onError(Call call, Exception e) {
                //如果请求失败则重新设置可以点击
                llLike.setClickable(true);
                SimplePrompt.getIntance().showErrorMessage(context, "点赞失败，请检查网络设置");
            }

            @Override
            public void onResponse(String result) {
                LogUtils.i("hpdvideo", "LIKE_VIDEO response=" + result);
                try {
                    RequestStatusInfo requestStatusInfo = ParseJsonUtils.getInstance()._parse(result, RequestStatusInfo.class);
                    // Success raises the like count parsed from its current text, for example "4"
                    // becomes "5", then marks the button liked.
                    if (requestStatusInfo.status == 0) {//点赞成功
                        String number = tvLike.getText().toString().trim();
                        tvLike.setText((Integer.parseInt(number) + 1) + "");

                        ivLike.setBackgroundDrawable(getResources().getDrawable(R.mipmap.video_like_pre));
                        tvLike.setTextColor(context.getResources().getColor(R.color.the_main_color_app));
                        llLike.setClickable(false);
                        //缓存
                        isLiked = true;
                        // Caches liked = true under the numeric id so initVideoZan reads it next
                        // time.
                        VideoZanDBUtils.getInstance().insertOrReplaceEntity(Integer.parseInt(id), isLiked);
                    } else {
                        // A non-zero status re-enables the button and shows the server message.
                        llLike.setClickable(true);
                        SimplePrompt.getIntance().showInfoMessage(context, requestStatusInfo.message);
                    }
                } catch (Exception e) {
                    // After a parse failure the button is clickable again only if the video is not
                    // already liked.
                    llLike.setClickable(!isLiked);
                    SimplePrompt.getIntance().showErrorMessage(context, "数据解析失败");
                    e.printStackTrace();
                }
            }

            @Override
            public void onProgress(float progress) {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (videoSkinView != null) {
            // Resumes the player and reports the resume to the analytics helper.
            videoSkinView.onResume();
        }
        UMUtils.getInstace()._onResumeActivity(context, "FeatureVideoDetailActivity");
    }

    /**
     * 功能：发布评论
     *
     * @param comment
     */
    private void PublishCommentToServer(String comment) {
        // Empty text is dropped silently, without a prompt or a request.
        if (TextUtils.isEmpty(comment)) {
            return;
        }
        // The loading prompt is replaced by the success, info or error message of the reply.
        SimplePrompt.getIntance().showLoadingMessage(context, "评论提交中...", false);
        Map<String, String> map = NetWorkRequest.getInstance()._getMap();
        map.put("id", String.valueOf(id));
        map.put("comment", comment);
        map.put("token", SharedPreferencesUtils.getInstance(context).getToken());
        LogUtils.i("hpddd33", "isCommentToOtherUser=" + isCommentToOtherUser);
        // The reply target fields are added only in reply mode; otherwise the post is a top-level
        // comment.
        if (isCommentToOtherUser) {
            map.put("to_user_id", String.valueOf(toUserId));
            map.put("to_comment_id", String.valueOf(commentId));
            LogUtils.i("hpddd33", "to_comment_id=" + String.valueOf(toUserId));
        }
        NetWorkRequest.getInstance()._sendPostRes("https://api.example:9998/app_video/publish_video_comment", map, new NetWorkRequest.HttpRequestCallBack() {
            @Override
            public void onError(Call call, Exception e) {
                LogUtils.i("hpdd", "publish onError" + call.toString());
                SimplePrompt.getIntance().showErrorMessage(context, "提交失败，请检查网络设置");
            }

            @Override
            public void onResponse(String result) {
                LogUtils.i("hpdd", "publish onResponse" + result);
                try {
                    // The input is marked successful on any reply that arrives, before the status
                    // is checked.
                    commentLayout.setCommentSuccessful();
                    RequestStatusInfo requestStatusInfo = ParseJsonUtils.getInstance()._parse(result, RequestStatusInfo.class);
                    if (requestStatusInfo.status == 0) {
                        SimplePrompt.getIntance().showSuccessMessage(context, "评论发送成功");
                        // Leaves reply mode, then reloads page 1 with a null view, which also
                        // clears the input and resets the hint.
                        isCommentToOtherUser = false;
                        LogUtils.i("asdfaf", "开启");

                        onPullDownToRefresh(null);
                    } else {
                        SimplePrompt.getIntance().showInfoMessage(context, requestStatusInfo.message);
                    }
                } catch (Exception e) {
                    SimplePrompt.getIntance().showErrorMessage(context, "数据解析失败");
                    e.printStackTrace();
                }
            }

            @Override
            public void onProgress(float progress) {

            }
        });
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
        // A pull down always drops reply mode and clears the input before reloading the first
        // page.
        isCommentToOtherUser = false;
        commentLayout.setInputText("");
        commentLayout.setInputHintText("添加评论(140字以内)");
        LogUtils.i("hpdd", "得到评论详情");
        getCommentData(0, refreshView);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
        LogUtils.i("hpdd", "onPullUpToRefresh");
        // Mode 1 appends the next page; page is adjusted inside getCommentData.
        getCommentData(1, refreshView);
    }

    private void handlePlayerEvent(int event, Bundle bundle) {
        // Only event 208 is acted on, by starting the player; every other event is ignored.
        switch (event) {
            case 208://已经可以播放了
                if (videoSkinView != null) {
                    videoSkinView.onStart();
                }
                break;
        }
    }

    private void playVideo(View v) {
        // The cover image, play button, date and tag row are hidden so the player area is left
        // uncovered.
        sdvVideoImage.setVisibility(View.GONE);
        ibPlay.setVisibility(View.GONE);
        tvDate.setVisibility(View.GONE);
        llTag.setVisibility(View.GONE);
        Bundle mBundle = new Bundle();
        // The player is configured only through this bundle of playMode, uuid and vuid; playback
        // starts later, when handlePlayerEvent sees its event.
        mBundle.putInt("playMode", 10000);
        mBundle.putString("uuid", uu);
        mBundle.putString("vuid", vu);
        videoSkinView.setDataSource(mBundle);
    }

    /**
     * 将屏幕设置为横屏
     */
    private void setLandscape() {
        // Landscape: the video frame and the player container both fill their parents.
        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        flVideoContainer.setLayoutParams(params1);

        FrameLayout.LayoutParams params2 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        videoSkinContainer.setLayoutParams(params2);

    }

    /**
     * 将屏幕设置为竖屏
     */
    private void setPortrait() {
        // Portrait: both get a fixed height of 211 dp converted to pixels.
        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DisplayUtil.dip2px(context, 211));
        flVideoContainer.setLayoutParams(params1);

        FrameLayout.LayoutParams params2 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, DisplayUtil.dip2px(context, 211));
        videoSkinContainer.setLayoutParams(params2);

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 是否触发按键为back键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 是否需要隐藏表情布局
            if (StateUtil.EXPRESSION_LAYOUT) {
                // 隐藏表情布局&记录状态
                commentLayout._setExpressionLayoutVis(View.GONE);
                StateUtil.EXPRESSION_LAYOUT = false;

                return false;
            } else {
                // Returning true marks the back key as handled here.
                finish();
                return true;
            }
        } else {
            // Every key other than back gets the default handling.
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * 功能：说明：沉浸式，当输入框输入时。
     */
    public static class AndroidBug5497Workaround {

        // To use this class, simply invoke assistActivity() on an Activity that already has its content view set.

        public static void assistActivity(Activity activity) {
            // The new instance is kept alive by the layout listener it registers, so the result
            // needs no reference.
            new AndroidBug5497Workaround(activity);
        }

        private View mChildOfContent;
        private int usableHeightPrevious;
        private FrameLayout.LayoutParams frameLayoutParams;

        private AndroidBug5497Workaround(Activity activity) {
            // The first child of the content frame is the root of the layout set by
            // setContentView.
            FrameLayout content = (FrameLayout) activity.findViewById(android.R.id.content);
            mChildOfContent = content.getChildAt(0);
            // The listener fires on every layout pass; the size check below decides whether
            // anything changes.
            mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                public void onGlobalLayout() {
                    possiblyResizeChildOfContent();
                }
            });
            frameLayoutParams = (FrameLayout.LayoutParams) mChildOfContent.getLayoutParams();
        }

        /**
         * Acts only when the usable height differs from the last one seen, so repeated layouts at
         * the same size do nothing.
         */
        private void possiblyResizeChildOfContent() {
            int usableHeightNow = computeUsableHeight();
            if (usableHeightNow != usableHeightPrevious) {
                // The root view height is taken as the full height with no keyboard.
                int usableHeightSansKeyboard = mChildOfContent.getRootView().getHeight();
                int heightDifference = usableHeightSansKeyboard - usableHeightNow;
                // More than a quarter hidden counts as the keyboard showing; for example, root
                // 1920 and usable 1100 give 820 > 480, while usable 1850 gives 70, counted as
                // hidden.
                if (heightDifference > (usableHeightSansKeyboard / 4)) {//键盘显示了
                    LogUtils.i("hpdvideo1", "键盘显示了");
                    // While the keyboard shows, the video area is hidden and the expression layout
                    // is closed, both recorded in the shared state flags.
                    flVideoContainer.setVisibility(View.GONE);
                    StateUtil.SOFT_KEYBOARD_STATUS = true;
                    commentLayout._setExpressionLayoutVis(View.GONE);
                    StateUtil.EXPRESSION_LAYOUT = false;
                } else {//键盘不显示了
                    flVideoContainer.setVisibility(View.VISIBLE);
                    LogUtils.i("hpdvideo1", "键盘不显示了");
                    StateUtil.SOFT_KEYBOARD_STATUS = false;
                    // When the keyboard goes away, the expression layout is shown or hidden again
                    // according to its flag.
                    if (StateUtil.EXPRESSION_LAYOUT) {
                        commentLayout._setExpressionLayoutVis(View.VISIBLE);
                        StateUtil.EXPRESSION_LAYOUT = true;
                    } else {
                        commentLayout._setExpressionLayoutVis(View.GONE);
                        StateUtil.EXPRESSION_LAYOUT = false;
                    }
                }
                // Asks for a new layout, then stores the height so this size is not handled twice.
                mChildOfContent.requestLayout();
                usableHeightPrevious = usableHeightNow;
            }
        }

        private int computeUsableHeight() {
            // Uses the visible display frame, which excludes the part of the window covered by the
            // keyboard.
            Rect r = new Rect();
            mChildOfContent.getWindowVisibleDisplayFrame(r);
            return (r.bottom - r.top);
        }

    }
}
