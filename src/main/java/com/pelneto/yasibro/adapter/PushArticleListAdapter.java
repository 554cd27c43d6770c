/*
 * Binds a list of article summaries to cards with an image, a relative or full date label, a title
 * and a description, and opens PushArticleDetailActivity for the tapped article. Each row's data
 * comes from the list by position, and the list is held by reference, so getItemCount follows its
 * current size.
 */
package com.pelneto.yasibro.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.info.PushArticleInfo;
import com.pelneto.yasibro.ui.activity.personal_tab.PushArticleDetailActivity;
import com.pelneto.yasibro.utils.FrescoDisplayImage;
import com.pelneto.yasibro.widget.TvTextStyle;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

/**
 * 推文列表
 */

public class PushArticleListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    private static final String TAG = "PushArticleListAdapter";
    private List<PushArticleInfo> data;
    private Context context;
    private LayoutInflater inflater;

    public PushArticleListAdapter(List<PushArticleInfo> data, Context context) {
        this.data = data;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent ignores the root element's layout_ attributes.
        View itemView = inflater.inflate(R.layout.adapter_push_article_list,null);
        return new PushArticleHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Any exception during binding is printed and swallowed, leaving the row partly filled.
        try {
            PushArticleHolder pushArticleHolder = (PushArticleHolder) holder;
            final PushArticleInfo info = data.get(position);
            // No image request is made when image is null or empty; the view is cleared instead.
            if(!TextUtils.isEmpty(info.image)){
                FrescoDisplayImage.getInstance()._displayImage(pushArticleHolder.photo,info.image);
            }else{
                pushArticleHolder.photo.setImageURI((Uri) null);
            }

            //时分
            String mHour;
            String mMinute;
            // Single-digit hour and minute get a leading zero: hour 7 and minute 5 give 07:05,
            // while 15 and 30 stay 15:30.
            if(String.valueOf(info.hour).length() <= 1){
                mHour = "0" + info.hour;
            }else{
                mHour = "" + info.hour;
            }
            if(String.valueOf(info.minute).length() <= 1){
                mMinute = "0" + info.minute;
            }else{
                mMinute = "" + info.minute;
            }
            // A days_ago of 0 or 1 gives a today or yesterday label with the time; any other value
            // gives year, month and day, with month and day unpadded, so month 3 and day 5 show as
            // 3月5日.
            if(info.days_ago == 0){
                pushArticleHolder.tvDate.setText("今天 " + mHour + ":" + mMinute);
            }else if(info.days_ago == 1) {
                pushArticleHolder.tvDate.setText("昨天 " + mHour + ":" + mMinute);
            }else{
                pushArticleHolder.tvDate.setText(info.year + "年" + info.month + "月" + info.day + "日 " + mHour + ":" + mMinute);
            }
            pushArticleHolder.tvTitle.setText(info.title);
            pushArticleHolder.tvContent.setText(info.description);

            // A new listener is set on each bind so a recycled row opens the article it now shows,
            // not the one it showed before.
            pushArticleHolder.llClick.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, PushArticleDetailActivity.class);
                    // The article id is passed under the key itemId for the detail screen to read.
                    intent.putExtra("itemId", info.id);
                    context.startActivity(intent);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Holds the card's views, looked up once when the row is created and reused on every bind.
     */
    private class PushArticleHolder extends RecyclerView.ViewHolder {
        SimpleDraweeView photo;
        TvTextStyle tvDate;
        TvTextStyle tvTitle;
        TvTextStyle tvContent;
        LinearLayout llClick;

        public PushArticleHolder(View itemView) {
            super(itemView);
            photo = (SimpleDraweeView) itemView.findViewById(R.id.adapter_push_article_list_iv_photo);
            tvDate = (TvTextStyle) itemView.findViewById(R.id.adapter_push_article_list_tv_date);
            tvTitle = (TvTextStyle) itemView.findViewById(R.id.adapter_push_article_list_tv_title);
            tvContent = (TvTextStyle) itemView.findViewById(R.id.adapter_push_article_list_tv_content);
            llClick = (LinearLayout) itemView.findViewById(R.id.adapter_push_article_list_ll_click);
        }
    }
}
