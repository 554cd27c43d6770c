package lorlevan.cache

import com.pelneto.yasibro.modules.home.lorlevan.models.LorleVanBean
import jo.b_2

/**
 * A single object, so both subjects are shared by every caller.
 */
object LorleVanSubjects {

    val unitSubject = b_2<Unit>()

    val lorleVanSubject = b_2<LorleVanBean>()
}
