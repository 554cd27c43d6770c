package model

import androidx.annotation.Keep
import java.io.Serializable

/**
 * What the appraise screen rates. type 1: an order (orderCode), 2: a paid course (chargeCourseId),
 * 3: a free 1v1 lesson (courseLogId); 0 rates nothing.
 */
@Keep
data class AppraiseOrderParam(
    var type: Int = 0,
    var orderCode: String? = null,
    var chargeCourseId: Long? = null,
    var courseLogId: Long? = null,
) : Serializable
