/*
 * Shows users, each with an avatar, name, counts of practices, follows and fans, and an icon
 * reflecting the current user's relationship with them. For each row, the relationship is fetched
 * through RelationshipCacheUtil's callback, stored on the entity and drawn by RelativeUtils.
 * Tapping the icon asks RelativeUtils to change the follow state once the login and not-self
 * checks pass. The entity list belongs to the caller and is held by reference.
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
import com.pelneto.yasibro.info.FollowedEntity;
import com.pelneto.yasibro.utils.FrescoDisplayImage;
import com.pelneto.yasibro.utils.LogUtils;
import com.pelneto.yasibro.utils.RelativeUtils;
import com.pelneto.yasibro.utils.SharedPreferencesUtils;
import com.pelneto.yasibro.utils.dialog.LoginOrRegisterDialog;
import com.pelneto.yasibro.utils.network.RelationshipCacheUtil;
import com.pelneto.yasibro.widget.SimplePhoto;
import com.pelneto.yasibro.widget.TvTextStyle;

import java.util.List;

public class FollowedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = "FollowedAdapter";
    //传递进来的上下文
    private Context context;
    //数据源
    private List<FollowedEntity> data;
    private String mType = "";
    private LayoutInflater inflater;

    /**
     * Because the list is shared with the caller, any changes the caller makes must be followed by
     * its own adapter notification.
     */
    public FollowedAdapter(Context context, List<FollowedEntity> data, String type) {
        this.context = context;
        this.data = data;
        this.mType = type;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_follow_adapter, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final MyViewHolder mHolder = (MyViewHolder) holder;
        final FollowedEntity entity = data.get(position);
        // The image is loaded only when an icon URL is present; otherwise the photo is cleared.
        if (entity.usericon != null) {
            FrescoDisplayImage.getInstance()._displayImage(mHolder.photo, entity.usericon);
        } else {
            // Clearing with a null URI stops a recycled holder from showing the previous user's
            // avatar.
            mHolder.photo.setImageURI((Uri) null);
        }
        mHolder.tvName.setText(entity.username);
        // Joins the three counts into one string with fixed labels and three spaces between them;
        // for example, 12, 3 and 5 appear in that order after their labels.
        mHolder.tvRelatives.setText("练习:" + entity.practice_count + "" + "   关注:" + entity.followed_count + "" + "   粉丝:" + entity.fan_count + "");
        //设置关注状态(自关注状态 && 关注状态)
        RelationshipCacheUtil.getInstance()._getTargetRelationship(context, entity.user_id, new RelationshipCacheUtil.TargetRelationCallBack() {
            @Override
            public void relationship(long relationship) {
                // The long value is turned into an int through its decimal string, so a value
                // outside int range would make parseInt throw. The callback writes into the entity
                // and updates the holder captured for this bind.
                entity.relationship=Integer.parseInt(""+relationship);
                LogUtils.e(TAG,entity.relationship+"---"+relationship);
                RelativeUtils.getInstance().setRelativeState(context, entity.relationship, mHolder.ivRelative, entity.user_id);
            }
        });

        // SimplePhoto handles the avatar tap, using the row's user id.
        mHolder.photo.setViewClick(context, entity.user_id);

        // A new Itemclick is created on each bind to carry this row's entity, so a click uses
        // whatever relationship the callback last stored on it.
        mHolder.ivRelative.setOnClickListener(new Itemclick(entity));
    }

    /**
     * Holds the entity the row was bound with rather than a position, so a click does not depend
     * on the adapter's current indices.
     */
    private class Itemclick implements View.OnClickListener{

        FollowedEntity entity;
        public Itemclick(FollowedEntity entity){
            this.entity = entity;
        }
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                //关注状态的更改(自关注状态 && 关注状态)
                case R.id.item_follow_iv_relative:
                    //判断用户是否登录
                    if(TextUtils.isEmpty(SharedPreferencesUtils.getInstance(context).getToken())){
                        LoginOrRegisterDialog.getInstance()._showDialog(context);
                        break;
                    }
                    //自己不关注自己
                    if(!SharedPreferencesUtils.getInstance(context).getId().equals(entity.user_id+"")){
                        if(entity!=null){
                            // Passes the relationship last written by the relationship callback
                            // along with the target user's id.
                            RelativeUtils.getInstance().setFollow(context,entity.user_id,entity.relationship);
                        }
                    }
                    break;
            }

        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    private class MyViewHolder extends RecyclerView.ViewHolder {
        private SimplePhoto photo;
        private TvTextStyle tvName;
        private TvTextStyle tvRelatives;
        private ImageView ivRelative;

        public MyViewHolder(View itemView) {
            super(itemView);
            photo = (SimplePhoto) itemView.findViewById(R.id.item_follow_iv_photo);
            tvName = (TvTextStyle) itemView.findViewById(R.id.item_follow_tv_name);
            tvRelatives = (TvTextStyle) itemView.findViewById(R.id.item_follow_tv_relative_num);
            ivRelative = (ImageView) itemView.findViewById(R.id.item_follow_iv_relative);
        }
    }

}
