/*
 * Shows one question card of a tongue-idiom speaking item: onCreateView registers with EventBus,
 * reads the card's title, description, recording count, part, uu/vu and question id from the
 * arguments, finds the views, then fills them. The video icon and the ", 1 video" part of the
 * count label appear only when both uu and vu are non-empty. Tapping the icon notifies an optional
 * VideoClick callback and opens LandscapeVideoActivity with those two values. The practised mark
 * comes first from an asynchronous CacheNetUtils query and later from PracticeEvent broadcasts for
 * the same question id, while setDataChange lets the host bump the recording count.
 */
package com.pelneto.yasibro.ui.fragment.oral_practice_tab.tongue;

import android.content.Context;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.ui.activity.feature_video_tab.LandscapeVideoActivity;
import com.pelneto.yasibro.ui.fragment.BaseFragment;
import com.pelneto.yasibro.utils.EventBusUtils;
import com.pelneto.yasibro.utils.UMUtils;
import com.pelneto.yasibro.utils.network.CacheNetUtils;
import com.pelneto.yasibro.widget.TvTextStyle;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 口语实战---舌尖成语题卡item 的 tongue_question_card_fragment.xml
 */
public class TongueQuestionCardFragment extends BaseFragment{
    private static final String TAG = "TongueQuestionCardFragment";
    private View rootView;//缓存Fragment view
    private ImageView ivPartType;//part类型
    private TvTextStyle tvTitle;//标题
    private TvTextStyle tvNumCard;//录音卡数量
    private TvTextStyle tvDescription;//描述
    private ImageView ivPlay,ivPractice;
    /**
     * The initial 1 is overwritten in getOtherParams, where a missing "mPart" argument yields 0;
     * any value other than 1 shows the part2 image.
     */
    private Integer mPart =1;//1是part1  2是part2
    /**
     * uu and vu are passed unchanged to the video screen; both must be non-empty for the video to
     * be offered or opened.
     */
    private String uu = "";
    private String vu = "";
    private String title,description,questionId = "";
    private Integer numRecord;
    private Context context;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.tongue_question_card_fragment, null);
        context = getContext();
        // The guard keeps a second view creation on the same fragment instance from registering
        // again, since unregistering happens only in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        getOtherParams();
        // initViews must run before displayData, which writes into the views it finds.
        initViews();
        displayData();
        return rootView;
    }

    private void getOtherParams() {
        // Any failure, such as a missing arguments bundle, is printed; fields read before the
        // failing line keep their new values and the rest keep their defaults.
        try{
            title = getArguments().getString("title");//标题
            description = getArguments().getString("description");//描述
            numRecord = getArguments().getInt("numRecord",0);//录音卡数量
            mPart = getArguments().getInt("mPart",0);//part类型
            uu = getArguments().getString("uu");//uu---视频播放时使用
            vu = getArguments().getString("vu");//vu---视频播放时使用
            questionId = getArguments().getString("questionId");//问题id
        }catch (Exception e){e.printStackTrace();}
    }

    private void displayData() {
        try {
            if (!TextUtils.isEmpty(uu)&&!TextUtils.isEmpty(vu)){
                ivPlay.setVisibility(View.VISIBLE);
                // Example: numRecord 3 with both uu and vu set gives "有3条录音,1条视频".
                tvNumCard.setText("有"+numRecord+"条录音,1条视频");
            }else{
                tvNumCard.setText("有"+numRecord+"条录音");
                ivPlay.setVisibility(View.GONE);
            }
            tvTitle.setText(title);
            tvDescription.setText(description);
            if (mPart==1){
                ivPartType.setImageResource(R.mipmap.part1);
            }else {
                ivPartType.setImageResource(R.mipmap.part2);
            }
            if (!TextUtils.isEmpty(questionId)){
              // The practised mark is queried only when there is a question id; the callback then
              // shows or hides it.
              CacheNetUtils.getInstance()._getIsPracticeByUser(context, questionId, new CacheNetUtils.IsPracticeCallBack() {
                  @Override
                  public void isPractice(boolean isPractice) {
                      if (isPractice==true){
                          ivPractice.setVisibility(View.VISIBLE);
                      }else{
                          ivPractice.setVisibility(View.GONE);
                      }
                  }
              });
            }
        }catch (Exception e){e.printStackTrace();}
    }

    private void initViews() {
        //2.寻找控件
        ivPartType = (ImageView) rootView.findViewById(R.id.tongue_question_card_iv_part_type);
        tvTitle = (TvTextStyle) rootView.findViewById(R.id.tongue_question_card_tv_title);
        tvNumCard = (TvTextStyle) rootView.findViewById(R.id.tongue_question_card_tv_num_card);
        tvDescription = (TvTextStyle) rootView.findViewById(R.id.tongue_question_card_tv_description);
        ivPlay = (ImageView) rootView.findViewById(R.id.tongue_question_card_iv_video_play);
        ivPractice = (ImageView) rootView.findViewById(R.id.tongue_question_card_iv_practice);

        //3.设置监听
        ivPlay.setOnClickListener(this);
    }

    /**
     * 数据改变
     */
    public void setDataChange(){
        // Does nothing until initViews has run; otherwise increments the count and rewrites the
        // label in the recordings-only form, e.g. 3 becomes "有4条录音".
        if (tvNumCard!=null){
            numRecord++;
            tvNumCard.setText("有"+numRecord+"条录音");
        }
    }

    /**
     * 条目view点击
     * @param v
     */
    @Override
    public void setViewClick(View v) {
        super.setViewClick(v);
        switch (v.getId()){
            case R.id.tongue_question_card_iv_video_play:
                if (!TextUtils.isEmpty(uu)&&!TextUtils.isEmpty(vu)){
                    // The callback, if set, runs before the full-screen video activity is started.
                    if (videoClick!=null){
                        videoClick.click();
                    }
                    //跳到视频全屏界面
                    Bundle bundle = new Bundle();
                    bundle.putString("uu",uu);
                    bundle.putString("vu",vu);
                    startIntentAddBundle(LandscapeVideoActivity.class, bundle);
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Page statistics are keyed by TAG; onPause sends the matching pause under the same tag.
        UMUtils.getInstace()._onResumeFragment(TAG);//友盟
    }

    @Override
    public void onPause() {
        super.onPause();
        UMUtils.getInstace()._onPauseFragment(TAG);//友盟
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEventMainThread(EventBusUtils.PracticeEvent practiceEvent) {
        // Only events for this card's question show the practised mark, and no event hides it
        // again.
        if (practiceEvent.questionId.equals(questionId)){
            ivPractice.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 接口回调--视频播放
     */
    public interface VideoClick{
        public void click();
    }
    /**
     * Optional; setViewClick checks for null before calling it.
     */
    private VideoClick videoClick;
    public void setVideoClick(VideoClick videoClick){
        this.videoClick = videoClick;
    }
}
