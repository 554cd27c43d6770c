/*
 * Supplies oral memory entries to a RecyclerView from an internal list that is filled through
 * addAll and emptied through clear, each of which notifies only the changed range. The adapter
 * registers itself with the default EventBus in its constructor and listens for comment-commit
 * events, raising the matching entry's comment count. The owner must call unregisterEventBus when
 * finished, because the bus keeps a reference to every registered subscriber. Each row shows the
 * poster, then either an old-question number or the new-question parts with an optional examiner
 * impression, then the counts. Tapping a row asks the user to log in when no token exists;
 * otherwise it opens VelviViaDetailActivity with the entry's id and a fixed list address.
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

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.info.MemoryListItemEntity;
import com.pelneto.yasibro.modules.exam_circle.memory.controllers.VelviViaDetailActivity;
import com.pelneto.yasibro.utils.EventBusUtils;
import com.pelneto.yasibro.utils.LogUtils;
import com.pelneto.yasibro.utils.SharedPreferencesUtils;
import com.pelneto.yasibro.utils.dialog.LoginOrRegisterDialog;
import com.pelneto.yasibro.widget.SimplePhoto;
import com.pelneto.yasibro.widget.TvTextStyle;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 口语memory适配器
 */

public class VelviViaAdapter extends RecyclerView.Adapter<VelviViaAdapter.ItemViewHolder> {
    private Context context;
    private List<MemoryListItemEntity.ContentsBean> list;

    public VelviViaAdapter(Context context) {
        // Registration happens once per instance at construction, so each adapter needs exactly
        // one matching unregisterEventBus call.
        initEventBus();

        this.context = context;
        // The adapter owns this list; callers' entries are copied into it through addAll.
        list = new ArrayList<>();
    }

    private void initEventBus() {
        EventBus.getDefault().register(this);
    }

    public void unregisterEventBus() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * With no threadMode given, EventBus calls this on whichever thread posts the event, so the
     * method name does not choose the thread.
     */
    @Subscribe
    public void onEventMainThread(EventBusUtils.VelviViaCommentCommitSuccess event) {
        LogUtils.i("hpdddda","onEventMainThread");
        int id = event.getId();

        // The first entry whose id matches gets one more comment, and the whole list is refreshed.
        // For example, event id 7 turns entry 7's count from 3 to 4; if no id matches, nothing
        // changes.
        for (MemoryListItemEntity.ContentsBean item : list) {
            if (item.getId() == id){
                item.setComment_count(item.getComment_count() + 1);

                notifyDataSetChanged();
                break;
            }
        }


    }

    @Override
    public VelviViaAdapter.ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching gives the row the parent's layout
        // parameters while RecyclerView does the attaching.
        View view = LayoutInflater.from(context).inflate(R.layout.fragment_oral_memory_list_item, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(VelviViaAdapter.ItemViewHolder holder, final int position) {
        String usericon = list.get(position).getUsericon();
        if (!TextUtils.isEmpty(usericon)) {
            holder.sdvAvatar.setImageURI(Uri.parse(usericon));
        } else {
            holder.sdvAvatar.setImageURI(Uri.parse("res:///" + R.mipmap.ic_default_user_avatar));
        }

        holder.sdvAvatar.setViewClick(context, Integer.valueOf(list.get(position).getApp_user_id()));
        holder.tvUsername.setText(list.get(position).getUsername());
        holder.tvSchool.setText(list.get(position).getLocation());
        holder.tvRoom.setText(list.get(position).getRoom_number());

        //根据是否为新题发表示
        if (list.get(position).is_new()){
            holder.ivNewQuestion.setVisibility(View.VISIBLE);
        }else{
            holder.ivNewQuestion.setVisibility(View.GONE);
        }

        //老题新题赋值
        holder.llExaminerExpression.setVisibility(View.VISIBLE);
        holder.llNewMemory.setVisibility(View.VISIBLE);
        holder.llOldMemory.setVisibility(View.VISIBLE);
        // Old entries show only the part_all number, while new ones show the three part texts and
        // possibly an impression.
        if (list.get(position).isIs_old()) {
            holder.llNewMemory.setVisibility(View.GONE);
            holder.llOldMemory.setVisibility(View.VISIBLE);
            holder.tvOldMemoryContent.setText(String.valueOf(list.get(position).getPart_all()));//老题原始题号
        } else {
            holder.llNewMemory.setVisibility(View.VISIBLE);
            holder.llOldMemory.setVisibility(View.GONE);
            holder.tvPart1Content.setText(list.get(position).getPart1());//老新题part1
            holder.tvPart2Content.setText(list.get(position).getPart2());//老新题part2
            holder.tvPart3Content.setText(list.get(position).getPart3());//老新题part3
            // The examiner block is hidden when the impression is null or empty.
            if (TextUtils.isEmpty(list.get(position).getImpression())) {
                holder.llExaminerExpression.setVisibility(View.GONE);
            } else {
                holder.tvExaminerContent.setText(list.get(position).getImpression());//老新题考官评价
            }
        }

        holder.tvData.setText(list.get(position).getCreated_at());//发布日期
        // Integer.toString is used because setText with an int would look up a string resource
        // instead of showing the number.
        holder.tvComment.setText(Integer.toString(list.get(position).getComment_count()));//评论数
        holder.tvPracticeCount.setText(Integer.toString(list.get(position).getPractice_count()));//录音数

        // The click handler reads the entry at the position captured during this bind, not at bind
        // time's data, so the list must still hold that index when tapped.
        holder.llContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(SharedPreferencesUtils.getInstance(context).getToken())){
                    LoginOrRegisterDialog.getInstance()._showDialog(context);
                }else {
                    Intent intent = new Intent(context, VelviViaDetailActivity.class);
                    Bundle bundle = new Bundle();
                    int id = list.get(position).getId();

                    bundle.putInt("id", id);//将详情的 id 传给详情页面

                    // Every row passes the same fixed list address; only the id differs between
                    // rows.
                    String url = "https://memory-service.example:9998/memory/oral_memory_list";

                    bundle.putString("idsURL", url);//传详情的url链接

                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * The parameter shadows the field, so this.list is the adapter's own list. Appending 5 items
     * to 10 existing ones notifies an insert at 10 with count 5; an empty input notifies zero
     * items.
     */
    public void addAll(List<? extends MemoryListItemEntity.ContentsBean> list) {
        LogUtils.i("xay", "ddd");
        int lastIndex = this.list.size();
        this.list.addAll(list);
        int num = list.size();
        //这个方法能够触发自动加载动画
        notifyItemRangeInserted(lastIndex, num);
    }

    public void clear() {
        // The size is read before clearing because it is zero afterwards; for example, 15 entries
        // are reported as removed from 0 with count 15.
        int size = this.list.size();
        this.list.clear();
        notifyItemRangeRemoved(0, size);
    }

    /**
     * Static, so it holds no reference to the adapter; the child views are looked up once per
     * inflated row.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout llContainer;//点击item
        private SimplePhoto sdvAvatar;
        private TvTextStyle tvUsername;
        private TvTextStyle tvSchool;
        private TvTextStyle tvRoom;
        private LinearLayout llOldMemory;
        private TvTextStyle tvOldMemoryContent;
        private LinearLayout llNewMemory;
        private TvTextStyle tvPart1Content;
        private TvTextStyle tvPart2Content;
        private TvTextStyle tvPart3Content;
        private LinearLayout llExaminerExpression;//考官评价
        private TvTextStyle tvExaminerContent;//考官评价内容
        private TvTextStyle tvData;
        private TvTextStyle tvComment;
        private ImageView ivNewQuestion;//新题标志
        private TvTextStyle tvPracticeCount;//跟练次数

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
            llExaminerExpression = (LinearLayout)itemView.findViewById(R.id.item_oral_memory_ll_examiner_expression);
            tvExaminerContent = (TvTextStyle) itemView.findViewById(R.id.item_oral_memory_tv_examiner_content);
            tvData = (TvTextStyle) itemView.findViewById(R.id.item_oral_memory_tv_data);
            tvComment = (TvTextStyle) itemView.findViewById(R.id.item_oral_memory_tv_comment_number);
            ivNewQuestion = (ImageView)itemView.findViewById(R.id.item_oral_memory_iv_new_question);
            tvPracticeCount = (TvTextStyle) itemView.findViewById(R.id.item_oral_memory_tv_record_number);
        }
    }

}
