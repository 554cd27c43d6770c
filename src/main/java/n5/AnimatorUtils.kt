package n5

import dialog.ConfirmDialogFragment
import dialogfactory.DialogFactory
import spans.SpanFactory
import utils.SpanTextBuilder

/**
 * Builders the writing task's submit confirmation uses: the two-button confirm dialog with a
 * title ([DialogFactory.createDialog]) and a styled-text builder for its message
 * ([SpanFactory.newBuilder]).
 */
object AnimatorUtils {
    @JvmStatic
    fun createDialog(title: String): ConfirmDialogFragment = DialogFactory.createDialog(title)

    @JvmStatic
    fun createSpanBuilder(): SpanTextBuilder = SpanFactory.newBuilder()
}
