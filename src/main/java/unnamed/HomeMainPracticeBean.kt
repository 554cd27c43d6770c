/*
 * Holds a practice entry's new count, tag, type and nested dradeZoPro data.
 */
package unnamed

import androidx.annotation.Keep

@Keep
data class HomeMainPracticeBean(
    var newCount: Int? = null,
    var tag: String? = null,
    var type: Int? = null,
    var dradeZoPro: HomeMainPracticeDradeZoProBean? = null
)
