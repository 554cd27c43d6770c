/*
 * Builds a star-rating popup in code, fills it for one recording, and submits the chosen count to
 * the server. initPop must run first: it creates the views and keeps the context and window that
 * setContent, giveStars and the dismiss listener use. setContent stores the recording id and
 * resets the bar to 0. The confirm button calls giveStars, which posts the id and stars; on status
 * 0 it broadcasts a GiveStars event and closes the popup, and closing sets the window alpha back
 * to 1.
 */
package com.pelneto.yasibro.utils.dialog.pop;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RatingBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.pelneto.yasibro.info.RequestStatusInfo;
import com.pelneto.yasibro.utils.APIUtils;
import com.pelneto.yasibro.utils.EventBusUtils;
import com.pelneto.yasibro.utils.ParseJsonUtils;
import com.pelneto.yasibro.utils.dialog.SimplePrompt;
import com.pelneto.yasibro.utils.network.NetWorkRequest;

import org.greenrobot.eventbus.EventBus;

import java.util.Map;

import okhttp3.Call;

/**
 * 说明:给录音评星的弹窗。显示录音作者的头像、名字和已得的星数,选好星数后提交;
 * 提交成功后发出 EventBusUtils.GiveStars(录音 id 与这次给的星数),列表据此更新该条。
 * 调用方打开弹窗前把窗口调暗,弹窗关闭时恢复。
 */
public class RatingBarPop {

    /**
     * Created lazily and shared, so its views and context are always those of the latest initPop
     * call.
     */
    private static RatingBarPop instance;

    private Context context;
    private Window mWindow;
    private PopupWindow popupWindow;
    private ImageView ivAvatar;
    private TextView tvName;
    private RatingBar ratingBar;

    /**
     * Recording id from the latest setContent call. It stays null until then, and giveStars would
     * then send the text "null".
     */
    private Integer itemId;

    public static RatingBarPop getInstance() {
        if (instance == null) {
            synchronized (RatingBarPop.class) {
                instance = new RatingBarPop();
            }
        }
        return instance;
    }

    public void initPop(Context context, Window window) {
        this.context = context;
        this.mWindow = window;

        LinearLayout popView = new LinearLayout(context);
        popView.setOrientation(LinearLayout.VERTICAL);
        popView.setGravity(Gravity.CENTER_HORIZONTAL);
        popView.setBackgroundColor(Color.WHITE);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        popView.setPadding(padding, padding, padding, padding);

        int avatarSize = (int) (56 * context.getResources().getDisplayMetrics().density);
        ivAvatar = new ImageView(context);
        popView.addView(ivAvatar, new LinearLayout.LayoutParams(avatarSize, avatarSize));
        tvName = new TextView(context);
        popView.addView(tvName);
        ratingBar = new RatingBar(context);
        // Five stars with step 1 keep the rating a whole number from 0 to 5, so the int cast in
        // giveStars loses nothing.
        ratingBar.setNumStars(5);
        ratingBar.setStepSize(1);
        popView.addView(ratingBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        Button btnConfirm = new Button(context);
        btnConfirm.setText("确定");
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                giveStars();
            }
        });
        popView.addView(btnConfirm);

        popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        // Because the window is focusable, touchable outside and has a background drawable, a tap
        // outside or the back key dismisses it, which also restores the window alpha.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // 恢复调用方调暗的窗口
                WindowManager.LayoutParams lp = mWindow.getAttributes();
                // Alpha 1 is fully opaque, which undoes the dimming the caller set on the window
                // given to initPop.
                lp.alpha = 1f;
                mWindow.setAttributes(lp);
            }
        });
    }

    /**
     * @param username 录音作者
     * @param stars    录音已得的星数
     * @param avatar   作者头像
     * @param id       录音 id
     */
    public void setContent(String username, Integer stars, String avatar, Integer id) {
        this.itemId = id;
        // The name line shows the recording's existing stars after a star sign: stars 3 gives the
        // name, two spaces and "★3", and a null count shows ★0.
        tvName.setText(username + "  ★" + (stars == null ? 0 : stars));
        // Resetting to 0 makes each opening start unrated, so the user must pick a rating again.
        ratingBar.setRating(0);
        Glide.with(context).load(avatar).into(ivAvatar);
    }

    public void showWindow(View parent) {
        // A popup already on screen is left as it is.
        if (popupWindow != null && !popupWindow.isShowing()) {
            popupWindow.showAtLocation(parent, Gravity.CENTER, 0, 0);
        }
    }

    public void disMiss() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    private void giveStars() {
        // For example, three full stars give a rating of 3.0 and a starsCount of 3.
        final int starsCount = (int) ratingBar.getRating();
        // Zero means nothing was picked, so a prompt asks for a rating and no request is sent.
        if (starsCount == 0) {
            SimplePrompt.getIntance().showInfoMessage(context, "请选择星级");
            return;
        }
        // Copying the id now ties the result to this submission, even if setContent changes itemId
        // before the response arrives.
        final Integer id = itemId;
        Map<String, String> map = NetWorkRequest.getInstance()._getMap();
        map.put("id", String.valueOf(id));
        map.put("stars", String.valueOf(starsCount));
        NetWorkRequest.getInstance()._sendPostRes(APIUtils.ORAL_PRACTICE_STARS_LEVEL, map, new NetWorkRequest.HttpRequestCallBack() {
            @Override
            public void onError(Call call, Exception e) {
                // A failed request only shows a network error prompt and leaves the popup open for
                // another try.
                SimplePrompt.getIntance().showInfoMessage(context, "网络错误");
            }

            @Override
            public void onResponse(String response) {
                try {
                    RequestStatusInfo info = ParseJsonUtils.getInstance()._parse(response, RequestStatusInfo.class);
                    // Status 0 counts as success. Any other status shows the server's message and
                    // keeps the popup open.
                    if (info.status == 0) {
                        EventBusUtils.GiveStars giveStars = new EventBusUtils.GiveStars();
                        giveStars.itemId = id;
                        giveStars.starsCount = starsCount;
                        EventBus.getDefault().post(giveStars);
                        // The event is posted before dismissing, and dismissing fires the listener
                        // that restores the window alpha.
                        disMiss();
                    } else {
                        SimplePrompt.getIntance().showInfoMessage(context, info.message);
                    }
                } catch (Exception e) {
                    // A response that fails to parse is only printed; no prompt appears and the
                    // popup stays open.
                    e.printStackTrace();
                }
            }

            @Override
            public void onProgress(float progress) {
            }
        });
    }
}
