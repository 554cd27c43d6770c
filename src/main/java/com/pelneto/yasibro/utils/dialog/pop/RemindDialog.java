/*
 * Shows a reminder popup, 310 dp wide, with a title, content and date, centred over the given view
 * while the host window is dimmed to half opacity. _showDialog closes any open popup, rebuilds the
 * view through _createDialogView, fills the three texts and shows it. Any dismissal restores the
 * window's opacity, and the next show builds a new popup.
 */
package com.pelneto.yasibro.utils.dialog.pop;

import android.content.Context;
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

public class RemindDialog {
    private PopupWindow popupWindow;
    private TvTextStyle tvTitle,tvContent,tvDate;
    private LinearLayout llClose;
    private static volatile RemindDialog instance;
    public static RemindDialog getInstance(){
        if(instance==null){
            synchronized (RemindDialog.class){
                instance=new RemindDialog();
            }
        }
        return instance;
    }
    //加载View
    public void _createDialogView(Context context,final Window mWindow){
       // Builds a new popup on each call and replaces the fields; its height wraps the content.
       View view= LayoutInflater.from(context).inflate(R.layout.dialog_remind,null);
        llClose=(LinearLayout)view.findViewById(R.id.dialog_remind_ll_close);
        tvTitle=(TvTextStyle)view.findViewById(R.id.dialog_remind_tv_title);
        tvContent=(TvTextStyle)view.findViewById(R.id.dialog_remind_tv_content);
        tvDate=(TvTextStyle)view.findViewById(R.id.dialog_remind_tv_date);
        int x=Mj_Util_Screen.dip2px(context,310);
        int y=LinearLayout.LayoutParams.WRAP_CONTENT;
        popupWindow=new PopupWindow(view,x,y);
        popupWindow.setFocusable(true);
        // Outside touches are not set to dismiss it; the close area calls _closeDialog.
        popupWindow.setOutsideTouchable(false);
        //泡泡窗口的关闭时的监听事件，可用于恢复消失时的状态等。
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //恢复透明度
                WindowManager.LayoutParams lp=mWindow.getAttributes();
                // Opacity is restored to fully opaque on every dismissal, undoing the 0.5 set in
                // _showDialog.
                lp.alpha=1f;
                mWindow.setAttributes(lp);
            }
        });

        llClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                _closeDialog();
            }
        });
    }
    //关闭弹窗
    public void _closeDialog(){
        // popupWindow is nulled after dismissal, so a later _closeDialog does nothing and
        // _showDialog must rebuild the popup.
        if(popupWindow!=null&&popupWindow.isShowing()){
            popupWindow.dismiss();
            popupWindow=null;
        }
    }
    //显示弹窗
    public void _showDialog(View viewParent, Context context, final Window mWindow, String...content){
        // Any popup already showing is closed first and a new one is built. content needs at least
        // three strings (title, content and date), or indexing throws
        // ArrayIndexOutOfBoundsException; any extra entries are ignored.
        _closeDialog();
        _createDialogView(context,mWindow);
        //总共 3个String参数
        _setContent(content[0],content[1],content[2]);
        if(popupWindow!=null&&!popupWindow.isShowing()){
            //设置透明度
            WindowManager.LayoutParams lp=mWindow.getAttributes();
            lp.alpha=0.5f;
            mWindow.setAttributes(lp);
            popupWindow.showAtLocation(viewParent, Gravity.CENTER,0,0);
        }
    }
    //设置内容
    public void _setContent(String title,String content,String date){
        // Does nothing until _createDialogView has bound all three text views.
        if(tvTitle!=null&&tvContent!=null&&tvDate!=null){
            tvTitle.setText(title);
            tvContent.setText(content);
            tvDate.setText(date);
        }

    }
}
