/*
 * Shows a RecyclerView list of frequency-vote items, with each row bound to its topic and total
 * count. Tapping a row opens ExamFrequencyItemWebActivity, passing the item's url, its id and the
 * adapter's tag as string extras. Data enters only through addAll, which appends items and
 * notifies the inserted range, and clear, which empties the list and notifies the removed range.
 * getItemCount reads the same list, so counts and notifications stay in step.
 */
package com.pelneto.yasibro.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.info.FrequencyVotePart1sEntity;
import com.pelneto.yasibro.ui.activity.memory_tab.ExamFrequencyItemWebActivity;
import com.pelneto.yasibro.utils.LogUtils;
import com.pelneto.yasibro.widget.TvTextStyle;

import java.util.ArrayList;
import java.util.List;

public class ExamFrequencyPartAdapter extends RecyclerView.Adapter<ExamFrequencyPartAdapter.ItemViewHolder> {

    private Context context;
    private List<FrequencyVotePart1sEntity.ContentsBean> list;
    /**
     * Passed to the started activity as the "part" extra in its decimal string form; for example,
     * tag 2 becomes "2".
     */
    private int tag;
    private int lastCheckPosition = -1;
    private ItemViewHolder lastCheckHolder;

    /**
     * Starts with an empty list, so getItemCount returns 0 until addAll is called.
     */
    public ExamFrequencyPartAdapter(Context mContext, int tag) {
        this.context = mContext;
        list = new ArrayList<>();
        this.tag = tag;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false gives the row layout params from
        // the RecyclerView and leaves attaching the view to the adapter machinery.
        View view = LayoutInflater.from(context).inflate(R.layout.exam_frequency_part_list_item, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int position) {

        holder.tvName.setText(list.get(position).getTopic());
        // The count is converted with String.valueOf so that setText gets text rather than an int,
        // which it would treat as a resource id.
        holder.tvTotal.setText(String.valueOf(list.get(position).getTotal_count()));

        // Each bind replaces the row's click listener, so the extras come from the item most
        // recently bound to this holder.
        holder.rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ExamFrequencyItemWebActivity.class);
                // All three extras are stored as strings, so the receiving activity must read id
                // and part as strings, not ints.
                Bundle bundle = new Bundle();
                bundle.putString("url", list.get(position).getUrl());
                bundle.putString("id", String.valueOf(list.get(position).getId()));
                bundle.putString("part", String.valueOf(tag));
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });

    }


    /**
     * Appends after the existing items and notifies only the new range: with 5 items and 3 added,
     * notifyItemRangeInserted(5, 3) marks positions 5 to 7 as new. oldSize must be read before
     * list.addAll so that the start index is the old end.
     */
    public void addAll(List<? extends FrequencyVotePart1sEntity.ContentsBean> mlist) {
        int oldSize = list.size();
        LogUtils.i("hpd2","size="+oldSize);
        list.addAll(mlist);
        int addCount = mlist.size();
        LogUtils.i("hpd2","count="+addCount);
        notifyItemRangeInserted(oldSize, addCount);
        LogUtils.i("hpd2","好了");
    }

    public void clear() {


        // The size is captured before clearing, because after list.clear() it would be 0 and the
        // removal notice would cover no rows.
        int size = list.size();
        list.clear();
        notifyItemRangeRemoved(0, size);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up the row's views once per holder, so binding only sets text and listeners.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {


        private RelativeLayout rl;
        private TvTextStyle tvName;
        private TvTextStyle tvTotal;

        public ItemViewHolder(View itemView) {
            super(itemView);
            rl = (RelativeLayout) itemView.findViewById(R.id.exam_frequency_part_list_item_rl);
            tvName = (TvTextStyle) itemView.findViewById(R.id.exam_frequency_part_list_item_tv_name);
            tvTotal = (TvTextStyle) itemView.findViewById(R.id.exam_frequency_part_list_item_tv_total);
        }
    }

}
