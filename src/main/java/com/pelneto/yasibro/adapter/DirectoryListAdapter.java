/*
 * Binds a list of directory records into RecyclerView rows. Each row shows a directory name, a
 * recent-evaluation count and four fixed section slots, and each slot has a section name, a
 * right/total tally and a progress bar. onCreateViewHolder inflates the row layout, and
 * ItemViewHolder looks up its views once. onBindViewHolder fills them from the record at that
 * position and attaches a SectionClick to each of the four section containers. A tap on a section
 * goes to the ItemClickListener given to the constructor, carrying the row position and the
 * section slot 0 to 3.
 */
package com.pelneto.yasibro.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.info.DirectoryTopicListInfo;
import com.pelneto.yasibro.widget.TvTextStyle;

import java.util.List;

public class DirectoryListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private LayoutInflater inflater;
    /**
     * The list is kept as passed and read on every count and bind, so callers change it and then
     * notify the adapter.
     */
    private List<DirectoryTopicListInfo> data;
    /**
     * May be null, in which case SectionClick ignores taps.
     */
    private ItemClickListener itemClickListener;

    public DirectoryListAdapter(Context context, List<DirectoryTopicListInfo> data, ItemClickListener itemClickListener) {
        this.context = context;
        this.data = data;
        this.itemClickListener = itemClickListener;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.adapter_hearing_list, null);
        return new ItemViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        DirectoryTopicListInfo info = data.get(position);
        itemViewHolder.tvDirectory.setText(info.directory_name);
        itemViewHolder.tvEvaluation.setText("最近测评:" + info.evaluation_num);
        itemViewHolder.tvSection1.setText(info.section1Info.section_name);
        itemViewHolder.tvSection2.setText(info.section2Info.section_name);
        itemViewHolder.tvSection3.setText(info.section3Info.section_name);
        itemViewHolder.tvSection4.setText(info.section4Info.section_name);
        itemViewHolder.tvRightNum1.setText(info.section1Info.right_num + "/" + info.section1Info.total_num);
        itemViewHolder.tvRightNum2.setText(info.section2Info.right_num + "/" + info.section2Info.total_num);
        itemViewHolder.tvRightNum3.setText(info.section3Info.right_num + "/" + info.section3Info.total_num);
        itemViewHolder.tvRightNum4.setText(info.section4Info.right_num + "/" + info.section4Info.total_num);
        itemViewHolder.progressBar1.setProgress(info.section1Info.current_progress);
        itemViewHolder.progressBar2.setProgress(info.section2Info.current_progress);
        itemViewHolder.progressBar3.setProgress(info.section3Info.current_progress);
        itemViewHolder.progressBar4.setProgress(info.section4Info.current_progress);
        // Each SectionClick is built with the row position first and the slot number second, so
        // the third section of row 5 becomes SectionClick(5, 2).
        itemViewHolder.rlSection1.setOnClickListener(new SectionClick(position, 0));
        itemViewHolder.rlSection2.setOnClickListener(new SectionClick(position, 1));
        itemViewHolder.rlSection3.setOnClickListener(new SectionClick(position, 2));
        itemViewHolder.rlSection4.setOnClickListener(new SectionClick(position, 3));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be created before data arrives.
        return data == null ? 0 : data.size();
    }

    /**
     * The constructor stores its first argument in index and its second in position, and onClick
     * hands them back in that same order. The listener therefore receives the row position
     * followed by the section slot.
     */
    private class SectionClick implements View.OnClickListener {
        private int index;
        private int position;

        public SectionClick(int index, int position) {
            this.index = index;
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            if (itemClickListener != null) {
                itemClickListener.ItemClickEvent(index, position);
            }
        }
    }

    /**
     * Holds the row's views, looked up once per holder so binding does not search the layout
     * again; each numbered group belongs to one of the four section slots.
     */
    private class ItemViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout rlDirectory;
        TvTextStyle tvDirectory;
        TvTextStyle tvEvaluation;
        TvTextStyle tvSection1;
        TvTextStyle tvRightNum1;
        ImageView ivStartPracticing1;
        ProgressBar progressBar1;
        RelativeLayout rlSection1;
        TvTextStyle tvSection2;
        TvTextStyle tvRightNum2;
        ImageView ivStartPracticing2;
        ProgressBar progressBar2;
        RelativeLayout rlSection2;
        TvTextStyle tvSection3;
        TvTextStyle tvRightNum3;
        ImageView ivStartPracticing3;
        ProgressBar progressBar3;
        RelativeLayout rlSection3;
        TvTextStyle tvSection4;
        TvTextStyle tvRightNum4;
        ImageView ivStartPracticing4;
        ProgressBar progressBar4;
        RelativeLayout rlSection4;

        public ItemViewHolder(View itemView) {
            super(itemView);
            rlDirectory = (RelativeLayout) itemView.findViewById(R.id.adapter_hearing_list_rl_directory);
            tvDirectory = (TvTextStyle) itemView.findViewById(R.id.adapter_hearing_list_tv_directory);
            tvEvaluation = (TvTextStyle) itemView.findViewById(R.id.adapter_hearing_list_tv_evaluation);
            tvSection1 = (TvTextStyle) itemView.findViewById(R.id.adapter_hearing_list_tv_section1);
            tvRightNum1 = (TvTextStyle) itemView.findViewById(R.id.adapter_hearing_list_tv_right_degree1);
            ivStartPracticing1 = (ImageView) itemView.findViewById(R.id.adapter_hearing_list_iv_start_practicing1);
            progressBar1 = (ProgressBar) itemView.findViewById(R.id.adapter_hearing_list_progress1);
            rlSection1 = (RelativeLayout) itemView.findViewById(R.id.adapter_hearing_list_rl_section1);
            tvSection2 = (TvTextStyle) itemView.findViewById(R.id.adapter_hearing_list_tv_section2);
            tvRightNum2 = (TvTextStyle) itemView.findViewById(R.id.adapter_hearing_list_tv_right_degree2);
            ivStartPracticing2 = (ImageView) itemView.findViewById(R.id.adapter_hearing_list_iv_start_practicing2);
            progressBar2 = (ProgressBar) itemView.findViewById(R.id.adapter_hearing_list_progress2);
            rlSection2 = (RelativeLayout) itemView.findViewById(R.id.adapter_hearing_list_rl_section2);
            tvSection3 = (TvTextStyle) itemView.findViewById(R.id.adapter_hearing_list_tv_section3);
            tvRightNum3 = (TvTextStyle) itemView.findViewById(R.id.adapter_hearing_list_tv_right_degree3);
            ivStartPracticing3 = (ImageView) itemView.findViewById(R.id.adapter_hearing_list_iv_start_practicing3);
            progressBar3 = (ProgressBar) itemView.findViewById(R.id.adapter_hearing_list_progress3);
            rlSection3 = (RelativeLayout) itemView.findViewById(R.id.adapter_hearing_list_rl_section3);
            tvSection4 = (TvTextStyle) itemView.findViewById(R.id.adapter_hearing_list_tv_section4);
            tvRightNum4 = (TvTextStyle) itemView.findViewById(R.id.adapter_hearing_list_tv_right_degree4);
            ivStartPracticing4 = (ImageView) itemView.findViewById(R.id.adapter_hearing_list_iv_start_practicing4);
            progressBar4 = (ProgressBar) itemView.findViewById(R.id.adapter_hearing_list_progress4);
            rlSection4 = (RelativeLayout) itemView.findViewById(R.id.adapter_hearing_list_rl_section4);
        }
    }

    /**
     * Called with the row position in the first argument and the section slot 0 to 3 in the
     * second, as SectionClick supplies them.
     */
    public interface ItemClickListener {
        void ItemClickEvent(int position, int index);
    }
}
