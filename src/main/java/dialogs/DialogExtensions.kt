package dialogs

import dialog.ConfirmDialogFragment
import dialogfactory.DialogFactory

/** A confirm dialog titled with this text. */
fun String.createDialog(): ConfirmDialogFragment = DialogFactory.createDialog(this)
