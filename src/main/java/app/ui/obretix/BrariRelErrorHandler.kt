/*
 * Error consumer with toasts off: only an ApiException coded 700387 does anything, tracking the
 * common picture dialog for the member course page.
 */
package app.ui.obretix

import com.pelneto.yasibro.modules.component.vip_pic_dialog.DorleRoDialogType
import app.net.ApiException
import app.net.ExceptionConsumer
import app.dorlero.DorleRoDialog

class BrariRelErrorHandler : ExceptionConsumer(showToast = false) {
    override fun onError(t: Throwable) {
        if (t is ApiException) {
            when (t.code) {
                700387 -> {
                    DorleRoDialog.trackPicDialog(DorleRoDialogType.common, "会员课程页")
                }
            }
        }
    }
}
