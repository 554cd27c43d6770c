/*
 * Loads one recording's detail and its comments with two POST requests keyed by itemId, then keeps
 * both current through taps and EventBus events. onCreate must read the extras before building the
 * views and sending the first requests, since every request sends itemId and setDetail writes into
 * the views found by initViews. detail, filled by the detail response, is the state most actions
 * read: play, stars, collect and share all wait until it is set. Comments live in data, shared
 * with the adapter; mPage tracks the last requested page and clickedEntity the reply target.
 */
package com.pelneto.yasibro.ui.activity.group_tab;

import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.pelneto.yasibro.R;
import com.pelneto.yasibro.adapter.GroupCommentAdapter;
import com.pelneto.yasibro.info.GroupCommentEntity;
import com.pelneto.yasibro.info.GroupCommentResponse;
import com.pelneto.yasibro.info.GroupDetail;
import com.pelneto.yasibro.info.GroupDetailResponse;
import com.pelneto.yasibro.info.RequestStatusInfo;
import com.pelneto.yasibro.info.eventbus.AddStarEvent;
import com.pelneto.yasibro.ui.activity.BaseActivity;
import com.pelneto.yasibro.utils.APIUtils;
import com.pelneto.yasibro.utils.EventBusUtils;
import com.pelneto.yasibro.utils.FrescoDisplayImage;
import com.pelneto.yasibro.utils.LogUtils;
import com.pelneto.yasibro.utils.ParseJsonUtils;
import com.pelneto.yasibro.utils.SharedPreferencesUtils;
import com.pelneto.yasibro.utils.dialog.LoginOrRegisterDialog;
import com.pelneto.yasibro.utils.dialog.SimplePrompt;
import com.pelneto.yasibro.utils.dialog.pop.RatingBarPop;
import com.pelneto.yasibro.utils.dialog.pop.SharePopupWindow;
import com.pelneto.yasibro.utils.network.CollectRequest;
import com.pelneto.yasibro.utils.network.CountAudioRequest;
import com.pelneto.yasibro.utils.network.MediaManager;
import com.pelneto.yasibro.utils.network.NetWorkRequest;
import com.pelneto.yasibro.widget.HeaderBackLayout;
import com.pelneto.yasibro.widget.PtrRecyclerView;
import com.pelneto.yasibro.widget.SimplePhoto;
import com.pelneto.yasibro.widget.TvTextStyle;
import com.pelneto.yasibro.widget.packing_layout.CommentLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Detail of one exam-group practice recording: the recording with its question, the comments under
 * it page by page, a comment box, stars, collecting and sharing. Opened with "itemId", the
 * practice's id (an int, an Integer or a long, as its callers put it), and "position", its row in
 * the list that opened it (-1 when no list did). Comments and stars given here are posted with that
 * position (EventBusUtils.RefreshListNum, AddStarEvent), so the exam-group list updates its row.
 */
public class GroupDetailActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener2<RecyclerView>,
        GroupCommentAdapter.ItemClick, CommentLayout.CommitCallBack {
    private static final String TAG = "GroupDetailActivity";
    /**
     * Stays 0 when the "itemId" extra is absent or not a number.
     */
    private long itemId;
    private int position = -1;
    /**
     * Page number sent with the comment request; 1 is the first page, and pull-up raises it before
     * asking.
     */
    private int mPage = 1;
    /**
     * Null until the detail request succeeds; the handlers below check it before use.
     */
    private GroupDetail detail;
    /**
     * The adapter holds this same list, so each change here is followed by notifyDataSetChanged.
     */
    private List<GroupCommentEntity> data = new ArrayList<>();
    private GroupCommentAdapter adapter;
    /**
     * The comment a reply goes to; null for a comment on the recording itself.
     */
    private GroupCommentEntity clickedEntity;

    private HeaderBackLayout headerBackLayout;
    private PtrRecyclerView ptrRecyclerView;
    private CommentLayout commentLayout;
    private SimplePhoto photo;
    private TvTextStyle tvName, tvCreateAt, tvTopic, tvDescription, tvSeconds, tvStarNum, tvComNum, tvColNum;
    private ImageView ivPlay, ivCol;
    private LinearLayout llStar, llCol;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_detail);
        // Registered here and unregistered in onDestroy, so the @Subscribe handlers below receive
        // events for the whole life of the page.
        EventBus.getDefault().register(this);
        getOtherPageData();
        initViews();
        initData();
        // The first comment page is requested alongside the detail, not after it; either response
        // may arrive first.
        getCommentsData(REFRESH);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving the page stops playback, and isPlay and the icon are reset so a later tap starts
        // it again rather than pausing.
        MediaManager.pause();
        if (detail != null && "1".equals(detail.isPlay)) {
            detail.isPlay = "0";
            setPlayAnim(false);
        }
        // The comment box is told the page is paused as well.
        commentLayout.setPauseState();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void getOtherPageData() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            Object id = extras.get("itemId");
            // Number covers int, Integer and long extras alike; anything else leaves itemId at 0.
            if (id instanceof Number) {
                itemId = ((Number) id).longValue();
            }
            // -1 when opened without a list row, which turns off the list-update events below.
            position = extras.getInt("position", -1);
        }
    }

    private void initViews() {
        headerBackLayout = (HeaderBackLayout) findViewById(R.id.activity_group_detail_header_back_layout);
        headerBackLayout.setRightImageClickListener(new HeaderBackLayout.RightImageClickListener() {
            @Override
            public void rightImageClick() {
                popShareMenu();
            }
        });
        photo = (SimplePhoto) findViewById(R.id.activity_group_detail_photo);
        tvName = (TvTextStyle) findViewById(R.id.activity_group_detail_tv_name);
        tvCreateAt = (TvTextStyle) findViewById(R.id.activity_group_detail_tv_create_at);
        tvTopic = (TvTextStyle) findViewById(R.id.activity_group_detail_tv_topic);
        tvDescription = (TvTextStyle) findViewById(R.id.activity_group_detail_tv_description);
        ivPlay = (ImageView) findViewById(R.id.activity_group_detail_iv_play);
        tvSeconds = (TvTextStyle) findViewById(R.id.activity_group_detail_tv_seconds);
        llStar = (LinearLayout) findViewById(R.id.activity_group_detail_ll_star);
        tvStarNum = (TvTextStyle) findViewById(R.id.activity_group_detail_tv_star_count);
        tvComNum = (TvTextStyle) findViewById(R.id.activity_group_detail_tv_comment_count);
        llCol = (LinearLayout) findViewById(R.id.activity_group_detail_ll_collection);
        ivCol = (ImageView) findViewById(R.id.activity_group_detail_iv_collection);
        tvColNum = (TvTextStyle) findViewById(R.id.activity_group_detail_tv_collection_count);
        // The activity itself handles these three clicks in onClick below.
        ivPlay.setOnClickListener(this);
        llStar.setOnClickListener(this);
        llCol.setOnClickListener(this);

        ptrRecyclerView = (PtrRecyclerView) findViewById(R.id.activity_group_detail_ptr_recycler_view);
        // BOTH enables pull-down, which reloads page 1, and pull-up, which loads the next page.
        ptrRecyclerView.setMode(PullToRefreshBase.Mode.BOTH);
        ptrRecyclerView.setFlag(0);
        ptrRecyclerView.setTopHeight(0);
        ptrRecyclerView.setOnRefreshListener(this);
        adapter = new GroupCommentAdapter(context, data);
        // Taps on a comment come back to viewClick.
        adapter.setViewClickListener(this);
        ptrRecyclerView.setAdapter(adapter);

        commentLayout = (CommentLayout) findViewById(R.id.activity_group_detail_comment_layout);
        commentLayout.setCommitListener(this);
        // The rating pop-up is set up once here and filled with this recording's data each time a
        // star tap opens it.
        RatingBarPop.getInstance().initPop(GroupDetailActivity.this, getWindow());
    }

    private void initData() {
        Map<String, String> map = NetWorkRequest.getInstance()._getMap();
        // The detail loads without a login check; the star and collect taps check the token later.
        map.put("id", itemId + "");
        map.put("token", SharedPreferencesUtils.getInstance(context).getToken());
        SimplePrompt.getIntance().showLoadingMessage(context, "加载中..", false);
        NetWorkRequest.getInstance()._sendPostRes(APIUtils.GROUP_DETAILS, map, new NetWorkRequest.HttpRequestCallBack() {
            @Override
            public void onError(Call call, Exception e) {
                LogUtils.e(TAG, "e=" + e.toString());
                // A failed request shows a network hint and leaves detail null.
                SimplePrompt.getIntance().showInfoMessage(context, "请检查网络设置");
            }

            @Override
            public void onResponse(String response) {
                LogUtils.e(TAG, "response=" + response);
                try {
                    GroupDetailResponse mResponse = ParseJsonUtils.getInstance()._parse(response, GroupDetailResponse.class);
                    // status 0 is success; any other status shows the server's message.
                    if (mResponse.status == 0) {
                        SimplePrompt.getIntance().dismiss();
                        // detail is replaced whole here; the handlers below change its fields in
                        // place.
                        detail = mResponse.contents;
                        setDetail();
                    } else {
                        SimplePrompt.getIntance().showInfoMessage(context, mResponse.message);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // A response that fails to parse only closes the loading prompt, leaving
                    // detail null and the page's actions inert.
                    SimplePrompt.getIntance().dismiss();
                }
            }

            @Override
            public void onProgress(float progress) {
            }
        });
    }

    private void setDetail() {
        // Also called after each collect change, redrawing every field from detail.
        if (detail == null) {
            return;
        }
        if (detail.usericon != null) {
            FrescoDisplayImage.getInstance()._displayImage(photo, detail.usericon);
        }
        photo.setViewClick(context, detail.user_id);
        tvName.setText(detail.username);
        tvCreateAt.setText(detail.created_at);
        tvTopic.setText(detail.topic);
        tvDescription.setText(detail.question_description);
        // Seconds carry a " sign, so 12 shows as 12".
        tvSeconds.setText(detail.seconds + "\"");
        tvStarNum.setText(detail.stars + "");
        tvComNum.setText(detail.comment_count + "");
        tvColNum.setText(detail.collections + "");
        // Boolean.TRUE.equals treats a null is_collected as not collected; the same test is used
        // below.
        CollectRequest.getInstance().setCollectState(context, Boolean.TRUE.equals(detail.is_collected), tvColNum, ivCol);
        // The icon follows isPlay: "1" means playing and anything else means stopped.
        setPlayAnim("1".equals(detail.isPlay));
    }

    private void getCommentsData(final String loadType) {
        Map<String, String> map = NetWorkRequest.getInstance()._getMap();
        map.put("id", itemId + "");
        map.put("token", SharedPreferencesUtils.getInstance(context).getToken());
        map.put("page", mPage + "");
        NetWorkRequest.getInstance()._sendPostRes(APIUtils.GROUP_MORE_COMMENT_LIST, map, new NetWorkRequest.HttpRequestCallBack() {
            @Override
            public void onError(Call call, Exception e) {
                // A failed load-more goes back to the last page that loaded.
                if (loadType.equals(LOAD_MORE)) {
                    mPage--;
                }
                setRefreshComplete();
                LogUtils.e(TAG, "e=" + e.toString());
            }

            @Override
            public void onResponse(String response) {
                LogUtils.e(TAG, "response=" + response);
                // The refresh indicator closes before parsing, so even a bad response ends it.
                setRefreshComplete();
                try {
                    GroupCommentResponse mResponse = ParseJsonUtils.getInstance()._parse(response, GroupCommentResponse.class);
                    if (mResponse.status == 0) {
                        // An empty load-more page takes mPage back, so the next pull-up asks for
                        // the same page again: if page 3 comes back empty, mPage returns to 2 and
                        // the next pull-up asks for 3.
                        if (loadType.equals(LOAD_MORE) && mResponse.contents.size() == 0) {
                            mPage--;
                        }
                        // A refresh replaces the list; a load-more appends to it.
                        if (!loadType.equals(LOAD_MORE)) {
                            data.clear();
                        }
                        data.addAll(mResponse.contents);
                        adapter.notifyDataSetChanged();
                        // The comment count from the list response, when sent, overwrites the
                        // count from the detail.
                        if (mResponse.comment_count != null) {
                            tvComNum.setText(mResponse.comment_count + "");
                        }
                    } else {
                        SimplePrompt.getIntance().showInfoMessage(context, mResponse.message);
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

    private void addComment(final String commentContent) {
        Map<String, String> map = NetWorkRequest.getInstance()._getMap();
        map.put("id", itemId + "");
        map.put("comment", commentContent);
        map.put("token", SharedPreferencesUtils.getInstance(context).getToken());
        // A reply names the comment it answers and its writer.
        if (clickedEntity != null) {
            map.put("to_user_id", clickedEntity.app_user_id + "");
            map.put("to_comment_id", clickedEntity.id + "");
        }
        SimplePrompt.getIntance().showLoadingMessage(context, "评论中..", false);
        NetWorkRequest.getInstance()._sendPostRes(APIUtils.GROUP_COMMENT, map, new NetWorkRequest.HttpRequestCallBack() {
            @Override
            public void onError(Call call, Exception e) {
                // On failure clickedEntity is kept, so a retry still replies to the same comment.
                SimplePrompt.getIntance().showErrorMessage(context, "请检查网络设置..");
                LogUtils.e(TAG, "e=" + e.toString());
            }

            @Override
            public void onResponse(String response) {
                LogUtils.e(TAG, "response=" + response);
                // The input box is reset on every response, even when status is not 0 or parsing
                // fails.
                commentLayout.setCommentSuccessful();
                try {
                    RequestStatusInfo mStatus = ParseJsonUtils.getInstance()._parse(response, RequestStatusInfo.class);
                    if (mStatus.status == 0) {
                        SimplePrompt.getIntance().dismiss();
                        // The new comment is built here from the server's id and time plus the
                        // stored user, not reloaded from the server.
                        GroupCommentEntity entity = new GroupCommentEntity();
                        entity.id = mStatus.id;
                        entity.content = commentContent;
                        entity.created_at = mStatus.created_at;
                        entity.usericon = SharedPreferencesUtils.getInstance(context).getUser_icon();
                        entity.username = SharedPreferencesUtils.getInstance(context).getUsername();
                        // The stored id must be a number; otherwise parseInt throws, and the catch
                        // below leaves the list unchanged.
                        entity.app_user_id = Integer.parseInt(SharedPreferencesUtils.getInstance(context).getId());
                        if (clickedEntity != null) {
                            entity.to_user_id = clickedEntity.app_user_id + "";
                            entity.to_user_username = clickedEntity.username;
                            // After a reply succeeds the target is cleared, so the next comment
                            // goes to the recording again.
                            clickedEntity.isSelect = false;
                            clickedEntity = null;
                        }
                        // Newest first: the comment goes to the top and the list scrolls there.
                        data.add(0, entity);
                        adapter.notifyDataSetChanged();
                        ptrRecyclerView.getManager().scrollToPosition(0);
                        commentLayout.setInputHintText("添加评论");
                        // The count rises only when the detail has loaded with a count; for
                        // example, 7 becomes 8.
                        if (detail != null && detail.comment_count != null) {
                            detail.comment_count++;
                            tvComNum.setText(detail.comment_count + "");
                        }
                        // Posted only when the page was opened from a list row, telling that list
                        // which row to update.
                        if (position != -1) {
                            EventBusUtils.RefreshListNum refreshListNum = new EventBusUtils.RefreshListNum();
                            refreshListNum.position = position;
                            EventBus.getDefault().post(refreshListNum);
                        }
                    } else {
                        SimplePrompt.getIntance().showInfoMessage(context, mStatus.message);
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

    @Override
    public void onClick(View v) {
        // Nothing responds until the detail has loaded.
        if (detail == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.activity_group_detail_iv_play:
                playAudio();
                break;
            case R.id.activity_group_detail_ll_star:
                // An empty stored token means the user is not logged in, so the login dialog shows
                // instead.
                if (SharedPreferencesUtils.getInstance(context).getToken().equals("")) {
                    LoginOrRegisterDialog.getInstance()._showDialog(context);
                    return;
                }
                // A recording can be starred once; is_stared comes with the detail and is also set
                // by the GiveStars handler below.
                if (Boolean.TRUE.equals(detail.is_stared)) {
                    SimplePrompt.getIntance().showInfoMessage(context, "该录音已评过星");
                } else {
                    // The window is dimmed while the pop-up shows; the pop-up is anchored at the
                    // play button.
                    _setWindowsAlpha(FOCUS_WINDOW_FLAG);
                    RatingBarPop.getInstance().setContent(detail.username, detail.stars, detail.usericon, detail.id);
                    RatingBarPop.getInstance().showWindow(ivPlay);
                }
                break;
            case R.id.activity_group_detail_ll_collection:
                if (SharedPreferencesUtils.getInstance(context).getToken().equals("")) {
                    LoginOrRegisterDialog.getInstance()._showDialog(context);
                    return;
                }
                // The current collected state goes with the request; this page updates its own
                // count in the CollectRefresh handler below.
                CollectRequest.getInstance().setCollectRequest(context, itemId, CollectRequest.AUDIO_COMMENT_COLLECT, detail.is_collected, llCol);
                break;
            default:
                break;
        }
    }

    /**
     * Plays the recording, or stops it when it plays. Each start also counts one play.
     */
    private void playAudio() {
        // isPlay is a string flag, "1" while playing and "0" otherwise; a null counts as not
        // playing.
        if (!"1".equals(detail.isPlay)) {
            detail.isPlay = "1";
            setPlayAnim(true);
            // When the recording ends by itself, the flag and icon go back to stopped.
            MediaManager.playSound(detail.audio_record, new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    detail.isPlay = "0";
                    setPlayAnim(false);
                }
            });
            CountAudioRequest.getInstance().addCountAudioRequest(context, detail.id);
        } else {
            MediaManager.pause();
            detail.isPlay = "0";
            setPlayAnim(false);
        }
    }

    /**
     * The play button runs the playing animation while the recording plays, else shows the still
     * play icon.
     */
    private void setPlayAnim(boolean playing) {
        if (playing) {
            // A fresh AnimationDrawable is loaded and started for each play.
            AnimationDrawable animationDrawable = (AnimationDrawable) getResources().getDrawable(R.drawable.play_audio_animation);
            ivPlay.setBackgroundDrawable(animationDrawable);
            animationDrawable.start();
        } else {
            ivPlay.setBackgroundResource(R.mipmap.play_audio3);
        }
    }

    private void popShareMenu() {
        // Sharing needs the loaded topic and icon, so it waits for detail.
        if (detail == null) {
            return;
        }
        // The share menu is built anew on each tap with the current topic, icon and collected
        // state.
        SharePopupWindow menuWindow = new SharePopupWindow(GroupDetailActivity.this, getWindow(), APIUtils.SOCIAL_SHARE_EXAM_GROUP,
                detail.topic, detail.usericon, itemId + "", CollectRequest.AUDIO_COMMENT_COLLECT,
                llCol, ivCol, tvColNum, Boolean.TRUE.equals(detail.is_collected));
        _setWindowsAlpha(FOCUS_WINDOW_FLAG);
        menuWindow.showAtLocation(headerBackLayout, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    @Subscribe
    public void onEventMainThread(EventBusUtils.GiveStars giveStars) {
        // Only the event for this recording counts, and detail.id must be set.
        if (detail != null && detail.id != null && detail.id == giveStars.itemId) {
            detail.is_stared = true;
            // A null star count is taken as 0; for example, 12 stars plus a 3-star rating show 15.
            detail.stars = (detail.stars == null ? 0 : detail.stars) + giveStars.starsCount;
            tvStarNum.setText(detail.stars + "");
            if (position != -1) {
                // The list row that opened the page gets the same star count added.
                AddStarEvent addStarEvent = new AddStarEvent();
                addStarEvent.position = position;
                addStarEvent.mStars = giveStars.starsCount;
                EventBus.getDefault().post(addStarEvent);
            }
        }
    }

    @Subscribe
    public void onEventMainThread(EventBusUtils.CollectRefresh event) {
        // Collects of this recording made here or elsewhere toggle its state, the count in step.
        if (detail != null && String.valueOf(itemId).equals(event.itemId + "")
                && event.collection_type.equals(CollectRequest.AUDIO_COMMENT_COLLECT)) {
            // A null count is taken as 0; for example, a count of 5, not collected, becomes 6 and
            // collected.
            int count = detail.collections == null ? 0 : detail.collections;
            if (!Boolean.TRUE.equals(detail.is_collected)) {
                detail.is_collected = true;
                detail.collections = count + 1;
            } else {
                detail.is_collected = false;
                detail.collections = count - 1;
            }
            // setDetail redraws the count and the collect icon from the new state.
            setDetail();
        }
    }

    @Subscribe
    public void onEventMainThread(EventBusUtils.Collection collection) {
        // Posted by the share menu, which has already updated the collection views.
        if (detail != null) {
            // Only the flag changes here; the count and views are left as they are.
            detail.is_collected = collection.isCollect;
        }
    }

    /**
     * A tap on a comment makes it the reply target; a second tap goes back to a comment on the
     * recording.
     */
    @Override
    public void viewClick(int position, View v, GroupCommentEntity entity) {
        if (!entity.isSelect) {
            // Only one comment is selected at a time: the previous target is cleared first.
            if (clickedEntity != null) {
                clickedEntity.isSelect = false;
            }
            entity.isSelect = true;
            clickedEntity = entity;
            // The hint names the comment's writer; the reply then sends to_user_id and
            // to_comment_id in addComment.
            commentLayout.setInputHintText("回复  " + entity.username);
        } else {
            entity.isSelect = false;
            clickedEntity = null;
            commentLayout.setInputHintText("添加评论");
        }
        // The whole list redraws after isSelect changes.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void click(String text) {
        // Writing a comment needs a login; without a token the text is not sent.
        if (SharedPreferencesUtils.getInstance(context).getToken().equals("")) {
            LoginOrRegisterDialog.getInstance()._showDialog(context);
            return;
        }
        addComment(text);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
        // A pull-down starts over at page 1 and, on success, replaces the list.
        mPage = 1;
        getCommentsData(REFRESH);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
        // The page is raised before the request; getCommentsData lowers it again on failure or an
        // empty page.
        mPage++;
        getCommentsData(LOAD_MORE);
    }

    private void setRefreshComplete() {
        // Both callbacks of getCommentsData call this, so the indicator closes whether the load
        // succeeded or not.
        if (ptrRecyclerView.isRefreshing()) {
            ptrRecyclerView.onRefreshComplete();
        }
    }
}
