/*
 * Shows one written memory, chosen by the "id" extra of the launching intent, and lets the user
 * comment on it, reply to one of its comments, page through more comments, collect it and report
 * it. getMemoryDetail loads the memory with its first comments into a fresh adapter and resets
 * page to 2. Pull-up appends later pages, and pull-down clears reply state and reloads. A tapped
 * comment arrives as an EventBus event and sets the reply fields that PublishCommentToServer
 * reads. The header's right image opens a bottom menu whose collected label comes from the local
 * collection table or, failing that, from the server. A nested helper watches layout passes to
 * track keyboard visibility and keep the expression panel and the shared StateUtil flags in step.
 */
package com.pelneto.yasibro.ui.activity.memory_tab;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.adapter.WrittenMemoryDetailAdapter;
import com.pelneto.yasibro.dbdao.CollectDBEntityDao;
import com.pelneto.yasibro.dbentities.CollectDBEntity;
import com.pelneto.yasibro.info.MoreWrittenMemoryCommentsEntity;
import com.pelneto.yasibro.info.RequestStatusInfo;
import com.pelneto.yasibro.info.WrittenMemoryCommentEntity;
import com.pelneto.yasibro.ui.activity.BaseActivity;
import com.pelneto.yasibro.utils.CollectionDBUtils;
import com.pelneto.yasibro.utils.DBUtil;
import com.pelneto.yasibro.utils.EventBusUtils;
import com.pelneto.yasibro.utils.LogUtils;
import com.pelneto.yasibro.utils.ParseJsonUtils;
import com.pelneto.yasibro.utils.SharedPreferencesUtils;
import com.pelneto.yasibro.utils.UMUtils;
import com.pelneto.yasibro.utils.dialog.SimplePrompt;
import com.pelneto.yasibro.utils.dialog.pop.BottomListPop;
import com.pelneto.yasibro.utils.expression_comment.StateUtil;
import com.pelneto.yasibro.utils.network.NetWorkRequest;
import com.pelneto.yasibro.widget.HeaderBackLayout;
import com.pelneto.yasibro.widget.PtrRecyclerView;
import com.pelneto.yasibro.widget.TvTextStyle;
import com.pelneto.yasibro.widget.packing_layout.CommentLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import de.greenrobot.dao.query.Query;
import de.greenrobot.dao.query.QueryBuilder;

import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class WrittenMemoryDetailActivity extends BaseActivity implements
        PullToRefreshBase.OnRefreshListener2<RecyclerView>, HeaderBackLayout.RightImageClickListener {

    private static final String TAG = WrittenMemoryDetailActivity.class.getSimpleName();

    private HeaderBackLayout hblHeader;
    /**
     * Held per instance. The static nested AndroidBug5497Workaround looks up its own reference to
     * the same view from the activity it is attached to.
     */
    private CommentLayout commentLayout;
    private PtrRecyclerView recyclerView;
    private Context context;
    private BottomListPop bottomListPop;
    /**
     * Memory id taken from the intent's "id" extra; it keeps its default of 0 when the intent has
     * no extras. It goes into every request and is matched against the content id of incoming tap
     * events.
     */
    private int id;
    /**
     * Menu labels by position: 0 reports, 1 collects, 2 only closes the menu because tvClick has
     * no case for it. showMenu rewrites index 1 to the collected or uncollected label, and
     * publishSelectToServer and setBottomListPop branch on that text.
     */
    private String[] itemText = {"举报广告", "收藏回忆", "取消"};
    /**
     * Filled from the local collection row or the server in getIsCollected, and set to true after
     * a successful add; showMenu reads it to pick label 1.
     */
    private boolean collected;
    /**
     * Next page number for pull-up. A successful detail load already shows page one, so page is
     * reset to 2 there, and it rises only when a page brings back comments.
     */
    private int page;
    /**
     * Replaced on every successful detail load; pull-up appends to whichever adapter is current.
     */
    private WrittenMemoryDetailAdapter adapter;
    /**
     * True from a first tap on a comment until a second tap, a successful publish or a pull-down.
     * While true, toUserId and commentId are added to the publish request.
     */
    private boolean isCommentToOtherUser;
    private int toUserId;
    private int commentId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_written_memory_detail);
        // Must follow setContentView, because the helper's constructor reads the content frame's
        // first child and the comment layout, which only exist once the layout is inflated.
        AndroidBug5497Workaround.assistActivity(this);

        // Registered before the first fetch so that tap events are received as soon as the list
        // appears; onDestroy unregisters it.
        initEventBus();
        // initView sets context and finds the views, which the callbacks of the request started in
        // initData use, so it must run first.
        initView();
        initData();
    }


    /**
     * Reads the memory id, then loads the detail with no refresh view, so that load's callbacks
     * skip onRefreshComplete.
     */
    private void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                id = bundle.getInt("id");
            }
        }

        getMemoryDetail(null);
    }

    private void initEventBus() {
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Hides the bottom menu when the activity pauses, so it is not left shown over a paused
        // screen.
        if (bottomListPop != null) {
            bottomListPop.hidePop();
        }
        //友盟统计
        UMUtils.getInstace()._onPauseFragmentActivity(context);
        commentLayout.setPauseState();//评论布局设置暂停状态

    }

    @Override
    protected void onResume() {
        super.onResume();
        //友盟统计
        UMUtils.getInstace()._onResumeFragmentActivity(context);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    /**
     * refreshView is the pull-down view, or null for the first load and for reloads after
     * publishing. On status 0 a new adapter replaces the old one, so the list goes back to page
     * one alone, and page is set to 2 so the next pull-up asks for the second page. Any other
     * status leaves the current list unchanged.
     */
    private void getMemoryDetail(final PullToRefreshBase<RecyclerView> refreshView) {
        Map<String, String> map = NetWorkRequest.getInstance()._getMap();
        map.put("id", String.valueOf(id));

        NetWorkRequest.getInstance()._sendPostRes("https://api.server.example:9998/memory/written_memory_detail", map,
                new NetWorkRequest.HttpRequestCallBack() {
                    @Override
                    public void onError(Call call, Exception e) {
                        LogUtils.i("hpdd", "onError" + call.toString());

                        if (refreshView != null) {
                            refreshView.onRefreshComplete();
                        }

                        // A network failure keeps whatever list is already shown; only the error
                        // prompt appears.
                        SimplePrompt.getIntance().showErrorMessage(context, "刷新失败，请检查网络设置");
                    }

                    @Override
                    public void onResponse(String response) {
                        LogUtils.i("hpdd", "written onResponse" + response);
                        try {
                            WrittenMemoryCommentEntity writtenMemoryCommentEntity = ParseJsonUtils.getInstance()._parse(response, WrittenMemoryCommentEntity.class);
                            if (writtenMemoryCommentEntity.getStatus() == 0) {
                                page = 2;
                                LogUtils.i("hpdd", "获取成功");
                                adapter = new WrittenMemoryDetailAdapter(context, writtenMemoryCommentEntity);
                                recyclerView.setAdapter(adapter);

                                if (refreshView != null) {
                                    refreshView.onRefreshComplete();
                                }
                            }
                        } catch (Exception e) {
                            SimplePrompt.getIntance().showErrorMessage(context, "数据解析失败");
                            e.printStackTrace();
                        } finally {
                            // The finally block completes the pull-down even when parsing throws
                            // or the status is not 0, so the refresh header does not stay in its
                            // loading state.
                            if (refreshView != null) {
                                refreshView.onRefreshComplete();
                            }
                        }
                    }

                    @Override
                    public void onProgress(float progress) {

                    }
                });
    }

    //点击某个评论后触发评论动作
    @Subscribe
    public void onEventMainThread(final WrittenMemoryCommentEntity writtenMemoryCommentEntity) {
        // The event type is reused as a message. Its content id names the memory, its status
        // carries the adapter position to scroll to, and its first comment is the tapped one. That
        // comment's isClick tells whether it was already selected.
        LogUtils.i("hpqhpq", "velviViaCommentEntity调用了");

        if (writtenMemoryCommentEntity.getContent().getId() == id) {//判断评论事件是否是该条回忆触发的
            InputMethodManager imm = (InputMethodManager) context.getSystemService(INPUT_METHOD_SERVICE);
            // Captured as final because the delayed Runnable below reads it after this method has
            // returned.
            final int position = writtenMemoryCommentEntity.getStatus();

            // A first tap forces the keyboard open and points the box at that comment's author. A
            // tap on an already selected comment goes back to a plain comment and hides the
            // keyboard.
            if (!writtenMemoryCommentEntity.getComments().get(0).isClick()) {
                imm.showSoftInput(commentLayout.getRootView(), InputMethodManager.SHOW_FORCED);//显示软键盘
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);

                WrittenMemoryCommentEntity.CommentsBean commentsBean = writtenMemoryCommentEntity.getComments().get(0);
                String toUsername = commentsBean.getUsername();

                commentLayout.setInputHintText("回复 " + toUsername);
                isCommentToOtherUser = true;

                // Kept in fields so that PublishCommentToServer can send the reply target later,
                // when the user presses commit.
                toUserId = commentsBean.getApp_user_id();
                commentId = commentsBean.getId();

                // The scroll waits 350 ms, giving the window time to resize for the keyboard
                // before the tapped comment is brought into view.
                recyclerView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        recyclerView.getManager().scrollToPosition(position);
                    }
                }, 350);

            } else {

                isCommentToOtherUser = false;
                commentLayout.setInputHintText("添加评论(140字以内)");

                commentLayout.setPauseState();
                imm.hideSoftInputFromWindow(commentLayout.getWindowToken(), 0); //强制隐藏键盘
            }
        }
    }

    /**
     * Checks login before checking the text, so an empty box with no token still shows the login
     * prompt. It sends the memory id, the text and the token, plus the target user and comment ids
     * when reply mode is on.
     */
    private void PublishCommentToServer(final String comment) {
        String token = SharedPreferencesUtils.getInstance(context).getToken();
        if (TextUtils.isEmpty(token)) {
            SimplePrompt.getIntance().showInfoMessage(context, "请登录后再评论");
            return;
        }
        if (TextUtils.isEmpty(comment)) {
            return;
        }

        SimplePrompt.getIntance().showLoadingMessage(context, "评论提交中...", false);

        Map<String, String> map = NetWorkRequest.getInstance()._getMap();
        map.put("id", String.valueOf(id));
        map.put("comment", comment);
        map.put("token", SharedPreferencesUtils.getInstance(context).getToken());

        LogUtils.i("hpddd33", "isCommentToOtherUser=" + isCommentToOtherUser);
        if (isCommentToOtherUser) {
            map.put("to_user_id", String.valueOf(toUserId));
            map.put("to_comment_id", String.valueOf(commentId));

            LogUtils.i("hpddd33", "to_comment_id=" + String.valueOf(toUserId));
        }

        NetWorkRequest.getInstance()._sendPostRes("https://api.server.example:9998/memory/publish_written_memory_comment", map, new NetWorkRequest.HttpRequestCallBack() {
            @Override
            public void onError(Call call, Exception e) {
                LogUtils.i("hpdd", "publish onError" + call.toString());
                SimplePrompt.getIntance().showErrorMessage(context, "提交失败，请检查网络设置");
            }

            @Override
            public void onResponse(String response) {
                LogUtils.i("hpdd", "publish onResponse" + response);
                try {
                    RequestStatusInfo info = ParseJsonUtils.getInstance()._parse(response, RequestStatusInfo.class);
                    // On success it clears the input, leaves reply mode, reloads the detail from
                    // page one and posts a commit-success event carrying this memory's id for
                    // other subscribers.
                    if (info.status == 0) {
                        commentLayout.setCommentSuccessful();
                        SimplePrompt.getIntance().showSuccessMessage(context, "评论发送成功");
                        commentLayout.setInputText("");

                        isCommentToOtherUser = false;
                        commentLayout.setInputHintText("添加评论(140字以内)");

                        // Passes null because no pull-down is in progress that would need
                        // completing.
                        getMemoryDetail(null);//获取最新列表

                        //通知评论提交成功
                        EventBusUtils.WrittenMemoryCommentCommitSuccess writtenMemoryCommentCommitSuccess = new EventBusUtils.WrittenMemoryCommentCommitSuccess();
                        writtenMemoryCommentCommitSuccess.setId(id);
                        EventBus.getDefault().post(writtenMemoryCommentCommitSuccess);

                    } else {
                        // A non-zero status shows the server's own message, and the input text is
                        // kept so the user can retry.
                        SimplePrompt.getIntance().showInfoMessage(context, info.message);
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

    /**
     * Back closes the expression panel first if StateUtil says it is shown. In that case it
     * returns false, leaving the event unconsumed, and does not finish. Otherwise Back finishes
     * the activity, and every other key goes to the base class.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {//捕捉手机按下的返回键
            if (StateUtil.EXPRESSION_LAYOUT) {//如果表情布局是显示的,隐藏它并返回
                commentLayout._setExpressionLayoutVis(View.GONE);
                StateUtil.EXPRESSION_LAYOUT = false;
                return false;
            } else { //否则在退出页面
                finish();
                return true;
            }
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Clears reply mode, the input text and the keyboard before reloading, so a reply target from
     * the old list does not carry over to the rebuilt one.
     */
    @Override
    public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
        LogUtils.i("hpdd", "onPullDownToRefresh");

        isCommentToOtherUser = false;
        commentLayout.setInputText("");
        commentLayout.setInputHintText("添加评论(140字以内)");

        InputMethodManager imm = (InputMethodManager) context.getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(commentLayout.getWindowToken(), 0); //强制隐藏键盘

        commentLayout.setPauseState();

        getMemoryDetail(refreshView);
    }

    /**
     * Requests the current page number. For example, after a detail load page is 2, and a
     * non-empty reply appends those comments and makes page 3. An empty reply keeps page at 2, so
     * the next pull-up asks for the same page again.
     */
    @Override
    public void onPullUpToRefresh(final PullToRefreshBase<RecyclerView> refreshView) {
        LogUtils.i("hpdd", "onPullUpToRefresh");

        Map<String, String> map = NetWorkRequest.getInstance()._getMap();
        map.put("id", String.valueOf(id));
        map.put("page", String.valueOf(page));

        LogUtils.i("hpdd", "id=" + id);
        LogUtils.i("hpdd", "page=" + page);


        NetWorkRequest.getInstance()._sendPostRes("https://api.server.example:9998/memory/more_written_memory_comments", map, new NetWorkRequest.HttpRequestCallBack() {
            @Override
            public void onError(Call call, Exception e) {
                refreshView.onRefreshComplete();
                SimplePrompt.getIntance().showErrorMessage(context, "加载失败，请检查网络设置");
                LogUtils.i("hpdd", "onError" + call.toString());
            }

            @Override
            public void onResponse(String response) {
                try {
                    MoreWrittenMemoryCommentsEntity entity = ParseJsonUtils.getInstance()._parse(
                            response, MoreWrittenMemoryCommentsEntity.class);

                    // The early return still passes through finally, so the pull-up view is
                    // completed even when the status is not 0.
                    if (entity.getStatus() != 0) {
                        return;
                    }

                    List<WrittenMemoryCommentEntity.CommentsBean> contents = entity.getContents();
                    if (contents.size() != 0) {
                        page++;
                        adapter.addAll(contents);
                    } else {
                        SimplePrompt.getIntance().showInfoMessage(context, "没有更多评论了");
                        refreshView.onRefreshComplete();
                    }

                } catch (Exception e) {
                    SimplePrompt.getIntance().showErrorMessage(context, "数据解析失败");
                    e.printStackTrace();
                } finally {
                    refreshView.onRefreshComplete();
                }
            }

            @Override
            public void onProgress(float progress) {

            }
        });
    }


    private void initView() {
        // Set first, because every prompt, preference lookup and callback in this activity uses
        // context.
        context = this;

        hblHeader = (HeaderBackLayout) findViewById(R.id.written_memory_detail_hbl_header);
        hblHeader.setRightImageClickListener(this);

        commentLayout = (CommentLayout) findViewById(R.id.written_memory_detail_comment_layout);
        commentLayout.setCommitListener(new CommentLayout.CommitCallBack() {
            @Override
            public void click(String commentContent) {
                PublishCommentToServer(commentContent);
            }
        });

        recyclerView = (PtrRecyclerView) findViewById(R.id.written_memory_detail_recycler);
        recyclerView.setTopHeight(10);
        // BOTH enables the two pull directions that this activity handles in onPullDownToRefresh
        // and onPullUpToRefresh.
        recyclerView.setMode(PullToRefreshBase.Mode.BOTH);
        recyclerView.setFlag(0);
        recyclerView.setOnRefreshListener(this);
    }

    @Override
    public void rightImageClick() {
        // Disables the header image for 1000 ms, so repeated taps within that second cannot open
        // the menu twice or start a second collection lookup.
        hblHeader.setRightImageClickable(false);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                hblHeader.setRightImageClickable(true);
            }
        }, 1000);

        popSelectMoreMenu();
    }

    private void popSelectMoreMenu() {
        // The menu is shown only to a logged-in user, because the collection lookup on the server
        // needs the token.
        String token = SharedPreferencesUtils.getInstance(context).getToken();
        if (TextUtils.isEmpty(token)) {
            SimplePrompt.getIntance().showInfoMessage(context, "请登录后再操作");
            return;
        }
        getIsCollected(token);
    }

    /**
     * Looks in the local cache first. A stored row for type "written_memory" and this id gives the
     * state at once, and its first row is used. Otherwise the server is asked, and its answer is
     * stored through insertOrReplaceEntity so the next opening skips the request. The menu appears
     * only once the state is known, so a failed lookup shows a prompt and no menu.
     */
    private void getIsCollected(String token) {

        CollectDBEntityDao collectDao = DBUtil.getSession().getCollectDBEntityDao();
        QueryBuilder<CollectDBEntity> qb = collectDao.queryBuilder()
                .where(CollectDBEntityDao.Properties.Collect_type.eq("written_memory"), CollectDBEntityDao.Properties.Id.eq(id));
        List<CollectDBEntity> list = qb.build().list();

        LogUtils.i("hpdcollect", "list.szie=" + list.size());

        if (list != null && list.size() >= 1) {
            CollectDBEntity entity = list.get(0);
            LogUtils.i("hpdcollect", "如果存在，直接用缓存中的");
            collected = entity.getIsCollected();
            showMenu();
        } else {
            Map<String, String> map = NetWorkRequest.getInstance()._getMap();
            map.put("collection_type", "written_memory");

            LogUtils.i("hpdvideo", "publishSelectToServer id=" + id);
            map.put("item_id", String.valueOf(id));
            map.put("token", token);
            NetWorkRequest.getInstance()._sendPostRes("https://api.server.example:9998/app_collection/is_collected", map, new NetWorkRequest.HttpRequestCallBack() {
                @Override
                public void onError(Call call, Exception e) {
                    SimplePrompt.getIntance().showErrorMessage(context, "初始化失败，请检查网络设置");
                }

                @Override
                public void onResponse(String response) {
                    LogUtils.i("hpdvideo", "COLLECTION response=" + response);
                    try {
                        RequestStatusInfo info = ParseJsonUtils.getInstance()._parse(response, RequestStatusInfo.class);
                        if (info.status == 0) {
                            collected = info.collected;

                            //更新收藏数据库表
                            CollectionDBUtils.getInstance().insertOrReplaceEntity("written_memory", id, collected);

                            showMenu();
                        } else {
                            SimplePrompt.getIntance().showErrorMessage(context, "初始化失败");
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
    }

    /**
     * Sets label 1 from collected, rebuilds the popup, dims the window to alpha 0.6 and anchors
     * the popup to the header.
     */
    private void showMenu() {

        if (collected) {
            itemText[1] = "已收藏";
        } else {
            itemText[1] = "收藏回忆";
        }

        setBottomListPop(itemText);

        //背景变暗
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.6f;
        getWindow().setAttributes(lp);

        bottomListPop.popShow(hblHeader);
    }

    /**
     * Decides by the label text rather than by collected. showMenu derives the label from
     * collected, so the two agree while the menu is open.
     */
    private void publishSelectToServer() {
        String token = SharedPreferencesUtils.getInstance(context).getToken();
        if (TextUtils.isEmpty(token)) {
            SimplePrompt.getIntance().showInfoMessage(context, "请先登录后再收藏");
            return;
        }

        if (itemText[1].equals("已收藏")) {
            SimplePrompt.getIntance().showInfoMessage(context, "已收藏，可在个人收藏页面删除");
        } else {
            pushCollectToServer(token);
        }
    }

    /**
     * On success it sets collected and writes true to the local table. The label changes on the
     * next showMenu, because getIsCollected then finds the cached row.
     */
    private void pushCollectToServer(String token) {
        Map<String, String> map = NetWorkRequest.getInstance()._getMap();
        map.put("collection_type", "written_memory");
        map.put("item_id", String.valueOf(id));
        map.put("token", token);
        NetWorkRequest.getInstance()._sendPostRes("https://api.server.example:9998/app_collection/add_to_collection", map, new NetWorkRequest.HttpRequestCallBack() {
            @Override
            public void onError(Call call, Exception e) {
                SimplePrompt.getIntance().showErrorMessage(context, "收藏失败，请检查网络设置");
            }

            @Override
            public void onResponse(String response) {
                LogUtils.i("hpdvideo", "COLLECTION response=" + response);
                try {
                    RequestStatusInfo info = ParseJsonUtils.getInstance()._parse(response, RequestStatusInfo.class);
                    if (info.status == 0) {
                        collected = true;

                        //更新收藏数据库表
                        CollectionDBUtils.getInstance().insertOrReplaceEntity("written_memory", id, collected);

                        SimplePrompt.getIntance().showSuccessMessage(context, "收藏成功");
                    } else {
                        if (!TextUtils.isEmpty(info.message)) {
                            SimplePrompt.getIntance().showInfoMessage(context, info.message);
                        }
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


    /**
     * BottomListPop comes from getInstance and is initialised again on every show with this window
     * and a new click callback. The labels passed to initPop are the itemText field, which is the
     * same array showMenu passes in as itemTexts. Every tap, including the cancel position 2, ends
     * with the popup hidden.
     */
    private void setBottomListPop(String[] itemTexts) {
        bottomListPop = BottomListPop.getInstance();
        bottomListPop.initPop(context, getWindow(), new BottomListPop.TvClickCallBack() {
            @Override
            public void tvClick(int position, TvTextStyle tvText) {
                switch (position) {
                    case 0: {//举报
                        report();
                    }
                    break;
                    case 1: {//收藏
                        publishSelectToServer();
                    }
                    break;
                }
                bottomListPop.hidePop();
            }
        }, itemText);
        bottomListPop.setNormal();

        // When the memory is already collected, position 1 is shown with the collected label
        // through setNoneClick.
        if (itemTexts[1].equals("已收藏")) {
            bottomListPop.setNoneClick(1, itemTexts[1]);
        }
    }

    /**
     * Sends the report type, the memory id and the stored token. It shows a success prompt on
     * status 0, and otherwise shows the server's message only when that message is non-empty.
     */
    private void report() {
        Map<String, String> map = NetWorkRequest.getInstance()._getMap();
        map.put("report_type", "written_memory");

        LogUtils.i("hpdvideo", "publishSelectToServer id=" + id);
        map.put("item_id", String.valueOf(id));
        String token = SharedPreferencesUtils.getInstance(context).getToken();
        map.put("token", token);
        NetWorkRequest.getInstance()._sendPostRes("https://api.server.example:9998/app_user/report", map, new NetWorkRequest.HttpRequestCallBack() {
            @Override
            public void onError(Call call, Exception e) {
                SimplePrompt.getIntance().showErrorMessage(context, "举报失败，请检查网络设置");
            }

            @Override
            public void onResponse(String response) {
                LogUtils.i("hpdvideo", "COLLECTION response=" + response);
                try {
                    RequestStatusInfo info = ParseJsonUtils.getInstance()._parse(response, RequestStatusInfo.class);
                    if (info.status == 0) {
                        SimplePrompt.getIntance().showSuccessMessage(context, "举报成功");
                    } else {
                        if (!TextUtils.isEmpty(info.message)) {
                            SimplePrompt.getIntance().showInfoMessage(context, info.message);
                        }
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

    /**
     * Tracks the soft keyboard from layout changes and keeps the expression panel and the
     * StateUtil flags consistent with it. assistActivity does not keep the instance; the global
     * layout listener registered in the constructor holds the only reference to it.
     */
    public static class AndroidBug5497Workaround {

        // To use this class, simply invoke assistActivity() on an Activity that already has its content view set.
        public static void assistActivity(Activity activity) {
            new AndroidBug5497Workaround(activity);
        }

        /**
         * First child of the content frame: the root of this activity's inflated layout, whose
         * visible frame is measured.
         */
        private View mChildOfContent;
        private CommentLayout commentLayout;
        /**
         * Starts at 0, so the first layout pass with any visible height runs the comparison.
         */
        private int usableHeightPrevious;
        private FrameLayout.LayoutParams frameLayoutParams;

        private AndroidBug5497Workaround(Activity activity) {
            FrameLayout content = (FrameLayout) activity.findViewById(android.R.id.content);
            mChildOfContent = content.getChildAt(0);
            commentLayout = (CommentLayout) activity.findViewById(R.id.written_memory_detail_comment_layout);
            // The listener runs on every global layout pass of the content view, including the
            // ones caused by the keyboard opening or closing.
            mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                public void onGlobalLayout() {
                    possiblyResizeChildOfContent();
                }
            });
            frameLayoutParams = (FrameLayout.LayoutParams) mChildOfContent.getLayoutParams();
        }

        /**
         * Works only when the visible height has changed since the last pass. It treats the
         * keyboard as shown when the hidden part is more than a quarter of the root height. For
         * example, with a root of 1920 and a usable height of 1000 the difference is 920, which is
         * more than 480, so the keyboard counts as shown. A usable height of 1850 gives 70, so it
         * counts as hidden.
         */
        private void possiblyResizeChildOfContent() {
            int usableHeightNow = computeUsableHeight();
            if (usableHeightNow != usableHeightPrevious) {
                int usableHeightSansKeyboard = mChildOfContent.getRootView().getHeight();
                int heightDifference = usableHeightSansKeyboard - usableHeightNow;
                if (heightDifference > (usableHeightSansKeyboard / 4)) {
                    // keyboard probably just became visible
                    LogUtils.i("hpdvideo1", "键盘显示了");
                    // When the keyboard is shown, the expression panel is always hidden and its
                    // flag cleared.
                    StateUtil.SOFT_KEYBOARD_STATUS = true;

                    commentLayout._setExpressionLayoutVis(View.GONE);
                    StateUtil.EXPRESSION_LAYOUT = false;
                } else {
                    LogUtils.i("hpdvideo1", "键盘不显示了");

                    StateUtil.SOFT_KEYBOARD_STATUS = false;
                    //在键盘不显示的同时表情布局是显示的
                    if (StateUtil.EXPRESSION_LAYOUT) {
                        LogUtils.i("hpdvideo1", "表情布局显示");
                        commentLayout._setExpressionLayoutVis(View.VISIBLE);
                        StateUtil.EXPRESSION_LAYOUT = true;
                    } else {
                        LogUtils.i("hpdvideo1", "表情布局没有显示");

                        commentLayout._setExpressionLayoutVis(View.GONE);
                        StateUtil.EXPRESSION_LAYOUT = false;
                    }
                }
                // The new height is stored after the layout request, so a later pass with the same
                // height does nothing.
                mChildOfContent.requestLayout();
                usableHeightPrevious = usableHeightNow;
            }
        }

        /**
         * Height of the window's visible display frame, from its top to its bottom. It leaves out
         * the area covered by the keyboard, which is why it shrinks when the keyboard opens.
         */
        private int computeUsableHeight() {
            Rect r = new Rect();
            mChildOfContent.getWindowVisibleDisplayFrame(r);
            return (r.bottom - r.top);
        }
    }

}
