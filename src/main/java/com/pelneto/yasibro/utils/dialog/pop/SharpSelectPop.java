/*
 * Shows a small two-row popup menu, each row an icon and a label, near the right edge of the
 * screen, and reports which row the user lifted a finger on. A caller first builds the window with
 * _createPopView, may register a SharpPopItemClick, then calls _showPop. The popup, its views and
 * the listener live on the one shared object from getInstance, so each _createPopView replaces the
 * window that later _showPop and _disMissPop calls act on. Every dismissal, whether from a row tap
 * or an outside touch, restores the host window's alpha to 1.
 */
package com.pelneto.yasibro.utils.dialog.pop;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.utils.Mj_Util_Screen;
import com.pelneto.yasibro.utils.dialog.SimplePrompt;
import com.pelneto.yasibro.widget.TvTextStyle;

public class SharpSelectPop {

    private static final String TAG = "SharpSelectPop";
    private LinearLayout llSelectUser;
    private LinearLayout llSearchUser;
    private ImageView ivList1;
    private ImageView ivList2;
    private TvTextStyle tvList1;
    private TvTextStyle tvList2;
    private SharpPopItemClick sharpPopItemClick;

    private volatile static SharpSelectPop instance;

    View popView;

    private Context context;


    /**
     * Returns the shared object, creating it on first use; all callers therefore share the same
     * popupWindow, context and listener fields.
     */
    public static SharpSelectPop getInstance() {
        if (instance == null) {
            synchronized (SharpSelectPop.class) {
                instance = new SharpSelectPop();
            }
        }
        return instance;
    }

    PopupWindow popupWindow;

    /**
     * Builds a fresh 122×93 dp popup for the given context and returns it. It must run before
     * _showPop, which shows nothing while popupWindow is null. textList needs at least two
     * entries, since initLayout reads indexes 0 and 1.
     */
    public PopupWindow _createPopView(Context context, final Window mWindow, int img1,
                                      int img2, String... textList) {
        this.context = context;
        popView = LayoutInflater.from(context).inflate(R.layout.pop_sharp_select, null);
        int popWidth = Mj_Util_Screen.dip2px(context, 122);
        int popHeight = Mj_Util_Screen.dip2px(context, 93);
        popupWindow = new PopupWindow(popView, popWidth, popHeight);
        popupWindow.setFocusable(true);
        // A non-null background lets the outside-touch setting below dismiss the popup on older
        // Android releases.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(android.R.style.Animation_Dialog);
        // Whatever dimming the caller applied to mWindow is undone here, however the popup closes.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = mWindow.getAttributes();
                lp.alpha = 1f;
                mWindow.setAttributes(lp);
            }
        });
        initLayout(img1, img2, textList);

        return popupWindow;
    }

    private void initLayout(int img1, int img2, String... textList) {
        llSelectUser = (LinearLayout) popView.findViewById(R.id.pop_sharp_ll_select_user);
        llSearchUser = (LinearLayout) popView.findViewById(R.id.pop_sharp_ll_search_user);
        ivList1 = (ImageView) popView.findViewById(R.id.pop_sharp_iv_list1);
        ivList2 = (ImageView) popView.findViewById(R.id.pop_sharp_iv_list2);
        tvList1 = (TvTextStyle) popView.findViewById(R.id.pop_sharp_tv_list1);
        tvList2 = (TvTextStyle) popView.findViewById(R.id.pop_sharp_tv_list2);


        ivList1.setImageResource(img1);
        ivList2.setImageResource(img2);
        tvList1.setText(textList[0]);
        tvList2.setText(textList[1]);

        llSelectUser.setOnTouchListener(new MTouchEvent());
        llSearchUser.setOnTouchListener(new MTouchEvent());
    }

    /**
     * Handles both rows by view id. ACTION_DOWN paints the row in the app's main color. ACTION_UP
     * reports position 0 for the first row or 1 for the second, clears the highlight and closes
     * the popup. Returning true consumes every event, so the rows need no click listeners.
     */
    private class MTouchEvent implements View.OnTouchListener {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (v.getId()) {
                case R.id.pop_sharp_ll_select_user:
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            llSelectUser.setBackgroundColor(context.getResources().getColor(R.color.the_main_color_app));
                            break;
                        case MotionEvent.ACTION_UP:
                            if (sharpPopItemClick != null) {
                                sharpPopItemClick.clickEvent(0);
                            }
                            llSelectUser.setBackgroundColor(Color.TRANSPARENT);

                            _disMissPop();
                            break;
                    }
                    break;
                case R.id.pop_sharp_ll_search_user:
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            llSearchUser.setBackgroundColor(context.getResources().getColor(R.color.the_main_color_app));
                            break;
                        case MotionEvent.ACTION_UP:
                            if (sharpPopItemClick != null) {
                                sharpPopItemClick.clickEvent(1);
                            }
                            llSearchUser.setBackgroundColor(Color.TRANSPARENT);

                            _disMissPop();
                            break;
                    }

                    break;
            }
            return true;
        }
    }


    public interface SharpPopItemClick {
        void clickEvent(int position);
    }

    /**
     * Stored on the shared instance, so it stays registered across later _createPopView calls
     * until it is replaced.
     */
    public void setItemClickListner(SharpPopItemClick sharpPopItemClick) {
        this.sharpPopItemClick = sharpPopItemClick;
    }

    public void _disMissPop() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    public void _showPop(View v) {
        try {
            // Closing first means a call made while the popup is visible re-shows it at the same
            // spot instead of leaving the old one open.
            _disMissPop();
            if (popupWindow != null && !popupWindow.isShowing()) {
                int offsetHeight;
                // The vertical offset from the top of the screen is 69 dp on devices whose
                // manufacturer reports "Xiaomi", and 74 dp on all others.
                if ("Xiaomi".equals(Build.MANUFACTURER)) {
                    offsetHeight = Mj_Util_Screen.dip2px(context, 69);
                } else {
                    offsetHeight = Mj_Util_Screen.dip2px(context, 74);
                }
                popupWindow.showAtLocation(v, Gravity.NO_GRAVITY,
                        getLeftOffset()
                        , offsetHeight);
            }
        } catch (Exception e) {
            // Any failure while showing is reported to the user with a short prompt and logged
            // instead of propagating to the caller.
            SimplePrompt.getIntance().showInfoMessage(context, "可能设备信息没有打开呦");
            e.printStackTrace();
        }

    }

    /**
     * Places the popup's left edge 132 dp from the right screen edge, which leaves 10 dp on the
     * right given the 122 dp width. For example, a 1080 px screen at density 3 gives 1080 − 396 =
     * 684 px, and the 366 px popup ends at 1050 px.
     */
    private int getLeftOffset() {
        int screenWidth = Mj_Util_Screen.getInstence(context).getDisPlayWidthInt();
        return screenWidth -  Mj_Util_Screen.dip2px(context, 132);
    }

}
