package navigation

import lesson.live.callbacks.ErrorReportDialog

/** Opens app pages and dialogs. */
object AppNavigator {

    /** Shows the error report dialog on the top activity (see [ErrorReportDialog.show]). */
    @JvmStatic
    fun openErrorReport() = ErrorReportDialog.show()
}
