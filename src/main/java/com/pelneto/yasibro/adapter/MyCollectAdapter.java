/*
 * Binds a list of MyCollectEntity records into rows that show a creation time and an HTML-rendered
 * message, and switches every row between two modes using the removeFlag field. When removeFlag is
 * set, each row shows a checkbox container. Tapping it flips both the checkbox and the entity's
 * isCheck, so the selection lives in the data list and survives row recycling. Otherwise each row
 * shows an arrow, and tapping the row opens a detail screen chosen by collection_type. The owner
 * switches modes with setRemoveFlag and clears selections with setAllCheckFalse; neither call
 * refreshes the rows, so the caller must request a rebind before the new state appears.
 */
package com.pelneto.yasibro.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.info.MyCollectEntity;
import com.pelneto.yasibro.ui.activity.feature_video_tab.FeatureVideoDetailActivity;
import com.pelneto.yasibro.ui.activity.group_tab.GroupDetailActivity;
import com.pelneto.yasibro.modules.exam_circle.memory.controllers.VelviViaDetailActivity;
import com.pelneto.yasibro.ui.activity.memory_tab.WrittenMemoryDetailActivity;
import com.pelneto.yasibro.ui.activity.oral_practice_tab.tongue.QuestionCardDetailsActivity;
import com.pelneto.yasibro.ui.activity.personal_tab.PushArticleDetailActivity;
import com.pelneto.yasibro.widget.TvTextStyle;

import java.util.ArrayList;
import java.util.List;

public class MyCollectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private Context context;
    /**
     * Kept by reference, not copied, so isCheck changes made by the row listeners are visible to
     * whoever passed this list in.
     */
    private List<MyCollectEntity> data;
    private LayoutInflater inflater;

    public MyCollectAdapter(Context context, List<MyCollectEntity> data){
        this.context = context;
        this.data = data;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout; viewType is ignored.
        View itemView = inflater.inflate(R.layout.item_my_collect,null);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        // entity and position are final because the click listeners created below capture them for
        // use when a tap happens.
        final MyCollectEntity entity = data.get(position);
        viewHolder.tvCreateAt.setText(entity.created_at);
        // message holds HTML markup, so it is converted to styled text rather than shown raw.
        viewHolder.tvMessage.setText(Html.fromHtml(entity.message));

        /**
         * 是否可编辑状态，选中的时候
         */
        viewHolder.cb.setChecked(entity.isCheck);
        // The checkbox was just restored from entity.isCheck because a recycled holder still shows
        // the previous row's check state; the mode is then chosen from removeFlag at bind time.
        if (removeFlag){
            viewHolder.flCbContainer.setVisibility(View.VISIBLE);
            viewHolder.ibArrow.setVisibility(View.INVISIBLE);
            // The row click is cleared because a recycled holder may still carry the navigation
            // listener from normal mode, which would otherwise open a detail screen while the user
            // is selecting.
            viewHolder.rlClicl.setOnClickListener(null);
            viewHolder.flCbContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The toggle updates the view and the entity together. For example, an
                    // unchecked row becomes checked with isCheck true, and a second tap sets both
                    // back to false.
                    if (viewHolder.cb.isChecked()){
                        viewHolder.cb.setChecked(false);
                        entity.isCheck = false;
                    }else {
                        viewHolder.cb.setChecked(true);
                        entity.isCheck = true;
                    }
                }
            });
        }else {
            viewHolder.ibArrow.setVisibility(View.VISIBLE);
            // INVISIBLE rather than GONE keeps the checkbox container's space in the layout while
            // it is hidden.
            viewHolder.flCbContainer.setVisibility(View.INVISIBLE);
            viewHolder.rlClicl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each branch matches one collection_type string; a value that matches none of
                    // them leaves the tap with no effect.
                    if (entity.collection_type.equals("oral_memory")){//口语memory
                        Intent intent = new Intent(context, VelviViaDetailActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putInt("id", entity.item_id);//详情的id
                        // idList holds only this item's id, so item_id 42 gives the list [42].
                        ArrayList<Integer> list = new ArrayList<Integer>();
                        list.add(entity.item_id);//添加详情的id到ids链表
                        bundle.putIntegerArrayList("idList", list);//将ids传给oral memory详情页
                        bundle.putInt("position",position);//列表的position
                        bundle.putInt("pager",1);
                        intent.putExtras(bundle);
                        context.startActivity(intent);
                    }else if (entity.collection_type.equals("written_memory")){//笔试memory
                        Intent intent = new Intent(context, WrittenMemoryDetailActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putInt("id", entity.item_id);//详情的id
                        ArrayList<Integer> list = new ArrayList<Integer>();
                        list.add(entity.item_id);//添加详情的id到ids链表
                        bundle.putIntegerArrayList("idList", list);//将ids传给written memory详情页
                        bundle.putInt("position",position);//列表的position
                        bundle.putInt("pager",1);
                        intent.putExtras(bundle);
                        context.startActivity(intent);
                    }else if (entity.collection_type.equals("part1_topic_question")){//part1卡片
                        // The part1 and part23 branches differ only in mPart (1 versus 2); both
                        // pass itemId as a long and itemPosition as -1.
                        Intent mIntent = new Intent(context, QuestionCardDetailsActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putInt("mPart", 1);
                        bundle.putLong("itemId", entity.item_id);
                        bundle.putInt("itemPosition", -1);
                        bundle.putString("fromWhichToStart", "all_card");
                        mIntent.putExtras(bundle);
                        context.startActivity(mIntent);
                    }else if (entity.collection_type.equals("part23_topic_question")){//part23卡片
                        Intent mIntent = new Intent(context, QuestionCardDetailsActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putInt("mPart", 2);
                        bundle.putLong("itemId", entity.item_id);
                        bundle.putInt("itemPosition", -1);
                        bundle.putString("fromWhichToStart", "all_card");
                        mIntent.putExtras(bundle);
                        context.startActivity(mIntent);
                    }else if (entity.collection_type.equals("video")){//微课视频
                        Intent intent = new Intent(context, FeatureVideoDetailActivity.class);
                        Bundle bundle = new Bundle();
                        // The video screen takes its id as a String, so item_id 42 is sent as
                        // "42".
                        bundle.putString("id", String.valueOf(entity.item_id));
                        intent.putExtras(bundle);
                        context.startActivity(intent);
                    }else if (entity.collection_type.equals("oral_practice_comment")){//批改
                        Intent intent = new Intent(context, GroupDetailActivity.class);
                        // itemId is cast and stored as a long here but put as an int for articles
                        // below, so each receiving screen must read the extra type it is given.
                        intent.putExtra("itemId", (long)entity.item_id);//批改的id
                        intent.putExtra("position", -1);//列表的position
                        context.startActivity(intent);
                    }else if (entity.collection_type.equals("article")){//微课文章
                        Intent intent = new Intent(context, PushArticleDetailActivity.class);
                        intent.putExtra("itemId", entity.item_id);//文章的id
                        context.startActivity(intent);
                    }
                }
            });
        }
    }

    /**
     * Looks up the row's child views once per inflated layout so that binding only sets values.
     */
    private class ViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout rlClicl;
        private TvTextStyle tvCreateAt;
        private TvTextStyle tvMessage;
        private FrameLayout flCbContainer;
        private CheckBox cb;
        private ImageView ibArrow;

        public ViewHolder(View itemView) {
            super(itemView);
            rlClicl = (RelativeLayout) itemView.findViewById(R.id.item_my_collect_rl_click);
            tvCreateAt = (TvTextStyle) itemView.findViewById(R.id.item_my_collect_tv_create_at);
            tvMessage = (TvTextStyle) itemView.findViewById(R.id.item_my_collect_tv_message);
            flCbContainer = (FrameLayout) itemView.findViewById(R.id.item_my_collect_fl_cb_container);
            cb = (CheckBox) itemView.findViewById(R.id.item_my_collect_cb);
            ibArrow = (ImageView) itemView.findViewById(R.id.item_my_collect_iv_arrow);
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * False until setRemoveFlag changes it, and read only while a row is being bound.
     */
    private boolean removeFlag;

    /**
     * Affects only rows bound after this call; already shown rows keep their mode until they are
     * rebound.
     */
    public void setRemoveFlag(boolean b){
        removeFlag = b;
    }

    /**
     * Clears isCheck on every entity and skips a null list; checkboxes already on screen keep
     * their state until their rows are rebound.
     */
    public void setAllCheckFalse() {
        if (data != null) {
            for (MyCollectEntity entity : data) {
                entity.isCheck = false;
            }
        }
    }
}
