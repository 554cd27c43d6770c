/*
 * Shows the oral-practice question cards for one part and item: an upper pager holds one card
 * fragment per question, and a lower two-page pager switches between a recording-comments page and
 * an answers page. onCreate reads the intent extras, sets up the recorder pop, posts the
 * question-list request and binds the views. The response fills the static questionCardList and
 * then builds both pagers. The static card list, cardCurrentIndex and singleCardId back
 * getQuestionCardId, so other code can ask which card is on screen. EventBus events update the
 * collect state and the card's comment count, onResume rebuilds the singleton pops, and onDestroy
 * releases recordings, audio and the subscription.
 */
package com.pelneto.yasibro.ui.activity.oral_practice_tab.tongue;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.adapter.MyFragmentPagerAdapter;
import com.pelneto.yasibro.info.QuestionCardEntityResponse;
import com.pelneto.yasibro.info.RecordeComment;
import com.pelneto.yasibro.ui.activity.BaseActivity;
import com.pelneto.yasibro.ui.fragment.oral_practice_tab.tongue.TongueAnswerFragment;
import com.pelneto.yasibro.ui.fragment.oral_practice_tab.tongue.TongueQuestionCardFragment;
import com.pelneto.yasibro.ui.fragment.oral_practice_tab.tongue.TongueRecordFragment;
import com.pelneto.yasibro.utils.AudioRecoderTimeUtils;
import com.pelneto.yasibro.utils.CopyFileUtils;
import com.pelneto.yasibro.utils.EventBusUtils;
import com.pelneto.yasibro.utils.InitViewUtils;
import com.pelneto.yasibro.utils.LogUtils;
import com.pelneto.yasibro.utils.Mj_Util_Screen;
import com.pelneto.yasibro.utils.ParseJsonUtils;
import com.pelneto.yasibro.utils.SharedPreferencesUtils;
import com.pelneto.yasibro.utils.UMUtils;
import com.pelneto.yasibro.utils.dao.CacheDbUtil;
import com.pelneto.yasibro.utils.dialog.SimplePrompt;
import com.pelneto.yasibro.utils.dialog.pop.BottomListPop;
import com.pelneto.yasibro.utils.dialog.pop.GlideUserPop;
import com.pelneto.yasibro.utils.dialog.pop.RatingBarPop;
import com.pelneto.yasibro.utils.dialog.pop.RecorderPop;
import com.pelneto.yasibro.utils.network.CacheNetUtils;
import com.pelneto.yasibro.utils.network.CollectRequest;
import com.pelneto.yasibro.utils.network.MediaManager;
import com.pelneto.yasibro.utils.network.NetWorkRequest;
import com.pelneto.yasibro.widget.HeaderBackLayout;
import com.pelneto.yasibro.widget.NoScrollViewPager;
import com.pelneto.yasibro.widget.TvTextStyle;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * @desc 口语练习-口语舌战题目
 */
public class QuestionCardDetailsActivity extends BaseActivity {
    private static final String TAG = "QuestionCardDetailsActivity";
    /**
     * Passed to PageChangeLis so one listener class can tell the card pager (0) from the answer
     * pager (1).
     */
    private final int QUESTION_VIEWPAGER = 0;//问题页面
    private final int ANSWER_VIEWPAGER = 1;//答案页面
    /**
     * Static so getQuestionCardId can read it without an instance; each onCreate replaces it with
     * a new list.
     */
    public static List<QuestionCardEntityResponse.QuestionCard> questionCardList;
    private ArrayList<Fragment> answerFragmentArraylist;
    private FragmentManager fragmentManager;
    private HeaderBackLayout headerBackLayout;
    private NoScrollViewPager questionCardViewPager;
    private NoScrollViewPager answerViewPager;
    private TvTextStyle tvNumPage;
    private TvTextStyle tvSrollBg;
    private TvTextStyle tvIeltsRecord;
    private TvTextStyle tvIeltsAnswer;
    /**
     * Distance the tab highlight slides between the two tabs; initViews sets it to half the screen
     * width in pixels.
     */
    private int partOffset = 0;
    private ImageButton ibRecorder;
    private ArrayList<Fragment> questionFragmentArraylist;
    private RecorderPop recorderPop;
    private GlideUserPop glideUserPop;
    private long itemId;
    public int mPart;
    private String fromWhichToStart = "";//从哪启动
    private int questionCardId = -1;
    /**
     * Static for the same reason as questionCardList; it stays -1 unless the activity was started
     * in "single_card" mode.
     */
    private static int singleCardId = -1;//单卡模式下的题目id
    private Context context;
    public static RatingBarPop ratingBarPop;
    private BottomListPop bottomListPop;
    /**
     * Index of the visible card in the card pager; getQuestionCardId reads it, and
     * initQuestionViewPager resets it to 0 for each new activity.
     */
    public static int cardCurrentIndex = 0;
    /**
     * 0 means the recording page is shown and 1 means the answer page; the header's right button
     * acts on this value.
     */
    private int answerCurrentIndex = 0;
    private TongueRecordFragment tongueRecordFragment;
    private TongueAnswerFragment tongueAnswerFragment;
    int itemPosition = 0;
    /**
     * Set from the cache lookup after loading and by the CollectRefresh event; when true, the
     * bottom menu marks item 0 as already collected.
     */
    public Boolean is_collected = false;
    String mCollectType = "";
    /**
     * Entry 0 is the collect action that tvClick handles; any other index only hides the pop.
     */
    private String[] mItem = {"收藏", "取消"};

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            //常亮
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.question_card_details_activity);
        // Registered before any request is sent so no RecordeComment or CollectRefresh event is
        // missed; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        //获取其他Activity数据
        getOtherPageData();
        questionCardList = new ArrayList<>();
        fragmentManager = getSupportFragmentManager();
        answerFragmentArraylist = new ArrayList<>();
        questionCardList.clear();
        context = this;
        initPop();
        // The response callbacks call initViewPager, which uses views bound in initViews, so the
        // reply has to arrive after initViews has run.
        getPageData();
        initViews();
    }

    /**
     *  获取评论星星Pop--单例模式
     */
    private void setDialog(){
        try {
            // RatingBarPop is a shared instance, so it is re-bound to this context and window on
            // every resume.
            ratingBarPop = RatingBarPop.getInstance();
            ratingBarPop.initPop(context, getWindow());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取请求数据
     */
    private void getPageData() {
        Map<String, String> map = NetWorkRequest.getInstance()._getMap();
        // The server gets part and id as strings, e.g. mPart 2 and itemId 15 become "2" and "15".
        map.put("part", mPart + "");
        map.put("id", itemId + "");
        map.put("token", SharedPreferencesUtils.getInstance(context).getToken());
        SimplePrompt.getIntance().showLoadingMessage(context, "加载中", false);
        LogUtils.e(TAG, "part=" + mPart + ", id=" + itemId);
        NetWorkRequest.getInstance()._sendPostRes("https://app-server.example:9998/oral_practice/question_list", map, new NetWorkRequest.HttpRequestCallBack() {
            @Override
            public void onError(Call call, Exception e) {
                LogUtils.e(TAG, "e=" + e.toString());
                // On failure the card list is still empty, so only the answer pager is built; the
                // card pager stays without an adapter.
                initViewPager();
                SimplePrompt.getIntance().showInfoMessage(context, "加载失败..");
            }

            @Override
            public void onResponse(String response) {
                LogUtils.e(TAG, "response=" + response);
                _parseQuestionCard(response);
            }

            @Override
            public void onProgress(float v) {

            }
        });
    }

    /**
     * 解析题目卡片数据
     *
     * @param json
     */
    private void _parseQuestionCard(String json) {
        try {
            QuestionCardEntityResponse response = ParseJsonUtils.getInstance()._parse(json, QuestionCardEntityResponse.class);
            // Status 0 marks success; any other status still builds the pagers and shows the
            // server's message instead.
            if (response.status == 0) {
                SimplePrompt.getIntance().dismiss();
                questionCardList.clear();
                // Cards are appended to the existing static list instance, so code already holding
                // the list sees the new cards.
                questionCardList.addAll(response.contents);
                initViewPager();
                // itemId is a long turned into an int through its text form, e.g. 42L gives "42"
                // and then 42; a value beyond the int range throws, and the catch below handles
                // it.
                CacheNetUtils.getInstance()._getIsCollection(context,Integer.parseInt(itemId+""),mCollectType, new CacheNetUtils.CollectCallback() {
                    @Override
                    public void isCollect(boolean isCollect) {
                        is_collected = isCollect;
                    }
                });
                if (questionCardList.size() != 0) {
                    // The swipe guide is shown over the recorder button only when cards exist and
                    // the stored preference still asks for it.
                    if(SharedPreferencesUtils.getInstance(context)._getDisplayOralPracticeGlide()) {
                        glideUserPop._showPop(ibRecorder);
                    }
                }
            } else {
                initViewPager();
                SimplePrompt.getIntance().showInfoMessage(context, response.message);
            }
        } catch (Exception e) {
            e.printStackTrace();
            SimplePrompt.getIntance().dismiss();
            // A null list means the pagers were never built, so they are built empty here; if the
            // failure came after initViewPager, they are not built a second time.
            if (questionFragmentArraylist == null) {
                initViewPager();
                SimplePrompt.getIntance().showInfoMessage(context, "加载失败..");
            }
        }
    }

    /**
     * 初始化popWindow相关
     */
    private void initPop() {
        recorderPop = RecorderPop.getInstance();
        // The pop is a shared instance that is re-initialised with this screen's item, position
        // and part.
        recorderPop.initPop(context, itemPosition, itemId, mPart);
        recorderPop.setViewListener(new RecorderPop.PopWindowCallBack() {
            @Override
            public void dismissListener() {
                if (ibRecorder != null) {
                    ibRecorder.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * 获取其他Activity数据
     */
    private void getOtherPageData() {
        try {
            Intent mIntent = getIntent();
            // Missing extras fall back to item 1, part 1, position 0 and card id -1.
            itemId = mIntent.getLongExtra("itemId", 1);
            mPart = mIntent.getIntExtra("mPart", 1);
            itemPosition = mIntent.getIntExtra("itemPosition", 0);
            fromWhichToStart = mIntent.getStringExtra("fromWhichToStart");
            questionCardId = mIntent.getIntExtra("questionCardId", -1);
            // e.g. "single_card" with questionCardId 57 makes singleCardId 57; any other start
            // mode leaves it at -1, so getQuestionCardId follows the pager index instead.
            singleCardId = "single_card".equals(fromWhichToStart) ? questionCardId : -1;
            // Part 1 uses its own collect type; every other part value shares the part 2/3 type.
            if(mPart == 1){
                mCollectType = "part1_topic_question";
            }else{
                mCollectType = "part23_topic_question";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 加载viewpager
     */
    private void initViewPager() {
        initQuestionViewPager();
        // Page 0 of the answer pager is the recording fragment and page 1 is the answer fragment,
        // matching TvClickListener(0) and TvClickListener(1).
        tongueRecordFragment = new TongueRecordFragment();
        answerFragmentArraylist.add(tongueRecordFragment);
        tongueAnswerFragment = new TongueAnswerFragment();
        answerFragmentArraylist.add(tongueAnswerFragment);

        MyFragmentPagerAdapter bottomAdapter = new MyFragmentPagerAdapter(fragmentManager, answerFragmentArraylist, answerCurrentIndex);
        answerViewPager.setAdapter(bottomAdapter);
        answerViewPager.setCurrentItem(answerCurrentIndex);
        answerViewPager.setOnPageChangeListener(new QuestionCardDetailsActivity.PageChangeLis(ANSWER_VIEWPAGER));
        // Starts with the recording tab highlighted, matching the initial answerCurrentIndex of 0.
        tvIeltsRecord.setTextColor(getResources().getColor(R.color.white));
        tvIeltsAnswer.setTextColor(getResources().getColor(R.color.oral_tongue_bottom_select_text_color));
    }

    /**
     * Returns -1 while no cards are loaded; otherwise it returns the single card's id in
     * single-card mode, or the id of the card at cardCurrentIndex in questionCardList.
     */
    public static Integer getQuestionCardId(){
        Integer questionCardId = -1;
        if (questionCardList.size() != 0) {
            // e.g. in single-card mode with id 57 this returns 57 whatever the index is;
            // otherwise, with cardCurrentIndex 2, it returns the id of the third card, so the
            // index must stay below the list size.
            questionCardId = singleCardId != -1 ? singleCardId : questionCardList.get(cardCurrentIndex).id;
        }
        return questionCardId;
    }

    /**
     * 初始化题目viewPager
     */
    private void initQuestionViewPager() {
        questionFragmentArraylist = new ArrayList<>();
        if (questionCardList.size() != 0) {
            // "all_card" builds one fragment per card, in list order, so pager position i shows
            // card i.
            if (fromWhichToStart.equals("all_card")) {
                for (int i = 0; i < questionCardList.size(); i++) {
                    TongueQuestionCardFragment tongueQuestionCardFragment = new TongueQuestionCardFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("title", questionCardList.get(i).topic);
                    bundle.putString("description", questionCardList.get(i).description);
                    bundle.putInt("numRecord", questionCardList.get(i).comment_count);
                    bundle.putInt("mPart", mPart);
                    bundle.putString("uu",questionCardList.get(i).uu);
                    bundle.putString("vu",questionCardList.get(i).vu);
                    bundle.putString("questionId",questionCardList.get(i).id+"");
                    tongueQuestionCardFragment.setArguments(bundle);
                    questionFragmentArraylist.add(tongueQuestionCardFragment);
                    // Starting a card's video stops the recording fragment's playback, so two
                    // sources never play at once.
                    tongueQuestionCardFragment.setVideoClick(new TongueQuestionCardFragment.VideoClick() {
                        @Override
                        public void click() {
                            if (tongueRecordFragment != null) {
                                tongueRecordFragment.stopPlay();
                            }
                        }
                    });
                }
            } else if (fromWhichToStart.equals("single_card")) {
                for (int i = 0; i < questionCardList.size(); i++) {
                    // In single-card mode only cards whose id equals questionCardId get a
                    // fragment; with no match the card pager ends up with no pages.
                    if (questionCardId == questionCardList.get(i).id) {
                        TongueQuestionCardFragment tongueQuestionCardFragment = new TongueQuestionCardFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("title", questionCardList.get(i).topic);
                        bundle.putString("description", questionCardList.get(i).description);
                        bundle.putInt("numRecord", questionCardList.get(i).comment_count);
                        bundle.putInt("mPart", mPart);
                        bundle.putString("uu",questionCardList.get(i).uu);
                        bundle.putString("vu",questionCardList.get(i).vu);
                        bundle.putString("questionId",questionCardList.get(i).id+"");
                        tongueQuestionCardFragment.setArguments(bundle);
                        questionFragmentArraylist.add(tongueQuestionCardFragment);
                        tongueQuestionCardFragment.setVideoClick(new TongueQuestionCardFragment.VideoClick() {
                            @Override
                            public void click() {
                                if (tongueRecordFragment != null) {
                                    tongueRecordFragment.stopPlay();
                                }
                            }
                        });
                    }
                }
            }
            //加上一个重置为0的操作--
            cardCurrentIndex = 0;
            if (questionCardList.size() > 0) {
                // e.g. with 5 card fragments the counter reads "< 1/5 >"; PageChangeLis updates it
                // as the user pages.
                tvNumPage.setText("< " + (1) + "/" + questionFragmentArraylist.size() + " >");
            }
            questionCardViewPager.setAdapter(new MyFragmentPagerAdapter(getSupportFragmentManager(), questionFragmentArraylist, cardCurrentIndex));
            questionCardViewPager.setCurrentItem(cardCurrentIndex);
            headerBackLayout.setRightImage(R.drawable.selector_navibar_more);
            questionCardViewPager.setOnPageChangeListener(new QuestionCardDetailsActivity.PageChangeLis(QUESTION_VIEWPAGER));
        }
    }

    /**
     * 回答页面切换动画跳转
     *
     * @param position
     */
    private void _answerPageSelected(int position) {
        // Stays null when the selected tab is already current, so no slide runs.
        Animation animation = null;
        switch (position) {
            case 0:
                // Slides the highlight back from partOffset to 0, e.g. from 540 px to 0 on a 1080
                // px wide screen.
                if (answerCurrentIndex == 1) {
                    animation = new TranslateAnimation(partOffset, 0, 0,
                            0);
                }
                // The right header icon becomes "more" on the recording page and "publish" on the
                // answer page, matching the branches in rightImageClick.
                headerBackLayout.setRightImageResourceNormal(R.mipmap.navibar_more);
                headerBackLayout.setRightImageResourcePress(R.mipmap.navibar_more_pre);
                break;
            case 1:
                if (answerCurrentIndex == 0) {
                    animation = new TranslateAnimation(0, partOffset, 0,
                            0);
                }
                headerBackLayout.setRightImageResourceNormal(R.mipmap.navibar_publish);
                headerBackLayout.setRightImageResourcePress(R.mipmap.navibar_publish_pre);
                break;
        }
        if (animation != null) {
            // Keeps the highlight at its end position after the animation; MyAnimationListener
            // swaps the tab text colors once it ends.
            animation.setFillAfter(true);
            animation.setDuration(300);
            animation.setAnimationListener(new MyAnimationListener(position));
            tvSrollBg.startAnimation(animation);
        }

    }

    /**
     * 初始化组件
     */
    private void initViews() {
        ibRecorder = (ImageButton) findViewById(R.id.question_card_details_answer_ib_btn);
        ibRecorder.setOnClickListener(this);
        headerBackLayout = (HeaderBackLayout) findViewById(R.id.question_card_details_activity_header);
        headerBackLayout.setRightImageResourceNormal(R.mipmap.navibar_more);
        headerBackLayout.setRightImageResourcePress(R.mipmap.navibar_more_pre);
        headerBackLayout.setRightImageClickListener(new HeaderBackLayout.RightImageClickListener() {
            @Override
            public void rightImageClick() {
                // On the recording page the button opens the bottom collect menu; on the answer
                // page it opens TongueShareAnswerActivity.
                if (answerCurrentIndex == 0) {
                    //变暗
                    _setWindowsAlpha(1);
                    if (bottomListPop != null) {
                        if(is_collected){
                            // Item 0 is marked as already collected before the menu is shown.
                            bottomListPop.setNoneClick(0,"已收藏");
                        }
                        bottomListPop.popShow(ibRecorder);
                    }
                } else {
                    startIntent(TongueShareAnswerActivity.class);
                }
            }
        });
        questionCardViewPager = (NoScrollViewPager) findViewById(R.id.question_card_details_question_viewpager);
        answerViewPager = (NoScrollViewPager) findViewById(R.id.question_card_details_answer_viewpager);
        tvNumPage = (TvTextStyle) findViewById(R.id.question_card_details_tv_num_page);
        // The page counter is shown only when paging through all cards; for any other start value
        // its layout default is kept.
        if (fromWhichToStart.equals("all_card")) {
            tvNumPage.setVisibility(View.VISIBLE);
        } else if (fromWhichToStart.equals("single_card")) {
            tvNumPage.setVisibility(View.GONE);
        }
        tvSrollBg = (TvTextStyle) findViewById(R.id.question_card_details_tv_scroll_bg);
        tvIeltsRecord = (TvTextStyle) findViewById(R.id.question_card_details_tv_ielts_recorder);
        tvIeltsAnswer = (TvTextStyle) findViewById(R.id.question_card_details_tv_answer);
        questionCardViewPager.setNoScroll(false);
        answerViewPager.setNoScroll(false);

        //监听控件TextView宽高
        ViewTreeObserver observer_record = tvIeltsRecord.getViewTreeObserver();
        // Label sizes are known only after layout, so these listeners center each label inside its
        // half of the tab bar.
        observer_record.addOnGlobalLayoutListener(new ViewObserverListener(tvIeltsRecord, "record"));
        ViewTreeObserver observer_answer = tvIeltsAnswer.getViewTreeObserver();
        observer_answer.addOnGlobalLayoutListener(new ViewObserverListener(tvIeltsAnswer, "answer"));
        int width = Mj_Util_Screen.getInstence(context).getDisPlayWidthInt() / 2;
        partOffset = width;
        // The highlight is one half-screen wide and as tall as its parent, so it covers one tab at
        // a time.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT);
        tvSrollBg.setLayoutParams(params);
        tvIeltsRecord.setOnClickListener(new TvClickListener(0));
        tvIeltsAnswer.setOnClickListener(new TvClickListener(1));
    }

    @Override
    public void setViewClick(View v) {
        super.setViewClick(v);
        switch (v.getId()) {
            case R.id.question_card_details_answer_ib_btn:
                if (tongueRecordFragment != null) {
                    tongueRecordFragment.stopPlay();
                }
                // Playback is stopped before the recorder opens, and the button hides until
                // dismissListener shows it again.
                recorderPop._showPop(ibRecorder);
                ibRecorder.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (recorderPop != null) {
            // Removes the temporary recording files, then the copied files, the timer schedule and
            // the media player, before unregistering from EventBus.
            recorderPop.deleteFile();
        }
        if (ratingBarPop != null) {
            ratingBarPop = null;
        }
        CopyFileUtils.getInstance().deleteAllFile();
        AudioRecoderTimeUtils.getInstance().shutDownSchedule();
        MediaManager.release();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEventMainThread(EventBusUtils.CollectRefresh collectRefresh) {
        // A successful collect is saved to the local cache under the same int id and type that
        // were used for the lookup in _parseQuestionCard.
        is_collected = true;
        CacheDbUtil.getInstance()._saveCollectState(Integer.parseInt(itemId+""),mCollectType,true);
    }


    @Subscribe
    public void onEventMainThread(RecordeComment recordeComment) {
        LogUtils.e(TAG, "QuestionCardDetailsActivity收到消息");
        setFragmentRecorderNumChange();
    }

    /**
     * 设置fragment录音评论改变数量
     */
    public void setFragmentRecorderNumChange() {
        // Guards against events that arrive before the card pager exists, or while the index is
        // out of range.
        if (questionFragmentArraylist == null || cardCurrentIndex >= questionFragmentArraylist.size()) {
            return;
        }
        // Only the currently shown card refreshes its comment count.
        TongueQuestionCardFragment tongueQuestionCardFragment = (TongueQuestionCardFragment) questionFragmentArraylist.get(cardCurrentIndex);
        tongueQuestionCardFragment.setDataChange();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onPause closes these pops, so they are re-bound to this screen on each resume.
        setDialog();
        initBottomList();
        initGlidePop();
        //友盟统计
        UMUtils.getInstace()._onResumeFragmentActivity(context);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Each pop is closed when the screen leaves the foreground.
        if(ratingBarPop != null){
            ratingBarPop.disMiss();
        }
        if (bottomListPop != null){
            bottomListPop.hidePop();
        }
        if(glideUserPop != null){
            glideUserPop.closePop();
        }
        //友盟统计
        UMUtils.getInstace()._onPauseFragmentActivity(context);
    }

    /**
     * 加载滑动引导图-单例模式
     */
    private void initGlidePop(){
        try{
            glideUserPop = GlideUserPop.getInstance();
            // Builds the guide view each time; _parseQuestionCard shows it only after cards have
            // loaded.
            glideUserPop._createPopView(context, InitViewUtils.getInstance()._getOralPracticeGlide(context));
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 底部弹出pop
     */
    private void initBottomList() {
        bottomListPop = BottomListPop.getInstance();
        bottomListPop.initPop(context, getWindow(), new BottomListPop.TvClickCallBack() {
            @Override
            public void tvClick(int index, TvTextStyle tv) {
                switch (index) {
                    case 0: //收藏
                        // The collect request is sent only when not yet collected; the text view
                        // is passed in so the request can update the menu entry.
                        if (!is_collected) {
                            CollectRequest.getInstance().setCollectRequest(context, itemId,mCollectType,false,tv);
                        } else {
                            SimplePrompt.getIntance().showInfoMessage(context, "已收藏到个人中心");
                        }
                        break;
                   default:
                       break;
                }
                // The menu closes after any item is tapped, including index 1.
                bottomListPop.hidePop();
            }
        }, mItem);
        bottomListPop.setNormal();
    }

    private class ViewObserverListener implements ViewTreeObserver.OnGlobalLayoutListener {
        View mView;
        String type;

        public ViewObserverListener(View view, String type) {
            mView = view;
            this.type = type;
        }

        @Override
        public void onGlobalLayout() {
            // Removed first so the margins are set once; calling setLayoutParams triggers another
            // layout pass, which would call this again.
            mView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            int width = mView.getMeasuredWidth();
            int height = mView.getMeasuredHeight();
            // -2 is WRAP_CONTENT for both width and height.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-2, -2);
            if (type.equals("record")) {
                // e.g. screen 1080 px and label 200 px: the record label gets (540 - 200) / 2 =
                // 170, and the answer label gets 540 + 170 = 710.
                params.leftMargin = (Mj_Util_Screen.getInstence(context).getDisPlayWidthInt() / 2 - width) / 2;
            } else {
                params.leftMargin = Mj_Util_Screen.getInstence(context).getDisPlayWidthInt() / 2 + (Mj_Util_Screen.getInstence(context).getDisPlayWidthInt() / 2 - width) / 2;
            }
            // Centers the label vertically in a 35 dp bar, e.g. 105 px at 3x density with a 45 px
            // label gives a top margin of 30.
            params.topMargin = (Mj_Util_Screen.dip2px(context, 35) - height) / 2;
            mView.setLayoutParams(params);
        }

    }

    private class TvClickListener implements View.OnClickListener {

        int index;
        int selectBefore = 0;

        public TvClickListener(int index) {
            this.index = index;
        }

        @Override
        public void onClick(View view) {
            selectBefore = index;
            // Tapping the current tab does nothing; any other tap changes the page, and
            // PageChangeLis then runs the slide.
            if (answerCurrentIndex != index) {
                answerViewPager.setCurrentItem(index);
            }
        }
    }

    private class MyAnimationListener implements Animation.AnimationListener {
        int position;

        public MyAnimationListener(int position) {
            this.position = position;
        }

        @Override
        public void onAnimationStart(Animation animation) {
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            // Colors change only when the slide ends, so the text switches once the highlight is
            // under the new tab.
            switch (position) {
                case 0:
                    tvIeltsRecord.setTextColor(getResources().getColor(R.color.white));
                    tvIeltsAnswer.setTextColor(getResources().getColor(R.color.oral_tongue_bottom_select_text_color));
                    break;
                case 1:
                    tvIeltsRecord.setTextColor(getResources().getColor(R.color.oral_tongue_bottom_select_text_color));
                    tvIeltsAnswer.setTextColor(getResources().getColor(R.color.white));
                    break;
            }
        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    }

    private class PageChangeLis implements ViewPager.OnPageChangeListener {

        int viewPagerIndex;

        public PageChangeLis(int index) {
            viewPagerIndex = index;
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            if (viewPagerIndex == QUESTION_VIEWPAGER) {
                // Stops any audio from the previous card before the lists reload for the new card.
                MediaManager.release();
                // Set before the refresh calls, so anything that reads cardCurrentIndex during the
                // refresh sees the new card.
                cardCurrentIndex = position;
                //刷新列表
                tongueRecordFragment.setCommentsData("refresh");
                tongueAnswerFragment.setAnswerData("refresh");
                // position is 0-based, e.g. position 2 of 5 shows "< 3/5 >".
                tvNumPage.setText("< " + (position + 1) + "/" + questionFragmentArraylist.size() + " >");
            } else {
                // Must run before answerCurrentIndex is updated, because _answerPageSelected
                // compares the new position with the old index to choose the slide direction.
                _answerPageSelected(position);
                answerCurrentIndex = position;
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }

}
