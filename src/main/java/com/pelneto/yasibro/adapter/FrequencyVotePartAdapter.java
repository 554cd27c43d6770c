/*
 * Shows a list of topic rows, each with a check icon, and keeps each row's checked state on its
 * ContentsBean. The tag passed to the constructor picks the mode: 1 lets each row toggle on its
 * own, and 23 keeps one row checked by remembering the last checked position and holder. Any other
 * tag leaves every icon plain, and clicks only log. Rows come in through addAll, which appends and
 * notifies an inserted range, and clear empties the list and resets the single-select tracking.
 * onBindViewHolder draws the icon from the bean, and the click listener changes both the bean and
 * that holder's icon directly.
 */
package com.pelneto.yasibro.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.info.FrequencyVotePart1sEntity;
import com.pelneto.yasibro.utils.LogUtils;
import com.pelneto.yasibro.widget.TvTextStyle;

import java.util.ArrayList;
import java.util.List;

public class FrequencyVotePartAdapter extends RecyclerView.Adapter<FrequencyVotePartAdapter.ItemViewHolder>{
    private Context context;
    private List<FrequencyVotePart1sEntity.ContentsBean> list;
    /**
     * Index into list of the row last checked by a click in single-select mode; -1 means none is
     * tracked.
     */
    private int lastCheckPosition=-1;
    /**
     * In the click logic this is only tested for null; the unchecking itself goes through
     * lastCheckPosition and notifyItemChanged.
     */
    private ItemViewHolder lastCheckHolder;
    /**
     * Mode flag, set only in the constructor: 1 means multi-select and 23 means single-select.
     */
    private int tag;
    public FrequencyVotePartAdapter(Context context,int tag) {
        this.context = context;
        this.list = new ArrayList<>();
        this.tag=tag;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.frequency_vote_part_list_item, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int position) {
        holder.tvName.setText(list.get(position).getTopic());
        // The unchecked icon is set first so that a holder reused from a checked row does not keep
        // that row's checked icon.
        holder.iv.setBackgroundDrawable(context.getResources().getDrawable(R.mipmap.choice));
        if (list.get(position).isCheck())
        {
            if (tag==1)//多选
                holder.iv.setBackgroundDrawable(context.getResources().getDrawable(R.mipmap.multi_choice_pre));
            else if (tag==23)//单选
                holder.iv.setBackgroundDrawable(context.getResources().getDrawable(R.mipmap.single_choice_pre));
        }
        // The listener reads and writes the bean at the position captured in this bind, not at the
        // holder's current adapter position.
        holder.rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtils.i("hpd123","点击到了");
                if (tag==1)//多选
                {
                    LogUtils.i("hpd123","点击到了tag1");
                    // In multi-select mode each click flips only this row's bean and icon; no
                    // other row changes.
                    if (list.get(position).isCheck())//如果已经选中了
                    {
                        LogUtils.i("hpd123","点击到了tag2");
                        holder.iv.setBackgroundDrawable(context.getResources().getDrawable(R.mipmap.choice));
                        list.get(position).setCheck(false);
                    }
                    else//如果没有选中
                    {
                        LogUtils.i("hpd123","点击到了tag35");
                        holder.iv.setBackgroundDrawable(context.getResources().getDrawable(R.mipmap.multi_choice_pre));
                        list.get(position).setCheck(true);
                    }
                }
                else if (tag==23)//单选
                {
                    LogUtils.i("hpd123","点击到了tag3");
                    // Clicking the row already tracked as checked does nothing, so in
                    // single-select mode that row stays checked. Rows are compared by position,
                    // because a recycled holder may now show another row.
                    if (position!=lastCheckPosition)//如果不是已经选中的行
                    {
                        // Uncheck the previous row in the data and rebind it, wherever it is shown
                        // now, before the new row takes over.
                        if (lastCheckHolder!=null) {//如果上次不是空的话
                            LogUtils.i("hpd123","点击到了tag4");
                            list.get(lastCheckPosition).setCheck(false);
                            notifyItemChanged(lastCheckPosition);
                        }
                        LogUtils.i("hpd123","点击到了tag5");
                        // A row can be checked without being tracked, for example when it arrives
                        // from addAll with its flag already set while lastCheckPosition is -1;
                        // clicking it then unchecks it and leaves the tracking unchanged.
                        if (list.get(position).isCheck())//如果已经选中了
                        {
                            LogUtils.i("hpd123","点击到了tag6");
                            holder.iv.setBackgroundDrawable(context.getResources().getDrawable(R.mipmap.choice));
                            list.get(position).setCheck(false);
                        }
                        else//如果没有选中
                        {
                            LogUtils.i("hpd123","点击到了tag7");
                            holder.iv.setBackgroundDrawable(context.getResources().getDrawable(R.mipmap.single_choice_pre));
                            list.get(position).setCheck(true);
                            // Remembering this row lets the next click on another row uncheck it.
                            lastCheckPosition=position;
                            lastCheckHolder=holder;
                        }

                    }
                }
            }
        });
    }
    public void addAll(List<? extends FrequencyVotePart1sEntity.ContentsBean> list1) {
        // The old size is where the new rows start; with 5 rows present and 3 added, this notifies
        // an insert of 3 items at position 5.
        int startPosition = list.size();
        LogUtils.i("hpd2", "size=" + startPosition);
        list.addAll(list1);
        int itemCount = list1.size();
        LogUtils.i("hpd2", "count=" + itemCount);
        notifyItemRangeInserted(startPosition, itemCount);
        LogUtils.i("hpd2", "好了");
    }
    public void clear() {
        int itemCount = list.size();
        list.clear();
        // Resetting the tracking stops a later click from calling list.get with an index from the
        // old data.
        lastCheckPosition=-1;
        lastCheckHolder=null;
        // The count is taken before clear(), because list.size() is 0 afterwards.
        notifyItemRangeRemoved(0, itemCount);
    }
    @Override
    public int getItemCount() {
        return list.size();
    }
    class ItemViewHolder extends RecyclerView.ViewHolder{
        private TvTextStyle tvName;
        private RelativeLayout rl;
        private ImageView iv;

        public ItemViewHolder(View itemView) {
            super(itemView);
            rl = (RelativeLayout) itemView.findViewById(R.id.frequency_vote_part_list_item_rl);
            tvName = (TvTextStyle) itemView.findViewById(R.id.frequency_vote_part_list_item_tv_name);
            iv = (ImageView) itemView.findViewById(R.id.frequency_vote_part_list_item_iv);
        }
    }

    /**
     * Returns the adapter's own list, so changes made through it reach the adapter without any
     * notify call.
     */
    public List<FrequencyVotePart1sEntity.ContentsBean> getList() {
        return list;
    }

    /**
     * Swaps the backing list without notifying the RecyclerView and without resetting
     * lastCheckPosition or lastCheckHolder.
     */
    public void setList(List<FrequencyVotePart1sEntity.ContentsBean> list) {
        this.list = list;
    }
}
