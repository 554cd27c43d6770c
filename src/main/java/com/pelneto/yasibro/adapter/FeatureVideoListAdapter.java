/*
 * Lists feature videos, each with a bold, length-capped title, a new badge, a view count and a
 * cover image. On tap, it opens FeatureVideoDetailActivity with the video id when a token is
 * stored, and shows the login/register dialog otherwise. Items are appended with addAll and
 * removed with clear, each notifying the exact range. updatePlayCount increments the view count of
 * the first video whose id matches a PlayVideo event.
 */
package com.pelneto.yasibro.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import androidx.recyclerview.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.info.FeatureVideoListEntity;
import com.pelneto.yasibro.ui.activity.feature_video_tab.FeatureVideoDetailActivity;
import com.pelneto.yasibro.utils.EventBusUtils;
import com.pelneto.yasibro.utils.LogUtils;
import com.pelneto.yasibro.utils.SharedPreferencesUtils;
import com.pelneto.yasibro.utils.dialog.LoginOrRegisterDialog;
import com.pelneto.yasibro.widget.TvTextStyle;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

public class FeatureVideoListAdapter extends RecyclerView.Adapter<FeatureVideoListAdapter.ItemHolder> {
    private Context context;
    private List<FeatureVideoListEntity.ContentsBean> list;

    public FeatureVideoListAdapter(Context context) {
        this.context = context;
        list = new ArrayList<>();
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.activity_feature_video_list_item, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, final int position) {

        // Concatenating with "" turns a null name into the text "null", so length() below does not
        // throw.
        String videoName = "" + list.get(position).getName();

        String shownName;
        // Names longer than 14 characters are cut to their first 13 plus "...": a 20-character
        // name is shown as 16 characters, while a 14-character name is kept whole.
        if (videoName.length() > 14) {
            shownName = videoName.substring(0, 13) + "...";
        } else {
            shownName = videoName;
        }
        LogUtils.i("hpdqqqq", "videoName=" + shownName);

        LogUtils.i("hpdqqqq", "videoName.length()=" + shownName.length());


        SpannableString spannableString = new SpannableString(shownName);
        // The bold span covers the whole shown text, ellipsis included. SPAN_EXCLUSIVE_EXCLUSIVE
        // stops the span from growing over text inserted at its edges.
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, shownName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        holder.tvName.setText(spannableString);

        // Visibility is set in both branches, so a recycled holder never keeps the badge state of
        // a previous video.
        if (list.get(position).isNew()) {
            holder.ivNew.setVisibility(View.VISIBLE);
        } else {
            holder.ivNew.setVisibility(View.GONE);
        }
        // The count is joined with a fixed suffix label into a single string.
        holder.tvWatchCount.setText(list.get(position).getView_count() + "次观看");
        String url = list.get(position).getSnapshot_url();


        if (!TextUtils.isEmpty(url)) {
            holder.sdvVideoImage.setImageURI(Uri.parse(url));
        } else {
            holder.sdvVideoImage.setImageURI(Uri.parse("res:///" + R.mipmap.ic_default_video_cover));
        }


        holder.ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The stored token is only checked for emptiness; it is not added to the intent,
                // which carries just the video id.
                String id = SharedPreferencesUtils.getInstance(context).getToken();

                if (TextUtils.isEmpty(id)) {
                    LoginOrRegisterDialog.getInstance()._showDialog(context);
                } else {
                    Intent intent = new Intent(context, FeatureVideoDetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("id", String.valueOf(list.get(position).getId()));
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }
            }
        });


    }

    /**
     * Follows the same append pattern: with 10 items and 5 new ones, notifyItemRangeInserted(10,
     * 5) marks positions 10 to 14.
     */
    public void addAll(List<? extends FeatureVideoListEntity.ContentsBean> mlist) {

        int oldSize = list.size();
        list.addAll(mlist);
        int newAdded = mlist.size();
        notifyItemRangeInserted(oldSize, newAdded);

    }

    public void clear() {
        // Read before clearing, since the list size is 0 afterwards.
        int size = list.size();
        list.clear();
        notifyItemRangeRemoved(0, size);
    }

    public void updatePlayCount(EventBusUtils.PlayVideo play) {
        if (list == null) {
            return;
        }
        // The event id is a string, so Integer.valueOf parses it for each comparison and throws
        // NumberFormatException if it is not numeric.
        String video_id = play.id;

        // Stops at the first match, so if the list holds duplicate ids only the earliest one is
        // incremented. For example, a view_count of 41 becomes 42, and all rows are then rebound.
        for (FeatureVideoListEntity.ContentsBean contentsBean : list) {
            if (contentsBean.getId() == Integer.valueOf(video_id)) {
                contentsBean.setView_count(contentsBean.getView_count() + 1);
                notifyDataSetChanged();
                break;
            }
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ItemHolder extends RecyclerView.ViewHolder {

        private LinearLayout ll;

        private TvTextStyle tvName;

        private ImageView ivNew;

        private TvTextStyle tvWatchCount;

        private SimpleDraweeView sdvVideoImage;

        public ItemHolder(View itemView) {
            super(itemView);


            this.ll = (LinearLayout) itemView.findViewById(R.id.feature_video_list_item_ll);

            this.tvName = (TvTextStyle) itemView.findViewById(R.id.feature_video_list_item_tv_name);

            this.ivNew = (ImageView) itemView.findViewById(R.id.feature_video_list_item_iv_new);

            this.tvWatchCount = (TvTextStyle) itemView.findViewById(R.id.feature_video_list_item_tv_watch_count);

            this.sdvVideoImage = (SimpleDraweeView) itemView.findViewById(R.id.feature_video_list_item_sdv_video_image);

        }
    }
}
