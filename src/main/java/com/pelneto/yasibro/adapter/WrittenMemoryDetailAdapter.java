/*
 * Shows one written-exam memory post followed by its comments in a single RecyclerView list.
 * Adapter position 0 is a header built from the entity's content: author, date, location, and
 * listening, reading and writing sections, each with text and up to four thumbnails. Positions 1
 * onward show comments, with the comment for position p at list index p - 1. Tapping a thumbnail
 * opens WrittenMemoryGalleryActivity with that section's high-resolution image list and the tapped
 * index. Tapping a comment posts an event on the default EventBus and moves the highlight from the
 * previously tapped row to the tapped one, using each comment's click flag and lastPosition.
 */
package com.pelneto.yasibro.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.info.WrittenMemoryCommentEntity;
import com.pelneto.yasibro.ui.activity.memory_tab.WrittenMemoryGalleryActivity;
import com.pelneto.yasibro.utils.LogUtils;
import com.pelneto.yasibro.widget.SimplePhoto;
import com.pelneto.yasibro.widget.TvTextStyle;
import com.pelneto.yasibro.widget.packing_layout.ExpressionTextView;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * The adapter itself is the click listener for all twelve header thumbnails, so its onClick tells
 * them apart only by view id.
 */
public class WrittenMemoryDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    /**
     * Used to inflate rows, read colour resources and start the gallery activity.
     */
    private Context context;
    /**
     * Supplies the header content, the high-resolution image lists for the gallery and the content
     * id sent with comment-click events.
     */
    private WrittenMemoryCommentEntity writtenMemoryCommentEntity;
    /**
     * Comment rows in display order; the item at index i is shown at adapter position i + 1
     * because position 0 belongs to the header.
     */
    private List<? extends WrittenMemoryCommentEntity.CommentsBean> list;
    /**
     * Adapter position of the comment row marked as clicked most recently, or -1 before any
     * comment row has been tapped since the list was last cleared.
     */
    private int lastPosition = -1;

    /**
     * The comment list is taken from the entity once, here, and must not be null, because
     * getItemCount calls size() on it.
     */
    public WrittenMemoryDetailAdapter(Context context, WrittenMemoryCommentEntity writtenMemoryCommentEntity) {
        this.context = context;
        this.writtenMemoryCommentEntity = writtenMemoryCommentEntity;
        list = writtenMemoryCommentEntity.getComments();
    }

    /**
     * Appends to the comment list and refreshes every row, header included. The parameter is a raw
     * List, so its element type is not checked here; elements must be CommentsBean instances,
     * since onBindViewHolder treats every element as one.
     */
    public void addAll(List newList) {
        list.addAll(newList);
        notifyDataSetChanged();
    }

    /**
     * Empties the comments and leaves the header row in place.
     */
    public void clear() {
        int size = list.size();
        list.clear();
        // Resetting the marker stops a later tap from clearing the click flag at an index that no
        // longer exists.
        lastPosition = -1;
        // Removal starts at position 1 because position 0 is the header; size is read before
        // clearing. For example, with 5 comments, positions 1 to 5 are reported as removed.
        notifyItemRangeRemoved(1, size);
    }

    /**
     * Handles taps on the twelve header thumbnails. Each section's four cases fall through into
     * one another, and only the last case of each chain reads the image list and breaks, so every
     * thumbnail of a section ends at the same lookup.
     */
    @Override
    public void onClick(View v) {
        // -1 marks an index that no earlier case in the fall-through chain has set yet. Each later
        // case assigns its own index only while the value is still -1.
        int position = -1;
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            // For example, listener pic1 sets 0 and then falls through the pic2, pic3 and pic4
            // cases, whose guards keep 0. A tap on pic3 enters at its own case and sets 2, then
            // pic4's guard keeps it.
            case R.id.item_written_memory_ib_listener_pic1:
                position = 0;
                LogUtils.i("hpd33", "1");
            case R.id.item_written_memory_ib_listener_pic2:
                if (position == -1) position = 1;
                LogUtils.i("hpd33", "2");
            case R.id.item_written_memory_ib_listener_pic3:
                if (position == -1) position = 2;
                LogUtils.i("hpd33", "3");
            case R.id.item_written_memory_ib_listener_pic4:
                if (position == -1) position = 3;
                LogUtils.i("hpd33", "4");
                // Bundle.putStringArrayList takes an ArrayList, hence the cast. The cast succeeds
                // only if the getter returns an ArrayList at runtime.
                ArrayList<String> images = (ArrayList<String>) writtenMemoryCommentEntity.getContent().getListenings_images_hd();
                bundle.putStringArrayList("images", images);

                break;
            // Reading thumbnails use the same fall-through pattern as the listening ones, giving
            // indexes 0 to 3 into the reading high-resolution list.
            case R.id.item_written_memory_ib_read_pic1:
                position = 0;
                LogUtils.i("hpd33", "1");
            case R.id.item_written_memory_ib_read_pic2:
                if (position == -1) position = 1;
                LogUtils.i("hpd33", "2");
            case R.id.item_written_memory_ib_read_pic3:
                if (position == -1) position = 2;
                LogUtils.i("hpd33", "3");
            case R.id.item_written_memory_ib_read_pic4:
                LogUtils.i("hpd33", "4");
                // The log call here comes before the guard, unlike in the other chains, and the
                // resulting index is the same.
                if (position == -1) position = 3;
                ArrayList<String> images2 = (ArrayList<String>) writtenMemoryCommentEntity.getContent().getReadings_images_hd();
                bundle.putStringArrayList("images", images2);
                break;
            // Writing thumbnails follow the same pattern, indexing into the writing
            // high-resolution list.
            case R.id.item_written_memory_ib_write_pic1:
                position = 0;
                LogUtils.i("hpd33", "1");
            case R.id.item_written_memory_ib_write_pic2:
                if (position == -1) position = 1;
                LogUtils.i("hpd33", "2");
            case R.id.item_written_memory_ib_write_pic3:
                if (position == -1) position = 2;
                LogUtils.i("hpd33", "3");
            case R.id.item_written_memory_ib_write_pic4:
                if (position == -1) position = 3;
                LogUtils.i("hpd33", "4");
                ArrayList<String> images3 = (ArrayList<String>) writtenMemoryCommentEntity.getContent().getWritings_images_hd();
                bundle.putStringArrayList("images", images3);
                break;
        }
        // The gallery receives the section's image list under "images" and the tapped slot's index
        // under "position". Slot n maps to index n - 1 because the slots are filled from list
        // index 0 upward.
        bundle.putInt("position", position);
        Intent intent = new Intent(context, WrittenMemoryGalleryActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * View type 0, which getItemViewType gives only to position 0, gets the memory header layout;
     * every other type gets the comment row layout.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        if (0 == viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.fragment_written_memory_list_item_add_margin, parent, false);
            holder = new ItemViewHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.activity_oral_memory_comment_list_item, parent, false);
            holder = new CommentItemViewHolder(view);
        }
        return holder;
    }


    /**
     * Binds either the single header or one comment, depending on the holder type created for the
     * position's view type.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ItemViewHolder) {
            WrittenMemoryCommentEntity.ContentBean contentBean = writtenMemoryCommentEntity.getContent();
            ItemViewHolder mHolder = (ItemViewHolder) holder;
            //设置头像
            String usericon = contentBean.getUsericon();
            if (!TextUtils.isEmpty(usericon)) {
                mHolder.sdvAvatar.setImageURI(Uri.parse(usericon));
            } else {
                mHolder.sdvAvatar.setImageURI(Uri.parse("res:///" + R.mipmap.ic_default_user_avatar));
            }
            // The "new" badge is always hidden in this header.
            mHolder.ivNew.setVisibility(View.GONE);
            mHolder.tvUsername.setText(contentBean.getUsername());
            mHolder.tvUserTime.setText(contentBean.getExam_date());
            mHolder.tvData.setText(contentBean.getCreated_at());
            // The badge is shown only when the content's is_v flag is set, and explicitly hidden
            // otherwise so a rebind cannot keep an old state.
            if (contentBean.isIs_v()) {
                mHolder.ivV.setVisibility(View.VISIBLE);
            } else {
                mHolder.ivV.setVisibility(View.GONE);
            }
            mHolder.tvLocation.setText(contentBean.getLocation());

            //听力部分填充内容
            mHolder.llListener.setVisibility(View.VISIBLE);
            // Every bind first restores the section and its picture row to visible and all four
            // slots to invisible, so the steps below only need to reveal what the current data
            // has.
            mHolder.llListenerPics.setVisibility(View.VISIBLE);
            mHolder.ibListenerPic1.setVisibility(View.INVISIBLE);
            mHolder.ibListenerPic2.setVisibility(View.INVISIBLE);
            mHolder.ibListenerPic3.setVisibility(View.INVISIBLE);
            mHolder.ibListenerPic4.setVisibility(View.INVISIBLE);
            // The whole listening block is hidden only when there is neither text nor any image.
            // Text with no images keeps the block but hides the picture row (case 0).
            if (TextUtils.isEmpty(contentBean.getListening()) && contentBean.getListenings_images().size() == 0) {
                mHolder.llListener.setVisibility(View.GONE);
            } else {
                mHolder.tvListenerContent.setText(contentBean.getListening());
                List<String> listeningsImages = contentBean.getListenings_images();
                // A count of n reveals slots 1 to n in order; the remaining slots stay INVISIBLE,
                // keeping their space in the row. A count above four matches no case, so all four
                // slots stay invisible.
                switch (listeningsImages.size()) {
                    case 0:
                        mHolder.llListenerPics.setVisibility(View.GONE);
                        break;
                    case 1:
                        mHolder.ibListenerPic1.setVisibility(View.VISIBLE);
                        mHolder.ibListenerPic1.setImageURI(Uri.parse(listeningsImages.get(0)));
                        break;
                    case 2:
                        mHolder.ibListenerPic1.setVisibility(View.VISIBLE);
                        mHolder.ibListenerPic1.setImageURI(Uri.parse(listeningsImages.get(0)));
                        mHolder.ibListenerPic2.setVisibility(View.VISIBLE);
                        mHolder.ibListenerPic2.setImageURI(Uri.parse(listeningsImages.get(1)));

                        break;
                    case 3:
                        mHolder.ibListenerPic1.setVisibility(View.VISIBLE);
                        mHolder.ibListenerPic1.setImageURI(Uri.parse(listeningsImages.get(0)));
                        mHolder.ibListenerPic2.setVisibility(View.VISIBLE);
                        mHolder.ibListenerPic2.setImageURI(Uri.parse(listeningsImages.get(1)));
                        mHolder.ibListenerPic3.setVisibility(View.VISIBLE);
                        mHolder.ibListenerPic3.setImageURI(Uri.parse(listeningsImages.get(2)));
                        break;
                    case 4:
                        mHolder.ibListenerPic1.setVisibility(View.VISIBLE);
                        mHolder.ibListenerPic1.setImageURI(Uri.parse(listeningsImages.get(0)));
                        mHolder.ibListenerPic2.setVisibility(View.VISIBLE);
                        mHolder.ibListenerPic2.setImageURI(Uri.parse(listeningsImages.get(1)));
                        mHolder.ibListenerPic3.setVisibility(View.VISIBLE);
                        mHolder.ibListenerPic3.setImageURI(Uri.parse(listeningsImages.get(2)));
                        mHolder.ibListenerPic4.setVisibility(View.VISIBLE);
                        mHolder.ibListenerPic4.setImageURI(Uri.parse(listeningsImages.get(3)));
                        // Logs the four listening thumbnail URLs, only when there are exactly
                        // four.
                        LogUtils.i("iamge", "image1=" + listeningsImages.get(0));
                        LogUtils.i("iamge", "image2=" + listeningsImages.get(1));
                        LogUtils.i("iamge", "image3=" + listeningsImages.get(2));
                        LogUtils.i("iamge", "image4=" + listeningsImages.get(3));
                        break;
                }
            }
            //阅读部分填充内容
            mHolder.llReading.setVisibility(View.VISIBLE);
            mHolder.llReadPics.setVisibility(View.VISIBLE);
            mHolder.ibReadPic1.setVisibility(View.INVISIBLE);
            mHolder.ibReadPic2.setVisibility(View.INVISIBLE);
            mHolder.ibReadPic3.setVisibility(View.INVISIBLE);
            mHolder.ibReadPic4.setVisibility(View.INVISIBLE);
            // Reading follows the same rules as listening: the block is hidden when it has no text
            // and no images, and the picture row is hidden when it has text only.
            if (TextUtils.isEmpty(contentBean.getReading()) && contentBean.getReadings_images().size() == 0) {
                mHolder.llReading.setVisibility(View.GONE);
            } else {
                mHolder.tvReadContent.setText(contentBean.getReading());
                // The reading list is typed List<?>, so each element is turned into text with
                // String.valueOf before being parsed as a URI.
                List<?> readingsImages = contentBean.getReadings_images();
                switch (readingsImages.size()) {
                    case 0:
                        mHolder.llReadPics.setVisibility(View.GONE);
                        break;
                    case 1:
                        mHolder.ibReadPic1.setVisibility(View.VISIBLE);
                        mHolder.ibReadPic1.setImageURI(Uri.parse(String.valueOf(readingsImages.get(0))));
                        break;
                    case 2:
                        mHolder.ibReadPic1.setVisibility(View.VISIBLE);
                        mHolder.ibReadPic1.setImageURI(Uri.parse(String.valueOf(readingsImages.get(0))));
                        mHolder.ibReadPic2.setVisibility(View.VISIBLE);
                        mHolder.ibReadPic2.setImageURI(Uri.parse(String.valueOf(readingsImages.get(1))));
                        break;
                    case 3:
                        mHolder.ibReadPic1.setVisibility(View.VISIBLE);
                        mHolder.ibReadPic1.setImageURI(Uri.parse(String.valueOf(readingsImages.get(0))));
                        mHolder.ibReadPic2.setVisibility(View.VISIBLE);
                        mHolder.ibReadPic2.setImageURI(Uri.parse(String.valueOf(readingsImages.get(1))));
                        mHolder.ibReadPic3.setVisibility(View.VISIBLE);
                        mHolder.ibReadPic3.setImageURI(Uri.parse(String.valueOf(readingsImages.get(2))));
                        break;
                    case 4:
                        mHolder.ibReadPic1.setVisibility(View.VISIBLE);
                        mHolder.ibReadPic1.setImageURI(Uri.parse(String.valueOf(readingsImages.get(0))));
                        mHolder.ibReadPic2.setVisibility(View.VISIBLE);
                        mHolder.ibReadPic2.setImageURI(Uri.parse(String.valueOf(readingsImages.get(1))));
                        mHolder.ibReadPic3.setVisibility(View.VISIBLE);
                        mHolder.ibReadPic3.setImageURI(Uri.parse(String.valueOf(readingsImages.get(2))));
                        mHolder.ibReadPic4.setVisibility(View.VISIBLE);
                        mHolder.ibReadPic4.setImageURI(Uri.parse(String.valueOf(readingsImages.get(3))));
                        break;
                }
            }
            //写作部分填充内容
            mHolder.llWrite.setVisibility(View.VISIBLE);
            mHolder.llWritePics.setVisibility(View.VISIBLE);
            mHolder.ibWritePic1.setVisibility(View.INVISIBLE);
            mHolder.ibWritePic2.setVisibility(View.INVISIBLE);
            mHolder.ibWritePic3.setVisibility(View.INVISIBLE);
            mHolder.ibWritePic4.setVisibility(View.INVISIBLE);
            // The writing section repeats the reading logic against its own text, image list and
            // views.
            if (TextUtils.isEmpty(contentBean.getWriting()) && contentBean.getWritings_images().size() == 0) {
                mHolder.llWrite.setVisibility(View.GONE);
            } else {
                mHolder.tvWriteContent.setText(contentBean.getWriting());
                List<?> writingsImages = contentBean.getWritings_images();
                switch (writingsImages.size()) {
                    case 0:
                        mHolder.llWritePics.setVisibility(View.GONE);
                        break;
                    case 1:
                        mHolder.ibWritePic1.setVisibility(View.VISIBLE);
                        mHolder.ibWritePic1.setImageURI(Uri.parse(String.valueOf(writingsImages.get(0))));
                        break;
                    case 2:
                        mHolder.ibWritePic1.setVisibility(View.VISIBLE);
                        mHolder.ibWritePic1.setImageURI(Uri.parse(String.valueOf(writingsImages.get(0))));
                        mHolder.ibWritePic2.setVisibility(View.VISIBLE);
                        mHolder.ibWritePic2.setImageURI(Uri.parse(String.valueOf(writingsImages.get(1))));
                        break;
                    case 3:
                        mHolder.ibWritePic1.setVisibility(View.VISIBLE);
                        mHolder.ibWritePic1.setImageURI(Uri.parse(String.valueOf(writingsImages.get(0))));
                        mHolder.ibWritePic2.setVisibility(View.VISIBLE);
                        mHolder.ibWritePic2.setImageURI(Uri.parse(String.valueOf(writingsImages.get(1))));
                        mHolder.ibWritePic3.setVisibility(View.VISIBLE);
                        mHolder.ibWritePic3.setImageURI(Uri.parse(String.valueOf(writingsImages.get(2))));
                        break;
                    case 4:
                        mHolder.ibWritePic1.setVisibility(View.VISIBLE);
                        mHolder.ibWritePic1.setImageURI(Uri.parse(String.valueOf(writingsImages.get(0))));
                        mHolder.ibWritePic2.setVisibility(View.VISIBLE);
                        mHolder.ibWritePic2.setImageURI(Uri.parse(String.valueOf(writingsImages.get(1))));
                        mHolder.ibWritePic3.setVisibility(View.VISIBLE);
                        mHolder.ibWritePic3.setImageURI(Uri.parse(String.valueOf(writingsImages.get(2))));
                        mHolder.ibWritePic4.setVisibility(View.VISIBLE);
                        mHolder.ibWritePic4.setImageURI(Uri.parse(String.valueOf(writingsImages.get(3))));
                        break;
                }
            }

            // Registers this adapter as the listener for the listening slots. Invisible slots keep
            // the listener but cannot receive taps while they are not visible.
            mHolder.ibListenerPic1.setOnClickListener(this);
            mHolder.ibListenerPic2.setOnClickListener(this);
            mHolder.ibListenerPic3.setOnClickListener(this);
            mHolder.ibListenerPic4.setOnClickListener(this);

            //内容填充
            mHolder.tvSupplementContent.setText(contentBean.getExtras());
            mHolder.tvData.setText(contentBean.getCreated_at());
            // Shows the post's total comment count from the content, which need not equal the
            // number of comments loaded into the list.
            mHolder.tvComment.setText(Integer.toString(contentBean.getComment_counts()));

            mHolder.ibListenerPic1.setOnClickListener(this);
            mHolder.ibListenerPic2.setOnClickListener(this);
            mHolder.ibListenerPic3.setOnClickListener(this);
            mHolder.ibListenerPic4.setOnClickListener(this);
            // The reading and writing slots share the same listener; onClick tells the twelve
            // views apart by their ids.
            mHolder.ibReadPic1.setOnClickListener(this);
            mHolder.ibReadPic2.setOnClickListener(this);
            mHolder.ibReadPic3.setOnClickListener(this);
            mHolder.ibReadPic4.setOnClickListener(this);
            mHolder.ibWritePic1.setOnClickListener(this);
            mHolder.ibWritePic2.setOnClickListener(this);
            mHolder.ibWritePic3.setOnClickListener(this);
            mHolder.ibWritePic4.setOnClickListener(this);
        } else {
            // Any holder that is not the header is a comment row, matching the two holder types
            // made in onCreateViewHolder.
            CommentItemViewHolder commentHolder = (CommentItemViewHolder) holder;
            // The comment for adapter position p sits at list index p - 1; the header row shifts
            // every comment down by one.
            String usericon = list.get(position - 1).getUsericon();
            if (!TextUtils.isEmpty(usericon)) {
                commentHolder.sdvCommentAvatar.setImageURI(Uri.parse(usericon));
            } else {
                commentHolder.sdvCommentAvatar.setImageURI(Uri.parse("res:///" + R.mipmap.ic_default_user_avatar));
            }
            commentHolder.sdvCommentAvatar.setViewClick(context, list.get(position - 1).getApp_user_id());
            commentHolder.tvCommentUsername.setText(list.get(position - 1).getUsername());
            String toUserUsername = list.get(position - 1).getTo_user_username();
            if (!TextUtils.isEmpty(toUserUsername)) {
                // Replies get a prefix naming the reply target. For example, a target "abc" and
                // content "hi" give "回复abc: hi". The target name is also passed separately to
                // setExpressionText, and an empty string is passed when there is no target.
                String mContent = "回复" + toUserUsername + ": " + list.get(position - 1).getContent();
                commentHolder.tvCommentContent.setExpressionText(mContent, toUserUsername);
            } else {
                commentHolder.tvCommentContent.setExpressionText(list.get(position - 1).getContent(), "");

            }
            commentHolder.tvCommentDate.setText(list.get(position - 1).getCreated_at());
            // The background is taken from the stored click flag on every bind. This lets a
            // recycled row, or one refreshed through notifyItemChanged, show the current highlight
            // state.
            if (list.get(position - 1).isClick()) {
                commentHolder.rl.setBackgroundColor(context.getResources().getColor(R.color.halfTransparent_white));

            } else {
                commentHolder.rl.setBackgroundColor(context.getResources().getColor(R.color.white));
            }
            // The handler captures the position from this bind call and uses it both for the event
            // and for the list index.
            commentHolder.rl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The posted event is a new entity holding only the content id, the tapped
                    // comment as a one-element list, and the adapter position, which is stored in
                    // status.
                    int contentId = writtenMemoryCommentEntity.getContent().getId();
                    WrittenMemoryCommentEntity.CommentsBean comments = list.get(position - 1);
                    WrittenMemoryCommentEntity.ContentBean contentBean = new WrittenMemoryCommentEntity.ContentBean();
                    contentBean.setId(contentId);
                    WrittenMemoryCommentEntity entity = new WrittenMemoryCommentEntity();
                    entity.setStatus(position);
                    entity.setContent(contentBean);
                    ArrayList<WrittenMemoryCommentEntity.CommentsBean> comment = new ArrayList<>();
                    comment.add(comments);
                    entity.setComments(comment);
                    EventBus.getDefault().post(entity);

                    // The tapped row's flag is toggled and v, which is the row layout, is
                    // recoloured directly, so this row is updated without a notify call.
                    if (!list.get(position - 1).isClick()) {
                        list.get(position - 1).setClick(true);
                        v.setBackgroundColor(context.getResources().getColor(R.color.halfTransparent_white));
                    } else {
                        list.get(position - 1).setClick(false);
                        v.setBackgroundColor(context.getResources().getColor(R.color.white));
                    }
                    // When a different row was tapped before, its flag is cleared and its item
                    // refreshed, so the rebind paints it white. For example, tapping row 3 and
                    // then row 5 leaves only row 5 highlighted. Tapping row 5 again only toggles
                    // row 5 off.
                    if (lastPosition != -1 && lastPosition != position) {
                        list.get(lastPosition - 1).setClick(false);
                        notifyItemChanged(lastPosition);
                    }
                    // Recorded even when the tap turned the highlight off, so the next tap on
                    // another row still clears this row's flag.
                    lastPosition = position;
                }
            });
        }
    }


    /**
     * One extra item for the header, so an empty comment list still shows the post.
     */
    @Override
    public int getItemCount() {
        return list.size() + 1;
    }

    /**
     * Only position 0 is the header; onCreateViewHolder and onBindViewHolder both rely on this
     * split.
     */
    @Override
    public int getItemViewType(int position) {
        return position == 0 ? 0 : 1;
    }

    //ItemViewHolder展示笔试回忆内容，包括听力、阅读、写作三部分，外加补充说明、日期和评论数
    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        //普通加margin的item布局控件
        private LinearLayout llContainer;
        /**
         * The avatar and the user fields below make up the header's author line, filled from the
         * content in onBindViewHolder.
         */
        private SimpleDraweeView sdvAvatar;
        private TvTextStyle tvUsername;
        private ImageView ivV;
        private ImageView ivNew;
        private TvTextStyle tvUserTime;
        private TvTextStyle tvLocation;
        private TvTextStyle tvListenerContent;
        private LinearLayout llListenerPics;
        /**
         * Each section has four thumbnail slots, filled in order by onBindViewHolder and matched
         * by id in onClick to an index from 0 to 3.
         */
        private SimpleDraweeView ibListenerPic1;
        private SimpleDraweeView ibListenerPic2;
        private SimpleDraweeView ibListenerPic3;
        private SimpleDraweeView ibListenerPic4;
        private TvTextStyle tvReadContent;
        private LinearLayout llReadPics;
        private SimpleDraweeView ibReadPic1;
        private SimpleDraweeView ibReadPic2;
        private SimpleDraweeView ibReadPic3;
        private SimpleDraweeView ibReadPic4;
        private TvTextStyle tvWriteContent;
        private LinearLayout llWritePics;
        private SimpleDraweeView ibWritePic1;
        private SimpleDraweeView ibWritePic2;
        private SimpleDraweeView ibWritePic3;
        private SimpleDraweeView ibWritePic4;
        private TvTextStyle tvSupplementContent;
        private TvTextStyle tvData;
        private TvTextStyle tvComment;

        /**
         * Section containers, hidden by onBindViewHolder when their section has neither text nor
         * images.
         */
        private LinearLayout llListener;
        private LinearLayout llReading;
        private LinearLayout llWrite;


        /**
         * Looks up every header view once so that binding does not search the tree again. Each
         * cast must match the view class declared for that id in the header layout.
         */
        public ItemViewHolder(View itemView) {
            super(itemView);
            //头部Header部分
            llContainer = (LinearLayout) itemView.findViewById(R.id.item_written_memory_ll_container);
            sdvAvatar = (SimpleDraweeView) itemView.findViewById(R.id.item_written_memory_sdv_avatar);
            tvUsername = (TvTextStyle) itemView.findViewById(R.id.item_written_memory_tv_username);
            ivV = (ImageView) itemView.findViewById(R.id.item_written_memory_iv_v);
            ivNew = (ImageView) itemView.findViewById(R.id.item_written_memory_iv_new);
            tvUserTime = (TvTextStyle) itemView.findViewById(R.id.item_written_memory_tv_user_date);
            tvLocation = (TvTextStyle) itemView.findViewById(R.id.item_written_memory_tv_location);
            //文字描述和听力部分
            tvListenerContent = (TvTextStyle) itemView.findViewById(R.id.item_written_memory_tv_listener_content);
            llListenerPics = (LinearLayout) itemView.findViewById(R.id.item_written_memory_ll_listener_pics);
            ibListenerPic1 = (SimpleDraweeView) itemView.findViewById(R.id.item_written_memory_ib_listener_pic1);
            ibListenerPic2 = (SimpleDraweeView) itemView.findViewById(R.id.item_written_memory_ib_listener_pic2);
            ibListenerPic3 = (SimpleDraweeView) itemView.findViewById(R.id.item_written_memory_ib_listener_pic3);
            ibListenerPic4 = (SimpleDraweeView) itemView.findViewById(R.id.item_written_memory_ib_listener_pic4);
            //阅读部分
            tvReadContent = (TvTextStyle) itemView.findViewById(R.id.item_written_memory_tv_read_content);
            llReadPics = (LinearLayout) itemView.findViewById(R.id.item_written_memory_ll_read_pics);
            ibReadPic1 = (SimpleDraweeView) itemView.findViewById(R.id.item_written_memory_ib_read_pic1);
            ibReadPic2 = (SimpleDraweeView) itemView.findViewById(R.id.item_written_memory_ib_read_pic2);
            ibReadPic3 = (SimpleDraweeView) itemView.findViewById(R.id.item_written_memory_ib_read_pic3);
            ibReadPic4 = (SimpleDraweeView) itemView.findViewById(R.id.item_written_memory_ib_read_pic4);
            //写作部分
            tvWriteContent = (TvTextStyle) itemView.findViewById(R.id.item_written_memory_tv_write_content);
            llWritePics = (LinearLayout) itemView.findViewById(R.id.item_written_memory_ll_write_pics);
            ibWritePic1 = (SimpleDraweeView) itemView.findViewById(R.id.item_written_memory_ib_write_pic1);
            ibWritePic2 = (SimpleDraweeView) itemView.findViewById(R.id.item_written_memory_ib_write_pic2);
            ibWritePic3 = (SimpleDraweeView) itemView.findViewById(R.id.item_written_memory_ib_write_pic3);
            ibWritePic4 = (SimpleDraweeView) itemView.findViewById(R.id.item_written_memory_ib_write_pic4);
            //底部部分
            tvSupplementContent = (TvTextStyle) itemView.findViewById(R.id.item_written_memory_tv_supplement_content);
            tvData = (TvTextStyle) itemView.findViewById(R.id.item_written_memory_tv_data);
            tvComment = (TvTextStyle) itemView.findViewById(R.id.item_written_memory_tv_comment_number);

            llListener = (LinearLayout) itemView.findViewById(R.id.item_written_memory_ll_listener);
            llReading = (LinearLayout) itemView.findViewById(R.id.item_written_memory_ll_reading);
            llWrite = (LinearLayout) itemView.findViewById(R.id.item_written_memory_ll_writing);
        }
    }

    /**
     * Holds the views of one comment row. rl is both the tap target and the view whose background
     * shows the highlight state.
     */
    public static class CommentItemViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout rl;
        private SimplePhoto sdvCommentAvatar;
        private TvTextStyle tvCommentUsername;
        private ExpressionTextView tvCommentContent;
        private TvTextStyle tvCommentDate;

        /**
         * Looks up the comment row views once, by id, in the layout inflated for view type 1.
         */
        public CommentItemViewHolder(View itemView) {
            super(itemView);
            rl = (RelativeLayout) itemView.findViewById(R.id.oral_memory_comment_item_rl);
            sdvCommentAvatar = (SimplePhoto) itemView.findViewById(R.id.oral_memory_comment_item_sdv_avatar);
            tvCommentUsername = (TvTextStyle) itemView.findViewById(R.id.oral_memory_comment_item_tv_username);
            tvCommentContent = (ExpressionTextView) itemView.findViewById(R.id.oral_memory_comment_item_tv_content);
            tvCommentDate = (TvTextStyle) itemView.findViewById(R.id.oral_memory_comment_item_tv_date);
            tvCommentContent.setTimes(0.9f);//设置表情大小

        }
    }
}
