/*
 * Shows a fixed-size, non-cancelable dialog fragment whose logo, title, content and two button
 * labels come from a CustomUserModel passed in its arguments. onViewCreated binds the view, styles
 * both buttons with rounded drawables and copies any non-empty model fields onto the views. The
 * two click handlers first record the click with Tracker and then forward it to listeners set
 * through public setters. Neither button dismisses the dialog, so that is left to the listeners.
 */
package com.baijiayun.livebase.widgets.dialog;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.baijiayun.bjyutils.drawable.DrawableBuilder;
import com.baijiayun.bjyutils.kt.UtilsKt;
import com.bumptech.glide.Glide;
import com.baijiayun.livebase.R;
import com.baijiayun.livebase.base.BaseDialogFragment;
import com.baijiayun.livebase.databinding.DialogCustomUserBinding;
import com.baijiayun.livebase.models.CustomUserModel;
import com.bytedance.applog.tracker.Tracker;

import java.io.Serializable;
import java.util.Objects;

public class CustomUserDialog extends BaseDialogFragment {

    private View.OnClickListener onPositiveClickListener, onNegativeClickListener;
    /**
     * Set only when the arguments hold a CustomUserModel under the "CustomUserDialog" key;
     * otherwise it stays null.
     */
    public CustomUserModel customUserModel;
    /**
     * Valid only between onViewCreated and onDestroyView.
     */
    public DialogCustomUserBinding binding;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_custom_user;
    }

    @Override
    public void init(Bundle savedInstanceState, Bundle arguments) {

    }

    /**
     * Returning false here and from isCanceled tells the base class the dialog should not close on
     * an outside touch or by cancel.
     */
    @Override
    public boolean isCanceledOnTouchOutside() {
        return false;
    }

    @Override
    public boolean isCanceled() {
        return false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding means the fragment does not hold the destroyed view hierarchy after
        // the view is gone.
        binding = null;
    }

    @Override
    public void onStart() {
        super.onStart();
        Drawable baseDrawable = getContext().getResources().getDrawable(R.drawable.bjy_base_bg_custom_dialog, null);
        // Throws NullPointerException if the background drawable cannot be loaded, instead of
        // building a background from null.
        Objects.requireNonNull(baseDrawable);
        getDialog().getWindow().setBackgroundDrawable(new DrawableBuilder()
                .baseDrawable(baseDrawable)
                .cornerRadius(UtilsKt.getDp(4))
                .build());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        hideTitleBar();
        binding = DialogCustomUserBinding.bind(view);
        binding.navigateTv.setBackground(new DrawableBuilder()
                .cornerRadius(UtilsKt.getDp(4))
                .strokeWidth(UtilsKt.getDp(1))
                .strokeColor(0xFFDCDEE2)
                .build());
        binding.positiveTv.setBackground(new DrawableBuilder()
                .cornerRadius(UtilsKt.getDp(4))
                .solidColor(0xFF1E5EFF)
                .build());
        // Without arguments, or with a value that is not a CustomUserModel, the layout's default
        // texts and logo are kept.
        if (getArguments() != null) {
            Serializable serializable = getArguments().getSerializable("CustomUserDialog");
            if (serializable instanceof CustomUserModel) {
                customUserModel = (CustomUserModel) serializable;
                // A non-zero logoResId wins. Otherwise the logo is loaded with Glide only when
                // logoUrl starts with "http", and in any other case the layout's image stays.
                if (customUserModel.logoResId != 0) {
                    binding.logoIv.setImageResource(customUserModel.logoResId);
                } else if (!TextUtils.isEmpty(customUserModel.logoUrl)
                        && customUserModel.logoUrl.startsWith("http")) {
                    Glide.with(view.getContext())
                            .load(customUserModel.logoUrl)
                            .into(binding.logoIv);
                }
                // Each empty model field leaves the layout's own text in place.
                if (!TextUtils.isEmpty(customUserModel.title)) {
                    binding.titleTv.setText(customUserModel.title);
                }
                if (!TextUtils.isEmpty(customUserModel.content)) {
                    binding.contentTv.setText(customUserModel.content);
                }
                if (!TextUtils.isEmpty(customUserModel.positiveText)) {
                    binding.positiveTv.setText(customUserModel.positiveText);
                }
                if (!TextUtils.isEmpty(customUserModel.navigateText)) {
                    binding.navigateTv.setText(customUserModel.navigateText);
                }
            }
        }
        // The listeners are read at click time, so they may be set before or after the view is
        // created.
        binding.positiveTv.setOnClickListener(this::onPositiveClick);
        binding.navigateTv.setOnClickListener(this::onNegativeClick);
    }

    private void onPositiveClick(View view) {
        Tracker.onClick(view);
        if (onPositiveClickListener != null) {
            onPositiveClickListener.onClick(view);
        }
    }

    private void onNegativeClick(View view) {
        Tracker.onClick(view);
        if (onNegativeClickListener != null) {
            onNegativeClickListener.onClick(view);
        }
    }

    public void setOnPositiveClickListener(View.OnClickListener onPositiveClickListener) {
        this.onPositiveClickListener = onPositiveClickListener;
    }

    public void setOnNegativeClickListener(View.OnClickListener onNegativeClickListener) {
        this.onNegativeClickListener = onNegativeClickListener;
    }

    @Override
    public void setWindowParams(WindowManager.LayoutParams windowParams) {
        // Dims what is behind the dialog by half and centers a 320dp-wide window whose height
        // wraps its content.
        windowParams.dimAmount = 0.5f;
        windowParams.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        windowParams.width = UtilsKt.getDp(320);
        windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        windowParams.gravity = Gravity.CENTER;
    }
}
