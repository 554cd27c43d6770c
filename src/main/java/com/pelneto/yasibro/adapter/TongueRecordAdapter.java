/*
 * Binds a list of recorded audio comments into rows that show the avatar, name, date, duration,
 * star count and top-three rank badge, and lets the user play a row's audio or open a star-rating
 * popup for it. Playback state lives on the data items: the isPlay flag marks the playing item,
 * isPlayingData remembers it, and each change calls notifyDataSetChanged so onBindViewHolder
 * rebuilds every play icon from that flag. A finished rating comes back as an EventBus GiveStars
 * event, which updates the remembered starCommnet item. The constructor registers with EventBus,
 * so unregisterEventBus is needed when the adapter is discarded.
 */
package com.pelneto.yasibro.adapter;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.CountDownTimer;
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

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.info.RecordeComment;
import com.pelneto.yasibro.ui.fragment.oral_practice_tab.tongue.TongueRecordFragment;
import com.pelneto.yasibro.utils.EventBusUtils;
import com.pelneto.yasibro.utils.FrescoDisplayImage;
import com.pelneto.yasibro.utils.LogUtils;
import com.pelneto.yasibro.utils.dao.CacheDbUtil;
import com.pelneto.yasibro.utils.dialog.SimplePrompt;
import com.pelneto.yasibro.utils.dialog.pop.RatingBarPop;
import com.pelneto.yasibro.utils.network.CacheNetUtils;
import com.pelneto.yasibro.utils.network.CountAudioRequest;
import com.pelneto.yasibro.utils.network.MediaManager;
import com.pelneto.yasibro.widget.SimplePhoto;
import com.pelneto.yasibro.widget.TvTextStyle;

import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class TongueRecordAdapter extends
        RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = "TongueRecordAdapter";

    private LayoutInflater inflater;
    private List<RecordeComment> data;

    /**
     * Popup supplied by the caller; it is filled and shown, anchored to the row's blank_view, when
     * the star icon of an item not yet starred is tapped.
     */
    private RatingBarPop ratingBarPop;

    /**
     * Item whose star icon was last tapped; a GiveStars event is applied only when its itemId
     * matches this item's id, so events for other items are ignored.
     */
    private RecordeComment starCommnet;

    /**
     * Host window whose alpha is lowered to 0.6 while the rating popup is opened.
     */
    private Window mWindow;

    private Context context;

    // 记录播放的一条
    private RecordeComment isPlayingData;
    // 修改播放状态和时间
    private RecordeComment rcIsPlaying;
    // 根据position设置tag判断是否显示倒计时
    private TvTextStyle tvIsPlaying;
    // 判断position改变播放状态
    private RecordeComment rcEntityPlaying;

    /**
     * Adapter position of the row whose item had isPlay == 1 at its last bind; each such bind
     * overwrites it.
     */
    private int position;
    /**
     * Play button of the row last bound as playing; handler message 2 starts its animation and the
     * completion listener in playAudioComment sets its static background.
     */
    private ImageButton ibisPlaying;

    public TongueRecordAdapter(Context context, List<RecordeComment> data,
                               RatingBarPop ratingBarPop, Window window) {
        this.context = context;
        initEventBus();
        this.data = data;
        this.ratingBarPop = ratingBarPop;
        this.mWindow = window;
        inflater = LayoutInflater.from(context);
        frameTask = new FrameTask();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                      int viewType) {
        View itemView = inflater.inflate(R.layout.record_comment_item, parent, false);
        RecordCommentHolder recordCommentHolder = new RecordCommentHolder(
                itemView);
        return recordCommentHolder;
    }

    private FrameTask frameTask;

    ScheduledExecutorService schedule;

    /**
     * 记录倒计时启动的总时间
     */
    int playTotalTime = 0;
    int timeFinally = 0;

    /**
     * The no-argument Handler constructor ties this handler to the Looper of the thread that
     * builds the adapter, so handleMessage touches views on that thread.
     */
    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            LogUtils.e(TAG, "#####" + playTotalTime);
            if (msg.what == 0) {
                tvSeconds.setText(playTotalTime + "''");
            } else if (msg.what == 1) {
                tvSeconds.setText(timeFinally + "''");
            } else if (msg.what == 2) {

                // Sent from onBindViewHolder for the playing row; going through the message queue
                // starts the animation after the bind has returned.
                if (ibisPlaying != null)
                    startAnim(ibisPlaying, 0);

                handler.sendEmptyMessage(3);

            } else if (msg.what == 3) {
            }
        }

        ;
    };

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder,
                                 final int position) {
        final RecordCommentHolder recordCommentHolder = (RecordCommentHolder) holder;
        // Every visual property is set on each bind, because holders are recycled and would
        // otherwise keep values from the row they showed before.
        final RecordeComment recordeComment = data.get(position);

        if (TextUtils.isEmpty(recordeComment.avatar))
            recordCommentHolder.photo.setImageURI(Uri.parse("res:///" + R.mipmap.ic_default_photo));
        else {
            FrescoDisplayImage.getInstance()._displayImage(
                    recordCommentHolder.photo, recordeComment.avatar);
        }

        recordCommentHolder.tv_name.setText(recordeComment.username);
        recordCommentHolder.tv_date.setText(recordeComment.created_at);
        // Counts above 999 show as an ellipsis: 1000 stars shows "...", while 999 shows "999".
        if (recordeComment.stars > 999)
            recordCommentHolder.tvStarNum.setText("...");
        else
            recordCommentHolder.tvStarNum.setText(recordeComment.stars + "");

        // Star state is looked up on each bind; the callback writes is_stared back onto the item,
        // which the star click handler later checks to refuse a second rating.
        CacheNetUtils.getInstance()._getIsStarted(context, recordeComment.id,
                new CacheNetUtils.StaredCallBack() {
                    @Override
                    public void isStared(boolean isStared) {
                        recordeComment.is_stared = isStared;
                        if (isStared) {
                            recordCommentHolder.ivStar
                                    .setImageResource(R.mipmap.oral_practice_detail_star_pre_list);
                        } else {
                            recordCommentHolder.ivStar
                                    .setImageResource(R.mipmap.oral_practice_detail_star_list);
                        }
                    }
                });

        // 显示排名
        switch (TongueRecordFragment.recordCommentTopData.size()) {
            // The badge depends on the size N of TongueRecordFragment.recordCommentTopData:
            // positions 0 to N-1 get the rank one, two and three images in order, and the rest
            // hide the badge. A size above 3 matches no case and leaves ivRank as it is.
            case 0:
                recordCommentHolder.ivRank.setVisibility(View.GONE);
                break;
            case 1:
                if (position == 0) {
                    recordCommentHolder.ivRank
                            .setImageResource(R.mipmap.rank_one_img);
                    recordCommentHolder.ivRank.setVisibility(View.VISIBLE);
                } else {
                    recordCommentHolder.ivRank.setVisibility(View.GONE);
                }
                break;
            case 2:
                if (position == 0) {
                    recordCommentHolder.ivRank
                            .setImageResource(R.mipmap.rank_one_img);
                    recordCommentHolder.ivRank.setVisibility(View.VISIBLE);
                } else if (position == 1) {
                    recordCommentHolder.ivRank
                            .setImageResource(R.mipmap.rank_two_img);
                    recordCommentHolder.ivRank.setVisibility(View.VISIBLE);
                } else {
                    recordCommentHolder.ivRank.setVisibility(View.GONE);
                }
                break;
            case 3:
                if (position == 0) {
                    recordCommentHolder.ivRank
                            .setImageResource(R.mipmap.rank_one_img);
                    recordCommentHolder.ivRank.setVisibility(View.VISIBLE);
                } else if (position == 1) {
                    recordCommentHolder.ivRank
                            .setImageResource(R.mipmap.rank_two_img);
                    recordCommentHolder.ivRank.setVisibility(View.VISIBLE);
                } else if (position == 2) {
                    recordCommentHolder.ivRank
                            .setImageResource(R.mipmap.rank_three_img);
                    recordCommentHolder.ivRank.setVisibility(View.VISIBLE);
                } else {
                    recordCommentHolder.ivRank.setVisibility(View.GONE);
                }
                break;
        }

        // 除掉前三个不显示星标
        if (position + 1 > TongueRecordFragment.recordCommentTopData.size()) {
            // Only rows inside the top block show their star count: with 3 top entries, positions
            // 0-2 show it and position 3 hides it, because 3 + 1 > 3.
            recordCommentHolder.tvStarNum.setVisibility(View.GONE);
        } else
            recordCommentHolder.tvStarNum.setVisibility(View.VISIBLE);

        // 设置美观的bar
        if (data.size() > TongueRecordFragment.recordCommentTopData.size()
                && position + 1 == TongueRecordFragment.recordCommentTopData
                .size()) {
            // The last row of the top block gets a blank spacer instead of the divider, but only
            // when ordinary rows follow. With 3 top entries and 10 items, position 2 shows
            // blank_view; with 3 items, all of them top entries, no row shows the spacer.
            recordCommentHolder.blank_view.setVisibility(View.VISIBLE);
            recordCommentHolder.line_view.setVisibility(View.GONE);
        } else {
            recordCommentHolder.blank_view.setVisibility(View.GONE);
            recordCommentHolder.line_view.setVisibility(View.VISIBLE);
        }
        recordCommentHolder.tv_timeLength.setTag(position);
        recordCommentHolder.tv_timeLength.setText(recordeComment.seconds
                + "''");

        // The playing item records its holder views in the playing fields and starts the icon
        // animation through message 2. Every other row stops the animation and shows the static
        // play_audio3 icon, which also resets a recycled holder that last showed playback.
        if (recordeComment.isPlay == 1) {
            this.position = position;
            tvIsPlaying = recordCommentHolder.tv_timeLength;
            ibisPlaying = recordCommentHolder.ivPlay;
            rcEntityPlaying = recordeComment;
            handler.sendEmptyMessage(2);
            LogUtils.e(TAG, "刷新之后 发送消息了1position=" + position);
        } else {
            LogUtils.e(TAG, "刷新之后 调用的哪里呢2position=" + position);
            startAnim(recordCommentHolder.ivPlay, 1);
        }

        // The avatar's click callback stops any playback in progress.
        recordCommentHolder.photo.setViewClick(context, recordeComment.user_id,
                new SimplePhoto.ClickCallBack() {

                    @Override
                    public void click() {
                        stopPlay();
                    }
                });

        // A fresh listener is made on each bind and dispatches on the clicked view id, so one
        // class handles both the play and star buttons for the item bound now.
        recordCommentHolder.ivPlay
                .setOnClickListener(new ItemClickListener(recordeComment,
                        recordCommentHolder, position));
        recordCommentHolder.ivStar
                .setOnClickListener(new ItemClickListener(recordeComment,
                        recordCommentHolder, position));

    }

    private class ItemClickListener implements View.OnClickListener {

        RecordeComment recordeComment;
        RecordCommentHolder recordCommentHolder;
        int position;

        public ItemClickListener(RecordeComment recordeComment,
                                 RecordCommentHolder recordCommentHolder, int position) {
            this.recordeComment = recordeComment;
            this.recordCommentHolder = recordCommentHolder;
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.record_comment_item_iv_play:
                    playAudioComment(recordeComment);
                    break;
                case R.id.record_comment_item_iv_star:
                    // is_stared comes from the per-bind lookup or from a GiveStars event; an item
                    // already starred only gets an info prompt.
                    if (recordeComment.is_stared) {
                        SimplePrompt.getIntance().showInfoMessage(context,
                                "该录音已评过星");
                    } else {
                        // Remembered so that onEventMainThread can find and update this item when
                        // the rating finishes.
                        starCommnet = recordeComment;
                        WindowManager.LayoutParams lp = mWindow
                                .getAttributes();
                        lp.alpha = 0.6f;
                        mWindow.setAttributes(lp);
                        ratingBarPop.setContent(recordeComment.username,
                                recordeComment.stars, recordeComment.avatar,
                                recordeComment.id);
                        ratingBarPop
                                .showWindow(recordCommentHolder.blank_view);
                    }
                    break;
            }
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Each row view is looked up once when the holder is created; the casts require
     * record_comment_item to declare these ids with these view types.
     */
    private class RecordCommentHolder extends RecyclerView.ViewHolder {

        SimplePhoto photo;
        TvTextStyle tv_name;
        TvTextStyle tv_date;
        TvTextStyle tv_timeLength;
        View blank_view;
        View line_view;
        ImageButton ivPlay;
        ImageView ivStar;
        TvTextStyle tvStarNum;
        ImageView ivRank;

        public RecordCommentHolder(View itemView) {
            super(itemView);

            photo = (SimplePhoto) itemView
                    .findViewById(R.id.record_comment_item_sd_photo);
            tv_name = (TvTextStyle) itemView
                    .findViewById(R.id.record_comment_item_tv_name);
            tv_date = (TvTextStyle) itemView
                    .findViewById(R.id.record_comment_item_tv_date);
            tv_timeLength = (TvTextStyle) itemView
                    .findViewById(R.id.record_comment_item_tv_time_length);
            blank_view = itemView
                    .findViewById(R.id.record_comment_item_view_blank);
            line_view = itemView
                    .findViewById(R.id.record_comment_item_view_line);
            ivPlay = (ImageButton) itemView
                    .findViewById(R.id.record_comment_item_iv_play);
            ivStar = (ImageView) itemView
                    .findViewById(R.id.record_comment_item_iv_star);
            tvStarNum = (TvTextStyle) itemView
                    .findViewById(R.id.record_comment_item_tv_star_num);
            ivRank = (ImageView) itemView
                    .findViewById(R.id.record_comment_item_iv_rank);

        }

    }

    /**
     * Toggles playback for one item. Starting clears the previous item's flag, flags this item,
     * redraws, plays its audio_record through MediaManager and reports a play count for its id;
     * tapping an item that is already playing pauses MediaManager and clears the flag.
     */
    private void playAudioComment(final RecordeComment recordeComment) {

        if (recordeComment.isPlay == 0) {
            // Clearing the previous flag first keeps a single item at isPlay == 1, so the bind
            // logic animates only one row.
            if (isPlayingData != null) {
                isPlayingData.isPlay = 0;
                notifyDataSetChanged();
            }
            isPlayingData = recordeComment;
            recordeComment.isPlay = 1;
            notifyDataSetChanged();
            MediaManager.playSound(recordeComment.audio_record,
                    new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            // When playback ends, the flag is cleared and the list redrawn, so the
                            // row rebinds with the static icon.
                            ibisPlaying
                                    .setBackgroundResource(R.mipmap.play_audio3);
                            // 更改isPlay
                            recordeComment.isPlay = 0;
                            // 更新
                            notifyDataSetChanged();
                        }
                    });
            // The count is sent when playback starts, not when it completes, so each tap that
            // starts an item is counted once.
            CountAudioRequest.getInstance().addCountAudioRequest(context,
                    recordeComment.id);

        } else {

            // Stopping pauses the player; releasing it happens only in stopPlay.
            MediaManager.pause();
            recordeComment.isPlay = 0;
            notifyDataSetChanged();
        }

    }

    private void playAudio(final RecordeComment recordeComment,
                           final RecordCommentHolder recordCommentHolder, final int position) {

        if (recordeComment.isPlay == 0) {
            if (isPlayingData != null) {
                isPlayingData.isPlay = 0;
                notifyDataSetChanged();
            }
            isPlayingData = recordeComment;
            rcIsPlaying = recordeComment;
            MediaManager.playSound(recordeComment.audio_record,
                    new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            recordCommentHolder.ivPlay
                                    .setBackgroundResource(R.mipmap.play_audio3);
                            recordCommentHolder.tv_timeLength
                                    .setText(recordeComment.seconds + "''");
                            recordeComment.isPlay = 0;
                            // 更新
                            notifyDataSetChanged();
                        }
                    });
            rcIsPlaying.isPlay = 1;
            notifyDataSetChanged();

        } else {

            MediaManager.pause();
            recordCommentHolder.ivPlay
                    .setBackgroundResource(R.mipmap.play_audio3);
            recordeComment.isPlay = 0;
            notifyDataSetChanged();
        }

    }

    // 5 开始播放动画
    private void startAnim(View mView, int i) {
        // A fresh AnimationDrawable is loaded on every call and set as the background; mode 0
        // starts it, and any other value stops it and replaces it with the static play_audio3
        // image.
        AnimationDrawable animationDrawable = (AnimationDrawable) context
                .getResources().getDrawable(R.drawable.play_audio_animation);

        mView.setBackgroundDrawable(animationDrawable);
        if (i == 0) {
            animationDrawable.start();
        } else {
            animationDrawable.stop();
            mView.setBackgroundResource(R.mipmap.play_audio3);
        }
    }

    // 6 开启倒计时
    private void startCountDown(int seconds, TvTextStyle tvSeconds) {
        if (schedule == null)
            schedule = Executors.newSingleThreadScheduledExecutor();
        this.tvSeconds = tvSeconds;
        this.playTotalTime = seconds;
        timeFinally = seconds;
        schedule.scheduleAtFixedRate(new FrameTask(), 1, 1, TimeUnit.SECONDS);
        LogUtils.e(TAG, "playTotalTime=" + playTotalTime);

    }

    private TvTextStyle tvSeconds;

    class FrameTask implements Runnable {
        @Override
        public void run() {
            LogUtils.e(TAG, "###3playTotalTime=" + playTotalTime);
            if (playTotalTime > 0) {
                playTotalTime--;
                handler.sendEmptyMessage(0);
            } else {
                shutDownSchdule();
                handler.sendEmptyMessage(1);
            }

        }
    }

    private void shutDownSchdule() {
        if (schedule != null) {
            schedule.shutdown();
            schedule = null;
        }

    }

    /**
     * Used by outside callers and the avatar click: it releases MediaManager's player and clears
     * the flag on the last played item, and any exception is caught and printed instead of
     * reaching the caller.
     */
    public void stopPlay() {
        try {
            MediaManager.release();
            if (isPlayingData != null) {
                isPlayingData.isPlay = 0;
                notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called from the constructor, so the adapter is subscribed to the default bus as soon as it
     * exists.
     */
    private void initEventBus() {
        EventBus.getDefault().register(this);
    }

    /**
     * The default bus holds a reference to each registered subscriber until it is unregistered
     * here.
     */
    public void unregisterEventBus() {
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEventMainThread(EventBusUtils.GiveStars event) {
        if (starCommnet != null && starCommnet.id == event.itemId) {
            starCommnet.is_stared = true;
            // The rating is added to the local total instead of being fetched again: 12 stars plus
            // a rating of 5 shows 17. The id is then saved through CacheDbUtil.
            starCommnet.stars = starCommnet.stars + event.starsCount;

            CacheDbUtil.getInstance()._saveStarState(starCommnet.id);
            notifyDataSetChanged();
            SimplePrompt.getIntance().dismiss();
        }

    }

    /**
     * 倒计时 能给秒数
     */
    private class TimeCount extends CountDownTimer {

        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            if ((int) tvIsPlaying.getTag() == position) {
                rcEntityPlaying.seconds = (int) millisUntilFinished / 1000;
                // 更改秒数
                tvIsPlaying.setText(millisUntilFinished / 1000 + "''");
            }
        }

        @Override
        public void onFinish() {
            try {
                rcEntityPlaying.isPlay = 0;
                // 更新
                notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

}
