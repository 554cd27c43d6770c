/*
 * Builds a configurable confirmation dialog whose text, colors, buttons and listeners are filled
 * in by chained setters and read back when the dialog is created and started. onCreate attaches
 * the layout, then uses the ChoiceMode number and whether each text is non-empty to decide which
 * icon, subtitle, title bar and buttons appear. onStart sizes the window and sets its background.
 * Each button handler records the click with Tracker, calls its listener if one was given, and
 * then dismisses. Content setters must run before the dialog is first shown, because the views are
 * set up only once, in onCreate.
 */
package com.baijiayun.livebase.widgets.dialog;

import androidx.core.content.ContextCompat;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baijiayun.bjyutils.drawable.DrawableBuilder;
import com.baijiayun.bjyutils.kt.UtilsKt;
import com.baijiayun.bjyutils.log.LPLogger;
import com.baijiayun.livebase.R;
import com.baijiayun.livebase.base.BaseDialog;
import com.baijiayun.livebase.utils.ThemeDataUtil;
import com.bytedance.applog.tracker.Tracker;

public class CommonDialog extends BaseDialog {

    private String titleText;
    private String mainDisplayText;
    private String subtitleDisplayText;
    private String positiveText;
    private String negativeText;
    private DialogInterface.OnClickListener onPositiveClickListener;
    private DialogInterface.OnClickListener onNegativeClickListener;
    /**
     * The sign and size of this mode's number pick the buttons: a negative number shows the
     * negative button, an absolute value of 1 gives the blue positive button and 2 gives the red
     * one.
     */
    private ChoiceMode choiceMode;
    /**
     * Chooses the negative button's text color only while negativeButtonTextColor is null: Gray
     * reads a theme attribute and Red uses the warning color resource.
     */
    private NegativeType negativeType = NegativeType.Gray;
    /**
     * Stays 0 unless setIconDrawableId is called; resolved in onCreate, where a failed lookup
     * hides the icon.
     */
    private int iconDrawableId;
    private int windowWidth;
    private int windowHeight;
    private boolean isShowTitleBar;
    private final Context context;
    private Drawable windowBg;
    private Drawable customConfirmButtonBg;
    private Drawable customNegativeButtonBg;
    /**
     * These boxed values are null until their setters run, and null means the layout's own color
     * or size is kept.
     */
    private Integer mainTextColor;
    private Integer mainTextSize;
    private Integer subtitleTextColor;
    private Integer negativeButtonTextColor;
    private Integer confirmButtonTextColor;
    private DialogInterface.OnClickListener onStudyReportClickListener;
    /**
     * Public, and also set through setStudyReportBtn; read only in onCreate.
     */
    public boolean showStudyReport;

    /**
     * Worked cases: Double_Red (-2) shows the negative button because -2 < 0 and the red positive
     * button because |-2| = 2. Single_Negative (3) shows only the negative button. None (0) shows
     * neither.
     */
    public enum ChoiceMode {
        None(0),
        Single_Negative(3),
        Single_Blue(1),
        Single_Red(2),
        Double_Blue(-1),
        Double_Red(-2);

        public final int mode;

        ChoiceMode(int mode) {
            this.mode = mode;
        }
    }

    public CommonDialog(Context context, ChoiceMode choiceMode) {
        this(context, choiceMode, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
    }

    /**
     * The width starts at a dimension resource and the height at WRAP_CONTENT; setWindowSize
     * replaces both before onStart applies them.
     */
    public CommonDialog(Context context, ChoiceMode choiceMode, int themyResId) {
        super(context, themyResId);
        this.context = context;
        this.choiceMode = choiceMode;
        windowWidth = context.getResources().getDimensionPixelSize(R.dimen.bjy_base_common_dialog_container_width);
        windowHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LinearLayout containerView = new LinearLayout(context);
        containerView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        containerView.setGravity(Gravity.CENTER);
        // Passing containerView as the root attaches the inflated layout to it and returns the
        // container, so rootView is the centered LinearLayout and the lookups below search inside
        // it.
        View rootView = layoutInflater.inflate(R.layout.uibase_base_dialog_layout, containerView);
        setContentView(rootView);
        ImageView imgIcon = rootView.findViewById(R.id.bjysc_base_dialog_icon);
        TextView txtMainDisplay = rootView.findViewById(R.id.bjysc_base_dialog_main_display);
        TextView txtSubtitle = rootView.findViewById(R.id.bjysc_base_dialog_subtitle);
        TextView txtNegative = rootView.findViewById(R.id.bjysc_base_dialog_negative);

        TextView txtPositiveBlue = rootView.findViewById(R.id.bjysc_base_dialog_positive_blue);
        TextView txtPositiveRed = rootView.findViewById(R.id.bjysc_base_dialog_positive_red);
        TextView txtPositiveReport = rootView.findViewById(R.id.bjysc_base_dialog_show_study_report);
        RelativeLayout rlTitle = rootView.findViewById(R.id.rl_title_container);

        Drawable iconDrawable = null;
        // If resolving the id throws, the error is logged and the icon is hidden below, so the
        // dialog still opens.
        try {
            iconDrawable = ContextCompat.getDrawable(context, iconDrawableId);
        } catch (Exception e) {
            LPLogger.e("CommonDialog", "iconDrawableId:(" + iconDrawableId + ") not found!!");
        }
        if (iconDrawable != null) {
            imgIcon.setImageDrawable(iconDrawable);
            imgIcon.setVisibility(View.VISIBLE);
        } else {
            imgIcon.setVisibility(View.GONE);
        }
        txtMainDisplay.setText(mainDisplayText);
        // A null or empty subtitle hides its view rather than showing an empty line.
        if (TextUtils.isEmpty(subtitleDisplayText)) {
            txtSubtitle.setVisibility(View.GONE);
        } else {
            txtSubtitle.setText(subtitleDisplayText);
            txtSubtitle.setVisibility(View.VISIBLE);
        }

        // The negative button needs both non-empty text and a suitable mode. For example,
        // Double_Blue (-1) shows it, but Single_Blue (1) hides it even when negativeText is set.
        if (!TextUtils.isEmpty(negativeText)) {
            int mode = choiceMode.mode;
            // double-button modes and the single negative mode show the negative button
            if (mode < 0 || mode == ChoiceMode.Single_Negative.mode) {
                txtNegative.setText(negativeText);
                Integer negativeTextColor;
                // An explicit color from setNegativeButtonTextColor takes priority over the color
                // chosen by negativeType.
                if (negativeButtonTextColor != null) {
                    negativeTextColor = negativeButtonTextColor;
                } else {
                    negativeTextColor =
                            negativeType == NegativeType.Gray ? ThemeDataUtil.getColorByAttributeId(context, R.attr.base_theme_dialog_negative_text_color) : getContext().getResources().getColor(R.color.base_warning_color);
                }
                txtNegative.setTextColor(negativeTextColor);
                txtNegative.setOnClickListener(this::onNegativeClick);
                if (customNegativeButtonBg != null) {
                    txtNegative.setBackground(customNegativeButtonBg);
                }
            } else {
                txtNegative.setVisibility(View.GONE);
            }
        } else {
            txtNegative.setVisibility(View.GONE);
        }
        TextView positiveView = null;
        if (!TextUtils.isEmpty(positiveText)) {
            // Math.abs folds the double modes onto the single ones. Single_Negative (3) and None
            // (0) match neither branch, so positiveView stays null and both positive buttons are
            // hidden.
            if (Math.abs(choiceMode.mode) == ChoiceMode.Single_Blue.mode) {
                positiveView = txtPositiveBlue;
                txtPositiveRed.setVisibility(View.GONE);
            } else if (Math.abs(choiceMode.mode) == ChoiceMode.Single_Red.mode) {
                positiveView = txtPositiveRed;
                txtPositiveBlue.setVisibility(View.GONE);
            }
            if (positiveView != null) {
                positiveView.setVisibility(View.VISIBLE);
                positiveView.setText(positiveText);
                positiveView.setOnClickListener(this::onPositiveClick);
                if (customConfirmButtonBg != null) {
                    positiveView.setBackground(customConfirmButtonBg);
                }

                if (confirmButtonTextColor != null) {
                    positiveView.setTextColor(confirmButtonTextColor);
                }


            } else {
                txtPositiveBlue.setVisibility(View.GONE);
                txtPositiveRed.setVisibility(View.GONE);
            }
        } else {
            txtPositiveBlue.setVisibility(View.GONE);
            txtPositiveRed.setVisibility(View.GONE);
        }

        // The report button is only made visible here; when the flag is false, its visibility
        // stays as the layout declares it.
        if (showStudyReport) {
            txtPositiveReport.setVisibility(View.VISIBLE);
            txtPositiveReport.setOnClickListener(this::onStudyReportClick);
        }

        if (isShowTitleBar) {
            rlTitle.setVisibility(View.VISIBLE);
            TextView tvTitle = rlTitle.findViewById(R.id.tv_title);
            // An empty or null title falls back to a string resource.
            tvTitle.setText(TextUtils.isEmpty(titleText) ? context.getString(R.string.live_exit_hint_title) : titleText);
            ImageView ivClose = rlTitle.findViewById(R.id.iv_close);
            ivClose.setOnClickListener(this::onCloseClick);
        } else {
            rlTitle.setVisibility(View.GONE);
        }

        if (mainTextColor != null) {
            txtMainDisplay.setTextColor(mainTextColor);
        }
        if (mainTextSize != null) {
            // The int is widened to the float overload of setTextSize, which reads the value in
            // sp.
            txtMainDisplay.setTextSize(mainTextSize);
        }
        if (subtitleTextColor != null) {
            txtSubtitle.setTextColor(subtitleTextColor);
        }

    }


    /**
     * onStart runs on every show, so size or background changes made after creation still take
     * effect the next time the dialog is shown.
     */
    @Override
    public void onStart() {
        super.onStart();
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = windowWidth;
        layoutParams.height = windowHeight;
        getWindow().setAttributes(layoutParams);
        // A background set through setWindowBackground replaces the default, which is built from a
        // theme color, a corner radius and a 1dp stroke.
        getWindow().setBackgroundDrawable(windowBg == null ? new DrawableBuilder()
                .solidColor(ThemeDataUtil.getColorFromThemeConfigByAttrId(context, R.attr.base_theme_window_bg_color))
                .cornerRadius(context.getResources().getDimensionPixelSize(R.dimen.bjy_base_common_bg_radius))
                .strokeWidth(UtilsKt.getDp(1))
                .strokeColor(ContextCompat.getColor(context, R.color.base_bg_stroke))
                .build() : windowBg);
    }


    /**
     * 设置title bar,主要针对有关闭时场景
     */
    public CommonDialog setTitleBarVisible(boolean isShowTitleBar) {
        this.isShowTitleBar = isShowTitleBar;
        return this;
    }

    public CommonDialog setTitle(String title) {
        this.titleText = title;
        return this;
    }

    public CommonDialog setIconDrawableId(int id) {
        iconDrawableId = id;
        return this;
    }

    public CommonDialog setMainDisplayText(String text) {
        this.mainDisplayText = text;
        return this;
    }

    public CommonDialog setSubtitleDisplayText(String text) {
        this.subtitleDisplayText = text;
        return this;
    }

    /**
     * Replaces the mode given to the constructor; it only affects buttons if called before
     * onCreate.
     */
    public CommonDialog setDisplayMode(ChoiceMode choiceMode) {
        this.choiceMode = choiceMode;
        return this;
    }

    /**
     * The listener may be null; the positive button still dismisses the dialog when tapped.
     */
    public CommonDialog setPositive(String text, DialogInterface.OnClickListener onClick) {
        this.positiveText = text;
        this.onPositiveClickListener = onClick;
        return this;
    }

    /**
     * Despite the parameter name, this listener is called with BUTTON_NEGATIVE before the dialog
     * dismisses, not on every dismissal.
     */
    public CommonDialog setNegative(String text, DialogInterface.OnClickListener onDismiss) {
        this.negativeText = text;
        this.onNegativeClickListener = onDismiss;
        return this;
    }

    /**
     * The listener receives BUTTON_NEUTRAL when the report button is tapped.
     */
    public CommonDialog setStudyReportBtn(boolean showBtn, DialogInterface.OnClickListener onDismiss) {
        this.showStudyReport = showBtn;
        this.onStudyReportClickListener = onDismiss;
        return this;
    }

    public CommonDialog setNegativeType(NegativeType negativeType) {
        this.negativeType = negativeType;
        return this;
    }

    /**
     * Values go straight into the window's LayoutParams, so pixel sizes or LayoutParams constants
     * such as WRAP_CONTENT both work.
     */
    public CommonDialog setWindowSize(int width, int height) {
        windowWidth = width;
        windowHeight = height;
        return this;
    }

    /**
     * Delegates to Dialog.setCancelable and returns this so the call can be chained.
     */
    public CommonDialog setCancelOnPressBack(boolean cancelable) {
        super.setCancelable(cancelable);
        return this;
    }


    /**
     * The order is Tracker, then listener, then dismiss, so the listener runs while the dialog is
     * still showing.
     */
    private void onNegativeClick(View v) {
        Tracker.onClick(v);
        if (onNegativeClickListener != null) {
            onNegativeClickListener.onClick(this, DialogInterface.BUTTON_NEGATIVE);
        }
        dismiss();
    }

    private void onPositiveClick(View v) {
        Tracker.onClick(v);
        if (onPositiveClickListener != null) {
            onPositiveClickListener.onClick(this, DialogInterface.BUTTON_POSITIVE);
        }
        dismiss();
    }

    private void onStudyReportClick(View v) {
        Tracker.onClick(v);
        if (onStudyReportClickListener != null) {
            onStudyReportClickListener.onClick(this, DialogInterface.BUTTON_NEUTRAL);
        }
        dismiss();
    }


    /**
     * The title bar's close icon only dismisses and calls no listener.
     */
    private void onCloseClick(View v) {
        Tracker.onClick(v);
        dismiss();
    }

    /**
     * Either drawable may be null, which keeps that button's layout background.
     */
    public CommonDialog setCustomButtonBg(Drawable confirmBg, Drawable negativeBg) {
        this.customConfirmButtonBg = confirmBg;
        this.customNegativeButtonBg = negativeBg;
        return this;
    }

    public CommonDialog setConfirmButtonTextColor(int confirmButtonTextColor) {
        this.confirmButtonTextColor = confirmButtonTextColor;
        return this;
    }

    public CommonDialog setMainTextSize(int mainTextSize) {
        this.mainTextSize = mainTextSize;
        return this;
    }

    public CommonDialog setMainTextColor(int mainTextColor) {
        this.mainTextColor = mainTextColor;
        return this;
    }

    public CommonDialog setSubtitleTextColor(int subtitleTextColor) {
        this.subtitleTextColor = subtitleTextColor;
        return this;
    }

    public CommonDialog setNegativeButtonTextColor(int negativeButtonTextColor) {
        this.negativeButtonTextColor = negativeButtonTextColor;
        return this;
    }

    /**
     * Selects the default negative button text color; see negativeType.
     */
    public enum NegativeType {
        Gray,
        Red
    }

    /**
     * 设置对话框背景
     */
    public CommonDialog setWindowBackground(Drawable windowBg) {
        this.windowBg = windowBg;
        return this;
    }
}
