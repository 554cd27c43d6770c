package dialogtext

import android.text.SpannableStringBuilder
import dialog.ConfirmDialogFragment

/**
 * Sets a confirm dialog's message and its left and right button texts.
 */
object DialogTextSetter {
    @JvmStatic
    fun setTexts(message: String, dialog: ConfirmDialogFragment, leftText: String, rightText: String) {
        dialog.setMessage(SpannableStringBuilder(message))
        dialog.leftText = leftText
        dialog.rightText = rightText
    }

    // setTexts under the name the life live preview calls.
    @JvmStatic
    fun showConfirm(message: String, dialog: ConfirmDialogFragment, leftText: String, rightText: String) =
        setTexts(message, dialog, leftText, rightText)
}

/** [DialogTextSetter.setTexts] as the live preview calls it. */
fun configure(message: String, dialog: ConfirmDialogFragment, leftText: String, rightText: String) =
    DialogTextSetter.setTexts(message, dialog, leftText, rightText)
