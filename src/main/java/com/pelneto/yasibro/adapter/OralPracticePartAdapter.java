/*
 * Shows oral practice topics as rows with an HTML title, a description, collection and comment
 * counts, a shortened tag string and a "new" badge. Tapping a row opens
 * QuestionCardDetailsActivity for that topic when a login token exists, or shows the login dialog
 * when the token is empty. The fromType passed at construction controls the badge: with "search"
 * it is always hidden. Binding errors are caught per row, so one bad entry blanks only its own
 * row. Each row gets its own ItemClickListener, which holds that row's entity and position and
 * hands them to the detail screen.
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
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.dbentities.OralPracticePartInfo;
import com.pelneto.yasibro.ui.activity.oral_practice_tab.tongue.QuestionCardDetailsActivity;
import com.pelneto.yasibro.utils.SharedPreferencesUtils;
import com.pelneto.yasibro.utils.dialog.LoginOrRegisterDialog;
import com.pelneto.yasibro.widget.TvTextStyle;

import java.util.List;

public class OralPracticePartAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private Context context;
    private List<OralPracticePartInfo> data;
    private LayoutInflater inflater;
    /**
     * Replaced by the constructor argument and compared with "search" on every bind.
     */
    private String fromType = "";

    public OralPracticePartAdapter(Context context, List<OralPracticePartInfo> data, String fromType){
        this.context = context;
        this.data = data;
        this.fromType = fromType;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout regardless of viewType.
        View itemType = inflater.inflate(R.layout.oral_memories_item,null);
        return new OralPracticeViewHolder(itemType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Any exception while binding is printed, and the row's content and click listener
        // are then cleared.
        try {
            OralPracticeViewHolder oralPracticeViewHolder = (OralPracticeViewHolder) holder;
            OralPracticePartInfo entity = data.get(position);
            oralPracticeViewHolder.tv_title.setText(Html.fromHtml(entity.getTopic()));  //题目

            oralPracticeViewHolder.tv_content.setText(entity.getDescription());     // 描述

            // Prefixing "" turns the count into a String; passing a bare int to setText would be
            // read as a string resource id.
            oralPracticeViewHolder.tv_num_collect.setText("" + entity.getCollections());    // 收藏数


            oralPracticeViewHolder.tv_num_mic.setText("" + entity.getComments());   //评论数

            // A null tags value shows as no tags.
            String allTags = entity.getTags() == null ? "" : entity.getTags();
            String tags = "";
            //标签的展示
            if (allTags.length() > 20){
                tags = allTags.substring(0, 20) + "...";
            }else {
                tags = allTags;
            }

            // The label icon is shown only when there is tag text, so null or empty tags hide it.
            if (tags.length() == 0){
                oralPracticeViewHolder.iv_label.setVisibility(View.GONE);
            }else{
                oralPracticeViewHolder.iv_label.setVisibility(View.VISIBLE);
            }

            oralPracticeViewHolder.tv_label.setText(tags);

            /**
             * 是否显示new标志
             */
            if (fromType.equals("search")){
                oralPracticeViewHolder.ivNew.setVisibility(View.GONE);
            }else {
                // A null isNew counts as new; only an explicit false hides the badge.
                if (entity.getIsNew() == null || entity.getIsNew() == true){
                    oralPracticeViewHolder.ivNew.setVisibility(View.VISIBLE);
                }else{
                    oralPracticeViewHolder.ivNew.setVisibility(View.GONE);
                }
            }


            // A fresh listener is set on every bind so a recycled row opens its current entity and
            // position, not the old one.
            oralPracticeViewHolder.ll_frame.setOnClickListener(new ItemClickListener(entity, position));
        }catch (Exception e){
            e.printStackTrace();
            // Every view is reset so a recycled holder never keeps the previous row's text, icons
            // or click target after a failure.
            OralPracticeViewHolder oralPracticeViewHolder = (OralPracticeViewHolder) holder;
            oralPracticeViewHolder.tv_title.setText("");
            oralPracticeViewHolder.tv_content.setText("");
            oralPracticeViewHolder.tv_num_collect.setText("");
            oralPracticeViewHolder.tv_num_mic.setText("");
            oralPracticeViewHolder.tv_label.setText("");
            oralPracticeViewHolder.iv_label.setVisibility(View.GONE);
            oralPracticeViewHolder.ivNew.setVisibility(View.GONE);
            oralPracticeViewHolder.ll_frame.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    private class OralPracticeViewHolder extends RecyclerView.ViewHolder {
        TvTextStyle tv_title,tv_content,tv_num_collect,tv_num_mic, tv_label;
        private LinearLayout ll_frame;
        ImageView ivNew, iv_label;

        public OralPracticeViewHolder(View itemView) {
            super(itemView);
            tv_title = (TvTextStyle) itemView.findViewById(R.id.oral_memories_part_item_tv_title);
            tv_content = (TvTextStyle) itemView.findViewById(R.id.oral_memories_part_item_tv_content);
            tv_num_collect = (TvTextStyle) itemView.findViewById(R.id.oral_memories_part_item_tv_num_collect);
            tv_num_mic = (TvTextStyle) itemView.findViewById(R.id.oral_memories_part_item_tv_num_mic);
            ll_frame = (LinearLayout) itemView.findViewById(R.id.oral_memories_item_ll_frame);
            ivNew = (ImageView)itemView.findViewById(R.id.oral_memories_part_item_iv_new);
            tv_label = (TvTextStyle)itemView.findViewById(R.id.oral_tongue_tv_label);
            iv_label = (ImageView)itemView.findViewById(R.id.oral_tongue_iv_label);
        }
    }

    /**
     * Holds the entity and adapter position captured at bind time and uses them when the row is
     * tapped.
     */
    private class ItemClickListener implements View.OnClickListener{

        OralPracticePartInfo entity;
        int position;

        public ItemClickListener(OralPracticePartInfo entity, int position){
            this.entity = entity;
            this.position = position;
        }

        @Override
        public void onClick(View v){
            // Only the row frame's id is handled; clicks on any other view fall through the switch
            // and do nothing.
            switch (v.getId()){
                case R.id.oral_memories_item_ll_frame:

                    // The token must not be null here, since equals is called on it;
                    // VelviViaAdapter uses TextUtils.isEmpty instead.
                    if (SharedPreferencesUtils.getInstance(context).getToken().equals("")){
                        LoginOrRegisterDialog.getInstance()._showDialog(context);
                    }else {
                        Intent mIntent = new Intent(context, QuestionCardDetailsActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putInt("mPart", entity.getPart());
                        bundle.putLong("itemId", entity.getId());
                        // Unlike the -1 sent from the collection list, this passes the row's real
                        // position in this adapter.
                        bundle.putInt("itemPosition", position);
                        bundle.putString("fromWhichToStart", "all_card");
                        mIntent.putExtras(bundle);
                        context.startActivity(mIntent);
                    }
                    break;
            }
        }
    }

}
