package app.oral

import app.net.ApiException
import app.net.ExceptionConsumer
import app.dorlero.DorleRoDialog
import com.pelneto.yasibro.modules.component.vip_pic_dialog.DorleRoDialogType

class DraleTiaErrorHandler : ExceptionConsumer(false) {
    /**
     * Only ApiException code 700387 reaches DorleRoDialog.trackPicDialog. Other errors are ignored
     * here, because super is never called.
     */
    override fun onError(e: Throwable) {
        if (e is ApiException && e.code == 700387) {
            DorleRoDialog.trackPicDialog(
                DorleRoDialogType.oralQeustionSeeAnswer,
                "口语答案按钮"
            )
        }
    }
}
