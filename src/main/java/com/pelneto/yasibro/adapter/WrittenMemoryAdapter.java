/*
 * Shows a list of written-memory entries in RecyclerView rows. Each row has the author's avatar,
 * name, badges, date and location, then listening, reading and writing sections with up to four
 * pictures each, extra text, a creation time and a comment count. Callers fill the list through
 * addAll and clear, which report exact ranges, and onBindViewHolder redraws a row from the entry
 * at its position. Tapping a row opens the detail screen with the entry's id if a token is stored,
 * and otherwise shows the login or register dialog. The constructor registers the adapter with the
 * default EventBus so a comment-commit event can raise the matching entry's count, and
 * unregisterEventBus ends that subscription.
 */
package com.pelneto.yasibro.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.info.WrittenMemoryListEntity;
import com.pelneto.yasibro.ui.activity.memory_tab.WrittenMemoryDetailActivity;
import com.pelneto.yasibro.utils.EventBusUtils;
import com.pelneto.yasibro.utils.LogUtils;
import com.pelneto.yasibro.utils.SharedPreferencesUtils;
import com.pelneto.yasibro.utils.dialog.LoginOrRegisterDialog;
import com.pelneto.yasibro.widget.TvTextStyle;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class WrittenMemoryAdapter extends RecyclerView.Adapter<WrittenMemoryAdapter.ItemViewHolder> {

    /**
     * Used to inflate rows, read the stored token, show the login dialog and start the detail
     * activity.
     */
    private Context context;

    /**
     * The adapter owns the rows' data; only addAll, clear and the comment event change it, and
     * getItemCount reads its size.
     */
    private List<WrittenMemoryListEntity.ContentsEntity> list;

    /**
     * Registers with the default EventBus before any field is set, so every adapter built here
     * stays subscribed until unregisterEventBus is called. The list starts empty, so no rows
     * appear until addAll.
     */
    public WrittenMemoryAdapter(Context context, int pager) {
        initEventBus();
        this.context = context;
        list = new ArrayList<>();
    }

    @Override
    public WrittenMemoryAdapter.ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row layout params from the RecyclerView
        // while leaving the attaching to the RecyclerView.
        View inflate = LayoutInflater.from(context).inflate(R.layout.fragment_written_memory_list_item, parent, false);
        return new WrittenMemoryAdapter.ItemViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(WrittenMemoryAdapter.ItemViewHolder holder, final int position) {
        String usericon = list.get(position).getUsericon();
        if (!TextUtils.isEmpty(usericon)) {
            holder.sdvAvatar.setImageURI(Uri.parse(usericon));
        } else {
            holder.sdvAvatar.setImageURI(Uri.parse("res:///" + R.mipmap.ic_default_user_avatar));
        }
        // Each flag sets both VISIBLE and GONE because holders are recycled and would otherwise
        // keep the last row's badge state.
        if (list.get(position).isNew()) {
            holder.ivNew.setVisibility(View.VISIBLE);
        }else {
            holder.ivNew.setVisibility(View.GONE);
        }
        holder.tvUsername.setText(list.get(position).getUsername());
        holder.tvUserTime.setText(list.get(position).getExam_date());
        if (list.get(position).isIs_v()) {
            holder.ivV.setVisibility(View.VISIBLE);
        }else {
            holder.ivV.setVisibility(View.GONE);
        }
        holder.tvLocation.setText(list.get(position).getLocation());
        // Each section is reset before it is decided: section and picture row visible, all four
        // pictures INVISIBLE. INVISIBLE keeps the slots' space, and the reset stops a recycled row
        // from showing an older entry's extra pictures.
        holder.llListener.setVisibility(View.VISIBLE);
        holder.llListenerPics.setVisibility(View.VISIBLE);
        holder.ibListenerPic1.setVisibility(View.INVISIBLE);
        holder.ibListenerPic2.setVisibility(View.INVISIBLE);
        holder.ibListenerPic3.setVisibility(View.INVISIBLE);
        holder.ibListenerPic4.setVisibility(View.INVISIBLE);
        // The section shows if it has text or at least one picture; otherwise the whole block is
        // GONE. For example, empty text and two images sets the text to empty, makes pictures 1
        // and 2 visible, and leaves 3 and 4 invisible.
        if (!TextUtils.isEmpty(list.get(position).getListening())|| list.get(position).getListenings_images().size() != 0) {
            holder.tvListenerContent.setText(list.get(position).getListening());
            final List<String> listenings_images = list.get(position).getListenings_images();
            // Cases fall through so every picture up to the count is shown
            switch (listenings_images.size()) {
                // With three images, control enters at case 3, sets picture 3, then runs through
                // cases 2 and 1 and breaks; picture 4 stays INVISIBLE from the reset above.
                case 4:
                    holder.ibListenerPic4.setVisibility(View.VISIBLE);
                    holder.ibListenerPic4.setImageURI(Uri.parse(listenings_images.get(3)));
                case 3:
                    holder.ibListenerPic3.setVisibility(View.VISIBLE);
                    holder.ibListenerPic3.setImageURI(Uri.parse(listenings_images.get(2)));
                case 2:
                    holder.ibListenerPic2.setVisibility(View.VISIBLE);
                    holder.ibListenerPic2.setImageURI(Uri.parse(listenings_images.get(1)));
                case 1:
                    holder.ibListenerPic1.setVisibility(View.VISIBLE);
                    holder.ibListenerPic1.setImageURI(Uri.parse(listenings_images.get(0)));
                    break;
                // Reached only when the text is non-empty, since the guard needs text or pictures;
                // hiding the picture row keeps text-only sections free of an empty strip.
                case 0:
                    holder.llListenerPics.setVisibility(View.GONE);

                    break;
                default:
                    break;
            }
        }else {
            holder.llListener.setVisibility(View.GONE);
        }
        // The reading section follows the same reset, guard and fall-through scheme as the
        // listening section above.
        holder.llReading.setVisibility(View.VISIBLE);
        holder.llReadPics.setVisibility(View.VISIBLE);
        holder.ibReadPic1.setVisibility(View.INVISIBLE);
        holder.ibReadPic2.setVisibility(View.INVISIBLE);
        holder.ibReadPic3.setVisibility(View.INVISIBLE);
        holder.ibReadPic4.setVisibility(View.INVISIBLE);
        if (!TextUtils.isEmpty(list.get(position).getReading())|| list.get(position).getReadings_images().size() != 0) {
            holder.tvReadContent.setText(list.get(position).getReading());
            // A raw List is used here, so each element goes through String.valueOf before
            // Uri.parse.
            final List readings_images = list.get(position).getReadings_images();
            switch (readings_images.size()) {
                case 4:
                    holder.ibReadPic4.setVisibility(View.VISIBLE);
                    holder.ibReadPic4.setImageURI(Uri.parse(String.valueOf(readings_images.get(3))));
                case 3:
                    holder.ibReadPic3.setVisibility(View.VISIBLE);
                    holder.ibReadPic3.setImageURI(Uri.parse(String.valueOf(readings_images.get(2))));
                case 2:
                    holder.ibReadPic2.setVisibility(View.VISIBLE);
                    holder.ibReadPic2.setImageURI(Uri.parse(String.valueOf(readings_images.get(1))));
                case 1:
                    holder.ibReadPic1.setVisibility(View.VISIBLE);
                    holder.ibReadPic1.setImageURI(Uri.parse(String.valueOf(readings_images.get(0))));
                    break;
                case 0:
                    holder.llReadPics.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }
        }else {
            holder.llReading.setVisibility(View.GONE);
        }
        // The writing section repeats the reading section's scheme: reset, then show it if it has
        // text or pictures, with fall-through for up to four images.
        holder.llWrite.setVisibility(View.VISIBLE);
        holder.llWritePics.setVisibility(View.VISIBLE);
        holder.ibWritePic1.setVisibility(View.INVISIBLE);
        holder.ibWritePic2.setVisibility(View.INVISIBLE);
        holder.ibWritePic3.setVisibility(View.INVISIBLE);
        holder.ibWritePic4.setVisibility(View.INVISIBLE);
        if (!TextUtils.isEmpty(list.get(position).getWriting())|| list.get(position).getWritings_images().size() != 0) {
            holder.tvWriteContent.setText(list.get(position).getWriting());
            final List writings_images = list.get(position).getWritings_images();
            switch (writings_images.size()) {
                case 4:
                    holder.ibWritePic4.setVisibility(View.VISIBLE);
                    holder.ibWritePic4.setImageURI(Uri.parse(String.valueOf(writings_images.get(3))));
                case 3:
                    holder.ibWritePic3.setVisibility(View.VISIBLE);
                    holder.ibWritePic3.setImageURI(Uri.parse(String.valueOf(writings_images.get(2))));
                case 2:
                    holder.ibWritePic2.setVisibility(View.VISIBLE);
                    holder.ibWritePic2.setImageURI(Uri.parse(String.valueOf(writings_images.get(1))));
                case 1:
                    holder.ibWritePic1.setVisibility(View.VISIBLE);
                    holder.ibWritePic1.setImageURI(Uri.parse(String.valueOf(writings_images.get(0))));
                    break;
                case 0:
                    holder.llWritePics.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }
        }else {
            holder.llWrite.setVisibility(View.GONE);
        }
        // The extra text, creation time and comment count are always set, whatever the sections
        // above decided.
        holder.tvSupplementContent.setText(list.get(position).getExtras());
        holder.tvData.setText(list.get(position).getCreated_at());
        // The count is turned into a String before setText, so the number shows as text.
        holder.tvComment.setText(Integer.toString(list.get(position).getComment_counts()));

        // A new listener replaces the old one on every bind and captures this bind's position. The
        // token is read at click time, so logging in after a row was bound takes effect without a
        // rebind.
        holder.llContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String token = SharedPreferencesUtils.getInstance(context).getToken();
                if (TextUtils.isEmpty(token)) {
                    LoginOrRegisterDialog.getInstance()._showDialog(context);
                }else {
                    // Only the entry's integer id goes to the detail activity, under the key "id";
                    // the entry itself is not passed.
                    Intent intent = new Intent(context, WrittenMemoryDetailActivity.class);
                    Bundle bundle = new Bundle();
                    int id = list.get(position).getId();
                    bundle.putInt("id", id);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Row count always equals the backing list's size, so changes to the list must be paired
        // with a notify call.
        return list.size();
    }

    /**
     * Holds the row's views, looked up once when a row is inflated so binding needs no further
     * lookups.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout llContainer;

        private SimpleDraweeView sdvAvatar;

        private TvTextStyle tvUsername;
        private ImageView ivV;

        private ImageView ivNew;

        private TvTextStyle tvUserTime;

        private TvTextStyle tvLocation;

        private TvTextStyle tvListenerContent;

        private LinearLayout llListenerPics;

        private SimpleDraweeView ibListenerPic1;

        private SimpleDraweeView ibListenerPic2;

        private SimpleDraweeView ibListenerPic3;

        private SimpleDraweeView ibListenerPic4;

        private TvTextStyle tvReadContent;

        private LinearLayout llReadPics;

        private SimpleDraweeView ibReadPic1;

        private SimpleDraweeView ibReadPic2;

        private SimpleDraweeView ibReadPic3;

        private SimpleDraweeView ibReadPic4;

        private TvTextStyle tvWriteContent;

        private LinearLayout llWritePics;

        private SimpleDraweeView ibWritePic1;

        private SimpleDraweeView ibWritePic2;

        private SimpleDraweeView ibWritePic3;

        private SimpleDraweeView ibWritePic4;

        private TvTextStyle tvSupplementContent;

        private TvTextStyle tvData;

        private TvTextStyle tvComment;

        private LinearLayout llListener;

        private LinearLayout llReading;

        private LinearLayout llWrite;

        private LinearLayout llSupplement;

        public ItemViewHolder(View itemView) {
            super(itemView);

            // Each cast assumes the view with that id in fragment_written_memory_list_item has the
            // matching type.
            llContainer = (LinearLayout) itemView.findViewById(R.id.item_written_memory_ll_container);
            sdvAvatar = (SimpleDraweeView) itemView.findViewById(R.id.item_written_memory_sdv_avatar);
            tvUsername = (TvTextStyle) itemView.findViewById(R.id.item_written_memory_tv_username);
            ivV = (ImageView) itemView.findViewById(R.id.item_written_memory_iv_v);
            ivNew = (ImageView) itemView.findViewById(R.id.item_written_memory_iv_new);
            tvUserTime = (TvTextStyle) itemView.findViewById(R.id.item_written_memory_tv_user_date);
            tvLocation = (TvTextStyle) itemView.findViewById(R.id.item_written_memory_tv_location);
            tvListenerContent = (TvTextStyle) itemView.findViewById(R.id.item_written_memory_tv_listener_content);
            llListenerPics = (LinearLayout) itemView.findViewById(R.id.item_written_memory_ll_listener_pics);
            ibListenerPic1 = (SimpleDraweeView) itemView.findViewById(R.id.item_written_memory_ib_listener_pic1);
            ibListenerPic2 = (SimpleDraweeView) itemView.findViewById(R.id.item_written_memory_ib_listener_pic2);
            ibListenerPic3 = (SimpleDraweeView) itemView.findViewById(R.id.item_written_memory_ib_listener_pic3);
            ibListenerPic4 = (SimpleDraweeView) itemView.findViewById(R.id.item_written_memory_ib_listener_pic4);
            tvReadContent = (TvTextStyle) itemView.findViewById(R.id.item_written_memory_tv_read_content);
            llReadPics = (LinearLayout) itemView.findViewById(R.id.item_written_memory_ll_read_pics);
            ibReadPic1 = (SimpleDraweeView) itemView.findViewById(R.id.item_written_memory_ib_read_pic1);
            ibReadPic2 = (SimpleDraweeView) itemView.findViewById(R.id.item_written_memory_ib_read_pic2);
            ibReadPic3 = (SimpleDraweeView) itemView.findViewById(R.id.item_written_memory_ib_read_pic3);
            ibReadPic4 = (SimpleDraweeView) itemView.findViewById(R.id.item_written_memory_ib_read_pic4);
            tvWriteContent = (TvTextStyle) itemView.findViewById(R.id.item_written_memory_tv_write_content);
            llWritePics = (LinearLayout) itemView.findViewById(R.id.item_written_memory_ll_write_pics);
            ibWritePic1 = (SimpleDraweeView) itemView.findViewById(R.id.item_written_memory_ib_write_pic1);
            ibWritePic2 = (SimpleDraweeView) itemView.findViewById(R.id.item_written_memory_ib_write_pic2);
            ibWritePic3 = (SimpleDraweeView) itemView.findViewById(R.id.item_written_memory_ib_write_pic3);
            ibWritePic4 = (SimpleDraweeView) itemView.findViewById(R.id.item_written_memory_ib_write_pic4);
            tvSupplementContent = (TvTextStyle) itemView.findViewById(R.id.item_written_memory_tv_supplement_content);
            tvData = (TvTextStyle) itemView.findViewById(R.id.item_written_memory_tv_data);
            tvComment = (TvTextStyle) itemView.findViewById(R.id.item_written_memory_tv_comment_number);
            llListener = (LinearLayout) itemView.findViewById(R.id.item_written_memory_ll_listener);
            llReading = (LinearLayout) itemView.findViewById(R.id.item_written_memory_ll_reading);
            llWrite = (LinearLayout) itemView.findViewById(R.id.item_written_memory_ll_writing);
            llSupplement = (LinearLayout) itemView.findViewById(R.id.item_written_memory_ll_supplement);
        }
    }

    /**
     * Appends to the end and reports only the new range. The start is read before the append: with
     * 10 rows and 5 added, positions 10 to 14 are reported as inserted.
     */
    public void addAll(List<? extends WrittenMemoryListEntity.ContentsEntity> list2) {
        LogUtils.i("xay", "ddd");
        // Must be read before list.addAll, or the reported start would be past the new items.
        int startPos = list.size();
        list.addAll(list2);
        int itemCount = list2.size();
        notifyItemRangeInserted(startPos, itemCount);
    }

    /**
     * Size is taken before clearing because it is 0 afterwards; with 8 rows, positions 0 to 7 are
     * reported as removed.
     */
    public void clear() {
        int itemCount = list.size();
        list.clear();
        notifyItemRangeRemoved(0, itemCount);
    }

    private void initEventBus() {
        EventBus.getDefault().register(this);
    }

    /**
     * Call this when the screen that owns the adapter goes away, since the default bus keeps a
     * reference to every registered subscriber.
     */
    public void unregisterEventBus() {
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEventMainThread(EventBusUtils.WrittenMemoryCommentCommitSuccess event) {
        LogUtils.i("hpdddda", "onEventMainThread");
        int memoryId = event.getId();
        // Searches linearly for the event's id. Only the first match is changed: its count goes up
        // by one, for example from 4 to 5, the whole list is refreshed, and the loop returns. If
        // no entry matches, nothing changes.
        for (WrittenMemoryListEntity.ContentsEntity contentsEntity : list) {
            int listId = contentsEntity.getId();
            if (listId == memoryId) {
                int commentCounts = contentsEntity.getComment_counts();
                contentsEntity.setComment_counts(commentCounts + 1);
                notifyDataSetChanged();
                return;
            }
        }
    }
}
