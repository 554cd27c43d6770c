/*
 * Builds and shows a full-width bottom list popup of text rows from a single shared instance.
 * initPop inflates the layout and adds one TvTextStyle row per string, and popShow dims the given
 * window and shows the popup at the bottom of the screen. A row click reports its index and view
 * to the caller's TvClickCallBack without closing the popup. setNoneClick, setFocus and setNormal
 * recolor the rows kept in mItemList, hidePop dismisses the popup, and the dismiss listener
 * restores the window alpha. popShow does nothing until initPop has run.
 */
package com.pelneto.yasibro.utils.dialog.pop;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.utils.Mj_Util_Screen;
import com.pelneto.yasibro.widget.TvTextStyle;

import java.util.ArrayList;
import java.util.List;

public class BottomListPop {
    private static volatile BottomListPop instance;
    private PopupWindow popupWindow;
    private View popRootView;
    private LinearLayout llFrame;

    private Context context;
    /**
     * Rows in the same order as the strings passed to initPop, so an index here equals the index
     * given to tvClick.
     */
    private List<TvTextStyle> mItemList = new ArrayList<>();
    /**
     * Window whose alpha popShow lowers to 0.6 and the dismiss listener restores to 1.
     */
    private Window mWindow;


    public static BottomListPop getInstance() {
        if (instance == null) {
            synchronized (BottomSelectPop.class) {
                instance = new BottomListPop();
            }
        }
        return instance;
    }

    public void initPop(final Context context, Window mWindow, TvClickCallBack tvClickCallBack, String... mText) {
        this.context = context;
        this.mWindow = mWindow;
        popRootView = LayoutInflater.from(context).inflate(R.layout.pop_bottom_list, null);


        int pop_width = Mj_Util_Screen.getInstence(context).getDisPlayWidthInt();
        // Height reserves 55dp per row plus 21dp. Each row is 40dp with a 15dp top margin, except
        // the first's 18dp, and the last row adds 18dp at the bottom, so three rows give 40*3 + 18
        // + 15*2 + 18 = 186dp, matching 21 + 3*55.
        int pop_height = Mj_Util_Screen.dip2px(context, 21 + (mText.length * 55));
        llFrame = (LinearLayout) popRootView.findViewById(R.id.pop_bottom_list_ll_frame);
        // Rows are rebuilt on each initPop; llFrame comes from a newly inflated layout, so old
        // rows are not carried over.
        mItemList.clear();
        for (int i = 0; i < mText.length; i++) {
            //设置layoutParams
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    Mj_Util_Screen.dip2px(context, 40));
            //设置文字
            TvTextStyle tvTextStyle = new TvTextStyle(context);
            tvTextStyle.setGravity(Gravity.CENTER);
            // A single string takes only this branch, so it gets the first-row margin and color
            // and no bottom margin.
            if (i == 0) {
                params.topMargin = Mj_Util_Screen.dip2px(context, 18);
                tvTextStyle.setTextColor(context.getResources().getColor(R.color.the_main_color_app));
            } else if (i == mText.length - 1) {
                params.topMargin = Mj_Util_Screen.dip2px(context, 15);
                params.bottomMargin = Mj_Util_Screen.dip2px(context, 18);
                tvTextStyle.setTextColor(context.getResources().getColor(R.color.text_black3));
            } else {
                params.topMargin = Mj_Util_Screen.dip2px(context, 15);
                tvTextStyle.setTextColor(context.getResources().getColor(R.color.text_black3));
            }
            mItemList.add(tvTextStyle);
            tvTextStyle.setLayoutParams(params);
            tvTextStyle.setText(mText[i]);
            tvTextStyle.setBackgroundColor(context.getResources().getColor(R.color.list_bg_color));
            tvTextStyle.setBackgroundResource(R.drawable.select_bottom_list_pop_bg);
            // Each listener captures its own index and row view, so the callback learns which row
            // was tapped.
            tvTextStyle.setOnClickListener(new TvClickListener(i, tvClickCallBack, tvTextStyle));

            llFrame.addView(tvTextStyle);
        }


        popupWindow = new PopupWindow(popRootView, pop_width, pop_height);
        popupWindow.setFocusable(true);
        // With a background, focus and outside touch enabled, taps outside the popup dismiss it,
        // which runs the listener below.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(android.R.style.Animation_InputMethod);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = mWindow.getAttributes();
                lp.alpha = 1f;
                mWindow.setAttributes(lp);
            }
        });
    }

    //以不可用的颜色和文字显示该项
    public void setNoneClick(int index, String textContent) {
        for (int i = 0; i < mItemList.size(); i++) {
            // An index outside the row range changes nothing; the row keeps its click listener, so
            // only its color and text change.
            if (i == index) {
                mItemList.get(i).setTextColor(context.getResources().getColor(R.color.oral_tongue_bottom_select_text_color));
                mItemList.get(i).setText(textContent);
            }
        }
    }

    public void setFocus(int position) {
        for (int i = 0; i < mItemList.size(); i++) {
            // Highlights one row in the main color and resets all the others; a position outside
            // the range leaves every row in the normal color.
            if (i == position) {
                mItemList.get(i).setTextColor(context.getResources().getColor(R.color.the_main_color_app));
            } else {
                mItemList.get(i).setTextColor(context.getResources().getColor(R.color.text_black3));
            }
        }
    }

    public void setNormal() {
        for (int i = 0; i < mItemList.size(); i++) {
            // Resets every row, including the first, which initPop colored with the main color.
            mItemList.get(i).setTextColor(context.getResources().getColor(R.color.text_black3));
        }
    }

    public void popShow(View parent) {
        try {
            // Shows only an initialized popup that is not already showing, so a repeated call does
            // not dim the window again; exceptions from showing are printed and ignored.
            if (popupWindow != null && !popupWindow.isShowing()) {
                WindowManager.LayoutParams lp = mWindow.getAttributes();
                lp.alpha = 0.6f;
                mWindow.setAttributes(lp);
                popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void hidePop() {
        if (popupWindow != null && popupWindow.isShowing()) {
            // The PopupWindow and its rows are kept, so popShow can show the same list again
            // without another initPop.
            popupWindow.dismiss();
        }
    }


    private class TvClickListener implements View.OnClickListener {
        int index;
        TvClickCallBack tvClickCallBack;
        TvTextStyle tvTextStyle;

        public TvClickListener(int index, TvClickCallBack tvClickCallBack, TvTextStyle tvTextStyle) {
            this.index = index;
            this.tvClickCallBack = tvClickCallBack;
            this.tvTextStyle = tvTextStyle;
        }

        @Override
        public void onClick(View v) {
            // The popup stays open after a click; the caller closes it with hidePop when needed.
            tvClickCallBack.tvClick(index, tvTextStyle);
        }
    }

    public interface TvClickCallBack {
        void tvClick(int index, TvTextStyle tvTextStyle);
    }
}
