package com.pelneto.yasibro.utils.dialog.pop;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.info.RequestStatusInfo;
import com.pelneto.yasibro.utils.APIUtils;
import com.pelneto.yasibro.utils.EventBusUtils;
import com.pelneto.yasibro.utils.LogUtils;
import com.pelneto.yasibro.utils.ParseJsonUtils;
import com.pelneto.yasibro.utils.SharedPreferencesUtils;
import com.pelneto.yasibro.utils.dialog.SimplePrompt;
import com.pelneto.yasibro.utils.network.CollectRequest;
import com.pelneto.yasibro.utils.network.NetWorkRequest;
import com.pelneto.yasibro.widget.TvTextStyle;

import java.util.HashMap;
import java.util.Map;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;
import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

/**
 * Bottom share menu of a detail screen: shares the item's page to WeChat, Moments, QQ or QZone and
 * collects the item. The screen dims its window before showing it; dismissing puts the window back
 * to full opacity. A collect made here updates the screen's collection icon and count (ivCollection,
 * tvCollection) and posts EventBusUtils.Collection, which the screens observe; the screen's own
 * collection button (llCollection) is left as the screen set it.
 */
public class SharePopupWindow extends PopupWindow implements View.OnClickListener {
    private static final String TAG = "SharePopupWindow";

    private Context context;
    /**
     * The page that is shared: the share path of the item's type with the item's id, sent as
     * "id" like the app's other requests send it. Nothing in the tree gives the link's form.
     */
    private String shareUrl;
    private String title;
    private String imageUrl;
    private String itemId;
    /**
     * The collection_type the item is collected under ("video", "article", ...).
     */
    private String collectionType;
    private ImageView ivCollection;
    private TvTextStyle tvCollection;
    private boolean isCollected;

    private View popView;
    private LinearLayout llPopCollection;
    private ImageView ivPopCollection;
    private TvTextStyle tvPopCollection;

    public SharePopupWindow(Context context, final Window mWindow, String shareUrl, String title, String imageUrl,
                            String itemId, String collectionType, LinearLayout llCollection, ImageView ivCollection,
                            TvTextStyle tvCollection, boolean isCollected) {
        super(context);
        this.context = context;
        this.shareUrl = shareUrl + "?id=" + itemId;
        this.title = title;
        this.imageUrl = imageUrl;
        this.itemId = itemId;
        this.collectionType = collectionType;
        this.ivCollection = ivCollection;
        this.tvCollection = tvCollection;
        this.isCollected = isCollected;

        popView = LayoutInflater.from(context).inflate(R.layout.pop_share, null);
        setContentView(popView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        // A background is needed for outside touches and the back key to dismiss the pop.
        setBackgroundDrawable(new BitmapDrawable());
        setOutsideTouchable(true);
        setAnimationStyle(android.R.style.Animation_InputMethod);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = mWindow.getAttributes();
                lp.alpha = 1f;
                mWindow.setAttributes(lp);
            }
        });

        popView.findViewById(R.id.pop_share_tv_wechat).setOnClickListener(this);
        popView.findViewById(R.id.pop_share_tv_moments).setOnClickListener(this);
        popView.findViewById(R.id.pop_share_tv_qq).setOnClickListener(this);
        popView.findViewById(R.id.pop_share_tv_qzone).setOnClickListener(this);
        popView.findViewById(R.id.pop_share_tv_cancel).setOnClickListener(this);
        llPopCollection = (LinearLayout) popView.findViewById(R.id.pop_share_ll_collection);
        ivPopCollection = (ImageView) popView.findViewById(R.id.pop_share_iv_collection);
        tvPopCollection = (TvTextStyle) popView.findViewById(R.id.pop_share_tv_collection);
        llPopCollection.setOnClickListener(this);
        CollectRequest.getInstance().setCollectState(context, isCollected, tvPopCollection, ivPopCollection);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.pop_share_tv_wechat) {
            share(Wechat.NAME);
        } else if (id == R.id.pop_share_tv_moments) {
            share(WechatMoments.NAME);
        } else if (id == R.id.pop_share_tv_qq) {
            share(QQ.NAME);
        } else if (id == R.id.pop_share_tv_qzone) {
            share(QZone.NAME);
        } else if (id == R.id.pop_share_ll_collection) {
            collect();
        } else if (id == R.id.pop_share_tv_cancel) {
            dismiss();
        }
    }

    /**
     * Shares the item's page as a web page with its title and picture.
     */
    private void share(String platformName) {
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setShareType(Platform.SHARE_WEBPAGE);
        sp.setTitle(title);
        sp.setTitleUrl(shareUrl);
        sp.setText(title);
        sp.setUrl(shareUrl);
        if (imageUrl != null && !imageUrl.isEmpty()) {
            sp.setImageUrl(imageUrl);
        }
        Platform plat = ShareSDK.getPlatform(platformName);
        plat.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int action, HashMap<String, Object> map) {
                LogUtils.i(TAG, "share complete");
            }

            @Override
            public void onError(Platform platform, int action, Throwable throwable) {
                SimplePrompt.getIntance().showErrorMessage(context, "分享失败");
            }

            @Override
            public void onCancel(Platform platform, int action) {
                LogUtils.i(TAG, "share cancel");
            }
        });
        plat.share(sp);
        dismiss();
    }

    /**
     * Adds the item to the collection. An item already collected stays so: the menu only tells it.
     */
    private void collect() {
        if (isCollected) {
            SimplePrompt.getIntance().showInfoMessage(context, "已收藏");
            return;
        }
        Map<String, String> map = NetWorkRequest.getInstance()._getMap();
        map.put("collection_type", collectionType);
        map.put("item_id", itemId);
        map.put("token", SharedPreferencesUtils.getInstance(context).getToken());
        // Disabled while the request runs, so repeated taps send one request.
        llPopCollection.setEnabled(false);
        NetWorkRequest.getInstance()._sendPostRes(APIUtils.COLLECTION, map, new NetWorkRequest.HttpRequestCallBack() {
            @Override
            public void onError(Call call, Exception e) {
                LogUtils.e(TAG, "e=" + e.toString());
                llPopCollection.setEnabled(true);
                SimplePrompt.getIntance().showErrorMessage(context, "收藏失败，请检查网络设置");
            }

            @Override
            public void onResponse(String response) {
                LogUtils.e(TAG, "response=" + response);
                llPopCollection.setEnabled(true);
                try {
                    RequestStatusInfo requestStatusInfo = ParseJsonUtils.getInstance()._parse(response, RequestStatusInfo.class);
                    if (requestStatusInfo.status == 0) {
                        isCollected = true;
                        CollectRequest.getInstance().setCollectState(context, true, tvPopCollection, ivPopCollection);
                        CollectRequest.getInstance().setCollectState(context, true, tvCollection, ivCollection);
                        // The screen's count goes up by one when it shows a plain number.
                        String number = tvCollection.getText().toString().trim();
                        if (number.matches("\\d+")) {
                            tvCollection.setText((Integer.parseInt(number) + 1) + "");
                        }
                        EventBusUtils.Collection collection = new EventBusUtils.Collection();
                        collection.isCollect = true;
                        EventBus.getDefault().post(collection);
                        EventBus.getDefault().post(new EventBusUtils.EmptyMessage("personal_center_receiver"));
                        SimplePrompt.getIntance().showSuccessMessage(context, "收藏成功");
                        dismiss();
                    } else {
                        SimplePrompt.getIntance().showInfoMessage(context, requestStatusInfo.message);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onProgress(float progress) {
            }
        });
    }
}
