package com.pelneto.yasibro.modules.login.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.view.Gravity
import android.widget.EditText
import android.widget.LinearLayout
import app.login.verifycode.VerificationCodeFocusListener
import app.login.verifycode.VerificationCodeKeyListener
import app.login.verifycode.VerificationCodeTextWatcher
import utils.DensityUtils2

/**
 * A row of [codeLength] one-digit cells for an SMS code. Typing moves on to the next empty cell,
 * delete goes back to the last filled one (VerificationCodeTextWatcher, VerificationCodeKeyListener),
 * and a focused cell shows [focusedBackground], the others [unfocusedBackground]
 * (VerificationCodeFocusListener). Once every cell is filled the code is submitted to
 * [completeListener].
 */
class VerificationCodeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    fun interface OnCompleteListener {
        fun onComplete(code: String)
    }

    /** Marker type of the listeners this view's screen hands out (app.callback2.CallbackDispatcher). */
    interface Listener

    @JvmField
    var codeLength: Int = 4

    @JvmField
    var focusedBackground: Drawable? = null

    @JvmField
    var unfocusedBackground: Drawable? = null

    @JvmField
    var completeListener: OnCompleteListener? = null

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        val cellSize = DensityUtils2.dp2px(48f)
        val gap = DensityUtils2.dp2px(8f)
        for (i in 0 until codeLength) {
            val cell = EditText(context)
            cell.gravity = Gravity.CENTER
            cell.inputType = InputType.TYPE_CLASS_NUMBER
            cell.filters = arrayOf(InputFilter.LengthFilter(1))
            cell.isCursorVisible = false
            val params = LayoutParams(cellSize, cellSize)
            if (i > 0) {
                params.leftMargin = gap
            }
            cell.addTextChangedListener(VerificationCodeTextWatcher(this))
            cell.setOnKeyListener(VerificationCodeKeyListener(this))
            cell.onFocusChangeListener = VerificationCodeFocusListener(this)
            addView(cell, params)
        }
    }

    fun setOnCompleteListener(listener: OnCompleteListener?) {
        completeListener = listener
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
