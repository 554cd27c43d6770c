/*
 * Adapter that lists notification messages, each row showing an avatar, the message text rendered
 * from HTML, and its date. Tapping a row branches on the message_type string and builds a Bundle
 * with the item id, plus whatever extras that screen reads, then opens the matching activity
 * through startIntentAddBundle. Pages are appended with addAll and emptied with clear, and every
 * range notice is computed from the list size at that moment.
 */
package com.pelneto.yasibro.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.info.PersonalMessageEntity;
import com.pelneto.yasibro.ui.activity.feature_video_tab.FeatureVideoDetailActivity;
import com.pelneto.yasibro.ui.activity.group_tab.GroupDetailActivity;
import com.pelneto.yasibro.ui.activity.group_tab.RankActivity;
import com.pelneto.yasibro.modules.exam_circle.memory.controllers.VelviViaDetailActivity;
import com.pelneto.yasibro.ui.activity.memory_tab.WrittenMemoryDetailActivity;
import com.pelneto.yasibro.ui.activity.personal_tab.PushArticleDetailActivity;
import com.pelneto.yasibro.utils.LogUtils;
import com.pelneto.yasibro.widget.SimplePhoto;
import com.pelneto.yasibro.widget.TvTextStyle;

import java.util.ArrayList;
import java.util.List;

public class PersonalMessageListAdapter extends RecyclerView.Adapter<PersonalMessageListAdapter.ItemHolder> {

    private Context context;
    /**
     * Starts empty and is changed only by addAll and clear.
     */
    private List<PersonalMessageEntity.ContentsBean> list;

    public PersonalMessageListAdapter(Context context) {
        this.context = context;
        this.list = new ArrayList<>();
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.personal_message_list_item, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, final int position) {

        String url = list.get(position).getUsericon();
        Uri uri;
        if (!TextUtils.isEmpty(url)) {
            uri = Uri.parse(url);
            holder.sdvUserIcon.setImageURI(uri);
        } else {
            uri = Uri.parse("res:///" + R.mipmap.ic_default_user_avatar);
            holder.sdvUserIcon.setImageURI(uri);
        }
        final String message = list.get(position).getMessage();
        // The message is parsed as HTML, so markup in it becomes styled spans rather than literal
        // tags; the raw string is kept in message for the top-list checks on click.
        holder.tvTitle.setText(Html.fromHtml(message));
        holder.tvDate.setText(list.get(position).getCreated_at());
        //设置点击事件，按消息类型跳转到对应页面
        holder.rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String messageType = list.get(position).getMessage_type();
                LogUtils.i("hpdmessage", messageType);
                int itemid = list.get(position).getItemid();
                Bundle bundle = new Bundle();
                // A message_type that matches no case falls through with no navigation.
                switch (messageType) {
                    // Both star and practice-comment messages open GroupDetailActivity under the
                    // key itemId, with position -1.
                    case "give_star_to_practice":
                    case "oral_practice_comment_comment":
                        LogUtils.i("hpdmessage", "give_star_to_practice");
                        bundle.putInt("itemId", itemid);
                        bundle.putInt("position", -1);
                        startIntentAddBundle(GroupDetailActivity.class, bundle);
                        LogUtils.i("hpdmessage", "oral_practice_comment_comment");
                        break;
                    case "written_comment":
                        LogUtils.i("hpdmessage", "written_comment");
                        // Builds a one-element idList holding only this item, with pager fixed at
                        // 1 and the adapter row as position.
                        bundle.putInt("id", itemid);
                        List<Integer> list2 = new ArrayList<>();
                        list2.add(itemid);
                        bundle.putIntegerArrayList("idList", (ArrayList<Integer>) list2);
                        bundle.putInt("position", position);
                        bundle.putInt("pager", 1);
                        startIntentAddBundle(WrittenMemoryDetailActivity.class, bundle);
                        break;
                    case "top_star":
                        LogUtils.i("hpdmessage", "top_star");
                        bundle.putString("topType", "topStar");
                        // The day window is read from the message text and the first match wins:
                        // "1天" gives 0, "7天" gives 1, "30天" gives 2. If none matches, no dayTime
                        // extra is added.
                        if (message.contains("1天")) {
                            bundle.putInt("dayTime", 0);
                        } else if (message.contains("7天")) {
                            bundle.putInt("dayTime", 1);
                        } else if (message.contains("30天")) {
                            bundle.putInt("dayTime", 2);
                        }
                        startIntentAddBundle(RankActivity.class, bundle);
                        break;
                    case "top_practice":
                        LogUtils.i("hpdmessage", "top_practice");
                        bundle.putString("topType", "topPractice");
                        // Same day-window mapping as top_star, but with topType topPractice.
                        if (message.contains("1天")) {
                            bundle.putInt("dayTime", 0);
                        } else if (message.contains("7天")) {
                            bundle.putInt("dayTime", 1);
                        } else if (message.contains("30天")) {
                            bundle.putInt("dayTime", 2);
                        }
                        startIntentAddBundle(RankActivity.class, bundle);
                        break;
                    case "oral_comment":
                        LogUtils.i("hpdmessage", "oral_comment");
                        bundle.putInt("id", itemid);
                        // A one-element idList with position 0, so that position points at the
                        // only id in the list.
                        List<Integer> list = new ArrayList<>();
                        list.add(itemid);
                        bundle.putIntegerArrayList("idList", (ArrayList<Integer>) list);
                        bundle.putInt("position", 0);
                        bundle.putInt("pager", 1);
                        startIntentAddBundle(VelviViaDetailActivity.class, bundle);
                        break;
                    case "video_comment":
                        LogUtils.i("hpdmessage", "video_comment");
                        // The video screen receives the id as a String, unlike the int extras the
                        // other screens get.
                        bundle.putString("id", String.valueOf(itemid));
                        startIntentAddBundle(FeatureVideoDetailActivity.class, bundle);
                        break;
                    case "app_article_comment":
                        // Articles use the same itemId key as the group-detail case.
                        bundle.putInt("itemId", itemid);
                        startIntentAddBundle(PushArticleDetailActivity.class, bundle);
                        break;
                }
            }
        });
    }

    public void addAll(List<? extends PersonalMessageEntity.ContentsBean> lists) {
        // New items go after the current last row. Example: with 15 messages loaded and 15 more
        // added, rows 15 to 29 are announced as inserted.
        int location = list.size();
        list.addAll(lists);
        int itemCount = lists.size();
        notifyItemRangeInserted(location, itemCount);
    }

    public void clear() {
        // The count is taken before clearing so every old row is reported as removed.
        int itemCount = list.size();
        list.clear();
        notifyItemRangeRemoved(0, itemCount);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    //跳转activity
    public void startIntent(Class<?> mActivity) {
        // Launches the given activity with no extras from the adapter's context.
        context.startActivity(new Intent(context, mActivity));
    }

    //带bundle跳转activity
    public void startIntentAddBundle(Class<?> mActivity, Bundle mBundle) {
        // If context is not an Activity, Android requires FLAG_ACTIVITY_NEW_TASK to start an
        // activity; this method does not add that flag.
        Intent intent = new Intent(context, mActivity);
        intent.putExtras(mBundle);
        context.startActivity(intent);
    }

    /**
     * Non-static inner holder that looks up the row's container, avatar, title and date once per
     * created view.
     */
    public class ItemHolder extends RecyclerView.ViewHolder {
        private RelativeLayout rl;
        private SimplePhoto sdvUserIcon;
        private TvTextStyle tvTitle;
        private TvTextStyle tvDate;

        public ItemHolder(View itemView) {
            super(itemView);
            rl = (RelativeLayout) itemView.findViewById(R.id.personal_message_rl);
            sdvUserIcon = (SimplePhoto) itemView.findViewById(R.id.personal_message_sdv_user_icon);
            tvTitle = (TvTextStyle) itemView.findViewById(R.id.personal_message_tv_title);
            tvDate = (TvTextStyle) itemView.findViewById(R.id.personal_message_tv_date);
        }
    }
}
