/*
 * Adapter that feeds a RecyclerView with spoken-exam memory entries. Each row shows an avatar, the
 * user's name, location and room, the memory content, the date, and the comment and practice
 * counts. The owner appends pages with addAll, which also records the current page number, and
 * empties the list with clear, which resets that number to 1. The constructor registers the
 * adapter on the default EventBus, so the owner must call unregisterEventBus when finished with
 * it. A successful-comment event bumps one row's comment count, and tapping a row opens
 * VelviViaDetailActivity with the ids of every loaded entry.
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
import com.pelneto.yasibro.widget.SimplePhoto;
import com.pelneto.yasibro.widget.TvTextStyle;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PersonalExamPagerAdapter extends RecyclerView.Adapter<PersonalExamPagerAdapter.ItemViewHolder> implements View.OnClickListener {

    private Context context;
    /**
     * Starts empty. It changes only through addAll, clear, and the in-place count update in the
     * event handler, and it is the single source read by binding, clicks and the event handler.
     */
    private List<MemoryListItemEntity.ContentsBean> list;
    /**
     * Last page number the owner reported, set by the constructor and addAll and reset to 1 by
     * clear; it is only read when a row is tapped, to pass "pager" to the detail screen.
     */
    private int pager = 1;

    /**
     * 构造初始化
     */
    public PersonalExamPagerAdapter(Context context, int pager) {
        // EventBus keeps a reference to every registered subscriber, so this adapter stays
        // reachable from the default bus until unregisterEventBus is called.
        initEventBus();
        this.context = context;
        this.pager = pager;
        this.list = new ArrayList<>();
    }

    /**
     * 初始化EventBus
     */
    private void initEventBus() {
        //注册EventBus
        EventBus.getDefault().register(this);

    }

    /**
     * 解绑EventBus
     */
    public void unregisterEventBus() {
        //解绑EventBus
        EventBus.getDefault().unregister(this);
    }

    /**
     * 口语记忆评论提交成功后，给对应条目的评论数加一并刷新
     */
    @Subscribe
    public void onEventMainThread(EventBusUtils.VelviViaCommentCommitSuccess event) {
        // A @Subscribe with no threadMode is delivered on whichever thread posts the event, so the
        // method name alone does not put this on the main thread.
        LogUtils.i("hpdddda", "onEventMainThread");
        int id = event.getId();
        //找到刷新的位置
        for (int i = 0; i < list.size(); i++) {
            // Linear scan by entry id that stops at the first match; an id not in the loaded list
            // changes nothing. Example: an entry with id 42 and 3 comments ends up showing 4.
            if (list.get(i).getId() == id) {
                //直接对bean进行操作,先改变bean的值
                MemoryListItemEntity.ContentsBean contentsBean = list.get(i);
                contentsBean.setComment_count(contentsBean.getComment_count() + 1);
                // Redraws every row, not just index i, so the updated count is shown wherever that
                // entry is bound.
                notifyDataSetChanged();
                break;
            }
        }
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false keeps the item's layout params from the XML while
        // leaving the attaching to RecyclerView.
        final View view = LayoutInflater.from(context).inflate(R.layout.fragment_oral_memory_list_item, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, final int position) {
        //加载图片
        String url = list.get(position).getUsericon();
        Uri uri;
        if (!TextUtils.isEmpty(url)) {
            uri = Uri.parse(url);
            holder.sdvAvatar.setImageURI(uri);
        } else {
            uri = Uri.parse("res:///" + R.mipmap.ic_default_user_avatar);
            holder.sdvAvatar.setImageURI(uri);
        }
        //设置是否有新题更新显示
        if (list.get(position).is_new()) {
            // Both branches set visibility because holders are recycled, and a badge left from an
            // earlier row would otherwise remain.
            holder.ivNewQuestion.setVisibility(View.VISIBLE);
        } else {
            holder.ivNewQuestion.setVisibility(View.GONE);
        }
        //头像
        holder.sdvAvatar.setViewClick(context, Integer.valueOf(list.get(position).getApp_user_id()));
        //用户名
        holder.tvUsername.setText(list.get(position).getUsername());
        //学校名
        holder.tvSchool.setText(list.get(position).getLocation());
        //room
        holder.tvRoom.setText(list.get(position).getRoom_number());
        //恢复考官寄语布局
        holder.llExaminerExpression.setVisibility(View.VISIBLE);
        //恢复版本差异布局
        holder.llNewMemory.setVisibility(View.VISIBLE);
        holder.llOldMemory.setVisibility(View.VISIBLE);
        //设置version是否是旧版
        if (list.get(position).isIs_old()) {
            holder.llNewMemory.setVisibility(View.GONE);
            holder.llOldMemory.setVisibility(View.VISIBLE);
            holder.tvOldMemoryContent.setText(String.valueOf(list.get(position).getPart_all()));
        } else {
            holder.llNewMemory.setVisibility(View.VISIBLE);
            holder.llOldMemory.setVisibility(View.GONE);
            //part内容
            holder.tvPart1Content.setText(list.get(position).getPart1());
            holder.tvPart2Content.setText(list.get(position).getPart2());
            holder.tvPart3Content.setText(list.get(position).getPart3());
            //考官
            if (TextUtils.isEmpty(list.get(position).getImpression())) {
                //隐藏布局
                holder.llExaminerExpression.setVisibility(View.GONE);
            } else {
                holder.tvExaminerContent.setText(list.get(position).getImpression());
            }
        }
        //评论评论数相关
        holder.tvData.setText(list.get(position).getCreated_at());
        // The counts are converted to strings because setText with an int would be taken as a
        // string resource id.
        holder.tvComment.setText(Integer.toString(list.get(position).getComment_count()));
        holder.tvPracticeCount.setText(Integer.toString(list.get(position).getPractice_count()));


        //条目点击
        holder.llContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //需要传递的信息：1.当前条目的位置
                //2.当前意图所在的fragment的来源
                //3.当前要查询的url
                Intent intent = new Intent(context, VelviViaDetailActivity.class);
                Bundle bundle = new Bundle();
                int id = list.get(position).getId();

                //添加数据
                ArrayList<Integer> idList = new ArrayList<>();
                // Collects the ids of all loaded entries in display order, so the tapped entry's
                // id sits at index position in idList.
                for (MemoryListItemEntity.ContentsBean bean : list) {
                    idList.add(bean.getId());
                }
                bundle.putIntegerArrayList("idList", idList);
                bundle.putInt("id", id);
                // The detail screen receives the full id list, the tapped id, the current pager, a
                // fixed endpoint string under idsURL, and the row position.
                bundle.putInt("pager", pager);

                bundle.putString("idsURL", "https://app.example:9998/app_user/my_basic_memories");

                bundle.putInt("position", position);
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Appends after the current last row and records the caller's page number. Example: with 10
     * rows loaded and 10 new items, the call is notifyItemRangeInserted(10, 10), covering rows 10
     * to 19. An empty batch notifies a range of 0.
     */
    public void addAll(List<? extends MemoryListItemEntity.ContentsBean> lists, int pager) {
        LogUtils.i("xay", "ddd");
        this.pager = pager;
        //计算内容插入的位置
        int location = list.size();
        this.list.addAll(lists);
        int itemCount = lists.size();
        notifyItemRangeInserted(location, itemCount);
    }

    public void clear() {
        this.pager = 1;
        // The size is read before clearing so the removal notice covers every old row. Example: 20
        // rows gives notifyItemRangeRemoved(0, 20).
        int itemCount = list.size();
        list.clear();
        notifyItemRangeRemoved(0, itemCount);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

        }
    }

    /**
     * Looks up each child view once when the holder is created, so binding only sets values. The
     * casts must match the view types declared in fragment_oral_memory_list_item, or construction
     * throws ClassCastException.
     */
    static public class ItemViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout llContainer;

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

        private LinearLayout llExaminerExpression;
        private TvTextStyle tvExaminerContent;

        private TvTextStyle tvData;
        private TvTextStyle tvComment;
        private ImageView ivNewQuestion;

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

            tvPracticeCount = (TvTextStyle) itemView.findViewById(R.id.item_oral_memory_tv_record_number);
        }
    }
}
