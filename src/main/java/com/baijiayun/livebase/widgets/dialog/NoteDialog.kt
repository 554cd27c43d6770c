package com.baijiayun.livebase.widgets.dialog

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.baijiayun.bjyutils.drawable.DrawableBuilder
import com.baijiayun.bjyutils.kt.getDp
import com.baijiayun.livebase.R
import com.baijiayun.livebase.base.BaseDialogFragment
import com.baijiayun.livebase.utils.ThemeDataUtil
import com.baijiayun.livebase.widgets.view.StateTextView
import com.bytedance.applog.tracker.Tracker

open class NoteDialog : BaseDialogFragment() {
    var hideAssistantText = false
    var hideCheckBox = false
    var hideNegativeButton = false
    var onNegativeClickListener: OnClickListener? = null
    var onPositiveClickListener: OnClickListener? = null
    var mainText = ""
    var assistantText = ""
    var negativeText = ""
    var positiveText = ""
    var negativeTextColor = 0
    var positiveTextColor = 0
    var negativeBackgroundDrawable: Drawable? = null
    var positiveBackgroundDrawable: Drawable? = null
    var width = getDp(464)
    var height = getDp(190)
    var mainTextColor = 0
    var assistantTextColor = 0
    var dimAmount = 0f

    lateinit var tvMainText: TextView
    lateinit var tvNegative: StateTextView
    lateinit var tvPositive: StateTextView
    lateinit var checkbox: CheckBox

    override fun getLayoutId(): Int = R.layout.bjysc_dialog_note

    override fun init(bundle: Bundle?, slavedBundle: Bundle?) {
        tvMainText = `$`.id(R.id.tvMainText).view() as TextView
        tvNegative = `$`.id(R.id.tvNegative).view() as StateTextView
        tvPositive = `$`.id(R.id.tvPositive).view() as StateTextView
        checkbox = `$`.id(R.id.checkbox).view() as CheckBox
    }

    override fun onStart() {
        super.onStart()
        dialog?.setCanceledOnTouchOutside(false)
        val context = context
        if (context != null) {
            val drawable = DrawableBuilder().solidColor(
                ThemeDataUtil.getColorFromThemeConfigByAttrId(
                    context,
                    R.attr.base_theme_window_bg_color
                )
            )
                .cornerRadius(
                    context.resources.getDimensionPixelSize(R.dimen.bjy_base_common_bg_radius)
                ).strokeWidth(getDp(1))
                .strokeColor(ContextCompat.getColor(context, R.color.bjysc_bg_stroke_10)).build()
            dialog?.window?.setBackgroundDrawable(
                drawable
            )
        }
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        hideTitleBar()
        tvNegative.setOnClickListener {
            Tracker.onClick(it)
            onNegativeClickListener?.onClick(this)
            dismissAllowingStateLoss()
        }
        tvPositive.setOnClickListener {
            Tracker.onClick(it)
            onPositiveClickListener?.onClick(
                this,
                checkbox.isChecked
            )
            dismissAllowingStateLoss()
        }
        if (!TextUtils.isEmpty(negativeText)) {
            tvNegative.text = negativeText
        }
        if (!TextUtils.isEmpty(positiveText)) {
            tvPositive.text = positiveText
        }
        if (negativeTextColor != 0) {
            tvNegative.setTextColor(negativeTextColor)
        }
        if (positiveTextColor != 0) {
            tvPositive.setTextColor(positiveTextColor)
        }
        if (hideCheckBox) {
            checkbox.buttonDrawable = null
        }
        if (hideAssistantText) {
            checkbox.visibility = View.GONE
        }
        if (hideNegativeButton) {
            tvNegative.visibility = View.GONE
        }
        if (!TextUtils.isEmpty(mainText)) {
            tvMainText.text = mainText
        }
        if (!TextUtils.isEmpty(assistantText)) {
            checkbox.text = assistantText
        }
        if (mainTextColor != 0) {
            tvMainText.setTextColor(mainTextColor)
        }
        if (assistantTextColor != 0) {
            checkbox.setTextColor(assistantTextColor)
        }
        positiveBackgroundDrawable?.let {
            tvPositive.background = it
        }
        negativeBackgroundDrawable?.let {
            tvNegative.background = it
        }
    }

    override fun setWindowParams(windowParams: WindowManager.LayoutParams) {
        super.setWindowParams(windowParams)
        windowParams.width = width
        windowParams.height = height
        windowParams.gravity = Gravity.CENTER
        if (dimAmount != 0f) {
            windowParams.dimAmount = dimAmount
        }
    }

    fun setText(text: String) {
        positiveText = text
        if (!TextUtils.isEmpty(text)) {
            tvPositive.text = text
        }
    }

    interface OnClickListener {
        fun onClick(noteDialog: NoteDialog, checkState: Boolean? = null)
    }
}
