/*
 * Binds group ranking entries to rows. Ranks 1 to 3 get a medal image and other ranks a number,
 * the avatar falls back to a default, and a count shows stars on tab 0 or practices on any other
 * tab. On each bind the follow relationship is fetched through RelationshipCacheUtil; its callback
 * writes the value into entity.relationship and redraws the follow icon through RelativeUtils.
 * Tapping the follow icon runs ItemClick, which calls RelativeUtils.setFollow with the
 * relationship value last stored on the entity, and skips the row whose user_id matches the stored
 * own id.
 */
package com.pelneto.yasibro.adapter;

import android.content.Context;
import android.net.Uri;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.info.GroupRankEntity;
import com.pelneto.yasibro.utils.FrescoDisplayImage;
import com.pelneto.yasibro.utils.LogUtils;
import com.pelneto.yasibro.utils.RelativeUtils;
import com.pelneto.yasibro.utils.SharedPreferencesUtils;
import com.pelneto.yasibro.utils.network.RelationshipCacheUtil;
import com.pelneto.yasibro.widget.SimplePhoto;
import com.pelneto.yasibro.widget.TvTextStyle;

import java.util.List;

public class GroupRankAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<GroupRankEntity> data;
    private LayoutInflater inflater;
    private static final String TAG = "GroupRankAdapter";
    //0：星星榜；1：练习量排行榜
    private int currentTab = 0;

    public GroupRankAdapter(Context context, List<GroupRankEntity> data, int tab) {
        this.context = context;
        this.data = data;
        this.currentTab = tab;
        inflater = LayoutInflater.from(context);

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_group_rank, null);
        return new GroupRankViewHodler(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final GroupRankViewHodler groupRankViewHodler = (GroupRankViewHodler) holder;
        final GroupRankEntity entity = data.get(position);
        // 排名设置图标或者rank值
        if (entity.rank == 1) {
            groupRankViewHodler.ivRank.setVisibility(View.VISIBLE);
            groupRankViewHodler.ivRank.setImageResource(R.mipmap.oral_group_rank1);
            groupRankViewHodler.tvRank.setVisibility(View.GONE);
        } else if (entity.rank == 2) {
            groupRankViewHodler.ivRank.setVisibility(View.VISIBLE);
            groupRankViewHodler.ivRank.setImageResource(R.mipmap.oral_group_rank2);
            groupRankViewHodler.tvRank.setVisibility(View.GONE);
        } else if (entity.rank == 3) {
            groupRankViewHodler.ivRank.setVisibility(View.VISIBLE);
            groupRankViewHodler.ivRank.setImageResource(R.mipmap.oral_group_rank3);
            groupRankViewHodler.tvRank.setVisibility(View.GONE);
        } else {
            groupRankViewHodler.ivRank.setVisibility(View.GONE);
            groupRankViewHodler.tvRank.setVisibility(View.VISIBLE);
            // Appending "" turns the number into text, so rank 7 shows as "7".
            groupRankViewHodler.tvRank.setText(entity.rank + "");
        }

        // 用户头像(没有头像时显示默认头像)
        if (!TextUtils.isEmpty(entity.usericon)){
            FrescoDisplayImage.getInstance()._displayImage(groupRankViewHodler.photo,entity.usericon);
        }else {
            groupRankViewHodler.photo.setImageURI(Uri.parse("res:///" + R.mipmap.ic_default_photo));
        }
        // 用户姓名
        groupRankViewHodler.tvUserName.setText(entity.username);
        // 星星
        if (currentTab == 0) {
            groupRankViewHodler.ivImageType.setImageResource(R.mipmap.oral_group_rank_star);
            groupRankViewHodler.tvStarNum.setText(entity.stars + "");
        } else {
            groupRankViewHodler.ivImageType.setImageResource(R.mipmap.oral_group_rank_practice);
            // practices is checked against null, so it is an object value; null is shown as "0".
            if (entity.practices != null) {
                groupRankViewHodler.tvStarNum.setText(entity.practices + "");
            } else {
                groupRankViewHodler.tvStarNum.setText("0");
            }
        }
        //设置相互关系状态
        RelationshipCacheUtil.getInstance()._getTargetRelationship(context, entity.user_id, new RelationshipCacheUtil.TargetRelationCallBack() {
            @Override
            public void relationship(long relation) {
                // The long is converted to int through its string form, so a value outside the int
                // range would throw NumberFormatException.
                entity.relationship = Integer.parseInt(relation + "");
                LogUtils.e(TAG, entity.relationship + "---" + relation);
                RelativeUtils.getInstance().setRelativeState(context, entity.relationship, groupRankViewHodler.ivRelative, entity.user_id);

            }
        });
        // 头像的跳转
        groupRankViewHodler.photo.setViewClick(context, entity.user_id);
        // 关注的点击事件处理
        groupRankViewHodler.ivRelative.setOnClickListener(new ItemClick(entity));
    }


    @Override
    public int getItemCount() {
        return data.size();
    }

    private class GroupRankViewHodler extends RecyclerView.ViewHolder {
        private SimplePhoto photo;
        private ImageView ivImageType;
        private TvTextStyle tvUserName, tvStarNum, tvRank;
        private ImageView ivRank, ivRelative;

        public GroupRankViewHodler(View itemView) {
            super(itemView);
            tvRank = (TvTextStyle) itemView.findViewById(R.id.item_group_rank_tv_level);
            tvUserName = (TvTextStyle) itemView.findViewById(R.id.item_group_rank_tv_username);
            tvStarNum = (TvTextStyle) itemView.findViewById(R.id.item_group_rank_tv_star_num);
            ivRank = (ImageView) itemView.findViewById(R.id.item_group_rank_iv_level);
            ivRelative = (ImageView) itemView.findViewById(R.id.item_group_rank_iv_relative);
            ivImageType = (ImageView) itemView.findViewById(R.id.item_group_rank_iv_star);
            photo = (SimplePhoto) itemView.findViewById(R.id.item_group_rank_iv_photo);
        }
    }

    /**
     * Dispatches on the clicked view's id; only the follow icon is handled, and any other id does
     * nothing.
     */
    private class ItemClick implements View.OnClickListener {
        private GroupRankEntity entity;

        public ItemClick(GroupRankEntity entity) {
            this.entity = entity;
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.item_group_rank_iv_relative:
                    // The stored id and user_id are compared as strings, so tapping the follow
                    // icon on your own row does nothing.
                    if (!SharedPreferencesUtils.getInstance(context).getId().equals(entity.user_id + "")) {
                        RelativeUtils.getInstance().setFollow(context, entity.user_id, entity.relationship);
                    }
                    break;
            }
        }

    }

}
