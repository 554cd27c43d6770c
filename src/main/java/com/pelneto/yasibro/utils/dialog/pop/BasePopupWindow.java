/*
 * Base for word popups anchored to a view. A subclass supplies the layout id, the size, a layout
 * step and a data-binding step, and each _show builds a new PopupWindow from them. Both _show
 * overloads first close any shown popup; then _createView inflates the layout, runs _initLayout
 * and then _bindData2View. The popup is placed at x 10dp, with a y that is moved up by the
 * measured content height for BOTTOM. The automatic overload picks the direction from where the
 * anchor sits on screen and dims the activity window, dismissal restores full opacity, and the
 * context is cast to Activity, so it must be one.
 */
package com.pelneto.yasibro.utils.dialog.pop;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.pelneto.yasibro.utils.LogUtils;
import com.pelneto.yasibro.utils.Mj_Util_Screen;
import com.pelneto.yasibro.utils.localdbutil.Words;

/**
 * 单词popupwindow基类
 */

public abstract class BasePopupWindow {

    /**
     * Values for the direction argument; the automatic _show uses TOP when the anchor's top lies
     * in the upper half of the display and BOTTOM otherwise.
     */
    public static final int TOP = 0;
    public static final int BOTTOM = 1;

    public static final int BG_WHITE = 3;
    public static final int BG_ED = 4;


    private static final String TAG = "BasePopupWindow";

    private PopupWindow popupWindow;

    /**
     * Reassigned on every build, so subclasses see the context of the latest _show.
     */
    public Context context;


    /**
     * 初始化数据
     *
     * @param direction   0:上,1:下
     * @param popBgDrawable 背景
     */
    private void _createView(Context context, Words bean, int direction, int popBgDrawable, int offsetX, int offsetY, boolean isAllowAdding) {
        this.context = context;
        View rootView = LayoutInflater.from(context).inflate(getLayoutId(), null);
        // getPopWidthHeight is read as {width, height} and is called once for each value.
        popupWindow = new PopupWindow(rootView, getPopWidthHeight(context)[0], getPopWidthHeight(context)[1]);
        popupWindow.setFocusable(true);
        // A background together with focus and outside touch lets taps outside the popup dismiss
        // it, which runs the listener below.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(android.R.style.Animation_Dialog);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Any dismissal resets the activity window alpha to 1, undoing the dimming of the
                // automatic _show; the cast needs an Activity context.
                Window mWindow = ((Activity) context).getWindow();
                WindowManager.LayoutParams lp = mWindow.getAttributes();
                lp.alpha = 1f;
                mWindow.setAttributes(lp);
                _close();
            }
        });
        // Layout runs before binding, so a subclass can arrange its parts by direction and offsets
        // before filling in the Words data.
        _initLayout(context, rootView, direction, popBgDrawable, offsetX, offsetY, isAllowAdding);
        _bindData2View(bean);
    }


    /**
     * 自定义位置
     *
     * @param parent
     * @param context
     * @param bean
     * @param offsetX
     * @param offsetY
     * @param direction     0:上,1:下
     * @param popBgDrawable
     */
    public void _show(View parent, Context context, Words bean, int offsetX, int offsetY, int direction, int popBgDrawable, boolean isAllowAddingWord) {

        _close();
        _createView(context, bean, direction, popBgDrawable, offsetX, offsetY, isAllowAddingWord);

        if (popupWindow != null) {
            if (!popupWindow.isShowing()) {
                if (direction == BOTTOM) {
                    // For BOTTOM, offsetY marks where the popup should end, so its measured height
                    // is subtracted: 800 with a 300px popup shows at y 500. offsetX only reaches
                    // _initLayout, and the x position here is fixed at 10dp.
                    offsetY = offsetY - getPopupWindowHeight();
                }
                popupWindow.showAtLocation(parent, Gravity.NO_GRAVITY, Mj_Util_Screen.dip2px(context, 10), offsetY);
            }
        }
    }

    /**
     * 根据view的位置自动定位
     *
     * @param mView
     * @param context
     * @param bean
     * @param popBgDrawable
     */
    public void _show(View mView, Context context, Words bean, int popBgDrawable, boolean isAllowAddingWord) {

        _close();
        Window mWindow = ((Activity) context).getWindow();
        WindowManager.LayoutParams lp = mWindow.getAttributes();
        // The window is dimmed before the popup appears; the dismiss listener sets alpha back to
        // 1.
        lp.alpha = 0.7f;
        mWindow.setAttributes(lp);

        Rect rect = new Rect();
        mView.getGlobalVisibleRect(rect);

        // Horizontal center of the anchor in screen coordinates, which _initLayout receives to
        // place its content.
        int offsetX = rect.left + rect.width() / 2;// 计算横向位置
        int direction = TOP;
        int offsetY = 0;
        // On a 1920px display, an anchor with top 400 and height 100 gives TOP with offsetY 500,
        // just below it. An anchor with top 1200 gives BOTTOM with offsetY 1200, later lowered by
        // the popup height so the popup ends at the anchor's top.
        if (rect.top < Mj_Util_Screen.getInstence(context).getDisPlayHeightInt() / 2) {
            direction = TOP;
            offsetY = rect.top + rect.height();
        } else {
            direction = BOTTOM;
            offsetY = rect.top;  //get中为以屏幕为基准的top值
        }

        _close();
        _createView(context, bean, direction, popBgDrawable, offsetX, offsetY, isAllowAddingWord);

        if (popupWindow != null) {
            if (!popupWindow.isShowing()) {
                if (direction == BOTTOM) {
                    offsetY = offsetY - getPopupWindowHeight();
                }
                popupWindow.showAtLocation(mView, Gravity.NO_GRAVITY, Mj_Util_Screen.dip2px(context, 10), offsetY);
            }
        }
    }

    public void _close() {
        if (popupWindow != null) {
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
                popupWindow = null;
            }
        }
    }

    public boolean isShowing() {
        return popupWindow == null ? false : popupWindow.isShowing();
    }

    public abstract int getLayoutId();

    public abstract int[] getPopWidthHeight(Context context);

    /**
     * 初始化布局
     * <p/>
     * 其中包含判断direction，去设置布局内东西位置（因为小三角要对着view中间）
     *
     * @param context
     * @param rootView
     * @param direction     0:上,1:下
     * @param popBgDrawable
     */
    public abstract void _initLayout(Context context, View rootView, int direction, int popBgDrawable, int offsetX, int offsetY, boolean isAllowAdding);

    /**
     * 绑定数据
     *
     * @param bean
     */
    public abstract void _bindData2View(Words bean);


    protected int getPopupWindowHeight() {
        int popupWindowHeight = 0;
        if (popupWindow != null) {
            // measure(0, 0) passes UNSPECIFIED specs, so the content reports the height it wants
            // rather than the window height set at construction; getHeight is only logged.
            popupWindow.getContentView().measure(0, 0);
            int popupHeight = popupWindow.getContentView().getMeasuredHeightAndState();
            LogUtils.e(TAG, "popupWindow.getContentView().getMeasuredHeightAndState()=" + popupHeight + "---popupWindowHeight=" + popupWindow.getHeight() + "popupWindow.getContentView().getMeasuredHeight()=" + popupWindow.getContentView().getMeasuredHeight());
            popupWindowHeight = popupWindow.getContentView().getMeasuredHeight();
        }
        return popupWindowHeight;
    }


}
