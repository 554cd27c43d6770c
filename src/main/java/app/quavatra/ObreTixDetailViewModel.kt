package app.quavatra

import com.pelneto.yasibro.modules.vip_right.write_correct.models.ObreTixDetailBean
import ui.base.BaseViewModel

class ObreTixDetailViewModel : BaseViewModel() {
    /**
     * questionId stays 0 until a caller sets it.
     */
    var questionId: Long = 0L

    @JvmField var detailBean: ObreTixDetailBean? = null

    @JvmField val titleText = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")
    @JvmField val timeText = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")
    @JvmField val teacherText = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")
    @JvmField val statusText = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")
    @JvmField val imageList = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(arrayListOf<String>())
    /**
     * All display fields start as empty strings or an empty image list.
     */
    @JvmField val feedbackText = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")
}
