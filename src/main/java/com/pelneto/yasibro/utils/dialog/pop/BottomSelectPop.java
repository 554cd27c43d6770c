/*
 * Builds bottom-anchored popups from one shared instance: a single-wheel picker, a frequency menu,
 * two detail menus, a share sheet and a one-line comment input. Each builder inflates its own
 * layout, makes a full-width focusable PopupWindow that closes on an outside touch, stores the
 * window and view in shared fields and returns the window for the caller to show. The menu buttons
 * and comment views wired here all go to onClick, which passes the tapped view id to the
 * PopMenuItemCallBack. For the picker, call _createPopView first and then setItemData and
 * _setTitle, because those act only on the most recently inflated views.
 */
package com.pelneto.yasibro.utils.dialog.pop;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.info.WheelInfo;
import com.pelneto.yasibro.utils.DisplayUtil;
import com.pelneto.yasibro.utils.LogUtils;
import com.pelneto.yasibro.utils.Mj_Util_Screen;
import com.pelneto.yasibro.utils.SharedPreferencesUtils;
import com.pelneto.yasibro.widget.BtnTextStyle;
import com.pelneto.yasibro.widget.EtTextStyle;
import com.pelneto.yasibro.widget.TvTextStyle;
import com.pelneto.yasibro.widget.wheelview.LoopView;
import com.pelneto.yasibro.widget.wheelview.OnItemSelectedListener;

import java.util.ArrayList;
import java.util.List;

public class BottomSelectPop implements View.OnClickListener{

    /**
     * Every builder call replaces these, so they always refer to the most recently created popup,
     * and _disMissPop can reach only that one.
     */
    View popView;
    PopupWindow popupWindow;
    LoopView loopView;
    /**
     * The instance's own copy of the picker items. The wheel displays this list and confirm
     * indexes into it with the wheel's selected position, so the two must stay in step.
     */
    private List<WheelInfo> mDatas = new ArrayList<>();
    private TvTextStyle tv_btn_confirm;
    private TvTextStyle tv_btn_cancel;
    private TvTextStyle tv_title;
    private EditText etComment;
    private BtnTextStyle btSend;
    private TvTextStyle btMenu7;//练口舌的监督频率
    private TvTextStyle btMenu30;
    private TvTextStyle btMenu120;
    private TvTextStyle btMenuCancel;
    private TvTextStyle btVelviViaDetailMenuReport;//口语记忆的详情menu
    private TvTextStyle btVelviViaDetailMenuSelect;//口语记忆的详情menu
    private TvTextStyle btVelviViaDetailMenuCancel;//口语记忆的详情menu
    private TvTextStyle btWrittenMemoryGalleryMenuSave;//书面记忆的图库menu
    private TvTextStyle btWrittenMemoryGalleryMenuCancel;//书面记忆的图库menu

    /**
     * Picker callbacks. In this class only _confirm is invoked, from the confirm button.
     */
    public interface PopItemCallBack {
        void _itemSelect(WheelInfo result);
        void _confirm(WheelInfo result);
    }

    private PopItemCallBack popItemCallBack;


    /**
     * One shared instance, created on the first getInstance call. All callers therefore share the
     * fields and listeners above.
     */
    private static volatile BottomSelectPop instance;

    public static BottomSelectPop getInstance(){
        if (instance==null){
            synchronized (BottomSelectPop.class){
                instance=new BottomSelectPop();
            }
        }
        return instance;
    }

    /**
     * Creates the wheel picker. Its height is three quarters of the screen width in integer math,
     * so a 1080 px wide screen gives 1080*3/4 = 810 px.
     */
    public PopupWindow _createPopView(Context context, Window mWindow){
        popView = LayoutInflater.from(context).inflate(R.layout.pop_bottom_select, null);
        int pop_width = (int) Mj_Util_Screen.getInstence(context).getDisPlayWidthInt();

        popupWindow = new PopupWindow(popView,  pop_width,
                pop_width*3/4);
        popupWindow.setFocusable(true);
        // A non-null background is what lets outside touches and the back key dismiss a
        // PopupWindow on older platform versions.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(android.R.style.Animation_InputMethod);
        // Sets the host window's alpha back to 1 (fully opaque) whenever the popup closes, however
        // it was closed. Every builder in both files installs the same listener.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = mWindow.getAttributes();
                lp.alpha = 1f;
                mWindow.setAttributes(lp);
            }
        });
        // Only wires cancel and confirm. The wheel stays empty until setItemData runs after this
        // call.
        initLayout();
        return popupWindow;
    }


    /**
     * 练口舌的监督频率
     */
    public PopupWindow createPopVelviViaExamFrequencyMenu(Context context, Window mWindow){
        popView = LayoutInflater.from(context).inflate(R.layout.pop_bottom_menu, null);
        // The cast makes an Activity context a precondition: passing any other Context throws
        // ClassCastException. The other menu and edit builders have the same requirement.
        int pop_width = (int) Mj_Util_Screen.getInstence((Activity) context).getDisPlayWidthInt();
        // The height is a fixed 273 dp, passed through DisplayUtil.dip2px and truncated to int.
        // The other menus use the same pattern with their own dp values.
        popupWindow = new PopupWindow(popView,  pop_width,
                (int)DisplayUtil.dip2px(context,273));
        popupWindow.setFocusable(true);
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

        // Each option's click goes to onClick, and the caller distinguishes 7, 30, 120 and cancel
        // by view id.
        btMenu7 = popView.findViewById(R.id.pop_oral_memory_exam_frequency_menu_tv_7);
        btMenu30 = popView.findViewById(R.id.pop_oral_memory_exam_frequency_menu_tv_30);
        btMenu120 = popView.findViewById(R.id.pop_oral_memory_exam_frequency_menu_tv_120);
        btMenuCancel = popView.findViewById(R.id.pop_oral_memory_exam_frequency_menu_tv_cancel);

        btMenu7.setOnClickListener(this);
        btMenu30.setOnClickListener(this);
        btMenu120.setOnClickListener(this);
        btMenuCancel.setOnClickListener(this);

        // Highlights the option that matches the stored value in the app's main color. Any value
        // other than "7", "30" or "120" leaves every option in its layout color.
        String lastCalendar = SharedPreferencesUtils.getInstance(popView.getContext()).getLastCalendar();
        LogUtils.i("hd","lastCalendar="+lastCalendar);
        switch (lastCalendar){
            case "7":
                LogUtils.i("hd","color=7");
                btMenu7.setTextColor(context.getResources().getColor(R.color.the_main_color_app));
                break;
            case "30":
                LogUtils.i("hd","color=30");
                btMenu30.setTextColor(context.getResources().getColor(R.color.the_main_color_app));
                break;
            case "120":
                LogUtils.i("hd","color=120");
                btMenu120.setTextColor(context.getResources().getColor(R.color.the_main_color_app));
                break;
        }
        return popupWindow;
    }

    /**
     * 口语记忆的详情menu
     */
    public PopupWindow _createPopVelviViaDetailMoreMenu(Context context, Window mWindow){
        // Report, select and cancel all reach the caller only as view ids through onClick.
        popView = LayoutInflater.from(context).inflate(R.layout.pop_bottom_oral_memory_detail, null);
        int pop_width = (int) Mj_Util_Screen.getInstence((Activity) context).getDisPlayWidthInt();
        popupWindow = new PopupWindow(popView,  pop_width,
                (int)DisplayUtil.dip2px(context,210));
        popupWindow.setFocusable(true);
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

        btVelviViaDetailMenuReport = popView.findViewById(R.id.pop_oral_memory_detail_menu_tv_report);
        btVelviViaDetailMenuSelect = popView.findViewById(R.id.pop_oral_memory_detail_menu_tv_select);
        btVelviViaDetailMenuCancel = popView.findViewById(R.id.pop_oral_memory_detail_menu_tv_cancel);

        btVelviViaDetailMenuReport.setOnClickListener(this);
        btVelviViaDetailMenuSelect.setOnClickListener(this);
        btVelviViaDetailMenuCancel.setOnClickListener(this);

        return popupWindow;

    }

    /**
     * share
     */
    public PopupWindow _createPopShareMenu(Context context,Window mWindow){
        // The share sheet gets no click listeners here; only the window itself is configured.
        popView = LayoutInflater.from(context).inflate(R.layout.pop_bottom_share, null);
        int pop_width = (int) Mj_Util_Screen.getInstence((Activity) context).getDisPlayWidthInt();
        popupWindow = new PopupWindow(popView,  pop_width,
                (int)DisplayUtil.dip2px(context,225));
        popupWindow.setFocusable(true);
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
        return popupWindow;
    }

    /**
     * These accessors expose the send button and comment field of the latest _createEditText
     * popup, so the caller can read the typed text or restyle the button. Both stay null until
     * that method or the setters assign them.
     */
    public BtnTextStyle getBtSend() {
        return btSend;
    }

    public void setBtSend(BtnTextStyle btSend) {
        this.btSend = btSend;
    }

    public EditText getEtComment() {
        return etComment;
    }

    public void setEtComment(EditText etComment) {
        this.etComment = etComment;
    }

    /**
     * @param hint 底部文字提示语
     */
    public PopupWindow _createEditText(Context context,Window mWindow,String hint){
        popView = LayoutInflater.from(context).inflate(R.layout.app_edittext, null);
        int pop_width = (int) Mj_Util_Screen.getInstence((Activity) context).getDisPlayWidthInt();
        // The popup is a single 47 dp strip that holds only the input field and the send button.
        popupWindow = new PopupWindow(popView, pop_width, (int)DisplayUtil.dip2px(context,47));
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        // Keeps the keyboard's current visibility and resizes the window when the keyboard opens,
        // so the input strip stays above it.
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setAnimationStyle(android.R.style.Animation_InputMethod);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = mWindow.getAttributes();
                lp.alpha = 1f;
                mWindow.setAttributes(lp);
            }
        });


        // The layout's input view must be an EtTextStyle, or the cast throws.
        etComment = (EtTextStyle) popView.findViewById(R.id.pop_et_add_comment);
        btSend = popView.findViewById(R.id.pop_bt_publish);
        etComment.setHint(hint);
        // Taps on the field and on the send button both reach the caller as view ids through
        // onClick.
        etComment.setOnClickListener(this);
        btSend.setOnClickListener(this);
        etComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Switches the send button between two states on every edit. Empty text makes it
                // unclickable with the dark background and muted text; any non-empty text makes it
                // clickable with the app-color background and white text.
                if (TextUtils.isEmpty(s)){
                    btSend.setClickable(false);
                    btSend.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.shape_3dp_bg_10p_black));
                    btSend.setTextColor(context.getResources().getColor(R.color.oral_tongue_bottom_select_text_color));
                }else {
                    btSend.setClickable(true);
                    btSend.setTextColor(context.getResources().getColor(R.color.white));
                    btSend.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.shape_3dp_bg_app_color));

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        return popupWindow;
    }

    /**
     * 书面记忆选择图库 menu
     */
    public PopupWindow _createPopWrittenMemoryGalleryMoreMenu(Context context, Window mWindow){
        // The gallery menu has two options, save and cancel, and is 147 dp tall.
        popView = LayoutInflater.from(context).inflate(R.layout.pop_bottom_written_memory_gallery, null);
        int pop_width = (int) Mj_Util_Screen.getInstence((Activity) context).getDisPlayWidthInt();
        popupWindow = new PopupWindow(popView,  pop_width,
                (int)DisplayUtil.dip2px(context,147));
        popupWindow.setFocusable(true);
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

        btWrittenMemoryGalleryMenuSave = popView.findViewById(R.id.pop_written_memory_gallery_menu_bt_save);
        btWrittenMemoryGalleryMenuCancel = popView.findViewById(R.id.pop_written_memory_gallery_menu_bt_cancel);


        // Both options are reported as view ids through onClick.
        btWrittenMemoryGalleryMenuSave.setOnClickListener(this);
        btWrittenMemoryGalleryMenuCancel.setOnClickListener(this);

        return popupWindow;

    }

    /**
     * Looks up the picker views by id on the current popView. The picker layout must contain all
     * four views, or the listener setup below throws.
     */
    private void initLayout() {

        tv_btn_cancel = (TvTextStyle) popView.findViewById(R.id.pop_bottom_select_tv_cancel);
        tv_btn_confirm = (TvTextStyle) popView.findViewById(R.id.pop_bottom_select_tv_confirm);
        tv_title = (TvTextStyle) popView.findViewById(R.id.pop_bottom_select_tv_title);
        loopView = (LoopView) popView.findViewById(R.id.pop_bottom_select_loop_view);

        tv_btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                _disMissPop();
            }
        });

        tv_btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With items present, hands the WheelInfo at the wheel's selected index to
                // _confirm and leaves closing the popup to the caller. With an empty list, it only
                // dismisses.
                if (mDatas.size()!=0)
                popItemCallBack._confirm(mDatas.get(loopView.getSelectedItem()));
                else  _disMissPop();
            }
        });
    }

    /**
     * Replaces the picker items and reconfigures the wheel to show them.
     */
    public void setItemData(List<WheelInfo> itemDatas) {
        // A null argument keeps the previous items instead of clearing them.
        if (itemDatas != null){
            mDatas.clear();
            mDatas.addAll(itemDatas);
        }

        // Before the first _createPopView, loopView is null, so the items are only stored and are
        // not shown by a picker created later. After creation, the wheel is set to non-looping,
        // starting at item 0 with text size 15.
        if (loopView != null){
            loopView.setItems(mDatas);
            loopView.setNotLoop();
            loopView.setInitPosition(0);
            loopView.setTextSize(15);
            loopView.setListener(new OnItemSelectedListener() {
                @Override
                public void onItemSelected(int index) {
                    if (null != popItemCallBack) {
                        if (mDatas.size()>0){

                        }
                    }
                }
            });
        }
    }

    /**
     * Does nothing before the picker has been created.
     */
    public void _setTitle(String title){
        if (tv_title!=null)
        tv_title.setText(title);
    }

    /**
     * Does nothing when no popup has been created or the current one is already hidden.
     */
    public void _disMissPop() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    public void _setItemListener(PopItemCallBack popItemCallBack) {
        this.popItemCallBack = popItemCallBack;
    }

    /**
     * Shared by every menu option, the comment field and the send button. setMenuItemListener must
     * be called before any of them is tapped.
     */
    @Override
    public void onClick(View v) {
        popMenuItemCallBack.onMenuClick(v.getId());
    }

    public interface PopMenuItemCallBack{
        void onMenuClick(int menuId);
    }
    private PopMenuItemCallBack popMenuItemCallBack;
    public void setMenuItemListener(PopMenuItemCallBack popMenuItemCallBack){
        this.popMenuItemCallBack = popMenuItemCallBack;
    }
}
