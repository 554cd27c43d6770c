/*
 * Binds comment entries to rows showing the avatar, name, time and text, and gives rows whose
 * isSelect flag is set a different background. A reply, meaning an entry with a non-empty
 * to_user_username, is shown as "回复<name>: <content>", and the name is also passed separately to
 * ExpressionTextView. Clicks go out through two optional callbacks set after construction:
 * ItemClick for the whole row, which receives the position, the row view and the entity, and
 * PhotoClickCallBack, which fires from the avatar's own click callback. The list is held by
 * reference, so changes made by the caller show up once it notifies the adapter.
 */
package com.pelneto.yasibro.adapter;

import android.content.Context;
import android.net.Uri;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.info.GroupCommentEntity;
import com.pelneto.yasibro.utils.FrescoDisplayImage;
import com.pelneto.yasibro.widget.SimplePhoto;
import com.pelneto.yasibro.widget.TvTextStyle;
import com.pelneto.yasibro.widget.packing_layout.ExpressionTextView;

import java.util.List;

public class GroupCommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<GroupCommentEntity> data;
    private LayoutInflater inflater;
    //itemview点击回调
    ItemClick itemClick;
    /**
     * Stays null until setPhotoClick is called; the avatar callback checks for null before using
     * it.
     */
    PhotoClickCallBack photoClick;

    public GroupCommentAdapter(Context context, List<GroupCommentEntity> data) {
        this.context = context;
        this.data = data;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with no parent means the layout params declared on the XML root are not
        // applied to the row.
        View itemView = inflater.inflate(R.layout.item_group_comment, null);
        return new GroupCommentAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        GroupCommentAdapter.MyViewHolder myViewHolder = (GroupCommentAdapter.MyViewHolder) holder;
        final GroupCommentEntity entity = data.get(position);
        // 照片
        if (entity.usericon != null) {
            FrescoDisplayImage.getInstance()._displayImage(myViewHolder.photo, entity.usericon);
        } else {
            // Clearing the image stops a reused row from showing the previous entry's avatar when
            // this entry has no icon.
            myViewHolder.photo.setImageURI((Uri) null);
        }
        // 姓名
        myViewHolder.tvName.setText(entity.username);
        // 时间
        myViewHolder.tvCreateAt.setText(entity.created_at);
        // 内容
        myViewHolder.tvDescription.setTimes(0.9F);

        // For example, to_user_username "Ann" with content "hi" becomes "回复Ann: hi", and "Ann"
        // goes in as the second argument.
        if (TextUtils.isEmpty(entity.to_user_username)) {
            myViewHolder.tvDescription.setExpressionText(entity.content, "");
        } else {
            String mContent = "回复" + entity.to_user_username + ": " + entity.content;
            myViewHolder.tvDescription.setExpressionText(mContent, entity.to_user_username);
        }
        myViewHolder.photo.setViewClick(context, entity.app_user_id, new SimplePhoto.ClickCallBack() {
            @Override
            public void click() {
                if (photoClick != null) {
                    photoClick.click();
                }
            }
        });
        //评论的点击事件
        myViewHolder.llAll.setOnClickListener(new ViewClick(entity, myViewHolder, position));

        // Both branches set a colour, so a reused row never keeps the highlight of the entry it
        // showed before.
        if (!entity.isSelect) {
            myViewHolder.llAll.setBackgroundColor(context.getResources().getColor(R.color.white));
        } else {
            myViewHolder.llAll.setBackgroundColor(context.getResources().getColor(R.color.list_bg_color));
        }
    }


    @Override
    public int getItemCount() {
        return data.size();
    }

    public void setViewClickListener(ItemClick itemClick) {
        this.itemClick = itemClick;
    }

    public void setPhotoClick(PhotoClickCallBack photoClick) {
        this.photoClick = photoClick;
    }

    public interface PhotoClickCallBack {
        void click();
    }

    /**
     * Adapts a row click into the ItemClick callback and does nothing when no callback is set.
     */
    private class ViewClick implements View.OnClickListener {
        GroupCommentEntity entity;
        MyViewHolder holder;
        int position;

        public ViewClick(GroupCommentEntity entity, MyViewHolder holder, int position) {
            this.entity = entity;
            this.holder = holder;
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            if (itemClick != null) {
                // Passes holder.llAll rather than v; the two are the same view, since this
                // listener is attached only to llAll.
                itemClick.viewClick(position, holder.llAll, entity);
            }
        }
    }


    public interface ItemClick {
        void viewClick(int position, View v, GroupCommentEntity data);
    }

    private class MyViewHolder extends RecyclerView.ViewHolder {
        SimplePhoto photo;
        TvTextStyle tvName, tvCreateAt;
        ExpressionTextView tvDescription;
        LinearLayout llAll;

        public MyViewHolder(View itemView) {
            super(itemView);
            photo = (SimplePhoto) itemView.findViewById(R.id.item_group_comment_photo);
            tvName = (TvTextStyle) itemView.findViewById(R.id.item_group_comment_tv_name);
            tvCreateAt = (TvTextStyle) itemView.findViewById(R.id.item_group_comment_tv_create_at);
            tvDescription = (ExpressionTextView) itemView.findViewById(R.id.item_group_comment_tv_description);
            llAll = (LinearLayout) itemView.findViewById(R.id.item_group_comment_ll_all);
        }
    }

}
