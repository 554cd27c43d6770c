/*
 * Reacts to request errors only when an ApiException carries code 700387, calling
 * DorleRoDialog.trackPicDialog for oralPart2Video. Other errors get no action here.
 */
package belledor

import app.net.ApiException
import app.net.ExceptionConsumer
import com.pelneto.yasibro.modules.component.vip_pic_dialog.DorleRoDialogType
import app.dorlero.DorleRoDialog

class OralVipErrorConsumer : ExceptionConsumer(false) {
    override fun onError(err: Throwable) {
        if (err is ApiException) {
            if (err.code == 700387) {
                DorleRoDialog.trackPicDialog(DorleRoDialogType.oralPart2Video, "口语精讲页")
            }
        }
    }
}
