/*
 * Drives an article detail screen as a RecyclerView list whose row 0 is a WebView card showing the
 * article and whose later rows are comments, every row taking its data from the same list by
 * position. Binding row 0 stores its holder in webViewHolder, which setWebDataChange,
 * getWebViewHolder and the like and collect click handlers then use; before that first bind,
 * setWebDataChange does nothing. The page URL is loaded only on the first bind of row 0, and the
 * first finished page load reveals the action row and signals the caller's Handler. The title and
 * collect state are kept on the adapter for the host to read.
 */
package com.pelneto.yasibro.adapter;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.info.PushArticleDetailInfo;
import com.pelneto.yasibro.utils.FrescoDisplayImage;
import com.pelneto.yasibro.utils.LogUtils;
import com.pelneto.yasibro.utils.network.CacheNetUtils;
import com.pelneto.yasibro.utils.network.CollectRequest;
import com.pelneto.yasibro.utils.network.LikeRequest;
import com.pelneto.yasibro.widget.SimplePhoto;
import com.pelneto.yasibro.widget.TvTextStyle;
import com.pelneto.yasibro.widget.packing_layout.ExpressionTextView;

import java.util.List;

/**
 * 推文详情
 */

public class PushArticleDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    private static final String TAG = "PushArticleDetailAdapter";
    private Context context;
    private List<PushArticleDetailInfo> data;
    /**
     * getItemViewType maps position 0 to WEB_CONTENT and every other position to COMMENT_CONTENT,
     * and onCreateViewHolder picks the holder type from these values.
     */
    private final int WEB_CONTENT = 0x01;//网页类型
    private final int COMMENT_CONTENT = 0x02;//评论类型
    private LayoutInflater inflater;
    private String title;

    /**
     * One-shot flags: isFirstLoadWebUrl keeps the WebView from being set up and reloaded on later
     * binds of row 0, and isFirstWebLoadFinish limits the reveal logic in onPageFinished to the
     * first finished load.
     */
    boolean isFirstLoadWebUrl = true;
    boolean isFirstWebLoadFinish = true;
    /**
     * Last progress value stored while loading; once it holds 100, later progress callbacks only
     * hide the bar.
     */
    int webLoadProgress = 0;//记录加载的进度
    /**
     * Supplied by the caller; it receives an empty message with what = 0 one second after the
     * first page load finishes.
     */
    private Handler handler;

    ItemClick itemClick;
    private boolean isCollected;

    /**
     * The list is kept by reference, so getItemCount and binding see later changes to it; element
     * 0 must hold the article and each later element a comment.
     */
    public PushArticleDetailAdapter(Context context, List<PushArticleDetailInfo> data,Handler handler) {
        this.context = context;
        this.data = data;
        this.handler = handler;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Falls back to a fixed label when the title is null or empty, which includes the time before
     * setWebDataChange has run with a non-null info.
     */
    public String getTitle() {
        return !TextUtils.isEmpty(title) ? title : "推文内容";
    }

    public boolean isCollected() {
        return isCollected;
    }

    public void setCollected(boolean collected) {
        isCollected = collected;
    }

    @Override
    public int getItemViewType(int position) {
        //第0个加载WebView,其余的加载已评论的列表
        return position == 0 ? WEB_CONTENT : COMMENT_CONTENT;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if(viewType == WEB_CONTENT){
            // Inflating with a null parent drops the root element's layout_ attributes; the web
            // holder sets its frame's params itself.
            View itemView = inflater.inflate(R.layout.adapter_push_article_detail_web,null);
            holder = new WebViewHolder(itemView);
        }else{
            View itemView = inflater.inflate(R.layout.item_group_comment,null);
            holder = new CommentViewHolder(itemView);
        }
        return holder;
    }

    /**
     * Holder of row 0, captured in onBindViewHolder; it stays null until that row has been bound
     * and then points at the last holder bound for it.
     */
    WebViewHolder webViewHolder;
    /**
     * Can be called again by the host to refresh the header and counters; it returns without
     * effect while webViewHolder is null and does nothing for a null info.
     */
    public void setWebDataChange(final PushArticleDetailInfo info) {
        if(webViewHolder == null){
            return;
        }

        if(info != null) {
            //喜欢
            LikeRequest.getInstance().setLikeState(context, info.is_liked, webViewHolder.tvNicNum, webViewHolder.ivNic);
            //刷新收藏按钮
            isCollected = info.is_collected;
            //查询收藏状态
            CacheNetUtils.getInstance()._getIsCollection(context, info.id, "article", new CacheNetUtils.CollectCallback() {
                @Override
                public void isCollect(boolean isCollect) {
                    isCollected = isCollect;
                    info.is_collected = isCollect;
                    CollectRequest.getInstance().setCollectState(context, info.is_collected,
                            webViewHolder.tvColNum, webViewHolder.ivCol);
                }
            });

            // Stored so getTitle can return it to the host.
            title = info.title;
            //网页内容
            webViewHolder.tvTitle.setText(title);
            // Date parts are joined without zero padding, so hour 9 and minute 5 show as 9:5.
            String publishDate = info.year + "-" + info.month + "-" + info.day + " " + info.hour + ":" + info.minute;
            webViewHolder.tvDateAndName.setText(publishDate + " " + info.author_name);
            //观看等数量
            webViewHolder.tvWatchNum.setText("" + info.view_count);
            webViewHolder.tvComNum.setText("" + info.comment_count);
            webViewHolder.tvNicNum.setText("" + info.like_count);
            webViewHolder.tvColNum.setText("" + info.collection_count);
        }
    }

    public WebViewHolder getWebViewHolder() {
        return webViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Any exception while binding, such as a position past the end of data, is printed and
        // swallowed, leaving the row partly bound.
        try {
            PushArticleDetailInfo info = data.get(position);
            if(holder instanceof WebViewHolder){
                // Kept so setWebDataChange, getWebViewHolder and the reveal runnable act on this
                // row.
                webViewHolder = (WebViewHolder) holder;
                //设置图片
                webViewHolder.ivWatch.setImageResource(R.mipmap.watch);
                webViewHolder.ivCom.setImageResource(R.mipmap.video_comment);

                //网页内容
                setWebDataChange(info);

                // Clients, cache settings and the URL load run only on the first bind of row 0 for
                // this adapter; later binds reuse whatever the WebView already shows.
                if(isFirstLoadWebUrl) {
                    // The function row stays hidden until the first page load has finished and a
                    // further second has passed.
                    webViewHolder.llFunction.setVisibility(View.GONE);
                    webViewHolder.webView.setWebViewClient(new WebViewClient() {
                        @Override
                        public boolean shouldOverrideUrlLoading(WebView view, String url) {
                            // Returning true tells the WebView not to load the URL itself, so
                            // tapping a link inside the page leaves the article in place.
                            return true;
                        }

                        @Override
                        public void onPageFinished(WebView view, String url) {
                            super.onPageFinished(view, url);
                            if (isFirstWebLoadFinish == true) {
                                LogUtils.e(TAG, "加载完成了哦");
                                isFirstWebLoadFinish = false;
                                // Both this message to the caller's handler and the reveal
                                // runnable below fire about 1000 ms after the first finished load.
                                handler.sendEmptyMessageDelayed(0, 1000);
                                //延迟一定时间后显示功能按钮
                                Handler mHandler = new Handler();
                                mHandler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        webViewHolder.llFunction.setVisibility(View.VISIBLE);
                                        webViewHolder.progressBar.setVisibility(View.INVISIBLE);
                                        webViewHolder.line10dp.setVisibility(View.VISIBLE);
                                        webViewHolder.line1px.setVisibility(View.VISIBLE);
                                    }
                                },1000);
                            }
                        }
                    });

                    webViewHolder.webView.setWebChromeClient(new WebChromeClient() {
                        @Override
                        public void onProgressChanged(WebView view, int newProgress) {
                            super.onProgressChanged(view, newProgress);
                            // Progress is shown while the stored value is below 100. Example:
                            // calls with 30, 80 and 100 set the bar to each value and leave it
                            // visible at 100, and the next call, with webLoadProgress now 100,
                            // hides it; the reveal runnable also hides it.
                            if(webLoadProgress != 100) {
                                LogUtils.e(TAG, "newProgress=" + newProgress);
                                webLoadProgress = newProgress;
                                webViewHolder.progressBar.setVisibility(View.VISIBLE);
                                webViewHolder.progressBar.setProgress(newProgress);
                            }else{
                                webViewHolder.progressBar.setVisibility(View.INVISIBLE);
                            }
                        }
                    });

                    // LOAD_DEFAULT uses cached responses according to their cache headers, and DOM
                    // storage is enabled so pages using localStorage can run.
                    webViewHolder.webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
                    webViewHolder.webView.getSettings().setDomStorageEnabled(true);
                    //加载网页
                    webViewHolder.webView.loadUrl(info.url);
                    isFirstLoadWebUrl = false;
                }

                // A single listener type serves both buttons, and WebContentClick tells them apart
                // by view id.
                webViewHolder.llNic.setOnClickListener(new WebContentClick(info, webViewHolder));
                webViewHolder.llCol.setOnClickListener(new WebContentClick(info, webViewHolder));

            }else{
                final CommentViewHolder commentViewHolder = (CommentViewHolder) holder;
                // Same element as info above, bound to a final local for the click listener.
                final PushArticleDetailInfo entity = data.get(position);

                commentViewHolder.tvDescription.setTimes(0.9f);
                if(entity.usericon != null){
                    FrescoDisplayImage.getInstance()._displayImage(commentViewHolder.photo,entity.usericon);
                }else{
                    commentViewHolder.photo.setImageURI(Uri.parse("res:///" + R.mipmap.ic_default_photo));
                }
                commentViewHolder.tvName.setText(entity.username);
                commentViewHolder.tvCreateAt.setText(entity.created_at);
                // A reply names its target: the content becomes the reply prefix, the target's
                // name, a colon and the text, and the name is also passed to setExpressionText.
                if(TextUtils.isEmpty(entity.to_user_username)){
                    commentViewHolder.tvDescription.setExpressionText(entity.content,"");
                }else{
                    String mContent = "回复" + entity.to_user_username + ": " + entity.content;
                    commentViewHolder.tvDescription.setExpressionText(mContent,entity.to_user_username);
                }

                commentViewHolder.photo.setViewClick(context,entity.app_user_id);
                commentViewHolder.llAll.setOnClickListener(new ViewClick(entity, commentViewHolder, position));

                // The background reflects the item's isSelect flag; since holders are recycled,
                // both branches set a colour so a reused row does not keep the previous row's.
                if(!entity.isSelect){
                    commentViewHolder.llAll.setBackgroundColor(context.getResources().getColor(R.color.white));
                }else{
                    commentViewHolder.llAll.setBackgroundColor(context.getResources().getColor(R.color.list_bg_color));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Forwards comment taps to the host's ItemClick with the position captured at bind time; with
     * no listener set, taps are ignored.
     */
    private class ViewClick implements View.OnClickListener {
        PushArticleDetailInfo entity;
        CommentViewHolder holder;
        int position;

        public ViewClick(PushArticleDetailInfo entity, CommentViewHolder holder, int position) {
            this.entity = entity;
            this.holder = holder;
            this.position= position;
        }

        @Override
        public void onClick(View v) {
            if(itemClick != null){
                itemClick.viewClick(position, holder.llAll, entity);
            }
        }
    }

    private class CommentViewHolder extends RecyclerView.ViewHolder {
        SimplePhoto photo;
        TvTextStyle tvName;
        TvTextStyle tvCreateAt;
        ExpressionTextView tvDescription;
        LinearLayout llAll;

        public CommentViewHolder(View itemView) {
            super(itemView);

            photo = (SimplePhoto) itemView.findViewById(R.id.item_group_comment_photo);
            tvName = (TvTextStyle) itemView.findViewById(R.id.item_group_comment_tv_name);
            tvCreateAt = (TvTextStyle) itemView.findViewById(R.id.item_group_comment_tv_create_at);
            tvDescription = (ExpressionTextView) itemView.findViewById(R.id.item_group_comment_tv_description);
            llAll = (LinearLayout) itemView.findViewById(R.id.item_group_comment_ll_all);
        }
    }

    /**
     * Public fields let the host reach the counters and buttons through getWebViewHolder.
     */
    public class WebViewHolder extends RecyclerView.ViewHolder {
        TvTextStyle tvTitle;
        TvTextStyle tvDateAndName;
        WebView webView;
        public TvTextStyle tvWatchNum;
        public TvTextStyle tvComNum;
        public TvTextStyle tvNicNum;
        public TvTextStyle tvColNum;
        public ImageView ivWatch;
        public ImageView ivCom;
        public ImageView ivNic;
        public ImageView ivCol;
        public LinearLayout llWatch;
        public LinearLayout llCom;
        public LinearLayout llNic;
        public LinearLayout llCol;
        public LinearLayout llFrame;
        public LinearLayout llFunction;
        ProgressBar progressBar;
        View line10dp;
        View line1px;

        public WebViewHolder(View itemView) {
            super(itemView);
            tvTitle = (TvTextStyle) itemView.findViewById(R.id.adapter_push_article_detail_tv_web_title);
            tvDateAndName = (TvTextStyle) itemView.findViewById(R.id.adapter_push_article_detail_tv_date_name);
            webView = (WebView) itemView.findViewById(R.id.adapter_push_article_detail_webview);
            // Field names and layout ids differ: the like counter, icon and button use the
            // *_comment_count ids and the collect ones use the *_star_count ids, which
            // WebContentClick matches by id.
            tvWatchNum = (TvTextStyle) itemView.findViewById(R.id.exam_circle_list_item_tv_listen_count);
            tvComNum = (TvTextStyle) itemView.findViewById(R.id.exam_circle_list_item_tv_collect_count);
            tvNicNum = (TvTextStyle) itemView.findViewById(R.id.exam_circle_list_item_tv_comment_count);
            tvColNum = (TvTextStyle) itemView.findViewById(R.id.exam_circle_list_item_tv_star_count);
            ivWatch = (ImageView) itemView.findViewById(R.id.exam_circle_list_item_iv_listen_count);
            ivCom = (ImageView) itemView.findViewById(R.id.exam_circle_list_item_iv_collect_count);
            ivNic = (ImageView) itemView.findViewById(R.id.exam_circle_list_item_iv_comment_count);
            ivCol = (ImageView) itemView.findViewById(R.id.exam_circle_list_item_iv_star_count);
            llWatch = (LinearLayout) itemView.findViewById(R.id.exam_circle_list_item_ll_listen_count);
            llCom = (LinearLayout) itemView.findViewById(R.id.exam_circle_list_item_ll_collect_count);
            llNic = (LinearLayout) itemView.findViewById(R.id.exam_circle_list_item_ll_comment_count);
            llCol = (LinearLayout) itemView.findViewById(R.id.exam_circle_list_item_ll_star_count);
            llFrame = (LinearLayout) itemView.findViewById(R.id.adapter_push_article_detail_ll_web_frame);
            llFunction = (LinearLayout) itemView.findViewById(R.id.exam_circle_list_item_ll_frame);
            progressBar = (ProgressBar) itemView.findViewById(R.id.adapter_push_article_detail_tv_web_progress);
            line10dp = itemView.findViewById(R.id.adapter_push_article_detail_line_view);
            line1px = itemView.findViewById(R.id.adapter_push_article_detail_line_view_1px);

            // Gives the frame full width and content height regardless of the layout file.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            llFrame.setLayoutParams(params);

            // initWebSetting runs on the article WebView found inside the inflated layout.
            if(webView != null){
                initWebSetting(webView);
            }
        }
    }

    /**
     * Takes a View and casts it, so a non-WebView argument throws ClassCastException, which the
     * catch prints. A wide viewport lets the page's viewport meta tag set the width, and
     * NARROW_COLUMNS fits text columns to the screen.
     */
    private void initWebSetting(View itemView) {
        try {
            WebView webView = (WebView) itemView;
            WebSettings webSetting = webView.getSettings();
            webSetting.setUseWideViewPort(true);
            webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Handles taps on the like and collect buttons of the web card. Each request is sent only
     * while the item is not yet liked or collected, so a tap on an already marked item does
     * nothing here, and taps on other views fall through the switch.
     */
    private class WebContentClick implements View.OnClickListener {
        public PushArticleDetailInfo info;
        public WebViewHolder webViewHolder;

        public WebContentClick(PushArticleDetailInfo info, WebViewHolder webViewHolder) {
            this.info = info;
            this.webViewHolder = webViewHolder;
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()){
                case R.id.exam_circle_list_item_ll_comment_count://喜欢
                    if(!info.is_liked){
                        LikeRequest.getInstance().sendLikeRequest(context, info.id, "article_like", webViewHolder.llNic);
                    }
                    break;
                case R.id.exam_circle_list_item_ll_star_count://收藏
                    if(!info.is_collected){
                        CollectRequest.getInstance().setCollectRequest(context, info.id.intValue(), "article",
                                false, webViewHolder.llCol);
                    }
                    break;
            }
        }
    }

    /**
     * Registers the receiver of comment-row taps; null disables them.
     */
    public void setViewClickListener(ItemClick itemClick) {
       this.itemClick = itemClick;
    }

    /**
     * Receives the tapped position, the row's llAll layout and the comment's data.
     */
    public interface ItemClick{
        void viewClick(int position, View llAll, PushArticleDetailInfo info);
    }
}
