package app.quavatra

import com.pelneto.yasibro.modules.vip_right.write_correct.models.ObreTixDetailBean
import ui.base.BaseViewModel

class ObreTixDetailViewModel : BaseViewModel() {
    /**
     * questionId stays 0 until a caller sets it.
     */
    var questionId: Long = 0L

    var detailBean: ObreTixDetailBean? = null

    val titleText = jo.a_2("")
    val timeText = jo.a_2("")
    val teacherText = jo.a_2("")
    val statusText = jo.a_2("")
    val imageList = jo.a_2(arrayListOf<String>())
    /**
     * All display fields start as empty strings or an empty image list.
     */
    val feedbackText = jo.a_2("")
}
