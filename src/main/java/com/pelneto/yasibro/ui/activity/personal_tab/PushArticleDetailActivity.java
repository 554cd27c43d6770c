/*
 * Shows one pushed article and its paged comments in a single pull-to-refresh list, with a comment
 * bar for posting new comments or replies. Once the article loads it sits at row 0 of the shared
 * data list, and every later row is a comment fetched page by page, so a refresh keeps row 0 and
 * replaces the rest. A posted comment is built locally and inserted at row 1 without a refetch.
 * Event bus messages update the collect and like state on the article row. A nested keyboard
 * watcher shows or hides the expression panel as the soft keyboard opens or closes.
 */
package com.pelneto.yasibro.ui.activity.personal_tab;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.adapter.PushArticleDetailAdapter;
import com.pelneto.yasibro.info.PushArticleDetailCommentResponse;
import com.pelneto.yasibro.info.PushArticleDetailInfo;
import com.pelneto.yasibro.info.PushArticleDetailInfoResponse;
import com.pelneto.yasibro.info.RequestStatusInfo;
import com.pelneto.yasibro.ui.activity.BaseActivity;
import com.pelneto.yasibro.utils.EventBusUtils;
import com.pelneto.yasibro.utils.LogUtils;
import com.pelneto.yasibro.utils.ParseJsonUtils;
import com.pelneto.yasibro.utils.SharedPreferencesUtils;
import com.pelneto.yasibro.utils.UMUtils;
import com.pelneto.yasibro.utils.dialog.SimplePrompt;
import com.pelneto.yasibro.utils.dialog.pop.SharePopupWindow;
import com.pelneto.yasibro.utils.expression_comment.HandlerUtil;
import com.pelneto.yasibro.utils.expression_comment.StateUtil;
import com.pelneto.yasibro.utils.network.NetWorkRequest;
import com.pelneto.yasibro.widget.HeaderBackLayout;
import com.pelneto.yasibro.widget.PtrRecyclerView;
import com.pelneto.yasibro.widget.packing_layout.CommentLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Acts as its own refresh listener, adapter item-click listener and comment-bar commit callback,
 * so pulls, row clicks and submitted text all come back into this object's shared state.
 */
public class PushArticleDetailActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener2<RecyclerView>,
        PushArticleDetailAdapter.ItemClick, CommentLayout.CommitCallBack {
    private static final String TAG = "PushArticleDetailActivity";
    private HeaderBackLayout headerBackLayout;
    private PtrRecyclerView ptrRecyclerView;
    private PushArticleDetailAdapter adapter;
    private int itemId;
    private List<PushArticleDetailInfo> data;
    /**
     * One-based comment page last requested. Load-more raises it before the request and lowers it
     * again on error or on an empty page, so a request for page 3 that returns nothing leaves it
     * at 2.
     */
    private int mPage = 1;
    /**
     * The adapter gets this handler in setAdapter; a message with what equal to 0 restarts the
     * comment list from page one, and any other code is ignored.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    // This resets the page to 1 and reloads.
                    mPage = 1;
                    getCommentsData("refresh");
                    break;
                default:
                    break;
            }
        }
    };

    private CommentLayout commentLayout;
    private static final String COMMENT_ITEM = "comment_item";
    private static final String WEB_ITEM = "webItem";
    /**
     * Comment rows loaded on this screen: set to the page size on refresh, raised by the page size
     * on load-more and by one per posted comment. It is kept apart from the article's own
     * comment_count field.
     */
    int comment_count = 0;
    SharePopupWindow menuWindow;

    /**
     * Argument values for setWindowsAlpha; only NORMAL_WINDOW_FLAG restores full opacity.
     */
    public final int NORMAL_WINDOW_FLAG = 0;
    public final int FOCUS_WINDOW_FLAG = 1;
    /**
     * 短按或长按评论resource
     */
    boolean isItem = false;
    /**
     * 长按评论item的对象
     */
    PushArticleDetailInfo clickedEntity;
    /**
     * 分享图片的url
     */
    private String imageUrl;
    /**
     * Adapter position of the comment last picked for a reply; 0 means none, because row 0 is the
     * article row.
     */
    int mCurrentPosition = 0;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_push_article_detail);
        // The keyboard watcher reads the content view's first child, so it must run after
        // setContentView.
        AndroidBug5497Workaround.assistActivity(PushArticleDetailActivity.this);
        // Registered here and unregistered in onDestroy, so the bus stops delivering to this
        // activity once it is gone.
        EventBus.getDefault().register(this);
        // itemId must be read before initData, because the id goes into the article request.
        getOtherPageData();
        initViews();
        // Runs after initViews because the response adds to data and sets the adapter on
        // ptrRecyclerView, which both start out null.
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void getOtherPageData() {
        try {
            // Falls back to 0 when the intent has no itemId extra.
            itemId = getIntent().getIntExtra("itemId", 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * loadType is either "refresh" or "load_more"; it decides whether the page number is rolled
     * back and whether old comments are replaced or appended to.
     */
    private void getCommentsData(final String loadType) {
        Map<String, String> map = NetWorkRequest.getInstance()._getMap();
        map.put("id", itemId + "");
        map.put("token", SharedPreferencesUtils.getInstance(context).getToken());
        map.put("page", mPage + "");
        NetWorkRequest.getInstance()._sendPostRes("https://app-server.example:9998/push_center/get_more_article_comments", map, new NetWorkRequest.HttpRequestCallBack() {
            @Override
            public void onError(Call call, Exception e) {
                // Undoes the increment from onPullUpToRefresh, so the next pull asks for the same
                // page again.
                if (loadType.equals("load_more")) {
                    mPage--;
                }
                setRefreshComplete();
                LogUtils.e(TAG, "图文详情的获取评论列表失败e=" + e.toString());
            }

            @Override
            public void onResponse(String response) {
                LogUtils.e(TAG, "response=" + response);
                // The refresh indicator is stopped before parsing, so a parse exception cannot
                // leave it spinning.
                setRefreshComplete();
                _parseCommentJson(response, loadType);
            }

            @Override
            public void onProgress(float progress) {
            }
        });
    }

    private void _parseCommentJson(String pJson, String loadType) {
        try {
            PushArticleDetailCommentResponse mCommentResponse = ParseJsonUtils.getInstance()._parse(pJson, PushArticleDetailCommentResponse.class);
            if (mCommentResponse.status == 0) {
                // An empty load-more page means there are no more comments; rolling back the page
                // keeps mPage at the last page that had data.
                if (loadType.equals("load_more") && mCommentResponse.contents.size() == 0) {
                    mPage--;
                }
                // On refresh, only row 0 (the article) is kept. For example, [article, c1..c10]
                // plus a 10-item response becomes [article, n1..n10], and comment_count becomes
                // 10.
                if (!loadType.equals("load_more")) {
                    if (data.size() != 0) {
                        PushArticleDetailInfo item = data.get(0);
                        data.clear();
                        data.add(item);
                    }
                    comment_count = mCommentResponse.contents.size();
                }
                data.addAll(mCommentResponse.contents);
                setAdapter(COMMENT_ITEM);

                // Counted after setAdapter. Appending 10 comments when comment_count is 10 makes
                // it 20.
                if (loadType.equals("load_more")) {
                    comment_count += mCommentResponse.contents.size();
                }
            } else {
                SimplePrompt.getIntance().showInfoMessage(context, mCommentResponse.message);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches the article itself; the loading prompt is dismissed only when the response status is
     * 0, otherwise it is replaced by a message.
     */
    private void initData() {
        Map<String, String> map = NetWorkRequest.getInstance()._getMap();
        map.put("token", SharedPreferencesUtils.getInstance(context).getToken());
        map.put("id", itemId + "");
        LogUtils.e(TAG, "id=" + itemId);
        SimplePrompt.getIntance().showLoadingMessage(context, "加载中..", false);
        NetWorkRequest.getInstance()._sendPostRes("https://app-server.example:9998/push_center/article_detail", map, new NetWorkRequest.HttpRequestCallBack() {
            @Override
            public void onError(Call call, Exception e) {
                LogUtils.e(TAG, "e=" + e.toString());
                SimplePrompt.getIntance().showInfoMessage(context, "请检查网络设置");
            }

            @Override
            public void onResponse(String response) {
                LogUtils.e(TAG, "response=" + response);
                _parseJson(response);
            }

            @Override
            public void onProgress(float progress) {
            }
        });
    }

    private void _parseJson(String pJson) {
        try {
            PushArticleDetailInfoResponse mDetailResponse =
                    ParseJsonUtils.getInstance()._parse(pJson, PushArticleDetailInfoResponse.class);
            if (mDetailResponse.status == 0) {
                SimplePrompt.getIntance().dismiss();
                // Kept for the share popup built in popMoreMenu.
                imageUrl = mDetailResponse.content.image;
                // On first load data is empty, so the article becomes row 0, the row every other
                // method treats as the article.
                data.add(mDetailResponse.content);
                setAdapter(WEB_ITEM);
            } else {
                SimplePrompt.getIntance().showInfoMessage(context, mDetailResponse.message);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The first call builds the adapter over the same data list, whatever item is passed. Later
     * calls either push row 0 into the article view holder ("webItem") or redraw every row, so
     * changes made to data show only after this call.
     */
    private void setAdapter(String item) {
        if (adapter == null) {
            adapter = new PushArticleDetailAdapter(context, data, handler);
            ptrRecyclerView.setAdapter(adapter);
            adapter.setViewClickListener(this);
        } else {
            if (item == "webItem") {
                if (data.size() != 0) {
                    adapter.setWebDataChange(data.get(0));
                }
            } else {
                if (data.size() != 0) {
                    // This refreshes all rows, so added or removed comment rows are picked up.
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    private void popMoreMenu() {
        if (adapter != null) {
            // The share menu needs the article row loaded. Its collect views and row 0's
            // is_collected flag are passed so the popup can show and update the collect state.
            if (data.size() != 0) {
                String title = "分享内容";
                if (adapter != null) {
                    title = adapter.getTitle();
                }
                menuWindow = new SharePopupWindow(PushArticleDetailActivity.this, getWindow(),
                        "https://app-server.example:9998/social_share/article", title, imageUrl, +itemId + "", "article",
                        adapter.getWebViewHolder().llCol, adapter.getWebViewHolder().ivCol,
                        adapter.getWebViewHolder().tvColNum, data.get(0).is_collected);
                // Dims the window before the popup is shown.
                setWindowsAlpha(FOCUS_WINDOW_FLAG);
                menuWindow.showAtLocation(headerBackLayout, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            }
        }
    }

    //设置窗口的透明度
    public void setWindowsAlpha(int flag) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // NORMAL_WINDOW_FLAG sets full opacity; any other value, such as FOCUS_WINDOW_FLAG (1),
        // dims the window to 0.6.
        switch (flag) {
            case NORMAL_WINDOW_FLAG:
                lp.alpha = 1f;
                break;
            default:
                lp.alpha = 0.60f;
                break;
        }
        getWindow().setAttributes(lp);
    }

    private void initViews() {
        // data is created here, before any request callback can add to it.
        data = new ArrayList<PushArticleDetailInfo>();
        headerBackLayout = (HeaderBackLayout) findViewById(R.id.activity_push_article_detail_header_back_layout);
        headerBackLayout.setRightImageClickListener(new HeaderBackLayout.RightImageClickListener() {
            @Override
            public void rightImageClick() {
                popMoreMenu();
            }
        });

        ptrRecyclerView = (PtrRecyclerView) findViewById(R.id.activity_push_article_detail_ptr_recycler_view);
        // BOTH enables pull-down (onPullDownToRefresh, page reset) and pull-up (onPullUpToRefresh,
        // next page).
        ptrRecyclerView.setMode(PullToRefreshBase.Mode.BOTH);
        ptrRecyclerView.setFlag(0);
        ptrRecyclerView.setTopHeight(0);
        ptrRecyclerView.setOnRefreshListener(this);

        commentLayout = (CommentLayout) findViewById(R.id.push_article_detail_comment_layout);
        commentLayout.setCommitListener(this);
    }

    /**
     * Posts a comment. The reply target ids are added only in reply mode, that is, when isItem is
     * set and a comment was picked.
     */
    private void addComment(final String commentContent) {
        Map<String, String> map = NetWorkRequest.getInstance()._getMap();
        map.put("id", itemId + "");
        map.put("comment", commentContent);
        map.put("token", SharedPreferencesUtils.getInstance(context).getToken());
        if (isItem && clickedEntity != null) {
            map.put("to_user_id", clickedEntity.app_user_id + "");
            map.put("to_comment_id", clickedEntity.id + "");
        }
        SimplePrompt.getIntance().showLoadingMessage(context, "评论中..", false);
        NetWorkRequest.getInstance()._sendPostRes("https://app-server.example:9998/push_center/publish_article_comment", map, new NetWorkRequest.HttpRequestCallBack() {
            @Override
            public void onError(Call call, Exception e) {
                SimplePrompt.getIntance().showErrorMessage(context, "请检查网络设置..");
                LogUtils.e(TAG, "e=" + e.toString());
            }

            @Override
            public void onResponse(String response) {
                LogUtils.e(TAG, "response=" + response);
                // The comment bar is reset on every server response, even one whose status is not
                // 0.
                commentLayout.setCommentSuccessful();
                try {
                    RequestStatusInfo mStatus = ParseJsonUtils.getInstance()._parse(response, RequestStatusInfo.class);
                    if (mStatus.status == 0) {

                        SimplePrompt.getIntance().dismiss();
                        // The new row is built from the stored user profile and the id and
                        // timestamp the server returned, so the list needs no reload. A stored
                        // user id that is not numeric makes parseInt throw, and the catch below
                        // then skips the insert.
                        PushArticleDetailInfo entity = new PushArticleDetailInfo();
                        entity.content = commentContent;
                        entity.usericon = SharedPreferencesUtils.getInstance(context).getUser_icon();
                        entity.username = SharedPreferencesUtils.getInstance(context).getUsername();
                        entity.app_user_id = Integer.parseInt(SharedPreferencesUtils.getInstance(context).getId());
                        entity.created_at = mStatus.created_at;
                        entity.id = mStatus.id;
                        if (isItem && clickedEntity != null) {
                            entity.to_user_username = clickedEntity.username;
                        }
                        comment_count++;
                        if (data.size() != 0) {
                            // Also raises the comment counter on the article row itself.
                            data.get(0).comment_count++;
                        }
                        for (int i = 0; i < data.size(); i++) {
                            data.get(i).isSelect = false;
                        }
                        // Scrolls to row 1, where dataInsert places the new comment. The 150 ms
                        // delay means the scroll runs after the insert and redraw below.
                        ptrRecyclerView.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (data.size() >= 1) {
                                    ptrRecyclerView.getManager().scrollToPosition(1);
                                }
                            }
                        }, 150);
                        if (clickedEntity != null) {
                            clickedEntity.isSelect = false;
                        }
                        /**
                         * 1.改变isItem状态
                         */
                        isItem = false;
                        commentLayout.setInputHintText("添加评论");
                        dataInsert(entity);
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

    /**
     * 将新评论直接插入到第二个位置（第一个位置为文章内容）
     *
     * @param entity
     */
    private void dataInsert(PushArticleDetailInfo entity) {
        // Nothing is inserted until the article row and adapter exist, because index 1 needs row 0
        // to be there.
        if (data == null || adapter == null || data.size() == 0)
            return;
        for (int i = 0; i < data.size(); i++) {
            data.get(i).isSelect = false;
        }
        // Index 1 puts the newest comment directly under the article.
        data.add(1, entity);
        setAdapter(COMMENT_ITEM);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
        // Both pull handlers lock on the activity while they change mPage and start a request.
        synchronized (PushArticleDetailActivity.this) {
            mPage = 1;
            getCommentsData("refresh");
        }
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
        synchronized (PushArticleDetailActivity.this) {
            // Raised before the request; getCommentsData rolls it back on error or on an empty
            // page.
            mPage++;
            getCommentsData("load_more");
        }
    }

    private void setRefreshComplete() {
        // Only ends the indicator when a pull actually started one.
        if (ptrRecyclerView.isRefreshing()) {
            ptrRecyclerView.onRefreshComplete();
        }
    }

    //收藏状态变化
    @Subscribe
    public void onEventMainThread(EventBusUtils.Collection eEventBus) {
        // Flips the article's collect flag and moves its count by one in the matching direction,
        // without redrawing the list.
        if (data.size() != 0) {
            data.get(0).is_collected = eEventBus.isCollect;
            data.get(0).collection_count += eEventBus.isCollect ? 1 : -1;
        }
    }

    @Subscribe
    public void onEventMainThread(EventBusUtils.CollectRefresh collectRefresh) {
        if (data.size() != 0) {
            PushArticleDetailInfo entity = data.get(0);
            // Ids are compared as strings, and only a matching article-type event toggles the
            // collect state. setAdapter below runs whether or not anything matched.
            if (String.valueOf(entity.id).equals("" + collectRefresh.itemId) && collectRefresh.collection_type.equals("article")) {
                if (!entity.is_collected) {
                    entity.is_collected = true;
                    entity.collection_count++;
                } else {
                    entity.is_collected = false;
                    entity.collection_count--;
                }

            }
        }
        setAdapter(WEB_ITEM);
    }

    //点赞
    @Subscribe
    public void onEventMainThread(EventBusUtils.LikeBus likeBus) {
        if (data.size() != 0) {
            PushArticleDetailInfo webEntity = data.get(0);
            // A matching article like only sets is_liked and adds one; no branch here clears it.
            if (webEntity.id == likeBus.itemId && likeBus.likeType.equals("article_like")) {
                webEntity.is_liked = true;
                webEntity.like_count++;
                setAdapter(WEB_ITEM);
            }
        }
    }

    /**
     * 1. 设置isItem,长按一级或者二级评论
     * 2. 设置点击回复item的对象
     */
    @Override
    public void viewClick(final int position, View mView, PushArticleDetailInfo entity) {
        // Clicking an unselected comment enters reply mode for it; clicking the selected one again
        // leaves reply mode.
        if (!entity.isSelect) {
            isItem = true;
            // Only one comment stays selected: the earlier choice is cleared first.
            if (clickedEntity != null) {
                clickedEntity.isSelect = false;
            }
            entity.isSelect = true;
            HandlerUtil.getInstance()._openSoftKeyboard(context);
            clickedEntity = entity;
            // Redraws the previously chosen row so its highlight goes away; 0 means no earlier
            // choice.
            if (mCurrentPosition != 0 && adapter != null) {
                adapter.notifyItemChanged(mCurrentPosition);
            }
            mCurrentPosition = position;
            // Scrolls the chosen comment into view 200 ms after the keyboard open request above.
            ptrRecyclerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ptrRecyclerView.getManager().scrollToPosition(position);
                }
            }, 200);
            setAdapter(COMMENT_ITEM);
            if (adapter == null) {

                setAdapter(COMMENT_ITEM);
            } else {
                adapter.notifyItemChanged(position);
            }
            commentLayout.setInputHintText("回复  " + entity.username);
        } else {
            // Leaves clickedEntity set but clears isItem, so addComment sends no reply ids.
            isItem = false;
            HandlerUtil.getInstance()._closeSoftKeyboard(context);
            entity.isSelect = false;
            commentLayout.setInputHintText("添加评论");
            setAdapter(COMMENT_ITEM);
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        UMUtils.getInstace()._onResumeActivity(context, TAG);
    }

    @Override
    protected void onPause() {
        super.onPause();
        UMUtils.getInstace()._onPauseActivity(context, TAG);
        // Lets the comment bar update its own state when the screen is paused.
        commentLayout.setPauseState();
    }

    @Override
    public void click(String text) {
        // Text submitted from the comment bar is posted as a comment, or as a reply if one is
        // selected.
        addComment(text);
    }

    /**
     * 拦截系统返回按钮(包括了表情面板收起)
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first closes an open expression panel and returns false; with the panel closed it
        // finishes the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (StateUtil.EXPRESSION_LAYOUT) {
                commentLayout._setExpressionLayoutVis(View.GONE);
                StateUtil.EXPRESSION_LAYOUT = false;
                return false;
            } else {
                finish();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * 针对评论的弹出键盘问题
     */
    private static class AndroidBug5497Workaround {
        // To use this class, simply invoke assistActivity() on an Activity that already has its content view set.
        public static void assistActivity(Activity activity) {
            // The instance is kept alive by the layout listener it registers, so no reference is
            // stored here.
            new AndroidBug5497Workaround(activity);
        }

        private View mChildOfContent;
        private CommentLayout commentLayout;
        /**
         * Starts at 0, so the first layout pass always runs the check in
         * possiblyResizeChildOfContent.
         */
        private int usableHeightPrevious;
        private FrameLayout.LayoutParams frameLayoutParams;

        private AndroidBug5497Workaround(Activity activity) {
            FrameLayout content = (FrameLayout) activity.findViewById(android.R.id.content);

            mChildOfContent = content.getChildAt(0);
            commentLayout = (CommentLayout) activity.findViewById(R.id.push_article_detail_comment_layout);
            // Runs on every layout pass of the content child; the height comparison below skips
            // passes where nothing changed.
            mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    possiblyResizeChildOfContent();
                }
            });

            frameLayoutParams = (FrameLayout.LayoutParams) mChildOfContent.getLayoutParams();
        }

        private void possiblyResizeChildOfContent() {
            int usableHeightNow = computeUsableHeight();
            if (usableHeightNow != usableHeightPrevious) {
                // The root view height is taken as the full height with no keyboard.
                int usableHeightSansKeyboard = mChildOfContent.getRootView().getHeight();
                int heightDifference = usableHeightSansKeyboard - usableHeightNow;
                // A loss of more than a quarter counts as the keyboard being shown. With a root of
                // 1920, a usable height of 1100 gives 820 > 480 (shown); 1850 gives 70 (hidden).
                if (heightDifference > (usableHeightSansKeyboard / 4)) {
                    // keyboard probably just became visible
                    LogUtils.e(TAG, "键盘显示了");
                    //直接关闭表情显示
                    StateUtil.SOFT_KEYBOARD_STATUS = true;
                    // The expression panel is hidden while the keyboard is up.
                    commentLayout._setExpressionLayoutVis(View.GONE);
                    StateUtil.EXPRESSION_LAYOUT = false;

                } else {
                    // keyboard probably just became hidden
                    LogUtils.e(TAG, "键盘不显示了");
                    StateUtil.SOFT_KEYBOARD_STATUS = false;
                    // When the keyboard hides, the panel comes back only if the shared flag says
                    // it was open.
                    if (StateUtil.EXPRESSION_LAYOUT) {
                        commentLayout._setExpressionLayoutVis(View.VISIBLE);
                        StateUtil.EXPRESSION_LAYOUT = true;
                    } else {
                        commentLayout._setExpressionLayoutVis(View.GONE);
                        StateUtil.EXPRESSION_LAYOUT = false;
                    }
                }
                // Asks for a new layout after the panel change; then the height is stored so the
                // same height is not handled twice.
                mChildOfContent.requestLayout();
                usableHeightPrevious = usableHeightNow;
            }
        }

        private int computeUsableHeight() {
            Rect r = new Rect();
            mChildOfContent.getWindowVisibleDisplayFrame(r);
            // Height of the visible window area, which shrinks while the keyboard covers part of
            // it.
            return (r.bottom - r.top);
        }
    }


}
