/*
 * Nullable holder for a code, an experience type and a related question.
 */
package unnamed

import androidx.annotation.Keep

@Keep
data class HomeMainPracticeDradeZoProBean(
        var code: String? = null,
        var experienceType: Int? = null,
        var relatedQuestion: String? = null,
)
