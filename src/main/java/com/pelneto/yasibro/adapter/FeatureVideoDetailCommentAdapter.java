/*
 * Binds video comments to rows that show the avatar, username, content with expression rendering,
 * and date, and highlights the tapped row. A tap posts a FeatureVideoCommentEntity on the default
 * EventBus, then toggles the comment's click flag. lastPosition remembers the previous tap so that
 * its flag can be cleared and its row redrawn. Because the flag lives on the data beans,
 * onBindViewHolder restores each row's highlight when holders are recycled.
 */
package com.pelneto.yasibro.adapter;

import android.content.Context;
import android.net.Uri;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.info.FeatureVideoCommentEntity;
import com.pelneto.yasibro.utils.LogUtils;
import com.pelneto.yasibro.widget.SimplePhoto;
import com.pelneto.yasibro.widget.TvTextStyle;
import com.pelneto.yasibro.widget.packing_layout.ExpressionTextView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FeatureVideoDetailCommentAdapter extends RecyclerView.Adapter<FeatureVideoDetailCommentAdapter.CommentItemViewHolder> implements View.OnClickListener {

    private Context context;
    private List<FeatureVideoCommentEntity.ContentsBean> list;
    /**
     * A value of -1 means no row has been tapped since creation or since the last clear.
     */
    private int lastPosition = -1;
    private View lastPositionView;

    public FeatureVideoDetailCommentAdapter(Context mContext) {
        this.context = mContext;
        list = new ArrayList<>();

    }

    /**
     * Takes a raw List, so the element type is not checked at compile time. notifyDataSetChanged
     * then rebinds every row rather than only the appended range.
     */
    public void addAll(List mlist) {
        list.addAll(mlist);
        notifyDataSetChanged();
    }

    public void clear() {
        // Reset before the list empties; otherwise a later tap would call list.get on a stale
        // index that may no longer exist.
        lastPosition = -1;
        int size = list.size();
        list.clear();
        notifyItemRangeRemoved(0, size);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {


        }
    }


    @Override
    public CommentItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.activity_oral_memory_comment_list_item, parent, false);
        return new CommentItemViewHolder(view);
    }


    @Override
    public void onBindViewHolder(final CommentItemViewHolder holder, final int position) {
        String usericon = list.get(position).getUsericon();
        if (!TextUtils.isEmpty(usericon)) {
            holder.sdvCommentAvatar.setImageURI(Uri.parse(usericon));
        } else {
            holder.sdvCommentAvatar.setImageURI(Uri.parse("res:///" + R.mipmap.ic_default_user_avatar));
        }
        holder.sdvCommentAvatar.setViewClick(context, Integer.valueOf(list.get(position).getApp_user_id()));

        holder.tvCommentUsername.setText(list.get(position).getUsername());


        String to_user_username = list.get(position).getTo_user_username();
        // For a reply, a fixed label, the target's username and a colon are prefixed to the
        // content, and the username is passed as the second argument. Otherwise an empty string
        // goes in that argument.
        if (!TextUtils.isEmpty(to_user_username)) {
            String mContent = "回复" + to_user_username + ": " + list.get(position).getContent();
            holder.tvCommentContent.setExpressionText(mContent, to_user_username);

        } else {
            holder.tvCommentContent.setExpressionText(list.get(position).getContent(), "");

        }
        holder.tvCommentDate.setText(list.get(position).getCreated_at());

        // The highlight follows the bean's click flag rather than the holder, so a recycled holder
        // shows the state of the comment it now displays.
        if (list.get(position).isClick()) {
            holder.rl.setBackgroundColor(context.getResources().getColor(R.color.halfTransparent_white));
        } else {
            holder.rl.setBackgroundColor(context.getResources().getColor(R.color.white));
        }

        holder.rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The event carries the row position in status and only the tapped comment in
                // contents, for EventBus subscribers of this type.
                FeatureVideoCommentEntity entity = new FeatureVideoCommentEntity();
                entity.setStatus(position);
                List<FeatureVideoCommentEntity.ContentsBean> contentsBeen = new ArrayList<>();
                FeatureVideoCommentEntity.ContentsBean bean = list.get(position);
                contentsBeen.add(bean);
                entity.setContents(contentsBeen);
                EventBus.getDefault().post(entity);

                // Tapping the highlighted row again clears its highlight. The background is
                // changed directly on the view instead of through notifyItemChanged.
                if (!list.get(position).isClick()) {
                    list.get(position).setClick(true);
                    v.setBackgroundColor(context.getResources().getColor(R.color.halfTransparent_white));
                } else {
                    list.get(position).setClick(false);
                    v.setBackgroundColor(context.getResources().getColor(R.color.white));
                }
                LogUtils.i("hdppisitoin", "lastPosition=" + lastPosition + " position=" + position);
                // For example, tap row 2 and then row 5: lastPosition is 2, so comment 2's flag is
                // cleared and row 2 is rebound white, and lastPosition becomes 5. Tapping row 5
                // again skips this block and only toggles row 5.
                if (lastPosition != -1) {
                    if (lastPosition != position) {
                        LogUtils.i("hdppisitoin", "进入了");
                        list.get(lastPosition).setClick(false);
                        notifyItemChanged(lastPosition);
                    }
                }
                lastPosition = position;

            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class CommentItemViewHolder extends RecyclerView.ViewHolder {


        private RelativeLayout rl;
        private SimplePhoto sdvCommentAvatar;
        private TvTextStyle tvCommentUsername;
        private ExpressionTextView tvCommentContent;
        private TvTextStyle tvCommentDate;

        public CommentItemViewHolder(View itemView) {
            super(itemView);

            rl=(RelativeLayout)itemView.findViewById(R.id.oral_memory_comment_item_rl);
            sdvCommentAvatar = (SimplePhoto) itemView.findViewById(R.id.oral_memory_comment_item_sdv_avatar);
            tvCommentUsername = (TvTextStyle) itemView.findViewById(R.id.oral_memory_comment_item_tv_username);
            tvCommentContent = (ExpressionTextView) itemView.findViewById(R.id.oral_memory_comment_item_tv_content);
            tvCommentDate = (TvTextStyle) itemView.findViewById(R.id.oral_memory_comment_item_tv_date);

            // Applied once when the holder is created, so every content view made by this adapter
            // gets the same 0.9f setting.
            tvCommentContent.setTimes(0.9f);
        }
    }

}
