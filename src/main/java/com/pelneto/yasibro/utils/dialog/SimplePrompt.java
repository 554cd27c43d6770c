package com.pelneto.yasibro.utils.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Short prompts of the older screens: info, error and success messages as toasts, and one modal
 * loading prompt at a time, closed by dismiss().
 */
public class SimplePrompt {

    private static final SimplePrompt INSTANCE = new SimplePrompt();

    /** The loading prompt on screen, or null. */
    private Dialog loadingDialog;

    public static SimplePrompt getIntance() {
        return INSTANCE;
    }

    public void showInfoMessage(Context context, String message) {
        toast(context, message, Toast.LENGTH_SHORT);
    }

    /** An info message kept up for about [seconds]: more than 2 seconds is a long toast. */
    public void showInfoMessage(Context context, String message, int seconds) {
        toast(context, message, seconds > 2 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
    }

    public void showErrorMessage(Context context, String message) {
        toast(context, message, Toast.LENGTH_SHORT);
    }

    public void showSuccessMessage(Context context, String message) {
        toast(context, message, Toast.LENGTH_SHORT);
    }

    /**
     * Shows the loading prompt with [message], replacing one already shown. With cancelable the
     * back key closes it.
     */
    public void showLoadingMessage(Context context, String message, boolean cancelable) {
        dismiss();
        Dialog dialog = new Dialog(context);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        content.setPadding(padding, padding, padding, padding);
        content.addView(new ProgressBar(context));
        if (message != null && message.length() > 0) {
            TextView text = new TextView(context);
            text.setText(message);
            text.setTextColor(Color.WHITE);
            text.setGravity(Gravity.CENTER);
            content.addView(text);
        }
        dialog.setContentView(content);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(false);
        loadingDialog = dialog;
        dialog.show();
    }

    /** Closes the loading prompt, if one is shown. */
    public void dismiss() {
        Dialog dialog = loadingDialog;
        loadingDialog = null;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    private static void toast(Context context, String message, int duration) {
        Toast.makeText(context.getApplicationContext(), message, duration).show();
    }
}
