package practice

import com.pelneto.yasibro.modules.practice.dradezo.models.DradeZoProHitBean
import ui.base.BaseViewModel

class DradeZoHitViewModel: BaseViewModel() {

    /**
     * Starts from a bean passed through setNull(), not from a null reference.
     */
    val hit = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(DradeZoProHitBean().setNull<DradeZoProHitBean>())

    /** The name the Pro main screen reads for [hit]. */
    val hitData get() = hit

}
