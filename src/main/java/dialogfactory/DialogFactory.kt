package dialogfactory

import dialog.ConfirmDialogFragment
import unnamed.UtilFunctions

/**
 * Builds the two-button confirm dialog with the given title; the texts and callbacks are set by
 * the caller before show.
 */
object DialogFactory {
    @JvmStatic
    fun createDialog(title: String): ConfirmDialogFragment = UtilFunctions.createWithName(title)
}
