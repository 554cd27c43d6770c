/*
 * Lists school names in a RecyclerView with the platform's one-line text row. The constructor puts
 * the 全部 entry first, and addAll appends loaded schools after it. A tap posts the tapped bean to
 * the default EventBus for its subscribers.
 */
package com.pelneto.yasibro.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelneto.yasibro.info.SchoolEntity;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 说明:考点学校列表。第一项为"全部"(id 为 -1);点一项时把它(SchoolEntity.ContentsBean)通过 EventBus 发出,
 * 口语回忆页据此保存选中的学校,选择页随之关闭。
 */
public class SchoolItemAdapter extends RecyclerView.Adapter<SchoolItemAdapter.SchoolViewHolder> {

    private final Context context;
    private final List<SchoolEntity.ContentsBean> list = new ArrayList<>();

    public SchoolItemAdapter(Context context) {
        this.context = context;
        // Built here rather than loaded, so the 全部 entry sits at position 0 and addAll never
        // replaces it.
        SchoolEntity.ContentsBean all = new SchoolEntity.ContentsBean();
        all.setId(-1);
        all.setContent("全部");
        list.add(all);
    }

    public void addAll(List<SchoolEntity.ContentsBean> contents) {
        // Appends without checking for duplicates, so calling this twice with the same schools
        // lists them twice. notifyDataSetChanged then redraws every row.
        list.addAll(contents);
        notifyDataSetChanged();
    }

    @Override
    public SchoolViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false);
        return new SchoolViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SchoolViewHolder holder, int position) {
        // The bean is captured at each bind, so a recycled row posts the bean of the position it
        // was last bound to.
        final SchoolEntity.ContentsBean item = list.get(position);
        holder.tvName.setText(item.getContent());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class SchoolViewHolder extends RecyclerView.ViewHolder {
        final TextView tvName;

        SchoolViewHolder(View itemView) {
            super(itemView);
            // text1 is the single TextView inside simple_list_item_1, the layout that
            // onCreateViewHolder inflates.
            tvName = (TextView) itemView.findViewById(android.R.id.text1);
        }
    }
}
