/*
 * RecyclerView adapter for one entry's detail screen: row 0 is a header built from the entry's
 * content, and the rows after it are either that entry's text comments or its voice recordings,
 * depending on the mode in tag. The host feeds data through addAll, addCommentAll and the voice
 * methods, while header taps switch modes and post EventBus events so the host can react or fetch
 * recordings. Playback state lives in each recording's isPlay flag; changing it and refreshing
 * makes the rebind record the playing row in fields and drive the play animation through the
 * handler. The constructor registers with EventBus, so the owner must call unregisterEventBus, and
 * star ratings come back as GiveStars events.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.info.VelviViaCommentEntity;
import com.pelneto.yasibro.info.RecordeComment;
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
import com.pelneto.yasibro.widget.packing_layout.ExpressionTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Three view types share one list: type 0 is the header at position 0, type 1 a comment row, type
 * 2 a recording row; every data row's list index is its adapter position minus one.
 */
public class VelviViaDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    private static final String TAG = "TongueRecordAdapter";
    /**
     * Adapter position of the comment row tapped last, or -1 when none; addAll resets it so an
     * index into the old list is never reused.
     */
    private int lastPosition = -1;
    /**
     * Comment rows for mode 1; kept when switching to recordings, so switching back shows them
     * again.
     */
    private List<VelviViaCommentEntity.CommentsBean> list;
    /**
     * Recording rows for mode 2, appended or replaced by the voice methods.
     */
    private List<RecordeComment> voiceData;
    /**
     * Source of the header content; while it is null getItemCount returns 0, which keeps the
     * header bind from reading a null entity.
     */
    private VelviViaCommentEntity velviViaCommentEntity;

    /**
     * Display mode: 1 shows comments, 2 shows recordings; getItemCount and getItemViewType both
     * read it, so every change must be followed by a notify call.
     */
    private int tag = 1;
    private Context context;
    /**
     * Entry id sent with the request event when recordings are needed and none are loaded.
     */
    private int id;

    /**
     * Header views captured on the latest header bind.
     */
    private ImageView mIvComment, mIvRecord;
    private TvTextStyle mTvComment, mTvRecordCount;

    /**
     * Registers on EventBus before anything else, so this adapter receives GiveStars events as
     * soon as it exists.
     */
    public VelviViaDetailAdapter(Context context, int id, RatingBarPop ratingBarPop, Window mWindow) {
        initEventBus();
        this.id = id;
        this.context = context;
        list = new ArrayList<>();
        voiceData = new ArrayList<>();
        this.ratingBarPop = ratingBarPop;
        this.mWindow = mWindow;
        frameTask = new FrameTask();
    }

    /**
     * Appends comments after the existing ones; the insert starts at size + 1 because row 0 is the
     * header, e.g. 5 comments plus 3 new gives inserted rows 6 to 8.
     */
    public void addCommentAll(List addList) {
        int size = list.size();
        list.addAll(addList);
        int changeSize = addList.size();
        notifyItemRangeInserted(size + 1, changeSize);
    }

    /**
     * Replaces the header entity and the whole comment list, then refreshes everything because the
     * header also changes.
     */
    public void addAll(VelviViaCommentEntity list) {
        velviViaCommentEntity = list;
        lastPosition = -1;
        this.list.clear();
        List<VelviViaCommentEntity.CommentsBean> comments = list.getComments();
        this.list.addAll(comments);
        notifyDataSetChanged();
    }

    /**
     * Switches to recording mode, reports the comment rows 1..list.size() as removed without
     * clearing list, then appends the recordings; e.g. 4 comments and 6 new recordings on an empty
     * voiceData notify rows 1-4 removed and rows 1-6 inserted.
     */
    public void addVoiceAllAndClearComment(List voices) {
        tag = 2;
        notifyItemRangeRemoved(1, list.size());
        int size = voiceData.size();
        voiceData.addAll(voices);
        int changeSize = voices.size();
        notifyItemRangeInserted(size + 1, changeSize);
    }

    /**
     * Replaces all recordings: rows 1 to the old count are removed, then rows 1 to the new count
     * inserted.
     */
    public void addVoiceAll(List voices) {
        notifyItemRangeRemoved(1, voiceData.size());
        voiceData.clear();
        voiceData.addAll(voices);
        notifyItemRangeInserted(1, voices.size());
    }

    /**
     * Appends recordings after the loaded ones; the parameter hides the comment field of the same
     * name, so only voiceData changes here.
     */
    public void addMoreVoice(List list) {
        int size = voiceData.size();
        voiceData.addAll(list);
        int changeSize = list.size();
        notifyItemRangeInserted(size + 1, changeSize);
    }

    /**
     * Empties only the comment list; recordings stay loaded.
     */
    public void clear() {
        int size = list.size();
        list.clear();
        notifyItemRangeRemoved(1, size);
    }

    @Override
    public void onClick(View v) {
        int ID = v.getId();
        switch (ID) {
            default:
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0 inflates the header, 1 a comment row, and any other type a recording row.
        RecyclerView.ViewHolder viewHolder = null;
        if (viewType == 0) {
            View inflate = LayoutInflater.from(context).inflate(R.layout.fragment_oral_memory_list_item_add_margin, parent, false);
            viewHolder = new ItemViewHolder(inflate);
        } else if (viewType == 1) {
            View inflate = LayoutInflater.from(context).inflate(R.layout.activity_oral_memory_comment_list_item, parent, false);
            viewHolder = new CommentItemViewHolder(inflate);
        } else {
            View inflate = LayoutInflater.from(context).inflate(R.layout.record_comment_item, parent, false);
            viewHolder = new RecordCommentHolder(inflate);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Header row; the entity is present here because getItemCount is 0 until addAll has set
        // it.
        if (holder instanceof ItemViewHolder) {
            VelviViaCommentEntity.ContentBean contentBean = velviViaCommentEntity.getContent();
            final ItemViewHolder itemHolder = (ItemViewHolder) holder;
            String avatar = contentBean.getUsericon();
            if (!TextUtils.isEmpty(avatar)) {
                itemHolder.sdvAvatar.setImageURI(Uri.parse(avatar));
            } else {
                itemHolder.sdvAvatar.setImageURI(Uri.parse("res:///" + R.mipmap.ic_default_user_avatar));
            }
            // Tapping the avatar runs the callback, which stops any playing recording first.
            itemHolder.sdvAvatar.setViewClick(context, Integer.valueOf(contentBean.getApp_user_id()), new SimplePhoto
                    .ClickCallBack() {
                @Override
                public void click() {

                    stopMedia();
                }
            });
            itemHolder.tvUsername.setText(contentBean.getUsername());
            itemHolder.tvSchool.setText(contentBean.getLocation());
            itemHolder.tvRoom.setText(contentBean.getRoom_number());
            if (contentBean.is_new()) {
                itemHolder.ivNewQuestion.setVisibility(View.VISIBLE);
            } else {
                itemHolder.ivNewQuestion.setVisibility(View.GONE);
            }
            // All three sections are made visible again first, because a recycled holder may carry
            // visibility from an earlier bind.
            itemHolder.llExaminerExpression.setVisibility(View.VISIBLE);
            itemHolder.llNewMemory.setVisibility(View.VISIBLE);
            itemHolder.llOldMemory.setVisibility(View.VISIBLE);
            // An old entry shows only part_all; a new entry shows parts 1 to 3 and hides the
            // impression section when the impression is empty.
            if (contentBean.isIs_old()) {
                itemHolder.llNewMemory.setVisibility(View.GONE);
                itemHolder.llOldMemory.setVisibility(View.VISIBLE);
                itemHolder.tvOldMemoryContent.setText(String.valueOf(contentBean.getPart_all()));
            } else {
                itemHolder.llNewMemory.setVisibility(View.VISIBLE);
                itemHolder.llOldMemory.setVisibility(View.GONE);
                itemHolder.tvPart1Content.setText(contentBean.getPart1());
                itemHolder.tvPart2Content.setText(contentBean.getPart2());
                itemHolder.tvPart3Content.setText(contentBean.getPart3());
                if (TextUtils.isEmpty(contentBean.getImpression())) {
                    itemHolder.llExaminerExpression.setVisibility(View.GONE);
                } else {
                    itemHolder.tvExaminerContent.setText(contentBean.getImpression());
                }
            }
            // The last bound header's views win if more than one header holder exists.
            mIvComment = itemHolder.ivComment;
            mIvRecord = itemHolder.ivRecord;

            mTvComment = itemHolder.tvComment;
            mTvRecordCount = itemHolder.tvPracticeCount;
            itemHolder.tvData.setText(contentBean.getCreated_at());
            itemHolder.tvComment.setText(Integer.toString(contentBean.getComment_count()));
            itemHolder.tvPracticeCount.setText(Integer.toString(contentBean.getPractice_count()));
            // Comments tab: switch to mode 1, refresh all rows, highlight the comment icon and
            // count, then tell the host via an event with position 0.
            itemHolder.llComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    tag = 1;
                    notifyDataSetChanged();
                    itemHolder.tvComment.setTextColor(context.getResources().getColor(R.color
                            .the_main_color_app));
                    itemHolder.tvPracticeCount.setTextColor(context.getResources().getColor(R
                            .color.oral_tongue_bottom_select_text_color));
                    itemHolder.ivComment.setBackgroundDrawable(context.getResources().getDrawable(R
                            .mipmap.memory_comment_light));
                    itemHolder.ivRecord.setBackgroundDrawable(context.getResources().getDrawable(R
                            .mipmap.memory_record));
                    EventBusUtils.VelviViaPagerChangerCommentDismiss velviViaPagerChangerCommentDismiss
                            = new EventBusUtils.VelviViaPagerChangerCommentDismiss();
                    velviViaPagerChangerCommentDismiss.position = 0;
                    EventBus.getDefault().post(velviViaPagerChangerCommentDismiss);
                }
            });
            itemHolder.llRecord.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // No recordings are loaded yet, so a request is posted with this entry's id,
                    // and rows switch to recordings only when the data arrives through
                    // addVoiceAllAndClearComment. Otherwise the cached recordings are shown right away.
                    if (voiceData.size() == 0) {
                        EventBusUtils.VelviViaDetailClickVoiceToGetData velviViaDetailClickVoiceToGetData = new EventBusUtils.VelviViaDetailClickVoiceToGetData();
                        velviViaDetailClickVoiceToGetData.id = id;
                        EventBus.getDefault().post(velviViaDetailClickVoiceToGetData);
                    } else {
                        tag = 2;
                        notifyDataSetChanged();
                    }
                    itemHolder.tvPracticeCount.setTextColor(context.getResources().getColor(R
                            .color.the_main_color_app));
                    itemHolder.tvComment.setTextColor(context.getResources().getColor(R.color
                            .oral_tongue_bottom_select_text_color));
                    itemHolder.ivComment.setBackgroundDrawable(context.getResources().getDrawable(R
                            .mipmap.memory_comment));
                    itemHolder.ivRecord.setBackgroundDrawable(context.getResources().getDrawable(R
                            .mipmap.memory_record_light));

                    // The host receives position 1 for the recordings tab, mirroring position 0
                    // sent by the comments tab.
                    EventBusUtils.VelviViaPagerChangerCommentDismiss velviViaPagerChangerCommentDismiss = new
                            EventBusUtils.VelviViaPagerChangerCommentDismiss();
                    velviViaPagerChangerCommentDismiss.position = 1;
                    EventBus.getDefault().post(velviViaPagerChangerCommentDismiss);
                }
            });
        } else if (holder instanceof CommentItemViewHolder) {
            CommentItemViewHolder commentItemViewHolder = (CommentItemViewHolder) holder;
            // position - 1 converts the adapter row to a comment index; the same mapping is used
            // throughout this branch.
            String avatar = list.get(position-1).getUsericon();
            if (!TextUtils.isEmpty(avatar)) {
                commentItemViewHolder.sdvCommentAvatar.setImageURI(Uri.parse(avatar));
            } else {
                commentItemViewHolder.sdvCommentAvatar.setImageURI(Uri.parse("res:///" + R.mipmap.ic_default_user_avatar));
            }
            commentItemViewHolder.sdvCommentAvatar.setViewClick(context, Integer.valueOf(list.get(position-1)
                    .getApp_user_id()), new SimplePhoto.ClickCallBack() {
                @Override
                public void click() {
                    stopMedia();
                }
            });
            commentItemViewHolder.tvCommentUsername.setText(list.get(position-1).getUsername());
            String to_user_username = list.get(position-1).getTo_user_username();
            // A reply is shown as the reply prefix, the target name, a colon and the text; the
            // name is also passed separately to the text view.
            if (!TextUtils.isEmpty(to_user_username)) {
                String mContent = "回复" + to_user_username + ": " + list.get(position-1).getContent();
                commentItemViewHolder.tvCommentContent.setExpressionText(mContent, to_user_username);
            } else {
                commentItemViewHolder.tvCommentContent.setExpressionText(list.get(position-1).getContent(), "");
            }
            commentItemViewHolder.tvCommentDate.setText(list.get(position-1).getCreated_at());
            // The selected state is kept on the bean, so a rebind after scrolling shows the same
            // background.
            if (list.get(position-1).isClick()) {
                commentItemViewHolder.rl.setBackgroundColor(context.getResources().getColor(R.color.halfTransparent_white));
            } else {
                commentItemViewHolder.rl.setBackgroundColor(context.getResources().getColor(R.color.white));
            }
            // The click posts a new entity holding only the content id, the tapped comment and the
            // adapter position in status, then toggles the row's selection.
            commentItemViewHolder.rl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int id = velviViaCommentEntity.getContent().getId();
                    VelviViaCommentEntity.CommentsBean commentsBean = list.get(position - 1);
                    VelviViaCommentEntity.ContentBean contentBean = new VelviViaCommentEntity.ContentBean();
                    contentBean.setId(id);
                    VelviViaCommentEntity velviViaCommentEntity = new VelviViaCommentEntity();
                    velviViaCommentEntity.setStatus(position);
                    velviViaCommentEntity.setContent(contentBean);
                    ArrayList<VelviViaCommentEntity.CommentsBean> commentsBeans = new ArrayList<>();
                    commentsBeans.add(commentsBean);
                    velviViaCommentEntity.setComments(commentsBeans);
                    EventBus.getDefault().post(velviViaCommentEntity);

                    // A second tap on the same row deselects it, but lastPosition keeps pointing
                    // at that row.
                    if (!list.get(position - 1).isClick()) {
                        list.get(position - 1).setClick(true);
                        v.setBackgroundColor(context.getResources().getColor(R.color.halfTransparent_white));
                    } else {
                        list.get(position - 1).setClick(false);
                        v.setBackgroundColor(context.getResources().getColor(R.color.white));
                    }

                    // Only one row stays selected: e.g. tap row 3 then row 5, and row 3's bean is
                    // cleared and redrawn before lastPosition becomes 5.
                    if (lastPosition != -1 && lastPosition != position) {
                        list.get(lastPosition - 1).setClick(false);
                        notifyItemChanged(lastPosition);
                    }
                    lastPosition = position;
                }
            });

        } else {

            final RecordCommentHolder recordCommentHolder = (RecordCommentHolder) holder;
            // Recording for this row; index is position - 1 as for comments.
            final RecordeComment recordeComment = voiceData.get(position - 1);
            if (TextUtils.isEmpty(recordeComment.avatar)) {
                recordCommentHolder.photo.setImageURI(Uri.parse("res:///" + R.mipmap.ic_default_photo));
            } else {
                FrescoDisplayImage.getInstance()._displayImage(recordCommentHolder.photo, recordeComment.avatar);
            }
            recordCommentHolder.tv_name.setText(recordeComment.username);
            recordCommentHolder.tv_date.setText(recordeComment.created_at);
            // Counts above 999 show "..."; e.g. 1000 shows "...", 999 shows "999".
            if (recordeComment.stars > 999) {
                recordCommentHolder.tvStarNum.setText("...");
            } else
                recordCommentHolder.tvStarNum.setText(recordeComment.stars + "");
            if (recordeComment.is_stared) {
            }

            // Star state is looked up for each bind and the callback overwrites is_stared and sets
            // the star icon.
            CacheNetUtils.getInstance().
                    _getIsStarted(context, recordeComment.id, new CacheNetUtils.StaredCallBack() {
                        @Override
                        public void isStared(boolean isStared) {
                            recordeComment.is_stared = isStared;
                            if (isStared) {
                                recordCommentHolder.ivStar.
                                        setImageResource(R.mipmap.oral_practice_detail_star_pre_list);
                            } else {
                                recordCommentHolder.ivStar.
                                        setImageResource(R.mipmap.oral_practice_detail_star_list);
                            }
                        }
                    });

            recordCommentHolder.blank_view.setVisibility(View.GONE);
            // The view's tag holds the recording index, which TimeCount.onTick compares with the
            // position field.
            recordCommentHolder.tv_timeLength.setTag(position - 1);
            recordCommentHolder.tv_timeLength.setText(recordeComment.seconds + "''");
            // A row flagged as playing is recorded as the current one and message 2 makes the
            // handler start the animation on its play button; any other row gets the static play
            // image.
            if (recordeComment.isPlay == 1) {
                this.position = position - 1;
                tvIsPlaying = recordCommentHolder.tv_timeLength;
                ibisPlaying = recordCommentHolder.ivPlay;
                rcEntityPlaying = recordeComment;
                handler.sendEmptyMessage(2);
                LogUtils.e(TAG, "刷新之后 发送消息了1position=" + position);
            } else {
                LogUtils.e(TAG, "刷新之后 调用的哪里呢2position=" + position);
                startAnim(recordCommentHolder.ivPlay, 1);
            }
            recordCommentHolder.photo.setViewClick(context, recordeComment.user_id, new
                    SimplePhoto.ClickCallBack() {
                        @Override
                        public void click() {
                            stopMedia();
                        }
                    });
            // Play and star buttons share one listener class, which dispatches on the clicked
            // view's id.
            recordCommentHolder.ivPlay.setOnClickListener(new ItemClickListener(recordeComment,
                    recordCommentHolder, position - 1));
            recordCommentHolder.ivStar.setOnClickListener(new ItemClickListener(recordeComment,
                    recordCommentHolder, position - 1));
        }
    }

    @Override
    public int getItemCount() {
        // Count is one header plus the active list; e.g. mode 2 with 6 recordings gives 7, and any
        // tag other than 1 or 2 gives 0.
        int count = 0;
        if (null != velviViaCommentEntity) {
            if (tag == 1) {
                int listSize = list.size();
                count = listSize + 1;
            } else if (tag == 2) {
                int listSize = voiceData.size();
                count = listSize + 1;
            }
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is always the header; other rows are type 1 in comment mode and type 2
        // otherwise.
        int type = 1;
        if (position == 0) {
            type = 0;
        } else {
            if (tag != 1) {
                type = 2;
            }
        }
        return type;
    }

    /**
     * Holds the header's views, looked up once per inflated header layout.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout llContainer;
        //用户信息
        private SimplePhoto sdvAvatar;
        private TvTextStyle tvUsername;
        private TvTextStyle tvSchool;
        private TvTextStyle tvRoom;
        //原题或新题
        //老题
        private LinearLayout llOldMemory;
        private TvTextStyle tvOldMemoryContent;
        //新题
        private LinearLayout llNewMemory;
        private TvTextStyle tvPart1Content;
        private TvTextStyle tvPart2Content;
        private TvTextStyle tvPart3Content;
        //考官印象
        private LinearLayout llExaminerExpression;
        private TvTextStyle tvExaminerContent;
        //数据展示
        //时间
        private TvTextStyle tvData;
        //评论数
        private TvTextStyle tvComment;
        //新题标记
        private ImageView ivNewQuestion;
        //评论
        private LinearLayout llComment;
        //录音
        private LinearLayout llRecord;
        //评论icon
        private ImageView ivComment;
        //录音icon
        private ImageView ivRecord;
        //录音数
        private TvTextStyle tvPracticeCount;

        public ItemViewHolder(View itemView) {
            super(itemView);
            llContainer = (LinearLayout) itemView.findViewById(R.id.item_oral_memory_ll_container);
            sdvAvatar = (SimplePhoto) itemView.findViewById(R.id.item_oral_memory_sdv_avatar);
            tvUsername = (TvTextStyle) itemView.findViewById(R.id.item_oral_memory_tv_username);
            tvSchool = (TvTextStyle) itemView.findViewById(R.id.item_oral_memory_tv_school_name);
            tvRoom = (TvTextStyle) itemView.findViewById(R.id.item_oral_memory_tv_room);
            llOldMemory = (LinearLayout) itemView.findViewById(R.id.item_oral_memory_ll_old_memory);
            tvOldMemoryContent = (TvTextStyle) itemView.findViewById(R.id.item_oral_memory_tv_old_memory);
            llNewMemory = (LinearLayout) itemView.findViewById(R.id.item_oral_memory_ll_new_memory);
            tvPart1Content = (TvTextStyle) itemView.findViewById(R.id.item_oral_memory_tv_part1_content);
            tvPart2Content = (TvTextStyle) itemView.findViewById(R.id.item_oral_memory_tv_part2_content);
            tvPart3Content = (TvTextStyle) itemView.findViewById(R.id.item_oral_memory_tv_part3_content);
            llExaminerExpression = (LinearLayout) itemView.findViewById(R.id.item_oral_memory_ll_examiner_expression);
            tvExaminerContent = (TvTextStyle) itemView.findViewById(R.id.item_oral_memory_tv_examiner_content);
            tvData = (TvTextStyle) itemView.findViewById(R.id.item_oral_memory_tv_data);
            tvComment = (TvTextStyle) itemView.findViewById(R.id.item_oral_memory_tv_comment_number);
            ivNewQuestion = (ImageView) itemView.findViewById(R.id.item_oral_memory_iv_new_question);
            llComment = (LinearLayout) itemView.findViewById(R.id.item_oral_memory_ll_comment);
            llRecord = (LinearLayout) itemView.findViewById(R.id.item_oral_memory_ll_record);
            ivComment = (ImageView) itemView.findViewById(R.id.item_oral_memory_iv_comment);
            ivRecord = (ImageView) itemView.findViewById(R.id.item_oral_memory_iv_record);
            tvPracticeCount = (TvTextStyle) itemView.findViewById(R.id.item_oral_memory_tv_record_number);
        }
    }

    /**
     * Holds one comment row's views; rl is the view whose background marks selection.
     */
    public static class CommentItemViewHolder extends RecyclerView.ViewHolder {
        //加背景
        private RelativeLayout rl;
        //评论头像
        private SimplePhoto sdvCommentAvatar;
        //评论人姓名
        private TvTextStyle tvCommentUsername;
        //评论人回复
        private ExpressionTextView tvCommentContent;
        //评论时间
        private TvTextStyle tvCommentDate;

        public CommentItemViewHolder(View itemView) {
            super(itemView);
            rl = (RelativeLayout) itemView.findViewById(R.id.oral_memory_comment_item_rl);
            sdvCommentAvatar = (SimplePhoto) itemView.findViewById(R.id
                    .oral_memory_comment_item_sdv_avatar);
            tvCommentUsername = (TvTextStyle) itemView.findViewById(R.id
                    .oral_memory_comment_item_tv_username);
            tvCommentContent = (ExpressionTextView) itemView.findViewById(R.id
                    .oral_memory_comment_item_tv_content);
            tvCommentDate = (TvTextStyle) itemView.findViewById(R.id.oral_memory_comment_item_tv_date);
            tvCommentContent.setTimes(0.9f);
        }
    }

    /**
     * Holds one recording row's views; inner, non-static class, so it belongs to an adapter
     * instance.
     */
    private class RecordCommentHolder extends RecyclerView.ViewHolder {
        SimplePhoto photo;
        TvTextStyle tv_name, tv_date, tv_timeLength;
        View blank_view;
        View line_view;
        ImageButton ivPlay;
        ImageView ivStar, ivRank;
        TvTextStyle tvStarNum;

        public RecordCommentHolder(View itemView) {
            super(itemView);
            photo = (SimplePhoto) itemView.findViewById(R.id.record_comment_item_sd_photo);
            tv_name = (TvTextStyle) itemView.findViewById(R.id.record_comment_item_tv_name);
            tv_date = (TvTextStyle) itemView.findViewById(R.id.record_comment_item_tv_date);
            tv_timeLength = (TvTextStyle) itemView.findViewById(R.id.record_comment_item_tv_time_length);
            blank_view = itemView.findViewById(R.id.record_comment_item_view_blank);
            line_view = itemView.findViewById(R.id.record_comment_item_view_line);
            ivPlay = (ImageButton) itemView.findViewById(R.id.record_comment_item_iv_play);
            ivStar = (ImageView) itemView.findViewById(R.id.record_comment_item_iv_star);
            tvStarNum = (TvTextStyle) itemView.findViewById(R.id.record_comment_item_tv_star_num);
            ivRank = (ImageView) itemView.findViewById(R.id.record_comment_item_iv_rank);
        }
    }

    /**
     * Recording started most recently from a play tap; its flag is cleared when another one
     * starts.
     */
    private RecordeComment isPlayingData;
    /**
     * Play button of the row last bound with isPlay == 1; the handler animates it and
     * playAudioComment's completion resets its image.
     */
    private ImageButton ibisPlaying;
    private TvTextStyle tvIsPlaying;
    /**
     * Set by startCountDown and written by handler messages 0 and 1.
     */
    private TvTextStyle tvSeconds;//控制时间倒计时
    private RecordeComment rcIsPlaying;
    /**
     * stopMedia and TimeCount.onFinish clear this one's flag.
     */
    private RecordeComment rcEntityPlaying; //刷新中的item
    /**
     * List index of the row last bound as playing, compared with each time view's tag in onTick.
     */
    private int position;
    private RatingBarPop ratingBarPop;
    private Window mWindow;
    /**
     * Recording whose rating popup is open; the GiveStars handler only acts when the event's
     * itemId matches its id.
     */
    private RecordeComment starCommnet;

    /**
     * Binds one recording, its holder and its list index to the clicks of that row's buttons.
     */
    private class ItemClickListener implements View.OnClickListener {
        RecordeComment recordeComment;
        RecordCommentHolder recordCommentHolder;
        int position;

        public ItemClickListener(RecordeComment recordeComment, RecordCommentHolder recordCommentHolder, int
                position) {
            this.recordeComment = recordeComment;
            this.recordCommentHolder = recordCommentHolder;
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            int ID = v.getId();
            switch (ID) {
                case R.id.record_comment_item_iv_play:
                    playAudioComment(recordeComment);
                    break;
                case R.id.record_comment_item_iv_star:
                    // A recording already starred gets a prompt and no popup.
                    if (recordeComment.is_stared) {
                        SimplePrompt.getIntance().showInfoMessage(context, "该录音已评过星");
                        return;
                    }
                    starCommnet = recordeComment;
                    //设置背景
                    WindowManager.LayoutParams lp = mWindow.getAttributes();
                    lp.alpha = 0.6f;
                    mWindow.setAttributes(lp);
                    ratingBarPop.setContent(recordeComment.username, recordeComment.stars,
                            recordeComment.avatar, recordeComment.id);
                    // The popup is anchored on the row's blank_view.
                    ratingBarPop.showWindow(recordCommentHolder.blank_view);
                    break;

            }
        }
    }

    /**
     * Starting playback: the previous recording's flag is cleared, this one is flagged before the
     * refresh so its rebind starts the animation, then the sound plays; tapping a playing
     * recording pauses and clears its flag instead.
     */
    private void playAudioComment(final RecordeComment recordeComment) {
        if (recordeComment.isPlay == 0) {
            if (isPlayingData != null) {
                isPlayingData.isPlay = 0;
                notifyDataSetChanged();
            }
            isPlayingData = recordeComment;
            recordeComment.isPlay = 1;
            notifyDataSetChanged();
            MediaManager.playSound(recordeComment.audio_record, new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // The completion listener resets the button held in ibisPlaying, i.e. the last
                    // row bound as playing, then clears the flag so the next bind shows it
                    // stopped.
                    ibisPlaying.setBackgroundResource(R.mipmap.play_audio3);
                    recordeComment.isPlay = 0;
                    notifyDataSetChanged();
                }
            });
            // Each playback start sends a play-count request with the recording's id.
            CountAudioRequest.getInstance().addCountAudioRequest(context, recordeComment.id);
        } else {
            MediaManager.pause();
            recordeComment.isPlay = 0;
            notifyDataSetChanged();
        }
    }

    /**
     * Pauses playback, clears the flag of the row last bound as playing and refreshes; avatar taps
     * call it before their own action.
     */
    public void stopMedia() {
        MediaManager.pause();
        LogUtils.i("fasdfdasfa", "stopMedia");
        if (rcEntityPlaying != null) {
            LogUtils.i("fasdfdasfa", "rcEntityPlaying != null");
            rcEntityPlaying.isPlay = 0;
        }
        notifyDataSetChanged();
    }

    /**
     * Same toggle as playAudioComment, but it updates the given holder's button and duration text
     * directly and sends no play-count request.
     */
    private void playAudio(final RecordeComment recordeComment, final RecordCommentHolder recordCommentHolder, int
            position) {
        if (recordeComment.isPlay == 0) {
            if (isPlayingData != null) {
                isPlayingData.isPlay = 0;
                notifyDataSetChanged();
            }
            isPlayingData = recordeComment;
            rcIsPlaying = recordeComment;
            MediaManager.playSound(recordeComment.audio_record, new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    recordCommentHolder.ivPlay.setBackgroundResource(R.mipmap.play_audio3);
                    recordCommentHolder.tv_timeLength.setText(recordeComment.seconds + "''");
                    recordeComment.isPlay = 0;
                    notifyDataSetChanged();
                }
            });
            rcIsPlaying.isPlay = 1;
            notifyDataSetChanged();
        } else {
            MediaManager.pause();
            recordCommentHolder.ivPlay.setBackgroundResource(R.mipmap.play_audio3);
            recordeComment.isPlay = 0;
            notifyDataSetChanged();
        }
    }

    /**
     * 0 starts the frame animation; any other value stops it and replaces it with the static play
     * image, so the animation drawable only stays while playing.
     */
    private void startAnim(View mView, int isStartOrStop) {
        AnimationDrawable drawable = (AnimationDrawable) context.getResources().getDrawable(R.drawable.play_audio_animation);
        mView.setBackgroundDrawable(drawable);
        if (isStartOrStop == 0) {
            drawable.start();
        } else {
            drawable.stop();
            mView.setBackgroundResource(R.mipmap.play_audio3);
        }
    }

    /**
     * Reuses the scheduler or creates a single-thread one, sets both counters to the duration and
     * runs a FrameTask every second after a one-second delay; e.g. 3 shows 2'', 1'', 0'', then on
     * the fourth run the scheduler shuts down and 3'' is shown again.
     */
    private void startCountDown(int recodeSec, TvTextStyle tvSeconds) {
        if (schedule == null)
            schedule = Executors.newSingleThreadScheduledExecutor();
        this.tvSeconds = tvSeconds;
        playTotalTime = recodeSec;
        timeFinally = recodeSec;
        schedule.scheduleAtFixedRate(new FrameTask(), 1, 1, TimeUnit.SECONDS);
        LogUtils.e(TAG, "playTotalTime=" + recodeSec);
    }


    /**
     * Releases the media player; any exception is printed and swallowed so callers continue.
     */
    public void stopPlay() {
        try {
            MediaManager.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shutting down ends the periodic task, and nulling the field makes the next startCountDown
     * create a fresh scheduler.
     */
    private void shutDownSchdule() {
        if (schedule != null) {
            schedule.shutdown();
            schedule = null;
        }
    }

    ScheduledExecutorService schedule;
    /**
     * playTotalTime counts down once per second; timeFinally keeps the start value for the final
     * display.
     */
    int playTotalTime = 0, timeFinally = 0;
    private FrameTask frameTask;
    /**
     * Created on the adapter's thread; FrameTask runs on the scheduler thread and posts here so
     * text changes happen on that thread. Message 0 shows the remaining seconds, 1 the start
     * value, 2 starts the animation; 3 and 6 do nothing.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            LogUtils.e(TAG, "#####" + playTotalTime);
            if (msg.what == 0) {
                tvSeconds.setText(playTotalTime + "''");
            } else if (msg.what == 1) {
                tvSeconds.setText(timeFinally + "''");
            } else if (msg.what == 2) {
                if (ibisPlaying != null) {
                    startAnim(ibisPlaying, 0);
                }
            } else if (msg.what == 3) {
            } else if (msg.what == 6) {
            }
        }
    };

    /**
     * One run per second: decrements and shows the remaining time while above zero, otherwise
     * stops the scheduler and shows the original duration.
     */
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

    /**
     * Countdown timer for the playing row; onTick writes whole seconds left into the row's
     * duration, and onFinish clears the playing flag, catching the NullPointerException raised
     * when no row is recorded as playing.
     */
    private class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发
            try {
                rcEntityPlaying.isPlay = 0;
                notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            // Only updates when the stored view still shows the playing recording's index; the
            // cast before the division means 4500 ms becomes 4.
            if ((Integer) tvIsPlaying.getTag() == position) {
                rcEntityPlaying.seconds = (int) millisUntilFinished / 1000;
                tvIsPlaying.setText(millisUntilFinished / 1000 + "''");
            }
        }
    }

    private void initEventBus() {
        EventBus.getDefault().register(this);
    }

    public void unregisterEventBus() {
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEventMainThread(EventBusUtils.GiveStars giveStars) {
        if (starCommnet != null) {
            if (starCommnet.id == giveStars.itemId) {
                starCommnet.is_stared = true;
                starCommnet.stars += giveStars.starsCount;
                //加入
                CacheDbUtil.getInstance()._saveStarState(starCommnet.id);
                notifyDataSetChanged();
                SimplePrompt.getIntance().dismiss();
            }
        }
    }

}
