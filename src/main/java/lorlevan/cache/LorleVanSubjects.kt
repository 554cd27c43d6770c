/*
 * Holds two app-wide PublishSubjects, one signalling with Unit and one carrying LorleVanBean
 * values; late subscribers miss earlier events.
 */
package lorlevan.cache

import com.pelneto.yasibro.modules.home.lorlevan.models.LorleVanBean
import io.reactivex.rxjava3.subjects.PublishSubject

object LorleVanSubjects {

    val unitSubject = PublishSubject.create<Unit>()

    val lorleVanSubject = PublishSubject.create<LorleVanBean>()
}
