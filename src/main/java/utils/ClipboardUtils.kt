package utils

/** Puts plain text on the system clipboard. */
object ClipboardUtils {

    @JvmStatic
    fun copyText(text: CharSequence?) = com.blankj.utilcode.util.ClipboardUtils.copyText(text)

    @JvmStatic
    fun copy(text: CharSequence?) = copyText(text)

    @JvmStatic
    fun copyToClipboard(text: CharSequence?) = copyText(text)
}
