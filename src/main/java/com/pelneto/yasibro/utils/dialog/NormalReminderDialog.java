/*
 * Shows one shared reminder dialog with a title, two message lines and cancel and confirm buttons,
 * from a single lazily created instance. _showDialog inflates a new view and sets the three texts
 * when no dialog is showing, then shows it. The buttons only forward to the caller's
 * BtnClickCallBack. The dialog goes away through _disMiss, which drops the reference so the next
 * show builds it again.
 */
package com.pelneto.yasibro.utils.dialog;

import android.content.Context;
import androidx.appcompat.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.widget.TvTextStyle;

/**
 * 普通提醒框
 */

public class NormalReminderDialog {
    private static volatile NormalReminderDialog instance;
    /**
     * Non-null once built; _disMiss clears it only when the dialog was showing.
     */
    private AlertDialog dialog;
    private View dialogView;
    private ImageButton ib_cancel;
    private ImageButton ib_confirm;
    private TvTextStyle tv_title;
    private TvTextStyle tv_message1;//第一个msg
    private TvTextStyle tv_message2;//第二个msg

    public static NormalReminderDialog getInstance() {
        if (instance == null) {
            synchronized (NormalReminderDialog.class) {
                instance = new NormalReminderDialog();
            }
        }
        return instance;
    }

    /**
     * 创建dialog
     *
     * @param ctx
     */
    private void _createDialog(final Context ctx, String title, String message1, String message2, final BtnClickCallBack btnClickCallBack) {
        AlertDialog.Builder dialogdBuilder = new AlertDialog.Builder(ctx);
        dialogView = LayoutInflater.from(ctx).inflate(R.layout.dialog_normal_reminder, null);
        tv_title = (TvTextStyle) dialogView.findViewById(R.id.dialog_normal_reminder_tv_title);
        tv_message1 = (TvTextStyle) dialogView.findViewById(R.id.dialog_normal_reminder_tv_message1);
        tv_message2 = (TvTextStyle) dialogView.findViewById(R.id.dialog_normal_reminder_tv_message2);
        ib_cancel = (ImageButton) dialogView.findViewById(R.id.dialog_normal_reminder_ib_cancel);
        ib_confirm = (ImageButton) dialogView.findViewById(R.id.dialog_normal_reminder_ib_confirm);

        tv_title.setText(title);
        tv_message1.setText(message1);
        tv_message2.setText(message2);

        dialogdBuilder.setView(dialogView);
        dialog = dialogdBuilder.create();
        // Only outside taps are blocked here; cancelability as a whole is left as the builder sets
        // it, so the caller decides when the dialog closes, mainly through the callback.
        dialog.setCanceledOnTouchOutside(false);

        // Neither button dismisses the dialog. The callback must call _disMiss itself; a show
        // while this dialog is still visible keeps its text.
        ib_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listeners use the callback captured at build time, which is the one passed
                // to the _showDialog call that built this dialog.
                btnClickCallBack.cancel();
            }
        });

        ib_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnClickCallBack.confirm();
            }
        });

    }

    //显示提醒对话框
    public void _showDialog(Context ctx, String title, String message1, String message2, BtnClickCallBack btnClickCallBack) {
        // The arguments are used only when no dialog is showing.
        if (dialog == null || !dialog.isShowing()) {
            _createDialog(ctx, title, message1, message2, btnClickCallBack);
        }
        // Skipped when the existing dialog is already visible, so a second call neither rebuilds
        // it nor shows it twice.
        if (!dialog.isShowing())
            dialog.show();
    }

    //关闭对话
    public void _disMiss() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                // With the reference dropped, the next _showDialog inflates a new view with its
                // own texts and callback.
                dialog.dismiss();
                dialog = null;
            }
        }
    }


    /**
     * confirm and cancel run on the UI thread when the matching image button is clicked, with no
     * other work done by the dialog.
     */
    public interface BtnClickCallBack {
        void confirm();

        void cancel();
    }
}
