/*
 * Shows one shared dialog with register and login buttons and a close area, handed out as a single
 * lazily created instance by getInstance, so every caller shares its fields. _showDialog builds
 * the dialog from the given context when none is showing, then shows it. Every button closes the
 * dialog through _disMiss. The register and login buttons also start their activity with the
 * context captured when the dialog was built.
 */
package com.pelneto.yasibro.utils.dialog;

import android.content.Context;
import android.content.Intent;
import androidx.appcompat.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.ui.activity.common.LoginActivity;
import com.pelneto.yasibro.ui.activity.common.RegisterStep1Activity;

/**
 * 弹窗选择框
 */

public class LoginOrRegisterDialog {
    /**
     * Held in a static field once getInstance creates it, so the dialog fields below are shared by
     * every caller.
     */
    private static volatile LoginOrRegisterDialog instance;
    /**
     * Set by _createDialog; _disMiss clears it only when the dialog was showing, so a dialog
     * cancelled another way stays here until the next show replaces it.
     */
    private AlertDialog dialog;
    private View dialogView;
    private FrameLayout flClose;
    private ImageButton ibRegister;
    private ImageButton ibLogin;

    public static LoginOrRegisterDialog getInstance() {
        if (instance == null) {
            synchronized (LoginOrRegisterDialog.class) {
                instance = new LoginOrRegisterDialog();
            }
        }
        return instance;
    }

    /**
     * 创建dialog
     *
     * @param ctx
     */
    private void _createDialog(final Context ctx) {
        AlertDialog.Builder dialogdBuilder = new AlertDialog.Builder(ctx);
        dialogView = LayoutInflater.from(ctx).inflate(R.layout.dialog_login_or_register, null);

        flClose = (FrameLayout) dialogView.findViewById(R.id.dialog_login_or_register_fl_close);
        ibRegister = (ImageButton) dialogView.findViewById(R.id.dialog_login_or_register_ib_register);
        ibLogin = (ImageButton) dialogView.findViewById(R.id.dialog_login_or_register_ib_login);

        dialogdBuilder.setView(dialogView);
        dialog = dialogdBuilder.create();
        // An outside tap cancels the dialog directly without going through _disMiss, so the field
        // keeps pointing at the hidden dialog.
        dialog.setCanceledOnTouchOutside(true);

        ibRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Register starts its activity before dismissing, while login dismisses first;
                // both use the context from the latest build.
                ctx.startActivity(new Intent(ctx, RegisterStep1Activity.class));
                _disMiss();
            }
        });

        ibLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                _disMiss();
                ctx.startActivity(new Intent(ctx, LoginActivity.class));
            }
        });

        flClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                _disMiss();
            }
        });

    }

    //显示登录或者注册
    public void _showDialog(Context ctx) {
        // The dialog is rebuilt whenever it is null or not showing, so the next show inflates a new
        // view with the new context, even after an outside touch or back press cancelled it.
        if (dialog == null || !dialog.isShowing()) {
            _createDialog(ctx);
        }
        // A call made while the dialog is already visible skips both the rebuild and this show, so
        // repeated calls do not stack dialogs.
        if (!dialog.isShowing())
            dialog.show();
    }

    //关闭对话
    public void _disMiss() {
        // Dismissing also drops the reference so the next _showDialog inflates afresh; when there
        // is no dialog or it is not showing, nothing changes.
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
                dialog = null;
            }
        }
    }


    public interface BtnClickCallBack {
        void login();

        void register();
    }
}
