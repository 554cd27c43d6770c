/*
 * Shows a list of recorded audio posts in a RecyclerView. Each row has text, counts, the poster's
 * avatar and name, and play, star, collect and open-detail actions. onBindViewHolder fills each
 * row, asks CacheNetUtils for star and collection state, and attaches an ItemClick that checks for
 * a login token before acting. Playback state lives on the entities through isPlay, with
 * isPlayingData and rcIsPlaying pointing at the last started one; every change calls
 * notifyDataSetChanged, so rebinding starts or stops the play animation. The constructor registers
 * the adapter with EventBus, where a GiveStars event updates the entity whose rating popup was
 * opened.
 */
package com.pelneto.yasibro.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.info.GalnoVelList;
import com.pelneto.yasibro.ui.activity.group_tab.GroupDetailActivity;
import com.pelneto.yasibro.utils.EventBusUtils;
import com.pelneto.yasibro.utils.FrescoDisplayImage;
import com.pelneto.yasibro.utils.LogUtils;
import com.pelneto.yasibro.utils.Mj_Util_Screen;
import com.pelneto.yasibro.utils.SharedPreferencesUtils;
import com.pelneto.yasibro.utils.dao.CacheDbUtil;
import com.pelneto.yasibro.utils.dialog.LoginOrRegisterDialog;
import com.pelneto.yasibro.utils.dialog.SimplePrompt;
import com.pelneto.yasibro.utils.dialog.pop.RatingBarPop;
import com.pelneto.yasibro.utils.network.CacheNetUtils;
import com.pelneto.yasibro.utils.network.CollectRequest;
import com.pelneto.yasibro.utils.network.CountAudioRequest;
import com.pelneto.yasibro.utils.network.MediaManager;
import com.pelneto.yasibro.widget.SimplePhoto;
import com.pelneto.yasibro.widget.TvTextStyle;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class GalnoVelListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<GalnoVelList> data;
    /**
     * Only this value is compared in the binding code; any other fragmentType, such as
     * EXAM_CIRCLE_FRAGMENT, shows the avatar and name.
     */
    public static final String PERSONAL_CENTER_FRAGMENT_PRACTICE = "personal_center_fragment_practice";
    public static final String EXAM_CIRCLE_FRAGMENT = "exam_circle_fragment";
    /**
     * Replaced by the constructor argument; binding calls equals on it, so a null argument throws
     * there.
     */
    private String fragmentType = "";
    private static final String TAG="GalnoVelListAdapter";
    private LayoutInflater inflater;
    private Context context;
    private Window mWindow;
    /**
     * Play button of the row most recently bound while its entity had isPlay 1; the handler starts
     * the animation on it.
     */
    private ImageButton IbisPlaying;
    /**
     * Entity started last by playAudio; its isPlay is reset to 0 when another recording starts.
     */
    private GalnoVelList isPlayingData;
    /**
     * Entity whose star popup was last opened, matched by id against incoming GiveStars events.
     */
    private GalnoVelList currentData;
    /**
     * Set together with isPlayingData; stopAnim clears its isPlay flag.
     */
    private GalnoVelList rcIsPlaying;
    private RatingBarPop ratingBarPop;
    /**
     * Built once by setLayout and shared by the content text of every row it is applied to.
     */
    private RelativeLayout.LayoutParams params;
    /**
     * Message 0 starts the play animation on IbisPlaying. It is sent from onBindViewHolder, so the
     * animation starts on a later pass of this handler's looper rather than inside the bind call.
     * The no-argument Handler uses the looper of the thread that creates the adapter.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    startAnim(IbisPlaying, 0);
                    break;
            }
        }
    };

    /**
     * Registers with EventBus first, so the adapter stays subscribed until unregisterEventBus is
     * called.
     */
    public GalnoVelListAdapter(Context context, List<GalnoVelList> data, String fragmentType, Window mWindow, RatingBarPop ratingBarPop) {
        this.context = context;
        initEventBus();

        this.data = data;
        this.mWindow = mWindow;
        this.fragmentType = fragmentType;
        this.ratingBarPop=ratingBarPop;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.exam_circle_list_item, null);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final MyViewHolder myViewHolder = (MyViewHolder) holder;
        final GalnoVelList entity = data.get(position);

        myViewHolder.tvContent.setText(entity.question_description);
        myViewHolder.tvCreateTime.setText(entity.created_at);
        myViewHolder.tvLisNum.setText(entity.play_times + "");
        myViewHolder.tvColNum.setText(entity.collections + "");
        myViewHolder.tvComNum.setText(entity.comment_count + "");
        myViewHolder.tvStarNum.setText(entity.stars + "");
        // The callback stores the result in entity.is_stared, which the star click checks to
        // refuse a second rating, and colours the star count and icon to match.
        CacheNetUtils.getInstance()._getIsStarted(context, entity.id, new CacheNetUtils.StaredCallBack() {
            @Override
            public void isStared(boolean isStared) {
                entity.is_stared = isStared;
                if (isStared) {
                    myViewHolder.tvStarNum.setTextColor(context.getResources().getColor(R.color.the_main_color_app));
                    myViewHolder.ivStar.setImageResource(R.mipmap.oral_group_star_pre);
                } else {
                    myViewHolder.ivStar.setImageResource(R.mipmap.oral_group_star);
                    myViewHolder.tvStarNum.setTextColor(context.getResources().getColor(R.color.oral_tongue_bottom_select_text_color));
                }
            }
        });
        // The stored is_collected decides whether a collect tap sends a request.
        CacheNetUtils.getInstance()._getIsCollection(context, entity.id, "oral_practice_comment", new CacheNetUtils.CollectCallback() {
            @Override
            public void isCollect(boolean isCollect) {
                entity.is_collected = isCollect;
                CollectRequest.getInstance().setCollectState(context, entity.is_collected, myViewHolder.tvColNum, myViewHolder.ivCol);
            }
        });
        // part is a boxed value checked for null before comparing; null or any value other than 1,
        // such as 2, gets the part2 icon.
        if (entity.part != null && entity.part == 1) {
            myViewHolder.ivPartType.setImageResource(R.mipmap.part1);
        } else {
            myViewHolder.ivPartType.setImageResource(R.mipmap.part2);
        }
        if (fragmentType.equals(PERSONAL_CENTER_FRAGMENT_PRACTICE)) {
            myViewHolder.photo.setVisibility(View.GONE);
            myViewHolder.tvName.setVisibility(View.GONE);
            setLayout(myViewHolder);
        } else {
            if (TextUtils.isEmpty(entity.usericon)) {
                myViewHolder.photo.setImageURI(Uri.parse("res:///" + R.mipmap.ic_default_photo));
            } else {
                FrescoDisplayImage.getInstance()._displayImage(myViewHolder.photo, entity.usericon);
            }
            myViewHolder.tvName.setText(entity.username);
        }

        // Rows are recycled, so the else branch is needed to stop any animation a reused holder
        // still shows and to restore the static play icon.
        if (entity.isPlay == 1) {
            IbisPlaying = myViewHolder.ibPlay;
            handler.sendEmptyMessage(0);
        } else {
            startAnim(myViewHolder.ibPlay, 1);
        }

        // The avatar click callback pauses playback and clears the playing flag.
        myViewHolder.photo.setViewClick(context, entity.user_id, new SimplePhoto.ClickCallBack() {
            @Override
            public void click() {
                MediaManager.pause();
                stopAnim();
            }
        });

        // A separate ItemClick is attached to each of four views; onClick tells them apart by view
        // id.
        myViewHolder.llClick.setOnClickListener(new ItemClick(entity, myViewHolder, position));
        myViewHolder.ibPlay.setOnClickListener(new ItemClick(entity, myViewHolder, position));
        myViewHolder.llStar.setOnClickListener(new ItemClick(entity, myViewHolder, position));
        myViewHolder.llCol.setOnClickListener(new ItemClick(entity, myViewHolder, position));

    }

    /**
     * Content fills its parent with a 40dp right margin and a 10dp top margin, both converted to
     * pixels for the screen density; the params object is created on first use only.
     */
    private void setLayout(MyViewHolder holder) {
        if (params == null) {
            params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            params.rightMargin = Mj_Util_Screen.dip2px(context, 40);
            params.topMargin = Mj_Util_Screen.dip2px(context, 10);
        }
        holder.tvContent.setLayoutParams(params);
    }

    /**
     * Each branch first requires a non-empty token from SharedPreferencesUtils; with an empty one
     * it shows the login dialog and returns without acting.
     */
    private class ItemClick implements View.OnClickListener {
        GalnoVelList entity;
        MyViewHolder holder;
        int position;

        public ItemClick(GalnoVelList entity, MyViewHolder holder, int position) {
            this.entity = entity;
            this.holder = holder;
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.exam_circle_list_item_ib_play:
                    if (SharedPreferencesUtils.getInstance(context).getToken().equals("")) {
                        LoginOrRegisterDialog.getInstance()._showDialog(context);
                        return;
                    }
                    playAudio(entity, holder);
                    break;

                case R.id.exam_circle_list_item_ll_click:
                    if (SharedPreferencesUtils.getInstance(context).getToken().equals("")) {
                        LoginOrRegisterDialog.getInstance()._showDialog(context);
                        return;
                    }
                    // Playback is paused and the flag cleared before leaving for the detail
                    // screen, which receives the entity id and row position.
                    MediaManager.pause();
                    stopAnim();
                    startIntent(GroupDetailActivity.class, entity, position);
                    break;
                case R.id.exam_circle_list_item_ll_star_count:
                    if (SharedPreferencesUtils.getInstance(context).getToken().equals("")) {
                        LoginOrRegisterDialog.getInstance()._showDialog(context);
                        return;
                    }
                    // An already-starred entity only gets a prompt. Otherwise the entity is kept
                    // in currentData for the GiveStars handler, the window is dimmed to alpha 0.6,
                    // and the popup, when present, is shown anchored at the play button.
                    if (entity.is_stared) {
                        SimplePrompt.getIntance().showInfoMessage(context, "该录音已评过星");
                    } else {
                        currentData = entity;

                        final WindowManager.LayoutParams lp = mWindow.getAttributes();
                        lp.alpha = 0.6f;
                        mWindow.setAttributes(lp);

                        if (ratingBarPop != null) {
                            ratingBarPop.setContent(entity.username,entity.stars,entity.usericon,entity.id);
                            ratingBarPop.showWindow(holder.ibPlay);
                        }
                    }

                    break;

                case R.id.exam_circle_list_item_ll_collect_count:
                    if (SharedPreferencesUtils.getInstance(context).getToken().equals("")) {
                        LoginOrRegisterDialog.getInstance()._showDialog(context);
                        return;
                    }
                    // A collected entity is left as is; only an uncollected one sends a collect
                    // request, with its boxed id converted to int.
                    if (!entity.is_collected) {
                        CollectRequest.getInstance().setCollectRequest(context, entity.id.intValue(), "oral_practice_comment", entity.is_collected, holder.llCol);
                    }

                    break;
            }
        }
    }

    /**
     * Toggles playback by the entity's isPlay flag. Starting recording B while A plays sets
     * A.isPlay to 0, makes B the tracked entity, plays B's audio_record, sets B.isPlay to 1 and
     * rebinds, so only B's row animates. Tapping B again pauses it and sets its flag back to 0.
     */
    private void playAudio(final GalnoVelList entity, final MyViewHolder holder) {
        if (entity.isPlay == 0) {
            if (isPlayingData != null) {
                isPlayingData.isPlay = 0;
                GalnoVelListAdapter.this.notifyDataSetChanged();
            }
            isPlayingData = entity;
            rcIsPlaying = entity;
            // On completion the icon and flag are reset, so the next rebind shows the row as
            // stopped.
            MediaManager.playSound(entity.audio_record, new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    //动画没了
                    holder.ibPlay.setBackgroundResource(R.mipmap.play_audio3);
                    entity.isPlay = 0;
                    GalnoVelListAdapter.this.notifyDataSetChanged();
                }
            });
            //播放中的动画
            rcIsPlaying.isPlay = 1;
            GalnoVelListAdapter.this.notifyDataSetChanged();
            // Sent on each start, so playing the same recording again after a pause or completion
            // is counted again.
            CountAudioRequest.getInstance().addCountAudioRequest(context, entity.id);
        } else {
            //动画没了播放暂停
            MediaManager.pause();
            holder.ibPlay.setBackgroundResource(R.mipmap.play_audio3);
            entity.isPlay = 0;
            GalnoVelListAdapter.this.notifyDataSetChanged();
        }
    }

    /**
     * Loads the frame animation as the view background; animType 0 runs it, and any other value
     * stops it and replaces it with the static play_audio3 image.
     */
    private void startAnim(View mView, int animType) {
        final AnimationDrawable animationDrawable = (AnimationDrawable) context.getResources().getDrawable(R.drawable.play_audio_animation);
        mView.setBackgroundDrawable(animationDrawable);
        if (animType == 0) {
            animationDrawable.start();
        } else {
            animationDrawable.stop();
            mView.setBackgroundResource(R.mipmap.play_audio3);
        }
    }

    @Override
    public int getItemCount() {
        // data must be non-null; a null list throws here.
        return data.size();
    }

    /**
     * The target activity receives the entity id as itemId and the row position as position.
     */
    private void startIntent(Class<?> myClass, GalnoVelList entity, int position) {
        Intent intent = new Intent(context, myClass);
        intent.putExtra("itemId", entity.id);
        intent.putExtra("position", position);
        context.startActivity(intent);
    }

    /**
     * Only clears the flag and rebinds; it does not stop audio, so the callers in this adapter
     * pause MediaManager first.
     */
    public void stopAnim() {
        if (rcIsPlaying != null) {
            rcIsPlaying.isPlay = 0;
            GalnoVelListAdapter.this.notifyDataSetChanged();
        }
    }

    /**
     * 注册EventBus监听评星事件
     */
    private void initEventBus() {
        EventBus.getDefault().register(this);
    }

    //注销EventBus监听
    public void unregisterEventBus() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * With no threadMode given, EventBus delivers this on the posting thread; the method name does
     * not select a thread.
     */
    @Subscribe
    public void onEventMainThread(EventBusUtils.GiveStars giveStars) {
        LogUtils.e(TAG,"galnoVelListAdapter");
        //当前评星对象不为空且itemId相同，则更新评星状态
        if (currentData != null && currentData.id == giveStars.itemId) {
            currentData.is_stared = true;
            // Adds the given star count to the local total, so 12 stars plus a rating of 4 shows
            // 16. The star state is then recorded in the cache and the list rebinds.
            currentData.stars = currentData.stars + giveStars.starsCount;
            //保存本地录音的stars状态
            CacheDbUtil.getInstance()._saveStarState(currentData.id);
            notifyDataSetChanged();
            SimplePrompt.getIntance().dismiss();
        }
    }

    /**
     * Holds the row's views, looked up once per holder.
     */
    private class MyViewHolder extends RecyclerView.ViewHolder {
        SimplePhoto photo;
        TvTextStyle tvName;
        TvTextStyle tvContent;
        TvTextStyle tvCreateTime;
        TvTextStyle tvLisNum;
        TvTextStyle tvColNum;
        TvTextStyle tvComNum;
        TvTextStyle tvStarNum;
        ImageButton ibPlay;
        ImageView ivPartType;
        ImageView ivLis;
        ImageView ivCol;
        ImageView ivCom;
        ImageView ivStar;
        LinearLayout llLis;
        LinearLayout llCol;
        LinearLayout llCom;
        LinearLayout llStar;
        LinearLayout llClick;

        public MyViewHolder(View itemView) {
            super(itemView);
            photo = (SimplePhoto) itemView.findViewById(R.id.exam_circle_list_item_iv_photo);
            tvName = (TvTextStyle) itemView.findViewById(R.id.exam_circle_list_item_tv_name);
            tvContent = (TvTextStyle) itemView.findViewById(R.id.exam_circle_list_item_tv_content);
            tvCreateTime = (TvTextStyle) itemView.findViewById(R.id.exam_circle_list_item_tv_create_time);
            tvLisNum = (TvTextStyle) itemView.findViewById(R.id.exam_circle_list_item_tv_listen_count);
            tvColNum = (TvTextStyle) itemView.findViewById(R.id.exam_circle_list_item_tv_collect_count);
            tvComNum = (TvTextStyle) itemView.findViewById(R.id.exam_circle_list_item_tv_comment_count);
            tvStarNum = (TvTextStyle) itemView.findViewById(R.id.exam_circle_list_item_tv_star_count);
            ibPlay = (ImageButton) itemView.findViewById(R.id.exam_circle_list_item_ib_play);
            ivPartType = (ImageView) itemView.findViewById(R.id.exam_circle_list_item_iv_part_type);
            ivLis = (ImageView) itemView.findViewById(R.id.exam_circle_list_item_iv_listen_count);
            ivCol = (ImageView) itemView.findViewById(R.id.exam_circle_list_item_iv_collect_count);
            ivCom = (ImageView) itemView.findViewById(R.id.exam_circle_list_item_iv_comment_count);
            ivStar = (ImageView) itemView.findViewById(R.id.exam_circle_list_item_iv_star_count);
            llLis = (LinearLayout) itemView.findViewById(R.id.exam_circle_list_item_ll_listen_count);
            llCol = (LinearLayout) itemView.findViewById(R.id.exam_circle_list_item_ll_collect_count);
            llCom = (LinearLayout) itemView.findViewById(R.id.exam_circle_list_item_ll_comment_count);
            llStar = (LinearLayout) itemView.findViewById(R.id.exam_circle_list_item_ll_star_count);
            llClick = (LinearLayout) itemView.findViewById(R.id.exam_circle_list_item_ll_click);

        }
    }
}
